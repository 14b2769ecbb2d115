/*
 * Binds the login dialog. The title and both login-button labels come from string resources chosen
 * by ChannelUtils.isBindMode, and the hint text is chosen by FeatureGate.isKtvEnabled. Four click
 * listeners forward to the LoginDialogFragment held in data. No observable field is registered, so
 * views change only when invalidateAll sets bit 2 and a rebind runs; setData merely ORs in bit 1.
 * onItemClick maps each listener's source id to one fragment method and ignores taps while data is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.CustomLoginKgQRCodeView;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import app.ui.login.LoginDialogFragment;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;

public class NewLoginDialogBindingImpl extends NewLoginDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView6;

    public NewLoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eighteen slots: ids 7 to 17 come from sViewsWithIds, and slots 0 to 6 are filled from
        // tagged views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18,
                sIncludes, sViewsWithIds));
    }

    private NewLoginDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The local-field count is 0, which is why onFieldChange has nothing to handle. The lone
        // null fills one base-class view parameter that takes no entry from the array, and every
        // array slot from 0 to 17 is used either here or for the slot-6 text view.
        super(bindingComponent, view, 0, (DialogCloseImageView) objs[17], (AppCompatImageView) objs[10], (LogoImageView) objs[16], (AppCompatImageView) objs[13], (AppCompatImageView) objs[14], null, (CustomLoginKgQRCodeView) objs[9], (RelativeLayout) objs[0], (LinearLayout) objs[8], (LinearLayout) objs[15], (LinearLayout) objs[7], (LinearLayout) objs[11], (FocusTextView) objs[2], (AppCompatTextView) objs[1], (View) objs[4], (FocusTextView) objs[3], (View) objs[5], (CustomLoginWxQRCodeView) objs[12]);
        this.mDirtyFlags = -1L;
        this.dialogBg.setTag(null);
        TextView textView = (TextView) objs[6];
        this.mboundView6 = textView;
        textView.setTag(null);
        this.agreementText.setTag(null);
        this.dialogTitle.setTag(null);
        this.kgLoginView.setTag(null);
        this.policyText.setTag(null);
        this.wechatLoginView.setTag(null);
        setRootTag(view);
        // This pairing decides routing. mCallback1 (id 1) goes on agreementText, mCallback2 (id 2)
        // on policyText, mCallback4 (id 3) on kgLoginView, and mCallback3 (id 4) on the remaining
        // login view.
        this.mCallback4 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback3 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray spArr = new SparseIntArray();
        sViewsWithIds = spArr;
        spArr.put(R.id.llQrBg, 7);
        spArr.put(R.id.llKgLogin, 8);
        spArr.put(R.id.kgQrCode, 9);
        spArr.put(R.id.ivKgScanLine, 10);
        spArr.put(R.id.llWechatLogin, 11);
        spArr.put(R.id.wxQrCode, 12);
        spArr.put(R.id.ivWxLogo, 13);
        spArr.put(R.id.ivWxScanLine, 14);
        spArr.put(R.id.llNotwork, 15);
        spArr.put(R.id.ivLogo, 16);
        spArr.put(R.id.ivDialogClose, 17);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j3;
        synchronized (this) {
            j3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // flag 2 is set by invalidateAll(); the other bits only record which branch was taken
        long i = j3 & 2L;
        String str2 = null;
        String str;
        String wechatText;
        // For example, after invalidateAll with bindMode true, the bind-variant title and labels
        // are loaded; with bindMode false, the login variants are loaded. Without bit 2 the
        // strings stay null, but the setters below share the same guard, so no view sees them.
        if (i != 0L) {
            boolean bindMode = ChannelUtils.isBindMode();
            if (i != 0L) {
                long flags;
                long branchFlag;
                if (bindMode) {
                    flags = j3 | 8L | 32L;
                    branchFlag = 512L;
                } else {
                    flags = j3 | 4L | 16L;
                    branchFlag = 256L;
                }
                j3 = flags | branchFlag;
            }
            if ((j3 & 2L) != 0L) {
                j3 |= FeatureGate.isKtvEnabled() ? 128L : 64L;
            }
            // Resources are reached through each target view, so lookups use that view's context.
            str = this.kgLoginView.getResources().getString(bindMode ? R.string.button_kugou_bind : R.string.button_kugou_login);
            wechatText = this.wechatLoginView.getResources().getString(bindMode ? R.string.button_wechat_bind : R.string.button_wechat_login);
            if (bindMode) {
                str2 = this.dialogTitle.getResources().getString(R.string.tips_dialog_bind_title);
            } else {
                str2 = this.dialogTitle.getResources().getString(R.string.tips_dialog_login_title);
            }
        } else {
            str = null;
            wechatText = null;
        }
        // Under the same guard as above, so the three strings are already set. The hint for slot 6
        // comes from the gate read fresh on this pass: the scan hint when it is on, the
        // back-button hint when it is off.
        if ((j3 & 2L) != 0L) {
            int tipsRes;
            if (FeatureGate.isKtvEnabled()) {
                tipsRes = R.string.tips_san_to_login;
            } else {
                tipsRes = R.string.tips_click_back_button_to_login;
            }
            TextView textView = this.mboundView6;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(tipsRes));
            this.agreementText.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.dialogTitle, str2);
            ((AppCompatTextView) this.kgLoginView).setOnClickListener(this.mCallback4);
            TextViewBindingAdapter.setText((AppCompatTextView) this.kgLoginView, str);
            this.policyText.setOnClickListener(this.mCallback2);
            ((AppCompatTextView) this.wechatLoginView).setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setText((AppCompatTextView) this.wechatLoginView, wechatText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, because no observable was registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 != variableId) {
            return false;
        }
        setData((LoginDialogFragment) value);
        return true;
    }

    @Override
    public void setData(@Nullable LoginDialogFragment data) {
        // Only stores data and marks bit 1. Listeners read data at tap time, so a new fragment
        // takes effect without waiting for a bind pass.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int i, View view) {
        // Id 1 opens the privacy policy, 2 the user agreement, and 3 and 4 switch to the two tabs.
        // Any other id, or a null data, does nothing.
        boolean z = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        LoginDialogFragment loginDialogFragment = this.data;
                        if (loginDialogFragment != null) {
                            z = true;
                        }
                        if (z) {
                            loginDialogFragment.switchToPhoneTab();
                        }
                    }
                } else {
                    LoginDialogFragment loginDialogFragment2 = this.data;
                    if (loginDialogFragment2 != null) {
                        z = true;
                    }
                    if (z) {
                        loginDialogFragment2.switchToKugouTab();
                    }
                }
            } else {
                LoginDialogFragment loginDialogFragment3 = this.data;
                if (loginDialogFragment3 != null) {
                    z = true;
                }
                if (z) {
                    loginDialogFragment3.showUserAgreement();
                }
            }
        } else {
            LoginDialogFragment loginDialogFragment4 = this.data;
            if (loginDialogFragment4 != null) {
                z = true;
            }
            if (z) {
                loginDialogFragment4.showPrivacyPolicy();
            }
        }
    }
}
