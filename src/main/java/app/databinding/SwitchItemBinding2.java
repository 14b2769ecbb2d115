/*
 * Binds one settings row, a click target with title, subtitle, value text and switch icon, all
 * filled from a TextValueModel. When the model's string value is empty the row shows the switch
 * icon, themed or gray by isValue(); otherwise it shows the value text and hides the icon. Setters
 * store the variable, OR a bit into mDirtyFlags (0x1 controller, 0x2 text value, 0x4 position) and
 * request a rebind, with 0x8 marking the constructor's full invalidation. The controller is also
 * observed as local field 0, so its change notifications set bit 0x1 through onFieldChange. A
 * click calls the controller's onItemClick with the current position and text value.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.settings2.SetBaseListController;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchItemBinding2 extends ItemSetBaseBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView titleView2;
    @Nullable
    private final View.OnClickListener mCallback42;

    public SwitchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: root layout, item layout, title, subtitle, value text and
        // switch image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwitchItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the SetBaseListController passed to
        // setModel.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (FocusLinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.switchImage.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        // The click callback is built once here and attached on full invalidation; id 1 comes back
        // as onItemClick's first argument.
        this.mCallback42 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives both the model block, whose mask 0xa includes it, and the click
                // listener block.
                this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextValueModel textValue = this.textValue;
        java.lang.String textValueText = null;
        java.lang.String textValueSubTitle = null;
        Drawable valueImageDrawable = null;
        java.lang.String textValueStrValue = null;
        int valueViewVISIBLEValueViewGONE = 0;
        boolean textValueValue = false;
        int valueViewVISIBLE = 0;

        // Mask 0xa is the text value bit 0x2 plus full invalidation; bits 0x1 and 0x4 change
        // nothing visible, since controller and position are read only at click time.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null text value all strings stay null and isValue counts as false, so the
                // row shows the gray switch icon and hides the value text.
                if (textValue != null) {
                    // read textValue.isValue()
                    textValueValue = textValue.isValue();
                    // read textValue.text
                    textValueText = textValue.getText();
                    // read textValue.subTitle
                    textValueSubTitle = textValue.getSubTitle();
                    // read textValue.strValue
                    textValueStrValue = textValue.getStrValue();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(textValueValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // switch icon depends on textValue.isValue()
                valueImageDrawable = AppCompatResources.getDrawable(this.switchImage.getContext(), textValueValue ? R.drawable.svg_theme_color_switch : R.drawable.svg_gray9_switch);

            // read TextUtils.isEmpty(textValue.strValue)
            boolean textValueStrValueJavaLangObjectNull = TextUtils.isEmpty(textValueStrValue);
            if((dirtyFlags & 0xaL) != 0) {
                if(textValueStrValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(textValue.strValue) ? View.GONE : View.VISIBLE
                valueViewVISIBLEValueViewGONE = textValueStrValueJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(textValue.strValue) ? View.VISIBLE : View.GONE
                valueViewVISIBLE = textValueStrValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: strValue "On" is not empty, so valueView is VISIBLE showing "On" and
        // switchImage is GONE; strValue "" hides valueView and shows the switch, themed if
        // isValue() is true.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.switchImage, valueImageDrawable);
            // Both visibilities come from the same isEmpty result with opposite outcomes, so
            // exactly one of icon and value text is shown.
            this.switchImage.setVisibility(valueViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView2, textValueText);
            // titleView shows the model's subtitle while titleView2 shows its text.
            TextViewBindingAdapter.setText(this.titleView, textValueSubTitle);
            TextViewBindingAdapter.setText(this.valueView, textValueStrValue);
            this.valueView.setVisibility(valueViewVISIBLEValueViewGONE);
        }
        // The listener is set only on full invalidation, which the constructor triggers, so it is
        // attached before the first rebind completes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback42);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Fields are read at click time, so the controller gets the latest position and text value
        // even if no rebind has run.
        TextValueModel textValue = this.textValue;
        java.lang.Integer position = this.position;
        boolean providerViewModelJavaLangObjectNull2 = false;
        SetBaseListController providerViewModel = this.model;

        providerViewModelJavaLangObjectNull2 = (providerViewModel) != (null);
        // Without a controller the click is ignored.
        if (providerViewModelJavaLangObjectNull2) {

            providerViewModel.onItemClick(position, textValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setTextValue((TextValueModel) variable);
        }
        else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setModel((SetBaseListController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextValue(@Nullable TextValueModel TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable SetBaseListController Model) {
        // updateRegistration moves slot 0's observation to the new controller and drops the old
        // one, so only the current controller's changes mark the row dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SetBaseListController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SetBaseListController Model, int fieldId) {
        // Only field id 0, which data binding uses for a change of all properties, marks the
        // controller bit; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
