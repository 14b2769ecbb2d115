/*
 * Concrete binding for a RelativeLayout that holds a grid view, a title and a logo, all located by
 * id and passed to the superclass. It has no variables. Its only binding work is applying a
 * background to the root through BindingAdapters.setBackgroundWithDefault, which runs when
 * invalidateAll has set bit 0x1, as the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;

public class MvGridTitleBinding extends CategoryMvBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mvGridView, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  public MvGridTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the background is reapplied on a full invalidation and
    // at no other time.
    if (((dirtyFlags & 0x1L) != 0)) {
      BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
    }
  }

  private  MvGridTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qs.kugou.tv.widget.LogoImageView) bindings[3]
        , (com.qs.kugou.tv.ui.list.weight.BaseMvGridView) bindings[1]
        , (com.qs.kugou.tv.widget.TitleTextView) bindings[2]
        );
    // The root is kept in a local field because the superclass takes only the three inner views.
    // Its tag is cleared once mapping is done.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
