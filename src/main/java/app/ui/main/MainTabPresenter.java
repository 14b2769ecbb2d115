/*
 * Drives the main host screen. initView fetches the settings list and the tab list, caching each
 * response's data in SettingsStore, and watches connectivity so that an empty tab cache is
 * refetched when the network returns. When the tab cache starts empty, a loading view is shown
 * until the fetch ends, and on success the child tab fragment is paused through onDetachView. The
 * first time the view becomes visible, an UpdateChecker is created with showStartupDialog as its
 * callback, which opens either a playback dialog or the login dialog. Lifecycle hooks dismiss the
 * current dialog on attach, and on becoming visible while music plays.
 */
package app.ui.main;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import java.util.List;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.HostFragmentBinding;
import app.dialog.PromptDialog;
import app.dialog.RecommendPlaylistDialog;
import app.http.ApiClient;
import app.http.HttpCallback;
import qs.log.Logger;
import app.ui.login.InjectableLoginDialogFragment;
import app.network2.ApiService;
import app.player.MusicPlayer;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import app.util2.SettingsStore;
import app.util2.UpdateChecker;
import app.util3.AppKeys;
import app.util3.ChannelUtils;
import retrofit2.Call;

public class MainTabPresenter extends BaseViewModel<HostFragmentBinding> {

    /**
     * Holds only the latest request; fetchTabList runs after fetchSettingList in initView, so the
     * tab call replaces the settings call here.
     */
    private Call<BaseResponseModel> currentCall;
    private BaseDialog<?> currentDialog;
    private UpdateChecker playerDialog;
    /**
     * Comes from the constructor and is set to true in initPlayTips; while true, no UpdateChecker
     * is created.
     */
    private boolean hasShownDialog;

    public MainTabPresenter(BaseFragment<?, ?> fragment, HostFragmentBinding binding, boolean hasShownDialog) {
        super(fragment, binding);
        this.hasShownDialog = hasShownDialog;
    }

