/*
 * Binds a Playlist, a nullable Boolean flag and a RecommendPlaylistDialog to a playlist tile with
 * a cover image, a title, a player-icon row and a click target. Each setter stores its value, ORs
 * its own bit into dirtyFlags (playlist 1, vipFlag 2, viewModel 4) and requests a rebind;
 * invalidateAll sets bit 8. executeBindings then updates only the views whose mask overlaps the
 * bits it took. Clicks on the image go through the ItemClickListener callback into onItemClick,
 * which reads the current playlist and dialog at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.dialog.RecommendPlaylistDialog;
import androidx.appcompat.content.res.AppCompatResources;
import app.home.ThemeConfig;

public class PlaylistItemBinding extends NewRecommendPlaylistBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  private long dirtyFlags = -1;

  public PlaylistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root RelativeLayout, followed by the image, title row, title text and
    // player-icon row, passed to the superclass as below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FocusImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (MarqueeTextView) bindings[3]
        );
    // mapBindings finds these views through their layout tags; the tags are cleared once the views
    // are held in fields.
    this.ivImage.setTag(null);
    this.llPlayerIcon.setTag(null);
    this.llTitle.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Source id 1 marks this callback. onItemClick ignores sourceId because this class creates no
    // other callback.
    this.callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 35, 33 and 67 route to the playlist, flag and dialog setters. The casts throw
    // ClassCastException if a caller passes the wrong type for an id.
    if (35 == variableId) {
      setPlaylist((Playlist) variable);
    }
    else if (33 == variableId) {
      setVipFlag((Boolean) variable);
    }
    else if (67 == variableId) {
      setViewModel((RecommendPlaylistDialog) variable);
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
    Playlist playlist = this.playlist;
    RecommendPlaylistDialog viewModel = this.viewModel;
    // With no dialog set, the click is dropped; when a dialog exists, a null playlist is still
    // forwarded.
    boolean viewModelFlag = (viewModel) != null ? true : false;
    if (viewModelFlag) {
      viewModel.onPlaylistClick(playlist);
    }
  }

  @Override
  public void setVipFlag(@Nullable Boolean IsShowPlayerIcon) {
    this.vipFlag = IsShowPlayerIcon;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setPlaylist(@Nullable Playlist Item) {
    this.playlist = Item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RecommendPlaylistDialog ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // executeBindings reads no viewModel, so this bit matches no mask there; the dialog only
      // matters when onItemClick reads it.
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
    Playlist playlist = this.playlist;
    java.lang.String viewModelPlaylistPicImg = null;
    java.lang.String viewModelPlaylistPlaylistName = null;
    Boolean vipFlag = this.vipFlag;
    int vipFlagViewVISIBLEViewGONE = 0;
    boolean vipFlagBoolean = false;
    // Mask 0x9 is playlist bit 1 or full-rebind bit 8. A null playlist leaves both strings null,
    // and null is what the image and text adapters then receive.
    if ((dirtyFlags & 0x9L) != 0) {

        if (playlist != null) {
            // read playlist.picImg
            viewModelPlaylistPicImg = playlist.getPicImg();
            // read playlist.playlistName
            viewModelPlaylistPlaylistName = playlist.getPlaylistName();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Null counts as false. Example: setVipFlag(null) sets bit 2, and 0x2 & 0xa is nonzero, so
        // the icon row becomes GONE.
        vipFlagBoolean = (vipFlag) != null ? vipFlag : false;
        if((dirtyFlags & 0xaL) != 0) {
            if(vipFlagBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        vipFlagViewVISIBLEViewGONE = (vipFlagBoolean) ? (View.VISIBLE) : (View.GONE);
    }
    // Only invalidateAll sets bit 8, so the listener and background styling are applied once per
    // full rebind, not on every data change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivImage.setOnClickListener(callback);
      BindingAdapters.setBorderBackground(this.ivImage, false, null, null, null, false, true);
      BindingAdapters.setRadiusBackground(this.llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 0x3);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.loadMainImage(this.ivImage, viewModelPlaylistPicImg, null, AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle), null, false, null, false, true, 0, false);
      TextViewBindingAdapter.setText(this.tvTitle, viewModelPlaylistPlaylistName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.llPlayerIcon.setVisibility(vipFlagViewVISIBLEViewGONE);
    }
  }
}
