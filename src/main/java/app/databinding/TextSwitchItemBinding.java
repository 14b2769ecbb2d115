/*
 * Concrete binding for a settings row built from a TextValueModel: a title, a subtitle, a colored
 * oval cover, and either an on/off switch icon or a value text. The three setters mark their own
 * dirty bits and request a rebind. executeBindings takes and clears the flags under the lock,
 * redraws all the row's views when bit 0x2 or 0x8 is set, and sets the click listener only on 0x8.
 * Clicks reach onItemClick, which hands the position and model to the MusicSettingsPresenter, and
 * the presenter is also observed so that its change events reach onFieldChange.
 */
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

public class TextSwitchItemBinding extends SetMusicRelatedItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These three views are declared here; the other views are inherited from
     * SetMusicRelatedItemBinding.
     */
    @NonNull
    private final AppCompatImageView ivCover;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle3;
    /**
     * A single final listener for the row, built with this binding as its handler and source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextSwitchItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Seven slots by binding index. Slots 0, 2 and 4 are kept here, and the other four go to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TextSwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the presenter that setViewModel
        // registers.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (FocusLinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.ivSwitch.setTag(null);
        this.llItem.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle3 = (TextView) bindings[2];
        this.tvTitle3.setTag(null);
        this.ivCover = (AppCompatImageView) bindings[4];
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        // Replaces the initial -1L with the full-rebind bit, so the first pass fills every view
        // and sets the click listener.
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
        // Ids 35, 50 and 67 go to setTextValue, setPosition and setViewModel, and any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setTextValue((TextValueModel) variable);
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
    public void setTextValue(@Nullable TextValueModel Item) {
        this.textValue = Item;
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
        // Moves observed slot 0 from the old presenter to this one, or clears it on null, before
        // the field is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Copies fields to locals so a setter on another thread can't clear viewModel between the null
     * check and the call. A null presenter drops the click, but a null textValue or position is still
     * passed.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MusicSettingsPresenter viewModel = this.viewModel;
        // textValue
        TextValueModel textValue = this.textValue;
        // position
        Integer position = this.position;
        // viewModel.onItemClick(position, textValue)
        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);

        viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(position, textValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }

        // read textValue != null ? textValue.isValue() : false
        boolean itemValue = false;
        // read textValue
        TextValueModel textValue = this.textValue;
        // read TextUtils.isEmpty(textValue.strValue)
        boolean itemStrValueEmpty = false;
        // read textValue.strValue
        String itemStrValue = null;
        // read textValue.subTitle
        String itemSubTitle = null;
        // read textValue.text
        String itemText = null;
        // read textValue.color
        String itemColor = null;
        // read value ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch
        Drawable drawableV = null;

        // 0xa means textValue (0x2) or full rebind (0x8). A position or presenter change alone (0x4,
        // 0x1) updates no view.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null textValue leaves every value null or false: the switch icon shows gray, the value
            // text is hidden and all texts are cleared.
            if (textValue != null) {
                // read textValue.text
                itemText = textValue.getText();
                // read textValue != null ? textValue.isValue() : false
                itemValue = textValue.isValue();
                // read textValue.strValue
                itemStrValue = textValue.getStrValue();
                // read textValue.color
                itemColor = textValue.getColor();
                // read textValue.subTitle
                itemSubTitle = textValue.getSubTitle();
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

            // read TextUtils.isEmpty(textValue.strValue)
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
            // drawableV was picked from itemValue above: true gives svg_theme_color_switch, and
            // false or a null model gives svg_gray9_switch.
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, drawableV);
            // Exactly one of the switch icon and the value text is visible. A null or empty
            // strValue shows the switch and hides tvValue, and any non-empty strValue hides the
            // switch and shows tvValue.
            this.ivSwitch.setVisibility((itemStrValueEmpty) ? (View.VISIBLE) : (View.GONE));
            TextViewBindingAdapter.setText(this.tvTitle3, itemText);
            // The color string is passed as read from the model, null included.
            BindingAdapters.setOvalBackground(ivCover, itemColor);
            TextViewBindingAdapter.setText(this.tvTitle, itemSubTitle);
            TextViewBindingAdapter.setText(this.tvValue, itemStrValue);
            this.tvValue.setVisibility((itemStrValueEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind because mCallback is final and never changes for this
            // binding.
            this.llItem.setOnClickListener(mCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops pending textValue or position bits. 0x8 alone still
            // passes both the 0xa and 0x8 checks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the presenter registered in setViewModel, and other slots report no
                // change.
                return onChangeViewModel((MusicSettingsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MusicSettingsPresenter ViewModel, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, so the library schedules a rebind. Other
        // field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
