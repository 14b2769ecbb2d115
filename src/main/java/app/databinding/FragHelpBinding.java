/*
 * Declares the typed view references and bindable variables for the frag_help layout, and leaves
 * the variable setters to a concrete subclass. Callers get an instance through the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding and return the binding it creates
 * for that layout. The getters only return the stored references; storing a new value is the
 * subclass setter's job.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.about.AboutViewModel;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ProjectQueryModel;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class FragHelpBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView logo;
    @NonNull
    public final AppCompatImageView qrCode;
    @NonNull
    public final AppCompatTextView androidVersion;
    @NonNull
    public final AppCompatTextView channelVersion;
    @NonNull
    public final AppCompatTextView device;
    @NonNull
    public final AppCompatTextView kgSdkVersion;
    @NonNull
    public final AppCompatTextView macAddress;
    @NonNull
    public final FocusTextView privacyPolicy;
    @NonNull
    public final AppCompatTextView qq;
    @NonNull
    public final AppCompatTextView serviceTime;
    @NonNull
    public final TitleTextView title;
    @NonNull
    public final FocusTextView userAgreement;
    @NonNull
    public final AppCompatTextView versionCode;
    @NonNull
    public final AppCompatTextView versionName;
    /**
     * Both bindable fields are null until a setter assigns them, and the getters return them
     * unchanged.
     */
    @Bindable
    protected AboutViewModel helpInfo;
    @Bindable
    protected ProjectQueryModel projectQuery;

    /**
     * The generated subclass passes views already taken from the inflated layout; _localFieldCount
     * tells ViewDataBinding how many observable fields to track for change notifications.
     */
    protected FragHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LogoImageView ivLogo, AppCompatImageView ivQrcode, AppCompatTextView tvAndroidVersion,
                              AppCompatTextView tvChannelVersion, AppCompatTextView tvDevice,
                              AppCompatTextView tvKGSDKVersion, AppCompatTextView tvMacAddress,
                              FocusTextView tvPrivacyPolicy, AppCompatTextView tvQQ, AppCompatTextView tvServiceTime,
                              TitleTextView tvTitle, FocusTextView tvUserAgreement, AppCompatTextView tvVersionCode,
                              AppCompatTextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = ivLogo;
        this.qrCode = ivQrcode;
        this.androidVersion = tvAndroidVersion;
        this.channelVersion = tvChannelVersion;
        this.device = tvDevice;
        this.kgSdkVersion = tvKGSDKVersion;
        this.macAddress = tvMacAddress;
        this.privacyPolicy = tvPrivacyPolicy;
        this.qq = tvQQ;
        this.serviceTime = tvServiceTime;
        this.title = tvTitle;
        this.userAgreement = tvUserAgreement;
        this.versionCode = tvVersionCode;
        this.versionName = tvVersionName;
    }

    abstract public void setHelpInfo(@Nullable AboutViewModel helpInfo);

    @Nullable
    public AboutViewModel getHelpInfo() {
        return helpInfo;
    }

    abstract public void setProjectQuery(@Nullable ProjectQueryModel projectQuery);

    @Nullable
    public ProjectQueryModel getProjectQuery() {
        return projectQuery;
    }

    @NonNull
    public static FragHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the new view is added
        // to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.frag_help and returns the binding created for it, typed through the
        // generic return of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view gets no layout parameters from a parent and is not
        // attached, so the caller must add binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_help, null, false, component);
    }

    public static FragHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a frag_help layout and casts the returned binding to this type.
        return (FragHelpBinding) ViewDataBinding.bind(component, view, R.layout.frag_help);
    }
}
