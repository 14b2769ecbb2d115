/*
 * Binds a text-value model to a settings row. The row shows title, subtitle and value text plus an
 * oval icon drawn from the model's color, and a click on it opens the color picker of a
 * ColorSetDialog. Dirty bits are 0x1 for the model, 0x2 for the position, 0x4 for the dialog and
 * 0x8 for a full invalidation. Only the model and full bits redraw views, and only the full bit
 * installs the click listener. Position and dialog therefore take effect through onItemClick,
 * which reads both at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.dialog.ColorSetDialog;
import app.ui.listener.ItemClickListener;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class TextValueItemBindingImpl extends ColorSetItemBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FocusLinearLayout itemLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView titleView;
    @androidx.annotation.NonNull
    private final AppCompatTextView subTitleView;
    @androidx.annotation.NonNull
    private final AppCompatTextView valueView;
    @androidx.annotation.NonNull
    private final AppCompatImageView iconView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public TextValueItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextValueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views, so all six are kept here. The mapBindings array holds
        // the root at 0 and the row, title, subtitle, value and icon at 1 to 5, none located by
        // id.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subTitleView.setTag(null);
        this.valueView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.valueView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
        invalidateAll();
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
                // The full bit 0x8 satisfies both the 0x9 mask for the texts and icon and the 0x8
                // mask for the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35, 50 and 67 select the model, the position and the dialog; anything else returns
        // false. A value of the wrong type fails at its cast.
        if (35 == variableId) {
            setTextValue((com.qs.kugou.tv.model.TextValueModel) variable);
        }
        else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setColorSet((ColorSetDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextValue(@androidx.annotation.Nullable com.qs.kugou.tv.model.TextValueModel TextValue) {
        this.textValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 is not read by any branch of executeBindings; the stored position matters
            // only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setColorSet(@androidx.annotation.Nullable ColorSetDialog ColorSet) {
        this.colorSet = ColorSet;
        synchronized (this) {
            // Like the position, the dialog bit redraws nothing; a newly set dialog is used on the
            // next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while binding runs survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.kugou.tv.model.TextValueModel textValue = this.textValue;
        java.lang.String textValueStrValue = null;
        java.lang.String textValueText = null;
        java.lang.String textValueColor = null;
        java.lang.String textValueSubTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves all four strings null, so the three text views receive null
                // and setOvalBackground receives a null color.
                if (textValue != null) {
                    // read textValue.strValue
                    textValueStrValue = textValue.getStrValue();
                    // read textValue.text
                    textValueText = textValue.getText();
                    // read textValue.color
                    textValueColor = textValue.getColor();
                    // read textValue.subTitle
                    textValueSubTitle = textValue.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set on each full invalidation rather than on model changes, since the listener
            // object itself never changes.
            this.itemLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, textValueSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, textValueStrValue);
            BindingAdapters.setOvalBackground(this.iconView, textValueColor);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // textValue
        com.qs.kugou.tv.model.TextValueModel textValue = this.textValue;
        // position
        java.lang.Integer position = this.position;
        // colorSet
        ColorSetDialog colorSet = this.colorSet;
        // colorSet != null
        boolean colorSetJavaLangObjectNull = false;



        // Without a dialog, the click does nothing. Otherwise the current model and position,
        // either of which may be null, go to showColorPicker.
        colorSetJavaLangObjectNull = (colorSet) != (null);
        if (colorSetJavaLangObjectNull) {




            colorSet.showColorPicker(textValue, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind here.
        return false;
    }
}
