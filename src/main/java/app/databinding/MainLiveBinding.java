package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;

/**
 * This binding declares no variables. It only maps the root and mainLiveView.
 */
public class MainLiveBinding extends MainLiveItemBinding3 {

  @qs.h.p0
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @qs.h.p0
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mainLiveView is found by its id into slot 1, and the root takes slot 0.
    sViewsWithIds.put(R.id.mainLiveView, 1);
  }

  @qs.h.n0
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public MainLiveBinding(@qs.h.p0 qs.v1.h bindingComponent, @qs.h.n0 View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainLiveBinding(qs.v1.h bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MainLiveView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every variable id is accepted and its value ignored, so the method always returns true.
   */
  @Override
  public boolean setVariable(int variableId, @qs.h.p0 Object variable)  {
    // Do nothing
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  /**
   * There is nothing to bind, so this only clears the dirty flags and hasPendingBindings then
   * reports false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
