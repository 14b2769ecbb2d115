/*
 * Binds one tile of an MV history grid: the Mv supplies the cover URL, MV name and singer name,
 * and ChannelUtils.isCompactLayout picks between two sets of sizes for the tile, cover, delete
 * icon and texts. Setters OR a dirty bit (0x1 mv, 0x2 position, 0x4 grid view) and request a
 * rebind, while invalidateAll sets 0x8, the only bit that drives sizes and listeners.
 * executeBindings reads and clears the bits, then refreshes only the affected views. A click asks
 * the grid view to delete the tile's position, and a long click offers the Mv to addMv; both read
 * their inputs at event time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemLongClickListener;
import app.util3.ChannelUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHistoryMvBinding extends HistoryMvGridItemBinding implements ItemClickListener.ItemClickHandler, ItemLongClickListener.ItemLongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root and cover are held here rather than by the parent binding; they come from slots 0
     * and 1.
     */
    @NonNull
    private final FocusLinearLayout layoutRoot;
    @NonNull
    private final AppCompatImageView imgCover;
    /**
     * mCallback reaches onItemClick with id 1 and mLongCallback reaches onItemLongClick with id 2;
     * neither handler looks at the id, since each kind has only one listener.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private final View.OnLongClickListener mLongCallback;

    // Pending change bits; all set until the first invalidateAll
    private long mDirtyFlags = -1;
    public ItemHistoryMvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has five tagged views and no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHistoryMvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (MarqueeTextView) bindings[3]
                , (MarqueeTextView) bindings[4]
        );
        this.imgDelete.setTag(null);
        this.layoutRoot = (FocusLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imgCover = (AppCompatImageView) bindings[1];
        this.imgCover.setTag(null);
        this.tvOpusName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        this.mCallback = new ItemClickListener(this, 1);
        this.mLongCallback = new ItemLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit; assigning it replaces the initial -1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Position (50) and grid view (67) change nothing on screen; they only feed the click
        // handlers.
        if (35 == variableId) {
            setMv((Mv) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setGridView((BaseHistoryMvGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMv(@Nullable Mv Item) {
        // Bit 0x1 drives the cover and text block. The position bit 0x2 and grid-view bit 0x4 set
        // below are tested by no block, so those setters only schedule a rebind.
        this.mv = Item;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setGridView(@Nullable BaseHistoryMvGridView ViewModel) {
        this.gridView = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so changes made during
            // the bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mv mv = this.mv;
        float layoutRootWidth = 0;
        float imgDeleteSize = 0;
        float imgCoverWidth = 0;
        String mvMvImg = null;
        boolean compactLayout = false;
        float tvOpusNameTextSize = 0;
        float tvSingerNameTextSize = 0;
        String mvSingerName = null;
        String mvMvName = null;

        // A null mv leaves the URL and both names null, so the texts are cleared and the image
        // loader receives a null URL.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mv != null) {
                // read mv.mvImg
                mvMvImg = mv.getMvImg();
                // read mv.singerName
                mvSingerName = mv.getSingerName();
                // read mv.mvName
                mvMvName = mv.getMvName();
            }
        }
        // The compact flag is read only on full invalidation, so a change in it shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // the compact layout uses the smaller sizes
            compactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x8L) != 0) {
                if (compactLayout) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // read compactLayout ? @dimen/sp_14 : @dimen/sp_18
            tvOpusNameTextSize = compactLayout ? this.tvOpusName.getResources().getDimension(R.dimen.sp_14)
                    : this.tvOpusName.getResources().getDimension(R.dimen.sp_18);
            // read compactLayout ? @dimen/dp_40 : @dimen/dp_50
            imgDeleteSize = this.imgDelete.getResources().getDimension(compactLayout ? R.dimen.dp_40 : R.dimen.dp_50);
            // read compactLayout ? @dimen/sp_12 : @dimen/sp_14
            tvSingerNameTextSize = this.tvSingerName.getResources().getDimension(compactLayout ? R.dimen.sp_12 : R.dimen.sp_14);
            // read compactLayout ? @dimen/dp_120 : @dimen/dp_130
            imgCoverWidth = compactLayout ? this.imgCover.getResources().getDimension(R.dimen.dp_120)
                    : this.imgCover.getResources().getDimension(R.dimen.dp_130);
            // read compactLayout ? @dimen/dp_170 : @dimen/dp_190
            layoutRootWidth = this.layoutRoot.getResources().getDimension(compactLayout ? R.dimen.dp_170 : R.dimen.dp_190);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The delete icon gets equal width and height, while the tile and cover pass 0.0F as
            // the height.
            BindingAdapters.setViewSize(this.imgDelete, imgDeleteSize, imgDeleteSize);
            this.layoutRoot.setOnClickListener(this.mCallback);
            this.layoutRoot.setOnLongClickListener(this.mLongCallback);
            BindingAdapters.setViewSize(this.layoutRoot, layoutRootWidth, 0.0F);
            BindingAdapters.setViewSize(this.imgCover, imgCoverWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvOpusName, tvOpusNameTextSize);
            TextViewBindingAdapter.setTextSize(this.tvSingerName, tvSingerNameTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ic_opus_default is resolved against the cover's context and passed to the loader
            // together with the URL.
            BindingAdapters.loadStyledImage(this.imgCover, mvMvImg, AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvOpusName, mvMvName);
            TextViewBindingAdapter.setText(this.tvSingerName, mvSingerName);
        }
    }

    /**
     * Reads the position at click time and passes it on even if null; with no grid view set, the
     * click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer position = this.position;
        BaseHistoryMvGridView gridView = this.gridView;
        if (gridView != null) {
            gridView.deleteMvAt(position);
        }
    }

    /**
     * Returns the result of addMv, or false when no grid view is set.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Mv mv = this.mv;
        BaseHistoryMvGridView gridView = this.gridView;

        boolean gridviewAddMvMv = false;
        if (gridView != null) {
            gridviewAddMvMv = gridView.addMv(mv);
        }
        return gridviewAddMvMv;
    }
}
