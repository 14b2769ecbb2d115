/*
 * Fragment that pairs the base settings layout binding with a SetBaseListController and keeps that
 * list in step with network connectivity. On each connectivity event it first updates the
 * controller's networkStatus text and tells any registered ConnectionListener the result. It then
 * rebuilds the rows from the stored PREF_SET_BASE_LIST JSON, or from the default list when that
 * parses empty, and diffs them into the adapter.
 */
package app.settings2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.set.bean.SetFragmentSettingBean;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.SetBaseSetBinding;
import app.util2.JsonUtils;
import app.util2.NetConnectBus;
import app.util2.SettingsStore;

@EFragment
public class SetBaseController extends BaseFragment<SetBaseListController, SetBaseSetBinding> {

    @Override
    protected SetBaseListController createViewModel(SetBaseSetBinding viewDataBinding) {
        SetBaseListController controller = new SetBaseListController(this, viewDataBinding);
        NetConnectBus.observeNetConnect(this, (Boolean isConnected) -> {
            if (isConnected) {
                controller.networkStatus = "";
                if (controller.listener != null) {
                    controller.listener.onConnectionResult(true);
                }
            } else {
                controller.networkStatus = getContext().getString(R.string.text_not_connected);
                if (controller.listener != null) {
                    controller.listener.onConnectionResult(false);
                }
            }
            // networkStatus has to be set before this rebuild, because both list builders append
            // it to the network row title.
            List<SetFragmentSettingBean> settingsJson = JsonUtils.fromJsonList(SetFragmentSettingBean.class, SettingsStore.getInstance().getString("PREF_SET_BASE_LIST", "[]"));
            binding.getModel().setDataWithDiff(settingsJson.size() > 0 ? controller.buildList(settingsJson) : controller.createDefaultList());
        });
        return controller;
    }
}
