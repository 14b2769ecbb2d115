/*
 * Binds one main-grid tile to a sub model, a parent model and a presenter, and tracks pending work
 * in the bit set mDirtyFlags. Bit 1 stands for the presenter, 2 for the sub model, 4 for the
 * parent model and 8 for a full invalidate. Setters and observed presenter changes OR in their bit
 * and request a rebind. executeBindings then snapshots and clears the flags, derives image, title,
 * background and visibility values, and applies each group only when its bits are set. Clicks on
 * the root layout and on the image both reach the presenter through onItemClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.ui.main.MainTabPresenter2;
import androidx.appcompat.content.res.AppCompatResources;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

public class MainItemBinding2 extends MainGridItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding tag are found by id: the two spacer views land at indices 7 and
     * 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vSpaceItemLeft, 7);
        sViewsWithIds.put(R.id.vSpaceItemRight, 8);
    }

    @NonNull
    private final LinearLayout mLlRoot;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final RelativeLayout mRlRoot;
    @Nullable
    private final View.OnClickListener mCallback2;
    // 最后更改标识
    private long mDirtyFlags = -1L;

    /**
     * Routes a variable by its numeric id to the matching setter. Returns false for any other id,
     * so the caller knows this binding does not hold that variable. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setSubModel((MainItemSubModel) variable);
        }
        else if (47 == variableId) {
            setParentModel((MainItemParentModel) variable);
        }
        else if (67 == variableId) {
            setItemModel((MainTabPresenter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps the 9 views under root into an array, then hands off to the private constructor, which
     * casts each slot to its expected view type.
     */
    public MainItemBinding2(@Nullable DataBindingComponent __bindingComponent, @NonNull View root) {
        this(__bindingComponent, root, ViewDataBinding.mapBindings(__bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainItemBinding2(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields, which matches the single
        // registration slot 0 used for the presenter in setItemModel.
        super(__bindingComponent, root, 1, (FocusImageView) bindings[2], (LinearLayout) bindings[3], (MarqueeTextView) bindings[6], (MarqueeTextView) bindings[4], (View) bindings[7], (View) bindings[8], (View) bindings[5]);
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // linger on the views.
        this.imageView.setTag(null);
        this.titleLayout.setTag(null);
        mLlRoot = (LinearLayout) bindings[0];
        mLlRoot.setTag(null);
        mRlRoot = (RelativeLayout) bindings[1];
        mRlRoot.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.spaceTitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // 监听
        mCallback1 = new ItemClickListener(this, 1);
        // 监听
        mCallback2 = new ItemClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings attaches both click listeners
        // and fills every view, replacing the initial all-ones flags.
        invalidateAll();
    }

    /**
     * Callback id 1 comes from the RelativeLayout root and id 2 from the image; both forward the
     * same models. A null presenter means the click is ignored, and any other id does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        MainItemParentModel parentModel;
        MainItemSubModel subModel;
        MainTabPresenter2 viewModel;
        boolean viewModelJavaLangObjectNull;
        if (id != 1) {
            if (id == 2) {

                parentModel = this.parentModel;
                subModel = this.subModel;
                viewModel = this.itemModel;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(parentModel, subModel);
                }
            }
        }
        else {

            parentModel = this.parentModel;
            subModel = this.subModel;
            viewModel = this.itemModel;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onItemClick(parentModel, subModel);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters on other threads may be writing mDirtyFlags at the same moment.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but every apply block in executeBindings masks with 8, so all
            // views are refreshed.
            mDirtyFlags = 8;
        }
        // The rebind request is made outside the lock so the flag update stays short.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registered in setItemModel; no other field is observed,
        // so other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainTabPresenter2 ViewModel, int fieldId) {
        // Only field id 0 marks the presenter bit; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSubModel(@Nullable MainItemSubModel Item) {
        this.subModel = Item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@Nullable MainItemParentModel ParentItem) {
        this.parentModel = ParentItem;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable MainTabPresenter2 ViewModel) {
        // 注册视图模型
        updateRegistration(0, ViewModel);
        // The presenter is registered before it is stored, so changes on the new instance mark bit
        // 1 from then on.
        this.itemModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainItemSubModel subModel = this.subModel;
        MainItemParentModel parentModel = this.parentModel;
        String selectImage = null;
        List<String> radius = null;
        String title;
        boolean tabTitleViewMore;
        int subTitleVisibility;
        List<String> bgColor;
        String subTitle;
        String image;
        String backgroundBorderWidth;
        List<String> backgroundBorderColor;
        boolean topRadius;
        boolean drawableIsNull;
        if ((14 & dirtyFlags) != 0) {
            long subModelFlags = dirtyFlags & 10;
            // The background colour and subtitle are read only when bit 2 or 8 is set, because
            // only the block guarded by mask 10 uses them.
            if ((subModelFlags != 0) && (subModel != null)) {
                bgColor = subModel.getBgColor();
                subTitle = subModel.getSubTitle();
            } else {
                bgColor = null;
                subTitle = null;
            }
            if (subModel != null) {
                image = subModel.getImage();
                backgroundBorderWidth = subModel.getBackgroundBorderWidth();

                backgroundBorderColor = subModel.getBackgroundBorderColor();
                // selectImage stays null when subModel is null, so drawableIsNull becomes true in
                // that case.
                selectImage = subModel.getSelectImage();
                title = subModel.getTitle();
                radius = subModel.getRadius();
            } else {
                title = null;
                image = null;
                backgroundBorderWidth = null;
                backgroundBorderColor = null;
                radius = null;
            }
            int circle;
            if (parentModel != null) {

                // A circle value above zero turns on topRadius for both the image load and the
                // border background.
                circle = parentModel.getCircle();
            } else {

                circle = 0;
            }

            drawableIsNull = TextUtils.isEmpty(selectImage);
            tabTitleViewMore = "查看更多".equals(title);

            topRadius = circle > 0;

            // Bit 64 records a title other than 查看更多, and hasSelectImage below can only be true
            // when that bit is set.
            if (subModelFlags != 0) {
                if (tabTitleViewMore) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (tabTitleViewMore) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // Mask 12 means the parent model changed or everything was invalidated.
            long parentModelFlags = dirtyFlags & 12;
            if (parentModelFlags != 0) {
                int hasSubTitle;
                if (parentModel != null) {
                    hasSubTitle = parentModel.getHasSubTitle();
                } else {
                    hasSubTitle = 0;
                }
                boolean showSubTitle = hasSubTitle > 0;

                if (parentModelFlags != 0) {
                    if (showSubTitle) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // Example: getHasSubTitle() returning 0 gives showSubTitle false, so the subtitle
                // and its spacer are GONE.
                subTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
            } else {
                // This value is never applied, since the block that sets subtitle visibility runs
                // only under the same mask 12.
                subTitleVisibility = 0;
            }
        } else {
            title = null;
            subTitle = null;
            backgroundBorderColor = null;
            bgColor = null;
            image = null;
            backgroundBorderWidth = null;
            subTitleVisibility = 0;
            tabTitleViewMore = false;
            topRadius = false;
            drawableIsNull = false;
        }

        boolean hasSelectImage = (dirtyFlags & 64) != 0 ? !drawableIsNull : false;
        // With a null parent model the count counts as 0, so noTitle is true and the title is
        // hidden whenever bit 256 (a title other than 查看更多) is set.
        boolean noTitle = (256 & dirtyFlags) != 0 && (parentModel != null ? parentModel.getHasTitle() : 0) <= 0;
        // Example: the 查看更多 tile, or a tile with a non-empty select image, gets plainBackground
        // false; any other tile with bit 2 or 8 set gets true.
        boolean plainBackground = (dirtyFlags & 10) != 0 ? !(tabTitleViewMore || hasSelectImage) : false;

        // 标题在“查看更多”项或父项无标题时隐藏
        int tabTitleViewVisibility;
        if ((14 & dirtyFlags) != 0) {
            boolean showTitle = !(tabTitleViewMore || noTitle);
            if (showTitle) {
                dirtyFlags |= 2048;
            } else {
                dirtyFlags |= 1024;
            }
            tabTitleViewVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            tabTitleViewVisibility = 0;
        }

        // Listeners are attached only on a full invalidate, because the callbacks are final and
        // never change.
        if ((0 != (8 & dirtyFlags))) {
            this.imageView.setOnClickListener(this.mCallback2);
            this.mRlRoot.setOnClickListener(this.mCallback1);
        }
        if ((0 != (14 & dirtyFlags))) {
            ImageView view = this.imageView;
            // The default circle drawable is resolved from the image's own context each time this
            // block runs.
            BindingAdapters.loadMainImage(view, image, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.img_default_circle), radius, topRadius, backgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.imageView, topRadius, backgroundBorderColor, radius, backgroundBorderWidth, false, drawableIsNull);

            this.titleView.setVisibility(tabTitleViewVisibility);
        }

        if ((0 != (10 & dirtyFlags))) {

            BindingAdapters.setRadiusBackground(this.titleLayout, bgColor, radius, backgroundBorderWidth, true, plainBackground, 3);

            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((0 != (12 & dirtyFlags))) {

            // The spacer follows the subtitle's visibility, so hiding the subtitle also removes
            // its gap.
            this.subTitleView.setVisibility(subTitleVisibility);
            this.spaceTitle.setVisibility(subTitleVisibility);
        }
    }

}
