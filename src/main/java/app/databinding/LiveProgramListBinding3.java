/*
 * Declares the binding for the remote-control live program list layout. It keeps final, non-null
 * references to seven views of that layout: the logo, both page buttons, the right page container,
 * the root, the grid and the page number. It also holds two bindable variables, an adapter and the
 * list widget. A concrete subclass supplies the views through the protected constructor and
 * implements both setters, and the getters here only return what those setters stored. The static
 * factories inflate the layout resource or bind an existing view through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLiveProgramListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.LiveProgramAdapter;

public abstract class LiveProgramListBinding3 extends ViewDataBinding {
    @NonNull
    public final LogoImageView logoImage;
    @NonNull
    public final FocusImageView nextPageButton;
    @NonNull
    public final FocusImageView previousPageButton;
    @NonNull
    public final LinearLayoutCompat rightPageLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VerticalGridView liveListView;
    @NonNull
    public final AppCompatTextView pageNumberView;
    /**
     * Null until the subclass setter runs; getLiveProgramModel returns it as it stands.
     */
    @Bindable
    protected LiveProgramAdapter liveProgramModel;
    @Bindable
    protected RemoteControlLiveProgramListView liveProgramList;

    /**
     * Takes views the subclass has already located and stores each under a different name, for
     * example rvLiveList becomes liveListView and tvPageNumber becomes pageNumberView. The first
     * three arguments go unchanged to ViewDataBinding.
     */
    protected LiveProgramListBinding3(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo, FocusImageView ivNextPage, FocusImageView ivPreviousPage, LinearLayoutCompat llRightPage, LinearLayout llRoot, VerticalGridView rvLiveList, AppCompatTextView tvPageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = ivLogo;
        this.nextPageButton = ivNextPage;
        this.previousPageButton = ivPreviousPage;
        this.rightPageLayout = llRightPage;
        this.rootLayout = llRoot;
        this.liveListView = rvLiveList;
        this.pageNumberView = tvPageNumber;
    }

    @Nullable
    public LiveProgramAdapter getLiveProgramModel() {
        return this.liveProgramModel;
    }

    /**
     * Abstract, so any view update for a new adapter depends on the subclass implementation.
     */
    public abstract void setLiveProgramModel(@Nullable LiveProgramAdapter liveProgramAdapter);

    @Nullable
    public RemoteControlLiveProgramListView getLiveProgramList() {
        return this.liveProgramList;
    }

    public abstract void setLiveProgramList(@Nullable RemoteControlLiveProgramListView remoteControlLiveProgramListView);

    @Deprecated
    public static LiveProgramListBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, casting what ViewDataBinding.bind
        // returns for the layout id to this type.
        return (LiveProgramListBinding3) ViewDataBinding.bind(component, view, R.layout.view_remote_control_live_program_list);
    }

    @NonNull
    public static LiveProgramListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one; root and attachToRoot
        // go through unchanged.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveProgramListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveProgramListBinding3 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveProgramListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_live_program_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveProgramListBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller must add it to a hierarchy.
        return (LiveProgramListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_live_program_list, null, false, bindingComponent);
    }

    /**
     * Same as bindWithComponent with the default component.
     */
    public static LiveProgramListBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
