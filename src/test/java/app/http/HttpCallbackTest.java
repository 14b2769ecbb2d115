/*
 * Calls HttpCallback.onResponse directly with a FakeCall that only supplies a request URL and with
 * a body parsed from literal JSON, so no network is involved. The anonymous subclass records what
 * onSuccess and onError receive in the test's fields. Each test checks which of the two ran and
 * with what values. The first test also feeds the delivered data to JsonUtils.fromJsonList, and
 * the second idles the main looper so the toast can appear.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.google.gson.Gson;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util2.JsonUtils;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app backend's envelope as HttpCallback reads it: data of any JSON shape, and the server's message on failure. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    /**
     * Written only by the callback below, so a field still at its default means that branch never
     * ran.
     */
    private String url;
    private BaseResponseModel success;
    private String errorMsg;
    private int errorCode;

    private final HttpCallback callback = new HttpCallback() {
        @Override
        protected void onSuccess(String actionUrl, BaseResponseModel body) {
            url = actionUrl;
            success = body;
        }

        @Override
        protected void onError(String actionUrl, int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }
    };

    private static BaseResponseModel parse(String json) {
        // GsonConverterFactory reads the body with a plain Gson, as here.
        return new Gson().fromJson(json, BaseResponseModel.class);
    }

    @Test
    public void code200DeliversTheDataAsJsonTheListParserReads() {
        BaseResponseModel body = parse("{\"code\":200,\"message\":\"ok\",\"data\":[{\"title\":\"How?\",\"answer\":\"Like this.\"}]}");
        // The request URL carries the query type=1, which the next check expects to be dropped.
        callback.onResponse(new FakeCall("http://127.0.0.1/api/app/monitor/fq?type=1"), Response.success(body));

        // actionUrl is the request URL without its query string.
        assertEquals("http://127.0.0.1/api/app/monitor/fq", url);
        // The data array must reach fromJsonList in a form it reads: here one item with its title
        // and answer.
        List<QueryItemData> items = JsonUtils.fromJsonList(QueryItemData.class, success.getData());
        assertEquals(1, items.size());
        assertEquals("How?", items.get(0).getTitle());
        assertEquals("Like this.", items.get(0).getAnswer());
    }

    @Test
    public void anotherCodeGoesToOnErrorAndToastsTheServersMessage() {
        BaseResponseModel body = parse("{\"code\":500,\"message\":\"Service busy\",\"data\":null}");
        // The HTTP response itself is a success; only the envelope's code 500 sends it to onError.
        callback.onResponse(new FakeCall("http://127.0.0.1/api/app/cc/advertise"), Response.success(body));
        // The toast is shown through the main looper, so it only appears after idling.
        ShadowLooper.shadowMainLooper().idle();

        // success still being null shows that onSuccess did not run for code 500.
        assertNull(success);
        assertEquals(500, errorCode);
        assertEquals("Service busy", errorMsg);
        assertEquals("Service busy", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Holds a fixed request only; execute and enqueue throw, so any attempt to actually perform
     * the call fails the test, and clone builds a new FakeCall with the same URL.
     */
    private static final class FakeCall implements Call<BaseResponseModel> {
        private final Request request;

        FakeCall(String url) {
            request = new Request.Builder().url(url).build();
        }

        @Override public Response<BaseResponseModel> execute() { throw new UnsupportedOperationException(); }
        @Override public void enqueue(Callback<BaseResponseModel> callback) { throw new UnsupportedOperationException(); }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<BaseResponseModel> clone() { return new FakeCall(request.url().toString()); }
        @Override public Request request() { return request; }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
