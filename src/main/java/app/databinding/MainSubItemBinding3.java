/*
 * Binds one sub-item tile from a MainItemSubModel. Its title and subTitle go into the two text
 * views, and its icon string is loaded into ivIcon, which is hidden when that string is empty.
 * Setting the item or invalidating records a dirty bit under lock and requests a rebind.
 * executeBindings then clears the bits and writes all four results together. The view references
 * come from mapBindings, which finds the bound views by tag and the rest through the id map.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainSubItemBinding3 extends MainItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // llItem and the two spacing views carry no bindings, so they are located by id into slots
        // 4 to 6. Slots 1 to 3 hold the tagged text and icon views, and slot 0 holds the
        // RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 4);
        sViewsWithIds.put(R.id.vSpacingImage, 5);
        sViewsWithIds.put(R.id.vSpacingTitle, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainSubItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainSubItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 sets the item; other ids return false and change nothing.
        if (35 == variableId) {
            setItem((MainItemSubModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel item) {
        this.item = item;
        synchronized (this) {
            // 0x1 marks a new item and invalidateAll uses 0x2; executeBindings masks with 0x3, so
            // it treats both the same.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainItemSubModel item = this.item;
        java.lang.String itemSubTitle = null;
        java.lang.String itemTitle = null;
        java.lang.String itemIcon = null;
        boolean textUtilsIsEmptyItemIcon = false;
        int ivIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the three strings stay null, so both titles are cleared and ivIcon
            // is hidden.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }


            // read TextUtils.isEmpty(item.icon)
            textUtilsIsEmptyItemIcon = TextUtils.isEmpty(itemIcon);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyItemIcon) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(item.icon)?View.GONE:View.VISIBLE
            ivIconVisibility = textUtilsIsEmptyItemIcon ? View.GONE : View.VISIBLE;
        }

        // Example: an icon that is null or "" gives View.GONE, and any non-empty icon gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivIcon.setVisibility(ivIconVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load still runs when the icon is empty and ivIcon is hidden, passing the
            // null or empty string through.
            BindingAdapters.loadStyledImage(this.ivIcon, itemIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
