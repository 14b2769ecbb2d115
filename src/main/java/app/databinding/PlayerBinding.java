/*
 * Binds the player screen's layout to a PriviNixPlayerFragment view model using the Android data
 * binding library. The constructor maps twelve view slots and hands them to the superclass. It
 * then calls invalidateAll, which queues a full rebind. On that rebind, executeBindings attaches
 * the click listener and a default background to rootLayout and sets backView's visibility from
 * FeatureGate. A click on the root reaches onItemClick through an ItemClickListener, and that
 * calls the view model's onGestureTap. mDirtyFlags is guarded by this object's lock and records
 * what still needs rebinding between calls.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixCodeScanView;
import com.qs.kugou.tv.ui.player.widget.PriviNixControlView;
import com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.binding.BindingAdapters;
import app.privinix.player.PriviNixPlayerFragment;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

public class PlayerBinding extends PriviNixPlayerBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because those two views are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ktvGLSurfaceView, 2);
        sViewsWithIds.put(R.id.viewShape, 3);
        sViewsWithIds.put(R.id.imageSwitcher, 4);
        sViewsWithIds.put(R.id.priviNixPreludeView, 5);
        sViewsWithIds.put(R.id.ktvTrebleLineView, 6);
        sViewsWithIds.put(R.id.priviNixCodeScanView, 7);
        sViewsWithIds.put(R.id.playerGestureView, 8);
        sViewsWithIds.put(R.id.priviNixControlView, 9);
        sViewsWithIds.put(R.id.imgLogo, 10);
        sViewsWithIds.put(R.id.tvSingTime, 11);
    }

    @androidx.annotation.Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Bit 1 marks a view-model change and bit 2 a full invalidation. It starts at -1 so every bit
     * is set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public PlayerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots, indices 0 to 11, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(PriviNixPlayerFragment viewModel, int fieldId) {
        // Only field id 0 on the view model marks it dirty. Any other field change returns false,
        // so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        // Only variable id 11 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (11 == variableId) {
            this.setViewModel((PriviNixPlayerFragment) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the initial -1 before invalidateAll runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is dropped;
            // executeBindings treats bit 2 as covering everything.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        PriviNixPlayerFragment viewModel = this.viewModel;
        // The view model may be unset or cleared to null, and in that case the tap does nothing.
        if (viewModel != null ? true : false)
            viewModel.onGestureTap();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((PriviNixPlayerFragment) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PriviNixPlayerFragment viewModel) {
        // Registers the view model at local field id 0, so its observable changes arrive in
        // onFieldChange as case 0. Any earlier registration at that slot is replaced.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2L) != 0) {

            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // The listener and background are set only on a full invalidation, that is, after
        // construction or after a later invalidateAll.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(this.mClickListener);
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
        if ((dirtyFlags & 2) != 0) {
            // FeatureGate is read at bind time, so a change in its result shows only after the
            // next full invalidation.
            this.backView.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NewSingerPhotoImageSwitcher) bindings[4] /*imageSwitcher*/, (AppCompatTextView) bindings[10] /*imgLogo*/, (PriviNixCodeScanView) bindings[7] /*priviNixCodeScanView*/, (PriviNixControlView) bindings[9] /*priviNixControlView*/, (PriviNixPreludeView) bindings[5] /*priviNixPreludeView*/, (GLSurfaceView) bindings[2] /*ktvGLSurfaceView*/, (KtvTrebleLineView) bindings[6] /*ktvTrebleLineView*/, (PlayerGestureView) bindings[8] /*playerGestureView*/, (FocusRelativeLayout) bindings[0], (TitleTextView) bindings[1], (AppCompatTextView) bindings[11] /*tvSingTime*/, (View) bindings[3] /*viewShape*/);

        // Clears the tags that the binding lookup used to find these two views, which hold slots 0
        // and 1.
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
        this.setRootTag(root);
        // The 1 identifies this listener. onItemClick ignores sourceId because it is the only
        // listener.
        this.mClickListener = new ItemClickListener(this, 1);

        // This must follow the assignment of mClickListener, because the rebind it requests sets
        // that listener on rootLayout.
        this.invalidateAll();
    }
}
