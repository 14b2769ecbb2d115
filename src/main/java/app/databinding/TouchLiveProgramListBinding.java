/*
 * Holds the views of the touch live program list layout (its logo, root layout,
 * SmartRefreshLayout, vertical list and title), plus two bindable values: a LiveProgramAdapter and
 * a TouchLiveProgramListView. The static bind and inflate methods hand DataBindingUtil's default
 * component to the deprecated component variants, which cast the binding made for
 * view_touch_live_program_list. Subclasses implement both setters, and the getters return whatever
 * those setters stored, null until then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchLiveProgramListView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.LiveProgramAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TouchLiveProgramListBinding extends ViewDataBinding {

    @NonNull
    public final LogoImageView logoView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final VerticalGridView liveListView;

    @NonNull
    public final TitleTextView titleView;

    @Bindable
    protected LiveProgramAdapter touchAdapter;

    @Bindable
    protected TouchLiveProgramListView touchList;

    /**
     * Views arrive by position and several are renamed when stored, ivLogo to logoView, llRoot to
     * rootLayout, rvLiveList to liveListView and tvTitle to titleView, so subclasses must keep
     * this order.
     */
    protected TouchLiveProgramListBinding(
        Object _bindingComponent,
        View _root,
        int localFieldCount,
        LogoImageView ivLogo,
        LinearLayout llRoot,
        SmartRefreshLayout refreshLayout,
        VerticalGridView rvLiveList,
        TitleTextView tvTitle
    ) {
        // ViewDataBinding receives the component, the root view and the count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.logoView = ivLogo;
        this.rootLayout = llRoot;
        this.refreshLayout = refreshLayout;
        this.liveListView = rvLiveList;
        this.titleView = tvTitle;
    }

    @Deprecated
    public static TouchLiveProgramListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (TouchLiveProgramListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_touch_live_program_list);
    }

    @Deprecated
    @NonNull
    public static TouchLiveProgramListBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the inflated list is added to root; with false, a non-null root
        // only supplies layout parameters.
        return (TouchLiveProgramListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_live_program_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TouchLiveProgramListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the list unattached, with no layout
        // parameters from a parent.
        return (TouchLiveProgramListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_live_program_list, null, false, bindingComponent);
    }

    /**
     * Goes through the default component, which is null unless one was set with DataBindingUtil.
     */
    public static TouchLiveProgramListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TouchLiveProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TouchLiveProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTouchAdapter(@Nullable LiveProgramAdapter touchAdapter);

    public abstract void setTouchList(@Nullable TouchLiveProgramListView touchList);

    @Nullable
    public LiveProgramAdapter getTouchAdapter() {
        return touchAdapter;
    }

    @Nullable
    public TouchLiveProgramListView getTouchList() {
        return touchList;
    }
}
