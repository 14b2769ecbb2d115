/*
 * Binding for one key of a number keyboard: it shows the key's text in a TextView and forwards
 * clicks on the key's focus layout, with that text, to the owning NumberKeyBoardView. setText and
 * setKeyBoard store the value, set a dirty bit, notify and request a rebind. executeBindings takes
 * and clears the bits under the lock and refreshes the label only when the text changed or
 * everything was invalidated. The click listener is attached on a full rebind and reads the
 * current text and keyboard when the key is pressed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.NumberKeyBoardView;

public class NumberKeyBoardItemBindingImpl extends NumberKeyBoardItemBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 1 is the text, bit 2 keyBoard and bit 4 a full rebind. Starting at -1 sets every bit until
   * the constructor's invalidateAll replaces it with 4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final FocusLinearLayout keyboardLayout;
  @NonNull
  private final TextView tvValue;
  @Nullable
  private final View.OnClickListener clickListener;

  public NumberKeyBoardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // mapBindings collects three views: the outer layout at 0, the focus layout at 1 and the value
    // label at 2.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 35 takes a String and id 67 a NumberKeyBoardView. Other ids return false, and a value of
    // the wrong type throws ClassCastException.
    if (35 == variableId) {
      setText((String) variable);
    } else if (67 != variableId) {
      return false;
    } else {
      setKeyBoard((NumberKeyBoardView) variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override // app.ui.listener.ItemClickListener.ItemClickHandler
  public final void onItemClick(int sourceId, View view) {
    // Both fields are read when the key is pressed, so changing either one affects clicks without
    // a rebind. With no keyboard set, the press is dropped.
    String text = this.text;
    NumberKeyBoardView numberKeyBoardView = this.keyBoard;
    if (numberKeyBoardView != null) {
      numberKeyBoardView.onKeyClick(text);
    }
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override  // app.databinding.NumberKeyBoardItemBinding
  public void setKeyBoard(@Nullable NumberKeyBoardView numberKeyBoardView) {
    this.keyBoard = numberKeyBoardView;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  private NumberKeyBoardItemBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    this.layoutRoot = linearLayout;
    linearLayout.setTag(null);
    FocusLinearLayout focusLinearLayout = (FocusLinearLayout) bindings[1];
    this.keyboardLayout = focusLinearLayout;
    focusLinearLayout.setTag(null);
    TextView textView = (TextView) bindings[2];
    this.tvValue = textView;
    textView.setTag(null);
    setRootTag(view);
    // The id 1 comes back as sourceId on each click, and onItemClick ignores it.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    String text;
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    text = this.text;
    // Mask 5 covers the text bit (1) and a full rebind (4). Example: setText("7") leaves flags 1,
    // and 1 & 5 = 1, so the label updates; setKeyBoard leaves flags 2, and 2 & 5 = 0, so no view
    // changes.
    long textFlags = 5 & flags;
    if ((flags & 4) != 0) {
      // Attached only on a full rebind; a change to the keyboard bit does not attach it again.
      this.keyboardLayout.setOnClickListener(this.clickListener);
    }
    if (textFlags != 0) {
      TextViewBindingAdapter.setText(this.tvValue, text);
    }
  }
}
