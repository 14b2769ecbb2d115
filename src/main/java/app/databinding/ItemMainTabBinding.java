/*
 * Binds a main-screen tab item: the tab name text, and whether the item container is focusable in
 * touch mode. setMainTabModel stores the model, marks bit 0x2 in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose bits are set. invalidateAll, run from the constructor, sets the full-refresh bit 0x8, so
 * the first pass applies both the FeatureGate check and the name. setPosition and setTabItem only
 * store their fields and mark no bits, so they re-render nothing by themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import app.ui.main.MainTabRecyclerPresenter;
import app.util2.FeatureGate;

public class ItemMainTabBinding extends ItemRvMainTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 0 and 1 are filled from the layout's binding tags. These ids put ivTab in slot 2 and
    // vLine in slot 3, and the private constructor casts those slots by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTab, 2);
    sViewsWithIds.put(R.id.vLine, 3);
  }

  public ItemMainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, which onFieldChange handles as local
    // field 0.
    super(bindingComponent, root, 1, (AppCompatImageView)bindings[2], (FocusRelativeLayout)bindings[0], (TextView)bindings[1], (View)bindings[3]);
    this.llItem.setTag(null);
    this.tvTab.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeViewModel(MainTabRecyclerPresenter viewModel, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class to schedule a
    // rebind. Any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
            this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 35, 50 or 67 returns false, so the caller can tell that the variable does
    // not belong to this layout.
    if (35 == variableId) {
      setMainTabModel((AppMainTabModel)variable);
    } else if (50 == variableId) {
      setPosition((Integer)variable);
    } else {
      if (67 != variableId) {
        return false;
      }
      setTabItem((MainTabRecyclerPresenter)variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return onChangeViewModel((MainTabRecyclerPresenter)object, fieldId);
    }
    return false;
  }

  @Override
  public void setMainTabModel(@Nullable AppMainTabModel mainTabModel) {
    this.mainTabModel = mainTabModel;
    synchronized(this) {
            this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
  }

  @Override
  public void setTabItem(@Nullable MainTabRecyclerPresenter tabItem) {
    this.tabItem = tabItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    boolean tabItemBoolean = false;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AppMainTabModel mainTabModel_ = this.mainTabModel;
    String mainTabModelName = null;
    // 0xa is the mainTabModel bit 0x2 plus the full-refresh bit 0x8. With a null model the name
    // stays null and the tab text is cleared.
    if (((dirtyFlags & 0xaL) != 0L) && mainTabModel_ != null) {
      mainTabModelName = mainTabModel_.getName();
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // Evaluated only on a full refresh, so a FeatureGate change after binding takes effect only
      // when invalidateAll runs again.
      tabItemBoolean = !FeatureGate.isKtvEnabled();
    }
    if ((0x8L & dirtyFlags) != 0L) {
      this.llItem.setFocusableInTouchMode(tabItemBoolean);
    }
    if ((0xaL & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvTab, mainTabModelName);
    }
  }
}
