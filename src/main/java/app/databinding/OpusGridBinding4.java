/*
 * Binds a RelativeLayout root, an opus grid and a title view, which mapBindings finds by view id
 * and tag. Pending work is a bitmask: 0x1 is raised when the observed presenter in slot 0 reports
 * field 0, and 0x2 is set by invalidateAll. executeBindings takes and clears the mask under the
 * lock. It only acts when 0x2 is present, by applying the default background to the root. So the
 * background is applied after construction or after any later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.works.WorksPresenter;

public class OpusGridBinding4 extends FragListOpusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array: opusGridView to 1 and tvTitle to 2; slot 0 is
   * the root, which is why mapBindings is asked for 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.opusGridView, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  public OpusGridBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OpusGridBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, slot 0, which onFieldChange is keyed on.
    super(bindingComponent, root, 1, (BaseOpusGridView)bindings[1], (TitleTextView)bindings[2]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the tag mapBindings used to locate the root, then setRootTag records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and schedules a pass, so the background is applied on the next binding
    // pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole mask rather than OR-ing, leaving 0x2, the only bit executeBindings
      // tests.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (11 == variableId) {
      setGridModel((WorksPresenter)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFieldChange((WorksPresenter)object, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(WorksPresenter gridModel, int fieldId) {
    // Only field id 0 raises 0x1 and returns true, which asks the base class to rebind; other
    // field ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setGridModel(@Nullable WorksPresenter gridModel) {
    // Only stores the presenter: no dirty bit is raised, nothing is observed and no rebind is
    // requested.
    this.gridModel = gridModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Snapshot and clear under the lock, so a bit set while binding runs stays in the mask for the
    // next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2L) != 0L) {
      BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
    }
  }
}
