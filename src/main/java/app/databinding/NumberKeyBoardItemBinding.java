package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.NumberKeyBoardView;

/**
 * Abstract binding for the item_rv_number_key_board layout; the concrete subclass implements the
 * setters and the rebinding.
 */
public abstract class NumberKeyBoardItemBinding extends ViewDataBinding {
  @qs.v1.a_2
  protected String text;

  @qs.v1.a_2
  protected NumberKeyBoardView keyBoard;

  protected NumberKeyBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static NumberKeyBoardItemBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // The view is expected to be the root of item_rv_number_key_board.
    return (NumberKeyBoardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_number_key_board);
  }

  public static NumberKeyBoardItemBinding bind(@qs.h.n0 View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static NumberKeyBoardItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    return (NumberKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_number_key_board, root, attachToRoot, component);
  }

  @qs.h.n0
  public static NumberKeyBoardItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static NumberKeyBoardItemBinding inflateNoRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return (NumberKeyBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_number_key_board, null, false, component);
  }

  @qs.h.n0
  public static NumberKeyBoardItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateNoRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass, which stores the value that getText returns.
   */
  public abstract void setText(@qs.h.p0 String text);

  @qs.h.p0
  public String getText() {
    return text;
  }

  public abstract void setKeyBoard(@qs.h.p0 NumberKeyBoardView keyBoard);

  @qs.h.p0
  public NumberKeyBoardView getKeyBoard() {
    return keyBoard;
  }
}
