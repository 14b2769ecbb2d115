/*
 * Binds a collected-MV grid layout to a grid adapter and to a BaseCollectMvGridView host. Each
 * setter stores its value, ORs a dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits under the lock. It wires the three click listeners only on a full rebind (0x4),
 * and it reapplies the adapter when the adapter changed or a full rebind is pending. Clicks come
 * back through onItemClick, which reads the host at click time, so setting the host needs no view
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.CollectMvGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class CollectMvBinding2 extends TouchCollectMvGridBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that have no binding expression to their slots, tvManagement to 5 and
   * refreshLayout to 6, so mapBindings still places them in the element array.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set until invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener2;

  @Nullable
  private final View.OnClickListener clickListener3;

  @Nullable
  private final View.OnClickListener clickListener1;

  public CollectMvBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Seven slots, 0 to 6, are filled from the view tree; the private constructor casts each slot
    // to the view type the parent expects.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
  }

  private CollectMvBinding2(DataBindingComponent bindings, View root, Object[] bindingElements) {
    // The parent's first view argument is null, so no view is mapped for it here.
    super(bindings, root, 0,
        null,
        (FocusLinearLayout) bindingElements[3],
        (FocusLinearLayout) bindingElements[2],
        (SmartRefreshLayout) bindingElements[6],
        (VerticalGridView) bindingElements[4],
        (TextView) bindingElements[5],
        (FocusTextView) bindingElements[1]);
    // Tags are cleared on every view that gets a listener or adapter, and on the root layout;
    // setRootTag then attaches this binding to the root.
    this.llManagement.setTag(null);
    this.llUpdate.setTag(null);
    this.rootLayout = (LinearLayout) bindingElements[0];
    this.rootLayout.setTag(null);
    this.rvMvList.setTag(null);
    this.tvVip.setTag(null);
    setRootTag(root);
    // The id given to each listener selects a case in onItemClick: 1 opens the VIP page, 2 clears
    // the selection, 3 toggles management.
    this.clickListener2 = new ItemClickListener(this, 2);
    this.clickListener3 = new ItemClickListener(this, 3);
    this.clickListener1 = new ItemClickListener(this, 1);
    // Leaves the flags at 0x4, so the first pass wires the listeners and sets the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone already reaches every branch in
        // executeBindings: the adapter mask 0x5 includes it.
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
    // Variable id 3 is the adapter and 11 is the host. Any other id returns false, so the caller
    // knows the value was not taken. A value of the wrong type throws ClassCastException at the
    // cast.
    if (3 == variableId) {
      setCollectViewModel((CollectMvGridAdapter) variable);
    }
    else if (11 == variableId) {
      setCollectMvGridView((BaseCollectMvGridView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollectViewModel(@Nullable CollectMvGridAdapter CollectViewModel) {
    this.collectViewModel = CollectViewModel;
    synchronized(this) {
      // Bit 0x1 marks the adapter; executeBindings tests it through the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setCollectMvGridView(@Nullable BaseCollectMvGridView CollectMvGridView) {
    this.collectMvGridView = CollectMvGridView;
    synchronized(this) {
      // Bit 0x2 falls outside every mask in executeBindings, so a new host only fires the
      // notification for property 11 and schedules a pass that changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the clear happen in one locked step, so bits set by a setter during the pass
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollectMvGridAdapter collectViewModel = this.collectViewModel;
    // Example: after setCollectViewModel alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
    // adapter is set again while the listeners are left alone. After invalidateAll the flags are
    // 0x4, which also passes the 0x5 test.
    long adapterDirtyFlags = dirtyFlags & 0x5L;
    if ((dirtyFlags & 0x4L) != 0) {
        this.llManagement.setOnClickListener(this.clickListener3);
        this.llUpdate.setOnClickListener(this.clickListener2);
        this.tvVip.setOnClickListener(this.clickListener1);
    }
    if (adapterDirtyFlags != 0) {
            // Applies the adapter as read at the start of the pass, null included.
            BindingAdapters.setVerticalAdapter(this.rvMvList, collectViewModel);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The host is read when the click happens, so a click before setCollectMvGridView, or
        // after it was set to null, does nothing.
        BaseCollectMvGridView collectMvGridView = this.collectMvGridView;
        boolean collectMvGridViewJavaLangObjectNull = false;
        collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
        if (collectMvGridViewJavaLangObjectNull) {
          collectMvGridView.openVipPage();
        }
        break;
      }
      case 2: {
        BaseCollectMvGridView collectMvGridView = this.collectMvGridView;
        boolean collectMvGridViewJavaLangObjectNull = false;
        collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
        if (collectMvGridViewJavaLangObjectNull) {
          collectMvGridView.clearSelection();
        }
        break;
      }
      case 3: {
        BaseCollectMvGridView collectMvGridView = this.collectMvGridView;
        boolean collectMvGridViewJavaLangObjectNull = false;
        collectMvGridViewJavaLangObjectNull = (collectMvGridView) != (null);
        if (collectMvGridViewJavaLangObjectNull) {
          collectMvGridView.toggleManagement();
        }
        break;
      }
    }
  }

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvManagement, 5);
      sViewsWithIds.put(R.id.refreshLayout, 6);
  }
}
