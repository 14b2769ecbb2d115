/*
 * Presents the content list of a single main-screen tab. It first shows layout data already in
 * SettingsStore, then requests fresh data once per tab and redisplays from the stored copy.
 * Children tabs use a kids list and a vendor-content request, and other tabs use the page API with
 * a stored update time. A flag map owned by the grandparent fragment records which tabs have
 * already been fetched, so a recreated presenter does not request again. The presenter also tells
 * MainVideoController when an MV-player page becomes visible or hidden, handles the Back key and
 * routes item clicks.
 */
package app.ui.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.MainParentModel;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import androidx.annotation.NonNull;
import app.base.BaseViewModel;
import app.databinding.MainFragmentBinding;
import app.home.HomeItemHelper;
import app.home.HomeLayoutBuilder;
import app.home.MainVideoController;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.main.MainItemAdapter;
import app.model3.ExitAppFragmentHost;
import app.network2.ApiService;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import app.util3.ChannelUtils;
import qs.log.Logger;
import qs.player.StartStopListener;
import qs.sb.AppContextHolder;
import qs.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tab内容
 */
public class MainTabPresenter2 extends BaseViewModel<MainFragmentBinding> {
    private AppMainTabModel tabModel;
    /**
     * Kept so release can cancel a page request that is still in flight.
     */
    private Call<BaseResponseModel> pageRequest;
    /**
     * A value of -1 means no Back press has been recorded yet for the double-press check.
     */
    private long lastBackPressTime = -1;
    // view:mvPlayer
    private boolean hasMvPlayer;
    /**
     * Set in onVisibleView and passed to reportTabStay in onAttachView as the start of the stay.
     */
    private long resumeTimeMillis;
    private StartStopListener liveViewListener;
    /**
     * Holds the vendor-content subscription so it can be disposed before a new request and in
     * release.
     */
    private Disposable resourceRequest;

    public MainTabPresenter2(MainTabFragment2 mainFragment, MainFragmentBinding viewDataBinding, AppMainTabModel appMainTabModel) {
        super(mainFragment, viewDataBinding);
        this.tabModel = appMainTabModel;
    }

    @Override
    protected void initView() {
        // The presenter does nothing without a tab model.
        if (tabModel == null) return;
        // The tab's stored layout JSON is keyed by its id, and the "view:mvPlayer" marker shows
        // that the page holds a video player.
        hasMvPlayer = SettingsStore.getInstance().getString(tabModel.getId(), "[]").contains("view:mvPlayer");
        // 缓存
        if (binding != null)
            binding.rvMainList.post(this::showCachedData); // 绑定控件后显示缓存
        if (binding != null)
            binding.rvMainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (hasMvPlayer) {
                        MainVideoController.getInstance().setScrollIdle(newState == RecyclerView.SCROLL_STATE_IDLE);
                        MainVideoController.getInstance().schedulePlay();
                    }
                    // 列表滑动暂停图片请求
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        Glide.with(AppContextHolder.getContext()).pauseRequests();
                    } else {
                        Glide.with(AppContextHolder.getContext()).resumeRequests();
                    }

