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
    private final String url;
    public AgentWebX5 agentWeb;

    public AgentWebPresenter(Context context, WebViewFragmentBinding binding, String url) {
        super(context, binding);
        this.url = url;
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(url) || "".equals(url)) {
            ActivityStack.findActivity(AgentWebUrlFragment.class);
            return;
        }
        agentWeb = AgentWebX5.G(ActivityStack.findAppCompatActivity(context))
                .l0(binding.webViewContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWebX5的父控件，设置aw的LayoutParams
                .c()
                .a()
                .e()
                .b()
                .a(url);
        agentWeb.x().e().setAllowFileAccess(false);
        agentWeb.x().e().setAllowFileAccessFromFileURLs(false);

        agentWeb.r().a("htdocForAddressShared", new AgentJsBridge());
        agentWeb.r().a("native", new AgentJsBridge());
        agentWeb.r().a("android", new AgentJsBridge());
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
            ActivityStack.finishFragment(WebViewFragment.class);
        }

        @JavascriptInterface
        public String getEthMac() {
            return KaraokeController.getInstance().getStatusText();
        }

        @JavascriptInterface
        public String getSN() {
            return KaraokeController.getInstance().getSerialNumber();
        }

        @JavascriptInterface
        public String getWifiMac() {
            return KaraokeController.getInstance().getCurrentMusicName();
        }

    }
}
