/*
 * Runs a WeChat QR-code login inside a hidden WebView. The page is loaded, and when it requests
 * the QR image, that image is downloaded separately and shown in mIvQRCode. A 20-second timer
 * guards the load until the image is seen. Page script hands an authorization code back through
 * the JsBridge object, and wxAuth exchanges it for auth data and VIP user info. The result is
 * saved through UserManager, broadcast locally on success, and reported to mCallback. The three
 * Disposable fields are the shared state: disposeAll cancels them, and onViewDestroy also tears
 * down the WebView.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.api.network.ServerException;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.IOUtils;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.widgets.CustomWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.settings.AudioPrefs;
import api.signedrequest.UserRequests;
import io.reactivex.Observable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @Description 微信扫码登录
 */
@Keep
@Deprecated
public class LoginWxQRCodeView extends BaseQRCodeView {
    /**
     * Appending hashCode() gives each instance its own log tag, so logs from several views can be
     * told apart.
     */
    public final String TAG = LoginWxQRCodeView.class.getSimpleName() + hashCode();

    /**
     * May be null; every notification goes through CallbackUtil.catchAndCheckNull instead of
     * calling it directly.
     */
    public LoginCallback mCallback;
    /**
     * Built lazily by initWebView on the first load and set back to null by destroyWebView, so a
     * later load builds a fresh instance.
     */
    public WebView mWvWechat;
    /**
     * Holds the code-exchange chain started by wxAuth; replaced on each new code after the
     * previous one is disposed.
     */
    public Disposable mAuthDisposable;
    /**
     * The 20-second load guard; disposed once the QR image URL is seen, so a slow image download
     * cannot trigger the timeout.
     */
    public Disposable mTimeoutDisposable;
    /**
     * The current QR image download; disposeAll cancels it.
     */
    public Disposable mDisplayQRCodeDisposable;

    public LoginWxQRCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginWxQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoginCallback(LoginCallback callback) {
        mCallback = callback;
    }

    /**
     * Creates the WebView if needed, loads the login URL and then restarts the timeout, so every
     * call gets a full 20 seconds.
     */
    private void loadWechatPage() {
        if (mWvWechat == null) {
            initWebView();
        }
        KGLog.d(TAG, "loadQRCode");
        String loadUrl = UltimateTv.getInstance().getWechatQRCodeLoginUrl();
        if (mWvWechat != null) {
            mWvWechat.loadUrl(loadUrl);
        }
        startTimeout();
    }

