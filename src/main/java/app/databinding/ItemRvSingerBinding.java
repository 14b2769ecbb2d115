/*
 * Binds one grid cell of a singer list to a Singer entity, loading its image and name and passing
 * clicks on the root layout to a GridListView. Setters mark changed inputs in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits and touches only the affected
 * views. The ItemClickListener built in the constructor calls back into onItemClick, which reads
 * the singer and gridView fields at click time, so later updates change what a click opens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class ItemRvSingerBinding extends SearchSingerContentBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views have no binding tags, so mapBindings finds them by id and puts them in slots
    // 3 and 4 of the five-entry array.
    sViewsWithIds.put(R.id.llSingImgBg, 3);
    sViewsWithIds.put(R.id.singerMoer, 4);
  }

  /**
   * 0x1 marks singer as changed, 0x4 marks gridView, and 0x8 marks a full refresh. invalidateAll
   * in the constructor replaces -1 with 8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FocusLinearLayout mboundView0;
  /**
   * Built with id 1 in the constructor and put on the root view during a full refresh. Its clicks
   * land in onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ItemRvSingerBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRvSingerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[4]
        , (MarqueeTextView) bindings[2]
        );
    this.mboundView0 = (FocusLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.singerImg.setTag(null);
    this.singerName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a variable id to its typed setter. A wrong type makes the cast throw
    // ClassCastException, and an unknown id returns false.
    boolean variableSet = true;
    if (35 == variableId) {
      setSinger((Singer) variable);
    }
    else if (50 == variableId) {
      setIndex((Integer) variable);
    }
    else if (67 == variableId) {
      setGridView((GridListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSinger(@Nullable Singer Singer) {
    this.singer = Singer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable Integer Index) {
    // Stores index without a dirty bit or rebind, and executeBindings never reads it, so changing
    // it refreshes nothing.
    this.index = Index;
  }
  @Override
  public void setGridView(@Nullable GridListView GridView) {
    // Only onItemClick reads this field, so its 0x4 bit matches neither branch of executeBindings.
    this.gridView = GridView;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int index, View view) {
      Singer singer = this.singer;
      GridListView gridView = this.gridView;
      // Without a gridView the click is ignored; singer is passed on even when it is null.
      if (gridView != null) {
        gridView.openSinger(singer);
      }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      mDirtyFlags = 0;
    }
    Singer singer = this.singer;
    java.lang.String singerBindingAdapterUrl = null;
    java.lang.String singerSingerName = null;

    // 0x9 means a singer change (0x1) or a full refresh (0x8). After setSinger the image and name
    // reload, while the listener branch below still needs 0x8.
    if (((dirtyFlags & 0x9) != 0)) {
                if (singer != null) {
                    singerSingerName = singer.getSingerName();
                    singerBindingAdapterUrl = singer.getSingerImg();
                }
    }
    if ((dirtyFlags & 0x8) != 0) {
            // The listener goes on the root FocusLinearLayout, so the whole cell is clickable, and
            // it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0x9) != 0) {
            // A null singer leaves both values null, and they are passed on that way.
            BindingAdapters.loadStyledImage(this.singerImg, singerBindingAdapterUrl, null, null, 0, true, 0, 0, 0, 0, false, false);

            TextViewBindingAdapter.setText(this.singerName, singerSingerName);
    }
  }
}
