/*
 * Binds the QR-code account screen: a KtvWxaQRCodeView, an account-number text, a logo and two
 * account lists, a leanback VerticalGridView and a RecyclerView, which both receive the same
 * QueueAdapter. setAccountModel stores the adapter, marks bit 2 and requests a rebind, and
 * executeBindings then attaches it to both lists. On a full rebind, FeatureGate.isKtvEnabled()
 * sets the visibilities. With it true, the logo image and touch list show and the grid is hidden,
 * and with it false the reverse holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QueueAdapter;
import app.binding.BindingAdapters;
import app.privinix.player.PriviNixToSingPresenter;
import app.util2.FeatureGate;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.LogoImageView;

/**
 * Dirty bits: 1 is a mSongModel field change, 2 is the mAccountModel, 4 is a full rebind. Bits 8 to 64
 * only record which branch FeatureGate chose, and nothing reads them later.
 */
public class QrCodeBinding extends PriviNixToSingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final AppCompatImageView qrLogoImage;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views that have ids but no bindings. Slot 0 is the root and slots 1 to
        // 3 are the two lists and the logo image, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.llQrView, 4);
        sViewsWithIds.put(R.id.wxQrCode, 5);
        sViewsWithIds.put(R.id.tvShowAccNumber, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }

    public QrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeQrViewModel(PriviNixToSingPresenter viewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 1. It returns true, so the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 routes to setAccountModel (the mAccountModel) and 11 to setSongModel.
        if (3 == variableId) {
            setAccountModel((QueueAdapter) variable);
        } else if (11 == variableId) {
            setSongModel((PriviNixToSingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 6 in executeBindings includes 4, so a full rebind also reattaches the mAccountModel.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQrViewModel((PriviNixToSingPresenter) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAccountModel(@Nullable QueueAdapter mAccountModel) {
        this.mAccountModel = mAccountModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 3 is the same id that setVariable routes to this setter, so observers of that property
        // hear about the new adapter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSongModel(@Nullable PriviNixToSingPresenter viewModel) {
        // Stored without registering or marking dirty, so setting mSongModel never starts a bind.
        this.mSongModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any change made during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QueueAdapter mAccountModel = this.mAccountModel;
        // Mask 6 is bit 2 or bit 4. After only setAccountModel, flags are 2 and 2 & 6 = 2, so the
        // mAccountModel is reattached while visibility is left alone.
        boolean adapterEnabled = (dirtyFlags & 6) != 0;
        long ktvMask = dirtyFlags & 4L;
        if (ktvMask != 0) {
            // The gate is read once here to choose the recorded bits, then read again for each
            // view below.
            boolean ktvEnabled = FeatureGate.isKtvEnabled();
            if (ktvMask != 0) {
                dirtyFlags |= ktvEnabled ? 16L : 8L;
            }
            if ((dirtyFlags & 4L) != 0) {
                dirtyFlags |= ktvEnabled ? 64L : 32L;
            }
        }
        if ((dirtyFlags & 4L) != 0) {
            // The three visibilities are complementary: accountList is VISIBLE exactly when the
            // logo image and accountTouchList are GONE.
            this.qrLogoImage.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.accountList.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.accountTouchList.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        if (adapterEnabled) {
            // Both lists get the same mAccountModel, so whichever one is visible shows the same data.
            BindingAdapters.setVerticalAdapter(this.accountList, mAccountModel);
            // accountTouchList takes the adapter directly through RecyclerView.setAdapter, while
            // the grid goes through the BindingAdapters.setVerticalAdapter helper.
            this.accountTouchList.setAdapter(mAccountModel);
        }
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LogoImageView) bindings[7], (LinearLayout) bindings[4], (VerticalGridView) bindings[1], (RecyclerView) bindings[2], (AppCompatTextView) bindings[6], (KtvWxaQRCodeView) bindings[5]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrLogoImage = (AppCompatImageView) bindings[3];
        this.qrLogoImage.setTag(null);
        // Both lists were passed to the parent constructor, so their tags are cleared through the
        // parent's fields.
        this.accountList.setTag(null);
        this.accountTouchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
