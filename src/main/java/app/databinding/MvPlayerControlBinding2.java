/*
 * Binds the MV player control bar: eight image buttons each get a click listener that forwards to
 * an action of NewMvPlayerControlView. The constructor builds the listeners with callback ids 1 to
 * 8. invalidateAll sets bit 0x2, and attaching those listeners is its only effect in
 * executeBindings. setPlayerControlView stores the view and marks bit 0x1, which no branch of
 * executeBindings tests. onItemClick reads the view on every click instead, so clicks made before
 * it is set are ignored, and so are clicks made after it is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;

public class MvPlayerControlBinding2 extends PlayerControlBinding4 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding tag go in slots 9 to 13: the control row, both seek bars and the
        // two time labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llControl, 9);
        sViewsWithIds.put(R.id.seekBarTime, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.tvCurrentTime, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener4;
    @Nullable
    private final View.OnClickListener mClickListener5;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener6;
    @Nullable
    private final View.OnClickListener mClickListener7;
    @Nullable
    private final View.OnClickListener mClickListener8;

    public MvPlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: 0 is the root, 1 to 8 are the tagged buttons, and 9 to 13 are
        // the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MvPlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts has to match the superclass constructor's parameters. Slots 1
        // to 8 are the buttons, and 9 to 13 are the views mapped by id.
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[6]
            , (FocusImageView) bindings[8]
            , (FocusImageView) bindings[4]
            , (FocusImageView) bindings[5]
            , (FocusImageView) bindings[1]
            , (FocusImageView) bindings[2]
            , (FocusImageView) bindings[7]
            , (FocusLinearLayout) bindings[9]
            , (FocusSeekBar) bindings[11]
            , (TextSeekBar) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Removes the binding tags from the eight buttons once they are mapped.
        this.ivCollect.setTag(null);
        this.ivNextMv.setTag(null);
        this.ivPlaylist.setTag(null);
        this.ivPreviousMv.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivToKtv.setTag(null);
        this.ivToSong.setTag(null);
        this.ivToneQuality.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ItemClickListener(this, 2);
        // Each id given here has a matching case in onItemClick. For example, id 3 goes on
        // ivCollect and calls toggleCollect, and id 5 goes on ivSwitch and calls togglePlayPause.
        mClickListener3 = new ItemClickListener(this, 3);
        mClickListener4 = new ItemClickListener(this, 4);
        mClickListener5 = new ItemClickListener(this, 5);
        mClickListener1 = new ItemClickListener(this, 1);
        mClickListener6 = new ItemClickListener(this, 6);
        mClickListener7 = new ItemClickListener(this, 7);
        mClickListener8 = new ItemClickListener(this, 8);
        // Sets bit 0x2, so the first bind attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 0x2 alone, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setPlayerControlView((NewMvPlayerControlView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerControlView(@Nullable NewMvPlayerControlView PlayerControlView) {
        this.playerControlView = PlayerControlView;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this rebind changes no view. The
            // listeners use the new view on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener number to button: 1 ivToKtv, 2 ivToSong, 3 ivCollect, 4 ivPreviousMv, 5
        // ivSwitch, 6 ivNextMv, 7 ivToneQuality, 8 ivPlaylist. The cases in onItemClick must use
        // the same numbers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCollect.setOnClickListener(mClickListener3);
            this.ivNextMv.setOnClickListener(mClickListener6);
            this.ivPlaylist.setOnClickListener(mClickListener8);
            this.ivPreviousMv.setOnClickListener(mClickListener4);
            this.ivSwitch.setOnClickListener(mClickListener5);
            this.ivToKtv.setOnClickListener(mClickListener1);
            this.ivToSong.setOnClickListener(mClickListener2);
            this.ivToneQuality.setOnClickListener(mClickListener7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // Read fresh on each click; every case below skips its action when no control view has
        // been set.
        NewMvPlayerControlView viewModel = playerControlView;
        switch(callbackId) {
            case 1: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Callback 1, attached to ivToKtv.
                    viewModel.openPriviNix();
                }
                break;
            }
            case 2: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Callback 2, attached to ivToSong.
                    viewModel.listenSongs();
                }
                break;
            }
            case 3: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleCollect();
                }
                break;
            }
            case 4: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playPrevious();
                }
                break;
            }
            case 5: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePlayPause();
                }
                break;
            }
            case 6: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playNext();
                }
                break;
            }
            case 7: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.qualitySettings();
                }
                break;
            }
            case 8: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPlayList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
