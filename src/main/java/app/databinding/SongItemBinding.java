/*
 * Binds a Song, an Integer position and a GridListView to a grid cell showing an image and a name,
 * and sizes the cell for one of two channel variants. setSong and setGridListView OR bits 1 and 4
 * into dirtyFlags and request a rebind, and invalidateAll sets bit 8. executeBindings applies the
 * text and image on bit 1 or 8, and applies the sizes, text size and click callback on bit 8 only.
 * A click on the image background reaches onItemClick, which asks the grid list view to play the
 * current song.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class SongItemBinding extends ItemSongListBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // songMoer has no binding expression, so it is mapped by id into slot 4 and handed to the
    // superclass as the TextView.
    sViewsWithIds.put(R.id.songMoer, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  private long dirtyFlags = -1;

  public SongItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root LinearLayout, 1 the image background, 2 the image, 3 the
    // singer-name text view and 4 songMoer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (MarqueeTextView) bindings[3]
        );
    this.llSingImgBg.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.songImg.setTag(null);
    this.tvSingerName.setTag(null);
    setRootTag(root);
    this.callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
      // Ids 35, 50 and 67 route to the song, index and grid view setters; any other id returns
      // false.
      setSong((Song) variable);
    }
    else if (50 == variableId) {
      setIndex((Integer) variable);
    }
    else if (67 == variableId) {
      setGridListView((GridListView) variable);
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
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    Song song = this.song;
    GridListView gridListView = this.gridListView;
    // gridListView != null
    boolean gridListViewJavaLangObjectNull = (gridListView) != null;
    // With no grid view the click is ignored; when a grid view exists, a null song is still passed
    // to playSong.
    if (gridListViewJavaLangObjectNull) {
      gridListView.playSong(song);
    }
  }

  @Override
  public void setSong(@Nullable Song Item) {
    this.song = Item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable Integer Position) {
    // Only stores the position: it sets no dirty bit, sends no property notification and requests
    // no rebind, and executeBindings never reads it.
    this.index = Position;
  }

  @Override
  public void setGridListView(@Nullable GridListView ViewModel) {
    this.gridListView = ViewModel;
    synchronized(this) {
      // Bit 4 matches neither mask in executeBindings; the grid view is read only when a click
      // arrives.
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String gridSingerImage = null;
    java.lang.String songName = null;
    Song song = this.song;
    float tvSingerNameAndroidDimenSp14Float = 0f;
    boolean channelUtilsIsVariantO = false;
    float llSingImgBgAndroidDimenDp128Float = 0f;
    float songImgAndroidDimenDp108Float = 0f;

    if ((dirtyFlags & 0x9L) != 0) {

        if(song != null) {
                // read song.songName
                songName = song.getSongName();
                // read song.singerImg
                gridSingerImage = song.getSingerImg();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The variant is queried only during a full rebind, so a later change in its result takes
        // effect after the next invalidateAll.
        channelUtilsIsVariantO = ChannelUtils.isVariantO();
        if((dirtyFlags & 0x8L) != 0) {
            if(channelUtilsIsVariantO) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // True picks dp_108 for the image, sp_14 for the text and dp_112 for the background; false
        // picks dp_128, sp_20 and dp_132. getDimension returns pixels for the current display
        // density.
        songImgAndroidDimenDp108Float = this.songImg.getResources().getDimension(channelUtilsIsVariantO ? R.dimen.dp_108 : R.dimen.dp_128);
        tvSingerNameAndroidDimenSp14Float = this.tvSingerName.getResources().getDimension(channelUtilsIsVariantO ? R.dimen.sp_14 : R.dimen.sp_20);
        llSingImgBgAndroidDimenDp128Float = this.llSingImgBg.getResources().getDimension(channelUtilsIsVariantO ? R.dimen.dp_112 : R.dimen.dp_132);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.llSingImgBg.setOnClickListener(callback);
      // The background and the image each get equal width and height, so both stay square.
      BindingAdapters.setViewSize(this.llSingImgBg, llSingImgBgAndroidDimenDp128Float, llSingImgBgAndroidDimenDp128Float);
      BindingAdapters.setViewSize(this.songImg, songImgAndroidDimenDp108Float, songImgAndroidDimenDp108Float);
      TextViewBindingAdapter.setTextSize(this.tvSingerName, tvSingerNameAndroidDimenSp14Float);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.loadStyledImage(this.songImg, gridSingerImage, null, null, 10, false, 0, 0, 0, 0, false, false);
      // tvSingerName shows the song name, while singerImg feeds the image.
      TextViewBindingAdapter.setText(this.tvSingerName, songName);
    }
  }
}
