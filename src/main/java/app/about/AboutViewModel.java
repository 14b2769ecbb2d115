/*
 * Fills the help page through FragHelpBinding. initView first binds the project-query config
 * cached in SettingsStore, sets the version, device, Android, channel, SDK and MAC captions, and
 * then starts a network request. When that request succeeds, it caches the new JSON and binds it
 * again. release cancels the request and closes any open dialog before the base cleanup runs.
 * showPrivacyPolicy and showUserAgreement ignore repeated clicks, then either show a QrCodeModel
 * dialog on legacy devices or open a SecurityFragmentWithArgs page of type "2" or "3".
 */
package app.about;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateLibInfo;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ProjectQueryModel;

import app.base.BaseViewModel;
import app.util3.AppKeys;
import app.util3.ChannelUtils;
import app.databinding.FragHelpBinding;
import qs.dialog.QrCodeModel;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.network2.ApiService;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AppUtils;
import app.util2.ClickGuard;
import app.util2.DeviceInfo2;
import app.util2.ApiHeaders;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.web.SecurityFragmentWithArgs;
import retrofit2.Call;

public class AboutViewModel extends BaseViewModel<FragHelpBinding> {
    private QrCodeModel webDialog;
    /**
     * Kept so that release can cancel the project query if it is still running when the page is
     * released.
     */
    private Call<BaseResponseModel> pendingCall;

    public AboutViewModel(Context context, FragHelpBinding binding) {
        super(context, binding);
    }

    /**
     * 发起请求获取项目查询配置。
     */
    private void requestProjectQuery() {
        ApiService apiService = ApiClient.getInstance().createService(ApiService.class);
        // The call is kept in the field before enqueue, so release can reach it. If this runs
        // again, the field points only to the newest call.
        pendingCall = apiService.getProjectInfo("6869590aeff895d7b9944107af1fbe1e");
        pendingCall.enqueue(new HttpCallback() {
            @Override
            protected void onError(String requestMsg, int responseCode, String responseBody) {
                // On failure nothing is rebound, so the page keeps the config it bound from the
                // cache in initView.
                super.onError(requestMsg, responseCode, responseBody);
            }

            @Override
            protected void onSuccess(String requestMsg, BaseResponseModel responseBody) {
                // The raw JSON is saved under the key that initView reads, so the next time the
                // page opens it shows this config before the network answers.
                SettingsStore.getInstance().putString("PREF_QUERY2_CONFIG", responseBody.getData());
                ProjectQueryModel entity = JsonUtils.fromJson(ProjectQueryModel.class, responseBody.getData());
                binding.setProjectQuery(entity);
            }
        });
    }

    @Override
    protected void initView() {
        // The device row is hidden only for variant M with debug logging off. Variant M with debug
        // logging on, and every other variant, show it.
        binding.device.setVisibility((ChannelUtils.isVariantM() && !SettingsStore.getInstance().isDebugLogEnabled()) ? View.GONE : View.VISIBLE);
        // When nothing is cached yet, the default null is passed to fromJson. Fresh data comes
        // later from requestProjectQuery.
        ProjectQueryModel entity = JsonUtils.fromJson(ProjectQueryModel.class, SettingsStore.getInstance().getString("PREF_QUERY2_CONFIG", null));
        binding.setProjectQuery(entity);
        binding.versionName.setText(String.format(context.getString(R.string.caption_show_version_name), "V2.2.46"));
        binding.versionCode.setText(String.format(context.getString(R.string.caption_show_version_code), 24013017));
        binding.device.setText(String.format(context.getString(R.string.caption_device), KaraokeController.getInstance().getQuality()));
        binding.androidVersion.setText(String.format(context.getString(R.string.caption_android_version), Build.VERSION.RELEASE));
        // The tag defaults to "3". The "-1" check comes first, so "-10" gives "1", "20" gives "2"
        // and "5" keeps "3".
        String channelTag = "3";
        if (AppKeys.AppConfig.USER_ID_TEXT.contains("-1")) {
            channelTag = "1";
        } else if (AppKeys.AppConfig.USER_ID_TEXT.contains("0")) {
            channelTag = "2";
        }
        // The suffix is added after formatting. With tag "2", the caption ends in "_32".
        binding.channelVersion.setText(String.format(context.getString(R.string.caption_channel_version), AppUtils.getChannel()) + "_3" + channelTag);
        // Variant G uses a different caption template for the same SDK string.
        binding.kgSdkVersion.setText(ChannelUtils.isVariantG() ? String.format(context.getString(R.string.caption_kgsdk_version2), UltimateLibInfo.string1()) :
                String.format(context.getString(R.string.caption_kgsdk_version), UltimateLibInfo.string1()));
        binding.macAddress.setVisibility(TextUtils.isEmpty(ApiHeaders.getMacAddress()) || ApiHeaders.getMacAddress() == null ? View.GONE : View.VISIBLE);
        binding.macAddress.setText(String.format(context.getString(R.string.caption_mac_address), ApiHeaders.getMacAddress()));
        // Started after the cached config is bound, so a successful response replaces it.
        requestProjectQuery();
        binding.title.setTitle(context.getString(R.string.title_help));
    }

    /**
     * 释放页面持有的网络请求和弹窗资源。
     */
    @Override
    public void release() {
        // Cancelled before super.release so that a late response does not bind into a released
        // page.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        if (webDialog != null) {
            webDialog.dismiss();
        }
        super.release();
    }

    public void showPrivacyPolicy() {
        // Continues only when isClickAllowed returns true.
        if (!ClickGuard.isClickAllowed()) return;
        // Legacy devices get a dialog built from a Base64 address. Other devices switch to a page
        // of type "2".
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            String base64 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=";
            // The field holds only the latest dialog, so release dismisses only that one.
            webDialog = new QrCodeModel(context, new String(Base64.decode(base64, Base64.DEFAULT)));
            webDialog.show();
        } else {
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("2").build(), false);
        }
    }

    public void showUserAgreement() {
        // Same click guard as showPrivacyPolicy, so a double press opens only one dialog or page.
        if (!ClickGuard.isClickAllowed()) return;
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            String base64 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=";
            // This replaces the field, so an earlier dialog from showPrivacyPolicy is no longer
            // dismissed by release.
            webDialog = new QrCodeModel(context, new String(Base64.decode(base64, Base64.DEFAULT)));
            webDialog.show();
        } else {
            // Type "3" selects the agreement page, where showPrivacyPolicy passes "2".
            ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder().withType("3").build(), false);
        }
    }
}
