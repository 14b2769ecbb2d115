/*
 * Binds one album tile: the cover image and name come from the Album, and the tile, image and text
 * sizes depend on whether compact mode is on. Each setter records a dirty bit and requests a
 * rebind. executeBindings later copies those bits and updates only the views they cover. A click
 * on the tile reads the album and the album list view at click time and asks the list view to open
 * the album.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Passes itself to ItemClickListener as the handler, so clicks on the tile arrive in onItemClick.
 */
public class AlbumItemBinding extends BaseAlbumItemBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout containerLayout;
  @NonNull
  private final AppCompatImageView albumImageView;
  // listeners
  @Nullable
  private final View.OnClickListener clickListener;
  // runtime
  private long dirtyFlags = -1L;
  /**
   * mapBindings walks the inflated root and fills a four-entry array: index 0 is the root
   * LinearLayout, 1 the tile, 2 the cover image and 3 the name text. The private constructor then
   * casts these entries.
   */
  public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 0 is the count of observable field slots. No field is observed, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
          , (FocusRelativeLayout) bindings[1]
          , (MarqueeTextView) bindings[3]
          );
    this.containerLayout = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.containerLayout.setTag(null);
    this.albumImageView = (AppCompatImageView) bindings[2];
    this.albumImageView.setTag(null);
    this.mRlAlbum.setTag(null);
    this.mTvSingerName.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ItemClickListener(this, 1);
    // The listener must exist before this call, because the full pass attaches it to the tile. The
    // -1 start value of dirtyFlags is replaced here by the full-invalidation bit alone.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 35 and 67 are the data binding ids of the two variables. Any other id returns false so
    // the caller knows this layout lacks it. A value of the wrong type throws ClassCastException
    // at the cast.
    if (35 == variableId) {
      setAlbum((Album) variable);
    }
    else if (67 == variableId) {
      setAlbumListView((BaseAlbumListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is pending; executeBindings resets the field to 0 once it has
      // copied it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bits are 0x1 mAlbum, 0x2 view model and 0x4 full invalidation. The view-model bit updates no
      // view, since the view model is read only on click.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAlbum(@Nullable Album Item) {
    this.mAlbum = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setAlbumListView(@Nullable BaseAlbumListView ViewModel) {
    this.mAlbumListView = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    float layoutWidth = 0;
    float layoutHeight = 0;
    float imageSize = 0;
    float nameTextSize = 0;
    String albumName = null;
    String albumIconUrl = null;
    boolean isV = false;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets bits
      // for a fresh pass instead of having them wiped at the end.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Album album = this.mAlbum;

      // Mask 0x5 means the mAlbum changed or a full pass is running. A null album leaves name and
      // URL null, which clears the text.
      if ((dirtyFlags & 0x5L) != 0) {
          if (album != null) {
              albumName = album.getAlbumName();
              albumIconUrl = album.getAlbumImg();
          }
      }
    // sizes only depend on the device configuration, so they are read on full invalidation
    if ((dirtyFlags & 0x4L) != 0) {
        // Compact mode is read only on full invalidation, so setAlbum alone keeps the sizes from
        // the last full pass.
        isV = ChannelUtils.isCompactMode();
        if ((dirtyFlags & 0x4L) != 0) {
            if (isV) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
        }
        // Example: in compact mode the tile is dp_108 by dp_134, with a dp_90 square image and
        // sp_14 text; otherwise it is dp_118 by dp_144, with dp_100 and sp_20. getDimension
        // returns pixels already scaled for the screen.
        layoutWidth = mRlAlbum.getResources().getDimension(isV ? R.dimen.dp_108 : R.dimen.dp_118);
        imageSize = albumImageView.getResources().getDimension(isV ? R.dimen.dp_90 : R.dimen.dp_100);
        layoutHeight = mRlAlbum.getResources().getDimension(isV ? R.dimen.dp_134 : R.dimen.dp_144);
        nameTextSize = mTvSingerName.getResources().getDimension(isV ? R.dimen.sp_14 : R.dimen.sp_20);
    }
      if ((dirtyFlags & 0x4L) != 0) {
          // The click listener is attached only in this branch, so it is set once per full pass
          // rather than on each album change.
          BindingAdapters.setViewSize(this.albumImageView, imageSize, imageSize);
          this.mRlAlbum.setOnClickListener(this.clickListener);
          BindingAdapters.setViewSize(this.mRlAlbum, layoutWidth, layoutHeight);
          TextViewBindingAdapter.setTextSize(this.mTvSingerName, nameTextSize);
      }
      if ((dirtyFlags & 0x5L) != 0) {
          BindingAdapters.loadStyledImage(this.albumImageView,  albumIconUrl, null, null, 0, false, 0, 0, 0, 0, false, false);
          TextViewBindingAdapter.setText(this.mTvSingerName, albumName);
      }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    Album album = this.mAlbum;
    BaseAlbumListView albumListView = this.mAlbumListView;
    boolean albumListViewJavaLangObjectNull = false;
    // The album is passed even when null; only a missing list view makes the click do nothing.
    albumListViewJavaLangObjectNull = (albumListView) != (null);
    if (albumListViewJavaLangObjectNull) {
        albumListView.openAlbum(album);
    }
  }
}
