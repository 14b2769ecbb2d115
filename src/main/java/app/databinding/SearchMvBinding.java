/*
 * Declares the views of the frag_search_mv layout and one bindable MvSearchPresenter variable,
 * whose setter a subclass provides. The layout is a search screen with a text field, three
 * keyboards, a tip list and an MV result grid. Each static inflate and bind overload ends at
 * ViewDataBinding with that layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The constructor copies its seventeen view arguments into
 * final fields under new names, so the argument order alone decides which view each field holds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.mvlist.MvSearchPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class SearchMvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final LogoImageView logoImageView;

  @Nullable
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout keyBoardLayout;

  @NonNull
  public final SearchKeyBoardView9 keyBoard9View;

  @NonNull
  public final BaseSearchMvGridView mvGridView;

  @NonNull
  public final RelativeLayout searchResultLayout;

  /**
   * keyBoardView is the SearchKeyBoardView passed as rvKeyBoardView. It is distinct from
   * keyBoardLayout, the LinearLayout passed as llKeyBoardView.
   */
  @NonNull
  public final SearchKeyBoardView keyBoardView;

  @NonNull
  public final SymbolKeyBoardView symbolBoardView;

  @NonNull
  public final SearchTipListView tipListView;

  @NonNull
  public final FocusTextView changeKeyBoardText;

  @Nullable
  public final TextView clickSearchText;

  @NonNull
  public final FocusTextView deleteAllText;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView searchHintText;

  @NonNull
  public final TitleTextView titleText;

  @NonNull
  public final FocusTextView vipText;

  /**
   * Null until the subclass setter stores a presenter. getViewModel returns it unchanged.
   */
  @Bindable
  protected MvSearchPresenter viewModel;

  /**
   * Three arguments share the type FocusTextView and two share AppCompatTextView. A reordered call
   * still compiles while binding the wrong views, so keep this order in step with the subclass.
   */
  protected SearchMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edSearch, LogoImageView ivLogo, LinearLayout llItem,
      LinearLayout llKeyBoardView, SearchKeyBoardView9 llKeyBoardView9,
      BaseSearchMvGridView mvGridView, RelativeLayout rlSearchResultList,
      SearchKeyBoardView rvKeyBoardView, SymbolKeyBoardView rvSymbolBoardView,
      SearchTipListView tipListView, FocusTextView tvChangeKeyBoardView, TextView tvClickSearch,
      FocusTextView tvDeleteAll, AppCompatTextView tvSearch, AppCompatTextView tvSearchHint,
      TitleTextView tvTitle, FocusTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = edSearch;
    this.logoImageView = ivLogo;
    this.itemLayout = llItem;
    this.keyBoardLayout = llKeyBoardView;
    this.keyBoard9View = llKeyBoardView9;
    this.mvGridView = mvGridView;
    this.searchResultLayout = rlSearchResultList;
    this.keyBoardView = rvKeyBoardView;
    this.symbolBoardView = rvSymbolBoardView;
    this.tipListView = tipListView;
    this.changeKeyBoardText = tvChangeKeyBoardView;
    this.clickSearchText = tvClickSearch;
    this.deleteAllText = tvDeleteAll;
    this.searchText = tvSearch;
    this.searchHintText = tvSearchHint;
    this.titleText = tvTitle;
    this.vipText = tvVip;
  }

  @NonNull
  public static SearchMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_mv, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_mv, null, false, component);
  }

  public static SearchMvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_search_mv hierarchy for the layout id to
    // match.
    return ViewDataBinding.bind(component, view, R.layout.frag_search_mv);
  }

  @Nullable
  public MvSearchPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MvSearchPresenter viewModel);
}
