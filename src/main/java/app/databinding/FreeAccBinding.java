/*
 * Abstract view binding for the frag_free_acc layout. It holds final references to a list view, a
 * subtitle text view and a left banner view, plus two bindable variables, title and viewModel,
 * whose setters a concrete subclass must supply. The static factories either inflate the layout or
 * bind an existing view, and each one ends in the data binding library's bind or inflateInternal
 * with the frag_free_acc layout id, with the result cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;

public abstract class FreeAccBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BaseAccListView accListView;
    /**
     * Read by getTitle and written only through the abstract setTitle, so the subclass decides
     * whether a change schedules a rebind.
     */
    @Bindable
    protected String title;
    @NonNull
    public final AppCompatTextView subTitleView;
    @NonNull
    public final LeftBannerView leftBannerView;
    @Bindable
    protected app.ui.accompaniment.HotGroupAccPresenter viewModel;

    /**
     * The view parameters come in a different order from the fields, with the banner before the
     * subtitle, so a subclass must pass them in exactly this order.
     */
    protected FreeAccBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , BaseAccListView accListView
        , LeftBannerView leftList
        , AppCompatTextView tvSubTitle
    ) {
        // The superclass records the root and localFieldCount, the number of observable slots it
        // tracks for this binding.
        super(bindingComponent, root, localFieldCount);
            this.accListView = accListView;
            this.subTitleView = tvSubTitle;
            this.leftBannerView = leftList;
    }
    @Deprecated
    public static FreeAccBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the view under the frag_free_acc layout id, and the
        // result is cast to this type.
        return (FreeAccBinding)ViewDataBinding.bind(component, view, R.layout.frag_free_acc);
    }

    public static FreeAccBinding bind(@NonNull View view) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeAccBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FreeAccBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_free_acc, root, attachToRoot, component);
    }

    @NonNull
    public static FreeAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeAccBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This works like inflateWithComponent with a null parent and attachToRoot false, so the
        // caller must add the returned root to a container itself.
        return (FreeAccBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_free_acc, null, false, component);
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static FreeAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable app.ui.accompaniment.HotGroupAccPresenter viewModel);

    @Nullable
    public String getTitle() {
        return title;
    }
    @Nullable
    public app.ui.accompaniment.HotGroupAccPresenter getViewModel() {
        return viewModel;
    }

}
