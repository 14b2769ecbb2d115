/*
 * Shows a dialog listing exit-window entries for the account flow, where the user can follow one
 * entry or dismiss the dialog. initViews sets the title and list orientation, then fills the
 * adapter from the JSON cached under PREF_EXIT_ACCOUNT_DATA_NEW or, when that cache is missing,
 * empty or "[]", from a request for window resource 1 whose raw data is cached first. Both paths
 * pass the parsed list through ExitWindowSampler.sampleRandomWindows and then focus the cancel
 * view. The pending request is kept in a field so onDestroy can cancel it.
 */
package app.model3;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;

import app.api2.WindowResourceApi;
import app.databinding.ExitAccountBinding;
import app.home.HomeItemHelper;
import app.home.ThemeConfig;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.model.BindingDialogFragment;
import app.model2.ExitWindowAdapter;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import org.androidannotations.annotations.EFragment;
import retrofit2.Call;
import ui.exit.ExitWindowSampler;

@EFragment
public class ExitAccountFragment extends BindingDialogFragment<ExitAccountBinding> {

    /**
     * Set only when the cache is missing; otherwise it stays null, which onDestroy allows for.
     */
    private Call<BaseResponseModel> request;

    // 返回键关闭弹窗
    private boolean handleKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Checks the event's own key code. Returning true consumes Back so it closes only through
        // dismissSafely, and every other key returns false and keeps its default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismissSafely();
            return true;
        }
        return false;
    }

    @Override
    protected void initViews() {
        // The fragment is handed to the binding and to the adapter, so the layout and list items
        // can reach its public methods.
        binding.setTipsModel(this);

        binding.titleView.setText(ThemeConfig.getInstance().getAppUserOutTitle());

        // Horizontal when FeatureGate is enabled, vertical otherwise.
        binding.windowList.setLayoutManager(new LinearLayoutManager(requireContext(), FeatureGate.isEnabled() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        binding.setLogoutModel(new ExitWindowAdapter(requireContext(), null, R.layout.item_exit_account, this));

        String dataString = SettingsStore.getInstance().getString("PREF_EXIT_ACCOUNT_DATA_NEW", null);
        // A cached "[]" counts as missing, so an empty server answer is requested again on the
        // next open instead of showing an empty list.
        if (TextUtils.isEmpty(dataString) || "[]".equals(dataString)) {
            loadExitAccounts();
        } else {
            ArrayList<ExitWindowModel> models = JsonUtils.fromJsonList(ExitWindowModel.class, dataString);
            binding.getLogoutModel().setDataWithDiff(ExitWindowSampler.sampleRandomWindows(models));
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tipsLogoutCancelView);
        }

        requireDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyDown(dialog, keyCode, event));
    }

    private void loadExitAccounts() {
        request = ApiClient.getInstance().createService(WindowResourceApi.class).getWindowResource(1);
        request.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel data) {
                ArrayList<ExitWindowModel> models = JsonUtils.fromJsonList(ExitWindowModel.class, data.getData());
                // The unparsed response string is what gets cached, so the cached path later
                // parses it exactly as here.
                SettingsStore.getInstance().putString("PREF_EXIT_ACCOUNT_DATA_NEW", data.getData());
                binding.getLogoutModel().setDataWithDiff(ExitWindowSampler.sampleRandomWindows(models));
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tipsLogoutCancelView);
            }

            @Override
            protected void onError(String url, int errorCode, String message) {
                super.onError(url, errorCode, message);
            }
        }.setErrorMsgShow(false));
    }

    public void dismissSafely() {
        // dismissAllowingStateLoss does not throw when the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    public void stopPlaybackAndDismiss() {
        // Reports the logout first, then calls resumePlayback and regenerateUuid(false), and
        // dismisses last.
        BigDataCollectUtils.getInstance().reportLogout();
        KaraokeController.getInstance().resumePlayback();
        DeviceInfo2.getInstance().regenerateUuid(false);
        dismissSafely();
    }

    public void onExitItemClick(ExitWindowModel item) {
        // Copies the item's jump type, value and target into a MainItemSubModel, navigates with
        // the flag false, and then closes the dialog.
        MainItemSubModel mainItemSubModel = new MainItemSubModel(item.getJumpType(), item.getJumpValue(), item.getJumpTarget());
        HomeItemHelper.jumpToItem(requireContext(), mainItemSubModel, false);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request, whose success handler writes to the binding, and clears the
        // field.
        if (request != null) {
            request.cancel();
            request = null;
        }
        super.onDestroy();
    }
}