                    if (FeatureGate.isKtvEnabled()) {
                        // Set by case 3 of smoothScrollToTop, so that scroll runs one more time on
                        // the next state change and is then cleared.
                        if (scrollToTopPending) {
                            scrollToTopPending = false;
                            smoothScrollToTop();
                        }
                    }
                }
            });
    }

    private void checkMvPlayer() {
        // Recomputed here because loadMainPage may have stored a new layout for the tab since
        // initView.
        hasMvPlayer = SettingsStore.getInstance().getString(tabModel.getId(), "[]").contains("view:mvPlayer");
        if (hasMvPlayer)
            MainVideoController.getInstance().schedulePlay();
    }

    private static void stopMvPlayer() {
        // Calls schedulePlay; scrollRecyclerToTop posts this when the video cover is not visible.
        MainVideoController.getInstance().schedulePlay();
    }

    /**
     * Shared between smoothScrollToTop and the scroll listener in initView.
     */
    private boolean scrollToTopPending;

    /**
     * Picks how to reach the top from the adapter positions of the first and last attached
     * children.
     */
    private void smoothScrollToTop() {
        int firstPosition = binding.rvMainList.getChildLayoutPosition(binding.rvMainList.getChildAt(0));
        int lastPosition = binding.rvMainList.getChildLayoutPosition(binding.rvMainList.getChildAt(binding.rvMainList.getChildCount() - 1));
        if (firstPosition > 0) {
            // 情况1：当前不在顶部，直接滚动到顶部
            binding.rvMainList.smoothScrollToPosition(0);
        } else if (lastPosition >= 0) {
            // 情况2：第0项可见，按其偏移滚动到顶部
            int targetIndexInVisibleItems = -firstPosition;
            if (targetIndexInVisibleItems >= 0 && targetIndexInVisibleItems < binding.rvMainList.getChildCount()) {
                View targetView = binding.rvMainList.getChildAt(targetIndexInVisibleItems);
                int scrollDistance = targetView.getTop();
                binding.rvMainList.smoothScrollBy(0, scrollDistance); // 平滑滚动到指定位置
            }
        } else {
            // 情况3：最后一个不可见，先滚动到顶部
            binding.rvMainList.smoothScrollToPosition(0);
            // 滚动停止后在 OnScrollListener 中再执行一次
            scrollToTopPending = true;
        }
    }

    /**
     * 获取父页面的tab导航视图
     */
    public View getCurrentPageView() {
        // Returns null when the parent fragment is not a MainTabRecyclerFragmentHost; onKeyDown
        // then takes the exit path.
        Fragment parentFragment = baseFragment.getParentFragment();
        if (parentFragment instanceof MainTabRecyclerFragmentHost) {
            return ((MainTabRecyclerFragmentHost) parentFragment).getTabView();
        }
        return null;
    }

    private void loadChildPage() {
        // A true flag in the shared map means the kids content was already fetched, so no request
        // is made.
        Map<String, Boolean> cachedMap = getCachedMap();
        boolean hasRequest = Boolean.TRUE.equals(cachedMap.get("\u513f\u7ae5\u533a"));
        if (hasRequest) return;
        // Any earlier vendor request is disposed first so two callbacks cannot both fill the list.
        disposeAll(resourceRequest);
        resourceRequest = KgApi.getVendorContent("275", new ApiCallback<ResourceGroupList>() {
            @Override
            public void onSuccess(ResourceGroupList body) {
                List<MainItemParentModel> newParentList = new HomeLayoutBuilder().buildHomeItems(body);
                // 防止缓存覆盖
                if (binding.getMainModel() != null && binding.getMainModel().getDataCount() == 0) {
                    binding.getMainModel().setDataWithDiff(newParentList);
                    binding.rvMainList.scrollToPosition(0);
                }
                // The flag is set only on success; onError leaves it unset, so a later call can
                // request again.
                if (context != null)
                    getCachedMap().put(context.getString(R.string.text_home_child), true);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * The list passed in decides whether a loading indicator is needed; the shared flag under the
     * tab id stops a repeat request.
     */
    private void loadMainPage(List<MainItemParentModel> newParentList) {
        Map<String, Boolean> cachedMap = getCachedMap();
        boolean hasRequest = Boolean.TRUE.equals(cachedMap.get(tabModel.getId()));
        Logger.log("InitProjectConfigWork==getMainPage==========hasRequest=" + hasRequest);
        if (hasRequest) return;

        if (newParentList == null || newParentList.size() == 0) {
            showLoading();
        }

        pageRequest = ApiClient.getInstance().createService(ApiService.class)
                .getPage(tabModel.getId(), SettingsStore.getInstance().getString("updateTime:" + tabModel.getId(), ""));
        pageRequest.enqueue(new HttpCallback() {
            @Override
            protected void onError(String apiUrl, int code, String msg) {
                super.onError(apiUrl, code, msg);
                dismissLoading();
                Logger.log("MainFragment=onResponse==========onFailure=" + msg);
            }

            @Override
            protected void onSuccess(String apiUrl, BaseResponseModel body) {
                dismissLoading();
                MainParentModel newModel = JsonUtils.fromJson(MainParentModel.class, body.getData());
                // 切换tab时有缓存了就不需要请求了
                if (context == null || tabModel == null || newModel == null) {
                    return;
                }
                // The tab is marked as fetched even when the page comes back empty, and the stored
                // layout is then left unchanged.
                cachedMap.put(tabModel.getId(), true);
                Logger.log("InitProjectConfigWork==getMainPage==========updateTime=" + newModel.getUpdateTime());
                SettingsStore.getInstance().putString("updateTime:" + tabModel.getId(), newModel.getUpdateTime());
                List<MainItemParentModel> newModelPage = newModel.getPage();
                Logger.log("InitProjectConfigWork==getMainPage==========newModelPage=" + JsonUtils.toJson(newModelPage));
                if (newModelPage != null && newModelPage.size() > 0) {
                    MainItemParentModel emptyParent = HomeItemHelper.createPlaceholderParent();
                    // A placeholder parent is placed at index 0 before saving, so the stored
                    // layout always starts with it.
                    newModelPage.add(0, emptyParent);
                    if (SettingsStore.getInstance().putString(tabModel.getId(), JsonUtils.toJson(newModelPage))) {
                        // showCachedData redraws only when the list is still empty. For example,
                        // on a first launch with no cache the list is empty, so the saved page is
                        // shown; its nested loadMainPage call returns at once because the flag is
                        // now set. When cached items were already on screen, the new data is only
                        // saved for the next display.
                        showCachedData();
                    }
                }
            }
        }.setErrorMsgShow(false));
    }

    public AppMainTabModel getTabModel() {
        return tabModel;
    }

    public void showCachedData() {
        if (binding == null) return;
        // 仅在列表还没有数据时显示
        if (binding.getMainModel() == null || binding.getMainModel().getDataCount() == 0) {
            // A tab counts as a children tab by either its resForm or its display name.
            if ("children".equals(tabModel.getResForm()) || context.getString(R.string.text_home_child).equals(tabModel.getName())) {
                // 获取集合
                ArrayList fromJsonObjectList;
                // The feature gate decides which preference key holds the kids list.
                String JSON_KEY = FeatureGate.isEnabled() ? "PREF_LANG_KIDS" : "PREF_PORT_KIDS";
                String jsonStr = SettingsStore.getInstance().getString(JSON_KEY, "[]");
                fromJsonObjectList = JsonUtils.fromJsonList(MainItemParentModel.class, jsonStr);
                // This presenter is passed to the adapter, which reaches onItemClick through it.
                binding.setMainModel(new MainItemAdapter(context, fromJsonObjectList, R.layout.item_rv_main_null, this));
                loadChildPage();
            } else {
                // 获取首页
                List<MainItemParentModel> homeItems = HomeItemHelper.loadHomeItems(tabModel.getId());
                Logger.log("InitProjectConfigWork==showOldDate==========newParentList=" + JsonUtils.toJson(homeItems));
                binding.setMainModel(new MainItemAdapter(context, homeItems, R.layout.item_rv_main_null, this));
                checkMvPlayer();
                // The cached items go in so loadMainPage shows a loading indicator only when there
                // is nothing to display.
                loadMainPage(homeItems);
            }
        }
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        if (hasMvPlayer) {
            // The controller is told the page is no longer resumed before playback is rescheduled,
            // the live view is stopped, and the stay that began at resumeTimeMillis is reported.
            MainVideoController.getInstance().onResumeChanged(false, hasMvPlayer);
            MainVideoController.getInstance().schedulePlay();
        }
        if (liveViewListener != null)
            liveViewListener.onStop();
        BigDataCollectUtils.getInstance().reportTabStay(resumeTimeMillis, tabModel);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        resumeTimeMillis = System.currentTimeMillis();
        if (hasMvPlayer) {
            MainVideoController.getInstance().onResumeChanged(true, hasMvPlayer);
            MainVideoController.getInstance().schedulePlay();
        }
        if (liveViewListener != null)
            liveViewListener.onStart();
    }

    private void scrollToTopOrBack() {
        if (binding == null || binding.getMainModel() == null) return;
        // Both runnables go to the UI thread queue, so the list scrolls before focus moves back to
        // the tab view.
        binding.rvMainList.post(this::scrollRecyclerToTop);
        binding.getRoot().post(this::focusCurrentItem);
    }

    private void scrollRecyclerToTop() {
        if (binding == null) return;
        RecyclerView.ViewHolder holder = binding.rvMainList.findViewHolderForAdapterPosition(0);
        // Focus is cleared from the list and from item 0 before scrolling, so it can move back to
        // the tab view afterwards.
        binding.rvMainList.clearFocus();
        if (holder != null) {
            holder.itemView.clearFocus();
        }
        // 是否为ktv版本
        if (FeatureGate.isKtvEnabled()) {
            smoothScrollToTop();
        } else {
            binding.rvMainList.scrollToPosition(0);
        }
        // Playback is rescheduled only for MV pages whose cover is hidden.
        if (hasMvPlayer && !MainVideoController.getInstance().isCoverVisible()) {
            binding.rvMainList.post(() -> {
                stopMvPlayer();
            });
        }
    }

    private void focusCurrentItem() {
        View view = getCurrentPageView();
        if (view instanceof RecyclerView) {
            // The saved tab position is the one the pager's onPageSelected wrote, so focus returns
            // to the tab that is currently shown.
            RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(SettingsStore.getInstance().getLastTabPosition());
            ViewFocusUtils.requestFocusFromTouchSafe(view);
            if (holder != null)
                ViewFocusUtils.requestFocusFromTouchSafe(holder.itemView); // requestFocus
        } else if (view instanceof MainNavigationBar) {
            MainNavigationBar bar = (MainNavigationBar) view;
            ViewFocusUtils.requestFocusFromTouchSafe(view); // requestFocus
            // For the navigation bar, the bar itself takes focus first and then the child view it
            // reports.
            ViewFocusUtils.requestFocusFromTouchSafe(bar.getFocusView()); // requestFocus
        }
    }

    public void setLiveViewListener(StartStopListener liveViewListener) {
        this.liveViewListener = liveViewListener;
    }

    @Override
    public void release() {
        // The request is cancelled only if it is still live; clearing the reference afterwards
        // stops a second cancel.
        if (pageRequest != null && !pageRequest.isCanceled()) {
            pageRequest.cancel();
            pageRequest = null;
        }
        if (hasMvPlayer) {
            MainVideoController.getInstance().pausePlayback();
        }
        if (binding != null) {
            // Detaching the adapter lets the list release the item views it holds.
            binding.rvMainList.setAdapter(null); // 清除适配器,防止资源还在使用
        }
        // Clearing tabModel makes any late page response return early.
        this.tabModel = null;
        disposeAll(resourceRequest);
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key is handled only when ClickGuard.isClickAllowed() returns true. Otherwise every key
        // is consumed and dropped.
        if (ClickGuard.isClickAllowed()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 判断tab列表是否获取焦点
                View view = getCurrentPageView();
                if (view != null && !view.hasFocus()) {
                    // 焦点不在tab上，滚动到顶部并把焦点还给tab
                    scrollToTopOrBack();
                } else {
                    if (ChannelUtils.isVariantM()) {
                        if (KaraokeController.getInstance().isPreparing()) {
                            // 如果是，进行两次连击逻辑判断
                            long currentTime = System.currentTimeMillis();
                            // Presses more than 3000 ms apart each show the toast. For example, a
                            // press at 10,000 ms shows it; a second press at 12,500 ms (2,500 ms
                            // later) goes home; a second press at 14,500 ms shows the toast again
                            // and restarts the window.
                            if (lastBackPressTime == -1 || currentTime - lastBackPressTime > 3000) {
                                // 如果是第一次按或者超过3秒，显示提示并记录时间
                                ToastUtils.show(String.format(context.getString(R.string.tip_click_back_app), context.getString(R.string.apk_name)));
                                lastBackPressTime = currentTime;
                            } else {
                                // 在3秒内第二次按，回到桌面
                                goHome();
                            }
                            return true; // 消除当前事件，不再向上传递
                        }
                    }
                    // Outside the double-press case, a Back press while the tab view has focus
                    // opens the exit dialog.
                    ExitAppFragmentHost.builder()
                            .build()
                            .show(ActivityStack.getLauncher()
                                    .getSupportFragmentManager(), "ExitAppFragment");
                }
                // A Back press is always consumed here and never passed to the base class.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    /**
     * Sends a HOME-category intent, which brings up the device launcher instead of closing the
     * app.
     */
    private void goHome() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

    public void onItemClick(MainItemParentModel parentModel, MainItemSubModel item) {
        if (item == null) return;
        // The "event:backTop" jump target scrolls to the top instead of opening the item.
        if ("event:backTop".equals(item.getJumpTarget())) {
            scrollToTopOrBack();
        } else {
            Logger.log("onClickItem========parentPosition======" + binding.getMainModel().getData().indexOf(parentModel) + "=====childPosition=======" + (parentModel.getChild().indexOf(item)));
            // Other targets are opened by HomeItemHelper with false as the last argument, and the
            // click is then reported against this tab.
            HomeItemHelper.onItemClick(context, parentModel, item, false);
            BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, item);
        }
    }

    public Map<String, Boolean> getCachedMap() {
        // The flags map belongs to the fragment two levels up, so every tab presenter under it
        // shares the same fetched-state map; this returns null when that fragment is null.
        MainFragment parentFragment = (TvMainFragment) baseFragment.getParentFragment().getParentFragment();
        if (parentFragment != null) {
            return parentFragment.flags;
        }
        return null;
    }
}
