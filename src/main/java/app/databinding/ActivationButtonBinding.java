package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activation.EvneViaPresenter;
import app.evnevia.EvneViaAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

/**
 * Dirty bits: 1 = mMainData set or changed, 2 = mSubData set, 4 = full invalidation. 8 and 16 are
 * only ORed into the local copy inside executeBindings.
 */
public class ActivationButtonBinding extends EvneViaBinding2 implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener callback;

  private long mDirtyFlags = -1L;

  public ActivationButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 3 views: slot 0 is the root, 1 is verticalGridView and 2 is tvRight, all found by
    // binding tag because sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivationButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 means only mMainData (slot 0) is observed for changes.
    super(bindingComponent, root, 1, (FocusTextView) bindings[2], (FocusVerticalGridView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvRight.setTag(null);
    this.verticalGridView.setTag(null);
    setRootTag(root);
    // Callback id 1 routes tvRight clicks to onItemClick.
    this.callback = new ItemClickListener(this, 1);
    invalidateAll();
  }

  private boolean onChangeBinding(EvneViaPresenter presenter, int fieldId) {
    // Only fieldId 0, a change of all properties, marks mMainData dirty. Other property ids return
    // false and cause no rebind.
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
    // Ids 3 and 11 select mSubData and mMainData. Any other id returns false so the caller knows it
    // was not taken.
    if (3 == variableId) {
      setSubData((EvneViaAdapter) variable);
    }
    else if (11 == variableId) {
      setMainData((EvneViaPresenter) variable);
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
      // Assigns rather than ORs. Bit 4 alone is enough, since it passes both the 4 mask and the 6
      // mask in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((EvneViaPresenter) object, fieldId);
    }
    return false;
  }

  @Override
  public void setSubData(@Nullable EvneViaAdapter EvneViaAdapter) {
    this.mSubData = EvneViaAdapter;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setMainData(@Nullable EvneViaPresenter EvneViaPresenter) {
    // Registration comes before storing, so the old presenter stops being observed and the new one
    // is watched in slot 0.
    updateRegistration(0, EvneViaPresenter);
    this.mMainData = EvneViaPresenter;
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
      // Flags are copied and cleared under the lock. A setter that runs during binding then
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EvneViaAdapter EvneViaAdapter = mSubData;
    long featureFlags = dirtyFlags & 4L;
    if (featureFlags != 0) {
      if (featureFlags != 0) {
        if (FeatureGate.isKtvEnabled()) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }
      // The hint text and click listener are applied only on full invalidation, not when a data
      // variable changes.
      String stringHint = FeatureGate.isKtvEnabled()
          ? this.tvRight.getResources().getString(R.string.button_touch_activation)
          : this.tvRight.getResources().getString(R.string.button_right_activation);
      if ((dirtyFlags & 4L) != 0) {
        this.tvRight.setOnClickListener(callback);
        TextViewBindingAdapter.setText(this.tvRight, stringHint);
      }
    }
    // Mask 6 is bits 2 and 4, so the adapter is reapplied for a new mSubData or a full rebind but
    // not for mMainData changes.
    if ((dirtyFlags & 6L) != 0) {
      BindingAdapters.setVerticalAdapter(this.verticalGridView, EvneViaAdapter);
    }
  }

    @Override
    public final void onItemClick(int viewIndex, View view) {
        EvneViaPresenter mainDataJavaLangObjectNull = this.mMainData;
        boolean mainDataJavaLangObjectNull1 = (mainDataJavaLangObjectNull) != null;
        // A click with no mMainData does nothing.
        if (mainDataJavaLangObjectNull1) {
            mainDataJavaLangObjectNull.goToActivationPage();
        }
    }
}
