/*
 * Binds one VIP benefit tile. It shows the benefit's name and icon from a VipBenefitsModel, sets
 * the name's text size by ChannelUtils.isVariantO(), and on a click of the focus layout hands the
 * benefit to the MePresenter held as vipPackage. The presenter is observed through local field 0,
 * so property changes it announces re-enter through onFieldChange and mark it dirty. Setters and
 * observer callbacks set dirty bits under the object's lock and request a rebind. executeBindings
 * takes and clears the bits and updates only the affected views, applying the text size and click
 * listener on full rebinds only.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.pages.MePresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class VipBenefitsDimenBinding extends ItemVipBenefitsBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no id-only views; all four slots of the bindings array come from their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final FocusLinearLayout focusLayout;

  @NonNull
  private final AppCompatImageView benefitIcon;

  @NonNull
  private final AppCompatTextView benefitName;

  private final View.OnClickListener clickListener;

  /**
   * Dirty bits are 0x1 for vipPackage, 0x2 for vipBenefits and 0x4 for a full rebind. The
   * constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public VipBenefitsDimenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VipBenefitsDimenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches vipPackage for property changes.
    super(bindingComponent, root, 1);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.focusLayout = (FocusLinearLayout) bindings[1];
    this.focusLayout.setTag(null);
    this.benefitIcon = (AppCompatImageView) bindings[2];
    this.benefitIcon.setTag(null);
    this.benefitName = (AppCompatTextView) bindings[3];
    this.benefitName.setTag(null);
    setRootTag(root);
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Variable 67 routes to setVipPackage, and any id other than 35 or 67 returns false.
      if (35 == variableId) {
          setVipBenefits((VipBenefitsModel) variable);
      }
      else if (67 == variableId) {
          setVipPackage((MePresenter) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the registered vipPackage; no other slot exists, so any other id falls
        // through to false.
        return onChangeViewModel((MePresenter) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks vipPackage dirty; other property changes return false and cause no rebind.
   */
  private boolean onChangeViewModel(MePresenter ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setVipBenefits(@Nullable VipBenefitsModel vipBenefits) {
    this.vipBenefits = vipBenefits;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setVipPackage(@Nullable MePresenter vipPackage) {
    // updateRegistration moves the slot 0 listener from the previous presenter to this one, so
    // only the current presenter's changes reach onFieldChange.
    updateRegistration(0, vipPackage);
    this.vipPackage = vipPackage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a change arriving mid-bind set new bits and schedule another
      // pass.
      mDirtyFlags = 0;
    }
    float dimensionscValue = 0;
    int vipBenefitsImageId = 0;
    java.lang.String vipBenefitsName = null;
    boolean viewisvariant = false;
    VipBenefitsModel vipBenefits = this.vipBenefits;

    // 0x6 means vipBenefits or full rebind. With a null model, a null name and image id 0 are
    // passed on to the views.
    if ((dirtyFlags & 0x6L) != 0) {
        if (vipBenefits != null) {
            // read vipBenefits.name
            vipBenefitsName = vipBenefits.getName();
            // read vipBenefits.imageId
            vipBenefitsImageId = vipBenefits.getImageId();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        viewisvariant = ChannelUtils.isVariantO();
        if(viewisvariant) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        Resources benefitNameResources = benefitName.getResources();
        // Example: on the variant the name text uses sp_16, otherwise sp_22; getDimension returns
        // that size in pixels for the current display.
        dimensionscValue = benefitNameResources.getDimension(viewisvariant ? R.dimen.sp_16 : R.dimen.sp_22);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener and text size are set only on full rebinds, so changing the benefit alone
        // leaves both as they were.
        this.focusLayout.setOnClickListener(clickListener);
        TextViewBindingAdapter.setTextSize(this.benefitName, dimensionscValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.loadStyledImage(this.benefitIcon, vipBenefitsImageId, null, null, 0, false, 0, 0, 0, 0, false, false);
        TextViewBindingAdapter.setText(this.benefitName, vipBenefitsName);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // vipPackage
    MePresenter vipPackage = this.vipPackage;
    // vipBenefits
    VipBenefitsModel vipBenefits = this.vipBenefits;
    // vipPackage != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (vipPackage) != (null);
    if (viewModelJavaLangObjectNull) {
        // A null vipBenefits is still passed on, while a click before vipPackage is set is
        // ignored.
        vipPackage.onVipBenefitClicked(vipBenefits);
    }
  }
}
