/*
 * Binds the player log list layout (a LinearLayout root, a MarqueeTextView title found by id and a
 * VerticalGridView list) and passes the title and list to the MusicPlayerLogListBinding base. Its
 * one variable, a SongCardAdapter held as viewModel, is installed on the list through
 * BindingAdapters.setVerticalAdapter. setViewModel and invalidateAll each set a different dirty
 * bit and request a rebind. executeBindings applies the adapter whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.adapter.SongCardAdapter;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class SutTitleBinding extends MusicPlayerLogListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvSutTitle, 2);
  }

  /**
   * The root is kept here as a private field because the base class receives only the title and
   * the list.
   */
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public SutTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SutTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MarqueeTextView) bindings[2]
        , (VerticalGridView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.playerLogList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 41 is the id of the viewModel variable
    if (41 == variableId) {
      setViewModel((SongCardAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SongCardAdapter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 41 is the same variable id that setVariable dispatches on, so property listeners learn that
    // this variable changed.
    notifyPropertyChanged(41);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SongCardAdapter viewModel = this.viewModel;
    // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the adapter is set. The
    // constructor's invalidateAll gives 0x2, which is also caught, so the list receives the
    // current viewModel, possibly null, on the first pass.
    if((dirtyFlags & 0x3l) != 0) {
        BindingAdapters.setVerticalAdapter(this.playerLogList, viewModel);
    }
  }
}
