/*
 * Binds one row of a color settings list: a TextValueModel supplies the title, subtitle and value
 * text and an oval background color for the icon. A click on the focusable row opens the
 * ColorSetDialog's color picker for that model and position. Text and icon sizes depend on
 * ChannelUtils.isCompactMode and are chosen only on a full rebind, while model changes refresh
 * just the texts and color. Each setter ORs its own bit into dirtyFlags under the lock and
 * requests a rebind, and executeBindings takes and clears the bits and applies the matching groups
 * of view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.binding.BindingAdapters;
import app.dialog.ColorSetDialog;
import app.util3.ChannelUtils;

public class TextValueBindingImpl extends ColorSetItemBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FocusLinearLayout focusLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    @NonNull
    private final AppCompatTextView valueText;
    @NonNull
    private final AppCompatImageView iconImage;
    @NonNull
    private final TextView labelText;
    /**
     * Routes clicks on focusLayout to onItemClick with source id 1; it is made once in the
     * constructor and attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundClickListener;
    
    private long dirtyFlags = -1L;
    public TextValueBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 7 sizes the bound-view array; indices 0 through 6 are taken below, with the root
        // first.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    
    private TextValueBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, since lookup by tag is
        // finished after mapBindings.
        this.rootLayout.setTag(null);
        this.focusLayout = (FocusLinearLayout) bindings[1];
        this.focusLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (AppCompatTextView) bindings[4];
        this.valueText.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[5];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);

        setRootTag(root);
        // listeners
        mboundClickListener = new app.ui.listener.ItemClickListener(this, 1);
        // Leaves dirtyFlags at 0x8, the one bit that makes executeBindings choose sizes and attach
        // the click listener.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x8; that still covers
            // the model mask too, because 0x9 includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setTextValue((TextValueModel) variable);
        }
        else if (50 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setColorSet((ColorSetDialog) variable);
        }
        else {
            variableSet = false;
        }
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable.
        return variableSet;
    }

    @Override
    public void setTextValue(@Nullable TextValueModel TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask read by executeBindings; the position only matters when
     * onItemClick passes it to the color picker.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Like the position, bit 0x4 triggers no view update; the dialog is read only at click time.
     */
    @Override
    public void setColorSet(@Nullable ColorSetDialog ColorSet) {
        this.colorSet = ColorSet;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringUtilObjectsTextValueText = null;
        float androidResourcesDrawableFloatSp14Oconreturn = 0;
        float androidResourcesDrawableFloatSp22Oconreturn = 0;
        java.lang.String javaLangStringUtilObjectsTextValueSubTitle = null;
        java.lang.String javaLangStringUtilObjectsTextValueStrValue = null;
        float androidResourcesDrawableFloatDimenDp22Oconreturn = 0;
        float androidResourcesDrawableFloatSp16Oconreturn = 0;
        float androidResourcesDrawableFloatSp20Oconreturn = 0;
        boolean androidOsBuildVERSIONSDKINTProduct26Oconreturn = false;
        java.lang.String javaLangStringUtilObjectsTextValueColor = null;
        TextValueModel textValue = this.textValue;

        // Example: setTextValue alone gives flags 0x1; 0x1 & 0x9 is non-zero, so texts and color
        // are read, but 0x1 & 0x8 is zero, so sizes and the listener are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model all four strings stay null and are still applied below.
                if (textValue != null) {
                    // read textValue.text
                    javaLangStringUtilObjectsTextValueText = textValue.getText();
                    // read textValue.strValue
                    javaLangStringUtilObjectsTextValueStrValue = textValue.getStrValue();
                    // read textValue.color
                    javaLangStringUtilObjectsTextValueColor = textValue.getColor();
                    // read textValue.subTitle
                    javaLangStringUtilObjectsTextValueSubTitle = textValue.getSubTitle();
                }
        }
        // isCompactMode is therefore consulted only on a full rebind; a change in its answer shows
        // up after the next invalidateAll, not after setTextValue.
        if ((dirtyFlags & 0x8L) != 0) {

                // compact mode uses the smaller text and icon sizes
                androidOsBuildVERSIONSDKINTProduct26Oconreturn = ChannelUtils.isCompactMode();
                if((dirtyFlags & 0x8L) != 0) {
                    if(androidOsBuildVERSIONSDKINTProduct26Oconreturn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // The Sp16 local feeds labelText, Sp14 valueText, DimenDp22 the icon, Sp22
                // titleText and Sp20 subtitleText; each takes the first resource in compact mode
                // and the second otherwise, e.g. the title gets sp_16 when compact and sp_22 if
                // not.
                androidResourcesDrawableFloatSp16Oconreturn = androidOsBuildVERSIONSDKINTProduct26Oconreturn ? (this.labelText.getResources().getDimension(R.dimen.sp_16)) : (this.labelText.getResources().getDimension(R.dimen.sp_22));
                androidResourcesDrawableFloatSp14Oconreturn = androidOsBuildVERSIONSDKINTProduct26Oconreturn ? (this.valueText.getResources().getDimension(R.dimen.sp_14)) : (this.valueText.getResources().getDimension(R.dimen.sp_20));
                androidResourcesDrawableFloatDimenDp22Oconreturn = androidOsBuildVERSIONSDKINTProduct26Oconreturn ? (this.iconImage.getResources().getDimension(R.dimen.dp_22)) : (this.iconImage.getResources().getDimension(R.dimen.dp_27));
                androidResourcesDrawableFloatSp22Oconreturn = androidOsBuildVERSIONSDKINTProduct26Oconreturn ? (this.titleText.getResources().getDimension(R.dimen.sp_16)) : (this.titleText.getResources().getDimension(R.dimen.sp_22));
                androidResourcesDrawableFloatSp20Oconreturn = androidOsBuildVERSIONSDKINTProduct26Oconreturn ? (this.subtitleText.getResources().getDimension(R.dimen.sp_14)) : (this.subtitleText.getResources().getDimension(R.dimen.sp_20));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
            // float as a pixel size, so the resource's scaled value is used as is.
            TextViewBindingAdapter.setTextSize(this.labelText, androidResourcesDrawableFloatSp16Oconreturn);
            TextViewBindingAdapter.setTextSize(this.subtitleText, androidResourcesDrawableFloatSp20Oconreturn);
            TextViewBindingAdapter.setTextSize(this.titleText, androidResourcesDrawableFloatSp22Oconreturn);
            TextViewBindingAdapter.setTextSize(this.valueText, androidResourcesDrawableFloatSp14Oconreturn);
            this.focusLayout.setOnClickListener(mboundClickListener);
            // The icon gets the same value for width and height, so it stays square in both modes.
            BindingAdapters.setViewSize(this.iconImage, androidResourcesDrawableFloatDimenDp22Oconreturn, androidResourcesDrawableFloatDimenDp22Oconreturn);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The color string goes to setOvalBackground as stored in the model, including null.
            BindingAdapters.setOvalBackground(this.iconImage, javaLangStringUtilObjectsTextValueColor);
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringUtilObjectsTextValueSubTitle);
            TextViewBindingAdapter.setText(this.titleText, javaLangStringUtilObjectsTextValueText);
            TextViewBindingAdapter.setText(this.valueText, javaLangStringUtilObjectsTextValueStrValue);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // Reads model, position and dialog at click time, so values set after the last rebind are
        // used. sourceId and the clicked view are ignored, and without a dialog the click does
        // nothing.
        final TextValueModel bindingObject = this.textValue;
        final Integer PositionInt = this.position;
        // colorSet != null
        boolean colorSetJavaLangObjectNull = false;
        // colorSet
        ColorSetDialog colorSet = this.colorSet;

        colorSetJavaLangObjectNull = (colorSet) != (null);
        if (colorSetJavaLangObjectNull) {

            colorSet.showColorPicker(bindingObject, PositionInt);
        }
    }
}
