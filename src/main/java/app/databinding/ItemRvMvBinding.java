/*
 * Binds one grid cell of the item_rv_mv layout to an Mv entity, showing its image and name, sizing
 * the cell for compact or normal mode, and passing clicks on to a GridListView. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits, then updates only the views whose inputs changed. Clicks arrive through
 * an ItemClickListener that calls back into onItemClick, which reads the current mv and gridView
 * fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class ItemRvMvBinding extends MvGridItemBinding2 implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mvMoer has no binding tag, so mapBindings finds it by id and puts it in slot 4 of the
    // five-entry bindings array.
    sViewsWithIds.put(R.id.mvMoer, 4);
  }

  /**
   * Bit 0x1 marks mv as changed, 0x4 marks gridView, and 0x8 marks a full refresh. The
   * constructor's invalidateAll replaces the initial -1 with 8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created in the constructor as an ItemClickListener with id 1 and attached to llSingImgBg in
   * executeBindings, so a click on the cell reaches onItemClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public ItemRvMvBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRvMvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (MarqueeTextView) bindings[3]
        );
    // Clears the layout tags that mapBindings used to locate these views, now that the fields hold
    // them.
    this.llSingImgBg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mvImg.setTag(null);
    this.tvSingerName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new ItemClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings fills every view and attaches the
    // click listener.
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
    boolean variableSet = true;
    // Routes a variable id to its typed setter. A wrongly typed object makes the cast throw
    // ClassCastException, and any other id returns false so the caller knows nothing was set.
    if (35 == variableId) {
      setMv((Mv) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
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
  public void setMv(@Nullable Mv Mv) {
    this.mv = Mv;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value, with no dirty bit or rebind, so changing position alone never
    // refreshes the views.
    this.position = Position;
  }
  @Override
  public void setGridView(@Nullable GridListView GridView) {
    // gridView is read only in onItemClick, so its 0x4 bit matches no branch in executeBindings.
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
      Mv mv = this.mv;
      GridListView gridView = this.gridView;
      // Without a gridView the click is dropped; mv is passed on as it is, even when it is null.
      if (gridView != null) {
        gridView.openMv(mv);
      }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Mv mv = this.mv;
    java.lang.String mvImgBindingAdapterUrl = null;
    java.lang.String mvMvName = null;
    float itemSize = 0;
    float textSize = 0;

    // 0x9 covers mv (0x1) and a full refresh (0x8). After setMv alone, the flags are 0x1, so the
    // image and name reload while the size branch below is skipped.
    if (((dirtyFlags & 0x9) != 0)) {
                if (mv != null) {
                    mvMvName = mv.getMvName();
                    mvImgBindingAdapterUrl = mv.getMvImg();
                }
    }
    // Sizes and the listener are handled only on a full refresh, so a change in compact mode shows
    // up only after invalidateAll.
    if (((dirtyFlags & 0x8) != 0)) {
                // compact mode uses the smaller item and text sizes
                boolean compactMode = ChannelUtils.isCompactMode();
                if(((dirtyFlags & 0x8) != 0)) {
                  if((compactMode)) {
                            dirtyFlags |= 0x20 | 0x80;
                  }
                  else {
                            dirtyFlags |= 0x10 | 0x40;
                  }
                }
                itemSize = llSingImgBg.getResources().getDimension((compactMode) ? R.dimen.dp_120 : R.dimen.dp_140);

                textSize = tvSingerName.getResources().getDimension((compactMode) ? R.dimen.sp_14 : R.dimen.sp_20);
    }

    if ((dirtyFlags & 0x8) != 0) {
            this.llSingImgBg.setOnClickListener(mCallback10);
            // itemSize goes in as the first size argument and 0.0F as the second. The listener is
            // also attached here rather than in the constructor.
            BindingAdapters.setViewSize(this.llSingImgBg, itemSize, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvSingerName, textSize);
    }
    if ((dirtyFlags & 0x9) != 0) {
            // A null mv leaves both the URL and the name null, and they are passed to the adapters
            // that way.
            BindingAdapters.loadStyledImage(this.mvImg, mvImgBindingAdapterUrl, null, null, 7, false, 0, 0, 0, 0, false, false);

            TextViewBindingAdapter.setText(this.tvSingerName, mvMvName);
    }
  }
}
