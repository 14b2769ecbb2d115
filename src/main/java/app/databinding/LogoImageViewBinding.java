/*
 * Abstract binding base for the logo_image_view layout, holding one bindable LogoImageView
 * variable whose setter a subclass must supply. Every static factory ends in ViewDataBinding.bind
 * or inflateInternal with that layout id and casts the result to this type. The non-deprecated
 * bind and inflate overloads only supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class LogoImageViewBinding extends ViewDataBinding {

    @Bindable
    protected LogoImageView logoView;
    protected LogoImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Deprecated
    public static LogoImageViewBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding that the library returns is not a
        // subclass of this type.
        return (LogoImageViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.logo_image_view);
    }
    @Deprecated
    @NonNull
    public static LogoImageViewBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LogoImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.logo_image_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LogoImageViewBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LogoImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.logo_image_view, null, false, component);
    }
    public static LogoImageViewBinding bind(@NonNull View view) {
        return LogoImageViewBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return LogoImageViewBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static LogoImageViewBinding inflate(@NonNull LayoutInflater inflater) {

        return LogoImageViewBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());

    }

    public abstract void setLogoView(@Nullable LogoImageView logoView);

    @Nullable
    public LogoImageView getLogoView() {
        return logoView;
    }

}
