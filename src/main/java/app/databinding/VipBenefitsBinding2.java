/*
 * setBenefitsModel stores the model, sets bit 0x2 and requests a rebind. executeBindings takes the
 * flags under the lock and reads the name and image id once. It loads the icon and label when bit
 * 0x2 or the full-rebind bit 0x4 is set, and resizes the label only on 0x4. The superclass
 * receives no views, so the three views are found by mapBindings and kept here. One local
 * observable slot is reserved, and its whole-object changes set bit 0x1, but executeBindings never
 * tests that bit or reads mInfoModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import app.binding.BindingAdapters;
import app.pages.MePresenter;
import app.util3.ChannelUtils;

/**
 * Binds one benefit entry: icon and label come from mBenefitsModel, and the label size depends on
 * the layout mode.
 */
public class VipBenefitsBinding2 extends ItemRvMeVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final AppCompatImageView icon;
    @NonNull
    private final AppCompatTextView label;

    public VipBenefitsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private VipBenefitsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up; the 1 is the number of local observable slots, and onFieldChange
        // uses slot 0.
        super(bindingComponent, root, 1
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        // Here root is the constructor parameter, which hides the LinearLayout field of the same
        // name.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean variableSet = true;
        final int variableId = id;
        switch (variableId) {
            case 35: {
                setBenefitsModel((VipBenefitsModel) variable);
                break;
            }
            case 11: {
                setInfoModel((MePresenter) variable);
                break;
            }
            default: {
                // Unknown ids return false, so the caller sees that the variable is not part of
                // this layout.
                variableSet = false;
            }
        };
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId)  {
        switch(id) {
        case 0 :
            return onBindingChanged((MePresenter) object, fieldId);
            default: 
        }
        return false;
    }

    private boolean onBindingChanged(MePresenter mInfoModel, int fieldId) {
        // field id 0 marks a change of the whole observable
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind, but with only 0x1 set,
                // 0x1 & 0x6 and 0x1 & 0x4 are both 0, so nothing is bound.
                return true;
        }
        return false;
    }

    @Override
    public void setInfoModel(@Nullable MePresenter InfoModel) {
        // Only stores the presenter, with no dirty bit, no rebind and no observer registration, so
        // a new info model changes nothing on screen.
        this.mInfoModel = InfoModel;
    }
    @Override
    public void setBenefitsModel(@Nullable VipBenefitsModel BenefitsModel) {
        this.mBenefitsModel = BenefitsModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipBenefitsModel mBenefitsModel = this.mBenefitsModel;
        // These defaults are what get bound when mBenefitsModel is null: an empty label and image
        // id 0.
        int benefitsModelImageId = 0;
        String benefitsModelName = null;
        float labelTextSize = 0.0F;

        // 0x6 = mBenefitsModel (0x2) | full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (mBenefitsModel != null) {
                    // read mBenefitsModel.name
                    benefitsModelName = mBenefitsModel.getName();
                    // read mBenefitsModel.imageId
                    benefitsModelImageId = mBenefitsModel.getImageId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Chosen only on a full rebind: compact layouts get sp_14 and others sp_20, as pixel
            // values from getDimension, which setTextSize applies in pixels.
            labelTextSize = ChannelUtils.isCompactLayout() ? this.label.getResources().getDimension(R.dimen.sp_14) : this.label.getResources().getDimension(R.dimen.sp_20);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A model change rebinds the icon and the label together. For example,
            // setBenefitsModel(null) leaves flags 0x2, so this block runs but the size block below
            // does not, and the label keeps its earlier size.
            BindingAdapters.loadStyledImage(this.icon, benefitsModelImageId, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.label, benefitsModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextSize(this.label, labelTextSize);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInfoModel
        flag 1 (0x2L): mBenefitsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
