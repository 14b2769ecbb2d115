/*
 * Binds a Playlist to a grid item: the cover is loaded into the image view in slot 1 with the
 * ic_play_list_default drawable, the playlist name goes into tvOpusName and the create time into
 * the text view in slot 4. On a full rebind, ChannelUtils.isCompactLayout picks between two sets
 * of dimension resources for the item width, cover width, delete icon and text sizes. A click on
 * llItem passes the current playlist and position to gridView.refreshItem. Setters mark dirty bits
 * and request a rebind, and executeBindings reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ChannelUtils;

public class PlaylistItemBinding5 extends PlaylistGridItemBinding3 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final AppCompatTextView mboundView4;
    private long mDirtyFlags = -1;

    public PlaylistItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 llItem (the root), 1 cover, 2 imgDelete, 3 tvOpusName, 4 create-time text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 35, 50 and 67 to their typed setters and returns false for any other id; a
        // null position is stored as null.
        if (35 == variableId) {
            setPlaylist((Playlist) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setGridView((BasePlaylistGridView) variable);
        } else {
            variableSet = false;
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
        synchronized(this) {
                // 0x8 alone makes executeBindings apply sizes, listener, image and texts, so
                // assigning it is enough.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Fields are read at click time; with no grid view the click does nothing, and playlist or
        // position may be passed as null.
        Playlist listener = this.playlist;
        Integer listenerAllPosition = this.position;

        BasePlaylistGridView widgetView = this.gridView;
        boolean listenerAllGridViewJavaLangObjectNull = false;

        listenerAllGridViewJavaLangObjectNull = (widgetView) != (null);
        if (listenerAllGridViewJavaLangObjectNull) {
            widgetView.refreshItem(listener, listenerAllPosition);
        }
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
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position is read only in onItemClick, so 0x2 alone triggers a pass that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setGridView(@Nullable BasePlaylistGridView GridView) {
        this.gridView = GridView;
        synchronized(this) {
            // The grid view is read only in onItemClick, so 0x4 alone changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setters called during the pass mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Playlist playlist = this.playlist;
        String playlistPicImg = null;
        String playlistCreateTime = null;
        String playlistPlaylistName = null;
        float createTimeTextSize = 0f;
        float deleteIconSize = 0f;
        float itemWidth = 0f;
        float coverWidth = 0f;
        float nameTextSize = 0f;

        // 0x9 is playlist (0x1) or full rebind (0x8); a null playlist leaves the image URL and
        // both texts null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (playlist != null) {
                    playlistPicImg = playlist.getPicImg();
                    playlistCreateTime = playlist.getCreateTime();
                    playlistPlaylistName = playlist.getPlaylistName();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The compact layout uses smaller sizes for every dimension below
            boolean compactLayout = ChannelUtils.isCompactLayout();
            if (compactLayout) {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
            } else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
            }
            // getDimension returns pixels already scaled for the display density; for example a
            // compact layout reads sp_10, dp_40, dp_170, dp_120 and sp_14, and any other layout
            // reads sp_16, dp_50, dp_190, dp_130 and sp_20.
            createTimeTextSize = this.mboundView4.getResources().getDimension(compactLayout ? R.dimen.sp_10 : R.dimen.sp_16);
            deleteIconSize = this.imgDelete.getResources().getDimension(compactLayout ? R.dimen.dp_40 : R.dimen.dp_50);
            itemWidth = this.llItem.getResources().getDimension(compactLayout ? R.dimen.dp_170 : R.dimen.dp_190);
            coverWidth = this.mboundView1.getResources().getDimension(compactLayout ? R.dimen.dp_120 : R.dimen.dp_130);
            nameTextSize = this.tvOpusName.getResources().getDimension(compactLayout ? R.dimen.sp_14 : R.dimen.sp_20);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The delete icon gets the same value for both sides.
            BindingAdapters.setViewSize(this.imgDelete, deleteIconSize, deleteIconSize);
            this.llItem.setOnClickListener(mCallback1);
            BindingAdapters.setViewSize(this.llItem, itemWidth, 0.0f);
            BindingAdapters.setViewSize(this.mboundView1, coverWidth, 0.0f);
            // TextViewBindingAdapter.setTextSize applies the value in pixels, which matches what
            // getDimension returned.
            TextViewBindingAdapter.setTextSize(this.mboundView4, createTimeTextSize);
            TextViewBindingAdapter.setTextSize(this.tvOpusName, nameTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only when the playlist changed or on a full rebind, so changing position or
            // grid view never reloads the cover.
            BindingAdapters.loadStyledImage(this.mboundView1, playlistPicImg,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_play_list_default), null, 0,
                    false, 6, 6, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.mboundView4, playlistCreateTime);
            TextViewBindingAdapter.setText(this.tvOpusName, playlistPlaylistName);
        }
    }
    private PlaylistItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FocusLinearLayout) bindings[0]
            , (MarqueeTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.imgDelete.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOpusName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass attaches a real listener to llItem.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

}
