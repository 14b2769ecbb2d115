/*
 * Shows a dialog listing exit-window entries when leaving the app, where the user can exit,
 * dismiss, or follow one entry. initViews fills the adapter from the JSON cached under
 * PREF_EXIT_APP_DATA or, when that cache is missing, empty or "[]", from a request for window
 * resource 2 whose raw data is cached first. Both paths pass the parsed list through
 * ExitWindowSampler.sampleRandomWindows and then focus the cancel view. onDestroy cancels any
 * pending request.
 */
package app.model3;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.AppManager;

import java.util.ArrayList;

import app.api2.WindowResourceApi;
import app.databinding.FragExitAppBinding;
import app.home.HomeItemHelper;
import app.home.ThemeConfig;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.model.BindingDialogFragment;
import app.model2.ExitWindowListAdapter;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import org.androidannotations.annotations.EFragment;
import retrofit2.Call;
import ui.exit.ExitWindowSampler;

@EFragment
public class ExitAppFragment extends BindingDialogFragment<FragExitAppBinding> {

    public static final String TAG = "ExitAppFragment";

    private Call<BaseResponseModel> request;

    @Override
    protected void initViews() {
        // The fragment is given to the binding and to the adapter so the layout and list items can
        // reach its public methods.
        binding.setSecondViewModel(this);

        binding.atvTitle.setText(ThemeConfig.getInstance().getAppOutTitle());

        // Horizontal list when FeatureGate is enabled, vertical otherwise.
        binding.rvWindow.setLayoutManager(new LinearLayoutManager(requireContext(), FeatureGate.isEnabled() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));

        binding.setViewModel(new ExitWindowListAdapter(requireContext(), null, R.layout.item_exit_app, this));

        String dataString = SettingsStore.getInstance().getString("PREF_EXIT_APP_DATA", null);
        // A cached "[]" counts as missing, so an empty answer is fetched again on the next open.
        if (TextUtils.isEmpty(dataString) || "[]".equals(dataString)) {
            loadExitApps();
        } else {
            ArrayList<ExitWindowModel> models = JsonUtils.fromJsonList(ExitWindowModel.class, dataString);
            binding.getViewModel().setDataWithDiff(ExitWindowSampler.sampleRandomWindows(models));
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvTipsLogoutCancel);
        }
    }

    private void loadExitApps() {
        request = ApiClient.getInstance().createService(WindowResourceApi.class).getWindowResource(2);
        request.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel data) {
                ArrayList<ExitWindowModel> models = JsonUtils.fromJsonList(ExitWindowModel.class, data.getData());
                // The unparsed response string is cached, so the cached path parses it exactly as
                // here.
                SettingsStore.getInstance().putString("PREF_EXIT_APP_DATA", data.getData());
                binding.getViewModel().setDataWithDiff(ExitWindowSampler.sampleRandomWindows(models));
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tvTipsLogoutCancel);
            }

            @Override
            protected void onError(String url, int errorCode, String message) {
                super.onError(url, errorCode, message);
            }
        }.setErrorMsgShow(false));
    }


    public void exitApp() {
        // Hands the whole exit to AppManager; the dialog is not dismissed first.
        AppManager.getInstance().exitApp();
    }

    public void dismissSafely() {
        dismissAllowingStateLoss();
    }

    public void onExitItemClick(ExitWindowModel item) {
        MainItemSubModel mainItemSubModel = new MainItemSubModel(item.getJumpType(), item.getJumpValue(), item.getJumpTarget());
        // Copies the jump fields into a MainItemSubModel, navigates with the flag false, and then
        // closes the dialog.
        HomeItemHelper.jumpToItem(requireContext(), mainItemSubModel, false);
        dismissSafely();
    }

    @Override
    public void onDestroy() {
        // Cancels the request, whose success handler writes to the binding, and clears the field.
        if (request != null) {
            request.cancel();
            request = null;
        }
        super.onDestroy();
    }
}
