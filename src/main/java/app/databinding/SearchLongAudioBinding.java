/*
 * Abstract base binding for the frag_search_long_audios layout. It exposes the search field,
 * keyboards, tip list, audio grid and labels as public final views, and holds a bindable
 * SearchPresenter that a subclass sets through setViewModel. The static methods inflate the layout
 * or bind an existing view through ViewDataBinding. The two that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Views come in through the constructor, so they are fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.search.SearchPresenter;

public abstract class SearchLongAudioBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatEditText searchEditText;
    @androidx.annotation.NonNull
    public final LogoImageView logoImageView;
    @androidx.annotation.NonNull
    public final LinearLayout keyBoardLayout;
    @androidx.annotation.NonNull
    public final SearchKeyBoardView9 keyBoardView9;
    @androidx.annotation.NonNull
    public final BaseLongAudioGridView audioGridView;
    @androidx.annotation.NonNull
    public final SearchKeyBoardView keyBoardView;
    @androidx.annotation.NonNull
    public final SymbolKeyBoardView symbolKeyBoardView;
    @androidx.annotation.NonNull
    public final SearchTipListView searchTipListView;
    @androidx.annotation.NonNull
    public final FocusTextView changeKeyBoardView;
    /**
     * The only view field marked nullable; check it before use, since the subclass may pass null
     * here.
     */
    @androidx.annotation.Nullable
    public final TextView clickSearchText;
    @androidx.annotation.NonNull
    public final FocusTextView deleteAllView;
    @androidx.annotation.NonNull
    public final AppCompatTextView searchTextView;
    @androidx.annotation.NonNull
    public final AppCompatTextView searchHintView;
    @androidx.annotation.NonNull
    public final TitleTextView titleTextView;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until set.
     */
    @androidx.databinding.Bindable
    protected SearchPresenter viewModel;

    /**
     * Views are assigned by position, so callers must pass them in this order. Names change on the
     * way in: edSearch becomes searchEditText, musicListView becomes audioGridView,
     * rvSymbolBoardView becomes symbolKeyBoardView.
     */
    protected SearchLongAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edSearch, LogoImageView ivLogo, LinearLayout llKeyBoardView,
        SearchKeyBoardView9 llKeyBoardView9, BaseLongAudioGridView musicListView,
        SearchKeyBoardView rvKeyBoardView, SymbolKeyBoardView rvSymbolBoardView,
        SearchTipListView tipListView, FocusTextView tvChangeKeyBoardView, TextView tvClickSearch,
        FocusTextView tvDeleteAll, AppCompatTextView tvSearch, AppCompatTextView tvSearchHint,
        TitleTextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = edSearch;
        this.logoImageView = ivLogo;
        this.keyBoardLayout = llKeyBoardView;
        this.keyBoardView9 = llKeyBoardView9;
        this.audioGridView = musicListView;
        this.keyBoardView = rvKeyBoardView;
        this.symbolKeyBoardView = rvSymbolBoardView;
        this.searchTipListView = tipListView;
        this.changeKeyBoardView = tvChangeKeyBoardView;
        this.clickSearchText = tvClickSearch;
        this.deleteAllView = tvDeleteAll;
        this.searchTextView = tvSearch;
        this.searchHintView = tvSearchHint;
        this.titleTextView = tvTitle;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable SearchPresenter viewModel);

    @androidx.annotation.Nullable
    public SearchPresenter getViewModel() {
        return viewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchLongAudioBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attach false returns an unattached root, and layout params that a
        // parent would supply are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_audios, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchLongAudioBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent; either way the returned binding
        // holds the inflated views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_audios, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static SearchLongAudioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none
        // was registered.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchLongAudioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLongAudioBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The view should be the root inflated from frag_search_long_audios; the cast assumes the
        // binding found for it is of this type.
        return (SearchLongAudioBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_search_long_audios);
    }

    public static SearchLongAudioBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
