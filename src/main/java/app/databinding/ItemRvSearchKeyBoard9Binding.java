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

/**
 * Base binding for the item_rv_search_key_board9 layout; a subclass implements the two setters.
 * Every inflate and bind overload casts its result, so the layout must map to this class.
 */
public abstract class ItemRvSearchKeyBoard9Binding extends ViewDataBinding {

    @qs.h.n0
    public final FocusLinearLayout llItem;

    @qs.v1.a_2
    protected TextValueModel textValueModel;

    @qs.v1.a_2
    protected SearchKeyBoardView9 searchKeyBoard;

    protected ItemRvSearchKeyBoard9Binding(Object bindingComponent, View root, int localFieldCount, FocusLinearLayout llItem
            ) {
        super(bindingComponent, root, localFieldCount);
        this.llItem = llItem;
    }

    public abstract void setTextValueModel(@qs.h.p0 TextValueModel textValueModel);
    public abstract void setSearchKeyBoardView9(@qs.h.p0 SearchKeyBoardView9 searchKeyBoardView9);

    @qs.h.p0
    public TextValueModel getTextValueModel() {
        return textValueModel;
    }
    /**
     * Returns the searchKeyBoard field, which stays null until a subclass assigns it.
     */
    @qs.h.p0
    public SearchKeyBoardView9 getSearchKeyBoardView9() {
        return searchKeyBoard;
    }

    @qs.h.n0
    public static ItemRvSearchKeyBoard9Binding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static ItemRvSearchKeyBoard9Binding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (ItemRvSearchKeyBoard9Binding) inflateInternal(inflater, R.layout.item_rv_search_key_board9, root, attachToRoot, component);
    }

    @qs.h.n0
    public static ItemRvSearchKeyBoard9Binding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static ItemRvSearchKeyBoard9Binding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With no parent, the root view is not attached anywhere and its layout params are not
        // resolved against a container.
        return (ItemRvSearchKeyBoard9Binding) inflateInternal(inflater, R.layout.item_rv_search_key_board9, null, false, component);
    }

    public static ItemRvSearchKeyBoard9Binding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvSearchKeyBoard9Binding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (ItemRvSearchKeyBoard9Binding) ViewDataBinding.bind(component, view, R.layout.item_rv_search_key_board9);
    }
}
