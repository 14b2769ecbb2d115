/*
 * Connects the MV grid layout to an adapter and a grid-view host: the adapter is handed to the
 * vertical grid through BindingAdapters, and the previous and next page images call back into the
 * host. The setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and does only the work they
 * select. Both page clicks go through ItemClickListener instances, which report a source id to
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseMvGridBinding extends MvGridBinding6 implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry tells mapBindings which slot of the seven-slot bindings array this id-only view
    // fills; the constructor's casts show that slots 0 to 3 hold the root, the grid and the two
    // page buttons.
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.tvPageNumber, 5);
    sViewsWithIds.put(R.id.llNextAndPrevious, 6);
  }

  /**
   * Listener for the next-page button, built with source id 2 so onItemClick can tell the two
   * buttons apart.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Listener for the previous-page button, built with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback0;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 means the adapter changed, 0x2 means the grid view changed, and 0x4 means everything
   * must be bound. The initial -1 is replaced with 0x4 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public BaseMvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills seven slots, which the private
    // constructor then casts to the concrete view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BaseMvGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.leanback.widget.VerticalGridView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.ivNextPage.setTag(null);
    this.ivPreviousPage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvMvList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 2);
    mCallback0 = new ItemClickListener(this, 1);
    // Queues the first bind, which attaches the click listeners and pushes the adapter, or null if
    // none has been set yet.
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
      // Ids 3 and 11 go to the typed setters. Any other id returns false so the caller knows
      // nothing was stored.
      if (3 == variableId) {
          setAdapter((app.list.adapter.MvGridAdapter2) variable);
      }
      else if (11 == variableId) {
          setMvGridView((com.qs.kugou.tv.ui.list.weight.BaseMvGridView) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setAdapter(@Nullable app.list.adapter.MvGridAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings push the adapter to the grid again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMvGridView(@Nullable com.qs.kugou.tv.ui.list.weight.BaseMvGridView MvGridView) {
        this.mListView = MvGridView;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The new host takes effect because onItemClick
            // reads mListView at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setter that runs during the bind sets a fresh bit and
      // requests another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.list.adapter.MvGridAdapter2 adapter = mAdapter;
    // The listeners are set only on a full invalidate, because they are created once in the
    // constructor and never replaced.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivNextPage.setOnClickListener(mCallback1);
      this.ivPreviousPage.setOnClickListener(mCallback0);
    }
    // 0x5 is 0x1 or 0x4. After setAdapter alone the flags are 0x1, so this branch runs and the
    // click branch is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setVerticalAdapter(this.rvMvList, adapter);
    }
  }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // listener null check
            final com.qs.kugou.tv.ui.list.weight.BaseMvGridView mListView = this.mListView;
            boolean mListViewJavaLangObjectNull = false;

            mListViewJavaLangObjectNull = (mListView) != (null);
            if (mListViewJavaLangObjectNull) {
                // listener callback
                mListView.onPreviousPage(false, true);
            }
        }
        else if (sourceId == 2) {
            // listener null check
            final com.qs.kugou.tv.ui.list.weight.BaseMvGridView mListView = this.mListView;
            boolean mListViewJavaLangObjectNull = false;

            mListViewJavaLangObjectNull = (mListView) != (null);
            if (mListViewJavaLangObjectNull) {
                // listener callback
                mListView.onNextPage(false, true);
            }
        }
    }
}
