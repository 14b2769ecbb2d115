/*
 * Binds the main activity layout, which has no bindable variables. It finds the fragment container
 * frame and the root relative layout and passes them to MainActivityBinding. The dirty flag lets
 * hasPendingBindings report the initial invalidate until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContainerBinding2 extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the fragment container is located by id, into slot 1. Slot 0 is the root main layout.
    sViewsWithIds.put(R.id.fragmentContainerView, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and requests a bind that has no work to do.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports true for any id even though no field is stored.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound. Clearing the flag is what makes hasPendingBindings turn false.
      mDirtyFlags = 0;
    }
  }
}
