/*
 * Abstract base binding for the frag_kg_search_music layout. It holds public final references to
 * the search field, the three keyboards, the tip list, a music list, the parent and search rows,
 * and labels, plus a bindable SearchPresenter from app.hotlist that a subclass sets through
 * setViewModel. Views are fixed once the constructor runs. Static inflate and bind methods create
 * or attach the binding via ViewDataBinding; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.hotlist.SearchPresenter;

public abstract class SearchMusicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatEditText searchEditText;
    @androidx.annotation.NonNull
    public final LogoImageView logoImageView;
    @androidx.annotation.NonNull
    public final LinearLayout keyBoardLayout;
    @androidx.annotation.NonNull
    public final SearchKeyBoardView9 keyBoardView9;
    /**
     * Outer and search rows, passed in as llParent and llSearch.
     */
    @androidx.annotation.NonNull
    public final LinearLayout parentLayout;
    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;
    @androidx.annotation.NonNull
    public final BaseMusicListView musicListView;
    @androidx.annotation.NonNull
    public final SearchKeyBoardView keyBoardView;
    @androidx.annotation.NonNull
    public final SymbolKeyBoardView symbolKeyBoardView;
    @androidx.annotation.NonNull
    public final SearchTipListView searchTipListView;
    @androidx.annotation.NonNull
    public final FocusTextView changeKeyBoardView;
    /**
     * Nullable, unlike every other view here; callers must null-check it.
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
     * Null until the subclass's setViewModel stores a presenter; getViewModel returns it as is.
     */
    @androidx.databinding.Bindable
    protected SearchPresenter viewModel;

    /**
     * Views are assigned by position, so the subclass must pass them in this order. Names shift on
     * the way in, such as rvKeyBoardView to keyBoardView and tvClickSearch to clickSearchText.
     */
    protected SearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edSearch, LogoImageView ivLogo, LinearLayout llKeyBoardView,
        SearchKeyBoardView9 llKeyBoardView9, LinearLayout llParent, LinearLayout llSearch,
        BaseMusicListView musicListView, SearchKeyBoardView rvKeyBoardView,
        SymbolKeyBoardView rvSymbolBoardView, SearchTipListView tipListView,
        FocusTextView tvChangeKeyBoardView, TextView tvClickSearch, FocusTextView tvDeleteAll,
        AppCompatTextView tvSearch, AppCompatTextView tvSearchHint, TitleTextView tvTitle) {
        // The base class keeps _localFieldCount observer slots for the subclass to register
        // against.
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

    public abstract void setViewModel(@androidx.annotation.Nullable SearchPresenter viewModel);

    @androidx.annotation.Nullable
    public SearchPresenter getViewModel() {
        return viewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchMusicBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attach: the caller adds the returned root to a container later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_search_music, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchMusicBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // parent also supplies layout params to the root; attachToParent decides whether it is
        // added now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_search_music, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static SearchMusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last registered,
        // or null if none.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchMusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same path as inflateWithoutRoot, so the root comes back detached.
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchMusicBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view inflated from frag_kg_search_music; the result is cast to this type.
        return (SearchMusicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_kg_search_music);
    }

    public static SearchMusicBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
