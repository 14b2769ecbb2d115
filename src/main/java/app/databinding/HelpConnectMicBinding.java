/*
 * Holds typed references to the views of the microphone connection help dialog and offers static
 * bind and inflate helpers for it. Each helper leads to ViewDataBinding.bind or inflateInternal
 * with R.layout.dialog_help_connect_mic. They use the default DataBindingComponent unless the
 * caller passes one. A subclass supplies the constructor arguments in the order the fields are
 * assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class HelpConnectMicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView imgDiagram;
    @androidx.annotation.NonNull
    public final DialogCloseImageView ivDialogClose;
    /**
     * The only view field marked Nullable, so code using ivLogo must check it for null before
     * calling it.
     */
    @androidx.annotation.Nullable
    public final LogoImageView ivLogo;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivScanCore;
    @androidx.annotation.NonNull
    public final LinearLayout llNormal;
    @androidx.annotation.NonNull
    public final LinearLayout llQr;
    @androidx.annotation.NonNull
    public final AppCompatImageView micAcceptorImage;

    /**
     * The int goes to ViewDataBinding as the count of observable fields the subclass tracks; the
     * views follow in field order.
     */
    protected HelpConnectMicBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, DialogCloseImageView dialogCloseImageView, LogoImageView logoImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView3) {
        super(obj, view, i);
        this.imgDiagram = appCompatImageView;
        this.ivDialogClose = dialogCloseImageView;
        this.ivLogo = logoImageView;
        this.ivScanCore = appCompatImageView2;
        this.llNormal = linearLayout;
        this.llQr = linearLayout2;
        this.micAcceptorImage = appCompatImageView3;
    }

    public static HelpConnectMicBinding bind(@androidx.annotation.NonNull View view) {
        // The view must already be inflated from dialog_help_connect_mic for the cast to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpConnectMicBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Both the one-argument bind and this deprecated form end in ViewDataBinding.bind with the
        // same layout id.
        return (HelpConnectMicBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_help_connect_mic);
    }

    @androidx.annotation.NonNull
    public static HelpConnectMicBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HelpConnectMicBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes no parent and false, so the root is not attached and gets no layout params from a
        // container.
        return (HelpConnectMicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_help_connect_mic, null, false, obj);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HelpConnectMicBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // With attach set to true, the root is also added to viewGroup.
        return (HelpConnectMicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_help_connect_mic, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static HelpConnectMicBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Same as the four-argument form, but with the default component.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
