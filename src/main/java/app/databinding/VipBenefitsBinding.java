/*
 * Binds one VIP benefit entry: the name and image come from a VipBenefitsModel, the title size
 * from a channel check, and a click hands the model to a presenter. Dirty bits are 1 for the
 * presenter, 2 for the benefits model and 4 for a full refresh. The name and image update on bit 2
 * or 4, while the text size and the click listener are applied only on a full refresh. Setters
 * store their value, OR their bit under the object lock and request a rebind, and executeBindings
 * clears all bits at once before reading them.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import app.pages.MePresenter;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VipBenefitsBinding extends MeItemBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FocusLinearLayout container;
    @NonNull
    private final AppCompatImageView icon;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final AppCompatTextView titleText;
    private long mDirtyFlags;

    public VipBenefitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, all filled from binding tags because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 1, and no mask in executeBindings includes bit 1, since the
     * presenter is read only on click.
     */
    private boolean onChangeViewModel(MePresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 is the benefits model and 67 the presenter; other ids return false.
        if (35 == variableId) {
            this.setVipBenefits((VipBenefitsModel)variable);
        } else {
            if (67 != variableId) return false;
            this.setViewModel((MePresenter)variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Only one listener exists, so the source id is not checked. The model is read at click
        // time and passed on even when null, while a null presenter makes the click a no-op.
        VipBenefitsModel vipBenefitsModel = this.vipBenefits;
        MePresenter mePresenter = this.viewModel;
        if ((mePresenter != null) == false) return;
        {
            mePresenter.onVipBenefitClicked(vipBenefitsModel);
            return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        return this.onChangeViewModel((MePresenter)object, fieldId);
    }

    @Override
    public void setVipBenefits(@Nullable VipBenefitsModel vipBenefits) {
        this.vipBenefits = vipBenefits;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MePresenter viewModel) {
        // Moves the change registration to the new presenter so that its notifications reach
        // onFieldChange as local field 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipBenefitsModel vipBenefitsModel = this.vipBenefits;
        float textSize = 0.0f;
        String name = null;
        int imageId = 0;
        // A null model, or a pass without bit 2 or 4, leaves name null and imageId 0.
        if ((dirtyFlags & 6L) != 0L && vipBenefitsModel != null) {
            name = vipBenefitsModel.getName();
            imageId = vipBenefitsModel.getImageId();
        }
        if ((4L & dirtyFlags) != 0L) {
            // This is read only on a full refresh, so a later change of small-text mode takes
            // effect only after invalidateAll.
            boolean smallText = ChannelUtils.isSmallTextMode();
            if ((dirtyFlags & 4L) != 0L) {
                // Bits 8 and 16 record the branch taken; nothing below reads them.
                dirtyFlags = smallText ? dirtyFlags | 16L : (dirtyFlags |= 8L);
            }
            Resources resources;
            int dimenId;
            if (smallText) {
                resources = this.titleText.getResources();
                dimenId = R.dimen.sp_16;
            } else {
                resources = this.titleText.getResources();
                dimenId = R.dimen.sp_22;
            }
            // getDimension converts the dimension to pixels for the current display, and
            // setTextSize below applies it as a pixel size.
            textSize = resources.getDimension(dimenId);
        }
        if ((4L & dirtyFlags) != 0L) {
            // For example, setVipBenefits alone leaves dirtyFlags at 2, so this block is skipped:
            // the listener and size keep their last full-refresh values while the icon and text
            // below update.
            this.container.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextSize(this.titleText, textSize);
        }
        if ((dirtyFlags & 6L) == 0L) return;
        BindingAdapters.loadStyledImage(this.icon, imageId, null, null, 0, false, 0, 0, 0, 0, false, false);
        TextViewBindingAdapter.setText(this.titleText, name);
    }

    private VipBenefitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // -1 is replaced by the 4 that invalidateAll sets.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.container = (FocusLinearLayout)bindings[1];
        this.container.setTag(null);
        this.icon = (AppCompatImageView)bindings[2];
        this.icon.setTag(null);
        this.titleText = (AppCompatTextView)bindings[3];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll because the full pass attaches it to the
        // container.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
}
