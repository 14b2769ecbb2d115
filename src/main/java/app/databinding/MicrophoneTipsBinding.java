/*
 * Binds a microphone guide layout: a LinearLayout root, a HorizontalGridView, two step images and
 * four text views. Only the guide adapter reaches a view: setGuideData sets bit 2 and requests a
 * rebind, and executeBindings hands the adapter to the horizontal grid on bit 2 or on bit 4 from
 * invalidateAll. The microphone view model is stored by setMicrophoneData without a dirty bit or
 * rebind, and bit 1, which onChangeBinding sets, lies outside mask 6, so on its own it updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qs.microphone.MicrophoneViewModel;
import app.ui.adapter.MicrophoneAdapter;
import app.binding.BindingAdapters;

import com.zaltatro.tv.R;

public class MicrophoneTipsBinding extends MicrophoneGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 7 are found by these ids; slot 1, the grid, has no entry here.
    sViewsWithIds.put(R.id.ivStepOne, 2);
    sViewsWithIds.put(R.id.tvStepOne, 3);
    sViewsWithIds.put(R.id.ivStepTwo, 4);
    sViewsWithIds.put(R.id.tvStepTwo, 5);
    sViewsWithIds.put(R.id.tvStepThree, 6);
    sViewsWithIds.put(R.id.tvMicrophoneTips, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public MicrophoneTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MicrophoneTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own order: grid (1), step images (2, 4), tips text
    // (7), then step texts 3, 6 and 5.
    super(bindingComponent, root, 1, (HorizontalGridView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
      );
    this.microphoneGroup.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeBinding(MicrophoneViewModel microphoneViewModel, int fieldId) {
    // Only fieldId 0 marks bit 1; other property ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setGuideData((MicrophoneAdapter) variable);
    }
    else if (11 == variableId) {
      setMicrophoneData((MicrophoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((MicrophoneViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setMicrophoneData(@Nullable MicrophoneViewModel MicrophoneViewModel) {
    this.microphoneData = MicrophoneViewModel;
  }

  @Override
  public void setGuideData(@Nullable MicrophoneAdapter MicrophoneAdapter) {
    this.guideData = MicrophoneAdapter;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MicrophoneAdapter guideData = this.guideData;
    // Mask 6 is bits 2 and 4. After only setGuideData the copy is 2, so 2 & 6 is nonzero and the
    // adapter is set; a copy of 1 gives 1 & 6 = 0 and nothing is bound.
    if ((dirtyFlags & 6L) != 0) {
      BindingAdapters.setHorizontalAdapter(this.microphoneGroup, guideData);
    }
  }
}
