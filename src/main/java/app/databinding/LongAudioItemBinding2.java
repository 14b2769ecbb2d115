/*
 * Binds a LongAudioModel's LongAudioInfo into a grid item: the program image goes into ivDelete,
 * with a default drawable on failure, and the intro and program name go into two text views.
 * Clicks on the root call deleteAudio on the attached grid view with the model and item index;
 * long clicks return the grid view's refreshList result. Setters mark dirty bits 1 (model), 2
 * (index) and 4 (grid view), and bit 8 is a full invalidation and the only bit that attaches both
 * listeners. executeBindings redraws views only for bits 1 and 8, since index and grid view are
 * read when the user acts.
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
import app.ui.listener.ItemLongClickListener;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LongAudioItemBinding2 extends LongAudioGridBinding2
        implements ItemLongClickListener.ItemLongClickHandler, ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgDelete, 4);
    }

    @NonNull
    private final FocusLinearLayout flRoot;

    @NonNull
    private final AppCompatImageView ivDelete;

    @Nullable
    private final View.OnLongClickListener mLongClickCallback;

    @Nullable
    private final View.OnClickListener mClickCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public LongAudioItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views plus the id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LongAudioItemBinding2
            (DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[4]
                , (MarqueeTextView) bindings[3]
                , (MarqueeTextView) bindings[2]
        );

        this.flRoot = (FocusLinearLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivDelete = (AppCompatImageView) bindings[1];
        this.ivDelete.setTag(null);
        this.tvIntro.setTag(null);
        this.tvOpusName.setTag(null);

        this.setRootTag(root);
        // Both callbacks are created once, with ids 2 and 1, and attached on a full invalidation.
        this.mLongClickCallback = new ItemLongClickListener(this, 2);
        this.mClickCallback = new ItemClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (35 == variableId) {
            this.setLongAudioModel((LongAudioModel) variable);
        } else if (50 == variableId) {
            this.setItemIndex((Integer) variable);
        } else if (67 == variableId) {
            this.setGridView((BaseLongAudioGridView) variable);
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
        // Zero local fields were registered, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {

        // Model, index and grid view are read at click time. Without a grid view nothing happens,
        // while a null model or index is passed to deleteAudio unchanged.
        LongAudioModel model = this.longAudioModel;
        Integer longPosInt = this.itemIndex;
        BaseLongAudioGridView baseLongAudioGridView = this.gridView;
        boolean hasGridView = baseLongAudioGridView != null;
        if (hasGridView) {
            baseLongAudioGridView.deleteAudio(model, longPosInt);
        }
    }

    @Override
    public void setLongAudioModel(@Nullable LongAudioModel model) {

        this.longAudioModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemIndex(@Nullable Integer position) {

        this.itemIndex = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setGridView(@Nullable BaseLongAudioGridView gridView) {

        this.gridView = gridView;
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
            // Reading and clearing under the lock lets a setter that runs mid-pass queue its bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LongAudioModel model = this.longAudioModel;

        LongAudioInfo longAudioInfo;

        String cachedStr = null;
        String cachedStr2 = null;
        String cachedStr3 = null;

        // Mask 9 is a model change or a full invalidation. Example: setLongAudioModel with a model
        // whose info is null gives flags 1, and 1 & 9 = 1; all three strings stay null, the loader
        // gets a null URL with the default drawable and both texts clear, while 1 & 8 = 0 leaves
        // the listeners as they were.
        long dfFlag = dirtyFlags & 9;
        if (dfFlag != 0) {
            longAudioInfo = model != null ? model.getLongAudioInfo() : null;

            boolean enIsUsable = longAudioInfo != null;
            if (enIsUsable) {
                cachedStr2 = longAudioInfo.getProgramImg();
                cachedStr3 = longAudioInfo.getProgramName();
                cachedStr = longAudioInfo.getIntro();
            }

            boolean usable = dfFlag != 0;
            if (usable) {
                // The fallback drawable is resolved against the image view's own context.
                Context ctx = this.ivDelete.getContext();
                int dftImgResId = R.drawable.ic_opus_default;
                Drawable errDrawable = AppCompatResources.getDrawable(ctx, dftImgResId);
                BindingAdapters.loadStyledImage(this.ivDelete
                        , cachedStr2
                        , errDrawable
                        , null, 0
                        , false, 6, 6
                        , 0, 0
                        , false, false);
                TextViewBindingAdapter.setText(this.tvIntro, cachedStr);
                TextViewBindingAdapter.setText(this.tvOpusName, cachedStr3);
            }
        }

        long compFlag = dirtyFlags & 8;
        boolean compUsable = compFlag != 0;
        if (compUsable) {
            this.flRoot.setOnClickListener(this.mClickCallback);
            this.flRoot.setOnLongClickListener(this.mLongClickCallback);
        }
    }

    @Override
    public final boolean onItemLongClick(int index, View view) {

        BaseLongAudioGridView baseLongAudioGridView = this.gridView;
        boolean hasGridView = baseLongAudioGridView != null;
        // Short-circuit: with no grid view the result is false and refreshList is never called.
        return hasGridView && baseLongAudioGridView.refreshList();
    }

}
