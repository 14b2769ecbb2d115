/*
 * Declares the typed view handles and two bindable variables for the view_remote_control_acc_list
 * layout, and leaves the variable setters to a subclass. Every static bind and inflate helper
 * resolves to that same layout resource through ViewDataBinding. The forms without a component
 * argument supply DataBindingUtil's default component. The constructor only stores the thirteen
 * view references it receives.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.AccompanimentListAdapter3;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.databinding.Bindable;

public abstract class RemoteControlAccListBinding extends ViewDataBinding {
    @NonNull
    public final VerticalGridView accListGrid;
    /**
     * The bindable variables are protected, so only subclass code assigns them; the getters return
     * null until a setter has run.
     */
    @Bindable
    protected BaseAccListView accListView;
    /**
     * Unlike the other views this one is marked Nullable, so callers should check it before use.
     */
    @Nullable
    public final LogoImageView logoImage;
    @NonNull
    public final HavePickView havePickView;
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final FocusImageView nextPageImage;
    @NonNull
    public final AppCompatTextView pageNumberText;
    @NonNull
    public final FocusImageView previousPageImage;
    @NonNull
    public final LinearLayoutCompat rightPageLayout;
    @NonNull
    public final FocusLinearLayout searchLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FocusLinearLayout removeAllLayout;
    @Bindable
    protected AccompanimentListAdapter3 viewModel;
    @NonNull
    public final FocusTextView vipText;
    @NonNull
    public final LinearLayout selectLayout;

    /**
     * The parameter order differs from the field declaration order. i2 is the local field count
     * passed unchanged to ViewDataBinding.
     */
    protected RemoteControlAccListBinding(Object obj, View view, int i2, LogoImageView logoImageView, FocusImageView focusImageView, FocusImageView focusImageView2, HavePickView havePickView2, LinearLayout linearLayout, FocusLinearLayout focusLinearLayout, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout2, FocusLinearLayout focusLinearLayout2, LinearLayout linearLayout3, VerticalGridView verticalGridView, AppCompatTextView appCompatTextView, FocusTextView focusTextView) {
        super(obj, view, i2);
        this.logoImage = logoImageView;
        this.nextPageImage = focusImageView;
        this.previousPageImage = focusImageView2;
        this.havePickView = havePickView2;
        this.lineLayout = linearLayout;
        this.removeAllLayout = focusLinearLayout;
        this.rightPageLayout = linearLayoutCompat;
        this.rootLayout = linearLayout2;
        this.searchLayout = focusLinearLayout2;
        this.selectLayout = linearLayout3;
        this.accListGrid = verticalGridView;
        this.pageNumberText = appCompatTextView;
        this.vipText = focusTextView;
    }

    @Deprecated
    public static RemoteControlAccListBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind builds the binding for the given root using this layout id; the
        // cast expects the result to be this type.
        return (RemoteControlAccListBinding) ViewDataBinding.bind(obj, view, R.layout.view_remote_control_acc_list);
    }

    public static RemoteControlAccListBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which may be null if none was set through
        // DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemoteControlAccListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z tells the inflater whether to attach the new root to viewGroup; viewGroup may be null.
        return (RemoteControlAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_remote_control_acc_list, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static RemoteControlAccListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attaching, the caller must add the returned root view itself.
        return (RemoteControlAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_remote_control_acc_list, null, false, obj);
    }

    @NonNull
    public static RemoteControlAccListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // This delegates to the four-argument form with the default component in place of a
        // caller-supplied one.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RemoteControlAccListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseAccListView getAccListView() {
        return this.accListView;
    }

    @Nullable
    public AccompanimentListAdapter3 getViewModel() {
        return this.viewModel;
    }

    /**
     * This is declared abstract, so each concrete binding for this layout supplies how the value
     * is stored and rebound.
     */
    public abstract void setAccListView(@Nullable BaseAccListView baseAccListView);

    public abstract void setViewModel(@Nullable AccompanimentListAdapter3 accompanimentListAdapter3);
}
