/*
 * Declares the binding for the feedback dialog layout. It holds the close button, title text and
 * vertical grid found in that layout, plus two bindable slots, an adapter state and a
 * FeedbackDialog model, whose setters a concrete subclass supplies. The static bind and inflate
 * methods resolve R.layout.dialog_feedback through ViewDataBinding and cast the result. The plain
 * forms hand the default DataBindingComponent to the deprecated forms that take an explicit
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import app.adapter.ViewModelAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.FeedbackDialog;
import androidx.databinding.Bindable;

public abstract class DialogFeedbackBinding extends ViewDataBinding {

  @Bindable
  protected ViewModelAdapter state;

  @Bindable
  protected FeedbackDialog model;

  /**
   * May be null when the layout in use has no close button, so callers must check it before use.
   */
  @Nullable
  public final DialogCloseImageView dialogClose;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FocusVerticalGridView verticalGridView;

  /**
   * The concrete subclass passes in the views it found in the layout. They are kept in final
   * fields and never replaced, while state and model stay null until their setters run.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, AppCompatTextView tvTitle,
      FocusVerticalGridView verticalGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = ivDialogClose;
    this.title = tvTitle;
    this.verticalGridView = verticalGridView;
  }

  @Deprecated
  public static DialogFeedbackBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_feedback, the only layout this method
    // resolves.
    return (DialogFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_feedback);
  }

  /**
   * Abstract so the subclass decides how a new value is recorded and rebound. getState only
   * returns whatever the subclass last stored in the field.
   */
  public abstract void setState(@Nullable ViewModelAdapter state);

  @Nullable
  public ViewModelAdapter getState() {
    return state;
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Use bindWith to pass a different one.
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@Nullable FeedbackDialog model);

  @Nullable
  public FeedbackDialog getModel() {
    return model;
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (DialogFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