    private void displayLoading() {
        mPbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    /**
     * Reports code -1 through the same failure path as a failed download, which also cancels
     * pending work.
     */
    private void onLoadTimeout() {
        loadQRCodeFailed(-1, "加载超时，请重试");
    }

    /**
     * Detaches the view from its parent before stopping it, then disables JavaScript and drops
     * both clients so no more callbacks reach this object. Errors from destroy() are swallowed and
     * the field is cleared either way.
     */
    private void destroyWebView() {
        if (mWvWechat != null) {
            ViewParent parent = mWvWechat.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWvWechat);
            }
            mWvWechat.stopLoading();
            mWvWechat.getSettings().setJavaScriptEnabled(false);
            mWvWechat.setWebChromeClient(null);
            mWvWechat.setWebViewClient(null);
            mWvWechat.clearHistory();
            mWvWechat.clearView();
            mWvWechat.removeAllViews();
            try {
                mWvWechat.destroy();
            } catch (Throwable ignored) { // 资源回收出异常后继续销毁对象即可，此处不需要针对异常情况有任何处理
            }
            mWvWechat = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        KGLog.d(TAG, "loadQRCode");
        // On API 17 and above a CustomWebView is used. On older versions a plain WebView is used
        // and no JS bridge is added, so the page cannot deliver a login code there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWvWechat = new CustomWebView(getContext());
        } else {
            mWvWechat = new WebView(getContext());
        }
        WebSettings settings = mWvWechat.getSettings();
        // JavaScript is needed for the page to run and call the bridge. Password saving, file,
        // content and geolocation access are all switched off.
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);

        // Together these lay the page out at its full width scaled to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposed to page script under the name external; from API 17 only the
            // @JavascriptInterface methods are reachable.
            mWvWechat.addJavascriptInterface(new JsBridge(), "external");
        }
        mWvWechat.setWebViewClient(new WxWebViewClient());
        mWvWechat.setWebChromeClient(new WxChromeClient());
    }

    /**
     * Cancels the timer, the download and any auth chain before notifying, so a failure is
     * reported once and nothing runs afterwards.
     */
    private void loadQRCodeFailed(int errCode, String errMsg) {
        KGLog.d(TAG, "loadQRCodeFailed, code: " + errCode + ", msg: " + errMsg);
        disposeAll();
        CallbackUtil.catchAndCheckNull(mCallback, data -> data.loadError(errCode, errMsg));
    }

    /**
     * Runs disposeAll first. Only code 0 sends the login broadcast, carrying the user that wxAuth
     * has just saved. The callback receives the code and message in every case.
     */
    private void loginResult(int code, String message) {
        disposeAll();
        if (code == 0) {
            // 查询登录信息
            Intent broadcast = new Intent("com.zaltatro.ultimatetv.action.login");
            User user = UserManager.getInstance().getLoginUser();
            broadcast.putExtra("user", user);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcast);
            KGLog.w(TAG, "loginResult, User: " + UserManager.getInstance().getLoginUser());
        }
        CallbackUtil.catchAndCheckNull(mCallback, data -> data.loginResult(code, message));
    }

    /**
     * isInvisibleUrl matches these by substring, not strictly as prefixes; a page starting at any
     * of them brings back the loading indicator.
     */
    public static final String[] invisibleUrlPrefixs = {
        "https://openplat-user.example/wechat_callback",
        "http://cross.example/callmsg/"
    };

    public class WxWebViewClient extends WebViewClient {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            KGLog.d(TAG, "shouldOverrideUrlLoading, url: " + url);
            // Returning false lets the WebView load every URL itself.
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            KGLog.d(TAG, "onLoadResource, url: " + url);
            if (url != null && url.indexOf("//open.weixin.qq.com/connect/qrcode/") > 0) {
                showQRCode(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            KGLog.d(TAG, "onPageFinished, url: " + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KGLog.d(TAG, "onPageStarted, url: " + url);
            // Shows the spinner while the page moves through a callback URL, before the login code
            // arrives.
            if (isInvisibleUrl(url)) {
                showLoading();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only logged; a page that never produces the QR image is caught by the 20-second
            // timer instead.
            super.onReceivedError(view, errorCode, description, failingUrl);
            String msg = "onReceivedError, failingUrl: " + failingUrl + ", errorCode: " + errorCode
                    + ", description: " + description;
            KGLog.d(TAG, msg);
        }

        /**
         * Does not stop at the first hit; the result is true if any entry is contained in url.
         */
        private boolean isInvisibleUrl(String url) {
            boolean isInvisible = false;
            if (invisibleUrlPrefixs != null) {
                for (String prefix : invisibleUrlPrefixs) {
                    if (url.contains(prefix)) {
                        isInvisible = true;
                    }
                }
            }
            return isInvisible;
        }
    }

    private void showQRCode(final String showUrl) {
        // The QR URL has appeared, so the load timeout is cancelled before the download starts.
        RxUtil.disposeIfActive(mTimeoutDisposable);
        mDisplayQRCodeDisposable = Observable.<Bitmap>create(e -> {
                    // 获取二维码的图片，并且显示
                    URL url = new URL(showUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setReadTimeout(AudioPrefs.getInstance().getHttpReadTimeout());
                    connection.setConnectTimeout(AudioPrefs.getInstance().getHttpConnectTimeout());
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.connect();
                    // Default error for an HTTP 200 whose body BitmapFactory cannot decode into a
                    // bitmap.
                    Throwable ex = new ServerException(-1, "no bitmap");
                    InputStream inputStream = null;
                    Bitmap bitmap = null;
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try {
                            inputStream = connection.getInputStream();
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (IOException e0) {
                            ex = e0;
                            e0.printStackTrace();
                        } finally {
                            IOUtils.closeQuietly(inputStream);
                        }
                    } else {
                        // A non-200 status becomes the error code, e.g. a 404 reaches the callback
                        // as loadError(-1, message). handleLoadError keeps only the message.
                        ex = new ServerException(connection.getResponseCode(), connection.getResponseMessage());
                    }
                    // Runs after the stream is closed in finally, on both the success and the
                    // failure path.
                    connection.disconnect();
                    // Emits exactly one bitmap and completes, or fails; the result is delivered on
                    // the main thread to show it or report the failure.
                    if (bitmap != null) {
                        e.onNext(bitmap);
                        e.onComplete();
                    } else {
                        e.onError(ex);
                    }
                }).subscribeOn(KGSchedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> showQRCodeBitmap(bitmap), throwable -> handleLoadError(throwable));
    }

    /**
     * Every override just calls super. Being static, it holds no reference to the view.
     */
    public static class WxChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * 超时
     */
    private void startTimeout() {
        // Restarting disposes any earlier timer, so only one countdown is live. onLoadTimeout runs
        // on the main thread from the completion action, unless showQRCode or disposeAll disposes
        // it first.
        RxUtil.disposeIfActive(mTimeoutDisposable);
        mTimeoutDisposable = Observable.timer(20L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
        }, e -> {
        }, () -> onLoadTimeout());
    }

    private void showQRCodeBitmap(Bitmap bitmap) {
        // If the image view is missing, nothing is shown and onQRCodeDisplay is not sent.
        if (mIvQRCode != null) {
            mIvQRCode.setImageBitmap(bitmap);
            mIvQRCode.setVisibility(View.VISIBLE);
            // Hides the spinner once the image replaces it.
            mPbLoading.setVisibility(View.GONE);
            CallbackUtil.catchAndCheckNull(mCallback, data -> data.onQRCodeDisplay());
        }
    }

    private void handleLoadError(Throwable throwable) {
        throwable.printStackTrace();
        // The callback gets code -1 with the throwable's message, which may be null.
        loadQRCodeFailed(-1, throwable.getMessage());
    }

    private void wxAuth(String code) {
        // Shows the spinner on the main thread, because bridge methods are not called on it.
        onLogin();
        RxUtil.disposeIfActive(mAuthDisposable);
        final User user = new User();
        // Captured before the request so a failure can put the previous login back.
        final User loginUser = UserManager.getInstance().getLoginUser();
        mAuthDisposable = UserRequests.authorizeWechat(code).subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io()).flatMap(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        UserAuth auth = response.getData();
                        // The auth is saved before the VIP request, so a later failure must roll
                        // it back below.
                        UserManager.getInstance().saveUserAuth(auth);
                        user.setUserAuth(auth);
                        // The VIP info call is retried through RetryWhenHandler(2).
                        return UserRequests.getVipUserInfo().retryWhen(new RetryWhenHandler(2));
                    }
                    // A failed auth response becomes a failed Response, so the subscriber has one
                    // branch for every kind of failure.
                    return Observable.just(Response.<UserInfo>fail(response.getCode(), response.getMsg()));
                }).observeOn(KGSchedulers.io()).subscribe(response -> {
                    KGLog.d(TAG, "wxAuth subscribe: " + response);
                    if (response.isSuccess() && response.getData() != null) {
                        // Merges the VIP info into the user that already holds the new auth, then
                        // saves it whole.
                        user.add(response.getData());
                        UserManager.getInstance().saveUser(user);
                        loginResult(0, "登录成功");
                    } else {
                        // Rolls back the auth saved earlier: the previous user is restored, or the
                        // user is cleared if nobody was logged in.
                        if (loginUser != null) {
                            UserManager.getInstance().saveUser(loginUser);
                        } else {
                            UserManager.getInstance().clearUser(false);
                        }
                        loginResult(response.getCode(), response.getMsg());
                    }
                }, throwable -> {
                    KGLog.d(TAG, "wxAuth, throwable: " + throwable);
                    // A thrown error gets the same rollback as a failed response and is reported
                    // with code -1.
                    if (loginUser != null) {
                        UserManager.getInstance().saveUser(loginUser);
                    } else {
                        UserManager.getInstance().clearUser(false);
                    }
                    loginResult(-1, throwable.getMessage());
                });
    }

    /**
     * The capitalized SuperCall methods only forward to the lowercase ones, so page script can use
     * either name.
     */
    public class JsBridge {
        @JavascriptInterface
        public String SuperCall(int type) {
            return superCall(type);
        }

        @JavascriptInterface
        public String SuperCall(int type, String data) {
            return superCall(type, data);
        }

        @JavascriptInterface
        public void showWebPage() {
            KGLog.d(TAG, "JavaWebExternal, showWebPage");
        }

        @JavascriptInterface
        public String superCall(int type) {
            // The one-argument form does nothing and returns an empty string.
            return "";
        }

        @JavascriptInterface
        public String superCall(int type, String data) {
            if (KGLog.DEBUG) {
                String display = data;
                // Debug logging shortens long data: a 100-character value logs its first 30
                // characters, and a 50-character value is logged whole.
                if (display.length() > 60) {
                    display = data.substring(0, 30);
                }
                KGLog.d(TAG, "JavaWebExternal, superCall, code:" + type + ", str:" + display);
            }
            // Only type 534 with non-empty data starts wxAuth, using data as the code; every call
            // returns an empty string.
            if (type == 534) {
                if (!TextUtils.isEmpty(data)) {
                    wxAuth(data);
                }
            }
            return "";
        }
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        // Only delegates to the base class.
        super.setLoadWhenVisible(loadWhenVisible);
    }

    @Override
    public void loadQRCode() {
        KGLog.d(TAG, "loadQRCode-schedule");
        // Posts the load to the main thread, as WebView must be driven from the UI thread.
        AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                loadWechatPage();
            }
        });
    }

    @Override
    public void onReloadTooFrequently() {
        KGLog.d(TAG, "onReloadTooFrequently");
        // Reports code -20 without loading anything.
        CallbackUtil.catchAndCheckNull(mCallback, data -> data.loadError(-20, "调用重新加载太频繁"));
    }

    private void onLogin() {
        AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                displayLoading();
            }
        });
    }

    @Override
    public void initView(Context context) {
        // Only delegates to the base class.
        super.initView(context);
    }

    @Override
    public void disposeAll() {
        KGLog.d(TAG, "disposeAll");
        RxUtil.disposeIfActive(mAuthDisposable);
        RxUtil.disposeIfActive(mTimeoutDisposable);
        RxUtil.disposeIfActive(mDisplayQRCodeDisposable);
    }

    @Override
    public void onViewDestroy() {
        // Pending work is cancelled before the WebView is destroyed, so no late result touches it.
        disposeAll();
        destroyWebView();
    }

    @Override
    public void release() {
        // Only delegates to the base class.
        super.release();
    }
}
