/*
 * Concrete binding for a main-screen item that holds a Banner2View and hides it whenever the bound
 * parent model has no children. setMainItemParent stores the model, sets bit 1 in dirtyFlags and
 * requests a rebind. invalidateAll, run from the constructor, sets bit 2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. When either bit is set, it computes GONE
 * for a null model, a null child list or an empty list, and VISIBLE otherwise, then applies that
 * to the banner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.Banner2View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class MainParentItemBinding
  extends MainBannerBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout llContainer;

  /**
   * All bits set at construction, so a pending binding is reported until the first executeBindings
   * clears the flags.
   */
  private long dirtyFlags = -1L;

  public MainParentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The root RelativeLayout is mapped at index 0 and the Banner2View at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainParentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (Banner2View)bindings[1]);
    this.banner.setTag(null);
    this.llContainer = ((RelativeLayout)bindings[0]);
    this.llContainer.setTag(null);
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
    MainItemParentModel model = this.mainItemParent;
    // Masks bits 1 and 2, so both a new parent model and a full invalidation recompute the
    // banner's visibility.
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
        dirtyFlags |= isEmpty != 0 ? 8L : 4L;
      }
      // hide the banner when there are no children
      if (isEmpty != 0) {
        // GONE, value 8. For example, a model whose getChild returns three entries keeps the
        // banner VISIBLE, value 0; a null model hides it.
        visibility = 8;
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      this.banner.setVisibility(visibility);
    }
  }

  @Override
  public void setMainItemParent(@Nullable MainItemParentModel mainItemParent)
  {
    // The field is written before the flag is set, so a rebind triggered by this call already sees
    // the new model.
    this.mainItemParent = mainItemParent;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean bool = false;
    // Id 35 is the only variable this layout accepts; it must be a MainItemParentModel or the cast
    // throws ClassCastException.
    if (35 == variableId)
    {
      setMainItemParent((MainItemParentModel)variable);
      bool = true;
    }
    return bool;
  }
}
