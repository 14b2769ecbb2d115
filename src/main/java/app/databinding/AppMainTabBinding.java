/*
 * Binds a main tab item: the name from an AppMainTabModel goes into tvTab, while the position and
 * the tab presenter are only stored. Setters record dirty bits under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, and updates only the views whose bits
 * are set. The constructor maps four views from the root, clears their tags and calls
 * invalidateAll, so the first pass is a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.main.MainTabRecyclerPresenter;

public class AppMainTabBinding extends ItemRvMainTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 is set when the tab presenter reports field 0 changed, 0x2 for a new tab model and 0x8
   * for a full rebind. The constructor's invalidateAll replaces the -1 start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    // ivTab and vLine sit at slots 2 and 3 of the bindings array, which the private constructor
    // reads with matching casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTab, 2);
    sViewsWithIds.put(R.id.vLine, 3);
  }

  public AppMainTabBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AppMainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent,  root, 1,(AppCompatImageView) bindings[2]

,(FocusRelativeLayout) bindings[0]

,(TextView) bindings[1]

,(View) bindings[3]

);
    llItem.setTag(null);
    tvTab.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      setMainTabModel((AppMainTabModel) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (67 == variableId) {
      setTabItem((MainTabRecyclerPresenter) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeViewModel(MainTabRecyclerPresenter ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId)  {
      case 0 :
      return onChangeViewModel((MainTabRecyclerPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setMainTabModel(@Nullable AppMainTabModel Item) {
    this.mainTabModel = Item;
    synchronized(this)  {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
    // never reads it.
    this.position = Position;
  }

  @Override
  public void setTabItem(@Nullable MainTabRecyclerPresenter ViewModel) {
    this.tabItem = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String MainTabModelTabNameTextBindingAdapterSetTextMainTabModelTabName = null;
    AppMainTabModel MainTabModel = this.mainTabModel;
    // 0xa is the model bit or the full-rebind bit. With a null model the name stays null and the
    // tab text is cleared.
    if((dirtyFlags & 0xaL) != 0) {
      if(MainTabModel != null) {

        MainTabModelTabNameTextBindingAdapterSetTextMainTabModelTabName = MainTabModel.getName();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.tvTab, MainTabModelTabNameTextBindingAdapterSetTextMainTabModelTabName);
    }
  }
}
