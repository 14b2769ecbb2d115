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
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.hotlist.SearchPresenter;

/**
 * Base class holding the views of frag_kg_search_music; a subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class SearchMusicBinding extends ViewDataBinding {
    @qs.h.n0
    public final AppCompatEditText searchEditText;
    @qs.h.n0
    public final LogoImageView logoImageView;
    @qs.h.n0
    public final LinearLayout keyBoardLayout;
    @qs.h.n0
    public final SearchKeyBoardView9 keyBoardView9;
    @qs.h.n0
    public final LinearLayout parentLayout;
    @qs.h.n0
    public final LinearLayout searchLayout;
    @qs.h.n0
    public final BaseMusicListView musicListView;
    @qs.h.n0
    public final SearchKeyBoardView keyBoardView;
    @qs.h.n0
    public final SymbolKeyBoardView symbolKeyBoardView;
    @qs.h.n0
    public final SearchTipListView searchTipListView;
    @qs.h.n0
    public final FocusTextView changeKeyBoardView;
    @qs.h.p0
    public final TextView clickSearchText;
    @qs.h.n0
    public final FocusTextView deleteAllView;
    @qs.h.n0
    public final AppCompatTextView searchTextView;
    @qs.h.n0
    public final AppCompatTextView searchHintView;
    @qs.h.n0
    public final TitleTextView titleTextView;
    /**
     * Holds the presenter last given to setViewModel; getViewModel returns null before one is set.
     */
    @qs.v1.a_2
    protected SearchPresenter viewModel;

    /**
     * The parameter order must match the order in which the subclass passes views from its
     * bindings array. Parameter names follow layout ids, while field names differ, for example
     * edSearch becomes searchEditText.
     */
    protected SearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edSearch, LogoImageView ivLogo, LinearLayout llKeyBoardView,
        SearchKeyBoardView9 llKeyBoardView9, LinearLayout llParent, LinearLayout llSearch,
        BaseMusicListView musicListView, SearchKeyBoardView rvKeyBoardView,
        SymbolKeyBoardView rvSymbolBoardView, SearchTipListView tipListView,
        FocusTextView tvChangeKeyBoardView, TextView tvClickSearch, FocusTextView tvDeleteAll,
        AppCompatTextView tvSearch, AppCompatTextView tvSearchHint, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = edSearch;
        this.logoImageView = ivLogo;
        this.keyBoardLayout = llKeyBoardView;
        this.keyBoardView9 = llKeyBoardView9;
        this.parentLayout = llParent;
        this.searchLayout = llSearch;
        this.musicListView = musicListView;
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

    public abstract void setViewModel(@qs.h.p0 SearchPresenter viewModel);

    @qs.h.p0
    public SearchPresenter getViewModel() {
        return viewModel;
    }

    @Deprecated
    @qs.h.n0
    public static SearchMusicBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater inflater,
            @qs.h.p0 Object bindingComponent) {
        // Inflating with no parent means the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_search_music, null, false, bindingComponent);
    }

    @Deprecated
    @qs.h.n0
    public static SearchMusicBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
            @qs.h.p0 ViewGroup parent, boolean attachToParent, @qs.h.p0 Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_search_music, parent, attachToParent, bindingComponent);
    }

    @qs.h.n0
    public static SearchMusicBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the overloads that take one exist for
        // callers that supply their own.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static SearchMusicBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchMusicBinding bindWithComponent(@qs.h.n0 View view,
            @qs.h.p0 Object bindingComponent) {
        // The cast holds only if the view was inflated from frag_kg_search_music.
        return (SearchMusicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_kg_search_music);
    }

    public static SearchMusicBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
