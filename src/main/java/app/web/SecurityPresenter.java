/*
 * Loads a privacy or agreement HTML text into the binding's WebView according to a type code.
 * loadSecurityContent looks the text up in SettingsStore and falls back to a bundled asset file.
 * initView closes SecurityFragmentWithArgs when the type is empty or no text is found; otherwise
 * it configures the WebView and loads the text as inline HTML. release destroys the WebView before
 * the base class releases.
 */
package app.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.base.BaseViewModel;
import app.databinding.WebViewContentBinding2;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.util2.StorageManager;
import app.util2.ViewFocusUtils;

/**
 * 隐私协议
 */
public class SecurityPresenter extends BaseViewModel<WebViewContentBinding2> {
    /**
     * A code such as "2" or "15" that selects which stored text and asset to show.
     */
    private final String type;

    public SecurityPresenter(Context context, WebViewContentBinding2 binding, String type) {
        super(context, binding);
        this.type = type;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        binding.titleView.setBlackBackground();
        ViewFocusUtils.requestFocusFromTouchSafe(binding.webView);
        // An empty or null type goes to the else branch and closes the fragment without touching
        // the WebView settings.
        if (!TextUtils.isEmpty(type)) {
            // Non-empty here, so the switch in loadSecurityContent never sees null.
            String content = loadSecurityContent(type);
            // Codes outside the switch, and lookups where both the store and the asset are empty,
            // end here and close the fragment.
            if (TextUtils.isEmpty(content)) {
                ActivityStack.finishFragment(SecurityFragmentWithArgs.class);
                return;
            }
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Text zoom is a percentage, so 170 draws text at 1.7 times normal size; this applies
            // only when FeatureGate.enabled is false.
            if (!FeatureGate.enabled) {
                settings.setTextZoom(170);
            }
            //设置使 网页适应设备宽度
            settings.setUseWideViewPort(true);
            // 隐藏原声缩放控件
            settings.setDisplayZoomControls(false);
            // 启用内置缩放装置
            settings.setBuiltInZoomControls(true);
            // 启用缩放
            settings.setSupportZoom(true);
            // 以概览模式加载页面
            settings.setLoadWithOverviewMode(true);
            //加载网页
            binding.webView.loadData(content, "text/html; charset=UTF-8", null);
            // These file-access flags are set after loadData has been issued for the inline
            // content.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
        } else {
            ActivityStack.finishFragment(SecurityFragmentWithArgs.class);
        }

    }

    /**
     * Maps codes "2", "3", "15", "17" and "18" to a settings key and an asset name. Any other code
     * leaves the initial value in place, and initView then closes the fragment. For example, type
     * "15" with nothing stored under KG_CHILDREN_SECURITY_CONTEXT reads kg_children_security.html
     * from assets.
     */
    private String loadSecurityContent(String type) {
        String contents = "";
        switch (type) {
            case "2":
                // A stored copy takes priority; the asset is read only when the stored value is
                // empty.
                contents = SettingsStore.getInstance().getString("KG_APP_SECURITY_CONTEXT", "");
                if (TextUtils.isEmpty(contents) || contents.equals("")) {
                    // 当前Activity的上下文、HTML文件名
                    contents = StorageManager.getInstance().readAssetFile(context, "ku_app_security.html");
                }
                break;
            case "3":
                contents = SettingsStore.getInstance().getString("KG_USER_SECURITY_CONTEXT", "");
                if (TextUtils.isEmpty(contents) || contents.equals("")) {
                    // 当前Activity的上下文、HTML文件名
                    contents = StorageManager.getInstance().readAssetFile(context, "kg_user_security.html");
                }
                break;
            case "15":
                contents = SettingsStore.getInstance().getString("KG_CHILDREN_SECURITY_CONTEXT", "");
                if (TextUtils.isEmpty(contents) || contents.equals("")) {
                    contents = StorageManager.getInstance().readAssetFile(context, "kg_children_security.html");
                }
                break;
            case "17":
                contents = SettingsStore.getInstance().getString("KG_VIP_SECURITY_CONTEXT", "");
                if (TextUtils.isEmpty(contents) || contents.equals("")) {
                    contents = StorageManager.getInstance().readAssetFile(context, "kg_vip_security.html");
                }
                break;
            case "18":
                contents = SettingsStore.getInstance().getString("KG_K_SONG_VIP_SECURITY_CONTEXT", "");
                if (TextUtils.isEmpty(contents) || contents.equals("")) {
                    contents = StorageManager.getInstance().readAssetFile(context, "kg_k_song_vip_security.html");
                }
                break;
        }
        return contents;
    }

    @Override
    public void release() {
        // The binding may already be null by the time release runs, so the WebView is destroyed
        // only when the binding exists.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.release();
    }
}
