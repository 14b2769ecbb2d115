/*
 * Declares the abstract binding for the player gesture overlay layout. It exposes four views: an
 * icon, a container, a progress bar and a percent text. It declares no bindable variables, so
 * callers set values on the views directly. The bind and inflate methods all resolve to
 * view_player_gesture; those without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class PlayerGestureBinding extends ViewDataBinding {

    /**
     * Each view is final and marked NonNull. It is set once by the subclass constructor and
     * present in every inflated layout.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView ivIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout llContainer;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvPercent;


    @Deprecated
    public static PlayerGestureBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast holds only when root was inflated from view_player_gesture.
        return (PlayerGestureBinding)bind(component, root, R.layout.view_player_gesture);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerGestureBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PlayerGestureBinding)inflateInternal(inflater, R.layout.view_player_gesture, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerGestureBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is not added to any group; the
        // caller must attach it.
        return (PlayerGestureBinding)inflateInternal(inflater, R.layout.view_player_gesture, null, false, component);
    }

    public static PlayerGestureBinding bind(@androidx.annotation.NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PlayerGestureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PlayerGestureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected PlayerGestureBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivIcon
        , RelativeLayout llContainer
        , ProgressBar progressBar
        , AppCompatTextView tvPercent
        ) {
        // The subclass passes localFieldCount on unchanged, and the four views are stored exactly
        // as the subclass supplies them.
        super(bindingComponent, root, localFieldCount );
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.progressBar = progressBar;
        this.tvPercent = tvPercent;
    }

}
