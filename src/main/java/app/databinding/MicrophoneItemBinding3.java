/*
 * Fills one microphone row from a MicrophoneModel: a thumbnail image, the name text and the
 * visibility of an inner RelativeLayout. setMicrophone sets bit 0x2 and requests a rebind,
 * invalidateAll sets 0x8, and executeBindings updates views only when the 0xa mask matches one of
 * them. setPosition and setItem only store their values, and onItemChanged sets 0x1, which that
 * mask does not include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import app.binding.BindingAdapters;
import app.microphone.MicrophonePayPresenter;

public class MicrophoneItemBinding3 extends MicrophoneItemBinding {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rlItem and ivSelect are found by id at indexes 4 and 5 and go to the superclass; indexes 0
    // to 3 are tagged views this class keeps, giving the 6 slots asked of mapBindings.
    sViewsWithIds.put(R.id.rlItem, 4);
    sViewsWithIds.put(R.id.ivSelect, 5);
  }

  @androidx.annotation.NonNull
  private final RelativeLayout mboundView0;

  @androidx.annotation.NonNull
  private final AppCompatImageView mboundView1;

  @androidx.annotation.NonNull
  private final TextView mboundView2;

  @androidx.annotation.NonNull
  private final RelativeLayout mboundView3;

  private long mDirtyFlags = -1L;

  public MicrophoneItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MicrophoneItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[5]
        , (FocusRelativeLayout) bindings[4]
        );
    // Each tagged view is stored and its tag cleared so it is not mapped again as a binding root.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches the 0xa mask, so the first executeBindings reads the current microphone and
        // fills the image, text and visibility.
        mDirtyFlags = 8L;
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
    // Ids 35, 50 and 67 select microphone, position and item; a value of another type throws
    // ClassCastException and any other id returns false.
    if (35 == variableId) {
      setMicrophone((MicrophoneModel) variable);
    }
    else if (50 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (67 == variableId) {
      setItem((MicrophonePayPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMicrophone(@androidx.annotation.Nullable MicrophoneModel Item) {
    this.mMicrophone = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  /**
   * Stores the position only; no dirty bit or rebind request follows, so the row is not redrawn
   * for it.
   */
  @Override
  public void setPosition(@androidx.annotation.Nullable Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setItem(@androidx.annotation.Nullable MicrophonePayPresenter ViewModel) {
    this.mItem = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String microphoneGetName = null;
    int microphoneFlag = 0;
    boolean microphoneFlag1 = false;
    MicrophoneModel microphone = this.mMicrophone;
    java.lang.String microphoneGetThumb = null;
    int microphoneFlag1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;

    // When microphone is null the defaults stand: thumb and name stay null and flag stays 0, so
    // the flag test below is false and the inner layout is hidden.
    if ((dirtyFlags & 0xaL) != 0) {



        if (microphone != null) {
          // read microphone.getThumb()
          microphoneGetThumb = microphone.getThumb();
          // read microphone.getFlag()
          microphoneFlag = microphone.getFlag();
          // read microphone.getName()
          microphoneGetName = microphone.getName();
        }


        // read microphone.getFlag() == 1
        microphoneFlag1 = (microphoneFlag) == (1);
      // 0x20 and 0x10 record which branch the flag test took, on the local copy only; nothing
      // later reads them.
      if ((dirtyFlags & 0xaL) != 0) {
        if (microphoneFlag1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read microphone.getFlag() == 1 ? View.VISIBLE : View.GONE
        microphoneFlag1AndroidViewViewVISIBLEAndroidViewViewGONE = ((microphoneFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The thumb string goes to the shared loadStyledImage adapter with fixed remaining
      // arguments; a null thumb is passed on as null.
      BindingAdapters.loadStyledImage(this.mboundView1, microphoneGetThumb, null, null, 7, false, 0, 0, 0, 0, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, microphoneGetName);
      // Example: flag 1 shows mboundView3 with View.VISIBLE; flag 0 or 2 hides it with View.GONE,
      // which also frees its space in the row.
      this.mboundView3.setVisibility(microphoneFlag1AndroidViewViewVISIBLEAndroidViewViewGONE);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((MicrophonePayPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onItemChanged(MicrophonePayPresenter ViewModel, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
