/*
 * Binds an MV grid inside a refresh layout. The constructor maps four views, keeps the root
 * RelativeLayout in a private field and passes the line view, refresh layout and grid to
 * TouchSearchMvGridBinding. setDataAdapter sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x4. When either bit is set, executeBindings sets the MvGridAdapter on rvMvList.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchSearchMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.adapter.MvGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

public class TouchSearchBinding extends TouchSearchMvGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The line view and the refresh layout sit in slots 2 and 3; slot 0 is the root and slot 1 is
    // the grid that receives the adapter.
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }
  @NonNull
  private final RelativeLayout mRootLayout;

  public TouchSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TouchSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (VerticalGridView) bindings[1]
        );
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.rvMvList.setTag(null);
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
    // Id 11 is the grid view and id 3 is the data adapter; any other id is reported as not set.
    if (11 == variableId) {
      setMvGridView((TouchSearchMvGridView) variable);
    }
    else if (3 == variableId) {
      setDataAdapter((MvGridAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMvGridView(@Nullable TouchSearchMvGridView MvGridView) {
    // This stores the view only, without a dirty bit or a rebind, because executeBindings does not
    // read mvGridView.
    this.mvGridView = MvGridView;
  }
  @Override
  public void setDataAdapter(@Nullable MvGridAdapter DataAdapter) {
    this.dataAdapter = DataAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under property id 3, the same id that setVariable uses for the adapter.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps a setDataAdapter made in the meantime
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MvGridAdapter DataAdapter = this.dataAdapter;
    // Mask 0x5 is data bit 0x1 combined with full-rebind bit 0x4. A null adapter is passed through
    // unchanged.
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapters.setVerticalAdapter(this.rvMvList, DataAdapter);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
