/*
 * Shows an account queue in one of two lists and toggles a logo, choosing by
 * FeatureGate.isKtvEnabled(). When the gate is on, the touch RecyclerView is visible and the logo
 * and VerticalGridView are gone; when it is off, the reverse holds. setAccountModel stores a
 * QueueAdapter, sets dirty bit 0x2 and requests a rebind. executeBindings clears the flags under
 * the lock and gives that same adapter to both lists. Visibility is decided only on passes where
 * the invalidate-all bit 0x4 is set. The song model is only stored. Its change callbacks set bit
 * 0x1, which no update tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.adapter.QueueAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.privinix.player.PriviNixToSingPresenter;
import app.util2.FeatureGate;

public class QrCodePanelBinding extends PriviNixToSingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts        sIncludes                    = null;
    @Nullable
    private static final SparseIntArray                         sViewsWithIds               = new SparseIntArray();

    static
    {
        // Slots 4 to 6 are found by id. Slots 0 to 3 (root, grid, touch list, logo) are found by
        // tag, which is why those four have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.llQrView, 4);
        sViewsWithIds.put(R.id.wxQrCode, 5);
        sViewsWithIds.put(R.id.tvShowAccNumber, 6);
    }
    @NonNull
    private final LinearLayout                  mRoot;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x4.
     */
    private long                                mDirtyFlags                 = -1L;

    public QrCodePanelBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QrCodePanelBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observed local field: slot 0, the PriviNixToSingPresenter handled by onFieldChange.
        super(bindingComponent, root, 1
                , (LogoImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (VerticalGridView) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (KtvWxaQRCodeView) bindings[5]
        );
        this.logoImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.accountList.setTag(null);
        this.accountTouchList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, meaning the whole object changed, sets bit 0x1.
     */
    private boolean onBindingChanged(PriviNixToSingPresenter mSongModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the account adapter and 11 is the song model. Any other id returns false.
        switch(variableId) {
            case 3 :
                setAccountModel((QueueAdapter) variable);
                return true;
            case 11 :
                setSongModel((PriviNixToSingPresenter) variable);
                return true;
        }
        return false;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((PriviNixToSingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAccountModel(@Nullable QueueAdapter mAccountModel) {
        this.mAccountModel = mAccountModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reattach the adapter to both lists.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSongModel(@Nullable PriviNixToSingPresenter mSongModel) {
        // Stores the model without a dirty bit or a rebind request.
        this.mSongModel = mSongModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueAdapter mAccountModel = this.mAccountModel;

        // The gate is read only under bit 0x4. A later change in its result therefore shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean accountModelIsKtvEnabled = FeatureGate.isKtvEnabled();

            if (accountModelIsKtvEnabled) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each visibility re-reads the gate. With true, the logo and grid are GONE and the
            // touch list is VISIBLE; with false, the opposite.
            this.logoImage.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.accountList.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.accountTouchList.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both lists get the same adapter, including the hidden one. A null mAccountModel goes
            // to both, and RecyclerView.setAdapter(null) removes any adapter the touch list had.
            BindingAdapters.setVerticalAdapter(this.accountList, mAccountModel);
            this.accountTouchList.setAdapter(mAccountModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mSongModel
        flag 1 (0x2L): mAccountModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
