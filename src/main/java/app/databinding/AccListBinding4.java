/*
 * Binds a layout whose root is a RelativeLayout holding one BaseAccListView, and takes one
 * variable, an AccompanimentPresenter stored through setAdapter. Construction maps the views,
 * clears their binding tags and calls invalidateAll, which sets bit 2 and requests a rebind.
 * executeBindings only clears the dirty flags, so no view property is set from the presenter; the
 * list view is only handed to HistoryAccBinding at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qs.karaoke.ui.AccompanimentPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;

public class AccListBinding4 extends HistoryAccBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 of the bindings array is found through this id; slot 0 is the root, matching the view
    // count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.accListView, 1);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public AccListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AccListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, the one onFieldChange dispatches to
    // onChangeBinding.
    super(bindingComponent, root, 1, (BaseAccListView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeBinding(AccompanimentPresenter adapter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false so the caller knows the variable
    // was not taken.
    if (11 == variableId) {
      setAdapter((AccompanimentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((AccompanimentPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable AccompanimentPresenter adapter) {
    // The presenter is only stored: no dirty bit is set, no observer is registered and no rebind
    // is requested.
    this.adapter = adapter;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
