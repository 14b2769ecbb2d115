/*
 * Declares the binding for the dialog_new_opus_play_list layout, which holds the dialog's close
 * button, logo, title row, title text and vertical opus grid, plus one bindable OpusAdapter item.
 * Every static bind and inflate method passes the default DataBindingComponent to the library's
 * bind or inflateInternal with this layout id, then casts the result to this type. A concrete
 * subclass supplies setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.adapter.OpusAdapter;

public abstract class OpusPlayListDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogCloseImageView dialogClose;

  @Nullable
  public final LogoImageView ivLogo;

  @Nullable
  public final LinearLayout titleLayout;

  @NonNull
  public final VerticalGridView opusList;

  @Nullable
  public final AppCompatTextView tvTitle;

  /**
   * getItem reads this field back, and it is null until something stores a value; implementing
   * setItem is left to a concrete subclass.
   */
  @Bindable
  protected OpusAdapter mItem;

  protected OpusPlayListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, LogoImageView ivLogo, LinearLayout llTitle,
      VerticalGridView recyclerviewOpusList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = ivDialogClose;
    this.ivLogo = ivLogo;
    this.titleLayout = llTitle;
    this.opusList = recyclerviewOpusList;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable OpusAdapter item);

  @Nullable
  public OpusAdapter getItem() {
    return mItem;
  }

  @Deprecated
  public static OpusPlayListDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (OpusPlayListDialogBinding)bind(component, view, R.layout.dialog_new_opus_play_list);
  }

  @NonNull
  @Deprecated
  public static OpusPlayListDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OpusPlayListDialogBinding)inflateInternal(inflater, R.layout.dialog_new_opus_play_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OpusPlayListDialogBinding inflateWithComponentNoRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OpusPlayListDialogBinding)inflateInternal(inflater, R.layout.dialog_new_opus_play_list, null, false, component);
  }

  /**
   * Binding an existing view uses the default component, so the view must already be the root of
   * an inflated dialog_new_opus_play_list layout.
   */
  public static OpusPlayListDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpusPlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once; the binding is returned
    // in either case.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpusPlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied until the caller
    // attaches the view somewhere.
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
