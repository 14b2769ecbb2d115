/*
 * Gives typed access to the views of the frag_search_acc layout and holds the AccSearchPresenter
 * bound to it. The static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory passes the layout id and a binding component to ViewDataBinding
 * and casts the result to this type. setModel is abstract and left to a concrete subclass.
 * getModel returns the protected model field, which nothing in this class writes.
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
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.ui.accompaniment.AccSearchPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragSearchAccBinding extends ViewDataBinding {
  @NonNull
  public final BaseAccListView accListView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final FocusFrameLayout flWxQrcode;

  @Nullable
  public final LogoImageView ivLogo;

  @NonNull
  public final LinearLayout llKeyBoardView;

  @NonNull
  public final SearchKeyBoardView9 llKeyBoardView9;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SearchKeyBoardView rvKeyBoardView;

  @NonNull
  public final SymbolKeyBoardView rvSymbolBoardView;

  @NonNull
  public final FocusTextView tvChangeKeyBoardView;

  @Nullable
  public final TextView tvClickSearch;

  @NonNull
  public final FocusTextView tvDelete;

  @NonNull
  public final FocusTextView tvDeleteAll;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final KtvWxaQRCodeView wxQrCode;

  @Bindable
  protected AccSearchPresenter model;

  /**
   * Stores each view that the concrete subclass looked up, unchanged and in parameter order.
   * _localFieldCount tells the base class how many observable local fields it has to track.
   */
  protected FragSearchAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseAccListView accListView, AppCompatEditText edSearch, FocusFrameLayout flWxQrcode,
      LogoImageView ivLogo, LinearLayout llKeyBoardView, SearchKeyBoardView9 llKeyBoardView9,
      LinearLayout llLeft, LinearLayout llSearch, SearchKeyBoardView rvKeyBoardView,
      SymbolKeyBoardView rvSymbolBoardView, FocusTextView tvChangeKeyBoardView,
      TextView tvClickSearch, FocusTextView tvDelete, FocusTextView tvDeleteAll,
      AppCompatTextView tvSearch, AppCompatTextView tvSearchHint, TitleTextView tvTitle,
      KtvWxaQRCodeView wxQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accListView = accListView;
    this.edSearch = edSearch;
    this.flWxQrcode = flWxQrcode;
    this.ivLogo = ivLogo;
    this.llKeyBoardView = llKeyBoardView;
    this.llKeyBoardView9 = llKeyBoardView9;
    this.llLeft = llLeft;
    this.llSearch = llSearch;
    this.rvKeyBoardView = rvKeyBoardView;
    this.rvSymbolBoardView = rvSymbolBoardView;
    this.tvChangeKeyBoardView = tvChangeKeyBoardView;
    this.tvClickSearch = tvClickSearch;
    this.tvDelete = tvDelete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
    this.wxQrCode = wxQrCode;
  }

  /**
   * The concrete subclass for this layout implements this setter, and it accepts null.
   */
  public abstract void setModel(@Nullable AccSearchPresenter model);

  @Nullable
  public AccSearchPresenter getModel() {
    return model;
  }

  /**
   * This deprecated form takes the binding component explicitly; bind(View) below forwards here
   * with the default component.
   */
  @Deprecated
  public static FragSearchAccBinding bindWithComponent(@NonNull View root_,
      @Nullable Object bindingComponent_) {
    return (FragSearchAccBinding) ViewDataBinding.bind(bindingComponent_, root_, R.layout.frag_search_acc);
  }

  /**
   * root_ must come from frag_search_acc, because the result is cast to this binding type.
   */
  public static FragSearchAccBinding bind(@NonNull View root_) {
    return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates frag_search_acc with the given component. root_ supplies layout params, and
   * attachToRoot_ decides whether the new view is added to it.
   */
  @Deprecated
  @NonNull
  public static FragSearchAccBinding inflateWithComponent(@NonNull LayoutInflater inflater_,
      @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable Object bindingComponent_) {
    return (FragSearchAccBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.frag_search_acc, root_, attachToRoot_, bindingComponent_);
  }

  /**
   * Same as above but uses DataBindingUtil's default component, which may be null if none was set.
   */
  @NonNull
  public static FragSearchAccBinding inflate(@NonNull LayoutInflater inflater_,
      @Nullable ViewGroup root_, boolean attachToRoot_) {
    return inflateWithComponent(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is unattached and its
   * layout_ attributes get no parent to apply to.
   */
  @Deprecated
  @NonNull
  public static FragSearchAccBinding inflateDetached(@NonNull LayoutInflater inflater_,
      @Nullable Object bindingComponent_) {
    return (FragSearchAccBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.frag_search_acc, null, false, bindingComponent_);
  }

  /**
   * The caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragSearchAccBinding inflate(@NonNull LayoutInflater inflater_) {
    return inflateDetached(inflater_, DataBindingUtil.getDefaultComponent());
  }
}
