/*
 * Connects the search tip list layout to a SearchTipAdapter by handing the adapter to the vertical
 * tip grid through BindingAdapters. setTipAdapter sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock and pushes the adapter
 * when either bit was set. The search tip list view variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SearchTipListBinding2 extends SearchTipListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SearchTipListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SearchTipListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.leanback.widget.VerticalGridView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.tipGrid.setTag(null);
    setRootTag(root);
    // The first bind passes the current adapter, which is null until setTipAdapter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 3 and 11 go to the typed setters. Any other id returns false.
      if (3 == variableId) {
          setTipAdapter((app.list.adapter.SearchTipAdapter) variable);
      }
      else if (11 == variableId) {
          setSearchTipList((com.qs.kugou.tv.ui.list.weight.SearchTipListView) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setTipAdapter(@Nullable app.list.adapter.SearchTipAdapter TipAdapter) {
        this.tipAdapter = TipAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, then asks for a rebind so the grid gets the new
        // adapter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSearchTipList(@Nullable com.qs.kugou.tv.ui.list.weight.SearchTipListView SearchTipList) {
        // Only the field is set. No dirty bit is set and no rebind is requested, so
        // executeBindings does not react to this setter.
        this.searchTipList = SearchTipList;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.list.adapter.SearchTipAdapter tipAdapter = this.tipAdapter;
    // 0x5 covers an adapter change and a full invalidate. With the initial flags of 0x4 the branch
    // runs, so a null adapter is passed through if none was set.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setVerticalAdapter(this.tipGrid, tipAdapter);
    }
  }
}
