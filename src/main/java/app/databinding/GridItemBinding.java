/*
 * Binds one MainVerticalGridView, the only mapped view, to a MainItemAdapter and a title used for
 * its background. Setters store a value, set a dirty bit and request a rebind; executeBindings
 * takes and clears the bits under the object lock and runs only the view calls whose mask matches.
 * Bits are 0x1 for a presenter field change, 0x2 for the adapter, 0x4 for the title and 0x8 for a
 * full rebind, so 0xa gates the adapter and 0xc gates the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.MainVerticalGridView;

import app.binding.BindingAdapters;
import app.main.MainItemAdapter;
import app.ui.main.MainTabPresenter2;

public class GridItemBinding extends MainFragmentBinding {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public GridItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MainVerticalGridView) bindings[0]
        );
    // Clears the layout tag so the grid is not mapped again as a binding root, then setRootTag
    // links the root to this binding.
    this.rvMainList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone matches both the 0xa and 0xc masks, so the next
        // executeBindings applies both adapter and background.
        mDirtyFlags = 8L;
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
    // Ids 3, 11 and 9 go to the typed setters, a value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (3 == variableId) {
      setMainModel((MainItemAdapter) variable);
    }
    else if (11 == variableId) {
      setCategoryModel((MainTabPresenter2) variable);
    }
    else if (9 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainModel(@androidx.annotation.Nullable MainItemAdapter Adapter) {
    this.mMainModel = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Stores the presenter only: no dirty bit, property notification or rebind request follows.
   */
  @Override
  public void setCategoryModel(@androidx.annotation.Nullable MainTabPresenter2 Binding) {
    this.mCategoryModel = Binding;
  }

  @Override
  public void setTitle(@androidx.annotation.Nullable String BgImage) {
    this.mTitle = BgImage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainItemAdapter mainModel = this.mMainModel;
    java.lang.String title = this.mTitle;
    // Example: setTitle alone leaves 0x4; 0x4 & 0xa is 0, so the adapter stays, while 0x4 & 0xc is
    // 0x4 and the background is reapplied.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setVerticalAdapter(this.rvMainList, mainModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setBackgroundWithDefault(this.rvMainList, true, title);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPresenterFieldChanged((MainTabPresenter2) object, fieldId);
    }
    return false;
  }
  private boolean onPresenterFieldChanged(MainTabPresenter2 Binding, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; any other field id marks nothing and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
