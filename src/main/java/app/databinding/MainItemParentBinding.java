/*
 * Binds a MainItemParentModel to a banner container and shows the Banner2View only when the model
 * has at least one child. setMainItemParent stores the model, marks it dirty and requests a
 * rebind. executeBindings then reads the child list and sets the banner's visibility. No
 * observables are registered, so changes inside the model show only after the setter is called
 * again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.Banner2View;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class MainItemParentBinding extends MainBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 model set, 0x2 full rebind. 0x4 and 0x8 only mark which visibility branch a pass
   * took.
   */
  private long mDirtyFlags = -1L;

  public MainItemParentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainItemParentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner2View) bindings[1]
        );
    this.banner.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 35 is the model and any other id returns false. A value that is not a
    // MainItemParentModel throws ClassCastException.
    if (35 == variableId) {
      setMainItemParent((MainItemParentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainItemParent(@Nullable MainItemParentModel Item) {
    this.mainItemParent = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because with a local field count of 0 there are no registered
      // observables to report changes.
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainItemParentModel mainItemParent = this.mainItemParent;
    List<MainItemSubModel> mainItemParentGetChild = null;
    int mainItemParentGetChildSize0 = 0;
    boolean mainItemParentGetChildSize0Int1Int0 = false;
    int bannerVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
        // read mainItemParent.getChild()
        mainItemParentGetChild = ((mainItemParent != null) ? mainItemParent.getChild() : null);
        if(mainItemParentGetChild != null) {
          // read mainItemParent.getChild().size()
          mainItemParentGetChildSize0 = mainItemParentGetChild.size();
        }
        // read mainItemParent.getChild().size() == 0
        mainItemParentGetChildSize0Int1Int0 = mainItemParentGetChildSize0 == 0;

        if((dirtyFlags & 0x3L) != 0) {
          if(mainItemParentGetChildSize0Int1Int0) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }
        // hide the banner when there are no children
        bannerVisibility = ((mainItemParentGetChildSize0Int1Int0) ? View.GONE : View.VISIBLE);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.banner.setVisibility(bannerVisibility);
    }
  }
}
