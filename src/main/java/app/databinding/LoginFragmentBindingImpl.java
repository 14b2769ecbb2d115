/*
 * Binds a login fragment layout to a LoginPresenter held in data. The constructor takes views from
 * the mapBindings array and creates four ItemClickListener objects with ids 1 to 4.
 * executeBindings attaches those listeners, sets the root background and shows or hides a tip
 * based on FeatureGate. setData registers the presenter in observer slot 0, so a change it reports
 * reaches onFieldChange and sets dirty bit 1. View work in executeBindings runs only when bit 2,
 * set by invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;
import com.qs.kugou.tv.jar.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.ui.login.LoginPresenter;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a presenter change and bit 2 a full refresh; always read and written under
     * synchronized (this).
     */
    private long mDirtyFlags;
    @androidx.annotation.Nullable
    private final View.OnClickListener mKugouIconClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener mKugouTextClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener mWxIconClick;
    @androidx.annotation.Nullable
    private final View.OnClickListener mWxTextClick;
    @androidx.annotation.NonNull
    private final RelativeLayout rlRoot;
    @androidx.annotation.NonNull
    private final FocusTextView tvKugouLogin;
    @androidx.annotation.NonNull
    private final FocusTextView tvWxLogin;
    @androidx.annotation.NonNull
    private final TextView tvTips;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivKugouLogin, 6);
        sViewsWithIds.put(R.id.ivWxLogin, 7);
        sViewsWithIds.put(R.id.wxQrCode, 8);
        sViewsWithIds.put(R.id.kgQrCode, 9);
        sViewsWithIds.put(R.id.ivScanLine, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
    }

    public LoginFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings fills 12 slots: 6 to 11 from sViewsWithIds, the lower ones from the layout's
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(LoginPresenter loginPresenter, int i) {
        // Only field id 0, which in this library stands for all properties, marks the binding
        // dirty; other ids return false and request no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Only variable id 11 is handled; a non-null object that is not a LoginPresenter throws
        // ClassCastException.
        if (11 == i) {
            setData((LoginPresenter) obj);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int i, View view) {
        // Ids match the constructor: 1 is kugouLoginLayout, 2 wxLoginLayout, 3 tvKugouLogin, 4
        // tvWxLogin. A tap on tvWxLogin gives id 4 and calls onWxPrivacyClick; a null presenter or
        // any other id does nothing.
        if (i == 1) {
            LoginPresenter loginPresenter = this.data;
            if (loginPresenter != null) {
                loginPresenter.onKugouTabClick();
            }
        } else if (i == 2) {
            LoginPresenter loginPresenter2 = this.data;
            if (loginPresenter2 != null) {
                loginPresenter2.onWxTabClick();
            }
        } else if (i == 3) {
            LoginPresenter loginPresenter3 = this.data;
            if (loginPresenter3 != null) {
                loginPresenter3.onKugouPrivacyClick();
            }
        } else if (i != 4) {
        } else {
            LoginPresenter loginPresenter4 = this.data;
            if (loginPresenter4 != null) {
                loginPresenter4.onWxPrivacyClick();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only one registered, by setData.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((LoginPresenter) obj, i2);
    }

    @Override // app.databinding.LoginFragmentBinding
    public void setData(@androidx.annotation.Nullable LoginPresenter loginPresenter) {
        // Registering first moves observation from any earlier presenter to this one; null drops
        // it.
        updateRegistration(0, loginPresenter);
        this.data = loginPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            // The chosen bit only marks the local copy, which is discarded; the visibility below
            // asks FeatureGate again.
            j |= FeatureGate.isKtvEnabled() ? 8L : 4L;
        }
        if ((j & 2) != 0) {
            this.kugouLoginLayout.setOnClickListener(this.mKugouIconClick);
            this.wxLoginLayout.setOnClickListener(this.mWxIconClick);
            BindingAdapters.setBackgroundWithDefault(this.rlRoot, true, null);
            this.tvKugouLogin.setOnClickListener(this.mKugouTextClick);
            this.tvWxLogin.setOnClickListener(this.mWxTextClick);
            // GONE when isKtvEnabled returns true, so the tip takes no space; VISIBLE otherwise.
            this.tvTips.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
    }

    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 1 as the observed-object count, matching the single slot used by
        // updateRegistration; slots 1 and 2 become the two clickable layouts.
        super(bindingComponent, view, 1, (AppCompatImageView) objArr[6], (LogoImageView) objArr[11], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[7], (LoginKgQRCodeView) objArr[9], (FocusLinearLayout) objArr[1], (FocusLinearLayout) objArr[2], (CustomLoginWxQRCodeView) objArr[8]);
        // Everything is dirty until invalidateAll at the end narrows the flags to bit 2 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        this.kugouLoginLayout.setTag(null);
        this.wxLoginLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rlRoot = relativeLayout;
        relativeLayout.setTag(null);
        FocusTextView focusTextView = (FocusTextView) objArr[3];
        this.tvKugouLogin = focusTextView;
        focusTextView.setTag(null);
        FocusTextView focusTextView2 = (FocusTextView) objArr[4];
        this.tvWxLogin = focusTextView2;
        focusTextView2.setTag(null);
        TextView textView = (TextView) objArr[5];
        this.tvTips = textView;
        textView.setTag(null);
        setRootTag(view);
        // Each id must match a case in onItemClick; id 3, for example, goes to tvKugouLogin and
        // reaches onKugouPrivacyClick.
        this.mKugouTextClick = new ItemClickListener(this, 3);
        this.mWxTextClick = new ItemClickListener(this, 4);
        this.mWxIconClick = new ItemClickListener(this, 2);
        this.mKugouIconClick = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
