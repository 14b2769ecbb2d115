/*
 * Binds an Mv into a grid item: a cover image with a default drawable on failure, the MV name and
 * the singer name, plus text sizes picked from ChannelUtils.isCompactMode(). A click on llItem
 * calls refreshMv on the attached grid view with the current Mv. setMv sets dirty bit 1 and
 * setGridView sets bit 4. Bit 8 is a full invalidation, the only case that attaches the click
 * listener and recomputes text sizes, and executeBindings redraws the content on bits 1 or 8.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MvItemBinding5 extends MvGridItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public MvItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MvItemBinding5
            (DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the item root and slots 1 to 3 are the image and two texts. All four are
        // superclass fields, so their tags are cleared through those fields.
        super(component, root, 0
                , (AppCompatImageView) bindings[1]
                , (FocusLinearLayout) bindings[0]
                , (MarqueeTextView) bindings[2]
                , (MarqueeTextView) bindings[3]
        );

        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.tvMvName.setTag(null);
        this.tvSingerName.setTag(null);

        this.setRootTag(root);
        this.mCallback = new ItemClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match the ones the setters notify; id 50 is accepted but only stores the position.
        if (35 == variableId) {
            this.setMv((Mv) variable);
        } else if (50 == variableId) {
            this.setPosition((Integer) variable);
        } else if (67 == variableId) {
            this.setGridView((BaseMvGridView) variable);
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
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Mv and grid view are read when clicked, so a grid view set after binding works without a
        // rebind; with no grid view the click does nothing.
        Mv mv = this.mv;
        BaseMvGridView baseMvGridView = this.gridView;
        boolean gridViewDeclared = baseMvGridView != null;
        if (gridViewDeclared) {
            baseMvGridView.refreshMv(mv);
        }
    }

    @Override
    public void setMv(@Nullable Mv mv) {
        this.mv = mv;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value only: no dirty bit or notification, so this call on its own never
        // schedules a rebind.
        this.position = position;
    }

    @Override
    public void setGridView(@Nullable BaseMvGridView baseMvGridView) {
        this.gridView = baseMvGridView;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass carry
            // over to the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Mv mv = this.mv;

        String imageUrl = null;
        String mvName = null;
        String singerName = null;

        // Example: setMv gives flags 1, and 1 & 9 = 1, so the three strings are read; a null Mv
        // leaves them null, which clears both texts and loads a null URL.
        long pairFlag = dirtyFlags & 9;
        boolean pairUsable = pairFlag != 0 && mv != null;
        if (pairUsable
        ) {
            imageUrl = mv.getMvImg();
            mvName = mv.getMvName();
            singerName = mv.getSingerName();
        }

        float opTextSize = 0;
        float oltSinNameDim = 0;
        long paFlag = dirtyFlags & 8;
        boolean usableOptDim = paFlag != 0;
        if (usableOptDim) {
            // Compact mode is sampled only on a full invalidation, so a mode change shows after
            // invalidateAll, not after setMv.
            boolean compact = ChannelUtils.isCompactMode();
            usableOptDim = paFlag != 0;
            if (usableOptDim) {
                long sDftFlag = compact ? 32 : 16;
                dirtyFlags |= sDftFlag;
                long vDftFlag = compact ? 128 : 64;
                dirtyFlags |= vDftFlag;
            }
            // Compact picks sp_14 for the name and sp_12 for the singer, otherwise sp_20 and
            // sp_18. getDimension returns pixels, the unit TextViewBindingAdapter.setTextSize
            // applies.
            opTextSize = this.tvMvName.getResources().getDimension
                    (compact ? R.dimen.sp_14 : R.dimen.sp_20);

            int stDit = compact ? R.dimen.sp_12 : R.dimen.sp_18;
            oltSinNameDim = this.tvSingerName.getResources().getDimension(stDit);
        }

        if ((dirtyFlags & 9) != 0) {
            Context ctx = this.ivImage.getContext();
            Drawable errTip = AppCompatResources.getDrawable(ctx, R.drawable.ic_opus_default);
            BindingAdapters.loadStyledImage(this.ivImage
                    , imageUrl
                    , errTip
                    , null, 0
                    , false, 6, 6
                    , 0, 0
                    , false, false);

            TextViewBindingAdapter.setText(this.tvMvName, mvName);
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
        }

        // On the first pass the flags are 8, so the listener and sizes are set; with no Mv yet, 8
        // & 9 also clears the texts and image.
        if ((dirtyFlags & 8) != 0) {
            this.llItem.setOnClickListener(this.mCallback);
            TextViewBindingAdapter.setTextSize(this.tvMvName, opTextSize);
            TextViewBindingAdapter.setTextSize(this.tvSingerName, oltSinNameDim);
        }
    }

}
