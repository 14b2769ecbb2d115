/*
 * Binds an Album to a list item: the album name goes into singerName and the album image is loaded
 * into the image view held in slot 2, while clicks on singImgBg open the album through the bound
 * GridListView. Setters store values in fields inherited from AlbumItemBinding3, mark bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits to decide
 * which views to update. The private constructor wires the views from the mapped bindings array,
 * creates the click callback and calls invalidateAll so the first pass sets every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class AlbumItemBinding5 extends AlbumItemBinding3 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;

    public AlbumItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root layout, and the private constructor
        // reads slots 0 through 3 by fixed index, so the count and the indices must stay in step
        // with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter and returns false for any other id, so
        // callers can tell the variable does not belong to this layout; a value of the wrong type
        // fails at the cast.
        if (35 == variableId) {
            setAlbum((Album) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setGridListView((GridListView) variable);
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
                // 0x8 is the full-rebind bit: it alone makes executeBindings attach the click
                // listener and refresh the album views.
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
        // Fields are read at click time, so a click after the album or list view changes acts on
        // the newest values; while gridListView is null the click does nothing.
        Album album = this.album;

        GridListView gridListView = this.gridListView;
        boolean gridListViewJavaLangObjectNull = false;

        gridListViewJavaLangObjectNull = (gridListView) != (null);
        if (gridListViewJavaLangObjectNull) {
            gridListView.openAlbum(album);
        }
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.album = Album;
        synchronized(this) {
            // 0x1 marks the album; executeBindings tests it together with 0x8 through the 0x9
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }
    @Override
    public void setGridListView(@Nullable GridListView GridListView) {
        this.gridListView = GridListView;
        synchronized(this) {
            // The list view is only read by onItemClick, so with 0x4 alone the rebind pass changes
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = this.album;
        String javaLangStringAlbumAlbumImg = null;
        String albumAlbumName = null;

        // 0x9 is album (0x1) or full rebind (0x8); after invalidateAll the flags are 0x8, 0x8 &
        // 0x9 is non-zero, so name and image are read. A null album leaves both strings null and
        // the views are bound with null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (album != null) {
                    albumAlbumName = album.getAlbumName();
                    javaLangStringAlbumAlbumImg = album.getAlbumImg();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes after construction, so attaching it on full rebinds only is
            // enough.
            this.singImgBg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadStyledImage(this.mboundView2, javaLangStringAlbumAlbumImg, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.singerName, albumAlbumName);
        }
    }
    private AlbumItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusConstraintLayout) bindings[1]
            , (MarqueeTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.singImgBg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.singerName.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll so the first pass attaches a real listener; 1 is
        // the source id handed back to onItemClick.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

}
