/*
 * Binds a radio grid layout: a RadioGridAdapter is set on a VerticalGridView, and a
 * TouchRadioGridView is stored for subclasses. setViewModel marks bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then reapplies the adapter when 0x1
 * or the full-rebind bit 0x4 is set. The layout has no click handling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchRadioGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.RadioGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits are 0x1 mViewModel and 0x4 full rebind. mRadioGrid has no bit.
 */
public class RadioGridBinding3 extends TouchRadioGridBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds refreshLayout at slot 2, found by id because no expression binds it.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; invalidateAll at the end of the constructor replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public RadioGridBinding3(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Three slots: 0 is the root, 1 the grid, 2 the refresh layout.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }

  private RadioGridBinding3(DataBindingComponent bindings, View root, Object[] bindingElements) {
    super(bindings, root, 0,
        (SmartRefreshLayout) bindingElements[2],
        (VerticalGridView) bindingElements[1]);
    this.rootLayout = (LinearLayout) bindingElements[0];
    this.rootLayout.setTag(null);
    this.rvRadioList.setTag(null);
    setRootTag(root);
    // The first pass sets the adapter, because 0x4 falls inside the 0x5 mask.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the adapter and 11 the grid view; any other id returns false.
    if (3 == variableId) {
      setViewModel((RadioGridAdapter) variable);
    }
    else if (11 == variableId) {
      setRadioGrid((TouchRadioGridView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RadioGridAdapter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  // the grid view is only stored; it triggers no rebind
  @Override
  public void setRadioGrid(@Nullable TouchRadioGridView RadioGrid) {
    this.mRadioGrid = RadioGrid;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen together under the lock, so a setViewModel call made during
      // the pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RadioGridAdapter mViewModel = this.mViewModel;
    // 0x5 is 0x1|0x4, so the adapter is reapplied on a mViewModel change or a full rebind.
    long adapterDirtyFlags = dirtyFlags & 0x5L;
    if (adapterDirtyFlags != 0) {
            // Passes the adapter as read at the start of the pass, null included.
            BindingAdapters.setVerticalAdapter(this.rvRadioList, mViewModel);
    }
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.refreshLayout, 2);
  }
}
