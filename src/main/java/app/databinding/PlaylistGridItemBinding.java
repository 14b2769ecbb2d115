/*
 * Binds a playlist grid cell: a focusable frame, a cover image and a marquee name text, filling
 * cover and name from the Playlist and sizing all three for compact or normal mode. Setters store
 * a variable, OR a bit into mDirtyFlags and request a rebind; executeBindings then takes the flags
 * under the lock and updates only the views whose bits are set. Bit 0x1 is the playlist, 0x4 the
 * grid view and 0x8 a full invalidation, which the constructor sets through invalidateAll. A click
 * on the frame reaches onItemClick through ItemClickListener and asks the grid view, if set, to
 * open the current playlist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlaylistGridItemBinding extends SongListItemBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FocusFrameLayout itemLayout;
    @NonNull
    private final AppCompatImageView coverImage;
    @Nullable
    private final View.OnClickListener mCallback14;

    public PlaylistGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's three bound views into an array: index 0 the frame, 1
        // the cover, 2 the name text handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaylistGridItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (MarqueeTextView) bindings[2]
            );
        this.itemLayout = (FocusFrameLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.tvName.setTag(null);
        this.setRootTag(root);
        // Callback id 1 comes back as the first argument of onItemClick; this binding creates only
        // this one callback.
        this.mCallback14 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives the size and click-listener block and, because mask 0x9 includes it,
                // the playlist block as well.
                this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside the lock means a setter called during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Playlist playlist = this.playlist;
        java.lang.String playlistPicImg = null;
        java.lang.String playlistPlaylistName = null;
        float dimenDp130Dimension = 0;
        float textTextSizeSp20Dimension = 0;
        float itemLayoutViewDpX2Dimension1 = 0;

        // Mask 0x9 is the playlist bit plus full invalidation; with a null playlist both strings
        // stay null, so the cover load and the name text receive null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (playlist != null) {
                    // read playlist.picImg
                    playlistPicImg = playlist.getPicImg();
                    // read playlist.playlistName
                    playlistPlaylistName = playlist.getPlaylistName();
                }
        }
        // Sizes are read only on full invalidation, so compact mode is checked once per
        // invalidateAll rather than on each playlist change. Example: compact mode gives frame
        // dp_166, cover dp_130 and text sp_14; otherwise dp_186, dp_150 and sp_20.
        if ((dirtyFlags & 0x8L) != 0) {
            // compact mode uses smaller item, cover and text sizes
            boolean isCompactMode = ChannelUtils.isCompactMode();
            if((dirtyFlags & 0x8L) != 0) {
                if(isCompactMode) {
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

            if(isCompactMode) {

                    // read @dimen/dp_166
                    itemLayoutViewDpX2Dimension1 = this.itemLayout.getResources().getDimension(R.dimen.dp_166);
                    // read @dimen/dp_130
                    dimenDp130Dimension = this.coverImage.getResources().getDimension(R.dimen.dp_130);
                    // read @dimen/sp_14
                    textTextSizeSp20Dimension = this.tvName.getResources().getDimension(R.dimen.sp_14);
            }
            else {

                    // read @dimen/dp_186
                    itemLayoutViewDpX2Dimension1 = this.itemLayout.getResources().getDimension(R.dimen.dp_186);
                    // read @dimen/dp_150
                    dimenDp130Dimension = this.coverImage.getResources().getDimension(R.dimen.dp_150);
                    // read @dimen/sp_20
                    textTextSizeSp20Dimension = this.tvName.getResources().getDimension(R.dimen.sp_20);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback14);
            BindingAdapters.setViewSize(this.itemLayout, itemLayoutViewDpX2Dimension1, 0.0F);
            BindingAdapters.setViewSize(this.coverImage, dimenDp130Dimension, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvName, textTextSizeSp20Dimension);
        }
        // Example: after only setPlaylist the flags are 0x1; 0x1 & 0x9 is nonzero, so cover and
        // name refresh, while 0x1 & 0x8 is zero, so sizes and listener stay as last bound.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadStyledImage(this.coverImage, playlistPicImg, null, null, 7, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvName, playlistPlaylistName);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Fields are read at click time, so the playlist opened is whichever was last set, even if
        // no rebind has run since.
        Playlist playlist = this.playlist;
        GridListView gridView = this.gridView;
        boolean providerGridViewJavaLangObjectNull2 = false;

        providerGridViewJavaLangObjectNull2 = (gridView) != (null);
        // With no grid view set, the click is ignored.
        if (providerGridViewJavaLangObjectNull2) {

            gridView.openPlaylist(playlist);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35, 50 and 67 map to playlist, position and grid view; any other id returns false so
        // the caller knows the variable is not part of this layout.
        if (35 == variableId) {
            setPlaylist((Playlist) variable);
        }
        else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setPlaylist(@Nullable Playlist Playlist) {
        this.playlist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored without a dirty bit or rebind; neither executeBindings nor
        // onItemClick here reads it.
        this.position = Position;
    }
    @Override
    public void setGridView(@Nullable GridListView GridView) {
        this.gridView = GridView;
        synchronized(this) {
            // Bit 0x4 is not tested by executeBindings; the grid view matters only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }
}
