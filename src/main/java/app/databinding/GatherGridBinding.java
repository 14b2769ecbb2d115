/*
 * Abstract binding that holds the logo, grid and title views of frag_qs_gather_grid, and concrete
 * subclasses provide the binding logic. Every static helper ends in either inflateInternal or bind
 * with that layout id, and casts the result to this type. The helpers that take no component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class GatherGridBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView logoImage;
    @NonNull
    public final QsGatherListGridView gridView;
    @NonNull
    public final TitleTextView titleView;

    /**
     * Stores the three views passed in by the subclass and forwards localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected GatherGridBinding(Object bindingComponent, View root, int localFieldCount, LogoImageView ivKugouLogo, QsGatherListGridView qsListView, TitleTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = ivKugouLogo;
        this.gridView = qsListView;
        this.titleView = tvTitle;
    }

    @NonNull
    public static GatherGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GatherGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GatherGridBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GatherGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_gather_grid, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GatherGridBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return (GatherGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_qs_gather_grid, root, attachToRoot, component);
    }

    public static GatherGridBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists instead of inflating a new one.
        return bindViewComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GatherGridBinding bindViewComponent(@NonNull View view, @Nullable Object component) {
        return (GatherGridBinding) ViewDataBinding.bind(component, view, R.layout.frag_qs_gather_grid);
    }
}
