/*
 * Connects three clickable views of a playlist layout to the LongAudioPresenter held in
 * collectHandler. Each view gets an ItemClickListener built from this binding and a source id, and
 * a click calls onItemClick, which reads collectHandler at that moment and calls openVipPage,
 * refreshPage or toggleManagement. Listeners are attached in executeBindings only when the
 * full-rebind bit 0x2 is set, while setting the handler or a change it reports only sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

import app.collect.LongAudioPresenter;
import app.ui.listener.ItemClickListener;

public class ManagePlaylistBinding extends CollectLongAudiosBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvManagement and playlistGridView are found by id at indexes 4 and 5; indexes 0 to 3 come
    // from the layout's binding tags, which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.tvManagement, 4);
    sViewsWithIds.put(R.id.playlistGridView, 5);
  }

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback3;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback1;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback2;

  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ManagePlaylistBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ManagePlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two null arguments fill superclass view slots that have no view here, and each cast must
    // match the slot index mapped for that view.
    super(bindingComponent, root, 1
        , null
        , (FocusLinearLayout) bindings[3]
        , (FocusLinearLayout) bindings[2]
        , (BaseLongAudioGridView) bindings[5]
        , null
        , (TextView) bindings[4]
        , (FocusTextView) bindings[1]
        );
    // Clearing the binding tags keeps these views from being mapped again as binding roots.
    this.managementLayout.setTag(null);
    this.updateLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vipText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ItemClickListener(this, 3);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit executeBindings checks before attaching the listeners.
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is accepted; a value that is not a LongAudioPresenter throws ClassCastException,
    // and any other id returns false.
    if (11 == variableId) {
      setCollectHandler((LongAudioPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollectHandler(@androidx.annotation.Nullable LongAudioPresenter Binding) {
    // Registers the handler as observed local field 0, in place of any earlier registration, so
    // the changes it reports come back through onFieldChange.
    updateRegistration(0, Binding);
    this.collectHandler = Binding;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. A new handler needs no rebind, because the
    // callbacks read collectHandler at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.managementLayout.setOnClickListener(mCallback3);
      this.updateLayout.setOnClickListener(mCallback2);
      this.vipText.setOnClickListener(mCallback1);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // collectHandler != null
    boolean collectHandlerJavaLangObjectNull = false;
    // collectHandler
    final LongAudioPresenter collectHandler = this.collectHandler;

    // An id outside 1 to 3 does nothing, and each case also does nothing while no handler is set.
    switch(sourceId) {
      case 1: {
        collectHandlerJavaLangObjectNull = (collectHandler != null);
        if (collectHandlerJavaLangObjectNull) {
          collectHandler.openVipPage();
        }
        break;
      }
      case 2: {
        collectHandlerJavaLangObjectNull = (collectHandler != null);
        if (collectHandlerJavaLangObjectNull) {
          collectHandler.refreshPage();
        }
        break;
      }
      case 3: {
        collectHandlerJavaLangObjectNull = (collectHandler != null);
        if (collectHandlerJavaLangObjectNull) {
          collectHandler.toggleManagement();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCollectHandlerChanged((LongAudioPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onCollectHandlerChanged(LongAudioPresenter Binding, int fieldId) {
    // Only fieldId 0 sets 0x1; executeBindings checks only 0x2, so this leaves the binding pending
    // without touching any view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
