/*
 * Declares the typed view fields and two bindable variables for the layout
 * view_remote_control_collect_mv_grid, plus the static factories that inflate that layout or bind
 * an already inflated root. A concrete subclass passes the views to the constructor and implements
 * setAdapter and setMvGridView, which fill the protected fields that the getters return. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * short forms first supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.CollectMvGridAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

/**
 * 遥控器Mv收藏gridView
 */
public abstract class RemoteControlCollectMvGridBinding extends ViewDataBinding {
    @Bindable
    protected CollectMvGridAdapter adapter;
    @Nullable
    public final LogoImageView logoImage;
    @NonNull
    public final FocusImageView nextPageImage;
    @NonNull
    public final FocusImageView previousPageImage;
    @NonNull
    public final FocusLinearLayout managementLayout;
    @NonNull
    public final LinearLayoutCompat nextAndPreviousLayout;
    @NonNull
    public final FocusLinearLayout updateLayout;
    @NonNull
    public final VerticalGridView mvListView;
    @NonNull
    public final TextView managementText;
    @NonNull
    public final AppCompatTextView pageNumberText;
    @NonNull
    public final FocusTextView vipText;
    /**
     * Second bindable variable, stored through setMvGridView and read through getMvGridView.
     */
    @Bindable
    protected BaseCollectMvGridView mvGridView;

    protected RemoteControlCollectMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LogoImageView logoImage, FocusImageView nextPageImage, FocusImageView previousPageImage,
                                                FocusLinearLayout managementLayout, LinearLayoutCompat nextAndPreviousLayout, FocusLinearLayout updateLayout,
                                                VerticalGridView mvListView, TextView managementText, AppCompatTextView pageNumberText,
                                                FocusTextView vipText) {
        // The local field count tells ViewDataBinding how many observable fields to track; each
        // view field is then assigned once and, being final, never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nextPageImage = nextPageImage;
        this.previousPageImage = previousPageImage;
        this.managementLayout = managementLayout;
        this.nextAndPreviousLayout = nextAndPreviousLayout;
        this.updateLayout = updateLayout;
        this.mvListView = mvListView;
        this.managementText = managementText;
        this.pageNumberText = pageNumberText;
        this.vipText = vipText;
    }

    /**
     * Abstract, so how a new adapter reaches the views is left to the concrete binding.
     */
    public abstract void setAdapter(@Nullable CollectMvGridAdapter adapter);

    public abstract void setMvGridView(@Nullable BaseCollectMvGridView mvGridView);

    @Nullable
    public CollectMvGridAdapter getAdapter() {
        // Returns the protected field as it stands, null until a subclass sets it.
        return adapter;
    }

    @Nullable
    public BaseCollectMvGridView getMvGridView() {
        return mvGridView;
    }

    @NonNull
    public static RemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component installed through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes have nothing to resolve against,
        // and the caller must attach the view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout using the given data binding component.
     *
     * @param inflater           The LayoutInflater used to inflate the binding layout.
     * @param root               The root ViewGroup for the layout.
     * @param attachToRoot       Whether or not to attach the inflated layout to the
     *                           root ViewGroup.
     * @param dataBindingCompone The data binding component used by this binding object.
     * @return The inflated binding object.
     */
    @NonNull
    @Deprecated
    public static RemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingCompone) {
        // inflateInternal inflates the layout and returns the binding made for it, which is cast
        // to this abstract type.
        return (RemoteControlCollectMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_collect_mv_grid, root, attachToRoot, dataBindingCompone);
    }

    @NonNull
    @Deprecated
    public static RemoteControlCollectMvGridBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object dataBindingCompone) {
        // Same as the form above with a null parent and attachToRoot false, so the returned root
        // is not added to any view group.
        return (RemoteControlCollectMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_collect_mv_grid, null, false, dataBindingCompone);
    }

    public static RemoteControlCollectMvGridBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since ViewDataBinding.bind builds the binding
        // for that layout id from it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view using the given data binding component.
     *
     * @param view               The view that the binding should use.
     * @param dataBindingCompone The data binding component used by this binding object.
     * @return The binding object for the provided view.
     */
    @Deprecated
    public static RemoteControlCollectMvGridBinding bind(@NonNull View view,
                                                         @Nullable Object dataBindingCompone) {
        return (RemoteControlCollectMvGridBinding) ViewDataBinding.bind(dataBindingCompone, view, R.layout.view_remote_control_collect_mv_grid);
    }
}
