/*
 * Binds a Song into a list item. The singer image is loaded into songImg and the song name is set
 * on tvSingerName. Clicks on llSingImgBg pass through an ItemClickListener with id 1 into
 * onItemClick, which asks the current GridListView to play the current song. Dirty bits are 0x1
 * for song, 0x4 for grid view and 0x8 for full invalidation. Content rebinds under mask 0x9, and
 * the click listener is attached only under 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class SongItemBinding2 extends ItemSongListBinding implements ItemClickListener.ItemClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // songMoer carries no expression, so it is located by id and placed in slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.songMoer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * All bits set means pending bindings are reported before the constructor narrows the flags to
     * 0x8.
     */
    private long mDirtyFlags = -1;
    public SongItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the song, 50 the index and 67 the grid list view. Unknown ids return false and
        // leave the fields untouched.
        if (35 == variableId) {
            setSong((com.zaltatro.ultimatetv.entity.Song) variable);
        }
        else if (50 == variableId) {
            setIndex((java.lang.Integer) variable);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that reattaches the click listener, and it also falls inside the
            // content mask 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * Both fields are read at click time rather than bind time, so a click uses whatever was last
     * set. messageId is not checked because only callback id 1 exists. A null grid view makes the
     * click do nothing, while a null song is passed to playSong as is.
     */
    @Override
    public final void onItemClick(int messageId, View item) {
        {
            // gridListView != null
            boolean gridListViewJavaLangObjectNull = false;
            // song
            com.zaltatro.ultimatetv.entity.Song song = this.song;
            // gridListView
            GridListView gridListView = this.gridListView;


            gridListViewJavaLangObjectNull = (gridListView) != (null);
            if (gridListViewJavaLangObjectNull) {




                gridListView.playSong(song);
            }
        }
    }
    @Override
    public void setSong(@Nullable com.zaltatro.ultimatetv.entity.Song Song) {
        this.song = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        // Only stored: no dirty bit is set and no rebind is requested, because no binding reads
        // index.
        this.index = index;
    }
    @Override
    public void setGridListView(@Nullable GridListView gridListView) {
        this.gridListView = gridListView;
        synchronized(this) {
            // Bit 0x4 lies outside both masks executeBindings tests, so the requested pass changes
            // no views. onItemClick picks up the new grid view directly from the field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.Song song = this.song;
        java.lang.String songNameToString = null;
        java.lang.String songSingerImgToString = null;

        // Mask 0x9 is true when the song changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (song != null) {
                    // read song.songName
                    songNameToString = song.getSongName();
                    // Both strings stay null when song is null, which clears the text and gives
                    // the image loader a null URL.
                    songSingerImgToString = song.getSingerImg();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback is final and never replaced, so attaching it once per full invalidation is
            // enough.
            this.llSingImgBg.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadStyledImage(this.songImg, songSingerImgToString, null, null, 10, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvSingerName, songNameToString);
        }
    }
    private SongItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is llSingImgBg, 2 is songImg, 4 is the id-mapped songMoer and 3 is tvSingerName.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
            );
        this.llSingImgBg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.songImg.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first pass has the listener ready to attach.
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
