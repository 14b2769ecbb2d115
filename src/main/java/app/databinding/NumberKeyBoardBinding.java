/*
 * Declares the binding for the view_number_key_board layout. It holds a VerticalGridView reference
 * and two bindable variables, an ItemAdapter model and the NumberKeyBoardView. Its static
 * factories inflate or bind that layout through ViewDataBinding and cast the result to this type.
 * Setting the variables is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import qs.adapter.ItemAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.NumberKeyBoardView;

public abstract class NumberKeyBoardBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the inflated layout and never reassigned.
     */
    @NonNull
    public final VerticalGridView rvKeyBoard;
    @Bindable
    protected ItemAdapter model;
    @Bindable
    protected NumberKeyBoardView numberKeyBoard;


    /**
     * localFieldCount is the number of observable slots the concrete binding will use.
     */
    protected NumberKeyBoardBinding(Object bindingComponent, View root, int localFieldCount, VerticalGridView rvKeyBoard) {
        super(bindingComponent, root, localFieldCount);
        this.rvKeyBoard = rvKeyBoard;
    }

    @Deprecated
    public static app.databinding.NumberKeyBoardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (app.databinding.NumberKeyBoardBinding) ViewDataBinding.bind(component, view, R.layout.view_number_key_board);
    }

    @Deprecated
    @NonNull
    public static app.databinding.NumberKeyBoardBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (app.databinding.NumberKeyBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_number_key_board, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static app.databinding.NumberKeyBoardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters are
        // applied.
        return (app.databinding.NumberKeyBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_number_key_board, (ViewGroup) null, false, component);
    }

    /**
     * These three overloads add DataBindingUtil's default component and delegate to the matching
     * component-taking factory.
     */
    public static app.databinding.NumberKeyBoardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.NumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.NumberKeyBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ItemAdapter getModel() {
        return this.model;
    }

    @Nullable
    public NumberKeyBoardView getNumberKeyBoard() {
        return this.numberKeyBoard;
    }

    public abstract void setModel(@Nullable ItemAdapter model);

    public abstract void setNumberKeyBoard(@Nullable NumberKeyBoardView numberKeyBoard);
}
