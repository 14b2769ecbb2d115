/*
 * Binds a sub-item cell whose only bound output is the border background of ivSelectItem, drawn
 * from the item model's border colour, border width, corner radius and select image. setItemModel
 * and invalidateAll mark dirty bits under the object lock and request a rebind. executeBindings
 * then copies and clears the bits and redraws the border when the item bit (0x2) or the full bit
 * (0x4) is set. The section model is only stored, and a change reported through observable slot 0
 * marks bit 0x1.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.main.MainTabPresenter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MainRecyclerView;

import java.util.List;

public class MainSubItemBinding2 extends BannerBinding2 {
    /**
     * Bits: 0x1 for an observed-object change, 0x2 for the item model, 0x4 for a full
     * invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps recyclerView to index 2 so mapBindings fills that slot even though the view has no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public MainSubItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means every property of the object changed. Only that case marks bit 0x1 and
     * returns true, which makes the framework schedule a rebind; a change to any single property
     * is ignored.
     */
    private boolean onChangeViewModel(MainTabPresenter2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) (0x1);
                return true;
            }
        }
        return false;
    }

    /**
     * Id 35 goes to the item model and id 67 to the section model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            this.setItemModel((MainItemSubModel) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            this.setSectionModel((MainTabPresenter2) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Setting only the full bit is enough for the next pass to redraw the border, because bit 0x4
     * is part of the 6 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) (0x4);
        }
        requestRebind();
    }

    /**
     * Only local slot 0 exists (the constructor passes 1 local field), so any other slot reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((MainTabPresenter2) object, fieldId);
    }

    @Override
    public void setItemModel(@Nullable MainItemSubModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x2);
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Stores the reference only: it sets no dirty bit, sends no notifyPropertyChanged and requests
     * no rebind, so the views do not react to it.
     */
    @Override
    public void setSectionModel(@Nullable MainTabPresenter2 sectionModel) {
        this.sectionModel = sectionModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubModel item = this.itemModel;
        // 6 = item model | full invalidation.
        long itemFlags = dirtyFlags & 6L;
        String selectImage = null;
        List<String> backgroundBorderColor;
        List<String> radius;
        boolean emptySelectImage;
        String backgroundBorderWidth;
        if (itemFlags != 0L) {
            if (item != null) {
                radius = item.getRadius();
                selectImage = item.getSelectImage();
                backgroundBorderWidth = item.getBackgroundBorderWidth();
                backgroundBorderColor = item.getBackgroundBorderColor();
            } else {
                backgroundBorderColor = null;
                radius = null;
                backgroundBorderWidth = null;
            }
            // A null item leaves selectImage null, so emptySelectImage becomes true.
            emptySelectImage = TextUtils.isEmpty(selectImage);
        } else {
            backgroundBorderColor = null;
            radius = null;
            backgroundBorderWidth = null;
            emptySelectImage = false;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setBorderBackground(ivSelectItem, false, backgroundBorderColor, radius, backgroundBorderWidth, true, emptySelectImage);
        }

    }

    private MainSubItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (AppCompatImageView) bindings[1],
                (MainRecyclerView) bindings[2],
                (RelativeLayout) bindings[0]);
        // Overwritten straight away by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.ivSelectItem.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
}
