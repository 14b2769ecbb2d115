/*
 * Declares the views and three bindable variables of the accompaniment search layout, with static
 * factories that inflate or bind R.layout.view_search_acc. Subclasses pass every view into the
 * constructor and implement the three abstract setters; each getter returns its protected field.
 * Factories without a component argument fall back to the default component through the deprecated
 * overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import app.list.adapter.SearchAccAdapter;
import app.list.adapter.SingerSearchAdapter;

public abstract class SearchAccBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatEditText edSearch;
    /**
     * May be null, unlike most views here, so callers must check it before use; ivEmpty and
     * llEmpty carry the same annotation.
     */
    @Nullable
    public final TextView emptyViewMessage;
    @NonNull
    public final HorizontalGridView hgvSingerGroup;
    @NonNull
    public final DialogCloseImageView ivDialogClose;
    @Nullable
    public final AppCompatImageView ivEmpty;
    @Nullable
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llKeyBoardView;
    @NonNull
    public final FocusLinearLayout llSearch;
    @NonNull
    public final VerticalGridView rvAccList;
    @NonNull
    public final SearchKeyBoardView rvKeyBoardView;
    @NonNull
    public final TextView tvClickSearch;
    @NonNull
    public final FocusTextView tvDelete;
    @NonNull
    public final FocusTextView tvDeleteAll;
    @NonNull
    public final AppCompatTextView tvSearch;
    /**
     * Null until a subclass setter assigns it; the same holds for searchAccView and accViewModel.
     */
    @Bindable
    protected SearchAccAdapter searchViewModel;
    @Bindable
    protected SearchAccView searchAccView;
    @Bindable
    protected SingerSearchAdapter accViewModel;

    /**
     * Each view parameter is stored once in its final field; _localFieldCount goes to the base
     * class as the number of observed fields it tracks.
     */
    protected SearchAccBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText edSearch
        , TextView emptyViewMessage
        , HorizontalGridView hgvSingerGroup
        , DialogCloseImageView ivDialogClose
        , AppCompatImageView ivEmpty
        , LinearLayout llEmpty
        , LinearLayout llKeyBoardView
        , FocusLinearLayout llSearch
        , VerticalGridView rvAccList
        , SearchKeyBoardView rvKeyBoardView
        , TextView tvClickSearch
        , FocusTextView tvDelete
        , FocusTextView tvDeleteAll
        , AppCompatTextView tvSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.emptyViewMessage = emptyViewMessage;
        this.hgvSingerGroup = hgvSingerGroup;
        this.ivDialogClose = ivDialogClose;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.llKeyBoardView = llKeyBoardView;
        this.llSearch = llSearch;
        this.rvAccList = rvAccList;
        this.rvKeyBoardView = rvKeyBoardView;
        this.tvClickSearch = tvClickSearch;
        this.tvDelete = tvDelete;
        this.tvDeleteAll = tvDeleteAll;
        this.tvSearch = tvSearch;
    }
    public abstract void setSearchViewModel(@Nullable SearchAccAdapter searchViewModel);
    @Nullable
    public SearchAccAdapter getSearchViewModel() {
        return searchViewModel;
    }
    public abstract void setSearchAccView(@Nullable SearchAccView searchAccView);
    @Nullable
    public SearchAccView getSearchAccView() {
        return searchAccView;
    }
    public abstract void setAccViewModel(@Nullable SingerSearchAdapter accViewModel);
    @Nullable
    public SingerSearchAdapter getAccViewModel() {
        return accViewModel;
    }
    @NonNull
    public static SearchAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchAccBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchAccBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the search layout and returns its binding, cast to this type.
        return (SearchAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_acc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached, and the inflater
        // ignores the layout parameters of its root element.
        return (SearchAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_acc, null, false, component);
    }
    @Deprecated
    public static SearchAccBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from the search layout instead of inflating new ones.
        return (SearchAccBinding)ViewDataBinding.bind(component, view, R.layout.view_search_acc);
    }
}
