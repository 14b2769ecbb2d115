/*
 * Binds a music-video item layout to a MusicPlayerMvViewModel and, on each full rebind, shows
 * ivBack only when FeatureGate.isKtvEnabled() is true. The constructor maps the inflated views
 * into the superclass fields and then calls invalidateAll, so the first executeBindings applies
 * that visibility. dirtyFlags is shared, under the instance lock, between the change callbacks
 * that set bits and executeBindings, which reads and clears them.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.musicplayer.MusicPlayerMvViewModel;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

public class MvItemBinding4 extends BaseMvPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slots 2 to 6 of the array that mapBindings fills; slots 0 and 1 take
     * the two views whose tags are cleared in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a view-model change and bit 2 a full invalidation; executeBindings only acts on
     * bit 2.
     */
    private long dirtyFlags;

    static {
        viewIdMap.put(R.id.mvGLSurfaceView, 2);
        viewIdMap.put(R.id.ivMVImg, 3);
        viewIdMap.put(R.id.llMvInfo, 4);
        viewIdMap.put(R.id.imgPlaying, 5);
        viewIdMap.put(R.id.tvSongName, 6);
    }

    public MvItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots match the highest slot index, 6, used in viewIdMap and the superclass call.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 11 is accepted; any other id returns false so the caller knows nothing
        // was bound.
        if (11 != i) {
            return false;
        }
        setViewModel((MusicPlayerMvViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending bit 1 is dropped; executeBindings does not
            // read bit 1 anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((MusicPlayerMvViewModel) obj, i2);
    }

    private boolean onChangeBinding(MusicPlayerMvViewModel musicPlayerMvViewModel, int i) {
        // Only change id 0 on field 0 marks the binding dirty; every other change id reports
        // false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MusicPlayerMvViewModel musicPlayerMvViewModel) {
        this.viewModel = musicPlayerMvViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock means a change reported during the update sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            if ((2 & j) != 0) {
                j |= FeatureGate.isKtvEnabled() ? 8L : 4L;
            }
            if ((j & 2) != 0) {
                this.ivBack.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private MvItemBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FrameLayout) objArr[0], (AppCompatImageView) objArr[5], (TitleTextView) objArr[1], (AppCompatImageView) objArr[3], (LinearLayout) objArr[4], (GLSurfaceView) objArr[2], (MarqueeTextView) objArr[6]);
        // All bits set until invalidateAll below narrows them to bit 2.
        this.dirtyFlags = -1L;
        this.flRoot.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
