/*
 * Binds a layout with a LinearLayout root, a LeftImageView and a BaseMusicListView, and passes
 * them to the FragKgCollectPlayListBinding base. No variables are bound. The only work is giving
 * the root a default background the first time bindings execute after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

public class LeftImageMusicListBinding extends FragKgCollectPlayListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids place views in a bindings array of size 3: leftImageView at 1 and musicListView at
    // 2, while slot 0 holds the root.
    sViewsWithIds.put(R.id.leftImageView, 1);
    sViewsWithIds.put(R.id.musicListView, 2);
  }

  private long mDirtyFlags = -1;

  public LeftImageMusicListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LeftImageMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LeftImageView) bindings[1]
        , (View) bindings[0]
        , (BaseMusicListView) bindings[2]
        );
    // mapBindings finds the root through its tag. Clearing the tag afterwards frees it now that
    // the field holds the reference.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under one lock. A flag that another thread sets during this pass
    // is then kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if((dirtyFlags & 0x1l) != 0) {
        // llParent is typed as a plain View in the base, so it is cast to LinearLayout for the
        // adapter call.
        BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
    }
  }
}
