/*
 * Creates a platform WebView at runtime inside flRoot, loads the url, and tears it down in
 * release. When useSystemWebView is true, the page gets a JavaScript bridge named "android", focus
 * stays on the container, and onKeyDown turns D-pad, enter and back presses into calls to the
 * page's window.keydown. Otherwise the WebView takes focus and keys go to the base class. The
 * WebViewClient records each started page URL in currentPageUrl, and the bridge's three getters
 * compare it with the starting url before returning a value.
 */
package app.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;

import qs.sb.AppContextHolder;
import app.base.BaseViewModel;
import app.databinding.FragWebViewBinding;
import app.user.KaraokeController;
import qs.log.Logger;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import qs.util.FeatureFlags;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class WebViewPresenter extends BaseViewModel<FragWebViewBinding> {
    private final String url;
    private final boolean useSystemWebView;
    public WebView webView;
    /**
     * Written by onPageStarted on the UI thread and read by bridge methods, which WebView runs on
     * its own background thread. volatile makes the latest write visible to those reads.
     */
    private volatile String currentPageUrl;

    protected WebViewPresenter(Context context, FragWebViewBinding binding, String url,boolean useSystemWebView) {
        super(context, binding);
        this.url = url;
        this.useSystemWebView = useSystemWebView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        binding.titleText.setBlackBackground();
        // Without a url no WebView is created, so webView stays null and release skips its
        // teardown block.
        if (TextUtils.isEmpty(url)) {
            ActivityStack.finishFragment(WebViewFragment.class);
            return;
        }

        webView = new WebView(context);
        webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
        // 隐藏视图 等待内容加载完成后再展示
        webView.setVisibility(View.INVISIBLE);
        // Switches to software rendering only when the feature flag is on.
        if (FeatureFlags.getInstance().isSoftwareLayerEnabled()) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Text zoom is a percentage, so 170 means 1.7 times normal size, applied only when
        // FeatureGate.enabled is false.
        if (!FeatureGate.enabled) {
            webView.getSettings().setTextZoom(170);
        }
        // -1, -1 are MATCH_PARENT for width and height.
        binding.flRoot.addView(webView, -1, -1);

        if (useSystemWebView) {
            webView.addJavascriptInterface(new WebViewJsBridge(this), "android");
            // In this mode focus is kept off the WebView, and keys reach the page only through
            // onKeyDown and handleKeyCode.
            binding.flRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            binding.flRoot.setBackgroundResource(R.drawable.bg);
        } else {
            binding.flRoot.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            binding.flRoot.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            // In the default mode the WebView itself gets focus, so it handles navigation keys
            // directly.
            ViewFocusUtils.requestFocusFromTouchSafe(webView);
        }

        //如果希望点击超链接的时候不调用系统的浏览器而是在webView中直接显示的效
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated for each page start and read by isCurrentPageFromStartOrigin to decide
                // whether the bridge getters answer.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reveals the WebView that was hidden at creation once the first page finishes;
                // later loads leave it visible.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells WebView that
                // the navigation was handled here.
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 是否保存密码
        settings.setSavePassword(false);
        // 系统资源访问，保证系统安全
        settings.setAllowFileAccess(false);
        // 本地文件File URLs，保证系统安全
        settings.setAllowFileAccessFromFileURLs(false);
        // File URL跨域访问其他File URLs，保证系统安全
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 地理位置服务，权限判断
        settings.setGeolocationEnabled(false);
        // Content Provider，保证系统安全
        settings.setAllowContentAccess(false);
        //设置使 网页适应设备宽度
        settings.setUseWideViewPort(true);
        // 以概览模式加载页面
        settings.setLoadWithOverviewMode(true);

        // Starts the load only after the clients and settings are in place, so the first page
        // already runs under them.
        webView.loadUrl(url);
    }

    @Override
    public void release() {
        // The WebView is detached, stopped and has its JavaScript and clients removed before
        // destroy, so callbacks do not reach this presenter during teardown. Errors from destroy
        // are swallowed, and nulling the field makes a second release skip this block.
        if (webView != null) {
            if (binding != null) {
                binding.flRoot.removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            //清空历史记录
            webView.clearHistory();
            //清空WebView的视图
            webView.clearView();
            //清理View
            webView.removeAllViews();
            try {
                //销毁WebView
                webView.destroy();
            } catch (Exception e) {
            }
            webView = null;
        }
        // Only the bridge mode refreshes user information, using the application context, which
        // outlives this presenter.
        if (useSystemWebView) {
            //刷新用户信息
            UltimateTv.getInstance().refreshUserInfo(AppContextHolder.getAppContext(), null);
        }
        super.release();
    }

    /**
     * The WebView is paused when the view is attached and resumed in onVisibleView, so a null
     * check is needed because initView may have returned before creating it.
     */
    @Override
    protected void onAttachView() {
        if (webView != null) {
            webView.onPause();
        }
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (useSystemWebView) {
            // Only ACTION_DOWN is remapped; other actions, such as the matching key-up, go to the
            // base handler.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return handleKeyCode(event.getKeyCode());
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Compares scheme and host case-insensitively and the port exactly. Two URLs that differ only
     * in path and host letter case match, while a different scheme, or a port written on one side
     * only, does not, because Uri.getPort gives -1 when no port is written. Returns false before
     * any page has started.
     */
    private boolean isCurrentPageFromStartOrigin() {
        String page = currentPageUrl;
        if (page == null || url == null) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri current = Uri.parse(page);
        return equalsIgnoreCaseNullable(start.getScheme(), current.getScheme())
                && equalsIgnoreCaseNullable(start.getHost(), current.getHost())
                && start.getPort() == current.getPort();
    }

    /**
     * Two nulls count as equal, so URLs that both lack a host can still match on that part.
     */
    private static boolean equalsIgnoreCaseNullable(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * Rewrites the key into the value the page's window.keydown expects and runs it as a
     * javascript: URL. For example, KEYCODE_DPAD_UP becomes 119 and loads
     * javascript:window.keydown(119). Unmapped keys return false without touching the page, and
     * onKeyDown returns that false directly.
     */
    private boolean handleKeyCode(int key) {
        boolean consumed = true;
        switch (key) {
            case KeyEvent.KEYCODE_DPAD_UP:
                key = 119;  // 'w'
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                key = 115;  // 's'
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                key = 97;   // 'a'
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                key = 100;  // 'd'
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                key = 13;   // '\r'
                break;
            case KeyEvent.KEYCODE_BACK:
                key = 98;   // 'b'
                break;
            default:
                consumed = false;
        }
        if (consumed) {
            webView.loadUrl("javascript:window.keydown(" + key + ")");
        }
        return consumed;
    }

    /**
     * Holds the presenter so that each getter can check the current page's origin before
     * answering; exit closes WebViewFragment.
     */
    static class WebViewJsBridge {

        private final WebViewPresenter owner;

        WebViewJsBridge(WebViewPresenter owner) {
            this.owner = owner;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            ToastUtils.show(toast);
        }

        @JavascriptInterface
        public void showLog(String log) {
            Logger.e(log);
        }

        @JavascriptInterface
        public void exit() {
            ActivityStack.finishFragment(WebViewFragment.class);
        }

        @JavascriptInterface
        public String getEthMac() {
            // Pages whose origin differs from the starting url get null, so only pages from the
            // first scheme, host and port receive the KaraokeController value.
            if (!owner.isCurrentPageFromStartOrigin()) {
                return null;
            }
            return KaraokeController.getInstance().getStatusText();
        }

        @JavascriptInterface
        public String getSN() {
            // The same origin check applies here before the album name is returned.
            if (!owner.isCurrentPageFromStartOrigin()) {
                return null;
            }
            return KaraokeController.getInstance().getAlbumName();
        }

        @JavascriptInterface
        public String getWifiMac() {
            // The same origin check applies here before the current music name is returned.
            if (!owner.isCurrentPageFromStartOrigin()) {
                return null;
            }
            return KaraokeController.getInstance().getCurrentMusicName();
        }

    }
}
