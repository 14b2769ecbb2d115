/*
 * Binds a playlist cell. The playlist's picture and name fill the cover image and the name text,
 * and a click on the root frame asks the grid view to open that playlist. Clicks reach onItemClick
 * through an ItemClickListener built with this binding and source id 1. setPlaylist marks bit 1
 * and setGridView marks bit 4, and each then requests a rebind; invalidateAll sets the
 * full-refresh bit 8. executeBindings attaches the click listener only on bit 8 and updates the
 * cover and name on bit 1 or bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaylistItemBinding2 extends SongListItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener callback;
    @NonNull
    private final FocusFrameLayout flRoot;
    @NonNull
    private final AppCompatImageView ivCover;
    private long mDirtyFlags = -1L;

    public PlaylistItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 3 slots: 0 is the root frame, 1 is the cover, and 2 is the name text held by
        // the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MarqueeTextView) bindings[2]);
        FocusFrameLayout focusFrameLayout = (FocusFrameLayout) bindings[0];
        this.flRoot = focusFrameLayout;
        focusFrameLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.ivCover = appCompatImageView;
        appCompatImageView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(view);
        // The callback is created before invalidateAll, so it exists when the first full-refresh
        // pass attaches it to flRoot.
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId and the clicked view are ignored. The fields are read at click time, so the latest
     * playlist and grid view are used. Without a grid view the click does nothing; a null playlist
     * is still passed on.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        Playlist playlist = this.playlist;
        GridListView gridListView = this.gridView;
        boolean hasGridView = true;
        if (gridListView == null) {
            hasGridView = false;
        }
        if (hasGridView) {
            gridListView.openPlaylist(playlist);
        }
    }

    @Override
    public void setGridView(@Nullable GridListView gridListView) {
        this.gridView = gridListView;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setPlaylist(@Nullable Playlist playlist) {
        this.playlist = playlist;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer num) {
        this.position = num;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setPlaylist((Playlist) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setGridView((GridListView) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String picImg;
        String playlistName;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Playlist playlist = this.playlist;
        // Mask 9 is playlist (1) or a full refresh (8). After setPlaylist alone, 1 & 9 = 1, so the
        // name and image are read again, and a null playlist clears both.
        if ((dirtyFlag & 9) == 0 || playlist == null) {
            picImg = null;
            playlistName = null;
        } else {
            playlistName = playlist.getPlaylistName();
            picImg = playlist.getPicImg();
        }
        // The listener is set once per full refresh. Later passes do not need to set it again,
        // because onItemClick reads the fields itself.
        if ((dirtyFlag & 8) != 0) {
            this.flRoot.setOnClickListener(this.callback);
        }
        if ((dirtyFlag & 9) != 0) {
            BindingAdapters.loadStyledImage(this.ivCover, picImg, null, null, 7, false, 0, 0, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, playlistName);
        }
    }
}
