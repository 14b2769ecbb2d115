/*
 * Binds a playlist grid cell: the playlist's picture goes into a FocusImageView through
 * BindingAdapters.loadStyledImage with a default drawable, and its name goes into a
 * MarqueeTextView. Clicks on the image are forwarded to the owning BaseAllPlaylistGridView.
 * Setters record which value changed as bits in dirtyFlags and request a rebind, and
 * executeBindings applies only the affected parts. onItemClick reads the current playlist and list
 * view at click time, so changing the list view needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;

public class PlaylistBindingImpl extends PlaylistGridItemBinding2  implements app.ui.listener.ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor; it routes clicks to onItemClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundClickListener;
    
    private long dirtyFlags = -1L;
    public PlaylistBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    
    private PlaylistBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FocusImageView) bindings[1]
            , (MarqueeTextView) bindings[2]
            );
        this.ivSinger.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSingerName.setTag(null);

        setRootTag(root);
        // listeners
        mboundClickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Sets the full-rebind bit 0x4, the only bit that attaches the click listener in
        // executeBindings, so the listener is attached on the first pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setPlaylist((Playlist) variable);
        }
        else if (67 == variableId) {
            setPlayListView((BaseAllPlaylistGridView) variable);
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Its bit 0x2 lies outside both masks read by executeBindings (0x5 and 0x4), so the rebind it
     * requests changes no views; the stored value is read later by onItemClick.
     */
    @Override
    public void setPlayListView(@Nullable BaseAllPlaylistGridView PlayListView) {
        this.playListView = PlayListView;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        java.lang.String javaLangStringUtilObjectsPlaylistPlaylistName = null;
        java.lang.String javaLangStringUtilObjectsPlaylistPicImg = null;
        Playlist playlist = this.playlist;

        // Example: after invalidateAll and setPlaylist the flags are 0x4 | 0x1 = 0x5, so the
        // values are read and the listener is attached; a later setPlaylist alone gives 0x1, which
        // refreshes image and text but skips the listener.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null playlist leaves name and picture null, and both nulls are still handed to
                // the image loader and setText below.
                if (playlist != null) {
                    // read playlist.playlistName
                    javaLangStringUtilObjectsPlaylistPlaylistName = playlist.getPlaylistName();
                    // read playlist.picImg
                    javaLangStringUtilObjectsPlaylistPicImg = playlist.getPicImg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivSinger.setOnClickListener(mboundClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadStyledImage(this.ivSinger, javaLangStringUtilObjectsPlaylistPicImg, AppCompatResources.getDrawable(ivSinger.getContext(), R.drawable.ic_play_list_default), null, 6, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvSingerName, javaLangStringUtilObjectsPlaylistPlaylistName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): playListView
    flag mapping end*/
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // sourceId and the clicked view are ignored. A click before a list view is stored does
        // nothing, and a null playlist is passed through as is.
        final Playlist bindingObject = this.playlist;
        // playListView != null
        boolean playListViewJavaLangObjectNull = false;
        // playListView
        BaseAllPlaylistGridView playListView = this.playListView;

        playListViewJavaLangObjectNull = (playListView) != (null);
        if (playListViewJavaLangObjectNull) {

            playListView.onPlaylistClick(bindingObject);
        }
    }
}
