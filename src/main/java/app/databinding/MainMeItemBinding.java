/*
 * Concrete binding for a main-screen item that hides its MainMeView when the bound parent model
 * has no children. setItem, reached directly or through setVariable with id 35, sets bit 1 in
 * dirtyFlags and requests a rebind. invalidateAll, called by the constructor, sets bit 2.
 * executeBindings copies and clears the flags under the object's lock. When bit 1 or 2 was set, it
 * reads the child list and applies GONE for a null model, null list or empty list, and VISIBLE
 * otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class MainMeItemBinding
  extends ItemRvMainMeBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout llContainer;
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to bit 2.
   */
  private long dirtyFlags = -1L;

  public MainMeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings collects two views: index 0 is the root RelativeLayout and index 1 the
    // MainMeView handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainMeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (MainMeView)bindings[1]);
    this.llContainer = ((RelativeLayout)bindings[0]);
    this.llContainer.setTag(null);
    this.meView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    List<MainItemSubModel> children = null;
    MainItemParentModel model = this.item;
    // Bit 1 comes from setItem and bit 2 from invalidateAll; either means the visibility must be
    // recomputed.
    long itemDirty = dirtyFlags & 3L;
    int visibility = 0;
    if (itemDirty != 0L) {
      if (model != null) {
        children = model.getChild();
      }
      int isEmpty;
      if ((children != null ? children.size() : 0) == 0) {
        isEmpty = 1;
      } else {
        isEmpty = 0;
      }
      if (itemDirty != 0L) {
        // Sets bit 8 or 4 on the local copy only, recording which branch was taken; the field
        // itself was already cleared.
        dirtyFlags |= isEmpty != 0 ? 8L : 4L;
      }
      // hide the view when there are no children
      if (isEmpty != 0) {
        // 8 is View.GONE. Example: a null model or an empty child list hides the view, while a
        // list of one child leaves visibility 0, View.VISIBLE.
        visibility = 8;
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      this.meView.setVisibility(visibility);
    }
  }

  @Override
  public void setItem(@Nullable MainItemParentModel item)
  {
    this.item = item;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Id 35 is the same id setVariable dispatches on; listeners registered for property changes on
    // this binding are told the item changed.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean bool = false;
    // Any other id returns false, telling the caller this layout has no such variable.
    if (35 == variableId)
    {
      setItem((MainItemParentModel)variable);
      bool = true;
    }
    return bool;
  }
}
