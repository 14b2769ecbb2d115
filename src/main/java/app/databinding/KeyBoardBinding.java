/*
 * Binds a search keyboard layout. The constructor maps seven views, keeps the root RelativeLayout
 * in a private field and passes the rest to SearchKeyBoardBinding5. Only the BindingData drives
 * view updates: setViewData sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. When
 * either bit is set, executeBindings hands the data to the keyboard RecyclerView through
 * setRefreshAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import qs.adapter.BindingData;

public class KeyBoardBinding extends SearchKeyBoardBinding5 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views fill slots 2 to 6; slot 0 is the root and slot 1 is the RefreshRecyclerView
    // that receives the data.
    sViewsWithIds.put(R.id.rlKeyBoard, 2);
    sViewsWithIds.put(R.id.tvUp, 3);
    sViewsWithIds.put(R.id.tvLeft, 4);
    sViewsWithIds.put(R.id.tvRight, 5);
    sViewsWithIds.put(R.id.tvDown, 6);
  }
  @NonNull
  private final RelativeLayout mKeyBoardLayout;

  public KeyBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private KeyBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RefreshRecyclerView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.mKeyBoardLayout = (RelativeLayout) bindings[0];
    this.mKeyBoardLayout.setTag(null);
    this.rvKeyBoardView.setTag(null);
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
    // Id 67 is the keyboard view and id 3 is the view data; any other id returns false.
    if (67 == variableId) {
      setKeyBoardView((SearchKeyBoardView) variable);
    }
    else if (3 == variableId) {
      setViewData((BindingData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyBoardView(@Nullable SearchKeyBoardView KeyBoardView) {
    this.mRadioGrid = KeyBoardView;
  }
  @Override
  public void setViewData(@Nullable BindingData ViewData) {
    this.mViewData = ViewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // The flags are copied and cleared under the lock, so a setViewData made at the same time is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingData viewData = this.mViewData;
    // Mask 0x5 is the view-data bit or the full-rebind bit, so flags of 0x1 or 0x4 both set the
    // adapter. A null viewData is passed on as it is.
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapters.setRefreshAdapter(this.rvKeyBoardView, viewData, false, 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
