/*
 * Opens a URL in an AgentWebX5 web view inside the binding's webViewContent container, and lets
 * the loaded page call back into the app through JavaScript. initView builds the web view and
 * starts loading the URL. It then turns off file access and registers a bridge object under three
 * JavaScript names. Page scripts use the bridge to show toasts, write logs, close the hosting
 * fragment, or read text from the KaraokeController singleton.
 */
package app.web;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.just.agentwebX5.AgentWebX5;

import app.base.BaseViewModel;
import app.databinding.WebViewFragmentBinding;
import app.user.KaraokeController;
import qs.log.Logger;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;

public class AgentWebPresenter extends BaseViewModel<WebViewFragmentBinding> {
    /**
     * The page address. If it is null or empty, initView closes the fragment instead of loading
     * anything.
     */
    private final String url;
    /**
     * Stays null when initView returns early, so code that uses it must check it first.
     */
    public AgentWebX5 agentWeb;

    public AgentWebPresenter(Context context, WebViewFragmentBinding binding, String url) {
        super(context, binding);
        this.url = url;
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(url) || "".equals(url)) {
            ActivityStack.finishFragment(AgentWebUrlFragment.class);
            return;
        }
        agentWeb = AgentWebX5.with(ActivityStack.findAppCompatActivity(context))
                .setAgentWebParent(binding.webViewContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWebX5的父控件，设置aw的LayoutParams
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(url);
        // These file settings are applied only after go(url) has already started the load.
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(false);
        agentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);

        // Each name gets its own stateless instance, so android.exit() and native.exit() from a
        // page do the same thing.
        agentWeb.getJsInterfaceHolder().addJavaObject("htdocForAddressShared", new AgentJsBridge());
        agentWeb.getJsInterfaceHolder().addJavaObject("native", new AgentJsBridge());
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AgentJsBridge());
    }

    private static class AgentJsBridge {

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
            // Closes the same fragment that initView closes when the url is missing.
            ActivityStack.finishFragment(AgentWebUrlFragment.class);
        }

        @JavascriptInterface
        public String getEthMac() {
            // Returns the controller's status text unchanged.
            return KaraokeController.getInstance().getStatusText();
        }

        @JavascriptInterface
        public String getSN() {
            return KaraokeController.getInstance().getAlbumName();
        }

        @JavascriptInterface
        public String getWifiMac() {
            return KaraokeController.getInstance().getCurrentMusicName();
        }

    }
}
