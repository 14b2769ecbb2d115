package app.ack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

/**
 * Keeps the gateway's answers to retries. A retried request that comes back with a code of 600
 * to 799 is the gateway's own verdict rather than a failed host, so AckInterceptor stops trying
 * further hosts; for a 6xx code the status is kept against the visited URL.
 */
public class DialogBindingBase {

    public static volatile DialogBindingBase instance;

    public final Map<String, Integer> retryStatusByUrl = new ConcurrentHashMap<>();

    public static DialogBindingBase getInstance() {
        if (instance == null) {
            synchronized (DialogBindingBase.class) {
                if (instance == null) {
                    instance = new DialogBindingBase();
                }
            }
        }
        return instance;
    }

    /**
     * True when the response carries one of the gateway's verdict codes (600 to 799).
     */
    public boolean shouldRetryResponse(Response response) {
        return response != null && response.code() >= 600 && response.code() < 800;
    }

    /**
     * The verdict of the response: its code.
     */
    public int getRetryStatus(Response response) {
        return response == null ? 0 : response.code();
    }

    public void markRetry(String url, int retryStatus) {
        if (url != null) {
            retryStatusByUrl.put(url, retryStatus);
        }
    }

}
