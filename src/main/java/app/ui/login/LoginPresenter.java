/*
 * Runs a login screen with two QR code views, showing one at a time. Focus or clicks on the two
 * layouts switch between them, and currentTab tracks which one is shown. Each view sends scan
 * results to its own LoginCallback. A zero result code reports the sign-in, stores the user id in
 * the SDK data and calls onLoginSuccess, which posts the stored token and user id to the login
 * API. When that request ends, successfully or not, the screen may jump to jumpPage and then
 * finishes LoginFragment. initView attaches the callbacks and listeners, and release tears down
 * the animation, both QR views and any open dialog.
 */
package app.ui.login;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginCallback;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.ui.login.LoginModel;

import qs.api.LoginApi;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.LoginFragmentBinding;
import qs.dialog.QrCodeModel;
import app.http.ApiClient;
import app.launch.jump.JumpFragment;
import app.launch.jump.LauncherFragmentScoped;
import qs.log.Logger;
import app.kugou.network.MusicPlayerUtils;
import qs.observer.ApiObserver;
import io.reactivex.disposables.Disposable;
import app.mv.player.SchedulerUtils;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.ClickGuard;
import app.util2.DeviceInfo2;
import app.util2.JumpDispatcher;
import app.web.SecurityFragmentWithArgs;

public class LoginPresenter extends BaseViewModel<LoginFragmentBinding> {
    private final String jumpPage;
    private final LoginParamModel jumpBundleModel;
    private final int position;
    /**
     * 0 while wxQrCode is shown, 1 while kgQrCode is shown, and -1 before any tab is chosen. The
     * focus handlers compare against it so that regaining focus on the tab already shown does not
     * reload its code.
     */
    private int currentTab = -1;
    private QrCodeModel loginDialog;

