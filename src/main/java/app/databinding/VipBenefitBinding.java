/*
 * Binds a VIP benefit list item: a root LinearLayout wrapping a focusable layout with an image and
 * a name label. Two variables feed it: the benefit model, which supplies the name and image id,
 * and the presenter, which is observed through registration slot 0 and receives clicks. The
 * setters record dirty bits and request a rebind. executeBindings then reads and clears the bits
 * under the lock and updates only the views tied to the bits that were set. Bit 4, set by
 * invalidateAll, drives the one-time click listener and the text size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.pages.MePresenter;
import app.util3.ChannelUtils;

public class VipBenefitBinding extends ItemVipBenefitsBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final SparseIntArray _sparseIntArray = null;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    private final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    private final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    private final FocusLinearLayout v_focusLayout;
    @androidx.annotation.NonNull
    private final LinearLayout v_rootLayout;
    /**
     * Bits: 1 for the presenter, 2 for the benefit model, 4 for a full invalidation; the value
     * starts with all bits set and stays pending until invalidateAll resets it to 4.
     */
    private long dirtyFlags = -1;

    public VipBenefitBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, _sparseIntArray));
    }

    private VipBenefitBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observed fields; slot 0 is the presenter that setVipPackage
        // registers.
        super(bindingComponent, view, 1);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.v_rootLayout = linearLayout;
        // Each mapped view has its tag cleared, and setRootTag then marks the root view as
        // belonging to this binding.
        linearLayout.setTag(null);
        FocusLinearLayout focusLinearLayout = (FocusLinearLayout) objArr[1];
        this.v_focusLayout = focusLinearLayout;
        focusLinearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[3];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        // Created with this binding as the handler and id 1 before invalidateAll, so the listener
        // exists when the first executeBindings attaches it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private boolean onViewModelChange(MePresenter tvViewModel, int i) {
        // Only change id 0 sets bit 1; any other id returns false and leaves the binding clean.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Ids 35 and 67 route to the two setters; any other id returns false.
        if (35 == i) {
            setVipBenefits((VipBenefitsModel) obj);
        } else if (67 == i) {
            setVipPackage((MePresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onViewModelChange((MePresenter) obj, i2);
    }

    @Override
    public void setVipBenefits(@androidx.annotation.Nullable VipBenefitsModel vipBenefitsModel) {
        this.vipBenefits = vipBenefitsModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setVipPackage(@androidx.annotation.Nullable MePresenter tvViewModel) {
        // updateRegistration on slot 0 moves change listening to the new presenter, so its
        // notifications arrive in onFieldChange.
        updateRegistration(0, tvViewModel);
        this.vipPackage = tvViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i;
        String str;
        long j;
        long j2;
        float f = 0.0f;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VipBenefitsModel vipBenefitsModel = this.vipBenefits;
        // j3 keeps bits 2 and 4, meaning the model changed or everything was invalidated. After
        // setVipBenefits alone, j2 = 2 and j3 = 2. After invalidateAll, j2 = 4 and j3 = 4. After
        // setVipPackage alone, j3 = 0 and no view is touched.
        long j3 = j2 & 6;
        String str2 = null;
        // With a null model the name stays null and the image id stays 0, and these are still
        // applied below whenever j3 is nonzero.
        if (j3 == 0 || vipBenefitsModel == null) {
            str = null;
            i = 0;
        } else {
            str2 = vipBenefitsModel.getName();
            i = vipBenefitsModel.getImageId();
            str = str2;
        }
        if ((j2 & 4) != 0) {
            boolean isCompactMode = ChannelUtils.isCompactMode();
            if ((j2 & 4) != 0) {
                if (isCompactMode) {
                    j = 16;
                } else {
                    j = 8;
                }
                j2 |= j;
            }
            // The text size is chosen only on a full invalidation: the sp_16 dimension in compact
            // mode, otherwise sp_22.
            if (isCompactMode) {
                f = this.nameText.getResources().getDimension(R.dimen.sp_16);
            } else {
                f = this.nameText.getResources().getDimension(R.dimen.sp_22);
            }
        }
        if ((j2 & 4) != 0) {
            this.v_focusLayout.setOnClickListener(this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nameText, f);
        }
        // j3 is a subset of j2, so this test is true exactly when j3 is nonzero.
        if ((j2 & j3) != 0) {
            BindingAdapters.loadStyledImage(this.imageView, i, null, null, 0, false, 0, 0, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override // ItemClickListener.ItemClickHandler
    public final void onItemClick(int i, View view) {
        VipBenefitsModel vipBenefitsModel = this.vipBenefits;
        MePresenter tvViewModel = this.vipPackage;
        // The click is dropped when no presenter is set; the benefit model is passed unchanged and
        // may be null.
        if (tvViewModel != null) {
            tvViewModel.onVipBenefitClicked(vipBenefitsModel);
        }
    }
}
