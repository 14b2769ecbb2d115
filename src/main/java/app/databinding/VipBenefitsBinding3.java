/*
 * Binds a VipBenefitsModel's image and name into an icon and a text view inside a LinearLayout
 * root, and sends clicks on that layout to MePresenter.openVipPageDefault. setBenefitsModel
 * (variable id 35) and setInfoModel (id 11) each store their value, set a dirty bit and request a
 * rebind. executeBindings copies and clears the bits under the lock. It redraws the icon and name
 * for bit 0x2 or the full-invalidate bit 0x4, and attaches the click listener only for 0x4. The
 * presenter is also registered as observable slot 0, so its change notifications set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public class VipBenefitsBinding3 extends ItemRvMeVipBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final LinearLayout layout;

  @androidx.annotation.NonNull
  private final AppCompatImageView icon;

  @androidx.annotation.NonNull
  private final AppCompatTextView nameText;

  private long dirtyFlags = -1L;

  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener;

  public VipBenefitsBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // mapBindings finds three views: index 0 is the root layout, 1 the icon and 2 the name text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VipBenefitsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for mInfoModel at index 0.
    super(bindingComponent, root, 1
        );
    this.layout = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to locate that view.
    this.layout.setTag(null);
    this.icon = (AppCompatImageView) bindings[1];
    this.icon.setTag(null);
    this.nameText = (AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    // One listener for the binding's lifetime; callback id 1 reaches onItemClick, which ignores
    // it.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-invalidate bit, so the first pass loads the icon, writes the name and attaches
        // the click listener even with no models set.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
        if (35 == variableId) {
            setBenefitsModel((com.qs.kugou.tv.ui.me.model.VipBenefitsModel) variable);
        }
        else if (11 == variableId) {
            // Id 11 is the presenter; any id other than 35 and 11 is refused with false.
            setInfoModel((app.pages.MePresenter) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg0) {
        // mInfoModel != null
        boolean infoModelJavaLangObjectNull = false;
        // mInfoModel
        app.pages.MePresenter mInfoModel = this.mInfoModel;



        // mInfoModel is read at click time. A null presenter makes the click do nothing.
        infoModelJavaLangObjectNull = (mInfoModel) != (null);
        if (infoModelJavaLangObjectNull) {



            mInfoModel.openVipPageDefault();
        }
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((app.pages.MePresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(app.pages.MePresenter mInfoModel, int fieldId) {
    // fieldId 0 means every property changed; other ids return false and set nothing.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setInfoModel(@androidx.annotation.Nullable app.pages.MePresenter Binding) {
    // Moves observation in slot 0 from the previous presenter to this one; a null argument just
    // stops observing.
    updateRegistration(0, Binding);
    this.mInfoModel = Binding;
    synchronized(this) {
      // 0x1 leads to a rebind, but no block in executeBindings tests it, because the presenter is
      // read only at click time.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setBenefitsModel(@androidx.annotation.Nullable com.qs.kugou.tv.ui.me.model.VipBenefitsModel Item) {
    this.mBenefitsModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int benefitsModelGetImageId = 0;
    java.lang.String benefitsModelGetName = null;
    com.qs.kugou.tv.ui.me.model.VipBenefitsModel mBenefitsModel = this.mBenefitsModel;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model, the icon receives image id 0 and the name is null.
        if (mBenefitsModel != null) {
          // read mBenefitsModel.getImageId()
          benefitsModelGetImageId = mBenefitsModel.getImageId();
          // read mBenefitsModel.getName()
          benefitsModelGetName = mBenefitsModel.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: setBenefitsModel alone leaves bits 0x2, so 0x2 & 0x6 reloads the icon and name,
      // while 0x2 & 0x4 is 0 and the listener is not set again.
      app.binding.BindingAdapters.loadStyledImage(this.icon, benefitsModelGetImageId, null, null, 0, false, 0, 0, 0, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, benefitsModelGetName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener stays attached across later passes, so it only needs setting again after a
      // full invalidate.
      this.layout.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mInfoModel
      flag 1 (0x2L): mBenefitsModel
    flag mapping end*/
}
