/*
 * Concrete binding for a singer grid cell that shows a singer's image and name, sizes the cell for
 * compact or normal mode, and forwards clicks to the owning grid view. setSinger sets bit 1,
 * setSingerGridView sets bit 2, and invalidateAll, called at construction, sets bit 4;
 * executeBindings copies and clears them under the lock. Bit 1 or 4 reloads the image and name.
 * Only bit 4 reads ChannelUtils.isCompactMode and applies sizes, border background and the click
 * listener. Clicks reach onItemClick through ItemClickListener, which reads the singer and grid
 * view fields at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ChannelUtils;

public class SingerItemBinding3
  extends ItemRvBaseSingerGridBinding
  implements ItemClickListener.ItemClickHandler
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FocusLinearLayout llContainer;
  private long dirtyFlags = -1L;
  /**
   * Built once in the constructor with source id 1 and attached to llContainer during the
   * full-invalidation pass.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  public SingerItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Three views are mapped: index 0 the container, 1 the singer image, 2 the name text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SingerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (MarqueeTextView)bindings[2]);
    this.ivSinger.setTag(null);
    this.llContainer = ((FocusLinearLayout)bindings[0]);
    this.llContainer.setTag(null);
    this.tvSingerName.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll schedules the first rebind, which attaches this listener to
    // the container.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Singer singer = this.singer;
    String singerName = null;
    String singerImg;
    // bit 1: singer changed, bit 4: full invalidation
    if ((dirtyFlags & 5L) != 0L && singer != null) {
      singerName = singer.getSingerName();
      singerImg = singer.getSingerImg();
    } else {
      singerImg = null;
    }
    // Sizes depend only on the compact-mode check, so they are recomputed only on full
    // invalidation; setting a new singer does not resize the cell.
    long invalidated = dirtyFlags & 4L;
    float textSize;
    float imageSize;
    float containerWidth;
    if (invalidated != 0L) {
      boolean compact = ChannelUtils.isCompactMode();
      if (invalidated != 0L) {
        long sizeFlags;
        long widthFlag;
        if (compact) {
          // These bits go only into the local copy and record which dimension branch was chosen:
          // 0x10, 0x40 and 256 for compact, 8, 0x20 and 128 otherwise.
          sizeFlags = dirtyFlags | 0x10L | 0x40L;
          widthFlag = 256L;
        } else {
          sizeFlags = dirtyFlags | 8L | 0x20L;
          widthFlag = 128L;
        }
        dirtyFlags = sizeFlags | widthFlag;
      }
      // Example: in compact mode the image is dp_100 square, the text sp_14 and the container
      // dp_140 wide; otherwise dp_120, sp_20 and dp_160. getDimension returns pixels scaled for
      // the display.
      imageSize = this.ivSinger.getResources().getDimension(compact ? R.dimen.dp_100 : R.dimen.dp_120);
      textSize = this.tvSingerName.getResources().getDimension(compact ? R.dimen.sp_14 : R.dimen.sp_20);
      Resources resources;
      int widthRes;
      if (compact) {
        resources = this.llContainer.getResources();
        widthRes = R.dimen.dp_140;
      } else {
        resources = this.llContainer.getResources();
        widthRes = R.dimen.dp_160;
      }
      containerWidth = resources.getDimension(widthRes);
    } else {
      // These zeros are never applied, because the size block below runs only under bit 4, the
      // same condition that assigns real values.
      textSize = 0.0F;
      imageSize = 0.0F;
      containerWidth = 0.0F;
    }
    if ((5L & dirtyFlags) != 0L) {
      ImageView imageView = this.ivSinger;
      // A null singerImg still reaches loadMainImage, together with the img_default_single
      // drawable.
      BindingAdapters.loadMainImage(imageView, singerImg, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_default_single), null, true,
          null, false, false, 0, false);
      // Runs for a new singer and on full invalidation alike; a null name is passed through as is.
      TextViewBindingAdapter.setText(this.tvSingerName, singerName);
    }
    if ((dirtyFlags & 4L) != 0L) {
      BindingAdapters.setBorderBackground(this.ivSinger, true, null, null, null, true, true);
      BindingAdapters.setViewSize(this.ivSinger, imageSize, imageSize);
      // The listener is set only on full invalidation, and it is final, so later rebinds do not
      // replace it.
      this.llContainer.setOnClickListener(this.clickListener);
      BindingAdapters.setViewSize(this.llContainer, containerWidth, 0.0F);
      TextViewBindingAdapter.setTextSize(this.tvSingerName, textSize);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // Both fields are read when the click happens, so a grid view set after binding is used. With
    // no grid view the click does nothing; sourceId and view are not used.
    Singer currentSinger = this.singer;
    BaseSingerGridView gridView = this.singerGridView;
    int hasGridView;
    if (gridView != null) {
      hasGridView = 1;
    } else {
      hasGridView = 0;
    }
    if (hasGridView != 0) {
      gridView.updateItem(currentSinger);
    }
  }

  @Override
  public void setSinger(@Nullable Singer singer)
  {
    this.singer = singer;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Id 35 is used for the singer and 67 for the grid view, the same ids setVariable dispatches
    // on.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setSingerGridView(@Nullable BaseSingerGridView singerGridView)
  {
    this.singerGridView = singerGridView;
    synchronized (this)
    {
      // executeBindings never tests bit 2; the grid view is read only in onItemClick, so this
      // rebind changes no view.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean bool = true;
    // A value of the wrong type for either id throws ClassCastException; any other id returns
    // false.
    if (35 == variableId) {
      setSinger((Singer)variable);
    } else if (67 == variableId) {
      setSingerGridView((BaseSingerGridView)variable);
    } else {
      bool = false;
    }
    return bool;
  }
}
