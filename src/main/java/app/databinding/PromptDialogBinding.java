/*
 * Abstract binding for the dlg_prompt layout. It exposes four text views (title, content, and left
 * and right button labels) plus a bindable PromptDialog model, whose setter a concrete subclass
 * implements. Each static factory ends in the base bind or inflateInternal with the dlg_prompt
 * layout id. The overloads without a component argument forward DataBindingUtil's default
 * component, so they behave the same as the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.PromptDialog;
import androidx.databinding.Bindable;

public abstract class PromptDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvLeftBtContent;
    @NonNull
    public final AppCompatTextView tvRightBtContent;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected PromptDialog model;

    protected PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatTextView tvContent, AppCompatTextView tvLeftBtContent, AppCompatTextView tvRightBtContent
    , AppCompatTextView tvTitle
    ) {
        // The base constructor runs first with the subclass's observable-field count; the four
        // final view fields are filled after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvLeftBtContent = tvLeftBtContent;
        this.tvRightBtContent = tvRightBtContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete subclass decides whether setting a model marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable PromptDialog model);


    @Nullable
    public PromptDialog getModel() {
        // Returns the model the subclass setter last stored, or null before any is set.
        return model;
    }
    @Deprecated
    public static PromptDialogBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind returned the binding type for dlg_prompt.
        return (PromptDialogBinding)bind(bindingComponent, view, R.layout.dlg_prompt);
    }

    @Deprecated
    @NonNull
    public static PromptDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // Standard LayoutInflater rule: passing a null root is allowed only when attachToRoot is
        // false.
        return (PromptDialogBinding) inflateInternal(inflater, R.layout.dlg_prompt, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PromptDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return (PromptDialogBinding) inflateInternal(inflater, R.layout.dlg_prompt, null, false, bindingComponent);
    }


    public static PromptDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default component, giving the same result as inflateWithRoot.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
