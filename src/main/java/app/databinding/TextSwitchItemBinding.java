package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.settings2.MusicSettingsPresenter;

/**
 * Binds one settings row: title, subtitle, value text, cover image and switch icon. Row clicks go
 * to the presenter.
 */
public class TextSwitchItemBinding extends SetMusicRelatedItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatImageView ivCover;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle3;
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextSwitchItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Finds seven views, indices 0 to 6. The array order must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextSwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel uses for the presenter.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (FocusLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the tags used to locate views, so getTag() on each bound view returns null
        // afterwards.
        this.ivSwitch.setTag(null);
        this.flItem.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle3 = (TextView) bindings[2];
        this.tvTitle3.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[4];
        this.ivCover.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Must run after mCallback is assigned, because the pass it schedules installs that
        // listener.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((MusicSettingsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MusicSettingsPresenter ViewModel) {
        // Slot 0 observes the presenter, so its changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // No bound view reads the presenter, so this bit updates nothing on screen. A click
            // reads the current presenter when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Copies fields to locals so a setter on another thread can't clear viewModel between the null
     * check and the call. A null presenter drops the click, but a null item or position is still
     * passed.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MusicSettingsPresenter viewModel = this.viewModel;
        // item
        TextValueModel item = this.item;
        // position
        Integer position = this.position;
        // viewModel.onItemClick(position, item)
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);

        viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(position, item);
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock. A setter running during this pass raises a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read item != null ? item.isValue() : false
        boolean itemValue = false;
        // read item
        TextValueModel item = this.item;
        // read TextUtils.isEmpty(item.strValue)
        boolean itemStrValueEmpty = false;
        // read item.strValue
        String itemStrValue = null;
        // read item.subTitle
        String itemSubTitle = null;
        // read item.text
        String itemText = null;
        // read item.color
        String itemColor = null;
        // read value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch
        Drawable drawableV = null;

        // 0xa means item (0x2) or full rebind (0x8). A position or presenter change alone (0x4,
        // 0x1) updates no view.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item leaves every value null or false: the switch icon shows gray, the value
            // text is hidden and all texts are cleared.
            if (item != null) {
                // read item.text
                itemText = item.getText();
                // read item != null ? item.isValue() : false
                itemValue = item.isValue();
                // read item.strValue
                itemStrValue = item.getStrValue();
                // read item.color
                itemColor = item.getColor();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch
            drawableV = AppCompatResources.getDrawable(ivSwitch.getContext(), (itemValue) ? (R.drawable.svg_theme_color_switch) : (R.drawable.svg_gray9_switch));

            // read TextUtils.isEmpty(item.strValue)
            itemStrValueEmpty = TextUtils.isEmpty(itemStrValue);
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemStrValueEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, drawableV);
            // Exactly one of ivSwitch and tvValue is visible: the switch when strValue is null or
            // empty, otherwise the value text.
            this.ivSwitch.setVisibility((itemStrValueEmpty) ? (View.VISIBLE) : (View.GONE));
            TextViewBindingAdapter.setText(this.tvTitle3, itemText);
            BindingAdapters.setCornerImg2(ivCover, itemColor);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            TextViewBindingAdapter.setText(this.tvValue, itemStrValue);
            this.tvValue.setVisibility((itemStrValueEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener is set only on a full rebind. It never needs replacing, because it reads
        // fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flItem.setOnClickListener(mCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops pending item or position bits. 0x8 alone still
            // passes both the 0xa and 0x8 checks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MusicSettingsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MusicSettingsPresenter ViewModel, int fieldId) {
        // Only fieldId 0 marks the presenter dirty. Any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
