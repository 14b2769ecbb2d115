/*
 * Binds a layout that is a single image view to a MainItemSubModel: setItemModel stores the model,
 * sets bit 1 and requests a rebind, and executeBindings loads the model's image with its radius
 * list into ivImage. The constructor's invalidateAll sets bit 2, so the first pass runs the load
 * even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.List;

public class MainItemSubBinding3 extends BannerImageItemBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public MainItemSubBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view count of 1 means the root itself is the only view, and it is handed to the superclass
    // as ivImage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MainItemSubBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
    this.ivImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 35 is the only one accepted; any other id returns false.
    if (35 == variableId) {
      setItemModel((MainItemSubModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because nothing is observed, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setItemModel(@Nullable MainItemSubModel MainItemSubModel) {
    this.mItemModel = MainItemSubModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String strImageJavaLangObjectNull = null;
    List<String> broadcastRectsJavaUtilListString = null;
    MainItemSubModel mItemModel = this.mItemModel;
    // Mask 3 covers bit 1 (model set) and bit 2 (full invalidation). After invalidateAll the copy
    // is 2, so 2 & 3 is nonzero; with a null model the image URL and radius list stay null and the
    // load still runs with those nulls.
    if ((dirtyFlags & 3L) != 0) {
      if (mItemModel != null) {
        strImageJavaLangObjectNull = mItemModel.getImage();
        broadcastRectsJavaUtilListString = mItemModel.getRadius();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      BindingAdapters.loadMainImage(this.ivImage, strImageJavaLangObjectNull, null, null, broadcastRectsJavaUtilListString, false, null, true, true, 0, false);
    }
  }
}
