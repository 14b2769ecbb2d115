/*
 * Binds one favourite-MV grid item: it shows the FavMv's cover image, MV name and singer name, and
 * it sizes views for one of two device variants. Setters store the favMv, position and grid-view
 * values, set a dirty bit and schedule a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose inputs changed. A click on favView goes through
 * ItemClickListener to onItemClick, which passes the current favMv and position to the grid view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavMv;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

/**
 * Binding for a collected-MV grid item. It implements ItemClickHandler so that the click listener
 * created below calls back into onItemClick.
 */
public class ItemFavMvBinding extends ItemCollectMvGridBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 favMv, 0x2 position, 0x4 collectMvGridView, 0x8 full refresh from invalidateAll.
     * The -1 start keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout favView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView coverView;

    public ItemFavMvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: 0 is favView, 1 is coverView, and 2 to 4 are the image and two
        // marquee views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavMvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
            );
        this.imgDelete.setTag(null);
        this.favView = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0];
        this.favView.setTag(null);
        this.coverView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverView.setTag(null);
        this.tvOpusName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first executeBindings
        // already has a listener to attach to favView. Source id 1 is what the listener reports
        // back to onItemClick.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any pending variable bits are dropped.
                // The 0x8 bit alone already makes executeBindings refresh the sizes, the listener
                // and the FavMv text and image.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same numeric ids are sent through notifyPropertyChanged by the matching setters; an
        // unknown id returns false and stores nothing.
        if (35 == variableId) {
            setFavMv((FavMv) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setCollectMvGridView((BaseCollectMvGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavMv(@Nullable FavMv Item) {
        this.favMv = Item;
        synchronized(this) {
            // The flag write is synchronized because executeBindings reads and clears the same
            // word under this lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new position triggers no
            // view update; onItemClick reads it when the item is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCollectMvGridView(@Nullable BaseCollectMvGridView ViewModel) {
        this.collectMvGridView = ViewModel;
        synchronized(this) {
            // Like position, bit 0x4 refreshes no view; the grid view is only used when a click
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a setter running during the
            // binding pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavMv FM = favMv;
        java.lang.String FMMvImg = null;
        java.lang.String FMSingerName = null;
        java.lang.String FMMvName = null;
        float opusNameTextSize = 0;
        float deleteIconSize = 0;
        float singerNameTextSize = 0;
        float coverWidth = 0;
        float itemWidth = 0;

        // Mask 0x9 fires on a favMv change (0x1) or a full refresh (0x8). With a null FavMv the
        // three strings stay null, so the views are cleared rather than left stale.
        if ((dirtyFlags & 0x9L) != 0) {
                if (FM != null) {
                    // read FM.mvImg
                    FMMvImg = FM.getMvImg();
                    // read FM.singerName
                    FMSingerName = FM.getSingerName();
                    // read FM.mvName
                    FMMvName = FM.getMvName();
                }
        }
        // The device check and dimension lookups run only on a full refresh, because nothing else
        // can change them.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ChannelUtils.isVariantO()
            boolean deviceUtilsIsVariantO = ChannelUtils.isVariantO();
            if ((dirtyFlags & 0x8L) != 0) {
                if (deviceUtilsIsVariantO) {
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
            // Example: when isVariantO is true the MV name uses sp_14, the delete icon dp_40, the
            // singer name sp_12, the cover dp_120 and the item dp_170; otherwise sp_18, dp_50,
            // sp_14, dp_130 and dp_190.
            opusNameTextSize = deviceUtilsIsVariantO ? tvOpusName.getResources().getDimension(R.dimen.sp_14) : tvOpusName.getResources().getDimension(R.dimen.sp_18);
            deleteIconSize = imgDelete.getResources().getDimension(deviceUtilsIsVariantO ? R.dimen.dp_40 : R.dimen.dp_50);
            singerNameTextSize = tvSingerName.getResources().getDimension(deviceUtilsIsVariantO ? R.dimen.sp_12 : R.dimen.sp_14);
            coverWidth = deviceUtilsIsVariantO ? coverView.getResources().getDimension(R.dimen.dp_120) : coverView.getResources().getDimension(R.dimen.dp_130);
            itemWidth = favView.getResources().getDimension(deviceUtilsIsVariantO ? R.dimen.dp_170 : R.dimen.dp_190);
        }
        // The click listener and sizes are applied only on a full refresh, since neither depends
        // on a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setViewSize(this.imgDelete, deleteIconSize, deleteIconSize);
            this.favView.setOnClickListener(clickListener);
            BindingAdapters.setViewSize(this.favView, itemWidth, 0);
            BindingAdapters.setViewSize(this.coverView, coverWidth, 0);
            TextViewBindingAdapter.setTextSize(this.tvOpusName, opusNameTextSize);
            TextViewBindingAdapter.setTextSize(this.tvSingerName, singerNameTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Also passes ic_opus_default, loaded from the cover view's context, along with the
            // cover URL.
            BindingAdapters.loadStyledImage(this.coverView, FMMvImg, AppCompatResources.getDrawable(coverView.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvOpusName, FMMvName);
            TextViewBindingAdapter.setText(this.tvSingerName, FMSingerName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the fields into locals at click time, so the handler sees the latest values.
        // Nothing happens if no grid view has been set; sourceId is not used.
        FavMv FM = favMv;
        Integer Position = position;
        BaseCollectMvGridView CollectMvGridView = collectMvGridView;

        if (CollectMvGridView != null) {
            CollectMvGridView.onMvItemClick(FM, Position);
        }
    }
}
