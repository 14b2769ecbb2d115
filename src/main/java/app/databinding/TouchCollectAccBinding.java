/*
 * Declares the views, a bindable adapter and list-view pair, and the factory methods for bindings
 * of the touch collect accompaniment list layout. Every static bind and inflate overload resolves
 * to the library's bind or inflateInternal with that layout id and casts the result to this type.
 * The component-free overloads use DataBindingUtil's default component, and both variable setters
 * are left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.AccompanimentListAdapter2;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchCollectAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TouchCollectAccBinding extends ViewDataBinding {

    // Widgets
    @Nullable
    public final LogoImageView logoView;
    @NonNull
    public final FocusLinearLayout updateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView accRecyclerView;
    @NonNull
    public final FocusTextView vipText;

    // Bindable fields
    @Bindable
    protected AccompanimentListAdapter2 accAdapter;
    @Bindable
    protected TouchCollectAccListView accListView;

    /**
     * The views arrive already located and are only stored; localFieldCount passes straight to the
     * base class.
     */
    protected TouchCollectAccBinding(Object bindingComponent, View root, int localFieldCount, LogoImageView logoView, FocusLinearLayout updateLayout, SmartRefreshLayout refreshLayout, RecyclerView accRecyclerView, FocusTextView vipText) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.updateLayout = updateLayout;
        this.refreshLayout = refreshLayout;
        this.accRecyclerView = accRecyclerView;
        this.vipText = vipText;
    }

    @Deprecated
    public static TouchCollectAccBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // This calls the inherited three-argument bind, not the one-argument overload declared
        // below.
        return (TouchCollectAccBinding)bind(component, view, R.layout.view_touch_collect_acc_list);
    }

    @Deprecated
    @NonNull
    public static TouchCollectAccBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TouchCollectAccBinding)inflateInternal(inflater, R.layout.view_touch_collect_acc_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TouchCollectAccBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return (TouchCollectAccBinding)inflateInternal(inflater, R.layout.view_touch_collect_acc_list, null, false, component);
    }

    /**
     * The default component comes from DataBindingUtil and may be null when none is registered.
     */
    public static TouchCollectAccBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TouchCollectAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AccompanimentListAdapter2 getAccAdapter() {
        return accAdapter;
    }

    @Nullable
    public TouchCollectAccListView getAccListView() {
        return accListView;
    }

    @NonNull
    public static TouchCollectAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so how a new adapter reaches accRecyclerView is decided by the subclass.
     */
    public abstract void setAccAdapter(@Nullable AccompanimentListAdapter2 accAdapter);

    public abstract void setAccListView(@Nullable TouchCollectAccListView accListView);
}
