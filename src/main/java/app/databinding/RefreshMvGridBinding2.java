/*
 * Binds a history MV list inside a refresh layout. The constructor maps three views, keeps the
 * root LinearLayout in a private field and passes the refresh layout and grid to
 * TouchHistoryMvGridBinding. setHistoryData sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x4. When either bit is set, executeBindings installs the HistoryMvAdapter on the grid
 * through setVerticalAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchHistoryMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.adapter.HistoryMvAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

public class RefreshMvGridBinding2 extends TouchHistoryMvGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The refresh layout is the only id-only view, in slot 2; slot 0 is the root and slot 1 is the
    // bound grid.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  @NonNull
  private final LinearLayout mRootLayout;

  public RefreshMvGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RefreshMvGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[2]
        , (VerticalGridView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mvList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 11 selects the grid view and id 3 selects the history adapter; any other id returns
    // false.
    if (11 == variableId) {
      setMvGridView((TouchHistoryMvGridView) variable);
    }
    else if (3 == variableId) {
      setHistoryData((HistoryMvAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMvGridView(@Nullable TouchHistoryMvGridView MvGridView) {
    // This stores the view only, without a dirty bit or a rebind, because executeBindings does not
    // read mMvGridView.
    this.mMvGridView = MvGridView;
  }
  @Override
  public void setHistoryData(@Nullable HistoryMvAdapter HistoryData) {
    this.mHistoryData = HistoryData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit replaces any pending bits because it already selects the only bound
        // block.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared together under the lock, so a setHistoryData made during
    // this pass is handled in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryMvAdapter HistoryData = this.mHistoryData;
    // Mask 0x5 combines the data bit and the full-rebind bit. For example, flags of 0x1 give 0x1 &
    // 0x5 = 0x1, so the adapter is set again.
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapters.setVerticalAdapter(this.mvList, HistoryData);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
