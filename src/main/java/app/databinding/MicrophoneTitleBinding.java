/*
 * Shows a MicrophoneModel's title in the layout's single FocusTextView, which is also the root
 * view. setMicrophoneModel, or setVariable with id 35, stores the model, marks bit 0x2 and
 * requests a rebind. executeBindings then copies and clears the dirty bits under the lock and
 * writes the title when bit 0x2 or the full-invalidate bit 0x4 is pending. The MicrophoneViewModel
 * given through setItemModel is only stored. Change notifications from observable slot 0 set bit
 * 0x1, which on its own rewrites nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusTextView;

public class MicrophoneTitleBinding extends MicrophoneGroupItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public MicrophoneTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MicrophoneTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, and mapBindings returned a single view, the text view.
    super(bindingComponent, root, 1
        , (FocusTextView) bindings[0]
        );
    this.tvItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, so the first pass writes the title even before any model is
        // set.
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
            setMicrophoneModel((com.qs.kugou.tv.ui.guide.model.MicrophoneModel) variable);
        }
        else if (67 == variableId) {
            // Id 67 routes to setItemModel; unknown ids return false so the caller knows the
            // variable was not taken.
            setItemModel((qs.microphone.MicrophoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((qs.microphone.MicrophoneViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(qs.microphone.MicrophoneViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole observable changed; other property ids are ignored and report
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMicrophoneModel(@androidx.annotation.Nullable com.qs.kugou.tv.ui.guide.model.MicrophoneModel Item) {
    this.mMicrophoneModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setItemModel(@androidx.annotation.Nullable qs.microphone.MicrophoneViewModel ViewModel) {
    // Only stores the reference: no dirty bit, registration or rebind request follows, so nothing
    // on screen updates from this call.
    this.mItemModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String javaLangStringTvItemJavaLangObjectNullMicrophoneModelGetTitle = null;
    com.qs.kugou.tv.ui.guide.model.MicrophoneModel mMicrophoneModel = this.mMicrophoneModel;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null model passes a null title to setText.
        if (mMicrophoneModel != null) {
          // read mMicrophoneModel.getTitle()
          javaLangStringTvItemJavaLangObjectNullMicrophoneModelGetTitle = mMicrophoneModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: bit 0x1 alone gives 0x1 & 0x6 == 0, so a view-model change skips this write.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, javaLangStringTvItemJavaLangObjectNullMicrophoneModelGetTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): item
    flag mapping end*/
}
