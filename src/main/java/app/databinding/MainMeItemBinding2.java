/*
 * Binds a MainItemParentModel to a layout holding a MainMeView, and shows that view only when the
 * model has child entries. setItem or setVariable stores the model, marks it dirty and calls
 * requestRebind, which schedules executeBindings. executeBindings reads the child list and applies
 * the visibility. The dirtyFlags field is the shared state: setters OR bits into it under the
 * object lock, and executeBindings takes it and clears it in one synchronized step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MainMeItemBinding2 extends ItemRvMainMeBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to bit 2.
   */
  private long dirtyFlags = -1;

  public MainMeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 is the root RelativeLayout and index 1 is the MainMeView handed
    // to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainMeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MainMeView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.meView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 35 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (35 == variableId) {
      setItem((MainItemParentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 means rebind everything. executeBindings tests mask 0x3, so either this bit or
        // setItem's bit 1 refreshes the visibility.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable MainItemParentModel Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits, which trigger another pass instead of being lost.
      this.dirtyFlags = 0;
    }
    MainItemParentModel item = this.item;
    List<MainItemSubModel> childModel = null;
    int itemChildSize = 0;
    boolean childModelIsEmpty = false;
    int rootLayoutVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            childModel = item.getChild();
        }
        // A null item and a null child list both count as size 0. Example: three children give
        // size 3, which is not empty, so the view is VISIBLE; a null item gives 0, so it is GONE.
        itemChildSize = (childModel) != null ? childModel.size() : 0;
        childModelIsEmpty = (itemChildSize) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(childModelIsEmpty) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // hide the view when the item has no children
        rootLayoutVisibility = (childModelIsEmpty) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.meView.setVisibility(rootLayoutVisibility);
    }
  }
}
