/*
 * Declares the binding type for the item_rv_number_key_board layout: two bindable fields, text and
 * keyBoard, with getters here and setters left to the concrete subclass that fills the views. The
 * static bind and inflate methods all pass that layout id to ViewDataBinding.bind or
 * inflateInternal, and the plain variants supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.NumberKeyBoardView;

public abstract class NumberKeyBoardItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected String text;

  @androidx.databinding.Bindable
  protected NumberKeyBoardView keyBoard;

  protected NumberKeyBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static NumberKeyBoardItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_rv_number_key_board, whose binding is this type.
    return (NumberKeyBoardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_number_key_board);
  }

  public static NumberKeyBoardItemBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NumberKeyBoardItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (NumberKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_number_key_board, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static NumberKeyBoardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NumberKeyBoardItemBinding inflateNoRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the layout root's layout parameters are not resolved against any
    // container.
    return (NumberKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_number_key_board, null, false, component);
  }

  @androidx.annotation.NonNull
  public static NumberKeyBoardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * getText returns the field directly, so it stays null until a subclass setter stores a value.
   */
  public abstract void setText(@androidx.annotation.Nullable String text);

  @androidx.annotation.Nullable
  public String getText() {
    return text;
  }

  public abstract void setKeyBoard(@androidx.annotation.Nullable NumberKeyBoardView keyBoard);

  @androidx.annotation.Nullable
  public NumberKeyBoardView getKeyBoard() {
    return keyBoard;
  }
}
