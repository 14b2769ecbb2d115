/*
 * Binds one key of the symbol keyboard: a TextView shows the key's text, and clicks on either of
 * two containers send that text to a SymbolKeyBoardView. setText and setKeyBoardView store their
 * value, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, attaches the listeners on a full refresh, and rewrites the text when the text bit or
 * the full-refresh bit is set. Clicks read text and keyBoardView when they happen, so changing the
 * keyboard view needs no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;

import app.ui.listener.ItemClickListener;

public class ItemSymbolKeyBinding extends SymbolKeyBoardItemBinding implements ItemClickListener.ItemClickHandler  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout llContainer;

  @NonNull
  private final FocusLinearLayout flSymbolKeys;

  @Nullable
  private final View.OnClickListener onKeyClick;

  @Nullable
  private final View.OnClickListener onPanelClick;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Both are null, so mapBindings fills the three slots only from the layout's binding tags.
    sViewsWithIds = null;
  }

  public ItemSymbolKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is llContainer, 1 is flSymbolKeys and 2 is tvText, as the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSymbolKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, and onFieldChange returns false for
    // every call.
    super(bindingComponent, root, 0, (TextView)bindings[2]);
    this.llContainer = (LinearLayout)bindings[0];
    this.llContainer.setTag(null);
    this.flSymbolKeys = (FocusLinearLayout)bindings[1];
    this.flSymbolKeys.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    // listeners
    this.onKeyClick = new ItemClickListener(this, 2);
    this.onPanelClick = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (35 == variableId) {
      setText((String)variable);
    } else {
      if (67 != variableId) {
        // Ids other than 35 and 67 are refused with false.
        return false;
      }
      setKeyBoardView((SymbolKeyBoardView)variable);
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, above 0x1 for text and 0x2 for the keyboard view.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Either source dispatches the current text, which may be null. With no keyboard view set, the
    // click is dropped.
    switch(sourceId) {
      case 1: {
        java.lang.String text = this.text;
        SymbolKeyBoardView keyBoardView = this.keyBoardView;


        boolean keyBoardViewJavaLangObjectNull = false;
        if ((keyBoardView) != (null)) {
          keyBoardViewJavaLangObjectNull = true;
        }
        if (keyBoardViewJavaLangObjectNull) {
          keyBoardView.dispatchLetter(text);
        }
        break;
      }
      case 2: {
        java.lang.String text = this.text;
        SymbolKeyBoardView keyBoardView = this.keyBoardView;


        boolean keyBoardViewJavaLangObjectNull = false;
        if ((keyBoardView) != (null)) {
          keyBoardViewJavaLangObjectNull = true;
        }
        if (keyBoardViewJavaLangObjectNull) {
          keyBoardView.dispatchLetter(text);
        }
        break;
      }
    }
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setKeyBoardView(@Nullable SymbolKeyBoardView keyBoardView) {
    this.keyBoardView = keyBoardView;
    synchronized(this) {
      // No branch in executeBindings tests bit 0x2; the keyboard view is read only at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;
    if ((dirtyFlags & 0x4L) != 0) {
      this.llContainer.setOnClickListener(this.onPanelClick);
      this.flSymbolKeys.setOnClickListener(this.onKeyClick);
    }
    // 0x5 is the text bit 0x1 plus the full-refresh bit 0x4, so a keyboard-view change alone
    // leaves the text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvText, text);
    }
  }

}
