/*
 * Abstract data-binding base for the dlg_network_diagnosis layout, holding six views passed in by
 * a concrete subclass and a bindable NetworkDiagnosisDialog presenter. Callers get an instance
 * through bind, which wraps an existing view, or through one of the inflate overloads, which build
 * the layout. The non-deprecated overloads substitute DataBindingUtil's default component and
 * forward to the deprecated variants. The subclass implements setPresenter, and getPresenter
 * returns the protected field it fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class NetworkDiagnosisDialogBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout animationContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView gifImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView netImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusTextView cancelButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    // variables
    @androidx.databinding.Bindable
    protected app.dialog.NetworkDiagnosisDialog mPresenter;


    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass the views
     * in exactly this sequence; swapping two views of the same type would compile but wire the
     * wrong views.
     */
    protected NetworkDiagnosisDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout animationll
        , androidx.appcompat.widget.AppCompatImageView imgGif
        , androidx.appcompat.widget.AppCompatImageView imgNet
        , androidx.appcompat.widget.AppCompatTextView title
        , com.qs.kugou.tv.widget.FocusTextView tvBtnCancel
        , androidx.appcompat.widget.AppCompatTextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationContainer = animationll;
        this.gifImage = imgGif;
        this.netImage = imgNet;
        this.titleText = title;
        this.cancelButton = tvBtnCancel;
        this.contentText = tvContent;
    }
    @Deprecated
    public static NetworkDiagnosisDialogBinding bindComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from dlg_network_diagnosis; the cast throws
        // ClassCastException if the resulting binding is of another class.
        return (NetworkDiagnosisDialogBinding)bind(component, view, R.layout.dlg_network_diagnosis);
    }
    public static NetworkDiagnosisDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static NetworkDiagnosisDialogBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root with attachToRoot false lets root's layout parameters apply without adding
        // the view to it.
        return (NetworkDiagnosisDialogBinding) inflateInternal(inflater, R.layout.dlg_network_diagnosis, root,
            attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static NetworkDiagnosisDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static NetworkDiagnosisDialogBinding inflateDefaultComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root view is created without parent layout parameters and
        // left detached.
        return (NetworkDiagnosisDialogBinding) inflateInternal(inflater, R.layout.dlg_network_diagnosis, null, false, component);
    }
    @androidx.annotation.NonNull
    public static NetworkDiagnosisDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Abstract: the concrete subclass decides how the presenter is stored and whether views are
     * rebound.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable app.dialog.NetworkDiagnosisDialog Presenter);
    @androidx.annotation.Nullable
    public app.dialog.NetworkDiagnosisDialog getPresenter() {
        return mPresenter;
    }
}
