/*
 * Binds the pay layout: a RelativeLayout root, an image, a logo and the payText button. setItem
 * puts the MicrophonePresenter under observation in slot 0, raises 0x1 and requests a rebind. A
 * click on payText goes through one ItemClickListener to onItemClick, which calls openSecondPage
 * on the current item. executeBindings acts only on 0x2, which invalidateAll sets. On that bit it
 * installs the click listener on payText and chooses the button text from
 * FeatureGate.isKtvEnabled().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.microphone.MicrophonePresenter;

public class PayVipBinding2 extends qs.databinding.PayMicrophoneBinding implements ItemClickListener.ItemClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created once in the constructor and reused on every pass, so repeated binding sets the same
   * listener object.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // payText's slot 1 is not listed here, so mapBindings finds it by its binding tag; that is why
    // its tag is cleared in the constructor.
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.ivLogo, 3);
  }

  public PayVipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PayVipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super arguments come in image, logo, payText order, taken from slots 2, 3 and 1, not in
    // slot order.
    super(bindingComponent, root, 1, (AppCompatImageView)bindings[2], (LogoImageView)bindings[3], (FocusTextView)bindings[1]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.payText.setTag(null);
    setRootTag(root);
    // ItemClickListener wraps this handler with id 1; onItemClick does not look at the index it
    // receives.
    this.clickListener = new ItemClickListener(this, 1);
    // Runs after clickListener is assigned, so the scheduled pass installs a non-null listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setItem((MicrophonePresenter)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onFieldChange((MicrophonePresenter)item, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(MicrophonePresenter item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable MicrophonePresenter item) {
    // Makes slot 0 observe the new item and stop observing the previous one; its field changes
    // then arrive through onFieldChange.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Tells property listeners of this binding that variable 11 changed, then asks for a rebind.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int index, View view) {
    // Read at click time, so a click before setItem, or after setItem(null), does nothing.
    MicrophonePresenter item = this.mItem;
    if ((item != null)) {
      item.openSecondPage();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    long flag = dirtyFlags & 0x2L;
    if (((flag != 0L) &&
        (flag != 0L))) {
      if (FeatureGate.isKtvEnabled()) {
        dirtyFlags |= 0x8L;
      } else {
        dirtyFlags |= 0x4L;
      }
    }
    if ((dirtyFlags & 0x2L) != 0L) {
      this.payText.setOnClickListener(this.clickListener);
      // The text is picked only on a pass that carries 0x2, so a later change of FeatureGate shows
      // only after another invalidateAll.
      TextViewBindingAdapter.setText(this.payText, (FeatureGate.isKtvEnabled())?(this.payText.getResources().getString(R.string.button_pay_vip)):(this.payText.getResources().getString(R.string.button_right_pay_vip)));
    }
  }
}
