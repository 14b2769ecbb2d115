/*
 * Declares the abstract binding for the item_rv_symbol_key_board layout: one TextView plus two
 * bindable values, the key text and the SymbolKeyBoardView it belongs to. The setters are
 * abstract, so a subclass does the actual binding, while the getters only return the stored
 * fields. The static methods create an instance either by binding an existing view or by inflating
 * the layout, and the ones that are not deprecated pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SymbolKeyBoardItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String text;

  @Bindable
  protected SymbolKeyBoardView keyBoardView;

  /**
   * tvText is the one view this class exposes; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SymbolKeyBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setKeyBoardView(@Nullable SymbolKeyBoardView keyBoardView);

  @Nullable
  public SymbolKeyBoardView getKeyBoardView() {
    return keyBoardView;
  }

  @Deprecated
  public static SymbolKeyBoardItemBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds against item_rv_symbol_key_board and casts the result to this type.
    return (SymbolKeyBoardItemBinding) bind(_bindingComponent, view, R.layout.item_rv_symbol_key_board);
  }

  /**
   * Same as bindView with the default binding component.
   */
  public static SymbolKeyBoardItemBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SymbolKeyBoardItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SymbolKeyBoardItemBinding) inflateInternal(inflater, R.layout.item_rv_symbol_key_board, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SymbolKeyBoardItemBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and false mean the inflated view is not attached to any parent and gets no
    // layout params from one.
    return (SymbolKeyBoardItemBinding) inflateInternal(inflater, R.layout.item_rv_symbol_key_board, null, false, _bindingComponent);
  }

  @NonNull
  public static SymbolKeyBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static SymbolKeyBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
