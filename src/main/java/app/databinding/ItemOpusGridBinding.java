/*
 * Binds a grid cell for an Opus. The cover image, the opus name and the creation time come from
 * the Opus, and the cell root forwards clicks and long presses to a BaseOpusGridView. Each setter
 * stores its value, ORs in its dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits, then redraws only for the Opus bit or the full-refresh bit. The two listeners
 * are created once in the constructor and attached on the full refresh. The handlers read the
 * current fields when an event fires, so they need no rebind to follow new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;

/**
 * Binds one mOpus cell: the cover image, two texts, and click and long-click handling that is
 * routed to the grid view.
 */
public class ItemOpusGridBinding extends OpusGridItemBinding implements ItemClickListener.ItemClickHandler,
    ItemLongClickListener.ItemLongClickHandler  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FocusLinearLayout layoutRoot;

  @NonNull
  private final AppCompatImageView ivCover;

  @Nullable
  private final View.OnClickListener clickListener;

  @Nullable
  private final View.OnLongClickListener longClickListener;

  /**
   * Starts at -1, marking everything dirty, until invalidateAll in the constructor narrows it to
   * 0x8.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views without binding tags are mapped here: imgDelete to slot 4 and ivGrade to slot 5. Slots
    // 0 to 3 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgDelete, 4);
    sViewsWithIds.put(R.id.ivGrade, 5);
  }

  public ItemOpusGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of view slots, indices 0 to 5, that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOpusGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false. The slot casts must follow the parent constructor's parameter order.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[5], (MarqueeTextView)bindings[2], (MarqueeTextView)bindings[3]);
    this.layoutRoot = (FocusLinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    this.ivCover = (AppCompatImageView)bindings[1];
    this.ivCover.setTag(null);
    this.tvOpusName.setTag(null);
    this.tvSingerName.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ItemClickListener(this, 1);
    // Source ids 1 and 2 are handed back to onItemClick and onItemLongClick; neither handler here
    // looks at them.
    this.longClickListener = new ItemLongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 35, 50 and 67 go to the Opus, position and grid view setters. Any other id returns
    // false, so the caller can tell the variable is not part of this layout.
    if (35 == variableId) {
      setOpus((com
          .zaltatro.ultimatetv.entity.Opus)variable);
    } else if (50 == variableId) {
      setPosition((Integer)variable);
    } else {
      if (67 != variableId) {
        return false;
      }
      setOpusGridView((BaseOpusGridView)variable);
    }
    return true;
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
      // 0x8 sits above the setter bits (0x1 mOpus, 0x2 mPosition, 0x4 grid view). It forces listener
      // setup plus the image and text binding.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Fields are read at click time, so a recycled cell acts on the mOpus and mPosition it holds
    // now. Position may be null.
    com.zaltatro.ultimatetv.entity.Opus mOpus = this.mOpus;
    BaseOpusGridView mOpusGridView = this.mOpusGridView;
    Integer mPosition = this.mPosition;


    boolean opusGridViewJavaLangObjectNull = false;
    if ((mOpusGridView) != (null)) {
      opusGridViewJavaLangObjectNull = true;
    }
    if (opusGridViewJavaLangObjectNull) {
      // Delegates with the current Opus and position. With no grid view set, the click does
      // nothing.
      mOpusGridView.refreshItem(mOpus, mPosition);
    }
  }

  @Override
  public final boolean onItemLongClick(int sourceId, View view) {
    BaseOpusGridView mOpusGridView = this.mOpusGridView;


    boolean opusGridViewJavaLangObjectNull = false;
    if ((mOpusGridView) != (null)) {
      opusGridViewJavaLangObjectNull = true;
    }


    boolean opusGridViewRequestListFocusViewRequestFocusLg = false;
    if (opusGridViewJavaLangObjectNull) {
      // The grid view's result becomes the return value. Without a grid view the method returns
      // false.
      opusGridViewRequestListFocusViewRequestFocusLg = mOpusGridView.requestListFocus();
    }
    return opusGridViewRequestListFocusViewRequestFocusLg;
  }

  @Override
  public void setOpus(@Nullable Opus mOpus) {
    this.mOpus = mOpus;
    synchronized(this) {
      // Marks the Opus bit 0x1, the only setter bit that executeBindings redraws for.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer mPosition) {
    this.mPosition = mPosition;
    synchronized(this) {
      // Bit 0x2 only records the change; executeBindings has no branch that tests it alone.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setOpusGridView(@Nullable BaseOpusGridView mOpusGridView) {
    this.mOpusGridView = mOpusGridView;
    synchronized(this) {
      // Bit 0x4 is recorded the same way as the position bit and triggers no view update.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // marks bits for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.zaltatro.ultimatetv.entity.Opus mOpus = this.mOpus;
    String javaLangStringNull = null;
    String opusName = null;
    String createTime = null;


    boolean opusJavaLangObjectNull = false;
    // 0x9 is mOpus bit 0x1 plus full-refresh bit 0x8. Position or grid-view changes alone re-render
    // nothing, because those values are read only at click time.
    if ((dirtyFlags & 0x9L) != 0) {

      if ((mOpus) != (null)) {
        opusJavaLangObjectNull = true;
      }
    }
    // With a null mOpus all three strings stay null: both texts are cleared and the image loader
    // receives a null url.
    if (opusJavaLangObjectNull) {
      javaLangStringNull = mOpus.getAlbumImg();
      opusName = mOpus.getOpusName();
      createTime = mOpus.getCreateTime();
    }
    // The listeners are attached only on a full refresh. They stay valid across rebinds because
    // the handlers read the fields at event time.
    if ((dirtyFlags & 0x8) != 0) {
      this.layoutRoot.setOnClickListener(this.clickListener);
      this.layoutRoot.setOnLongClickListener(this.longClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The ic_opus_default drawable is resolved through AppCompatResources on each Opus change
      // and passed with fixed styling arguments.
      BindingAdapters.loadStyledImage(this.ivCover, javaLangStringNull,
          AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_opus_default), null,
          0, false, 6, 6, 0, 0, false, false);
      TextViewBindingAdapter.setText(this.tvOpusName, opusName);
      // The second text view is filled with the Opus creation time.
      TextViewBindingAdapter.setText(this.tvSingerName, createTime);
    }
  }

}
