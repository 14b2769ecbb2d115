/*
 * Displays a feedback string in a FocusTextView that is the layout root. When that view is
 * clicked, the current string goes to FeedbackDialog.submitFeedback. The setters store their
 * value, set a dirty bit and request a rebind. executeBindings copies and clears the bits under
 * the lock, rewrites the text when the text bit or full-invalidate bit is set, and attaches the
 * click listener on a full invalidate. The click path reads both fields when the click happens,
 * not from the last bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusTextView;
import app.ui.listener.ItemClickListener;

/**
 * Shows mFeedbackText in tvContent and forwards clicks to the FeedbackDialog model. Dirty bits: 0x1
 * text, 0x2 model, 0x4 full invalidate.
 */
public class TextClickBinding extends FeedbackItemBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  @androidx.annotation.Nullable
  private final View.OnClickListener clickListener;

  public TextClickBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are reserved, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (FocusTextView) bindings[0]
        );
    this.tvContent.setTag(null);
    setRootTag(root);
    // Created once per binding; callback id 1 is passed through to onItemClick, which does not
    // check it.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
        if (35 == variableId) {
            // 35 is the text and 67 the dialog model; other ids return false.
            setFeedbackText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setItemModel((app.model.FeedbackDialog) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

    /**
     * Example: if the text was set to a new string but no rebind has run yet, a click still
     * submits the new string, since mFeedbackText is read here directly; with no model set, the
     * click does nothing.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg0) {
        // mFeedbackText
        java.lang.String mFeedbackText = this.mFeedbackText;
        // mItemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // mItemModel
        app.model.FeedbackDialog mItemModel = this.mItemModel;



        itemModelJavaLangObjectNull = (mItemModel) != (null);
        if (itemModelJavaLangObjectNull) {



            mItemModel.submitFeedback(mFeedbackText);
        }
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setFeedbackText(@androidx.annotation.Nullable java.lang.String Item) {
    this.mFeedbackText = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setItemModel(@androidx.annotation.Nullable app.model.FeedbackDialog ViewModel) {
    // Bit 0x2 triggers a rebind, but executeBindings writes nothing for it because the model is
    // used only on click.
    this.mItemModel = ViewModel;
    synchronized(this) {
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
    java.lang.String mFeedbackText = this.mFeedbackText;

    if ((dirtyFlags & 0x5L) != 0) {

      // Mask 0x5 covers the text bit and the full-invalidate bit, so a model change alone (0x2)
      // skips this.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mFeedbackText);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full invalidate, which is normally the first pass, since the same
      // listener object serves every later click.
      this.tvContent.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mFeedbackText
      flag 1 (0x2L): mItemModel
    flag mapping end*/
}
