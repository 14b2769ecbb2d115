/*
 * Binds a player-control layout's four buttons to handlers on a NewOpusPlayerControlView. The
 * constructor maps ten views, keeps the RelativeLayout root in its own field, clears binding tags,
 * builds four ItemClickListener instances with source ids 1 to 4, and requests a full rebind. On
 * that full rebind, executeBindings attaches the listeners. setPlayerControlView only stores the
 * view and sets a bit that no branch tests. Each click reaches onItemClick, which calls the
 * matching method on the current playerControlView when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class OpusPlayerControlBinding2 extends NewOpusPlayerControlBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 5 to 9; slot 0 is the root and slots 1 to 4 are the
        // four buttons.
        sViewsWithIds.put(R.id.llControl, 5);
        sViewsWithIds.put(R.id.seekBarTime, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public OpusPlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, 0 to 9, matching the indexes cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OpusPlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[4]
            , (FocusImageView) bindings[1]
            , (FocusImageView) bindings[2]
            , (FocusLinearLayout) bindings[5]
            , (FocusSeekBar) bindings[7]
            , (TextSeekBar) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.nextSongButton.setTag(null);
        this.playlistButton.setTag(null);
        this.previousSongButton.setTag(null);
        this.switchButton.setTag(null);
        // The root is kept in this class because the superclass constructor receives only the nine
        // child views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new ItemClickListener(this, 2);
        mCallbackPrevious = new ItemClickListener(this, 1);
        mCallbackPlayPause = new ItemClickListener(this, 4);
        mCallbackSeek = new ItemClickListener(this, 3);
        // Sets bit 0x2 so that the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; assigning it discards any 0x1 left by
                // setPlayerControlView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A lone 0x1 bit still reports pending work, even though executeBindings does nothing with
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the setters' lock keeps a concurrently set bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They need no reattaching when the control
        // view changes, because each callback reads playerControlView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Traced through the ids, nextSongButton gets id 3 (onNextClick), playlistButton id 4
            // (onMenuClick), previousSongButton id 1 (onPrevClick) and switchButton id 2
            // (onPlayPauseClick).
            this.nextSongButton.setOnClickListener(mCallbackSeek);
            this.playlistButton.setOnClickListener(mCallbackPlayPause);
            this.previousSongButton.setOnClickListener(mCallbackPrevious);
            this.switchButton.setOnClickListener(mCallbackNext);
        }
    }
    // callback impls
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackPrevious;
    private final View.OnClickListener mCallbackPlayPause;
    private final View.OnClickListener mCallbackSeek;
    // callback functions
    @Override
    public final void onItemClick(int sourceId
            , View callbackArg_0) {
        // playerControlView
        NewOpusPlayerControlView playerControlView = this.playerControlView;
        // playerControlView != null
        boolean playerControlViewJavaLangObjectNull = false;



        // playerControlView is read once per click. If it is null, or the id is not 1 to 4, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // playerControlView != null
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onPrevClick();
                }
                break;
            }
            case 2: {
                // playerControlView != null
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onPlayPauseClick();
                }
                break;
            }
            case 3: {
                // playerControlView != null
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onNextClick();
                }
                break;
            }
            case 4: {
                // playerControlView != null
                playerControlViewJavaLangObjectNull = (playerControlView) != (null);
                if (playerControlViewJavaLangObjectNull) {
                    playerControlView.onMenuClick();
                }
                break;
            }
        }
    }
    // callbacks
    @Override
    public void setPlayerControlView(@Nullable NewOpusPlayerControlView PlayerControlView) {
        // Bit 0x1 is not tested by executeBindings, so the rebind requested here updates no view;
        // the new value is used from the next click on.
        this.playerControlView = PlayerControlView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted. Any other id returns false and leaves state untouched, and a
        // value of another type fails at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setPlayerControlView((NewOpusPlayerControlView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are bound, so there is nothing to
        // handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerControlView
        flag 1 (0x2L): null
    flag mapping end*/
}
