/*
 * Connects the touch live program list layout to a LiveProgramAdapter by pushing the adapter into
 * the live list grid through BindingAdapters. setTouchAdapter sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the
 * lock, then rebinds the grid if either bit is set. The touch list view variable is stored without
 * causing a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchLiveProgramListBinding2 extends TouchLiveProgramListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title, logo and refresh layout are located by id into slots 2 to 4. Slot 0 is the root
    // layout and slot 1 is the live list grid.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
  }

  private long mDirtyFlags = -1L;

  public TouchLiveProgramListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, are filled and then cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TouchLiveProgramListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qs.kugou.tv.widget.LogoImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.leanback.widget.VerticalGridView) bindings[1]
        , (com.qs.kugou.tv.widget.TitleTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.liveListView.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first bind pushes the adapter, which is null if none has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Variable id 3 sets the adapter and id 11 sets the list view. Any other id reports false.
      if (3 == variableId) {
          setTouchAdapter((app.list.adapter.LiveProgramAdapter) variable);
      }
      else if (11 == variableId) {
          setTouchList((com.qs.kugou.tv.ui.list.weight.TouchLiveProgramListView) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setTouchAdapter(@Nullable app.list.adapter.LiveProgramAdapter TouchAdapter) {
        this.touchAdapter = TouchAdapter;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x5 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTouchList(@Nullable com.qs.kugou.tv.ui.list.weight.TouchLiveProgramListView TouchList) {
        // Stored only: no dirty bit and no rebind request, so nothing in the layout changes when
        // this is called.
        this.touchList = TouchList;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setter that runs during the bind sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.list.adapter.LiveProgramAdapter touchAdapter = this.touchAdapter;
    // For example, flags of 0x1 after setTouchAdapter, or 0x4 after invalidateAll, both give a
    // nonzero result with 0x5, so the grid gets the current adapter.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setVerticalAdapter(this.liveListView, touchAdapter);
    }
  }
}
