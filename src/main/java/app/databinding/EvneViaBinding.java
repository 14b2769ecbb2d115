/*
 * Binds the activation screen's views to an ActivationPresenter and a Boolean success flag through
 * a dirty-bit mask. Setters and observer callbacks OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears the mask in one step and applies
 * only the view updates whose bits are set. Clicks on the confirm and left buttons go through
 * ItemClickListener instances to onItemClick, which forwards them to the current presenter when
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.activation.ActivationPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusTextView;

public class EvneViaBinding extends FragmentActivationBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener tentCodeEt;

  @Nullable
  private final View.OnClickListener tentQuery;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4; bit 0x1
   * tracks the presenter and 0x2 tracks showSuccess.
   */
  private long mDirtyFlags = -1L;

  public EvneViaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 10 views into an array, where index 0 is the root and the
    // others are cast into the superclass fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private EvneViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed slot, slot 0, which onFieldChange treats as the ActivationPresenter.
    super(bindingComponent, root, 1, (AppCompatImageView)bindings[2], (LinearLayout)bindings[3], (FocusEditText)bindings[4], (AppCompatEditText)bindings[5], (FocusTextView)bindings[6], (FocusTextView)bindings[9], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[8]);
    // Clears the tags the binding layout placed on each view so they no longer carry layout
    // markers.
    this.ivSuccess.setTag(null);
    this.llCode.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.tvActivationCode.setTag(null);
    this.tvActivationCodeTouch.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvLeft.setTag(null);
    this.tvSuccess.setTag(null);
    this.tvTitle.setTag(null);
    this.tvVipEndTime.setTag(null);
    setRootTag(root);
    // The ids given here are the sourceId values that onItemClick switches on.
    this.tentCodeEt = new ItemClickListener(this, 1);
    this.tentQuery = new ItemClickListener(this, 2);
    // Schedules the first full bind so listeners, the left button text and the initial
    // visibilities get applied.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return this.mDirtyFlags != 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 2 and 11 match the ones the setters pass to notifyPropertyChanged; a value of the wrong
    // type throws ClassCastException at the cast, and any other id returns false to signal it was
    // not consumed.
    if (2 == variableId) {
      setShowSuccess((Boolean)variable);
    } else if (11 == variableId) {
      setActivationModel((ActivationPresenter)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Source 1 is the confirm button, source 2 the history button.
    if (sourceId == 1) {
      ActivationPresenter activationModel = this.activationModel;
      if (activationModel != null) {
        activationModel.onActivateClick();
      }
    } else if (sourceId == 2) {
      ActivationPresenter activationModel = this.activationModel;
      if (activationModel != null) {
        activationModel.goToHistoryPage();
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, by setActivationModel.
    if (localFieldId != 0)
      return false; 
    return onChangeBinding((ActivationPresenter)object, fieldId);
  }

  private boolean onChangeBinding(ActivationPresenter Binding, int fieldId) {
    // Field id 0 stands for a change of the whole object; a change to any single property id
    // returns false and leaves the mask untouched.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public void setShowSuccess(@Nullable Boolean ActivationSuccess) {
    this.showSuccess = ActivationSuccess;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setActivationModel(@Nullable ActivationPresenter Binding) {
    // Moves the observation in slot 0 to the new presenter so its notifications reach
    // onFieldChange, and passing null just drops the old one.
    updateRegistration(0, Binding);
    this.activationModel = Binding;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing inside one locked block means a setter running during the bind adds
      // its bits to the next pass instead of having them wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean showSuccess = this.showSuccess;
    // Bit 0x4 is set by invalidateAll() and marks a full rebind.
    long dirtyInit = dirtyFlags & 0x4L;
    if (dirtyInit != 0L) {
      if (FeatureGate.isKtvEnabled()) {
        dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L;
      } else {
        dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800L;
      } 
    } 
    // Visibilities are recomputed when showSuccess changed (0x2) or on a full rebind (0x4).
    long dirtySuccess = dirtyFlags & 0x6L;
    int successVisibility;
    int codeVisibility;
    if (dirtySuccess != 0L) {
      // safeUnbox turns null into false, so a flag that was never set shows the code entry and
      // hides the success views.
      boolean success = ViewDataBinding.safeUnbox(showSuccess);
      if (success) {
        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
      } else {
        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
      } 
      // Example: showSuccess true gives successVisibility 0 (VISIBLE) and codeVisibility 4
      // (INVISIBLE), so llCode keeps its space; false gives 8 (GONE) and 0.
      successVisibility = success ? 0 : 8;
      codeVisibility = success ? 4 : 0;
    } else {
      codeVisibility = 0;
      successVisibility = 0;
    } 
    if ((0x6L & dirtyFlags) != 0L) {
      this.ivSuccess.setVisibility(successVisibility);
      this.llCode.setVisibility(codeVisibility);
      this.tvSuccess.setVisibility(successVisibility);
      this.tvTitle.setVisibility(codeVisibility);
      this.tvVipEndTime.setVisibility(successVisibility);
    } 
    // Listeners, the tvLeft text and the KTV-dependent visibilities are set only on a full rebind.
    // A later change of FeatureGate shows up only on the next invalidateAll.
    if ((dirtyFlags & 0x4L) != 0L) {
      // Exactly one of the two activation code views is visible, chosen by the KTV gate.
      this.tvActivationCode.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
      this.tvActivationCodeTouch.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
      this.tvConfirm.setOnClickListener(this.tentCodeEt);
      this.tvLeft.setOnClickListener(this.tentQuery);
      TextViewBindingAdapter.setText(this.tvLeft, FeatureGate.isKtvEnabled()
          ? this.tvLeft.getResources().getString(R.string.button_activation_history)
          : this.tvLeft.getResources().getString(R.string.button_left_activation_history));
    } 
  }

  static {
    // Both null, so mapBindings is given no included layouts and no extra id-only views.
    sIncludes = null;
    sViewsWithIds = null;
  }
}
