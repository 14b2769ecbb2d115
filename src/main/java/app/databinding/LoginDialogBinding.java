/*
 * Binds a login dialog layout to a LoginDialogFragment held in data. It wraps the view array from
 * mapBindings into named fields, then fills titles, button labels and text sizes from ChannelUtils
 * and sets a tip's visibility from FeatureGate. It also routes clicks on four views to the
 * fragment. The constructor creates four ItemClickListener objects with ids 1 to 4, each calling
 * back into onItemClick. setData sets dirty bit 1 and invalidateAll sets bit 2, but
 * executeBindings only acts on bit 2, so views and listeners are applied after invalidateAll, as
 * the constructor does.
 */
package app.databinding;

import android.content.res.Resources;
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
import app.util3.ChannelUtils;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import app.ui.login.LoginDialogFragment;

public class LoginDialogBinding extends NewLoginDialogBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final AppCompatTextView btnKgLogin;
    @androidx.annotation.NonNull
    private final AppCompatTextView btnWxLogin;
    /**
     * Bit 1 marks new data and bit 2 a full refresh; it is only touched inside synchronized (this)
     * because executeBindings reads and clears it while setters may add bits.
     */
    private long mDirtyFlags;
    @androidx.annotation.Nullable
    private final View.OnClickListener mBackClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCloseClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mKgClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener mWxClickListener;
    @androidx.annotation.NonNull
    private final AppCompatTextView tvQrHint;
    @androidx.annotation.NonNull
    private final TextView tvBackTips;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llQrBg, 10);
        sViewsWithIds.put(R.id.ivDialogClose, 11);
        sViewsWithIds.put(R.id.kgQrCode, 12);
        sViewsWithIds.put(R.id.ivKgScanLine, 13);
        sViewsWithIds.put(R.id.ivkgLogo, 14);
        sViewsWithIds.put(R.id.wxQrCode, 15);
        sViewsWithIds.put(R.id.ivWxScanLine, 16);
        sViewsWithIds.put(R.id.ivWxLogo, 17);
        sViewsWithIds.put(R.id.llNotwork, 18);
        sViewsWithIds.put(R.id.ivLogo, 19);
    }

    public LoginDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings allocates 20 slots: 10 to 19 come from sViewsWithIds and the lower indexes
        // from the layout's binding tags, and the private constructor casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Only variable id 11 is handled; the object must be a LoginDialogFragment or null, or the
        // cast throws ClassCastException.
        if (11 == i) {
            setData((LoginDialogFragment) obj);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The constructor passes 0 observed fields to super, so no field change can request a
        // rebind.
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
            // Assigns rather than ORs, so any pending bit 1 is replaced by bit 2, the only bit
            // executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int i, View view) {
        // Ids match the constructor: 1 is attached to agreementText, 2 to policyText, 3 to
        // kgLoginView, 4 to wechatLoginView. A click on wechatLoginView gives onItemClick(4,
        // view), which calls switchToPhoneTab. Each branch skips the call when data is null, and
        // ids outside 1 to 4 do nothing.
        if (i == 1) {
            LoginDialogFragment loginDialogFragment = this.data;
            if (loginDialogFragment != null) {
                loginDialogFragment.showPrivacyPolicy();
            }
        } else if (i == 2) {
            LoginDialogFragment loginDialogFragment2 = this.data;
            if (loginDialogFragment2 != null) {
                loginDialogFragment2.showUserAgreement();
            }
        } else if (i == 3) {
            LoginDialogFragment loginDialogFragment3 = this.data;
            if (loginDialogFragment3 != null) {
                loginDialogFragment3.switchToKugouTab();
            }
        } else if (i != 4) {
        } else {
            LoginDialogFragment loginDialogFragment4 = this.data;
            if (loginDialogFragment4 != null) {
                loginDialogFragment4.switchToPhoneTab();
            }
        }
    }

    @Override // app.databinding.NewLoginDialogBinding
    public void setData(@androidx.annotation.Nullable LoginDialogFragment loginDialogFragment) {
        // The field is written before the notification, so a scheduled rebind sees the new
        // fragment; bit 1 alone passes no bit 2 check in executeBindings, so no view changes here.
        this.data = loginDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during this pass schedule
            // another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            // Read once for all four strings, so the labels in one pass agree: true picks the bind
            // strings, false the login strings.
            boolean isBindMode = ChannelUtils.isBindMode();
            // Mark the dirty bits of the branches taken by each condition
            if ((j & 2) != 0) {
                // These ORs only touch the local copy, which is never stored back; the work below
                // is still gated by the bit 2 test alone.
                j = isBindMode ? j | 164000 : j | 82000;
            }
            if ((j & 2) != 0) {
                j |= FeatureGate.isKtvEnabled() ? 8388608L : 4194304L;
            }
            if ((j & 2) != 0) {
                j = ChannelUtils.isCompactMode() ? j | 2632200 : j | 1316100;
            }
            str4 = this.tvBackTips.getResources().getString(isBindMode ? R.string.tips_click_back_button_to_bind : R.string.tips_click_back_button_to_login);
            str3 = this.dialogTitle.getResources().getString(isBindMode ? R.string.tips_dialog_bind_title : R.string.tips_dialog_login_title);
            str2 = this.btnKgLogin.getResources().getString(isBindMode ? R.string.button_kg_bind : R.string.button_kg_login2);
            Resources resources = this.btnWxLogin.getResources();
            str = resources.getString(isBindMode ? R.string.button_wx_bind : R.string.button_wx_login2);
        }
        if ((j & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnKgLogin, str2);
            // isCompactMode is called again per view: true gives the buttons sp_14 instead of
            // sp_18, the hint sp_12 instead of sp_16 and the title sp_18 instead of sp_22;
            // getDimension returns pixels, which setTextSize applies as pixel sizes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.btnKgLogin, ChannelUtils.isCompactMode() ? this.btnKgLogin.getResources().getDimension(R.dimen.sp_14) : this.btnKgLogin.getResources().getDimension(R.dimen.sp_18));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWxLogin, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.btnWxLogin, ChannelUtils.isCompactMode() ? this.btnWxLogin.getResources().getDimension(R.dimen.sp_14) : this.btnWxLogin.getResources().getDimension(R.dimen.sp_18));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvQrHint, ChannelUtils.isCompactMode() ? this.tvQrHint.getResources().getDimension(R.dimen.sp_12) : this.tvQrHint.getResources().getDimension(R.dimen.sp_16));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackTips, str4);
            // GONE rather than INVISIBLE, so when isKtvEnabled returns true the tip takes no
            // space.
            this.tvBackTips.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.agreementText.setOnClickListener(this.mCloseClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.agreementText, ChannelUtils.isCompactMode() ? this.agreementText.getResources().getDimension(R.dimen.sp_14) : this.agreementText.getResources().getDimension(R.dimen.sp_18));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.dialogTitle, ChannelUtils.isCompactMode() ? this.dialogTitle.getResources().getDimension(R.dimen.sp_18) : this.dialogTitle.getResources().getDimension(R.dimen.sp_22));
            this.kgLoginView.setOnClickListener(this.mBackClickListener);
            this.policyText.setOnClickListener(this.mKgClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.policyText, ChannelUtils.isCompactMode() ? this.policyText.getResources().getDimension(R.dimen.sp_14) : this.policyText.getResources().getDimension(R.dimen.sp_18));
            this.wechatLoginView.setOnClickListener(this.mWxClickListener);
        }
    }

    private LoginDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes the superclass its views in parameter order, two of them as null, and 0 observed
        // fields; slots 2, 3, 4 and 9 are kept in this class's own fields.
        super(bindingComponent, view, 0, (DialogCloseImageView) objArr[11], (AppCompatImageView) objArr[13], (LogoImageView) objArr[19], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[14], (CustomLoginKgQRCodeView) objArr[12], (RelativeLayout) objArr[0], null, (LinearLayout) objArr[18], (LinearLayout) objArr[10], null, (FocusTextView) objArr[5], (AppCompatTextView) objArr[1], (View) objArr[7], (FocusTextView) objArr[6], (View) objArr[8], (CustomLoginWxQRCodeView) objArr[15]);
        // Everything is dirty until invalidateAll, at the end, narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        this.dialogBg.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.btnKgLogin = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[3];
        this.btnWxLogin = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[4];
        this.tvQrHint = appCompatTextView3;
        appCompatTextView3.setTag(null);
        TextView textView = (TextView) objArr[9];
        this.tvBackTips = textView;
        textView.setTag(null);
        this.agreementText.setTag(null);
        this.dialogTitle.setTag(null);
        this.kgLoginView.setTag(null);
        this.policyText.setTag(null);
        this.wechatLoginView.setTag(null);
        setRootTag(view);
        // Each id must match a case in onItemClick; for example id 2 is later attached to
        // policyText and reaches showUserAgreement.
        this.mKgClickListener = new ItemClickListener(this, 2);
        this.mBackClickListener = new ItemClickListener(this, 3);
        this.mWxClickListener = new ItemClickListener(this, 4);
        this.mCloseClickListener = new ItemClickListener(this, 1);
        // Must come last: it schedules the first binding pass, which reads the fields assigned
        // above.
        invalidateAll();
    }
}
