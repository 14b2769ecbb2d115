/*
 * Binds one sub-item's border styling onto the focus image of a layout whose root is a
 * RelativeLayout and which also holds a banner. The constructor maps the three views, clears their
 * binding tags and marks everything dirty. setItem sets its own dirty bit and asks for a rebind.
 * executeBindings takes and clears the dirty bits under the lock, then passes the item's radius,
 * border colour, border width and a flag about its select image to
 * BindingAdapters.setBorderBackground. View-model changes only set bit 0x1, which the bind step
 * never tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.ui.main.MainTabPresenter2;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;

public class MainItemSubBinding4 extends BannerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The banner has an id but no binding expression, so it is found by id and placed at slot
        // 2 of the bindings array.
        sViewsWithIds.put(R.id.banner, 2);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    public MainItemSubBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root layout at 0, the focus image at 1 and the banner at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemSubBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model that onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (Banner) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tag drops the layout marker used to find the view, so the view's tag is
        // free for other use.
        this.ivFocusImage.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is inside the 0x6 mask in executeBindings,
                // so the first pass always applies the border styling.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * A field id of 0 means the whole observable changed; changes to single properties are ignored
     * and return false.
     */
    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, which tells the caller this binding does not
        // own that variable.
        if (35 == variableId) {
            setItem((MainItemSubModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((MainTabPresenter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainTabPresenter2 ViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so setting
        // this alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them inside one lock means a setter running during
            // binding sets fresh bits and schedules another pass, and no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSelectImage = null;
        java.util.List<java.lang.String> itemRadius = null;
        java.util.List<java.lang.String> itemBackgroundBorderColor = null;
        MainItemSubModel item = this.mItem;
        java.lang.String itemBackgroundBorderWidth = null;
        boolean itemSelectImageNotEmpty = false;

        // 0x6 is the item bit 0x2 combined with the full bit 0x4. After setItem the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the block runs; after only a view-model change the flags are 0x1,
        // and 0x1 & 0x6 = 0, so it does not.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.radius
                    itemRadius = item.getRadius();
                    // read item.selectImage
                    itemSelectImage = item.getSelectImage();
                    // read item.backgroundBorderWidth
                    itemBackgroundBorderWidth = item.getBackgroundBorderWidth();
                    // read item.backgroundBorderColor
                    itemBackgroundBorderColor = item.getBackgroundBorderColor();
                }

                // The value is true when the select image is null or an empty string, which
                // includes the case of a null item.
                itemSelectImageNotEmpty = android.text.TextUtils.isEmpty(itemSelectImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, the colour list, the radius list and the width are all passed as
            // null, and the last flag is true.
            BindingAdapters.setBorderBackground(this.ivFocusImage, false, itemBackgroundBorderColor, itemRadius, itemBackgroundBorderWidth, true, itemSelectImageNotEmpty);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
