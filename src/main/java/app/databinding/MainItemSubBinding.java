/*
 * Binds a single image view to an item model and reloads the model's image whenever the item is
 * set or the binding is fully invalidated. setItem sets bit 0x1 under the instance lock and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags, then calls loadStyledImage if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

public class MainItemSubBinding extends BannerImageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public MainItemSubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One mapped view, the image view at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MainItemSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed slots, so onFieldChange always returns false. Only setItem triggers a rebind.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[0]);
    this.ivImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return this.mDirtyFlags != 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setItem((MainItemSubModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks the full rebind; it falls inside the 0x3 mask that executeBindings tests.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable MainItemSubModel Item) {
    this.item = Item;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MainItemSubModel item = this.item;
    // Stays null when the item is null, so clearing the item still reaches loadStyledImage with a
    // null image.
    String itemImage = null;
    // 0x3 is the item bit 0x1 plus the full-rebind bit 0x2.
    long dirtyFlags2 = dirtyFlags & 0x3L;
    if (dirtyFlags2 != 0L)
      if (item != null)
        itemImage = item.getImage();
    if (dirtyFlags2 != 0L)
      BindingAdapters.loadStyledImage(this.ivImage, itemImage, null, null, 7, false, 0, 0, 0, 0, false, false); 
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
