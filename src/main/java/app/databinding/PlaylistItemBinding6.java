/*
 * Binds one playlist tile: the cover image, playlist name and creation time come from a Playlist,
 * and clicks and long clicks on the item layout go to a BasePlaylistGridView. Playlist, position
 * and grid view are plain variables with no observed fields, so changes arrive only through the
 * setters. Each setter sets its own dirty bit and requests a rebind. executeBindings updates the
 * views only for the playlist or full-rebind bits; the click handlers read position and grid view
 * when the user acts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;

public class PlaylistItemBinding6 extends PlaylistGridItemBinding3 implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    // views for binding
    @NonNull
    private final AppCompatImageView coverImage;
    @NonNull
    private final AppCompatTextView nameText;
    /**
     * Bits: 0x1 is the playlist, 0x2 the position, 0x4 the grid view and 0x8 a full rebind; the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgDelete carries no binding tag, so mapBindings finds it by id and stores it in slot 4.
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;

    public PlaylistItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the item layout, 1 the cover image, 2 the opus name text, 3 the name
        // text and 4 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBinding6(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (FocusLinearLayout) bindings[0]
                , (MarqueeTextView) bindings[2]
        );
        this.llItem.setTag(null);
        this.coverImage = (AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.tvOpusName.setTag(null);
        setRootTag(root);
        // Both listeners are created once and attached to the item layout only on a full rebind.
        this.clickListener = new ItemClickListener(this, 2);
        this.longClickListener = new ItemLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case  35 :
            setPlaylist((Playlist) variable);
            break;
        case  50 :
            setPosition((Integer) variable);
            break;
        case  67 :
            setGridView((BasePlaylistGridView) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Passes the playlist and position as they are at click time, and either may be null. With no
     * grid view set, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Playlist playlist = this.playlist;
        Integer position = this.position;
        BasePlaylistGridView gridView = this.gridView;
        boolean gridViewJavaLangObjectNull = false;

        gridViewJavaLangObjectNull = (gridView) != (null);
        if (gridViewJavaLangObjectNull) {
            gridView.refreshItem(playlist, position);
        }
    }

    /**
     * Returns the grid view's requestListFocus result, so the long click counts as consumed only
     * when that call returns true. With no grid view it returns false.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        boolean innerResult = false;
        boolean result = false;
        // localize variables for thread safety
        boolean gridViewJavaLangObjectNull = false;
        BasePlaylistGridView gridView = this.gridView;

        gridViewJavaLangObjectNull = (gridView) != (null);
        if (gridViewJavaLangObjectNull) {
            innerResult = gridView.requestListFocus();
        }

        result = (innerResult) || (false);
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaylist(@Nullable Playlist playlist) {
        this.playlist = playlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Example: setPosition(3) sets bit 0x2, which neither 0x9 nor 0x8 covers, so no view changes;
     * the next click passes 3 to refreshItem.
     */
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setGridView(@Nullable BasePlaylistGridView gridView) {
        this.gridView = gridView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playlistPlaylistName = null;
        Playlist playlist = this.playlist;
        String playlistPicImg = null;
        String playlistCreateTime = null;

        // 0x9 joins the playlist bit and the full-rebind bit. With a null playlist, all three
        // strings stay null and the image and texts are set from nulls.
        if ((dirtyFlags & 0x9L) != 0) {
                if (playlist != null) {
                    // read playlist.playlistName
                    playlistPlaylistName = playlist.getPlaylistName();
                    // read playlist.picImg
                    playlistPicImg = playlist.getPicImg();
                    // read playlist.createTime
                    playlistCreateTime = playlist.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.llItem.setOnLongClickListener(longClickListener);
            this.llItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image call gets the playlist's picture string and the default playlist drawable.
            // nameText shows the creation time and tvOpusName the playlist name.
            BindingAdapters.loadStyledImage(this.coverImage, playlistPicImg, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_play_list_default), null, 0, false, 6, 6, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.nameText, playlistCreateTime);
            TextViewBindingAdapter.setText(this.tvOpusName, playlistPlaylistName);
        }
    }
}
