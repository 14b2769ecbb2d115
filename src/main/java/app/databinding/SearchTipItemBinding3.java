/*
 * Binds a search-tip string and a SearchTipListView to a row whose MarqueeTextView shows the text
 * and whose root layout is clickable. setText and setListView store their values, OR bits 1 and 2
 * into dirtyFlags and request a rebind; invalidateAll sets bit 4. executeBindings writes the text
 * on bit 1 or 4 and attaches the click callback only on bit 4. A click runs onItemClick, which
 * passes the clicked view and the current text to the list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class SearchTipItemBinding3 extends SearchTipItemBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FocusLinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  private long dirtyFlags = -1;

  public SearchTipItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root FocusLinearLayout and 1 is the tip text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SearchTipItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MarqueeTextView) bindings[1]
        );
    this.rootLayout = (FocusLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tipView.setTag(null);
    setRootTag(root);
    this.callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 35 carries the String and id 67 carries the list view; any other id returns false.
    if (35 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (67 == variableId) {
      setListView((SearchTipListView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    java.lang.String text = this.text;
    SearchTipListView listView = this.listView;
    // listView != null
    boolean listViewJavaLangObjectNull = false;
    // Without a list view the click does nothing; when one is set, a null text is passed on
    // unchanged.
    listViewJavaLangObjectNull = (listView) != null;
    // listView != null ? listView : null
    SearchTipListView listViewJavaLangObjectNullListViewNull = null;
    if (listViewJavaLangObjectNull) {
      listViewJavaLangObjectNullListViewNull = listView;
    }
    if (listViewJavaLangObjectNull) {
      listViewJavaLangObjectNullListViewNull.onTipClick(callbackArg_0, text);
    }
  }

  @Override
  public void setText(@Nullable java.lang.String Item) {
    this.text = Item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setListView(@Nullable SearchTipListView ViewModel) {
    this.listView = ViewModel;
    synchronized(this) {
      // Bit 2 matches neither mask in executeBindings, because the list view is read only at click
      // time.
      dirtyFlags |= 2;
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

    // Mask 0x5 is text bit 1 or full-rebind bit 4. Example: a setText after the first pass sets
    // only bit 1, so the text is rewritten but the listener is not attached again.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tipView, text);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(callback);
    }
  }
}
