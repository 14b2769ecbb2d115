/*
 * Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves: puts a web view (the X5
 * name over Android's WebView) with a thin loading bar into a parent view, loads a URL, and gives
 * access to the view's settings, its JavaScript objects, its life cycle and the back key. Written
 * from the app's callers; only the members they use.
 */
package com.just.agentwebX5;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

public class AgentWebX5 {

    private static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#1aad19");

    private final WebView webView;

    private AgentWebX5(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings(webView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    /**
     * The back key goes one page back while the view has a page to go back to; returns whether the
     * key was used.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean showIndicator;
        private int indicatorColor = DEFAULT_INDICATOR_COLOR;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Shows a thin bar along the top that fills as the page loads.
         */
        public AgentBuilder useDefaultIndicator() {
            showIndicator = true;
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            indicatorColor = DEFAULT_INDICATOR_COLOR;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (showIndicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgressTintList(android.content.res.ColorStateList.valueOf(indicatorColor));
                int height = Math.max(1, Math.round(3 * activity.getResources().getDisplayMetrics().density));
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            if (parent != null) {
                parent.addView(frame, layoutParams != null ? layoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new PreAgentWeb(new AgentWebX5(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWebX5 agentWeb;

        private PreAgentWeb(AgentWebX5 agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWebX5 go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public static final class AgentWebSettings {
        private final WebView webView;

        private AgentWebSettings(WebView webView) {
            this.webView = webView;
        }

        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView webView;

        private JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        /**
         * Makes the object's @JavascriptInterface methods callable from the page under the name.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Stops the page and frees the view.
         */
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
