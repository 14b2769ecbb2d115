/*
 * Binds a banner cell: the title and subtitle text views show the title and subtitle of mMainItem.
 * The banner and focus image views are found by id and handed to the base class. setMainItem marks
 * bit 2 and requests a rebind. executeBindings clears the flags under the lock and rewrites both
 * texts when bit 2 or the full-refresh bit 4 is present. Observed field slot 0 holds mViewModel,
 * and onFieldChange routes its changes to onViewModelChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.main.MainTabPresenter2;

/**
 * Banner item. Dirty bits: 2 = mMainItem, 4 = full refresh. Bit 1 is set when the observed
 * mViewModel reports a change.
 */
public class MainBannerItemBinding extends BannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views are not found by binding tag, so this map lets mapBindings find them by
        // id and place them in slots 3 and 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ivFocusImage, 4);
    }

    @NonNull
    private final LinearLayout llRoot;
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView tvSubTitle;
    @NonNull
    private final AppCompatTextView tvTitle;

    public MainBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots 0 to 2 come from tagged views and slots 3 to 4 from the id map, 5 in all.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MainBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the number of observed local fields, and slot 0 is the mViewModel. banner and
        // ivFocusImage are held by the base class.
        super(bindingComponent, view, 1, (Banner) bindings[3], (AppCompatImageView) bindings[4]);
        // All bits stay set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.llRoot = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView subTitleView = (AppCompatTextView) bindings[1];
        this.tvSubTitle = subTitleView;
        subTitleView.setTag(null);
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        this.tvTitle = titleView;
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onViewModelChanged(MainTabPresenter2 mViewModel, int fieldId) {
        // Field id 0 means any property of the mViewModel changed. Other ids are ignored and report
        // no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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

    /**
     * Only local field 0 is handled. Any other slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((MainTabPresenter2) object, fieldId);
    }

    @Override
    public void setMainItem(@Nullable MainItemSubModel mainItemSubModel) {
        this.mMainItem = mainItemSubModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Only stores the value, with no dirty bit, notification or rebind.
     */
    @Override
    public void setViewModel(@Nullable MainTabPresenter2 mainTabPresenter2) {
        this.mViewModel = mainTabPresenter2;
    }

    /**
     * Id 60 sets the item and id 67 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (60 == variableId) {
            setMainItem((MainItemSubModel) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setViewModel((MainTabPresenter2) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String title;
        String subTitle;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubModel mainItemSubModel = this.mMainItem;
        // Mask 6 means mMainItem (2) or a full refresh (4). A null item clears both titles.
        if ((dirtyFlag & 6) == 0 || mainItemSubModel == null) {
            title = null;
            subTitle = null;
        } else {
            String itemTitle = mainItemSubModel.getTitle();
            subTitle = mainItemSubModel.getSubTitle();
            title = itemTitle;
        }
        // Both texts use the same mask, so a pass caused only by bit 1 leaves them untouched: for
        // example, dirtyFlag 1 gives 1 & 6 = 0.
        if ((dirtyFlag & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
