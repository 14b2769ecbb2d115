/*
 * Fills one Mv search result into a grid item: the cover in two image views, title and singer
 * text, text sizes and a click handler. setMv sets dirty bit 0x1 and setSearchMvGridView sets bit
 * 0x4, and each requests a rebind. invalidateAll sets bit 0x8. executeBindings clears the flags
 * under the lock and updates only the views whose masks match. Layout choices read
 * FeatureGate.isKtvEnabled() and ChannelUtils.isCompactLayout() only on invalidate-all passes. A
 * click on the item root reaches onItemClick, which hands the current Mv to the grid view if one
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;

public class SearchMvItemBinding extends ItemMvGridBinding  implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts        sIncludes                    = null;
    @Nullable
    private static final SparseIntArray                         sViewsWithIds               = null;
    @Nullable
    private final View.OnClickListener                          mCallback                   ;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long                                mDirtyFlags                 = -1L;

    public SearchMvItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots, all found by tag because sViewsWithIds is null. Slot 0 is the item root,
        // which is why each view has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchMvItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed local fields, so no field change can arrive and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (FocusLinearLayout) bindings[0]
                , (MarqueeTextView) bindings[3]
                , (MarqueeTextView) bindings[4]
        );
        this.ivImage.setTag(null);
        this.ivTouchImage.setTag(null);
        this.llItem.setTag(null);
        this.tvMvName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 35, 50 and 67 set the Mv, the position and the grid view. Other ids return false.
        switch(variableId) {
            case 35 :
                setMv((Mv) variable);
                return true;
            case 50 :
                setPosition((Integer) variable);
                return true;
            case 67 :
                setSearchMvGridView((BaseSearchMvGridView) variable);
                return true;
        }
        return false;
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
            // Only bit 0x8. Bits 0x1 and 0x4 come later from setMv and setSearchMvGridView.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMv(@Nullable Mv mv) {
        this.mv = mv;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the position with no dirty bit or rebind request. executeBindings does not read
        // it.
        this.position = position;
    }

    @Override
    public void setSearchMvGridView(@Nullable BaseSearchMvGridView searchMvGridView) {
        this.searchMvGridView = searchMvGridView;
        synchronized (this) {
            // Requests a rebind, but executeBindings tests only the masks 0x8 and 0x9, so no view
            // changes. onItemClick reads the field directly.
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
        Mv mv = this.mv;
        String mvMvImg = null;
        String mvSingerName = null;
        String mvMvName = null;
        float mvNameTextSize = 0;
        float singerNameTextSize = 0;

        // 0x9 is the Mv bit (0x1) or invalidate-all (0x8). A null mv leaves the image URL and both
        // texts null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mv != null) {
                mvMvImg = mv.getMvImg();
                mvSingerName = mv.getSingerName();
                mvMvName = mv.getMvName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            boolean compactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x8L) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (compactLayout) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            singerNameTextSize = this.tvSingerName.getResources().getDimension(compactLayout ? R.dimen.sp_12 : R.dimen.sp_18);
            // getDimension returns pixels. Example: a compact layout gives sp_12 for the singer
            // and sp_14 for the title; otherwise it gives sp_18 and sp_20.
            mvNameTextSize = this.tvMvName.getResources().getDimension(compactLayout ? R.dimen.sp_14 : R.dimen.sp_20);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // With the gate on, ivTouchImage is shown and ivImage is hidden; with it off, the
            // reverse.
            this.ivImage.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.ivTouchImage.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.llItem.setOnClickListener(mCallback);
            // TextViewBindingAdapter applies these as pixel sizes, and only on invalidate-all
            // passes.
            TextViewBindingAdapter.setTextSize(this.tvMvName, mvNameTextSize);
            TextViewBindingAdapter.setTextSize(this.tvSingerName, singerNameTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both views load the same URL with ic_opus_default as the drawable argument. The
            // calls differ only in 6, 6 versus 0, 0 in the same argument positions.
            BindingAdapters.loadStyledImage(this.ivImage, mvMvImg,
                    AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_opus_default), null, 0, false,
                    6, 6, 0, 0, false, false);
            BindingAdapters.loadStyledImage(this.ivTouchImage, mvMvImg,
                    AppCompatResources.getDrawable(this.ivTouchImage.getContext(), R.drawable.ic_opus_default), null, 0,
                    false, 0, 0, 0, 0, false, false);
            // Refreshed on the first pass and after each setMv. A null mv sets null text on both
            // views.
            TextViewBindingAdapter.setText(this.tvMvName, mvMvName);
            TextViewBindingAdapter.setText(this.tvSingerName, mvSingerName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        Mv mv = this.mv;
        BaseSearchMvGridView searchMvGridView = this.searchMvGridView;
        // A null grid view makes the click do nothing. A null mv is still passed to refreshMv.
        boolean searchMvGridViewJavaLangObjectNull = (searchMvGridView) != (null);
        if (searchMvGridViewJavaLangObjectNull) {
            searchMvGridView.refreshMv(mv);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mv
        flag 2 (0x4L): searchMvGridView
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
