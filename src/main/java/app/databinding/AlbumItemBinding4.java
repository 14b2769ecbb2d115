/*
 * Binds one album entry of a grid. It shows the album cover and name, and passes a click on the
 * cover frame to the GridListView that holds the entry. Each setter stores its variable, sets a
 * dirty bit and requests a rebind: 0x1 for album, 0x4 for gridListView and 0x8 for a full refresh.
 * executeBindings then takes and clears those bits under the lock and updates only the views each
 * bit covers. Sizes and text size come from ChannelUtils.isVariantO() on a full refresh only,
 * while the cover and name reload whenever album changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class AlbumItemBinding4 extends AlbumItemBinding3 implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  private final LinearLayout container;

  @androidx.annotation.NonNull
  private final AppCompatImageView imgAlbum;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public AlbumItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings gathers 4 tagged views into an array indexed 0 to 3, which the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlbumItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusConstraintLayout) bindings[1]
        , (MarqueeTextView) bindings[3]
        );
    // Clearing the tags that mapBindings used to find the views leaves them untagged. Indexes 1
    // and 3 go to the superclass, and 0 and 2 are kept here.
    this.singImgBg.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.imgAlbum = (AppCompatImageView) bindings[2];
    this.imgAlbum.setTag(null);
    this.singerName.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Built once here and attached to singImgBg on every full refresh in executeBindings.
    this.mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than merging them. 0x8 alone is enough because both masks
        // tested in executeBindings, 0x8 and 0x9, include it.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Ids 35, 50 and 67 are the variables this binding accepts. Any other id returns false so the
    // caller knows the variable does not belong here.
    boolean variableSet = true;
    if (35 == variableId) {
      setAlbum((Album) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (67 == variableId) {
      setGridListView((com.qs.kugou.tv.ui.list.weight.GridListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbum(@androidx.annotation.Nullable Album Album) {
    this.album = Album;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setPosition(@androidx.annotation.Nullable Integer Position) {
    // Only stores the value. No dirty bit is set and no rebind is requested, so a new position by
    // itself changes no view.
    this.position = Position;
  }

  @Override
  public void setGridListView(@androidx.annotation.Nullable GridListView viewModel) {
    this.gridListView = viewModel;
    synchronized(this) {
        // 0x4 is in neither mask that executeBindings tests (0x8, 0x9), so this rebind updates no
        // view. gridListView is read only by onItemClick.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the superclass was given 0 observable slots, so no field change can
    // arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the same lock means a setter running during this pass sets bits
    // for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String albumAlbumName = null;
    java.lang.String albumAlbumImg = null;
    boolean isVariantO = false;
    float imgAlbumSize = 0.0f;
    float singImgBgWidth = 0.0f;
    float singImgBgHeight = 0.0f;
    float singerNameTextSize = 0.0f;
    com.zaltatro.ultimatetv.entity.Album album = this.album;

    // 0x9 means album or full refresh. Example: setAlbum alone leaves 0x1. Then 0x1 & 0x9 is
    // nonzero, so the cover and name reload, while 0x1 & 0x8 is zero, so the sizes are not
    // recomputed.
    if ((dirtyFlags & 0x9L) != 0) {
      if (album != null) {
        // read album.albumName
        albumAlbumName = album.getAlbumName();
        // read album.albumImg
        albumAlbumImg = album.getAlbumImg();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // read ChannelUtils.isVariantO()
        isVariantO = ChannelUtils.isVariantO();
      if((dirtyFlags & 0x8L) != 0) {
        if(isVariantO) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
      }
    }

    // Each value takes the first dimen when isVariantO() is true and the second otherwise.
    // getDimension returns it in pixels for the current display.
    if ((dirtyFlags & 0x8L) != 0) {
      // read ChannelUtils.isVariantO() ? @dimen/dp_80 : @dimen/dp_90
      imgAlbumSize = (isVariantO) ? (this.imgAlbum.getResources().getDimension(R.dimen.dp_80)) : (this.imgAlbum.getResources().getDimension(R.dimen.dp_90));
      // read ChannelUtils.isVariantO() ? @dimen/dp_100 : @dimen/dp_110
      singImgBgWidth = (isVariantO) ? (this.singImgBg.getResources().getDimension(R.dimen.dp_100)) : (this.singImgBg.getResources().getDimension(R.dimen.dp_110));
      // read ChannelUtils.isVariantO() ? @dimen/dp_125 : @dimen/dp_135
      singImgBgHeight = (isVariantO) ? (this.singImgBg.getResources().getDimension(R.dimen.dp_125)) : (this.singImgBg.getResources().getDimension(R.dimen.dp_135));
      // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
      singerNameTextSize = (isVariantO) ? (this.singerName.getResources().getDimension(R.dimen.sp_14)) : (this.singerName.getResources().getDimension(R.dimen.sp_20));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Setting the listener on each full refresh keeps it on singImgBg after any invalidateAll.
      this.singImgBg.setOnClickListener(mCallback);
      BindingAdapters.setViewSize(this.singImgBg, singImgBgWidth, singImgBgHeight);
      BindingAdapters.setViewSize(this.imgAlbum, imgAlbumSize, imgAlbumSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.singerName, singerNameTextSize);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Only the image string varies with album. The other arguments to loadStyledImage are fixed.
      BindingAdapters.loadStyledImage(this.imgAlbum, albumAlbumImg, null, null, 0, false, 0, 0, 0, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerName, albumAlbumName);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The fields are read at click time, so the album from the last setAlbum is the one opened.
    // The click is dropped only when gridListView is null; a null album is still passed on.
    com.zaltatro.ultimatetv.entity.Album album = this.album;
    com.qs.kugou.tv.ui.list.weight.GridListView gridListView = this.gridListView;
    // gridListView != null
    boolean gridListViewJavaLangObjectNull = false;

    gridListViewJavaLangObjectNull = (gridListView) != (null);
    if (gridListViewJavaLangObjectNull) {
      gridListView.openAlbum(album);
    }
  }
}
