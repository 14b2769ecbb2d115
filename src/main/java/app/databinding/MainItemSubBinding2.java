/*
 * Binds a main-page sub item: a selection image and a recycler view inside a left RelativeLayout.
 * setItemModel stores the item model, sets bit 0x2 and requests a rebind. executeBindings then
 * reads radius, selection image, border width and border colour from that model and passes them to
 * setBorderBackground on the selection image. The presenter given to setSectionModel is only
 * stored, and onChangeViewModel turns a change of its property 0 into bit 0x1.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.ui.main.MainTabPresenter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MainRecyclerView;

import java.util.List;

public class MainItemSubBinding2 extends BannerBinding2 {

    private final static @androidx.annotation.Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    private final static @androidx.annotation.Nullable SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The recycler view is located by id into slot 2. The other two slots are not in this
        // table.
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Bits: 0x1 is a presenter field change, 0x2 the itemModel model and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public MainItemSubBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private MainItemSubBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, and onFieldChange routes it to onChangeViewModel
        // as local id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (MainRecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
        );
        // Only the two views mapped from binding tags have their tags cleared. The recycler view,
        // found by id, is left as it is.
        this.ivSelectItem.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(root);
        // invalidate target infos
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone enters both of the 0x6-masked branches in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter. Any other local id returns false, which tells the
        // library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 stores the item model and id 67 the presenter. Any other id stores nothing and
        // returns false.
        if (35 == variableId) {
            setItemModel((MainItemSubModel) variable);
        }
        else if (67 == variableId) {
            setSectionModel((MainTabPresenter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@androidx.annotation.Nullable MainItemSubModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSectionModel(@androidx.annotation.Nullable MainTabPresenter2 SectionModel) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.sectionModel = SectionModel;
    }

    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        // Only property id 0 of the presenter marks the binding dirty. Any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel
        MainItemSubModel itemModel = this.itemModel;
        // itemModel != null
        boolean itemJavaLangObjectNull = false;
        // itemModel != null ? itemModel.getRadius() : null
        List<String> itemJavaLangObjectNullRadius = null;
        // itemModel != null ? itemModel.getSelectImage() : null
        String itemJavaLangObjectNullSelectImage = null;
        // itemModel != null ? itemModel.getBackgroundBorderWidth() : null
        String itemJavaLangObjectNullBackgroundBorderWidth = null;
        // itemModel != null ? itemModel.getBackgroundBorderColor() : null
        List<String> itemJavaLangObjectNullBackgroundBorderColor = null;
        // TextUtils.isEmpty(itemModel != null ? itemModel.getSelectImage() : null)
        boolean itemJavaLangObjectNullItemGetSelectImageTextUtilsIsEmptyItemJavaLangObjectNull = false;

        // Mask 0x6 covers a new itemModel model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            itemJavaLangObjectNull = (itemModel) != (null);
            // With a null itemModel every value stays null, and TextUtils.isEmpty(null) is true. The
            // border is then applied with the empty-select-image flag set.
            if (itemJavaLangObjectNull) {
                itemJavaLangObjectNullRadius = itemModel.getRadius();
                itemJavaLangObjectNullSelectImage = itemModel.getSelectImage();
                itemJavaLangObjectNullBackgroundBorderWidth = itemModel.getBackgroundBorderWidth();
                itemJavaLangObjectNullBackgroundBorderColor = itemModel.getBackgroundBorderColor();
            }


            // The result is true when the model returns null or an empty string for the selection
            // image, and it becomes the last argument to setBorderBackground.
            itemJavaLangObjectNullItemGetSelectImageTextUtilsIsEmptyItemJavaLangObjectNull = TextUtils.isEmpty(itemJavaLangObjectNullSelectImage);
        }

        if ((dirtyFlags & 0x6L) != 0) {



            // The two literal flags, false and true, are passed unchanged on every rebind. Only
            // the itemModel-derived values vary.
            BindingAdapters.setBorderBackground(this.ivSelectItem, false, itemJavaLangObjectNullBackgroundBorderColor, itemJavaLangObjectNullRadius, itemJavaLangObjectNullBackgroundBorderWidth, true, itemJavaLangObjectNullItemGetSelectImageTextUtilsIsEmptyItemJavaLangObjectNull);
        }
    }
}
