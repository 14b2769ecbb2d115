/*
 * Binds one FavMv grid cell. The FavMv supplies the cover image URL and the name and singer texts,
 * and the BaseCollectMvGridView, when set, receives the cell's clicks. Each of the three setters
 * stores its field, sets its own dirty bit and requests a rebind. executeBindings clears the bits
 * under the lock and redraws the cover and both texts when the FavMv bit or the full-rebind bit is
 * set. Click and long-click listeners on the root layout are attached on full rebinds and route
 * through ItemClickListener and ItemLongClickListener back into onItemClick and onItemLongClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavMv;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;

public class FavMvItemBinding extends ItemCollectMvGridBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the delete image is found by id, in slot 4. Slots 1 to 3 are the tagged cover and
        // two texts, and slot 0 is the root.
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    @androidx.annotation.NonNull
    private final FocusLinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatImageView imgCover;
    @androidx.annotation.Nullable
    private final View.OnClickListener mClickCallback;
    @androidx.annotation.Nullable
    private final View.OnLongClickListener mLongClickCallback;
    /**
     * Bits: 1 FavMv, 2 position, 4 grid view, 8 full rebind.
     */
    private long mDirtyFlags;

    public FavMvItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (35 == variableId) {
            setFavMv((FavMv) variable);
            return true;
        } else if (50 == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (67 != variableId) {
            return false;
        } else {
            setCollectMvGridView((BaseCollectMvGridView) variable);
            return true;
        }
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
            // Bit 8 alone covers both the listener step and, through mask 9, the cover and texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Values are read at click time, so a click sees the latest setter values even before the
        // next rebind. sourceId is not checked, since only one click callback exists.
        FavMv favMv = this.favMv;
        Integer position = this.position;
        BaseCollectMvGridView baseCollectMvGridView = this.collectMvGridView;
        // With no grid view set, the click does nothing.
        if ((baseCollectMvGridView != null ? 1 : 0) != 0) {
            baseCollectMvGridView.onMvItemClick(favMv, position);
        }
    }

    @Override // app.databinding.ItemCollectMvGridBinding
    public void setFavMv(@androidx.annotation.Nullable FavMv favMv) {
        this.favMv = favMv;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ItemCollectMvGridBinding
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings tests, so a position change redraws
            // nothing; the value is used only when the cell is clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // app.databinding.ItemCollectMvGridBinding
    public void setCollectMvGridView(@androidx.annotation.Nullable BaseCollectMvGridView baseCollectMvGridView) {
        this.collectMvGridView = baseCollectMvGridView;
        synchronized (this) {
            // Bit 4 likewise triggers no redraw; the grid view is read only by the click handlers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String mvName = null;
        String singerName;
        String mvImg;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavMv favMv = this.favMv;
        // Mask 9 is bits 1 and 8. Example: flags of 2 after setPosition fail the mask, and the
        // cover and texts keep their content.
        if ((9 & dirtyFlags) != 0 && favMv != null) {
            mvName = favMv.getMvName();
            mvImg = favMv.getMvImg();
            singerName = favMv.getSingerName();
        } else {
            singerName = null;
            mvImg = null;
        }
        // The callbacks are final and built once in the constructor, so setting them again on
        // other passes would change nothing.
        if ((8 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.mClickCallback);
            this.rootLayout.setOnLongClickListener(this.mLongClickCallback);
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.loadStyledImage(this.imgCover, mvImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpusName, mvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
        }
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View view) {
        BaseCollectMvGridView baseCollectMvGridView = this.collectMvGridView;
        // Returns dismissManagement's result, or false when no grid view is set.
        return (baseCollectMvGridView != null ? 1 : 0) != 0 ? baseCollectMvGridView.dismissManagement() : false;
    }

    private FavMvItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the delete image and slots 2 and 3 are the two marquee texts; no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (MarqueeTextView) bindings[2], (MarqueeTextView) bindings[3]);
        this.mDirtyFlags = -1;
        FocusLinearLayout focusLinearLayout = (FocusLinearLayout) bindings[0];
        this.rootLayout = focusLinearLayout;
        focusLinearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.imgCover = appCompatImageView;
        appCompatImageView.setTag(null);
        this.tvOpusName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // 1 and 2 come back as sourceId in onItemClick and onItemLongClick.
        this.mClickCallback = new ItemClickListener(this, 1);
        this.mLongClickCallback = new ItemLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
