/*
 * Declares the binding type for the frag_launcher_agreement layout. It holds final references to
 * the logo, button row, parent layout and agreement and record text views, plus a bindable
 * AgreementPresenter whose setter a subclass supplies. Every static bind and inflate entry point
 * ends in a ViewDataBinding call keyed to that one layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.jump.AgreementPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class LauncherAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView ivLogo;
    @Nullable
    public final LinearLayout llBtn;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final FocusTextView tvAgreementAgree;
    @NonNull
    public final FocusTextView tvAgreementExit;
    @NonNull
    public final FocusTextView tvKgKugouMembershipPrivacyAgreement;
    @NonNull
    public final FocusTextView tvKugouChildrenPrivacyAgreement;
    @NonNull
    public final FocusTextView tvKugouMembershipPrivacyAgreement;
    @NonNull
    public final FocusTextView tvKugouPrivacyAgreement;
    @NonNull
    public final FocusTextView tvKugouUserAgreement;
    @NonNull
    public final TextView tvRecord;
    @Bindable
    protected AgreementPresenter mViewModel;

    /**
     * The subclass passes each mapped view here. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields the subclass tracks.
     */
    protected LauncherAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo, LinearLayout llBtn, RelativeLayout rlParent, FocusTextView tvAgreementAgree, FocusTextView tvAgreementExit, FocusTextView tvKgKugouMembershipPrivacyAgreement, FocusTextView tvKugouChildrenPrivacyAgreement, FocusTextView tvKugouMembershipPrivacyAgreement, FocusTextView tvKugouPrivacyAgreement, FocusTextView tvKugouUserAgreement, TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llBtn = llBtn;
        this.rlParent = rlParent;
        this.tvAgreementAgree = tvAgreementAgree;
        this.tvAgreementExit = tvAgreementExit;
        this.tvKgKugouMembershipPrivacyAgreement = tvKgKugouMembershipPrivacyAgreement;
        this.tvKugouChildrenPrivacyAgreement = tvKugouChildrenPrivacyAgreement;
        this.tvKugouMembershipPrivacyAgreement = tvKugouMembershipPrivacyAgreement;
        this.tvKugouPrivacyAgreement = tvKugouPrivacyAgreement;
        this.tvKugouUserAgreement = tvKugouUserAgreement;
        this.tvRecord = tvRecord;
    }

    /**
     * Wraps a view already inflated from frag_launcher_agreement, using the default
     * DataBindingComponent from DataBindingUtil.
     */
    public static LauncherAgreementBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LauncherAgreementBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from frag_launcher_agreement.
        return (LauncherAgreementBinding) ViewDataBinding.bind(component, view, R.layout.frag_launcher_agreement);
    }

    @NonNull
    public static LauncherAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LauncherAgreementBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LauncherAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_launcher_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static LauncherAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters are generated for the root element
        // and the view is left unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LauncherAgreementBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LauncherAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_launcher_agreement, null, false, component);
    }

    @Nullable
    public AgreementPresenter getViewModel() {
        // Returns mViewModel, which is null until something assigns it.
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which decides how the presenter is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable AgreementPresenter viewModel);
}
