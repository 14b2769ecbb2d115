/*
 * Retrofit callback that turns every outcome of a call into one of two hooks, onSuccess or
 * onError, which subclasses override. onResponse and onFailure sort each outcome. An HTTP 200 with
 * a body whose code equals successCode goes to onSuccess. Other statuses, missing bodies,
 * mismatched body codes and transport exceptions all pass through handleCanceled, which logs the
 * URL and message, shows a toast while errorMsgShow is true, and then calls onError with a numeric
 * code. A canceled call reaches neither hook.
 */
package app.http;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import androidx.annotation.NonNull;
import qs.log.Logger;
import qs.toast.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpCallback implements Callback<BaseResponseModel> {

    /**
     * Compared with the code field inside the response body, not the HTTP status; only the
     * one-argument constructor changes it.
     */
    private int successCode = 200;
    /**
     * Gates only the toast in handleCanceled; onError is called whether or not it is set.
     */
    private boolean errorMsgShow = true;

    public HttpCallback() {
    }

    public HttpCallback(int successCode) {
        this.successCode = successCode;
    }

    private void handleResponse(String actionUrl, BaseResponseModel body) {
        // Example: with successCode 0, a body code of 0 reaches onSuccess, while a body code of 1
        // reaches onError with code 1 and the body's own message.
        if (body.getCode() == successCode) {
            onSuccess(actionUrl, body);
        } else {
            handleCanceled(actionUrl, body.getMessage(), body.getCode());
        }
    }

    private void handleHttpError(String actionUrl, int responseCode) {
        String desc;
        // Codes are 400000 plus the HTTP status, so 404 gives 400404; any status not listed,
        // including a 200 with no body, keeps 400005.
        int ret = 400005;
        switch (responseCode) {
            case 400:
                desc = MyApplication_.getInstance().getString(R.string.http_request_400_code_error);
                ret = 400400;
                break;
            case 403:
                desc = MyApplication_.getInstance().getString(R.string.http_request_403_code_error);
                ret = 400403;
                break;
            case 404:
                desc = MyApplication_.getInstance().getString(R.string.http_request_403_code_error);
                ret = 400404;
                break;
            case 500:
                desc = MyApplication_.getInstance().getString(R.string.http_request_500_code_error);
                ret = 400500;
                break;
            case 502:
                desc = MyApplication_.getInstance().getString(R.string.http_request_502_code_error);
                ret = 400502;
                break;
            case 503:
                desc = MyApplication_.getInstance().getString(R.string.http_request_503_code_error);
                ret = 400503;
                break;
            default:
                desc = MyApplication_.getInstance().getString(R.string.http_request_503_code_error);
                break;
        }
        handleCanceled(actionUrl, desc, ret);
    }

    private void handleCanceled(String actionUrl, String descriptionRes, int ret) {
        Logger.log("=========Canceled========url=" + actionUrl + "==errorMsg==" + descriptionRes);
        if (errorMsgShow) {
            ToastUtils.show(descriptionRes);
        }
        onError(actionUrl, ret, descriptionRes);
    }

    /*请求成功接口*/
    protected void onSuccess(String actionUrl, BaseResponseModel body) {

    }

    /*请求失败接口*/
    protected void onError(String actionUrl, int errorCode, String errorMsg) {

    }

    @Override
    public void onFailure(Call<BaseResponseModel> call, @NonNull Throwable t) {
        // Returning here means neither onError nor a toast follows a cancel.
        if (call.isCanceled()) {
            return;
        }
        // Unlike onResponse, this URL keeps its query string.
        String actionUrl = call.request().url().toString();
        String errorDesc = null;
        // A throwable that is not an IOException keeps this null description and code 0 when
        // passed on.
        int errorType = 0;
        if (t instanceof SocketTimeoutException) {
            errorDesc = MyApplication_.getInstance().getString(R.string.http_request_socket_timeout);
            errorType = 400001;
        } else if (t instanceof ConnectException) {
            errorDesc = MyApplication_.getInstance().getString(R.string.http_request_connect_error);
            errorType = 400002;
        } else if (t instanceof UnknownHostException) {
            errorDesc = MyApplication_.getInstance().getString(R.string.http_request_unknown_host_error);
            errorType = 400003;
        } else if (t instanceof IOException) {
            errorDesc = MyApplication_.getInstance().getString(R.string.http_request_io_error);
            errorType = 400004;

            // Either message turns toasts off for this callback instance, and the flag stays false
            // for any later use of the same instance; onError still runs.
            if ("Socket closed".equals(t.getMessage())
                    || "\\n not found: limit=1 content=0d…".equals(t.getMessage())) {
                errorMsgShow = false;
            }
        }

        handleCanceled(actionUrl, errorDesc, errorType);
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponseModel> call, @NonNull Response<BaseResponseModel> response) {
        String actionUrl = call.request().url().toString();
        // Strips the query, so a URL ending in /tabs?id=3 is reported as ending in /tabs.
        if (actionUrl.contains("?")) {
            actionUrl = actionUrl.substring(0, actionUrl.indexOf("?"));
        }
        int responseCode = response.code();
        // The HTTP status is checked first; the body's own code is compared with successCode only
        // after this.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            BaseResponseModel body = response.body();
            if (body != null) {
                handleResponse(actionUrl, body);
            } else {
                handleHttpError(actionUrl, responseCode);
            }
        } else {
            handleHttpError(actionUrl, responseCode);
        }
    }

    /**
     * Returns this so it can be chained straight after the constructor in an enqueue call.
     */
    public HttpCallback setErrorMsgShow(boolean errorMsgShow) {
        this.errorMsgShow = errorMsgShow;
        return this;
    }
}
