/*
 * Binds an MV grid item: it shows the Mv's image, name and singer, and sends clicks on the item
 * row to BaseMvGridView.refreshMv with the current Mv. setMv sets bit 1, setGridView sets bit 4
 * and invalidateAll sets bit 8, while setPosition only stores its value. executeBindings takes and
 * clears the bits under the lock, refreshes image and texts when mask 9 matches, and attaches the
 * click listener only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class MvItemBinding6 extends MvGridItemBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One ItemClickListener with source id 1 that calls back into onItemClick. It is created once
     * in the constructor.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback18;
    private long mDirtyFlags;

    @Override // app.databinding.MvGridItemBinding
    public void setMv(@androidx.annotation.Nullable Mv mv) {
        // Stores first, then marks bit 1 under the lock, then notifies and requests a rebind, so
        // the next pass reads the new Mv.
        this.mv = mv;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.MvGridItemBinding
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        // Stores only: a position change schedules no rebind, and executeBindings never reads it.
        this.position = position;
    }

    public MvItemBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 4 views: index 0 is the item row, index 1 the image, and indexes 2
        // and 3 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MvItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FocusLinearLayout) bindings[0], (MarqueeTextView) bindings[2], (MarqueeTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.tvMvName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which runs with bit 8, has a listener to
        // attach.
        this.mCallback18 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8. Since 9 & 8 and 8 & 8 are both non-zero, the next pass
            // refreshes the content and reattaches the listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 35 sets the Mv, 50 the position and 67 the grid view; other ids return false.
        if (35 == variableId) {
            setMv((Mv) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setGridView((BaseMvGridView) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View view) {
        Mv mv = this.mv;
        BaseMvGridView baseMvGridView = this.gridView;
        // Clicks are dropped while no grid view is set. The Mv is passed on as it is and may be
        // null.
        if ((baseMvGridView != null ? 1 : 0) != 0) {
            baseMvGridView.refreshMv(mv);
        }
    }

    @Override // app.databinding.MvGridItemBinding
    public void setGridView(@androidx.annotation.Nullable BaseMvGridView baseMvGridView) {
        this.gridView = baseMvGridView;
        synchronized (this) {
            // Bit 4 is in neither mask used by executeBindings, so a new grid view only needs to
            // be stored for onItemClick to use it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String mvName;
        String mvImg;
        String singerName;
        synchronized (this) {
            // Reads and clears under the lock, so a setter running during binding marks bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Mv mv = this.mv;
        long itemDirty = 9 & dirtyFlags;
        // A null Mv gives null texts and a null image URL, which clears the views instead of
        // keeping the last item's content.
        if (itemDirty == 0 || mv == null) {
            mvName = null;
            mvImg = null;
            singerName = null;
        } else {
            mvName = mv.getMvName();
            mvImg = mv.getMvImg();
            singerName = mv.getSingerName();
        }
        if (itemDirty != 0) {
            ImageView imageView = this.ivImage;
            // The ic_opus_default drawable is resolved from the image view's context on each
            // content refresh and passed along with the URL.
            BindingAdapters.loadStyledImage(imageView, mvImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMvName, mvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
        }
        // Example: setMv leaves flags at 1, and 1 & 8 = 0, so changing the Mv refreshes content
        // but keeps the listener attached earlier.
        if ((dirtyFlags & 8) != 0) {
            this.llItem.setOnClickListener(this.mCallback18);
        }
    }
}
