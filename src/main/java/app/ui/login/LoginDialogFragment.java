/*
 * Shows a login dialog with two QR-code panels, wxQrCode and kgQrCode, each with its own
 * LoginCallback, plus two tab views whose focus decides which panel layout is visible. When a
 * panel reports code 0, submitLogin sends a LoginModel built from the stored login token and user
 * id through LoginApi. On reply or error alike it may jump to jumpPage, then dismisses. The
 * dismissHandled flag is shared between the paths that close the dialog on purpose and onDismiss,
 * which pops the launcher fragment only for other dismissals. Network changes reload both QR
 * codes, and onDestroy cancels the request and releases the QR views and scan-line animations.
 */
package app.ui.login;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginCallback;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.ui.login.LoginModel;

import app.kugou.network.MusicPlayerUtils;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import qs.api.LoginApi;
import app.model.BindingDialogFragment;
import androidx.core.content.ContextCompat;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.databinding.NewLoginDialogBinding;
import qs.dialog.QrCodeModel;
import androidx.annotation.NonNull;
import app.http.ApiClient;
import app.launch.jump.JumpFragment;
import app.launch.jump.LauncherFragmentScoped;
import app.launcher.JumpModelFragment;
import qs.log.Logger;
import qs.observer.ApiObserver;
import app.mv.player.SchedulerUtils;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.ClickGuard;
import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import qs.util.NetworkUtils;
import app.util2.RenewStatusChecker;
import app.util2.ViewFocusUtils;
import app.web.SecurityFragmentWithArgs;
import qs.toast.ToastUtils;
import io.reactivex.disposables.Disposable;

@EFragment
public class LoginDialogFragment extends BindingDialogFragment<NewLoginDialogBinding> {
    public static final String TAG = "NewLoginDialogFragment";
    /**
     * Subscription of the pending login request, kept so onDestroy can cancel it if the dialog
     * goes away before the reply arrives.
     */
    private Disposable disposable;
    /**
     * Last dialog opened by showPrivacyPolicy or showUserAgreement on legacy devices; onDestroy
     * dismisses it if set.
     */
    private QrCodeModel privacyDialog;

    /**
     * Optional; replaces the dialog title only when non-empty.
     */
    @FragmentArg
    String title;
    /**
     * Target handed to JumpDispatcher after login; null, empty or "page:appLogin" means no jump.
     */
    @FragmentArg
    String jumpPage;
    @FragmentArg
    LoginParamModel loginParamModel;
    /**
     * When true, initViews moves the logo with a dp_22 top margin and a dp_30 right margin.
     */
    @FragmentArg
    boolean changeLogo;

    /**
     * Set before each deliberate dismissal so onDismiss can tell it apart from a back press or
     * outside close; onDismiss clears it again.
     */
    private boolean dismissHandled;

