/*
 * Binds one main tab: the title text comes from the AppMainTabModel name, and the tab height,
 * title size and underline width come from dimension resources. ChannelUtils.isCompactMode chooses
 * which set of dimensions is used. setTabModel marks bit 0x1, and invalidateAll sets bit 0x2 for a
 * full pass. The text is refreshed on either bit, but the sizes are recomputed only on bit 0x2, so
 * a new tab model keeps the sizes from the last full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

public class MainTabBinding2 extends MainTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab image has an id but no expression, so it is kept at slot 3 for the base class.
        sViewsWithIds.put(R.id.ivTab, 3);
    }

    private long dirtyFlags = -1L;


    public MainTabBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the underline view and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (FocusRelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.tabTitle.setTag(null);
        this.tabLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts; any other id returns false.
        if (35 == variableId) {
            setTabModel((AppMainTabModel) variable);
        }
        else {
            variableSet = false;
        }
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
                // Replaces any pending bits with the full-rebind bit, so the next pass both
                // resizes the tab and sets its title.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTabModel(@androidx.annotation.Nullable AppMainTabModel Item) {
        this.tabModel = Item;
        synchronized(this) {
            // Example: once the first pass is done, this leaves 0x1. 0x1 & 0x3 is non-zero, so the
            // title is updated, while 0x1 & 0x2 is zero, so no sizes are touched.
            dirtyFlags |= 0x1L;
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
    // When tabModel is null, itemName stays null and that null is what the title receives.
    AppMainTabModel item = tabModel;

    java.lang.String itemName = null;
    // These zero defaults never reach the views, because the size calls and the code that computes
    // the sizes both depend on bit 0x2.
    float itemTypeHeight = 0.0f;
    float itemTypeMarginWidth = 0.0f;
    float itemLineWidth = 0.0f;

    if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
    }
    // Compact mode is read only on a full rebind. setTabModel alone never resizes the tab.
    if ((dirtyFlags & 0x2L) != 0) {


                // read app.util3.ChannelUtils.isCompactMode()
                boolean isCompactMode = app.util3.ChannelUtils.isCompactMode();
            // The branch bits are added only to the local copy. The field was cleared above, so
            // they are not carried into later passes.
            if((dirtyFlags & 0x2L) != 0) {
                if(isCompactMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read app.util3.ChannelUtils.isCompactMode() ? @dimen/dp_35 : @dimen/dp_45
                itemLineWidth = isCompactMode ? tabLine.getResources().getDimension(R.dimen.dp_35) : tabLine.getResources().getDimension(R.dimen.dp_45);
                // read app.util3.ChannelUtils.isCompactMode() ? @dimen/sp_18 : @dimen/sp_24
                itemTypeMarginWidth = isCompactMode ? tabTitle.getResources().getDimension(R.dimen.sp_18) : tabTitle.getResources().getDimension(R.dimen.sp_24);
                // read app.util3.ChannelUtils.isCompactMode() ? @dimen/dp_34 : @dimen/dp_44
                itemTypeHeight = isCompactMode ? itemLayout.getResources().getDimension(R.dimen.dp_34) : itemLayout.getResources().getDimension(R.dimen.dp_44);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // itemLayout receives its value in the first size slot and tabLine in the second; the
        // other slot in each call is passed as zero.
        app.binding.BindingAdapters.setViewSize(this.itemLayout, itemTypeHeight, 0.0f);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tabTitle, itemTypeMarginWidth);
        app.binding.BindingAdapters.setViewSize(this.tabLine, 0.0f, itemLineWidth);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on a tab-model change or on a full pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, itemName);
    }
    }
}
