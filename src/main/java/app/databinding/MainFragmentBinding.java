/*
 * Declares the abstract binding for the fragment_main layout, holding the rvMainList grid and
 * three bindable variables: a title string, a MainItemAdapter and a MainTabPresenter2. The getters
 * return the protected fields, while the setters are left to a concrete subclass that stores the
 * value and schedules a rebind. The static bind and inflate methods pass DataBindingUtil's default
 * component to the deprecated variants. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_main and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MainVerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.main.MainItemAdapter;
import app.ui.main.MainTabPresenter2;

public abstract class MainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MainVerticalGridView rvMainList;
    @Bindable
    protected String mTitle;
    @Bindable
    protected MainItemAdapter mMainModel;
    @Bindable
    protected MainTabPresenter2 mCategoryModel;

    /**
     * The local field count is passed through to ViewDataBinding unchanged, and rvMainList is
     * stored as given, without a null check.
     */
    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MainVerticalGridView rvMainList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMainList = rvMainList;
    }

    @Deprecated
    public static MainFragmentBinding bindDeprecated(@NonNull View view, @Nullable Object component) {
        return (MainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main);
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_main layout for the cast in bindDeprecated
     * to succeed.
     */
    public static MainFragmentBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMainModel(@Nullable MainItemAdapter mainModel);

    @Nullable
    public MainItemAdapter getMainModel() {
        return mMainModel;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCategoryModel(@Nullable MainTabPresenter2 categoryModel);

    @Nullable
    public MainTabPresenter2 getCategoryModel() {
        return mCategoryModel;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
