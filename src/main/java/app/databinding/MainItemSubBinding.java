package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.bindingcore.BindingComponent;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

/**
 * Loads the item's image into ivImage, which is bindings[0] and so the root view itself.
 */
public class MainItemSubBinding extends MainItemImageBindingBase {
  @Nullable
  private static final ViewDataBinding.i sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  public MainItemSubBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 1 covers only bindings[0], the root image view.
    this(bindingComponent, root, ViewDataBinding.J0(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MainItemSubBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observed slots, so L0 always returns false. Only setItem triggers a rebind.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[0]);
    this.ivImage.setTag(null);
    k1(root);
    G0();
  }

  @Override
  public boolean E0() {
    synchronized (this) {
        return this.mDirtyFlags != 0L;
    } 
  }

  @Override
  public boolean D1(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      setItem((MainItemSubModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void G0() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    Y0();
  }

  @Override
  protected boolean L0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable MainItemSubModel Item) {
    this.item = Item;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(35);
    super.Y0();
  }

  @Override
  protected void Y() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MainItemSubModel item = this.item;
    String itemImage = null;
    // 0x3 means setItem (0x1) or the full rebind (0x2). The image reloads on every setItem, even
    // for the same item.
    long dirtyFlags2 = dirtyFlags & 0x3L;
    // A null item leaves itemImage null, and that null is still passed to loadStyledImage.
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
