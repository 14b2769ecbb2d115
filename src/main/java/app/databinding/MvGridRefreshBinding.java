/*
 * Concrete binding for a RelativeLayout that holds a divider, a SmartRefreshLayout and a
 * VerticalGridView, and connects an MvGridAdapter2 to the grid. setMvAdapter, also reached through
 * setVariable, stores the adapter and sets bit 0x1, while invalidateAll sets bit 0x4.
 * executeBindings acts when either bit is set and hands the adapter to
 * BindingAdapters.setVerticalAdapter. The grid view variable is stored but never read during
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.list.adapter.MvGridAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;

public class MvGridRefreshBinding extends MvGridBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  public MvGridRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Stores the view without setting a dirty bit or requesting a rebind, because executeBindings
   * does not read it.
   */
  @Override
  public void setMvGridView(@Nullable BaseMvGridView mvGridView) {
    this.mvGridView = mvGridView;
  }

  @Override
  public void setMvAdapter(@Nullable MvGridAdapter2 mvAdapter) {
    this.mvAdapter = mvAdapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 3 is the same variable id that setVariable routes to this setter, so observers of that
    // property are told it changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than 3 or 11, which tells the caller this layout has no such
    // variable.
    boolean variableSet = true;
    if (3 == variableId) {
      setMvAdapter((MvGridAdapter2) variable);
    }
    else if (11 == variableId) {
      setMvGridView((BaseMvGridView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read after the flags are cleared. For example, right after construction dirtyFlags is 0x4;
    // 0x4 & 0x5 is nonzero, so whatever adapter is present, even null, is set on the grid.
    MvGridAdapter2 mvAdapter = this.mvAdapter;
    // rebind the adapter when it changed or everything was invalidated
    if (((dirtyFlags & 0x5L) != 0)) {
      BindingAdapters.setVerticalAdapter(this.mvList, mvAdapter);
    }
  }

  private  MvGridRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.leanback.widget.VerticalGridView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mvList.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first bind attaches the current adapter.
    invalidateAll();
  }
}
