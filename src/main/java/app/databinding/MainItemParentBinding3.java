/*
 * Binds a MainItemParentModel to a layout whose root is a RelativeLayout holding a Banner1View,
 * and shows the banner only when the model's child list has entries. Setting the model through
 * setParentModel or setVariable marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears the pending bits under the lock and applies the visibility. Nothing is observed
 * for changes, so a child list that changes in place shows only after the model is set again or
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.widget.Banner1View;

public class MainItemParentBinding3 extends MainBanner1Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, the
   * full-rebind bit.
   */
  private long dirtyFlags = -1L;

  public MainItemParentBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // mapBindings finds two views: index 0 is the root layout and index 1 is the banner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainItemParentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner1View) bindings[1]
        );
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.banner.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the visibility to be recomputed even if no model was ever set.
        dirtyFlags = 0x2L;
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
        // 35 is the id for the parentModel variable; any other id is refused by returning false.
        if (35 == variableId) {
            setParentModel((com.qs.kugou.tv.ui.main.model.MainItemParentModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no change callback to
    // handle.
    return false;
  }
  @Override
  public void setParentModel(@androidx.annotation.Nullable com.qs.kugou.tv.ui.main.model.MainItemParentModel Item) {
    this.parentModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and then cleared under the lock, so bits a setter sets while binding
    // runs wait for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<com.qs.kugou.tv.ui.main.model.MainItemSubModel> parentModelGetChild = null;
    boolean parentModelGetChildJavaLangObjectNullParentModelGetChildSize1 = false;
    com.qs.kugou.tv.ui.main.model.MainItemParentModel parentModel = this.parentModel;

    if ((dirtyFlags & 0x3L) != 0) {

        if (parentModel != null) {
          // read parentModel.getChild()
          parentModelGetChild = parentModel.getChild();
        }


        // A null model or a null list counts as size 0. Example: a child list of 3 entries gives 3
        // == 0, which is false, so the banner is VISIBLE; an empty or missing list gives GONE.
        parentModelGetChildJavaLangObjectNullParentModelGetChildSize1 = ((parentModelGetChild) != (null) ? parentModelGetChild.size() : 0) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(parentModelGetChildJavaLangObjectNullParentModelGetChildSize1) {
                    // Bits 0x8 and 0x4 are set only on the local copy and are not read again in
                    // this method.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.banner.setVisibility(parentModelGetChildJavaLangObjectNullParentModelGetChildSize1 ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): parentModel
      flag 2 (0x4L): parentModel.getChild() not empty, android.view.View.VISIBLE
      flag 3 (0x8L): parentModel.getChild() empty, android.view.View.GONE
    flag mapping end*/
}
