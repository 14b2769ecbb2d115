/*
 * Binds a login-choice screen to a LoginPresenter: the constructor caches the twelve mapped views,
 * puts four click callbacks on them and schedules a full bind. executeBindings then attaches those
 * callbacks, sets the root background and shows or hides a text view based on the KTV feature
 * gate. Clicks come back through onItemClick, which sends each source id to a presenter method.
 * Dirty bits, guarded by the instance lock, track which work is pending.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.ui.login.LoginPresenter;
import app.util2.FeatureGate;

public class LoginSelectBinding extends LoginFragmentBinding implements ItemClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings resolves only the views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the mapped-view array; slots 0 to 5 hold views without ids,
     * found by their binding tags.
     */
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
    /**
     * Bit 1 marks a new presenter and bit 2 marks a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FocusTextView mboundView3;
    @NonNull
    private final FocusTextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public LoginSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12,
                sIncludes, sViewsWithIds));
    }

    private LoginSelectBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The object-array indices must match the slots registered in sViewsWithIds and the tag
        // order of the layout; the 1 reserves one observable field slot for the presenter.
        super(bindingComponent, view, 1, (AppCompatImageView) objs[9], (LogoImageView) objs[11], (AppCompatImageView) objs[8], (AppCompatImageView) objs[10], (LoginKgQRCodeView) objs[7], (FocusLinearLayout) objs[1], (FocusLinearLayout) objs[2], (CustomLoginWxQRCodeView) objs[6]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags left by mapping so the views carry no stale tag.
        this.kugouLoginLayout.setTag(null);
        this.wxLoginLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objs[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        FocusTextView focusTextView = (FocusTextView) objs[3];
        this.mboundView3 = focusTextView;
        focusTextView.setTag(null);
        FocusTextView focusTextView2 = (FocusTextView) objs[4];
        this.mboundView4 = focusTextView2;
        focusTextView2.setTag(null);
        TextView textView = (TextView) objs[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        setRootTag(view);
        // The number given to each listener is the source id later passed to onItemClick; for
        // example, mCallback2 reports 4, which opens the Kugou tab.
        this.mCallback2 = new ItemClickListener(this, 4);
        this.mCallback3 = new ItemClickListener(this, 2);
        this.mCallback4 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Replaces the -1 placeholder with bit 2 so the first executeBindings attaches all
        // listeners.
        invalidateAll();
    }

    static {
        SparseIntArray spArr = new SparseIntArray();
        sViewsWithIds = spArr;
        spArr.put(R.id.wxQrCode, 6);
        spArr.put(R.id.kgQrCode, 7);
        spArr.put(R.id.ivScanLine, 8);
        spArr.put(R.id.ivKugouLogin, 9);
        spArr.put(R.id.ivWxLogin, 10);
        spArr.put(R.id.ivLogo, 11);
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onViewModelChanged((LoginPresenter) obj, i2);
    }

    private boolean onViewModelChanged(LoginPresenter loginPresenter, int i) {
        // field id 0 means the whole presenter changed
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 11 is accepted; any other id returns false so the caller can try
        // another binding.
        if (11 != variableId) {
            return false;
        }
        setData((LoginPresenter) value);
        return true;
    }

    @Override
    public void setData(@Nullable LoginPresenter data) {
        // Re-registers observation on the new presenter, dropping the old one, before storing it.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // Calls the superclass rebind request directly with bit 1 set.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock so changes made during binding are kept
            // for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            j |= FeatureGate.isKtvEnabled() ? 8L : 4L;
        }
        // Views are only touched on a full rebind (bit 2); a new presenter alone needs none,
        // because the callbacks read this.data when a click happens.
        if ((j & 2) != 0) {
            this.kugouLoginLayout.setOnClickListener(this.mCallback2);
            this.wxLoginLayout.setOnClickListener(this.mCallback1);
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
            this.mboundView3.setOnClickListener(this.mCallback4);
            this.mboundView4.setOnClickListener(this.mCallback3);
            // The text view is shown only when the KTV gate is off, and the gate is read again on
            // each full rebind.
            this.mboundView5.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        return;
                    }
                    // Reads the presenter into a local once, so the null check and the call see
                    // the same object.
                    LoginPresenter loginPresenter = this.data;
                    if (loginPresenter != null) {
                        z = true;
                    }
                    if (z) {
                        loginPresenter.onKugouTabClick();
                        return;
                    }
                    return;
                }
                LoginPresenter loginPresenter2 = this.data;
                if (loginPresenter2 != null) {
                    z = true;
                }
                if (z) {
                    loginPresenter2.onKugouPrivacyClick();
                    return;
                }
                return;
            }
            LoginPresenter loginPresenter3 = this.data;
            if (loginPresenter3 != null) {
                z = true;
            }
            if (z) {
                loginPresenter3.onWxPrivacyClick();
                return;
            }
            return;
        }
        LoginPresenter loginPresenter4 = this.data;
        if (loginPresenter4 != null) {
            z = true;
        }
        if (z) {
            loginPresenter4.onWxTabClick();
        }
    }
}
