/*
 * Declares the binding type for the view_player_status layout, holding its two image views, and
 * gives static ways to obtain one. Every inflate variant ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind goes through ViewDataBinding.bind. The non-deprecated methods pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take an explicit component. The
 * concrete subclass is created by the data-binding runtime through these calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;

public abstract class PlayerStatusBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final AppCompatImageView ivPlaying;

    /**
     * A subclass passes the views found in the layout; the fields are final, so they stay fixed
     * for the binding's lifetime.
     */
    protected PlayerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPlay, AppCompatImageView ivPlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivPlaying = ivPlaying;
    }


    @NonNull
    public static PlayerStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is not added to any view group.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PlayerStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlayerStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_player_status, null, false, component);
    }

    @NonNull
    public static PlayerStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PlayerStatusBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlayerStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_player_status, root, attachToRoot, component);
    }


    /**
     * The view should be the root of a layout already inflated from view_player_status.
     */
    public static PlayerStatusBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PlayerStatusBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PlayerStatusBinding) ViewDataBinding.bind(component, view, R.layout.view_player_status);
    }
}
