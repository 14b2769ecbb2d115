/*
 * Shows a login QR code and polls until it is scanned or expires. loadQRCode fetches a URL and
 * ticket. loadQRCodeSuccess renders the URL and passes the ticket to startCheckKgAuth, which polls
 * authorization every second. When an auth arrives, the auth is stored, VIP user info is fetched
 * and the merged user is saved. The login is then either broadcast or, when interruption is
 * enabled and a different user was logged in, handed to mInterruptCallback;
 * loginUserAfterInterrupt continues from there. A failed login restores the user captured when
 * polling started, or clears it. The three subscriptions belong to this view and are cancelled
 * together by disposeAll.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import api.signedrequest.UserRequests;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@Keep
public class LoginKgQRCodeView extends BaseQRCodeView {
    /**
     * The instance hash is appended so that log lines from several views can be told apart.
     */
    public final String TAG = LoginKgQRCodeView.class.getSimpleName() + hashCode();
    public LoginCallback mCallback;

    public Disposable mGetQRCodeUrlDisposable;
    public Disposable mAuthDisposable;
    public Disposable mRefreshTokenDisposable;

    // 登陆打断
    public boolean mIsInterruptLogin = false;
    public LoginInterruptCallback mInterruptCallback;
    /**
     * Snapshot of the logged-in user, taken each time polling starts. It is used to detect an
     * account switch and to roll back on failure.
     */
    public User mPreUser;

    public LoginKgQRCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginKgQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadQRCodeFailed(int code, String msg) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeFailed, code: " + code + ", msg: " + msg);
        }
        disposeAll();
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loadError(code, msg));
    }

    /**
     * Code 0 sends a local broadcast carrying the now-saved login user. Any other code rolls back
     * to mPreUser, or clears the user when none existed. This undoes, for example, the auth that
     * refreshUserAuth saved before a failed user-info request.
     */
    private void loginResult(int code, String msg) {
        if (KGLog.DEBUG) {
            KGLog.w(TAG, "loginResult, code: " + code + ", msg: " + msg);
        }
        disposeAll();
        if (code == 0) {
            Intent intent = new Intent("com.zaltatro.ultimatetv.action.login");
            intent.putExtra("user", UserManager.getInstance().getLoginUser());
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "loginResult, User: " + UserManager.getInstance().getLoginUser());
            }
        } else {
            if (mPreUser != null) {
                UserManager.getInstance().saveUser(mPreUser, false);
            } else {
                UserManager.getInstance().clearUser(false);
            }
        }

        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loginResult(code, msg));
    }

    /**
     * SocketTimeoutException maps to -9 and every other error maps to -1.
     */
    private void loginResult(Throwable throwable) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loginResult, throwable: " + throwable.toString());
        }
        if (throwable instanceof SocketTimeoutException) {
            loginResult(-9, throwable.getMessage());
        } else {
            loginResult(-1, throwable.getMessage());
        }
    }

    private void onLogin() {
        mPbLoading.setVisibility(VISIBLE);
    }

    /**
     * IOException covers socket timeouts and other network errors, so all of these report -9.
     */
    private void onLoadError(Throwable throwable) {
        loadQRCodeFailed(throwable instanceof IOException ? -9 : -1, throwable.getMessage());
    }

    private void onCheckAuthError(Throwable throwable) {
        loginResult(throwable);
    }

    private void onRefreshTokenError(Throwable throwable) {
        loginResult(throwable);
    }

    private void onQRCodeUrlResponse(Response<KgQRCodeUrl> response) {
        if (response.isSuccess() && response.getData() != null) {
            loadQRCodeSuccess(response.getData());
        } else {
            loadQRCodeFailed(response.getCode(), response.getMsg());
        }
    }

    public void loadQRCodeSuccess(KgQRCodeUrl kgQRCodeUrl) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "loadQRCodeSuccess, kgQRCodeUrl: " + kgQRCodeUrl);
        }
        mPbLoading.setVisibility(GONE);
        // The QR content comes from getQrcode, while polling uses the ticket from the same
        // response. The display callback fires before polling starts.
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(kgQRCodeUrl.getQrcode(), 470));
        CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeDisplay);
        startCheckKgAuth(kgQRCodeUrl.getTicket());
    }

    /**
     * Serves as the takeUntil predicate: returning true lets this item pass and then ends polling.
     * A success ends polling and is later kept by the filter. Code 200302 shows the overlay when
     * isExpiredEnabled is set, notifies expiry, ends polling, and is then dropped by the filter.
     * Any other response returns false, so polling continues.
     */
    private boolean handleQRCodeTimeout(Response<UserAuth> response) {
        if (response.isSuccess() && response.getData() != null) {
            return true;
        } else {
            if (response.getCode() == 200302) {
                if (isExpiredEnabled) {
                    mFlExpired.setVisibility(VISIBLE);
                }
                KGLog.d(TAG, "startCheckKgAuth, CODE_QRCODE_TIMEOUT");
                CallbackUtil.catchAndCheckNull(mCallback, LoginCallback::onQRCodeExpired);
                return true;
            }
        }
        return false;
    }

    /**
     * The interval tick is ignored; each tick simply polls the same ticket again.
     */
    private ObservableSource<Response<UserAuth>> checkAuthRetry(String ticket, Long time) {
        return checkAuth(ticket);
    }

    /**
     * Returning true for every error means a failed poll resubscribes the whole interval chain
     * instead of ending it, so polling stops only through takeUntil or disposal.
     */
    private boolean shouldRetryAuth(Throwable throwable) {
        KGLog.d(TAG, "startCheckKgAuth, retry throwable: " + throwable.getLocalizedMessage());
        return true;
    }

    public Observable<Response<KgQRCodeUrl>> loadQRCodeUrl() {
        return UserRequests.getUserQrCode();
    }

    public Observable<Response<UserAuth>> checkAuth(String ticket) {
        return UserRequests.authorizeQrCode(ticket);
    }

    /**
     * Runs on io. The auth is set on the in-progress user and persisted before user info is
     * requested, so a failure after this point relies on loginResult's rollback. Any pending
     * exchange from loginUserAfterInterrupt is cancelled first.
     */
    private ObservableSource<Response<UserInfo>> refreshUserAuth(User user, Response<UserAuth> response) {
        KGLog.d(TAG, "startCheckKgAuth, flatMap response: " + response);
        RxUtil.disposeIfActive(mRefreshTokenDisposable);
        user.setUserAuth(response.getData());
        UserManager.getInstance().saveUserAuth(response.getData());
        return UserRequests.getVipUserInfo()
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The merged user is saved before the interrupt check. Example: mPreUser id "A", new id "B"
     * and interruption on leads to onLoginInterrupt. If the ids match ignoring case, the login
     * succeeds directly. mInterruptCallback must be set whenever mIsInterruptLogin is true.
     */
    private void handleAuthResult(User user, Response<UserInfo> response) {
        KGLog.d(TAG, "startCheckKgAuth, subscribe response: " + response);
        if (response.isSuccess() && response.getData() != null) {
            user.add(response.getData());
            UserManager.getInstance().saveUser(user);
            // 判断是不是已经登陆账号, 是否需要提示
            if(mIsInterruptLogin && mPreUser != null && !mPreUser.getUserId().equalsIgnoreCase(user.getUserId())) {
                mInterruptCallback.onLoginInterrupt(user, mPreUser);
            }else{
                loginResult(0, "登录成功");
            }
        } else {
            loginResult(response.getCode(), response.getMsg());
        }
    }

    private void showLoginLoading(Response<UserAuth> response) {
        onLogin();
    }

    /**
     * A fresh User is built for each ticket. Polls run on io, while takeUntil, the filter and the
     * spinner run on the main thread. The user-info request runs on io, and the result is handled
     * on the main thread. Errors after the retry operator, such as from refreshUserAuth, go to
     * onCheckAuthError.
     */
    public void startCheckKgAuth(String ticket) {
        KGLog.d(TAG, "startCheckKgAuth");
        RxUtil.disposeIfActive(mAuthDisposable);
        User user = new User();
        User preUser = UserManager.getInstance().getLoginUser();
        mPreUser = preUser;
        // poll the auth state every second until it succeeds or the QR code expires
        mAuthDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .flatMap(time -> checkAuthRetry(ticket, time))
                .subscribeOn(KGSchedulers.io())
                .retry(this::shouldRetryAuth)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(this::handleQRCodeTimeout)
                .filter(response -> response.isSuccess() && response.getData() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showLoginLoading)
                .observeOn(KGSchedulers.io())
                .flatMap(response -> refreshUserAuth(user, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleAuthResult(user, response), this::onCheckAuthError);
    }

    /**
     * The new auth takes the expire time already held by the user before both the user and the
     * auth are saved.
     */
    private void onRefreshTokenResult(User user, Response<UserAuth> response) {
        KGLog.d(TAG, "loginUser, response: " + response);
        if (response.isSuccess() && response.getData() != null) {
            response.getData().setExpireTime(user.getExpireTime());
            user.setUserAuth(response.getData());
            UserManager.getInstance().saveUser(user);
            UserManager.getInstance().saveUserAuth(response.getData());
            loginResult(0, "登录成功");
        } else {
            loginResult(response.getCode(), response.getMsg());
        }
    }

    /**
     * If the chosen user is already the logged-in one, login completes at once. Otherwise the
     * chosen user's id and token are exchanged for a fresh auth, and any earlier exchange is
     * cancelled first.
     */
    public void loginUserAfterInterrupt(User user) {
        KGLog.d(TAG, "loginUser, user: " + user);
        User loginUser = UserManager.getInstance().getLoginUser();
        String loginUserId = loginUser.getUserId();
        if (user.getUserId().equals(loginUserId)) {
            loginResult(0, "登录成功");
        } else {
            RxUtil.disposeIfActive(mRefreshTokenDisposable);
            mRefreshTokenDisposable = UserRequests.exchangeUserAuth(user.getUserId(), user.getToken())
                    .retryWhen(new RetryWhenHandler(2))
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onRefreshTokenResult(user, response), this::onRefreshTokenError);

        }
    }

    /**
     * Cancels the code request, the auth polling and the token exchange, so no later result can
     * reach the callbacks.
     */
    @Override
    public void disposeAll() {
        KGLog.d(TAG, "disposeAll");
        RxUtil.disposeIfActive(mAuthDisposable);
        RxUtil.disposeIfActive(mGetQRCodeUrlDisposable);
        RxUtil.disposeIfActive(mRefreshTokenDisposable);
    }

    @Override
    public void loadQRCode() {
        KGLog.d(TAG, "loadQRCode");
        // Disposing first stops polling of a previous ticket before a new code is requested.
        disposeAll();
        mGetQRCodeUrlDisposable = loadQRCodeUrl()
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQRCodeUrlResponse, this::onLoadError);
    }

    @Override
    public void onReloadTooFrequently() {
        KGLog.d(TAG, "onReloadTooFrequently");
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loadError(-20, "调用重新加载太频繁"));
    }

    @Override
    public void onViewDestroy() {
        KGLog.d(TAG, "releaseView");
        disposeAll();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    public void setLoginCallback(LoginCallback callback) {
        mCallback = callback;
    }

    /**
     * 设置是否打断登陆
     *
     * @param isInterruptLogin 是否打断
     * @param callback 打断回调方法
     */
    public void setInterruptLogin(boolean isInterruptLogin, LoginInterruptCallback callback) {
        mIsInterruptLogin = isInterruptLogin;
        mInterruptCallback = callback;
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        super.setLoadWhenVisible(loadWhenVisible);
    }

    /**
     * 更新二维码布局
     */
    public void updateQRCodeSize(int width,int height){
        if(width > 0 && height > 0){
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateQRCodeSize width:" + width+ "  height:"+height);
            }
            qrcodeWidth = width;
            qrcodeHeight = height;
            ViewGroup.LayoutParams layoutParams = mIvQRCode.getLayoutParams();
            layoutParams.width = qrcodeWidth;
            layoutParams.height = qrcodeHeight;
            mIvQRCode.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParamsFlExpired = mFlExpired.getLayoutParams();
            layoutParamsFlExpired.width = qrcodeWidth;
            layoutParamsFlExpired.height = qrcodeHeight;
            mFlExpired.setLayoutParams(layoutParamsFlExpired);
        }
    }

    /**
     * Invoked on the main thread after the new user has already been saved through UserManager.
     */
    @Keep
    public interface LoginInterruptCallback {
        /**
         * 打断登录回调
         *
         * @param loginUser 登录用户信息
         * @param preUser 未登陆前用户
         */
        void onLoginInterrupt(User loginUser, User preUser);
    }
}
