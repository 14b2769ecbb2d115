/*
 * Builds the rows of a basic settings list and reacts when one of them is chosen. initView reads a
 * JSON row list stored under "PREF_SET_BASE_LIST" and maps it through buildList, or falls back to
 * createDefaultList when that list is empty, then hands the rows and this controller to a
 * NewVersionAdapter. Each row is a TextValueModel keyed by an action string, and onItemClick
 * switches on that key to flip a stored flag, clear the cache, or open a size, network, restart or
 * login dialog before refreshing the row. The controller registers as a login callback in initView
 * and unregisters in release, and onLoginModified rewrites the last row's status text.
 */
package app.settings2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentSettingBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.SetBaseSetBinding;
import app.dialog.NetworkDiagnosisDialog;
import app.dialog.PromptDialog;
import app.dialog.TextValueSelectDialog;
import app.mv.player.LoginManager;
import app.model3.ExitAccountFragmentHost;
import qs.toast.ToastUtils;
import app.ui.list.NewVersionAdapter;
import app.ui.login.InjectableLoginDialogFragment;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.AppUtils;
import app.util2.CacheManager;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import qs.util.NetworkUtils;
import app.util2.SettingRules;
import app.util2.SettingsStore;
import app.util2.UpdateChecker;
import app.util3.ChannelUtils;

public class SetBaseListController extends BaseViewModel<SetBaseSetBinding> implements LoginManager.LoginCallback2 {

    /**
     * Appended to the network row's title in both list builders, so it only takes effect in rows
     * built after it is set.
     */
    public String networkStatus = "";

    /**
     * Each dialog field holds at most one live instance: onItemClick dismisses the old one before
     * replacing it, and onAttachView dismisses all three.
     */
    private TextValueSelectDialog sizeDialog;
    private PromptDialog restartDialog;
    private NetworkDiagnosisDialog networkDialog;

    /**
     * Set only when a logged-in user taps the version row; release dismisses it if present.
     */
    private UpdateChecker dataLoader;

    protected SetBaseListController(BaseFragment<?, ?> baseFragment, SetBaseSetBinding viewDataBinding) {
        super(baseFragment, viewDataBinding);
    }


    /**
     * The network row stores its NetworkDiagnosisDialog in listener, so that dialog type must
     * implement this interface.
     */
    public interface ConnectionListener {
        void onConnectionResult(boolean success);
    }

    public ConnectionListener listener;

