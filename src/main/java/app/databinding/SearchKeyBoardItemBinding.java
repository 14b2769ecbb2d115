/*
 * Abstract base for the binding of the item_rv_search_key_board layout, holding two bindable
 * variables, a keyword string and a SearchKeyBoardView, whose setters a subclass implements. It
 * exposes no view fields. The static inflate and bind methods go through ViewDataBinding with this
 * layout id, the non-deprecated forms supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.SearchKeyBoardView;

import androidx.databinding.Bindable;

public abstract class SearchKeyBoardItemBinding extends ViewDataBinding {

    /**
     * Returned by getKeyword; writes happen in subclasses through the abstract setKeyword.
     */
    @Bindable
    protected String keyword;

    @Bindable
    protected SearchKeyBoardView keyBoardView;
    /**
     * No views are passed up, so the subclass reaches views by its own means.
     */
    protected SearchKeyBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    public abstract void setKeyBoardView(@Nullable SearchKeyBoardView keyBoardView);

    @Nullable
    public SearchKeyBoardView getKeyBoardView() {
        return keyBoardView;
    }

    @NonNull
    @Deprecated
    public static SearchKeyBoardItemBinding inflateWithoutRoot(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable Object obj) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent layout params.
        return (SearchKeyBoardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_search_key_board, null,
                false, obj);
    }

    @NonNull
    @Deprecated
    public static SearchKeyBoardItemBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object obj) {
        // When attachToRoot is true the root is added to the given parent during inflation.
        return (SearchKeyBoardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_search_key_board, root, attachToRoot, obj);
    }

    @NonNull
    public static SearchKeyBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithoutRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeyBoardItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflateWithRoot(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchKeyBoardItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchKeyBoardItemBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (SearchKeyBoardItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_rv_search_key_board);
    }
}
