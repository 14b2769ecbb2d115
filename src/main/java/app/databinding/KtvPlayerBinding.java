/*
 * Binds the KTV player layout. The constructor resolves twelve view slots, and a long of dirty
 * bits records what must be re-applied. executeBindings drains those bits to wire the root click,
 * set the root background, and show or hide backView according to FeatureGate.isKtvEnabled(). Bit
 * 0x2 is the full-refresh bit written by invalidateAll, and bit 0x1 marks a view-model change from
 * setViewModel or from the observer callback. A root click comes back through onItemClick and is
 * forwarded to the view model's onGestureTap.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.privinix.player.PriviNixPlayerFragment;
import app.util2.FeatureGate;

public class KtvPlayerBinding extends PriviNixPlayerBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps layout ids to binding-array slots 2 to 11. Slots 0 and 1 are not in this map; they
        // are the two views whose tags the constructor clears.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zaltatro.tv.R.id.ktvGLSurfaceView, 2);
        viewIdMap.put(com.zaltatro.tv.R.id.viewShape, 3);
        viewIdMap.put(com.zaltatro.tv.R.id.imageSwitcher, 4);
        viewIdMap.put(com.zaltatro.tv.R.id.priviNixPreludeView, 5);
        viewIdMap.put(com.zaltatro.tv.R.id.ktvTrebleLineView, 6);
        viewIdMap.put(com.zaltatro.tv.R.id.priviNixCodeScanView, 7);
        viewIdMap.put(com.zaltatro.tv.R.id.playerGestureView, 8);
        viewIdMap.put(com.zaltatro.tv.R.id.priviNixControlView, 9);
        viewIdMap.put(com.zaltatro.tv.R.id.imgLogo, 10);
        viewIdMap.put(com.zaltatro.tv.R.id.tvSingTime, 11);
    }

    private long mDirtyFlags;

    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public KtvPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 12-slot array, indexes 0 to 11, which the private constructor casts
        // into the superclass view fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private KtvPlayerBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (com.qs.kugou.tv.ui.player.widget.PriviNixCodeScanView) bindings[7], (com.qs.kugou.tv.ui.player.widget.PriviNixControlView) bindings[9], (com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView) bindings[5], (android.opengl.GLSurfaceView) bindings[2], (com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView) bindings[6], (com.qs.kugou.tv.widget.PlayerGestureView) bindings[8], (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[0], (com.qs.kugou.tv.widget.TitleTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (android.view.View) bindings[3]);
        // Starts with every bit set, but invalidateAll below overwrites it with exactly 2, so the
        // first executeBindings runs the full-refresh branch.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);

        // listeners
        mClickCallback = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // nonzero bit, 0x1 or 0x2, counts as pending.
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
            // Assigns rather than ORs, so any pending bits are replaced by the single full-refresh
            // bit 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered by setViewModel; any other local id reports
        // no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((PriviNixPlayerFragment) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(PriviNixPlayerFragment ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, and only that sets bit 0x1 and returns true;
        // other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only one this binding accepts; for any other id it returns false
        // and leaves state unchanged.
        if (11 == variableId) {
            setViewModel((PriviNixPlayerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriviNixPlayerFragment Model) {
        // Registering under local field 0 moves the observer from the old model to the new one, so
        // later changes arrive at onFieldChange with localFieldId 0; passing null drops the
        // registration.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means bits set while the views are updated
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            if ((dirtyFlags & 0x2L) != 0L) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the full-refresh bit drives these views. A pass carrying only 0x1, as after
        // setViewModel, changes nothing here, because the click handler reads viewModel at click
        // time instead.
        if ((dirtyFlags & 0x2L) != 0) {

                this.rootLayout.setOnClickListener(mClickCallback);

                BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);

                this.backView.setVisibility((FeatureGate.isKtvEnabled()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once into a local so the null check and the call use the same reference;
        // a click before a view model is set does nothing.
        final PriviNixPlayerFragment vm = this.viewModel;
        if (vm != null) {
            vm.onGestureTap();
        }
    }
}
