/*
 * Binds one long-audio list item view to a LongAudioModel. Setting the model marks a dirty bit and
 * requests a rebind, and executeBindings later copies the program name, intro and image URL from
 * the model's LongAudioInfo into the two text views and the poster. A full invalidation, which the
 * constructor triggers, also reads ChannelUtils.isCompactLayout and sizes the item container,
 * poster, delete icon and intro text for the compact or normal layout. The setters and the binding
 * pass read and change the shared dirty flags only while holding the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class LongAudioItemBinding extends LongAudioGridBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new model and 0x8 a full invalidation. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final FocusLinearLayout llItem;
    @androidx.annotation.NonNull
    private final AppCompatImageView ivPoster;

    public LongAudioItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects five views from the root into an array. Index 0 is the item
        // container and index 1 the poster, while indices 2 to 4 are handed to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LongAudioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (MarqueeTextView) bindings[4]
                , (MarqueeTextView) bindings[3]
        );
        // Clearing each view's tag removes the tags the layout used to find the views, and
        // setRootTag then links the root back to this binding.
        this.imgDelete.setTag(null);
        this.llItem = (FocusLinearLayout) bindings[0];
        this.llItem.setTag(null);
        this.ivPoster = (AppCompatImageView) bindings[1];
        this.ivPoster.setTag(null);
        this.tvOpusName.setTag(null);
        this.tvIntro.setTag(null);
        setRootTag(root);
        // Starting with the full invalidation bit makes the first pass apply both the layout sizes
        // and the model's content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. 0x8 alone makes executeBindings run both its size
                // branch and its content branch, so a pending 0x1 is still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller can tell the variable was not
        // handled. A value of the wrong type throws ClassCastException at the cast. 35 is also the
        // id that setLongAudioModel announces.
        if (35 == variableId) {
            setLongAudioModel((LongAudioModel) variable);
        }
        else if (50 == variableId) {
            setItemIndex((Integer) variable);
        }
        else if (67 == variableId) {
            setGridView((BaseLongAudioGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongAudioModel(@androidx.annotation.Nullable LongAudioModel item) {
        this.longAudioModel = item;
        synchronized(this) {
            // The OR keeps any pending full invalidation. On its own this bit makes the next pass
            // rebind the text and image but not the sizes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemIndex(@androidx.annotation.Nullable Integer itemIndex) {
        // Unlike setLongAudioModel, this and setGridView only store the value. They raise no dirty bit and
        // send no notification, so they never start a rebind.
        this.itemIndex = itemIndex;
    }

    @Override
    public void setGridView(@androidx.annotation.Nullable BaseLongAudioGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LongAudioInfo itemLongAudioInfo = null;
        LongAudioModel item = this.longAudioModel;
        java.lang.String itemLongAudioInfoProgramName = null;
        java.lang.String itemLongAudioInfoIntro = null;
        java.lang.String itemLongAudioInfoProgramImg = null;
        float ivPosterWidth = 0;
        float ivImageSize = 0;
        float llItemWidth = 0;
        float tvIntroTextSize = 0;
        int tvOpusNameVisibility = 0;

        // 0x9 tests for either bit. For example, flags of 0x1 after a new model pass here but fail
        // the 0x8 tests below, so only the text and image change. The constructor's 0x8 passes
        // both tests.
        if ((dirtyFlags & 0x9L) != 0) {

            if (item != null) {
                // read item.longAudioInfo
                itemLongAudioInfo = item.getLongAudioInfo();
            }

            // A null model or a model without info leaves all three strings null, and they are
            // bound as null below.
            if (itemLongAudioInfo != null) {
                itemLongAudioInfoProgramName = itemLongAudioInfo.getProgramName();
                itemLongAudioInfoIntro = itemLongAudioInfo.getIntro();
                itemLongAudioInfoProgramImg = itemLongAudioInfo.getProgramImg();
            }
        }

        // Compact mode is read only on a full rebind. Setting a new item does not reread it, so a
        // mode change takes effect only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            boolean compact = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x8L) != 0) {
                if (compact) {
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

                // the compact layout uses smaller sizes and shows the intro line
                ivPosterWidth = compact ? this.ivPoster.getResources().getDimension(R.dimen.dp_120) : this.ivPoster.getResources().getDimension(R.dimen.dp_140);
                ivImageSize = compact ? this.imgDelete.getResources().getDimension(R.dimen.dp_40) : this.imgDelete.getResources().getDimension(R.dimen.dp_50);
                tvOpusNameVisibility = compact ? View.VISIBLE : View.GONE;
                llItemWidth = this.llItem.getResources().getDimension(compact ? R.dimen.dp_170 : R.dimen.dp_190);
                tvIntroTextSize = compact ? this.tvIntro.getResources().getDimension(R.dimen.sp_14) : this.tvIntro.getResources().getDimension(R.dimen.sp_20);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Width and height are the same value, so imgDelete stays square: dp_40 in compact
                // mode, dp_50 otherwise.
                BindingAdapters.setViewSize(this.imgDelete, ivImageSize, ivImageSize);
                // Only the width depends on the layout mode. The height argument is 0 for both the
                // container and the poster.
                BindingAdapters.setViewSize(this.llItem, llItemWidth, 0.0F);
                BindingAdapters.setViewSize(this.ivPoster, ivPosterWidth, 0.0F);
                this.tvOpusName.setVisibility(tvOpusNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvIntro, tvIntroTextSize);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // This reloads the poster from the program image URL whenever the model or the
                // layout changes. It passes the ic_opus_default drawable, resolved against the
                // poster's context, and the remaining arguments are fixed.
                BindingAdapters.loadStyledImage(this.ivPoster, itemLongAudioInfoProgramImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPoster.getContext(), R.drawable.ic_opus_default), null, 0, false, 6, 6, 0, 0, false, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpusName, itemLongAudioInfoIntro);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, itemLongAudioInfoProgramName);
        }
    }
}
