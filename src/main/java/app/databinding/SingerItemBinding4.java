/*
 * Binds one singer grid item. It shows the singer's name, loads the singer's image, sizes the
 * image, its background and the name text by ChannelUtils.isVariantO(), and forwards a click on
 * the root to the GridListView's openSinger. setSinger and setGridView store their value, set a
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits under the object's
 * lock and applies only the affected updates. The click listener is attached during the full
 * rebind the constructor starts, and onItemClick reads singer and gridView at click time, so it
 * always uses the latest values.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class SingerItemBinding4 extends SearchSingerContentBinding implements ItemClickListener.ItemClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // singerMoer has an id but no binding expression; it is mapped at bindings[4] and passed to
    // the superclass as its TextView.
    sViewsWithIds.put(R.id.singerMoer, 4);
  }

  @NonNull
  private final FocusLinearLayout root;

  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  public SingerItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SingerItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (MarqueeTextView) bindings[3]
        );
    this.singerImgBg.setTag(null);
    this.root = (FocusLinearLayout) bindings[0];
    this.root.setTag(null);
    this.singerImg.setTag(null);
    this.singerName.setTag(null);
    setRootTag(root);
    // The ItemClickListener is given this handler and the id 1, and executeBindings attaches it to
    // the root on a full rebind.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; singer uses 0x1 and gridView uses 0x4.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Any id other than 35, 50 or 67 returns false without touching the binding.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSinger(@Nullable Singer singer) {
    this.singer = singer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer index) {
    this.index = index;
  }

  @Override
  public void setGridView(@Nullable GridListView gridView) {
    this.gridView = gridView;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the mask inside the lock lets a setter that runs mid-bind set new bits and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String singerSingerName = null;
    java.lang.String singerSingerImg = null;
    Singer singer = this.singer;
    float singerImgBgSize = 0;
    float singerImgSize = 0;
    float singerNameTextSize = 0;
    boolean viewisvariant = false;

    // 0x9 means singer or full rebind. A null singer leaves name and image URL null, and the views
    // are then updated with those nulls.
    if ((dirtyFlags & 0x9L) != 0) {
        if (singer != null) {
            // read singer.singerName
            singerSingerName = singer.getSingerName();
            // read singer.singerImg
            singerSingerImg = singer.getSingerImg();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The variant is checked only on full rebinds, so sizes stay fixed when only the singer
        // changes.
        viewisvariant = ChannelUtils.isVariantO();
        if(viewisvariant) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        // Example: on the variant, the image, background and text use dp_108, dp_110 and sp_14;
        // otherwise they use dp_128, dp_130 and sp_20.
        singerImgSize = singerImg.getResources().getDimension(viewisvariant ? R.dimen.dp_108 : R.dimen.dp_128);
        singerImgBgSize = singerImgBg.getResources().getDimension(viewisvariant ? R.dimen.dp_110 : R.dimen.dp_130);
        Resources singerNameResources = singerName.getResources();
        singerNameTextSize = singerNameResources.getDimension(viewisvariant ? R.dimen.sp_14 : R.dimen.sp_20);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Each view gets the same dimension for both size arguments.
        BindingAdapters.setViewSize(this.singerImgBg, singerImgBgSize, singerImgBgSize);
        // The listener is attached here on each full rebind rather than in the constructor.
        this.root.setOnClickListener(clickListener);
        BindingAdapters.setViewSize(this.singerImg, singerImgSize, singerImgSize);
        TextViewBindingAdapter.setTextSize(this.singerName, singerNameTextSize);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.loadStyledImage(this.singerImg, singerSingerImg, null, null, 0, true, 0, 0, 0, 0, false, false);
        TextViewBindingAdapter.setText(this.singerName, singerSingerName);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // singer
    Singer singer = this.singer;
    // gridView
    GridListView gridView = this.gridView;
    // gridView != null
    boolean gridViewJavaLangObjectNull = false;

    // A click before a gridView is set does nothing, while a null singer is still passed on to
    // openSinger.
    gridViewJavaLangObjectNull = (gridView) != (null);
    if (gridViewJavaLangObjectNull) {
        gridView.openSinger(singer);
    }
  }
}
