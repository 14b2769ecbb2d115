/*
 * Fills one opus grid cell with an album image, the opus name and its creation time, and hands
 * clicks and long clicks to a BaseOpusGridView. Setters store a value, set a dirty bit and request
 * a rebind. executeBindings snapshots and clears the bits under the lock and touches only the
 * views for the dirty ones. The position and grid view are not shown on screen and are read only
 * when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binds an mOpus grid cell. Dirty bits: 0x1 mOpus, 0x2 mPosition, 0x4 grid view, 0x8 full rebind; 0x9
 * is mOpus or full rebind.
 */
public class OpusItemBindingImpl extends OpusGridItemBinding
        implements ItemLongClickListener.ItemLongClickHandler, ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills six slots: tagged views go in 0 to 3, and imgDelete and ivGrade, which
        // have no binding expressions, go in 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 4);
        sViewsWithIds.put(R.id.ivGrade, 5);
    }

    @NonNull
    private final FocusLinearLayout llItem;
    @NonNull
    private final AppCompatImageView ivAlbum;

    @Nullable
    private final View.OnLongClickListener mLongClickListener;
    @Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Bits set by the setters and invalidateAll, guarded by synchronizing on this.
     */
    private long mDirtyFlags;

    public OpusItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OpusItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Local field count 0 means there are no observable registrations, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (MarqueeTextView) bindings[2], (MarqueeTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.llItem = (FocusLinearLayout) bindings[0];
        this.llItem.setTag(null);
        this.ivAlbum = (AppCompatImageView) bindings[1];
        this.ivAlbum.setTag(null);
        this.tvOpusName.setTag(null);
        this.tvSingerName.setTag(null);

        setRootTag(root);
        // Long clicks and clicks get source ids 2 and 1, but the handlers below do not read the
        // id.
        this.mLongClickListener = new ItemLongClickListener(this, 2);
        this.mClickListener = new ItemClickListener(this, 1);
        // Starts with only the full-rebind bit 0x8, which also attaches the listeners on the first
        // pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this layout lacks that variable.
        if (35 == variableId) {
            setOpus((Opus) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setOpusGridView((BaseOpusGridView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setOpus(@Nullable Opus item) {
        mOpus = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer mPosition) {
        // Setting the position only marks 0x2, which no block in executeBindings tests, so it
        // redraws nothing. The value is kept for onItemClick.
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setOpusGridView(@Nullable BaseOpusGridView mOpusGridView) {
        this.mOpusGridView = mOpusGridView;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String opusName = null;
        long mDirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter racing with this pass flags the
            // next pass instead.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Opus opusPic = this.mOpus;
        // Binding Fields
        String createTime = null;
        String opusImage = null;

        // A null mOpus leaves the image and texts null, so the placeholder drawable is shown and
        // both text views are cleared.
        if ((mDirtyFlags & 0x9L) != 0) {
            if (opusPic != null) {
                opusImage = opusPic.getAlbumImg();
                opusName = opusPic.getOpusName();
                createTime = opusPic.getCreateTime();
            }
        }
        // The listeners are final fields, so setting them only on full rebinds is enough.
        if ((mDirtyFlags & 0x8L) != 0) {
            this.llItem.setOnClickListener(this.mClickListener);
            this.llItem.setOnLongClickListener(this.mLongClickListener);
        }
        if ((mDirtyFlags & 0x9L) != 0) {
            // The ic_opus_default drawable is passed alongside the album image URL.
            BindingAdapters.loadStyledImage(this.ivAlbum, opusImage,
                    AppCompatResources.getDrawable(this.ivAlbum.getContext(), R.drawable.ic_opus_default),
                    null,
                    0,
                    false,
                    6,
                    6,
                    0,
                    0,
                    false,
                    false);
            TextViewBindingAdapter.setText(this.tvOpusName, opusName);
            // tvSingerName shows the opus creation time.
            TextViewBindingAdapter.setText(this.tvSingerName, createTime);
        }
    }

    /**
     * Returns requestListFocus's result, or false when no grid view is set.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        BaseOpusGridView baseOpusGridView = this.mOpusGridView;
        if (baseOpusGridView != null) {
            return baseOpusGridView.requestListFocus();
        }
        return false;
    }

    /**
     * Passes the current opus and position to refreshItem, and either may still be null. Nothing
     * happens without a grid view.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Opus mOpus = this.mOpus;
        Integer mPosition = this.mPosition;
        BaseOpusGridView mOpusGridView = this.mOpusGridView;
        boolean hasGridView = (mOpusGridView != null) ? true : false;
        if (hasGridView) {
            mOpusGridView.refreshItem(mOpus, mPosition);
        }
    }
}
