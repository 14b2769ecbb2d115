/*
 * Base binding for the fragment_history_acc layout: it holds the layout's list view and a bindable
 * AccompanimentPresenter, and leaves setAdapter to a subclass. The static bind and inflate methods
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * variants, which hand the layout id to the ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.karaoke.ui.AccompanimentPresenter;
import androidx.databinding.Bindable;

public abstract class HistoryAccBinding extends ViewDataBinding {

    @NonNull
    public final BaseAccListView accListView;
    @Bindable
    protected AccompanimentPresenter adapter;

    protected HistoryAccBinding(Object bindingComponent, View root, int localFieldCount, BaseAccListView accListView) {
        super(bindingComponent, root, localFieldCount);
        this.accListView = accListView;
    }

    public abstract void setAdapter(@Nullable AccompanimentPresenter adapter);

    @Nullable
    public AccompanimentPresenter getAdapter() {
        // Returns whatever the subclass setter last stored; null until setAdapter is called.
        return adapter;
    }

    @Deprecated
    public static HistoryAccBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_history_acc.
        return (HistoryAccBinding) bind(component, view, R.layout.fragment_history_acc);
    }

    @Deprecated
    @NonNull
    public static HistoryAccBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_history_acc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HistoryAccBinding inflateToDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a binding whose root view is not attached
        // anywhere; the caller must add it to a hierarchy.
        return inflateInternal(inflater, R.layout.fragment_history_acc, (ViewGroup)null, false, component);
    }

    public static HistoryAccBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateToDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
