/*
 * Shows or hides a banner view depending on whether the bound parent model has any child items.
 * setParentModel stores the model, sets its dirty bit and schedules a rebind. executeBindings
 * later takes and clears the dirty flags under the object lock, counts the model's children and
 * sets the banner to GONE when the count is zero, VISIBLE otherwise. The constructor's
 * invalidateAll call makes the first pass hide the banner until a model with children is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.Banner1View;

public class BannerBinding extends MainBanner1Binding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  // 0x1: parentModel changed, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public BannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Maps the layout into a two-slot array: index 0 is the root RelativeLayout and index 1 the
    // banner. No included layouts and no id-only views are used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner1View) bindings[1]
        );
    // Clears the lookup tag left on the view once it has been mapped.
    this.banner.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces rather than ORs the flags: 0x2 alone is enough, because every binding step
          // tests the 0x3 mask, which includes it.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 35 belongs to this layout; any other id returns false and leaves state
    // unchanged. A value that is not a MainItemParentModel throws ClassCastException from the
    // cast.
    if (35 == variableId) {
      setParentModel((MainItemParentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setParentModel(@androidx.annotation.Nullable MainItemParentModel ParentModel) {
      this.parentModel = ParentModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<MainItemSubModel> parentModelChild = null;
    int parentModelChildSize = 0;
    com.qs.kugou.tv.ui.main.model.MainItemParentModel parentModel = this.parentModel;
    int bannerVisibility = 0;
    boolean parentModelChildSizeEq0 = false;

    // Mask 0x3 runs this when the model changed or a full rebind was requested. A null model or a
    // null child list counts as size 0, so no model gives GONE while a list of three children
    // gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {


      if (parentModel != null) {
        // read parentModel.child
        parentModelChild = parentModel.getChild();
      }


      // read parentModel.child.size()
      parentModelChildSize = parentModelChild != null ? parentModelChild.size() : 0;
      // read parentModel.child.size() == 0
      parentModelChildSizeEq0 = (parentModelChildSize) == (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(parentModelChildSizeEq0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read parentModel.child.size() == 0 ? View.GONE : View.VISIBLE
        bannerVisibility = ((parentModelChildSize) == (0)) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.banner.setVisibility(bannerVisibility);
    }
  }
}
