/*
 * Binds one VIP benefit item. It shows the benefit's name and icon from a VipBenefitsModel and,
 * when the focus layout is clicked, passes that benefit to the MePresenter held as viewModel. The
 * presenter is registered as observable local field 0, so its property announcements return
 * through onFieldChange and set the viewModel dirty bit. Setters and callbacks set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears the
 * bits, attaching the click listener on full rebinds and refreshing the name and icon when the
 * model changes.
 */
package app.databinding;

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

import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class VipBenefitsItemBinding extends MeItemBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no id-only views; all four slots of the bindings array come from binding tags.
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
   * Bits: 0x1 for viewModel, 0x2 for vipBenefits and 0x4 for a full rebind; the constructor's
   * invalidateAll replaces the starting -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public VipBenefitsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VipBenefitsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // The ItemClickListener gets this handler and the id 1, and executeBindings attaches it to
    // focusLayout.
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
      if (35 == variableId) {
          setVipBenefits((VipBenefitsModel) variable);
      }
      else if (67 == variableId) {
          setViewModel((MePresenter) variable);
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
        return onChangeViewModel((MePresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MePresenter ViewModel, int fieldId) {
    // Only a change announced with fieldId 0 marks viewModel dirty; other property ids return
    // false and trigger no rebind.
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
  public void setViewModel(@Nullable MePresenter viewModel) {
    // Swaps the slot 0 observer from the previous presenter to this one before storing it.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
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
    int vipBenefitsImageId = 0;
    java.lang.String vipBenefitsName = null;
    VipBenefitsModel vipBenefits = this.vipBenefits;

    // 0x6 means vipBenefits or full rebind. A null model passes a null name and image id 0 on to
    // the views.
    if ((dirtyFlags & 0x6L) != 0) {
        if (vipBenefits != null) {
            // read vipBenefits.name
            vipBenefitsName = vipBenefits.getName();
            // read vipBenefits.imageId
            vipBenefitsImageId = vipBenefits.getImageId();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener is attached only on full rebinds, which the constructor triggers once.
        this.focusLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.loadStyledImage(this.benefitIcon, vipBenefitsImageId, null, null, 0, false, 0, 0, 0, 0, false, false);
        TextViewBindingAdapter.setText(this.benefitName, vipBenefitsName);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // viewModel
    MePresenter viewModel = this.viewModel;
    // vipBenefits
    VipBenefitsModel vipBenefits = this.vipBenefits;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The benefit is read at click time, so the latest model is passed even when it is null;
    // without a viewModel the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onVipBenefitClicked(vipBenefits);
    }
  }
}
