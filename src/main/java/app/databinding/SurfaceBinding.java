/*
 * Binds a layout of a FrameLayout root in slot 0 holding a GLSurfaceView in slot 1. It keeps the
 * usual dirty mask, with 0x1 raised on field 0 of the observed slot and 0x2 set by invalidateAll.
 * No view is written during a pass: executeBindings only clears the mask, after which
 * hasPendingBindings reports false. setItem stores the presenter without observing it or
 * requesting a rebind.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.liveplayer.LivePlayerPresenter;

public class SurfaceBinding extends PlayerLiveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Only the surface view is listed; the root is slot 0, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.gLSurfaceView, 1);
  }

  public SurfaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SurfaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is handed to the parent as frameRoot, whose tag is then cleared before
    // setRootTag records this binding.
    super(bindingComponent, root, 1, (FrameLayout)bindings[0], (GLSurfaceView)bindings[1]);
    this.frameRoot.setTag(null);
    setRootTag(root);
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
      // Sets the mask to 0x2; the pass it schedules only clears it again.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted; other ids return false.
    if (11 == variableId) {
      setItem((LivePlayerPresenter)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFieldChange((LivePlayerPresenter)item, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(LivePlayerPresenter item, int fieldId) {
    // Only field id 0 raises 0x1 and returns true to request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable LivePlayerPresenter item) {
    // Stores only: nothing is registered in slot 0 and no rebind is requested.
    this.mItem = item;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock is the pass's only effect; it is what makes hasPendingBindings
    // return false afterwards.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
