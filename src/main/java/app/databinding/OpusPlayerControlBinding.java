/*
 * Connects a player control bar's four buttons to a player-control view that handles their clicks.
 * The constructor maps ten view slots, builds four id-tagged click listeners and calls
 * invalidateAll. The first binding pass attaches those listeners, and no later pass changes a
 * view. setPlayerControlView only stores the target and marks a bit, because onItemClick reads the
 * field at click time and forwards each id to one control action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.ui.listener.ItemClickListener;

/**
 * Implements ItemClickHandler so that the listeners built in the constructor route clicks into
 * onItemClick by id.
 */
public class OpusPlayerControlBinding extends NewOpusPlayerControlBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The controls row, the seek bars and the two time labels have ids but no binding tags;
        // this map places them at slots 5 to 9 for the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llControl, 5);
        sViewsWithIds.put(R.id.seekBarTime, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    /**
     * Bit 0b1 marks a new control view and 0b10 a full rebind. The initial -1 is replaced by 0b10
     * in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public OpusPlayerControlBinding (@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OpusPlayerControlBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the base constructor's parameter order; slots 1 to 4 are the
        // four buttons, and slot 0 is the root layout taken below.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[4]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[1]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[5]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[7]
            , (com.qs.kugou.tv.ui.player.widget.TextSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.nextSongButton.setTag(null);
        this.playlistButton.setTag(null);
        this.previousSongButton.setTag(null);
        this.switchButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ItemClickListener(this, 3);
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        fourthClickListener = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0b10 drops any pending 0b1 bit; this has no effect, since that bit
                // drives no view work.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under one lock, so a setter running during this pass
        // schedules its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. A new control view needs no reattachment,
        // because each listener resolves its target through onItemClick.
        if ((dirtyFlags & 0b10L) != 0) {
            this.nextSongButton.setOnClickListener(thirdClickListener);
            this.playlistButton.setOnClickListener(fourthClickListener);
            this.previousSongButton.setOnClickListener(firstClickListener);
            this.switchButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Each case copies playerControlView into a local and null-checks it, so a click with no
        // control view set does nothing.
        switch(id) {
            case 1: {
                // playerControlView
                com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControlView = this.playerControlView;
                boolean playerControlViewJavaLangObjectNull = false;
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onPrevClick();
                }
                break;
            }
            case 3: {
                // playerControlView
                com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControlView = this.playerControlView;
                boolean playerControlViewJavaLangObjectNull = false;
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onNextClick();
                }
                break;
            }
            case 2: {
                // playerControlView
                com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControlView = this.playerControlView;
                boolean playerControlViewJavaLangObjectNull = false;
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onPlayPauseClick();
                }
                break;
            }
            case 4: {
                // playerControlView
                com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControlView = this.playerControlView;
                boolean playerControlViewJavaLangObjectNull = false;
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onMenuClick();
                }
                break;
            }
        }
    }
    /**
     * playerControlView
     */
    @Override
    public void setPlayerControlView (@androidx.annotation.Nullable com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView PlayerControlView) {
        // Bit 0b1 is set, but executeBindings tests only 0b10, so this call changes no view and
        // affects only the target of later clicks.
        this.playerControlView = PlayerControlView;
        synchronized(this) {
            this.dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * playerControlView
     */
    @Override
    public boolean setVariable (int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is recognized; every other id returns false and leaves the control view
        // unchanged.
        if (11 == variableId) {
            setPlayerControlView((com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
