/*
 * Binds an Album to a list item, putting its cover image and name into the views and sending
 * clicks on the album container to openAlbum on the attached BaseAlbumListView. Each setter stores
 * its value, sets a dirty bit under the object lock and requests a rebind. executeBindings then
 * takes and clears the bits and updates only what they cover. Bit 1 marks the album, bit 2 the
 * list view, and bit 4 a full invalidation, which is the only case that attaches the click
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlbumItemBinding2 extends BaseAlbumItemBinding
        implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout llRoot;

    @NonNull
    private final AppCompatImageView ivCover;

    @Nullable
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public AlbumItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped from the layout. With no includes and no id-only views, every
        // slot is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumItemBinding2
            (DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FocusRelativeLayout) bindings[1]
                , (MarqueeTextView) bindings[3]
        );

        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[2];
        this.ivCover.setTag(null);
        this.mRlAlbum.setTag(null);
        this.mTvSingerName.setTag(null);

        this.setRootTag(root);
        // One callback, built with id 1, is kept for the life of the binding and attached in
        // executeBindings.
        this.mCallback = new ItemClickListener(this, 1);

        // Replaces the initial all-ones flags with bit 4. The first pass therefore clears the
        // name, loads a null image unless an album was set meanwhile, and attaches the listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 and 67 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (35 == variableId) {
            this.setAlbum((Album) variable);
        } else if (67 == variableId) {
            this.setAlbumListView((BaseAlbumListView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Album and list view are read at click time, so a list view set after binding still gets
        // the click; with no list view the click does nothing.
        Album album = this.mAlbum;
        BaseAlbumListView baseAlbumListView = this.mAlbumListView;
        boolean albumListViewDeclared = baseAlbumListView != null;
        if (albumListViewDeclared) {
            baseAlbumListView.openAlbum(album);
        }
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setAlbumListView(@Nullable BaseAlbumListView baseAlbumListView) {
        this.mAlbumListView = baseAlbumListView;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Album album = this.mAlbum;

        String imageUrl = null;
        String nameStr = null;

        // Mask 5 covers an album change or a full invalidation. Example: setAlbum alone gives
        // flags 1, and 1 & 5 = 1 refreshes image and name, while 1 & 4 = 0 leaves the listener
        // alone; a null album passes a null URL and text.
        long pairFlag = dirtyFlags & 5;
        boolean pairUsable = pairFlag != 0 && album != null;
        if (pairUsable) {
            imageUrl = album.getAlbumImg();
            nameStr = album.getAlbumName();
        }

        boolean dfUsable = pairFlag != 0;
        if (dfUsable) {
            BindingAdapters.loadStyledImage(this.ivCover
                    , imageUrl
                    , null, null, 0
                    , false, 0, 0
                    , 0, 0
                    , false, false);
            TextViewBindingAdapter.setText(this.mTvSingerName, nameStr);
        }

        long catFlag = dirtyFlags & 4;
        boolean catUsable = catFlag != 0;
        if (catUsable) {
            this.mRlAlbum.setOnClickListener(this.mCallback);
        }
    }

}
