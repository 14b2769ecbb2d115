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
import qs.h.n0;
import qs.h.p0;
import app.model.FeedbackDialog;
import qs.v1.a_2;

/**
 * Base binding for the dialog_feedback layout. It holds the three views and the last state and
 * model; the subclass implements both setters.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {

  @a_2
  protected ViewModelAdapter state;

  @a_2
  protected FeedbackDialog model;

  @p0
  public final DialogCloseImageView dialogClose;

  @n0
  public final AppCompatTextView title;

  @n0
  public final FocusVerticalGridView verticalGridView;

  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, AppCompatTextView tvTitle,
      FocusVerticalGridView verticalGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = ivDialogClose;
    this.title = tvTitle;
    this.verticalGridView = verticalGridView;
  }

  @Deprecated
  public static DialogFeedbackBinding bindWith(@n0 View view, @p0 Object bindingComponent) {
    // Deprecated form that lets the caller pass its own binding component. bind() is the usual
    // entry point.
    return (DialogFeedbackBinding)ViewDataBinding.V(bindingComponent, view, R.layout.dialog_feedback);
  }

  /**
   * getState only returns the protected field, so it reflects a new value only if the subclass
   * setter writes it there.
   */
  public abstract void setState(@p0 ViewModelAdapter state);

  @p0
  public ViewModelAdapter getState() {
    return state;
  }

  public static DialogFeedbackBinding bind(@n0 View view) {
    // Passes the component from androidx.databinding.e.i(). Use bindWith to pass a different one.
    return bindWith(view, androidx.databinding.e.i());
  }

  public abstract void setModel(@p0 FeedbackDialog model);

  @p0
  public FeedbackDialog getModel() {
    return model;
  }

  @Deprecated
  @n0
  public static DialogFeedbackBinding inflateWith(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot, @p0 Object bindingComponent) {
    return (DialogFeedbackBinding)ViewDataBinding.F0(inflater, R.layout.dialog_feedback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0
  public static DialogFeedbackBinding inflateWith(@n0 LayoutInflater inflater,
      @p0 Object bindingComponent) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned view
    // is not attached.
    return (DialogFeedbackBinding)ViewDataBinding.F0(inflater, R.layout.dialog_feedback, null, false, bindingComponent);
  }

  @n0
  public static DialogFeedbackBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, androidx.databinding.e.i());
  }

  @n0
  public static DialogFeedbackBinding inflate(@n0 LayoutInflater inflater) {
    return inflateWith(inflater, androidx.databinding.e.i());
  }
}
