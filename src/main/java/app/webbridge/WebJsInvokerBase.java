package app.webbridge;

import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebView;

/**
 * Runs a piece of JavaScript in the page of a web view and hands its result to the callback.
 * Subclasses decide on which thread this happens.
 */
public class WebJsInvokerBase {

    private final WebView webView;

    protected WebJsInvokerBase(WebView webView) {
        this.webView = webView;
    }

    public void evaluate(String js, ValueCallback<String> valueCallback) {
        webView.evaluateJavascript(js, valueCallback);
    }
}