    /**
     * Callback for wxQrCode; on expiry it reloads only that view.
     */
    private final LoginCallback primaryLoginCallback = new LoginCallback() {

        @Override
        public void loadError(int code, String msg) {
            ToastUtils.showMessage(R.string.toast_qr_loading_error);
        }

        @Override
        public void loginResult(int code, String msg) {
            // Code 0 means success; any other code shows the error string formatted with msg.
            if (code == 0) {
                // submitLogin only starts the request, so the sign-in report and renew check below
                // run before its reply arrives.
                submitLogin();
                //酷狗用户登录成功后上传埋点(微信扫码方式)
                BigDataCollectUtils.getInstance().reportProfileSignIn("WX", MusicPlayerUtils.getLoginUserId());
                RenewStatusChecker.getInstance().checkRenewStatus();
            } else {
                ToastUtils.showText(String.format(com.qs.kugou.tv.MyApplication_.getInstance().getString(R.string.toast_qr_login_error), msg));
            }
        }

        @Override
        public void onQRCodeDisplay() {
            Logger.info("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.info("二维码已过期");
            ToastUtils.showMessage(R.string.toast_qr_expired);
            // Reloading right after the toast gives a fresh code without user action.
            binding.wxQrCode.reloadQRCode();
        }
    };
    /**
     * Same handling as primaryLoginCallback but bound to kgQrCode; here the sign-in is reported
     * before submitLogin runs.
     */
    private final LoginCallback secondaryLoginCallback = new LoginCallback() {
        @Override
        public void loadError(int code, String msg) {
            ToastUtils.showMessage(R.string.toast_qr_loading_error);
        }

        @Override
        public void loginResult(int code, String msg) {
            if (code == 0) {
                BigDataCollectUtils.getInstance().reportProfileSignIn("WX", MusicPlayerUtils.getLoginUserId());
                submitLogin();
                RenewStatusChecker.getInstance().checkRenewStatus();
            } else {
                ToastUtils.showText(String.format(com.qs.kugou.tv.MyApplication_.getInstance().getString(R.string.toast_qr_login_error), msg));
            }
        }

        @Override
        public void onQRCodeDisplay() {
            Logger.info("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.info("二维码已过期");
            ToastUtils.showMessage(R.string.toast_qr_expired);
            binding.kgQrCode.reloadQRCode();
        }
    };

    /**
     * Builds the request from values the QR login already stored, read back through
     * MusicPlayerUtils, so it is only called after a code 0 result.
     */
    private void submitLogin(){
        LoginModel loginModel = new LoginModel();
        loginModel.setClientType(android.os.Build.BRAND);
        String device = KaraokeController.getInstance().getAlbumName();
        loginModel.setDevice(device);
        loginModel.setDnum("0123456789");
        loginModel.setToken(MusicPlayerUtils.getLoginToken());
        loginModel.setUserId(MusicPlayerUtils.getLoginUserId());
        BigDataCollectUtils.getInstance().noOp();
        // Both outcomes end in onSuccess, so the dialog closes once a reply or an error comes
        // back.
        ApiClient.getInstance().createService(LoginApi.class).login(loginModel)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<String>() {

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request is handled like a reply with an empty body: the jump
                        // and dismissal still happen.
                        onSuccess("");
                    }

                    @Override
                    public void onSuccess(String reply) {
                        // Example: jumpPage "page:appLogin" skips the jump; any other non-empty
                        // value is dispatched with loginParamModel and with whether a launcher or
                        // jump fragment is on the stack.
                        if (!TextUtils.isEmpty(jumpPage) &&
                                !"page:appLogin".equals(jumpPage)) {
                            JumpDispatcher.getInstance().jumpByTarget(requireContext(), jumpPage, loginParamModel, hasLoginSdk());
                        }
                        // Marked handled before dismissing, so onDismiss does not also pop the
                        // launcher fragment.
                        dismissHandled = true;
                        // State loss is allowed because the reply can arrive after the fragment
                        // state was saved.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it.
                        disposable = d;
                    }
                });
    }

    // True when one of the launcher or jump fragments is still on the stack.
    private boolean hasLoginSdk() {
        return ActivityStack.find(LauncherFragmentScoped.class) != null
                || ActivityStack.find(JumpFragment.class) != null
                || ActivityStack.find(JumpModelFragment.class) != null;
    }

    /**
     * 网络监听回调函数
     */
    private void onNetworkChanged(Boolean aBoolean) {
        Logger.debug("网络监听===aBoolean=" + aBoolean);

        // On reconnect the offline notice is hidden and both panels fetch new codes; while offline
        // only the notice is shown.
        if (aBoolean) {
            binding.networkLayout.setVisibility(View.INVISIBLE);
            binding.wxQrCode.reloadQRCode();
            binding.kgQrCode.reloadQRCode();
        } else {
            binding.networkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onTabFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Matched by view id; focus gained by any other view leaves the panels unchanged.
            if (v.getId() == binding.kgLoginView.getId()) {
                switchTab(0);
            } else if (v.getId() == binding.wechatLoginView.getId()) {
                switchTab(1);
            }
        }
    }

    private void switchTab(int index) {
        // Index 0 shows the kg layout and hides the wechat layout; any other index does the
        // reverse, so exactly one is visible.
        boolean isKgTab = index == 0;
        binding.kgLoginLayout.setVisibility(isKgTab ? View.VISIBLE : View.GONE);
        binding.wechatLoginLayout.setVisibility(isKgTab ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call replaces any earlier focus listener on those views, since a view holds one such
     * listener.
     */
    private void bindFocusListeners(View... views) {
        for (View view : views) {
            view.setOnFocusChangeListener((v, hasFocus) -> onTabFocusChanged(v, hasFocus));
        }
    }

    @Override
    protected void initViews() {
        binding.setData(this);
        if (!TextUtils.isEmpty(title)) {
            binding.dialogTitle.setText(title);
        }

        if (changeLogo) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.logo.getLayoutParams();
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_22), getResources().getDimensionPixelSize(R.dimen.dp_30), 0);
            binding.logo.setLayoutParams(params);
        }

