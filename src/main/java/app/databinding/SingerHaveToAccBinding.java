/*
 * Declares the abstract binding for the view_singer_have_to_acc layout, exposing its list view,
 * close icon and singer-name text plus a bindable SingerHaveToAccView. The static inflate and bind
 * overloads without a component use DataBindingUtil's default one and delegate to the deprecated
 * overloads. Those create the binding through ViewDataBinding and cast it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class SingerHaveToAccBinding extends ViewDataBinding {

  @NonNull
  public final BaseAccListView accListView;

  @NonNull
  public final DialogCloseImageView ivDialogClose;

  /**
   * Null until assigned through the abstract setter's implementation; getSingerHaveToAccView
   * returns it as is.
   */
  @Bindable
  protected com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView singerHaveToAccView;

  @NonNull
  public final MarqueeTextView tvSingerName;

  /**
   * Views are stored in the order given and are never reassigned, since the fields are final.
   */
  protected SingerHaveToAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseAccListView accListView, DialogCloseImageView ivDialogClose, MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accListView = accListView;
    this.ivDialogClose = ivDialogClose;
    this.tvSingerName = tvSingerName;
  }

  public abstract void setSingerHaveToAccView(
      @Nullable com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView singerHaveToAccView);

  @Nullable
  public com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView getSingerHaveToAccView() {
    return singerHaveToAccView;
  }

  @NonNull
  public static SingerHaveToAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingerHaveToAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static SingerHaveToAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout is of another type.
    return (SingerHaveToAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_singer_have_to_acc, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static SingerHaveToAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return (SingerHaveToAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_singer_have_to_acc, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SingerHaveToAccBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingerHaveToAccBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingerHaveToAccBinding)ViewDataBinding.bind(component, view, R.layout.view_singer_have_to_acc);
  }
}
