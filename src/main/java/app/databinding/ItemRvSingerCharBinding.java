/*
 * Declares the abstract binding type for item_rv_singer_char. It exposes the tvItem text view and
 * two bindable variables, a title string and a SingerListPresenter, which a concrete subclass
 * stores. Static inflate and bind factories create the binding or attach it using that layout. The
 * overloads without a component fill in DataBindingUtil's default component, while the deprecated
 * ones take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.charset.SingerListPresenter;

public abstract class ItemRvSingerCharBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this view in, and because the field is final it stays fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final FocusTextView tvItem;

  /**
   * Only the subclass's setTitle writes this field, so getTitle returns null until then; mSinger
   * follows the same pattern with setSinger.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected SingerListPresenter mSinger;

  protected ItemRvSingerCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSinger(@Nullable SingerListPresenter singer);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public SingerListPresenter getSinger() {
    return mSinger;
  }

  @NonNull
  public static ItemRvSingerCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvSingerCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_singer_char, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSingerCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvSingerCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the new view detached, so the caller must place
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_singer_char, null, false, component);
  }

  public static ItemRvSingerCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSingerCharBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_rv_singer_char rather than creating
    // one.
    return ViewDataBinding.bind(component, view, R.layout.item_rv_singer_char);
  }
}