    /**
     * Callback for wxQrCode. On a non-zero result the returned message is formatted into the error
     * toast, and the screen stays open for another scan.
     */
    private final LoginCallback qrLoginCallback = new LoginCallback() {
        @Override
        public void loadError(int code, String msg) {
            Logger.e("二维码加载失败");
        }

        @Override
        public void loginResult(int code, String msg) {
            // Sign-in is reported and the user id is pushed only when the result code shows success.
            if (code == 0) {
                BigDataCollectUtils.getInstance().reportProfileSignIn("WX", MusicPlayerUtils.getLoginUserId());
                NewTvSdkHelper.setSdkData("USER_ID", MusicPlayerUtils.getLoginUserId());
                onLoginSuccess();
            } else {
                ToastUtils.showText(String.format(context.getString(R.string.toast_qr_login_error), msg));
            }
        }

        @Override
        public void onQRCodeDisplay() {
            Logger.e("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.e("二维码已过期");
            ToastUtils.showRes(R.string.toast_qr_expired);
            // The expired code is reloaded in place, so the user can scan again without switching
            // tabs.
            binding.wxQrCode.reloadQRCode();
        }
    };
    /**
     * Callback for kgQrCode. It mirrors qrLoginCallback except for the "KG" sign-in tag and the
     * extra reset on expiry.
     */
    private final LoginCallback kugouLoginCallback = new LoginCallback() {
        @Override
        public void loadError(int code, String msg) {
            Logger.e("二维码加载失败");
        }

        @Override
        public void loginResult(int code, String msg) {
            if (code == 0) {
                BigDataCollectUtils.getInstance().reportProfileSignIn("KG", MusicPlayerUtils.getLoginUserId());
                // 设置数据
                NewTvSdkHelper.setSdkData("USER_ID", MusicPlayerUtils.getLoginUserId());
                onLoginSuccess();
            } else {
                ToastUtils.showText(String.format(context.getString(R.string.toast_qr_login_error), msg));
            }
        }

        @Override
        public void onQRCodeDisplay() {
            Logger.e("二维码加载完成");
        }

        @Override
        public void onQRCodeExpired() {
            Logger.e("二维码已过期");
            ToastUtils.showRes(R.string.toast_qr_expired);
            binding.kgQrCode.reloadQRCode();
            // After this reset the next focus gain passes the currentTab check in either focus
            // handler. For example, focusing kugouLoginLayout again calls showKugouQr, which loads
            // another code.
            currentTab = -1;
        }
    };


    /**
     * jumpPage and jumpBundleModel are read only after a successful scan or on Back. position is
     * read once, in initView.
     */
    public LoginPresenter(Context context, LoginFragmentBinding binding, String jumpPage, LoginParamModel jumpBundleModel, int position) {
        super(context, binding);
        this.jumpPage = jumpPage;
        this.jumpBundleModel = jumpBundleModel;
        this.position = position;
    }

    /**
     * 微信按钮获得焦点
     *
     * @param v
     * @param hasFocus
     */
    private void onWxFocusChanged(View v, boolean hasFocus) {
        // Skipping when currentTab is already 0 avoids reloading the code of the tab that is
        // already shown.
        if (hasFocus && currentTab != 0) {
            showWxQr();
        }
    }

    /**
     * 酷狗按钮获得焦点
     *
     * @param v
     * @param hasFocus
     */
    private void onKgFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && currentTab != 1) {
            showKugouQr();
        }
    }

    /**
     * 显示酷狗二维码
     */
    private void showKugouQr() {
        // Hides the other tab's image and QR view and shows this pair. It then asks kgQrCode for a
        // fresh code each time this method runs.
        currentTab = 1;
        setViewsVisibility(View.INVISIBLE, binding.wxLoginImage, binding.wxQrCode);
        setViewsVisibility(View.VISIBLE, binding.kugouLoginImage, binding.kgQrCode);
        binding.kgQrCode.reloadQRCode();
    }

    /**
     * 显示微信二维码
     */
    private void showWxQr() {
        // Same steps as showKugouQr, with the roles of the two view pairs swapped and currentTab
        // set to 0.
        currentTab = 0;
        setViewsVisibility(View.INVISIBLE, binding.kugouLoginImage, binding.kgQrCode);
        setViewsVisibility(View.VISIBLE, binding.wxLoginImage, binding.wxQrCode);
        binding.wxQrCode.reloadQRCode();
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess() {
        // The request body combines Build.BRAND, the name from KaraokeController, and the token
        // and user id that MusicPlayerUtils holds after the scan.
        LoginModel loginModel = new LoginModel();
        loginModel.setClientType(Build.BRAND);
        loginModel.setDevice(KaraokeController.getInstance().getAlbumName());
        loginModel.setDnum("0123456789");
        loginModel.setToken(MusicPlayerUtils.getLoginToken());
        loginModel.setUserId(MusicPlayerUtils.getLoginUserId());
        BigDataCollectUtils.getInstance().noOp();
        ApiClient.getInstance().createService(LoginApi.class)
                .login(loginModel)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        // Jumps only when jumpPage is non-empty and is not the login page itself,
                        // so "page:appLogin" just closes this screen. The last argument is true
                        // when the launcher holds a LauncherFragmentScoped or a JumpFragment.
                        if (!TextUtils.isEmpty(jumpPage) && !"page:appLogin".equals(jumpPage)) {
                            JumpDispatcher.getInstance().jumpByTarget(context, jumpPage, jumpBundleModel,
                                    (ActivityStack.getLauncher().findFragment(LauncherFragmentScoped.class) != null) || (ActivityStack.getLauncher().findFragment(JumpFragment.class) != null));
                        }
                        // Runs after any jump, so the login fragment is closed whether or not a
                        // target was opened.
                        ActivityStack.finishFragment(LoginFragment.class);
                    }

                    // The scan has already signed the user in locally, so a failed request is
                    // handled like a success with an empty reply, as the login dialog does.
                    @Override
                    public void onFailure(Throwable e) {
                        onSuccess("");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {}
                });
    }

    /**
     * 微信二维码的隐私协议
     */
    public void onWxPrivacyClick() {
        // ClickGuard decides whether the click is handled. Legacy devices show the agreement page
        // in a QrCodeModel dialog, kept in loginDialog so that release can dismiss it. Other
        // devices switch to SecurityFragmentWithArgs with type "3".
        if (ClickGuard.isClickAllowed()) {
            if (DeviceInfo2.getInstance().isLegacyDevice()) {
                String url = new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=", Base64.DEFAULT));
                loginDialog = new QrCodeModel(context, url);
                loginDialog.show();
            } else {
                ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("3").build(), false);
            }
        }
    }

    /**
     * 酷狗按钮的点击事件
     */
    public void onKugouTabClick() {
        // Unlike a focus change, a click runs showKugouQr even when this tab is already shown, so
        // it always reloads the code.
        if (ClickGuard.isClickAllowed()) {
            showKugouQr();
        }
    }

    /**
     * 酷狗二维码的隐私协议
     */
    public void onKugouPrivacyClick() {
        // Same flow as onWxPrivacyClick, with its own encoded URL and type "2".
        if (ClickGuard.isClickAllowed()) {
            if (DeviceInfo2.getInstance().isLegacyDevice()) {
                String url = new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=", Base64.DEFAULT));
                loginDialog = new QrCodeModel(context, url);
                loginDialog.show();
            } else {
                ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("2").build(), false);
            }
        }
    }

    /**
     * 微信按钮的点击事件
     */
    public void onWxTabClick() {
        // Like onKugouTabClick, this reloads the code even if the tab is already shown.
        if (ClickGuard.isClickAllowed()) {
            showWxQr();
        }
    }

    @Override
    protected void initView() {
        // The scan line's float animation uses the dp_190 dimension, converted to whole pixels, as
        // its distance.
        AnimationHelper.playFloatAnimation(binding.scanLine, (int) context.getResources().getDimension(R.dimen.dp_190));
        binding.wxQrCode.setPackageName(ChannelUtils.getChannelId());
        binding.wxQrCode.setLoginCallback(qrLoginCallback);
        binding.kgQrCode.setLoginCallback(kugouLoginCallback);
        binding.wxQrCode.setLoadWhenVisible(true);
        binding.kgQrCode.setLoadWhenVisible(true);

        // These listeners are the path by which focus alone switches tabs. The tab click methods
        // handle explicit clicks.
        binding.wxLoginLayout.setOnFocusChangeListener(this::onWxFocusChanged);
        binding.kugouLoginLayout.setOnFocusChangeListener(this::onKgFocusChanged);

        // The view passed depends on position: 0 picks kugouLoginLayout, and any other value picks
        // wxLoginLayout.
        hideSoftInputDelayed(position == 0 ? binding.kugouLoginLayout : binding.wxLoginLayout);
    }

    @Override
    public void release() {
        // Stops the animation and frees both QR views before the base release. The dialog exists
        // only if a privacy click on a legacy device created one.
        binding.scanLine.clearAnimation();
        binding.wxQrCode.release();
        binding.kgQrCode.release();
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when jumpPage is exactly "page:appMain", which closes the login
        // fragment directly. Every other key, and Back with any other jumpPage, falls through to
        // the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(jumpPage)) {
                if ("page:appMain".equals(jumpPage)) {
                    ActivityStack.finishFragment(LoginFragment.class);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
