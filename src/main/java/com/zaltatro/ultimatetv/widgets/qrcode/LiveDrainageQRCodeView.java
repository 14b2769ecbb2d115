/*
 * Shows a QR code for a live room link that is built locally, with no network request. loadQRCode
 * joins mDomainName and mRoomId into one string, renders it with QRCodeUtil and reports
 * onQRCodeDisplay, or reports loadError(-1) when either part is null. Because nothing runs
 * asynchronously, disposeAll and onViewDestroy cancel nothing.
 */
package com.zaltatro.ultimatetv.widgets.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.zaltatro.ultimatetv.util.CallbackUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class LiveDrainageQRCodeView extends BaseQRCodeView {
    public static final String TAG = LiveDrainageQRCodeView.class.getSimpleName();
    public Callback mCallback;

    /**
     * Default values that the setters replace. loadQRCode joins them by plain concatenation, so
     * the domain string must end where the room id should follow.
     */
    public String mRoomId = "1241678";
    public String mDomainName = "https://live.example/?pullType=room&roomId=";

    public LiveDrainageQRCodeView(@NonNull Context context) {
        super(context);
    }

    public LiveDrainageQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveDrainageQRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLiveDrainageDomainName(String domainName) {
        mDomainName = domainName;
    }

    public void setLiveRoomId(String roomId) {
        mRoomId = roomId;
    }

    private void loadQRCodeFailed(int code, String msg) {
        KGLog.d(TAG, "loadQRCodeFailed, code: " + code + ", msg: " + msg);
        if (mCallback != null) {
            mCallback.loadError(code, msg);
        }
    }

    private void onLoading() {
        mPbLoading.setVisibility(VISIBLE);
    }

    /**
     * The QR side is the smaller side of the image view once it has been laid out. For example,
     * 600×400 gives 400. Before layout the width and height are 0, so 470 is used.
     */
    public void loadQRCodeSuccess(String url) {
        mPbLoading.setVisibility(GONE);
        int width = mIvQRCode.getWidth();
        int height = mIvQRCode.getHeight();
        int qrCodeSize = 470;
        if (width > 0 && height > 0) {
            qrCodeSize = Math.min(width, height);
        }
        mIvQRCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, qrCodeSize));
        if (mCallback != null) {
            mCallback.onQRCodeDisplay();
        }
    }

    /**
     * Left empty because this view starts no subscriptions.
     */
    @Override
    public void disposeAll() {

    }

    @Override
    public void loadQRCode() {
        KGLog.d(TAG, "loadQRCode");
        // Only null is checked, so an empty room id still produces a code. For example,
        // setLiveRoomId(null) leads to loadError(-1, ...).
        if (mDomainName != null && mRoomId != null) {
            loadQRCodeSuccess(mDomainName + mRoomId);
        } else {
            loadQRCodeFailed(-1, "直播引流url不合法");
        }
    }

    @Override
    public void onReloadTooFrequently() {
        KGLog.d(TAG, "onReloadTooFrequently");
        CallbackUtil.catchAndCheckNull(mCallback, callback -> callback.loadError(-20, "调用重新加载太频繁"));
    }

    @Override
    public void onViewDestroy() {
        KGLog.d(TAG, "releaseView");
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void reloadQRCode() {
        super.reloadQRCode();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setLoadWhenVisible(boolean loadWhenVisible) {
        super.setLoadWhenVisible(loadWhenVisible);
    }

    @Keep
    public interface Callback {

        void loadError(int code, String msg);

        void onQRCodeDisplay();

    }
}
