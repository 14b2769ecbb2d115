/*
 * Declares the binding type for the item_rv_search_key_board9 layout. It exposes the layout's
 * llItem view and two bindable variables, a TextValueModel and a SearchKeyBoardView9. Callers get
 * an instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * view that is already inflated. A concrete subclass implements the two abstract setters and
 * writes the protected fields that the getters read back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;

public abstract class ItemRvSearchKeyBoard9Binding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FocusLinearLayout llItem;

    @androidx.databinding.Bindable
    protected TextValueModel textValueModel;

    @androidx.databinding.Bindable
    protected SearchKeyBoardView9 searchKeyBoard;

    /**
     * Only subclasses call this. localFieldCount is the number of observable slots the subclass
     * registers. llItem is the view the subclass has already resolved from the layout, and it is
     * stored once.
     */
    protected ItemRvSearchKeyBoard9Binding(Object bindingComponent, View root, int localFieldCount, FocusLinearLayout llItem
            ) {
        super(bindingComponent, root, localFieldCount);
        this.llItem = llItem;
    }

    /**
     * The concrete binding implements these setters to store the value, mark it dirty and schedule
     * a rebind. The getters below only return the fields as last stored, so they stay null until a
     * setter runs.
     */
    public abstract void setTextValueModel(@androidx.annotation.Nullable TextValueModel textValueModel);
    public abstract void setSearchKeyBoardView9(@androidx.annotation.Nullable SearchKeyBoardView9 searchKeyBoardView9);

    @androidx.annotation.Nullable
    public TextValueModel getTextValueModel() {
        return textValueModel;
    }
    @androidx.annotation.Nullable
    public SearchKeyBoardView9 getSearchKeyBoardView9() {
        return searchKeyBoard;
    }

    @androidx.annotation.NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast works only if the layout id resolves to a subclass of this type; any other
        // mapping throws ClassCastException here.
        return (ItemRvSearchKeyBoard9Binding) inflateInternal(inflater, R.layout.item_rv_search_key_board9, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemRvSearchKeyBoard9Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ItemRvSearchKeyBoard9Binding) inflateInternal(inflater, R.layout.item_rv_search_key_board9, null, false, component);
    }

    public static ItemRvSearchKeyBoard9Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvSearchKeyBoard9Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view inflated from item_rv_search_key_board9 instead of inflating a
        // new one.
        return (ItemRvSearchKeyBoard9Binding) ViewDataBinding.bind(component, view, R.layout.item_rv_search_key_board9);
    }
}
