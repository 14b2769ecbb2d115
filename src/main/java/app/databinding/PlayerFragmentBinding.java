/*
 * Binds the local player layout of nine views onto the base-class fields. It sets rlRoot's click
 * listener and default background, and shows tvBack only when FeatureGate.isKtvEnabled is true.
 * mDirtyFlags is guarded by this; it takes bit 2 from invalidateAll and bit 1 from setViewModel.
 * executeBindings clears the flags under the lock and acts only on bit 2. No field is observed, so
 * the view model is read only when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import qs.player.LocalPlayerViewModel;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

/**
 * Binds the local player screen. The only listener is on rlRoot and forwards to the view
 * model's album click.
 */
public class PlayerFragmentBinding extends LocalPlayerBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public PlayerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: ids 2 to 8 come from sViewsWithIds, and slots 0 and 1 are filled from tagged
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    private PlayerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 0 is the observable local-field count, which is why onFieldChange never has a field
        // to handle.
        super(bindingComponent, view, 0, (NewSingerPhotoImageSwitcher) objs[2], (AppCompatImageView) objs[6], (LinearLayout) objs[3], (NewLocalPlayerControlView) objs[5], (PlayerGestureView) objs[8], (RelativeLayout) objs[0], (PriviNixLyricView) objs[4], (TitleTextView) objs[1], (MarqueeTextView) objs[7]);
        this.mDirtyFlags = -1L;
        this.rlRoot.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(view);
        // The single listener is created with source id 1 and is attached in executeBindings.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray spArr = new SparseIntArray();
        sViewsWithIds = spArr;
        spArr.put(R.id.imageSwitcher, 2);
        spArr.put(R.id.llBottom, 3);
        spArr.put(R.id.songLyricView, 4);
        spArr.put(R.id.playerControl, 5);
        spArr.put(R.id.imgPlaying, 6);
        spArr.put(R.id.tvSongName, 7);
        spArr.put(R.id.playerGestureView, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: with no registered observable there is no change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 != variableId) {
            return false;
        }
        setViewModel((LocalPlayerViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LocalPlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 11 matches setVariable, so observers learn the viewModel variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            j |= FeatureGate.isKtvEnabled() ? 8L : 4L;
        }
        if ((j & 2) != 0) {
            this.rlRoot.setOnClickListener(this.mCallback1);
            BindingAdapters.setBackgroundWithDefault(this.rlRoot, true, null);
            // Visibility is evaluated only on a bit-2 pass, so flipping the gate afterward needs
            // invalidateAll to show.
            this.tvBack.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClick(int ignoredInt, View view) {
        boolean z;
        // Reading the field at tap time picks up a view model set after binding; with none set,
        // the tap does nothing.
        LocalPlayerViewModel localPlayerViewModel = this.viewModel;
        if (localPlayerViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            localPlayerViewModel.onAlbumClick();
        }
    }
}
