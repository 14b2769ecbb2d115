/*
 * Binds a pay screen: a microphone grid adapter, a logo background image taken from titleText, a
 * scan image and two clickable text views whose clicks reach a MicrophonePayPresenter. Dirty bits
 * are 0x1 for the presenter, 0x2 for the adapter, 0x4 for the title text and 0x8 for a full
 * rebind. The pay label, the listeners and the scan image depend on no variable and run only on a
 * full rebind, so the label keeps the FeatureGate value read at the last invalidateAll. Clicks
 * arrive through ItemClickListener ids 1 and 2 in onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.binding.BindingAdapters;
import app.microphone.MicrophonePayPresenter;
import app.pay.adapter.MicrophoneAdapter;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;

public class VipPayItemBinding extends PayMicrophoneBinding implements ItemClickListener.ItemClickHandler {
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvTitle at index 6 and ivLogo at index 7 are found by id; indexes 0 to 5 come from binding
    // tags, giving the 8 slots asked of mapBindings.
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivLogo, 7);
  }

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback1;

  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback2;

  @androidx.annotation.NonNull
  private final RelativeLayout mboundView0;

  @androidx.annotation.NonNull
  private final AppCompatImageView logoBackground;

  private long mDirtyFlags = -1L;

  public VipPayItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VipPayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LogoImageView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (BaseFocusGridView) bindings[1]
        , (FocusTextView) bindings[5]
        , (FocusTextView) bindings[4]
        , (TitleTextView) bindings[6]
        );
    this.ivScanCore.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // bindings[2] has no superclass field, so it is held here and later receives the titleText
    // image.
    this.logoBackground = (AppCompatImageView) bindings[2];
    this.logoBackground.setTag(null);
    this.rvMicrophoneList.setTag(null);
    this.tvMicrophoneOperation.setTag(null);
    this.tvShowPay.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches the 0x8, 0xc and 0xa masks, so the next executeBindings runs every section
        // once.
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
    // Id 3 sets the adapter, 18 the title text and 11 the presenter; a value of the wrong type
    // throws ClassCastException and any other id returns false.
    if (3 == variableId) {
      setMicrophone((MicrophoneAdapter) variable);
    }
    else if (18 == variableId) {
      setTitleText((String) variable);
    }
    else if (11 == variableId) {
      setViewModel((MicrophonePayPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMicrophone(@androidx.annotation.Nullable MicrophoneAdapter Adapter) {
    this.mMicrophone = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable MicrophonePayPresenter Binding) {
    // Registers the presenter as observed local field 0, in place of any earlier one, so the
    // changes it reports come back through onFieldChange.
    updateRegistration(0, Binding);
    this.mViewModel = Binding;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setTitleText(@androidx.annotation.Nullable String Img) {
    // The stored string is later passed to loadStyledImage for logoBackground instead of being set
    // as text.
    this.mTitleText = Img;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MicrophoneAdapter microphone = this.mMicrophone;
    java.lang.String titleText = this.mTitleText;
    // 0x20 and 0x10 record the gate's branch on the local copy only and are not read again.
    if ((dirtyFlags & 0x8L) != 0) {
      if (FeatureGate.isKtvEnabled()) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // ivScanCore gets a null image source with fixed arguments, so this load depends on no
      // variable and repeats only on a full rebind.
      BindingAdapters.loadStyledImage(this.ivScanCore, null, null, null, 7, false, 0, 0, 0, 0, false, false);
      this.tvMicrophoneOperation.setOnClickListener(mCallback2);
      this.tvShowPay.setOnClickListener(mCallback1);
      {
        java.lang.String tvShowPayAndroidStringCommonButtonPayVipTvShowPayAndroidStringCommonButtonRightPayVip = null;
        // Example: with the gate on, tvShowPay shows R.string.button_pay_vip, and with it off,
        // R.string.button_right_pay_vip; the gate is read again here, not taken from the check
        // above.
        if (FeatureGate.isKtvEnabled()) {
          tvShowPayAndroidStringCommonButtonPayVipTvShowPayAndroidStringCommonButtonRightPayVip = tvShowPay.getResources().getString(R.string.button_pay_vip);
        }
        else {
          tvShowPayAndroidStringCommonButtonPayVipTvShowPayAndroidStringCommonButtonRightPayVip = tvShowPay.getResources().getString(R.string.button_right_pay_vip);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowPay, tvShowPayAndroidStringCommonButtonPayVipTvShowPayAndroidStringCommonButtonRightPayVip);
      }
    }
    // Example: setTitleText leaves 0x4; 0x4 & 0xc is nonzero, so logoBackground reloads, while 0x4
    // & 0xa is 0 and the grid keeps its adapter.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.loadStyledImage(this.logoBackground, titleText, null, null, 7, false, 0, 0, 0, 0, false, false);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setGridAdapter(this.rvMicrophoneList, microphone);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    final MicrophonePayPresenter viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Id 1 comes from tvShowPay and id 2 from tvMicrophoneOperation. A null viewModel ignores the click. The
    // local copy keeps the null check and the call on the same object.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
          viewModel.switchToPayTab();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showVipPageIfNeeded();
        }
        break;
      }
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((MicrophonePayPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(MicrophonePayPresenter Binding, int fieldId) {
    // Only fieldId 0 sets 0x1; no mask in executeBindings includes 0x1, so the binding becomes
    // pending without any view being redrawn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
