/*
 * Binds a Playlist to a grid item: its picture goes into ivSinger and its name into tvSingerName.
 * A click on ivSinger calls onItemClick, which passes the current playlist to the attached
 * BaseAllPlaylistGridView. Bits 1 and 2 in dirtyFlags come from setPlaylist and setPlayListView,
 * and bit 4 is a full rebind from invalidateAll. Only a full rebind reads
 * ChannelUtils.isCompactLayout and resizes the views, so sizes stay fixed until invalidateAll runs
 * again. A new playlist only reloads the image and name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickHandler;
import app.util3.ChannelUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlaylistItemBinding3 extends PlaylistGridItemBinding2 implements
        ItemClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public PlaylistItemBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are three views: root at 0, image at 1 and name at 2. All are found by binding
        // tags, since sViewsWithIds is null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FocusImageView) bindings[1], (MarqueeTextView) bindings[2]);
        ivSinger.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvSingerName.setTag(null);
        setRootTag(root);
        // Created once, and attached to ivSinger on each full rebind.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldCount is 0 and the switch has only a default branch, so the result is always
        // false.
        switch (localFieldId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 35 goes to setPlaylist and 67 to setPlayListView; other ids return false.
            case 35: {
                setPlaylist((Playlist) variable);
                break;
            }
            case 67: {
                setPlayListView((BaseAllPlaylistGridView) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Fields are read at click time, so a click after setPlaylist uses the new playlist even
        // before a rebind. With no playListView the click does nothing, and a null playlist is
        // passed on as is.
        Playlist playlist = this.playlist;
        BaseAllPlaylistGridView playListView = this.playListView;
        boolean flag = playListView != null;
        if (flag) {
            playListView.onPlaylistClick(playlist);
        }
        return;
    }

    @Override
    public void setPlaylist(@Nullable Playlist playlist) {
        this.playlist = playlist;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPlayListView(@Nullable BaseAllPlaylistGridView playListView) {
        this.playListView = playListView;
        synchronized (this) {
            // Bit 2 is in neither mask 4 nor mask 5, so this changes only what a click does, not
            // what is drawn.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Playlist playlist;
        String playlistPicImg = null;
        String playlistPlaylistName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps setter bits that arrive during the pass
            // for the next one.
            this.dirtyFlags = 0L;
        }
        playlist = this.playlist;

        // Mask 5 is the playlist (1) or a full rebind (4). With a null playlist, both strings stay
        // null.
        if (((dirtyFlags & 5L) != 0) && (playlist != null)) {


            playlistPicImg = playlist.getPicImg();
            playlistPlaylistName = playlist.getPlaylistName();
        }

        float sizeSingerName = 0f;
        float singerSizeImage = 0f;
        float sizeImagePadding = 0f;
        if ((dirtyFlags & 4L) != 0L) {
            // The compact layout uses a smaller text size, item width and image size
            boolean compactLayout = ChannelUtils.isCompactLayout();

            if (compactLayout) {
                // These bits record the branch taken for each dimension, and are ORed into the
                // local copy only.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {

                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            // Example: compact gives text sp_12, a root width of dp_150 and a square image of
            // dp_96; otherwise the values are sp_18, dp_160 and dp_106. The three values stay 0
            // when bit 4 is clear, and the block below then does not use them.
            sizeSingerName = tvSingerName.getResources().getDimension(compactLayout ? R.dimen.sp_12 : R.dimen.sp_18);
            singerSizeImage = rootLayout.getResources().getDimension(compactLayout ? R.dimen.dp_150 : R.dimen.dp_160);
            sizeImagePadding = compactLayout ? ivSinger.getResources().getDimension(R.dimen.dp_96) : ivSinger.getResources().getDimension(R.dimen.dp_106);
        }


        // Uses the same test as above, so the sizes applied here are always the ones just
        // computed.
        if ((dirtyFlags & 4L) != 0L) {

            this.ivSinger.setOnClickListener(this.clickListener);

            BindingAdapters.setViewSize(this.ivSinger, sizeImagePadding, sizeImagePadding);
            BindingAdapters.setViewSize(this.rootLayout, singerSizeImage, 0.0f);

            TextViewBindingAdapter.setTextSize(this.tvSingerName, sizeSingerName);
        }
        if ((dirtyFlags & 5L) != 0L) {

            // Called even when playlistPicImg is null, with the ic_play_list_default drawable
            // passed as the third argument.
            BindingAdapters.loadStyledImage(this.ivSinger, playlistPicImg, AppCompatResources.getDrawable(this.ivSinger.getContext(), R.drawable.ic_play_list_default), null, 6, false, 0, 0, 0, 0, false, false);

            TextViewBindingAdapter.setText(this.tvSingerName, playlistPlaylistName);
        }
    }
}
