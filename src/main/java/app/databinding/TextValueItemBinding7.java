/*
 * Binds a single text view to a TextValueModel's text. Only setTextValueModel marks a bit and
 * requests a rebind; setPosition and setViewModel just store their values. executeBindings clears
 * the bits, then sets the text when the model bit or the full-refresh bit is present, casting
 * llItem to FocusTextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusTextView;
import app.settings2.FaqPanelPresenter;

/**
 * Binds the text of a TextValueModel. Bits are 0x1 viewModel field change, 0x2 textValueModel and 0x8 full
 * refresh.
 */
public class TextValueItemBinding7 extends FaqTabItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TextValueItemBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Only one view is collected: the root at index 0, which is also the llItem the superclass
    // keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextValueItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass's second view argument is passed as null, so that field stays unset in this
    // binding.
    super(bindingComponent, root, 1
        , (View) bindings[0]
        , null
        );
    this.llItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xa mask, so a full refresh sets the text even when no model has
        // been set.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Id 35 feeds the model that drives the text. Ids 50 and 67 are accepted but only stored.
    if (35 == variableId) {
      setTextValueModel((TextValueModel) variable);
    }
    else if (50 == variableId) {
      setPosition((Integer) variable);
    }
    else if (67 == variableId) {
      setViewModel((FaqPanelPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextValueModel(@androidx.annotation.Nullable TextValueModel TextValueModel) {
    // 0x2 marks the textValueModel. Only this setter notifies and requests a rebind.
    this.textValueModel = TextValueModel;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

  @Override
  public void setPosition(@androidx.annotation.Nullable Integer Position) {
    this.position = Position;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable FaqPanelPresenter viewModel) {
    // Stores the presenter without registering it in observable slot 0 and without requesting a
    // rebind.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FaqPanelPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FaqPanelPresenter viewModel, int fieldId) {
      // Any field id other than 0 returns false and leaves the flags unchanged.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock keeps a bit set by a concurrent setter for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemText = null;
    com.qs.kugou.tv.model.TextValueModel textValueModel = this.textValueModel;

    // 0xa is textValueModel or full refresh. A null textValueModel gives null text.
    if ((dirtyFlags & 0xaL) != 0) {
      if (textValueModel != null) {
        // read textValueModel.text
        itemText = textValueModel.getText();
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // The cast requires the root view at index 0 to be a FocusTextView; any other view type
      // there throws ClassCastException during binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText((FocusTextView) this.llItem, itemText);
    }
  }
}
