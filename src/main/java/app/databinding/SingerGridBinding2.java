/*
 * Declares the view fields, two bindable variables and the factory methods for bindings of the
 * remote-control singer grid layout. Every static bind and inflate overload funnels into the
 * library's bind or inflateInternal with that layout id and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component, which may be null. How
 * the adapter and grid view are applied is left to a concrete subclass's setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.SingerGridAdapter;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusImageView;

public abstract class SingerGridBinding2 extends ViewDataBinding {

    // Widgets
    @NonNull
    public final FocusImageView nextPageButton;
    @NonNull
    public final FocusImageView previousPageButton;
    @NonNull
    public final LinearLayoutCompat rightPageLayout;
    @NonNull
    public final VerticalGridView singerListView;
    @NonNull
    public final AppCompatTextView pageNumberText;

    // Bindable fields
    @Bindable
    protected SingerGridAdapter singerAdapter;
    /**
     * Both bindable fields are written only by subclass setters. The getters return whatever was
     * last stored, or null before any set.
     */
    @Bindable
    protected BaseSingerGridView singerGridView;

    /**
     * The five views arrive already located and are only stored; localFieldCount passes straight
     * to the base class.
     */
    protected SingerGridBinding2(Object bindingComponent, View root, int localFieldCount, FocusImageView nextPageButton, FocusImageView previousPageButton, LinearLayoutCompat rightPageLayout, VerticalGridView singerListView, AppCompatTextView pageNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.nextPageButton = nextPageButton;
        this.previousPageButton = previousPageButton;
        this.rightPageLayout = rightPageLayout;
        this.singerListView = singerListView;
        this.pageNumberText = pageNumberText;
    }

    @Deprecated
    public static SingerGridBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The three-argument bind here is the inherited method, not the one-argument overload
        // declared below.
        return (SingerGridBinding2)bind(component, view, R.layout.view_remote_control_singer_grid);
    }

    @Deprecated
    @NonNull
    public static SingerGridBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SingerGridBinding2)inflateInternal(inflater, R.layout.view_remote_control_singer_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SingerGridBinding2 inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        return (SingerGridBinding2)inflateInternal(inflater, R.layout.view_remote_control_singer_grid, null, false, component);
    }

    /**
     * The default component comes from DataBindingUtil and may be null when none is registered.
     */
    public static SingerGridBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingerGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SingerGridAdapter getSingerAdapter() {
        return singerAdapter;
    }

    @Nullable
    public BaseSingerGridView getSingerGridView() {
        return singerGridView;
    }

    @NonNull
    public static SingerGridBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so whether and when a new adapter reaches singerListView is decided by the
     * subclass.
     */
    public abstract void setSingerAdapter(@Nullable SingerGridAdapter singerAdapter);

    public abstract void setSingerGridView(@Nullable BaseSingerGridView singerGridView);
}
