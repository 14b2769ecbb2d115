/*
 * Abstract binding for the dialog_color_set layout. It holds the close button, the vertical grid
 * and an optional logo, plus a bindable ColorListAdapter that a concrete subclass applies through
 * setSoundModel. Callers get an instance from the static inflate or bind methods, which resolve
 * the layout resource and cast what the data binding library returns. The overloads that take no
 * component pass the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.adapter.ColorListAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class DialogColorSetBinding extends ViewDataBinding {
  @NonNull
  public final DialogCloseImageView dialogClose;

  @NonNull
  public final VerticalGridView soundSelectionList;

  /**
   * Marked nullable, unlike the other two views, so callers check it before use.
   */
  @Nullable
  public final LogoImageView logo;

  /**
   * Returned as is by getSoundModel and may be null. The subclass's setSoundModel override decides
   * how a new value reaches the views.
   */
  @Bindable
  protected ColorListAdapter soundModel;

  /**
   * Receives views already located by the subclass. The parameter order differs from the field
   * order, so subclass calls must follow this parameter list.
   */
  protected DialogColorSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, LogoImageView ivLogo, VerticalGridView rvSoundSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = ivDialogClose;
    this.logo = ivLogo;
    this.soundSelectionList = rvSoundSelection;
  }

  public abstract void setSoundModel(@Nullable ColorListAdapter soundModel);

  @Nullable
  public ColorListAdapter getSoundModel() {
    return soundModel;
  }

  @Deprecated
  public static DialogColorSetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Uses the library's bind, keyed by the layout id, to attach to a view that is already
    // inflated rather than inflating a new one.
    return (DialogColorSetBinding)ViewDataBinding.bind(component, view, R.layout.dialog_color_set);
  }

  @Deprecated
  @NonNull
  public static DialogColorSetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogColorSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogColorSetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with no parent and attachToRoot false, so the caller
    // must add the returned root to a container itself.
    return (DialogColorSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_set, null, false, component);
  }

  public static DialogColorSetBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogColorSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogColorSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
