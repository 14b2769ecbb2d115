/*
 * Declares the abstract binding type for the frag_search_singer layout: it exposes the search
 * field, the keyboards, the singer grid and the title and result text views as final fields, plus
 * two bindable variables, a keyword and a SingerSearchPresenter, whose setters a generated
 * subclass implements. Static factories inflate or attach the layout through ViewDataBinding, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.charset.SingerSearchPresenter;

public abstract class SearchSingerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edSearch;
    @NonNull
    public final LogoImageView ivLogo;
    @Nullable
    public final LinearLayout llKey;
    @NonNull
    public final LinearLayout llKeyBoardView;
    @NonNull
    public final SearchKeyBoardView9 llKeyBoardView9;
    @Nullable
    public final RelativeLayout llTitle;
    @NonNull
    public final SearchKeyBoardView rvKeyBoardView;
    @NonNull
    public final SymbolKeyBoardView rvSymbolBoardView;
    @NonNull
    public final BaseSingerGridView singerListView;
    @NonNull
    public final FocusTextView tvChangeKeyBoardView;
    @Nullable
    public final TextView tvClickSearch;
    @NonNull
    public final FocusTextView tvDeleteAll;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatTextView tvSearchResult;
    @NonNull
    public final TitleTextView tvTitle;

    /**
     * Written by the subclass setters and returned unchanged by the getters; both start as null.
     */
    @Bindable
    protected String keyword;
    @Bindable
    protected SingerSearchPresenter singer;

    /**
     * The fifteen view arguments are stored in field declaration order; several share a type (two
     * LinearLayouts, two FocusTextViews, two AppCompatTextViews), so a subclass passing them in
     * the wrong order still compiles but wires the wrong views; i is the observable slot count
     * forwarded to ViewDataBinding.
     */
    protected SearchSingerBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, LogoImageView logoImageView, LinearLayout linearLayout, LinearLayout linearLayout2, SearchKeyBoardView9 searchKeyBoardView9, RelativeLayout relativeLayout, SearchKeyBoardView searchKeyBoardView, SymbolKeyBoardView symbolKeyBoardView, BaseSingerGridView baseSingerGridView, FocusTextView focusTextView, TextView textView, FocusTextView focusTextView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TitleTextView titleTextView) {
        super(obj, view, i);
        this.edSearch = appCompatEditText;
        this.ivLogo = logoImageView;
        this.llKey = linearLayout;
        this.llKeyBoardView = linearLayout2;
        this.llKeyBoardView9 = searchKeyBoardView9;
        this.llTitle = relativeLayout;
        this.rvKeyBoardView = searchKeyBoardView;
        this.rvSymbolBoardView = symbolKeyBoardView;
        this.singerListView = baseSingerGridView;
        this.tvChangeKeyBoardView = focusTextView;
        this.tvClickSearch = textView;
        this.tvDeleteAll = focusTextView2;
        this.tvSearch = appCompatTextView;
        this.tvSearchResult = appCompatTextView2;
        this.tvTitle = titleTextView;
    }

    public abstract void setKeyword(@Nullable String str);

    public abstract void setSinger(@Nullable SingerSearchPresenter singerSearchPresenter);

    @Deprecated
    public static SearchSingerBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from frag_search_singer; obj is the binding component
        // handed to the created binding.
        return (SearchSingerBinding) ViewDataBinding.bind(obj, view, R.layout.frag_search_singer);
    }

    @Deprecated
    @NonNull
    public static SearchSingerBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup, which may be null.
        return (SearchSingerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_search_singer, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SearchSingerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attachment the root is inflated on its own, and the caller
        // must add it to a view hierarchy.
        return (SearchSingerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_search_singer, null, false, obj);
    }

    public static SearchSingerBinding bind(@NonNull View view) {
        // Uses the default component, so custom binding adapters come from whatever
        // DataBindingUtil has set as default.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSingerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same as inflateWithRoot but with the default component.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SingerSearchPresenter getSinger() {
        return singer;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @NonNull
    public static SearchSingerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent using the default component.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
