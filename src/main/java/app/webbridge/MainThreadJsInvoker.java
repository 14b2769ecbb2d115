/*
 * Makes JavaScript evaluation through WebJsInvokerBase happen on the main thread. evaluate checks
 * the calling thread. Called from another thread, it posts a task to a main-looper handler, and
 * that task calls evaluate again, which then reaches the base implementation. Instances are made
 * only through create.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebView;

public class MainThreadJsInvoker extends WebJsInvokerBase {

    private WebView webView;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadJsInvoker(WebView webView) {
        super(webView);
        this.webView = webView;
    }

    private void runOnMainThread(String jsMethodName, ValueCallback callback) {
        final String finalJsMethodName = jsMethodName;
        final ValueCallback finalCallback = callback;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadJsInvoker.this.evaluate(finalJsMethodName, finalCallback);
            }
        });

    }

    public static MainThreadJsInvoker create(WebView webView) {
        return new MainThreadJsInvoker(webView);
    }

    @Override
    public void evaluate(final String jsMethodName,final ValueCallback<String> valueCallback) {
        // Comparing with the main looper's thread skips the post when already on it, so such calls
        // run synchronously.
        if (Thread.currentThread()!= Looper.getMainLooper().getThread()){
            this.runOnMainThread(jsMethodName,valueCallback);
            return;
        }
        super.evaluate(jsMethodName,valueCallback);
    }
}
