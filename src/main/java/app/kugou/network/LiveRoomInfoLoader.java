/*
 * Loads live room info as a Program through an Rx request and delivers the outcome to an
 * ApiCallback on the main thread. Server failures go to onError with the server's code and
 * message, except user-invalid codes, which open the account exception dialog instead of calling
 * back. Any thrown error maps to ERROR_CODE with a localized tip.
 */
package app.kugou.network;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateVideoApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Program;
import com.qs.kugou.tv.utils.ErrorCode;

import qs.sb.AppContextHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class LiveRoomInfoLoader {
    private static final int ERROR_CODE = -200;

    private LiveRoomInfoLoader() {
    }

    /**
     * The returned Disposable lets the caller cancel; the request itself is subscribed on the io
     * scheduler.
     */
    public static Disposable fetchLiveRoom(String roomId, final ApiCallback<Program> kgApiCallback) {
        return UltimateVideoApi.getLiveRoomInfo(roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(kgApiCallback, response),
                        e -> handleError(kgApiCallback, e));
    }

    private static void handleResponse(ApiCallback callback, Response response) throws Exception {
        if (callback != null) {
            // Success needs both the success flag and non-null data; a successful response with
            // null data goes to onError.
            if (response.isSuccess() && response.getData() != null) {
                callback.onSuccess((Program) response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    callback.onError(response.code, response.msg);
                }
            }
        }
    }

    private static void handleError(ApiCallback callback, Throwable e) throws Exception {
        if (callback != null) {
            callback.onError(ERROR_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }
}