    /**
     * Walks the tab list stored under "PREF_PAGE_TAB", looks up the string stored under each tab's
     * id, and does a plain substring search for "view:mvPlayer". Missing values default to "[]",
     * so with no stored tabs the result is false and the MV auto-play row is left out.
     */
    private boolean hasMvPlayerTab() {
        List<AppMainTabModel> tabs = JsonUtils.fromJsonList(AppMainTabModel.class, SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]"));
        for (AppMainTabModel tab : tabs) {
            String tabJson = SettingsStore.getInstance().getString(tab.getId(), "[]");
            if (tabJson.contains("view:mvPlayer")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores selectedValue and rereads the stored size text, so the row shows whatever the store
     * holds once the dialog has applied the choice.
     */
    private void onCacheLimitChosen(TextValueModel item, int position, int selectedValue) {
        item.setStrValue(SettingsStore.getInstance().getCacheLimitSize().getText());
        binding.getModel().notifyItemChanged(position);
    }

    private void onAvailableLimitChosen(TextValueModel item, int position, int selectedValue) {
        item.setStrValue(SettingsStore.getInstance().getAvailableLimitSize().getText());
        binding.getModel().notifyItemChanged(position);
    }


    /**
     * Used as the confirm action of the restart prompt opened after the touch-screen flag changes.
     */
    private void restartApp() {
        AppUtils.restartApp(context);
    }

    @Override
    protected void initView() {
        // The "[]" default makes a missing preference parse to an empty list, which selects the
        // default rows below.
        List<SetFragmentSettingBean> settingsJson = JsonUtils.fromJsonList(SetFragmentSettingBean.class, SettingsStore.getInstance().getString("PREF_SET_BASE_LIST", "[]"));
        List<TextValueModel> finsh;
        if (settingsJson.size() > 0) {
            List<TextValueModel> builded;
            builded = buildList(settingsJson);
            finsh = builded;
        } else {
            List<TextValueModel> defaultList = createDefaultList();
            finsh = defaultList;
        }
        NewVersionAdapter adapter = new NewVersionAdapter(context, finsh, R.layout.item_rv_set_base_set, this);
        binding.setModel(adapter);
        // Paired with removeCallback in release.
        LoginManager.getInstance().addCallback(this);
    }

    @Override
    public void release() {
        super.release();
        // Null unless the version row was tapped while logged in.
        if (dataLoader != null) {
            dataLoader.dismiss();
        }
        LoginManager.getInstance().removeCallback(this);
    }

    private View contentView;

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Closes any dialog still open from an earlier attach, so none outlives the view it was
        // opened over.
        dismissDialogs(networkDialog, restartDialog, sizeDialog);
    }

    @Override
    public void onLoginModified() {
        if (binding != null) {
            // the account binding row is expected to be the last item
            int pos = binding.getModel().getItemCount() - 1;
            // On variant H the default list adds accountBind last, so pos points at it; with a
            // server-built list, the last row is whatever the JSON ordered last.
            TextValueModel item = binding.getModel().getData().get(pos);
            // Uses the same trial-state text as the account row in both builders, so a refresh
            // matches a freshly built list.
            item.setStrValue(KaraokeController.getInstance().isTrial() ? context.getString(R.string.text_cancel_bind) : context.getString(R.string.text_not_bind));
            binding.getModel().notifyItemChanged(pos);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The parent settings tab fragment sees the key first, but its result is discarded; the
        // base class decides the return value.
        if (baseFragment.getParentFragment() instanceof SettingTabFragment) {
            ((SettingTabFragment) baseFragment.getParentFragment()).onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Row order here is the display order. Example: on variant H the save-tab-position row is
     * skipped and accountBind is appended after network, making it the last row as onLoginModified
     * requires.
     */
    public List<TextValueModel> createDefaultList() {
        List<TextValueModel> textValueModels = new ArrayList<>();
        if (KaraokeController.getInstance().isRepeat()) {
            textValueModels.add(new TextValueModel("isBackgroundExistApp", context.getString(R.string.text_base_set_application_survive), "", null, SettingsStore.getInstance().isBackgroundExitApp()));
        }
        if (!ChannelUtils.isVariantH()) {
            textValueModels.add(new TextValueModel("saveTabPosition", context.getString(R.string.text_base_set_save_tab_position), "", null, SettingsStore.getInstance().isSaveTabPosition()));
        }
        if (hasMvPlayerTab()) {
            // When "MAIN_AUTO_PLAYER_MV" is unset, the switch shows on for high-memory devices
            // (fallback 1) and off otherwise (fallback 0).
            textValueModels.add(new TextValueModel("tabMvIsPlayer", context.getString(R.string.text_base_set_tab_mv_player), context.getString(R.string.text_base_set_tab_mv_player_value), null, SettingsStore.getInstance().getInt("MAIN_AUTO_PLAYER_MV", DeviceInfo2.getInstance().isHighMemory() ? 1 : 0) == 1));
        }
        // The formatted cache size goes in the value slot, the same slot that onItemClick
        // refreshes after clearing.
        textValueModels.add(new TextValueModel("dataClean", context.getString(R.string.text_base_set_data_clean), null, CacheManager.getInstance().getFormattedCacheSize(), false));
        textValueModels.add(new TextValueModel("cacheLimitSize", context.getString(R.string.text_base_set_cache_limit_size), "", SettingsStore.getInstance().getCacheLimitSize().getText(), false));
        textValueModels.add(new TextValueModel("availableLimitSize", context.getString(R.string.text_base_set_available_limit_size), null, SettingsStore.getInstance().getAvailableLimitSize().getText(), false));
        if (ChannelUtils.isVariantL()) {
            textValueModels.add(new TextValueModel("touchScreen", context.getString(R.string.text_base_set_touch_screen), context.getString(R.string.text_base_set_touch_screen_value), null, SettingsStore.getInstance().isTouchScreen()));
        }
        // The version text is a fixed literal, not read from the installed package.
        textValueModels.add(new TextValueModel("newVersion", context.getString(R.string.caption_current_version), null, "V2.2.46", false));
        // Connectivity is sampled once while the row is built; the text does not follow later
        // network changes by itself.
        textValueModels.add(new TextValueModel("network", context.getString(R.string.text_base_set_network) + networkStatus, null, NetworkUtils.isNetworkConnected(context) ? context.getString(R.string.text_base_set_network_connect) : context.getString(R.string.text_base_set_network_disconnect), false));
        if (ChannelUtils.isVariantH()) {
            textValueModels.add(new TextValueModel("accountBind", context.getString(R.string.text_account_bind), null, KaraokeController.getInstance().isTrial() ? context.getString(R.string.text_cancel_bind) : context.getString(R.string.text_not_bind), false));
        }

        return textValueModels;
    }


    /**
     * Maps each bean by its action, keeping JSON order; actions not listed below are dropped
     * silently, and each listed one still has to pass SettingRules.isSettingShown. A duplicate
     * action yields a duplicate row. Null input returns null, but initView only calls this with a
     * non-empty list.
     */
    public List<TextValueModel> buildList(List<SetFragmentSettingBean> data) {
        if (data == null) {
            return null;
        }
        List<TextValueModel> list = new ArrayList<>();
        for (SetFragmentSettingBean bean : data) {
            // A switch on a String throws NullPointerException if getAction() returns null, so
            // every bean needs an action.
            switch (bean.getAction()) {
                case "cacheLimitSize":
                    if (SettingRules.isSettingShown(bean))
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                SettingsStore.getInstance().getCacheLimitSize().getText(), false));
                    break;
                case "availableLimitSize":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                SettingsStore.getInstance().getAvailableLimitSize().getText(), false));
                    }
                    break;
                case "dataClean":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                CacheManager.getInstance().getFormattedCacheSize(), false));
                    }
                    break;
                case "network":
                    if (SettingRules.isSettingShown(bean)) {
                        // The bean's subtitle is dropped and the title gets networkStatus
                        // appended, as in the default list.
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle() + networkStatus,
                                null,
                                NetworkUtils.isNetworkConnected(context) ?
                                        context.getString(R.string.text_base_set_network_connect) :
                                        context.getString(R.string.text_base_set_network_disconnect), false));
                    }
                    break;
                case "accountBind":
                    if (SettingRules.isSettingShown(bean)) {
                        // The bean's title and subtitle are ignored in favour of the fixed
                        // account-bind string; placing this action last in the JSON keeps
                        // onLoginModified pointed at it.
                        list.add(new TextValueModel(bean.getAction(),
                                context.getString(R.string.text_account_bind),
                                null,
                                KaraokeController.getInstance().isTrial() ?
                                        context.getString(R.string.text_cancel_bind) :
                                        context.getString(R.string.text_not_bind), false));
                    }
                    break;
                case "newVersion":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                "V2.2.46", false));
                    }
                    break;
                case "touchScreen":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                null, SettingsStore.getInstance().isTouchScreen()));
                    }
                    break;
                case "isBackgroundExistApp":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                null, SettingsStore.getInstance().isBackgroundExitApp()));
                    }
                    break;
                case "saveTabPosition":
                    if (SettingRules.isSettingShown(bean)) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                null, SettingsStore.getInstance().isSaveTabPosition()));
                    }
                    break;
                case "tabMvIsPlayer":
                    // Needs both the rule and an MV player tab. If the preference is unset, a bean
                    // value of "1" makes the switch on; anything else, including null, makes it
                    // off.
                    if (SettingRules.isSettingShown(bean) && hasMvPlayerTab()) {
                        list.add(new TextValueModel(bean.getAction(),
                                bean.getTitle(),
                                bean.getSubTitle(),
                                null,
                                SettingsStore.getInstance().getInt("MAIN_AUTO_PLAYER_MV", "1".equals(bean.getValue()) ? 1 : 0) == 1));
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Null or empty keys are ignored; every other key, handled or not, ends in notifyItemChanged
     * for the tapped position.
     */
    public void onItemClick(final int position, final TextValueModel item) {
        if (TextUtils.isEmpty(item.getKey())) {
            return;
        }
        switch (item.getKey()) {
            case "cacheLimitSize":
                // Both size rows share sizeDialog, so opening one closes any open size dialog
                // first; the lambdas capture item and position so the chosen row is the one
                // refreshed.
                dismissDialogs(sizeDialog);
                sizeDialog = new TextValueSelectDialog(context, 400, selectedValue -> onCacheLimitChosen(item, position, selectedValue));
                sizeDialog.show();
                break;
            case "availableLimitSize":
                dismissDialogs(sizeDialog);
                sizeDialog = new TextValueSelectDialog(context, 401, selectedValue -> onAvailableLimitChosen(item, position, selectedValue));
                sizeDialog.show();
                break;
            case "tabMvIsPlayer": {
                // Flips the stored value and writes it back as the string "1" or "0". The row
                // changes only if the write reports success. Example: stored 0 writes "1" and sets
                // the row to true.
                int enabled = SettingsStore.getInstance().getInt("MAIN_AUTO_PLAYER_MV", SettingsStore.getInstance().getDefaultMainAutoPlayerMV());
                if (SettingsStore.getInstance().putString("MAIN_AUTO_PLAYER_MV", (enabled == 0 ? 1 : 0) + "")) {
                    item.setValue(enabled == 0);
                }
            }

            break;
            case "dataClean":
                // The toast appears only when clearing reports success, but the size text is
                // refreshed either way, so the row shows the remaining size after a partial clear.
                if (CacheManager.getInstance().clearAllCache()) {
                    ToastUtils.show(context.getString(R.string.toast_clear_cache));
                }
                item.setStrValue(CacheManager.getInstance().getFormattedCacheSize());
                break;
            case "newVersion":
                if (KaraokeController.getInstance().isLoggedIn()) {
                    // Kept so release can dismiss it. Users who are not logged in get no check.
                    dataLoader = new UpdateChecker(context, null, true);
                }
                // Runs for every version tap, logged in or not.
                dismissDialogs(restartDialog);
                break;
            case "network":
                dismissDialogs(networkDialog);
                networkDialog = new NetworkDiagnosisDialog(context);
                // Points listener at the new dialog so connection results reach it; each tap
                // replaces both.
                this.listener = networkDialog;
                networkDialog.show();
                break;
            case "touchScreen":
                dismissDialogs(restartDialog);
                // Writes 1 when the flag is currently off and 0 when on, then reads the flag back
                // so the row matches what was stored.
                SettingsStore.getInstance().setTouchScreen(!SettingsStore.getInstance().isTouchScreen() ? 1 : 0);
                item.setValue(SettingsStore.getInstance().isTouchScreen());
                // The back key cannot cancel this prompt, clicks are set not to dismiss it, and
                // its action runs restartApp.
                restartDialog = new PromptDialog(context, context.getString(R.string.toast_restart_app), "", context.getString(R.string.button_i_know), true, null, this::restartApp);
                restartDialog.setClickDismissEnabled(false);
                restartDialog.setCancelable(false);
                restartDialog.show();
                break;
            case "isBackgroundExistApp":
                SettingsStore.getInstance().setBackgroundExitApp(!SettingsStore.getInstance().isBackgroundExitApp() ? 1 : 0);
                item.setValue(SettingsStore.getInstance().isBackgroundExitApp());
                break;
            case "saveTabPosition":
                SettingsStore.getInstance().setSaveTabPosition(!SettingsStore.getInstance().isSaveTabPosition() ? 1 : 0);
                item.setValue(SettingsStore.getInstance().isSaveTabPosition());
                break;
            case "accountBind":
                // Trial state chooses between the exit-account dialog and the login dialog, both
                // shown on the launcher activity's fragment manager; a later login change reaches
                // onLoginModified, which updates the row text.
                if (KaraokeController.getInstance().isTrial()) {
                    ExitAccountFragmentHost.builder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "exitAccount");
                } else {
                    InjectableLoginDialogFragment.newBuilder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "NewLoginDialogFragment");
                }
                break;
        }
        // For the size rows this fires before a value is picked; their callbacks refresh the row
        // again after the choice.
        binding.getModel().notifyItemChanged(position);
    }
}
