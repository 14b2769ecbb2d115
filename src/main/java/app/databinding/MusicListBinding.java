/*
 * Binds a layout holding a BaseMusicListView and a LeftImageView to the FragFirstSongBinding base,
 * with one variable: a TopSongPresenter stored as viewModel. The base is told there is one
 * observable slot. onFieldChange routes changes in slot 0 to onChangeViewModel, which marks bit
 * 0x1 dirty. setVariable is the generic entry point and dispatches by variable id to setViewModel.
 * executeBindings binds nothing to views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.hotlist.TopSongPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

public class MusicListBinding extends FragFirstSongBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These entries decide the bindings indices the constructor casts: musicListView at 1,
    // leftImageView at 2, with the root at 0.
    sViewsWithIds.put(R.id.musicListView, 1);
    sViewsWithIds.put(R.id.leftImageView, 2);
  }

  private long mDirtyFlags = -1;

  public MusicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LeftImageView) bindings[2]
        , (View) bindings[0]
        , (BaseMusicListView) bindings[1]
        );
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind. It is separate from bit 0x1, which onChangeViewModel
        // sets for presenter changes.
        mDirtyFlags = 2;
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
    // 11 is the id of the viewModel variable
    if (11 == variableId) {
      setViewModel((TopSongPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TopSongPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast assumes slot 0 only ever observes a TopSongPresenter.
        return onChangeViewModel((TopSongPresenter) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(TopSongPresenter object, int fieldId) {
    // field id 0 stands for any property of the observed object
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