    private void fetchTabList() {
        List<AppMainTabModel> appMainTabModels = JsonUtils.fromJsonList(
                AppMainTabModel.class,
                SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]")
        );
        // Decided from the cache before the request: the default "[]" parses to an empty list, so
        // loading is shown and onSuccess later pauses the child fragment.
        final boolean isNeedSetList = appMainTabModels.size() == 0;
        if (isNeedSetList) {
            showLoading();
        }
        currentCall = ApiClient.getInstance().createService(ApiService.class).getProjectTabs("3", AppKeys.AppConfig.USER_ID_TEXT);
        // The default callback treats body code 200 as success and toasts on errors.
        currentCall.enqueue(new HttpCallback() {

            @Override
            protected void onError(String actionUrl, int errorCode, String errorMsg) {
                super.onError(actionUrl, errorCode, errorMsg);
                // onFetchFinished (dismissLoading) runs on both error and success, so loading ends either way.
                dismissLoading();
            }

            @Override
            protected void onSuccess(String actionUrl, BaseResponseModel body) {
                try {
                    // Fetched data replaces the cache first. Exceptions in this block are
                    // swallowed, so dismissLoading is skipped if an earlier step throws.
                    SettingsStore.getInstance().putString("PREF_PAGE_TAB", body.getData());
                    if (isNeedSetList) {
                        onDetachView();
                    }
                    dismissLoading();
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void fetchSettingList() {
        currentCall = ApiClient.getInstance().createService(ApiService.class).getSettings();
        currentCall.enqueue(new HttpCallback() {
            @Override
            protected void onError(String actionUrl, int errorCode, String errorMsg) {
                super.onError(actionUrl, errorCode, errorMsg);
            }

            @Override
            protected void onSuccess(String actionUrl, BaseResponseModel body) {
                // Any body code other than 200 leaves the cached PREF_SET_LIST unchanged.
                SettingsStore.getInstance().putString("PREF_SET_LIST", body.getData());
            }
        });
    }

    private void onNetworkChanged(Boolean isConnected) {
        Logger.log("网络监听===aBoolean=" + isConnected);
        if (isConnected) {
            List<AppMainTabModel> appMainTabModels = JsonUtils.fromJsonList(
                    AppMainTabModel.class,
                    SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]")
            );
            // Refetches only while the tab cache is still empty and a binding exists; once a fetch
            // has stored a non-empty list, reconnects do nothing here.
            if (binding != null && appMainTabModels.size() == 0) {
                if (null != currentCall) {
                    // Cancelling first makes the old call's onFailure return early, so it neither
                    // toasts nor dismisses the loading view that the new fetch shows again.
                    currentCall.cancel();
                }
                fetchTabList();
            }
        }
    }

    /**
     * 继续播放
     */
    private void onContinueClicked() {
        JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "14", null, null, null, 0, 0, null, null, false, false);
        // Closes the login dialog that showStartupDialog shows under this same tag.
        dismissFragmentDialogs("NewLoginDialogFragment");
    }

    /**
     * 构建弹窗
     */
    private void showStartupDialog() {
        if (context == null) return;
        // Any of these four conditions picks a playback dialog; for example, PREF_IS_SHOW_WINDOWS
        // "1" parses to 1, which is non-zero. When all four are false, the login dialog is shown
        // instead.
        if (KaraokeController.getInstance().isTrial()
                || ChannelUtils.isLoginHidden()
                || ChannelUtils.isLoginDisabled()
                || Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_SHOW_WINDOWS", "0")) != 0) {
            if (MusicPlayer.currentLog == null) {
                currentDialog = new RecommendPlaylistDialog(context);
            } else if (!MusicPlayer.isPlaying() && MusicPlayer.hasPlayLog()) {
                currentDialog = new PromptDialog(
                        context,
                        context.getString(R.string.tips_continue_play),
                        context.getString(R.string.button_next),
                        context.getString(R.string.button_restore),
                        false,
                        null,
                        this::onContinueClicked
                );
            }
            // currentDialog is assigned only in the two branches above; otherwise it keeps its
            // earlier value, which is null on first use.
            if (currentDialog != null) currentDialog.show();
        } else {
            InjectableLoginDialogFragment.newBuilder().build()
                    .show(ActivityStack.getLauncher().getSupportFragmentManager(), "NewLoginDialogFragment");
        }
    }

    /**
     * 首次进入弹出
     */
    private void initPlayTips() {
        // Checked on every onVisibleView, so the flag is set before the UpdateChecker is built and
        // later visits skip this block.
        if (null == playerDialog && !hasShownDialog) {
            hasShownDialog = true;
            playerDialog = new UpdateChecker(context, this::showStartupDialog);
        }
    }


    @Override
    protected void initView() {
        fetchSettingList();
        fetchTabList();
        // Uses baseFragment as the observer owner, and each connectivity change is passed to
        // onNetworkChanged.
        NetConnectBus.observeNetConnect(baseFragment, this::onNetworkChanged);
        NewTvSdkHelper.logStartup();
        BigDataCollectUtils.getInstance().reportLocation();
    }

    @Override
    public void release() {
        if (null != playerDialog) {
            // The UpdateChecker is dismissed before the base release runs.
            playerDialog.dismiss();
        }
        super.release();
    }

    @Override
    protected void onAttachView() {
        // The startup dialog is dismissed before the base attach logic runs.
        dismissDialogs(currentDialog);
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        initPlayTips();
        ((LauncherActivity) ActivityStack.getLauncher()).showFloatView(MusicPlayer.getCurPlaySong(), MusicPlayer.isPlaying());
        // A dialog from showStartupDialog is dismissed whenever the view becomes visible while
        // music is playing.
        if (MusicPlayer.isPlaying()) {
            dismissDialogs(currentDialog);
        }
        super.onVisibleView();
    }

    @Override
    protected void onDetachView() {
        if (baseFragment != null) {
            final BaseFragment<?, ?> fragment;
            // The feature gate picks which child fragment type is looked up; if that child is not
            // found, nothing is paused.
            if (FeatureGate.isKtvEnabled()) {
                fragment = baseFragment.findChildFragment(HomeTabFragment.class);
            } else {
                fragment = baseFragment.findChildFragment(MainTabRecyclerFragmentHost.class);
            }

            if (fragment != null) {
                fragment.onPauseView();
            }
        }
    }

    /**
     * The constructor takes the same flag, so passing a true value read here to a new presenter
     * stops initPlayTips from creating another UpdateChecker there.
     */
    public boolean getHasShownDialog() {
        return hasShownDialog;
    }
}
