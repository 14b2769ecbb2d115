/*
 * Declares the seventeen views of the dialog_fragment_order_sure layout as public final fields.
 * There are no bindable variables, so a subclass only supplies the views through the constructor,
 * and callers set text, images and visibility on them directly. The static bind and inflate
 * methods attach to or inflate that layout through ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class OrderSureDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aliPayIcon;

    @NonNull
    public final FocusTextView aliPayText;

    @NonNull
    public final FocusTextView cancelText;

    @NonNull
    public final AppCompatTextView cancelDescText;

    @NonNull
    public final AppCompatTextView commodityNameText;

    @NonNull
    public final AppCompatTextView currentPriceText;

    @NonNull
    public final LinearLayout payContent;

    @NonNull
    public final RelativeLayout qrCodeLayout;

    @NonNull
    public final TextView qrPriceText;

    /**
     * scanCodeLayout is a LinearLayout and qrCodeLayout is a RelativeLayout. Their children
     * therefore carry LinearLayout.LayoutParams and RelativeLayout.LayoutParams respectively, and
     * any cast of those params must match.
     */
    @NonNull
    public final LinearLayout scanCodeLayout;

    @NonNull
    public final AppCompatImageView scanCoreImage;

    @NonNull
    public final AppCompatImageView scanLineImage;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final AppCompatImageView wechatIcon;

    @NonNull
    public final FocusTextView wechatPayText;

    @NonNull
    public final TextView hasBuyText;

    @NonNull
    public final AppCompatTextView nextPriceText;

    /**
     * Arguments come in a different order from the field declarations: four images first, then
     * three layouts, then the texts. Several arguments share a type, so swapping two
     * AppCompatTextView or FocusTextView arguments still compiles but points fields at the wrong
     * views.
     */
    protected OrderSureDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivAliPay, AppCompatImageView ivScanCore, AppCompatImageView ivScanLine, AppCompatImageView ivWechat, LinearLayout llPayContent, RelativeLayout rlCode, LinearLayout rlScanCode, FocusTextView tvAliPay, FocusTextView tvCancel, AppCompatTextView tvCancelDes, AppCompatTextView tvCommodityName, AppCompatTextView tvCurrentPrice, TextView tvHasBuy, AppCompatTextView tvNextPrice, TextView tvQRPrice, TextView tvUnit, FocusTextView tvWechatPay) {
        super(bindingComponent, root, localFieldCount);
        this.aliPayIcon = ivAliPay;
        this.scanCoreImage = ivScanCore;
        this.scanLineImage = ivScanLine;
        this.wechatIcon = ivWechat;
        this.payContent = llPayContent;
        this.qrCodeLayout = rlCode;
        this.scanCodeLayout = rlScanCode;
        this.aliPayText = tvAliPay;
        this.cancelText = tvCancel;
        this.cancelDescText = tvCancelDes;
        this.commodityNameText = tvCommodityName;
        this.currentPriceText = tvCurrentPrice;
        this.hasBuyText = tvHasBuy;
        this.nextPriceText = tvNextPrice;
        this.qrPriceText = tvQRPrice;
        this.unitText = tvUnit;
        this.wechatPayText = tvWechatPay;
    }

    /**
     * Casts whatever binding ViewDataBinding.bind finds for the view, so the view must be the root
     * of this layout.
     */
    @Deprecated
    public static OrderSureDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (OrderSureDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_fragment_order_sure);
    }

    @Deprecated
    @NonNull
    public static OrderSureDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (OrderSureDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_order_sure, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderSureDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are dropped until the caller adds
        // the view to a parent.
        return (OrderSureDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_fragment_order_sure, null, false, component);
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless the app set one.
     */
    public static OrderSureDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSureDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSureDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
