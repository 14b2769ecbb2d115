/*
 * Binds one singer grid cell: it shows a Singer's name and image and forwards clicks on the cell
 * to the BaseSingerGridView. setSinger marks bit 0x1 and setSingerGridView marks bit 0x2 in
 * mDirtyFlags, and invalidateAll sets 0x4 for a full refresh. executeBindings loads the image and
 * name when 0x1 or 0x4 is set. It installs the border background and click listener only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public class SingerGridItemBinding extends ItemRvBaseSingerGridBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view in the cell is reached through its layout binding tag and none by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final FocusLinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mClickListener;

    public SingerGridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the FocusLinearLayout root, 1 the singer image and 2 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private SingerGridItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (AppCompatImageView) bindings[1], (MarqueeTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.ivSinger.setTag(null);
        FocusLinearLayout focusLinearLayout = (FocusLinearLayout) bindings[0];
        this.rootLayout = focusLinearLayout;
        focusLinearLayout.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(_root);
        // The listener is built before invalidateAll, so the first full refresh can attach it to
        // rootLayout. onItemClick ignores the source id 1.
        this.mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (35 == variableId) {
            setSinger((Singer) value);
        } else {
            if (67 != variableId) {
                return false;
            }
            setSingerGridView((BaseSingerGridView) value);
        }
        return true;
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, matching the local field count of 0
        // passed to super.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        Singer singer = this.singer;
        BaseSingerGridView singerGridView = this.singerGridView;
        boolean value = singerGridView != null;
        if (value) {
            singerGridView.updateItem(singer);
        }
    }

    @Override
    public void setSinger(@Nullable Singer singer) {
        this.singer = singer;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSingerGridView(@Nullable BaseSingerGridView singerGridView) {
        // Bit 0x2 is in neither mask that executeBindings tests (5 and 4), so setting the grid
        // view updates no views. It only changes what a later click reaches.
        this.singerGridView = singerGridView;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String singerName;
        String singerImg;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Singer singer = this.singer;
        // 5 combines the new-singer bit 0x1 with the full-refresh bit 0x4.
        long temp = 5L & dirtyFlags;
        singerName = null;
        // When the singer is unchanged or null, both strings stay null. With a null image path,
        // the img_default_single drawable passed below can stand in.
        if (temp == 0 || singer == null) {
            singerImg = null;
        } else {
            singerName = singer.getSingerName();
            singerImg = singer.getSingerImg();
        }

        if (temp != 0) {
            ImageView view_ivSinger = this.ivSinger;
            // The placeholder drawable is resolved from the image view's context on every pass
            // that rebinds the singer.
            BindingAdapters.loadMainImage(view_ivSinger, singerImg, null, AppCompatResources.getDrawable(view_ivSinger.getContext(), R.drawable.img_default_single), null, true, null, false, false, 0, false);
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
        }

        long value = 4L & dirtyFlags;
        if (value != 0) {
            // Border and click listener depend on no variable, so they are set once per full
            // refresh rather than on every singer change.
            BindingAdapters.setBorderBackground(this.ivSinger, true, null, null, null, true, true);
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
    }

}