        binding.closeButton.setDialogArgs(null, this, 2);
        binding.dialogBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blackA));
        binding.qrBackgroundLayout.setBackgroundResource(R.drawable.bg_dialog_10dp);
        binding.wxLogo.setVisibility(View.VISIBLE);
        // Each QR view gets its own callback so an expiry reloads only the view that expired.
        binding.wxQrCode.setLoginCallback(primaryLoginCallback);
        binding.kgQrCode.setLoginCallback(secondaryLoginCallback);
        binding.wxQrCode.setLoadWhenVisible(true);
        binding.kgQrCode.setLoadWhenVisible(true);
        binding.wxQrCode.setVisibility(View.VISIBLE);
        // Both views are made visible and loaded here, whichever tab layout is currently shown.
        binding.wxQrCode.reloadQRCode();

        binding.kgQrCode.setVisibility(View.VISIBLE);
        binding.kgQrCode.reloadQRCode();

        // 播放动画，扫描线
        AnimationHelper.playFloatAnimation(binding.kgScanLine,
                getResources().getDimensionPixelOffset(R.dimen.dp_130));
        AnimationHelper.playFloatAnimation(binding.wxScanLine,
                getResources().getDimensionPixelOffset(R.dimen.dp_130));

        // The observer is tied to the view lifecycle; the line below sets the starting visibility
        // from the current connection instead of waiting for a callback.
        NetConnectBus.observeNetConnect(getViewLifecycleOwner(), this::onNetworkChanged);
        binding.networkLayout.setVisibility(NetworkUtils.isConnected(requireContext()) ? View.INVISIBLE : View.VISIBLE);
    }

    public void showPrivacyPolicy() {
        // When ClickGuard refuses a click, nothing happens.
        if (ClickGuard.isClickAllowed()) {
            // Set first, so closing this dialog to show the document does not pop the launcher
            // fragment.
            dismissHandled = true;
            // Legacy devices open the document in a QrCodeModel dialog above this one without
            // dismissing it; others switch to SecurityFragmentWithArgs with type "3" and close
            // this dialog.
            if (DeviceInfo2.getInstance().isLegacyDevice()) {
                byte[] data = Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=", Base64.DEFAULT);
                privacyDialog = new QrCodeModel(getContext(), new String(data));
                privacyDialog.show();
            } else {
                ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("3").build(), hasLoginSdk());
                dismissAllowingStateLoss();
            }
        }
    }

    public void switchToKugouTab() {
        if (ClickGuard.isClickAllowed()) {
            switchTab(0);
        }
    }

    public void showUserAgreement() {
        if (ClickGuard.isClickAllowed()) {
            // Same flow as showPrivacyPolicy, with a different encoded address and type "2".
            dismissHandled = true;
            if (DeviceInfo2.getInstance().isLegacyDevice()) {
                byte[] data = Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=", Base64.DEFAULT);
                privacyDialog = new QrCodeModel(getContext(), new String(data));
                privacyDialog.show();
            } else {
                ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("2").build(), hasLoginSdk());
                dismissAllowingStateLoss();
            }
        }
    }

    public void switchToPhoneTab() {
        if (ClickGuard.isClickAllowed()) {
            switchTab(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing cancels a login still in flight so its handler does not jump or dismiss after
        // the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Guarded because the binding may already be null here; the QR views and scan lines are
        // only cleaned up when it exists.
        if (binding != null) {
            binding.wxScanLine.clearAnimation();
            binding.kgScanLine.clearAnimation();
            // 停止二维码
            binding.wxQrCode.release();
            binding.kgQrCode.release();
        }

        if (privacyDialog != null){
            privacyDialog.dismiss();
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Example: a back press while a JumpFragment is on the stack pops the launcher fragment,
        // but a dismissal from submitLogin or a document link does not.
        if (hasLoginSdk() && !dismissHandled) {
            ActivityStack.popLauncherFragment();
        }
        // Cleared so a later dismissal of the same instance is judged afresh.
        dismissHandled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the gate off, the tab views get focus listeners and kgLoginView takes focus, which
        // through onTabFocusChanged shows the kg layout; with it on, focus goes to agreementText
        // and no tab listeners are bound.
        if (!FeatureGate.isEnabled()) {
            bindFocusListeners(binding.kgLoginView, binding.wechatLoginView);
            ViewFocusUtils.requestFocusFromTouchSafe(binding.kgLoginView);
        } else {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.agreementText);
        }
    }

}
