/*
 * Drives the launch screen: after a start-up delay it initialises the TV SDK, then either routes
 * the launching intent to a target page or falls back to the home flow. Two background requests
 * run alongside it, one caching the launch advert JSON and one applying theme and view-switch
 * config. Intent routing tries voice-launch and media-search data first, then a current-play
 * action, then the data URI by its target, jumpTarget or action. Most routes end in jumpToItem,
 * which records the target in mainItem. When routing returns false, startHome shows the agreement
 * page, the advert fragment or the main page, passing that same mainItem on.
 */
package app.launch.jump;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.AccModel;
import com.qs.kugou.tv.model.AppConfigModel;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseFragment;
import app.api3.AdvertiseApi;
import app.base.BaseViewModel;
import app.config3.BuildConfig;
import qs.sb.AppContextHolder;
import app.databinding.LauncherBinding;
import app.dialog.PromptDialog;
import app.home.HomeItemHelper;
import app.home.ThemeConfig;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.kugou.network.MusicPlayerUtils;
import app.launcher.JumpModelFragment;
import qs.log.Logger;
import app.mv.player.SchedulerUtils;
import app.network2.ApiService;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.Md5Util;
import app.util2.RawSoundPlayer;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;
import app.util3.ChannelUtils;
import io.reactivex.Observable;

/**
 * View model for the launcher; its two fields are the only state it carries between the timer
 * callback, the SDK callback and startHome.
 */
public class LauncherViewModel extends BaseViewModel<LauncherBinding> {
    /**
     * Kept so onAttachView can dismiss it; assigned only when SDK initialisation reports a
     * failure.
     */
    private PromptDialog certFailDialog;
    /**
     * Set by jumpToItem whenever a route resolves to a non-empty target, even if the agreement
     * check then blocks the jump; startHome forwards it to the agreement or advert fragment so the
     * requested page can follow. It stays null on a plain launch.
     */
    private MainItemSubModel mainItem;

    public LauncherViewModel(BaseFragment<?, ?> fragment, LauncherBinding binding) {
        super(fragment, binding);
    }

    /**
     * Starts the launch sequence: a sound on flagged builds, a delayed certification check, and
     * two requests whose errors are not shown. Only the certification path navigates; the requests
     * just refresh stored data for later reads.
     */
    @Override
    protected void initView() {

        if (BuildConfig.ENABLED_FLAG) RawSoundPlayer.play(MyApplication_.getInstance(),
                R.raw.hello_kugou);

        //启动app,计算当前执行任务所花费的时间
        //获取当前的时间
        long currentTimeMillis = System.currentTimeMillis();
        //从application初始化的时候到当前，花费了多少时间
        long measureTime = (currentTimeMillis - AppContextHolder.appStartTime);
        //默认设置500ms
        long delayTime = 500;
        // Variant M on a non-legacy device uses a fixed 300 ms. Otherwise the splash is held until
        // about 1500 ms after app start, but never for less than 500 ms. Example: 400 ms elapsed
        // gives max(1100, 500) = 1100; 1200 ms elapsed gives max(300, 500) = 500; 2000 ms elapsed
        // takes the first branch and also gives 500.
        if (ChannelUtils.isVariantM() && !DeviceInfo2.getInstance().isLegacyDevice()) {
            delayTime = 300;
        } else {
            if (measureTime - 1500 > 0) {
                delayTime = 500;
            } else {
                delayTime = Math.max((1500 - measureTime), 500);
            }
        }
        Log.e("AppStartTask", "启动时间===startTime===" + measureTime + "=====delayTime=====" + delayTime);
        // The timer is registered under the key that release removes, so the two strings have to
        // stay identical for release to find it.
        RequestDisposables.getInstance().addDisposable("LauncherActViewModel", Observable.timer(delayTime, TimeUnit.MILLISECONDS).compose(SchedulerUtils.getTransformer()).subscribe(this::verifyCertification));
        // The launch advert: stored where startHome and AdvertisePresenter read it.
        ApiClient.getInstance().createService(AdvertiseApi.class).getAdvertise("1").enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String actionUrl, BaseResponseModel body) {
                // The advert JSON is stored as returned; startHome parses it as a list and falls
                // back to an empty list when nothing was stored.
                SettingsStore.getInstance().putString("PREF_LAUNCHER_ADVERTISE", body.getData());
            }
        }.setErrorMsgShow(false));
        // The project config: the theme (with the plan type) is kept for the next start as well;
        // the view switches go under the PREF_IS_* names their readers read.
        ApiClient.getInstance().createService(ApiService.class).getProjectConfig().enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String actionUrl, BaseResponseModel body) {
                // Unparseable data yields null, and the stored theme and switches are then left as
                // they were.
                AppConfigModel config = JsonUtils.fromJson(AppConfigModel.class, body.getData());
                if (config == null) return;
                ThemeConfig.getInstance().applyTheme(config.getThemes(), true);
                SettingsStore.getInstance().saveViewSwitch(config.getViewSwitch());
            }
        }.setErrorMsgShow(false));
    }

    @Override
    public void release() {
        // Uses the same key initView registered the timer under.
        RequestDisposables.getInstance().removeDisposable("LauncherActViewModel");
        super.release();
    }

    /**
     * Dismisses a certification-failure dialog left from an earlier attach before the view is used
     * again.
     */
    @Override
    protected void onAttachView() {
        super.onAttachView();
        dismissDialogs(certFailDialog);
    }

    /**
     * Timer callback; the Long tick is ignored. A null binding means the view model has been
     * released, so nothing starts. On SDK success the intent is routed, and startHome runs only
     * when no route took the jump. On failure a non-cancelable dialog shows the message, and its
     * confirm action finishes the launcher activity.
     */
    private void verifyCertification(Long aLong) throws Exception {
        if (binding == null) return;
        NewTvSdkHelper.initNewTvSdk(new NewTvSdkHelper.InitCallback() {
            @Override
            public void success() {
                if (!handleIntent()) startHome();
            }

            @Override
            public void onFailure(String content) {
                // The dialog is posted to the activity's UI thread rather than built inside the
                // callback.
                ActivityStack.runOnUiThread2(context, () -> showCertFailure(content));
            }

            private void showCertFailure(String msg) {
                certFailDialog = new PromptDialog(context, context.getString(R.string.text_certification_fail), msg, "", context.getString(R.string.button_i_know), true, Gravity.START,
                        null, () -> ActivityStack.finishActivity(LauncherActivity.class));
                certFailDialog.setCancelable(false);
                certFailDialog.show();
            }
        });
    }

    /**
     * Returns true only when some route performed a jump; false sends the caller on to startHome.
     * Order matters: the channel-specific voice and media-search handlers run first and can
     * consume the intent before its action or URI are examined.
     */
    private boolean handleIntent() {
        Intent intent = ActivityStack.findActivity(context).getIntent();

        Uri uri = intent.getData();
        if (handleVoiceLaunch() || handleMediaSearch()) {
            return true;
        }
        String action = intent.getAction();
        Log.e("LauncherActViewModel", "跳转信息：getIntent==" + "               action==" + action + "            data==" + uri + "" + "              applicationId==com.zaltatro.tv");
        //启动器 当前播放处理
        if ("com.zaltatro.tv.action.current_play".equals(action)) {
            return (JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "14", null, null, null, 0, 0, null,
                    null, false, true));
        }
        // From here on, every route needs a URI with content.
        if (null == uri || TextUtils.isEmpty(uri.toString())) return false;
        String target = uri.getQueryParameter("target");
        // With no action, a target parameter wins over jumpTarget. The voice-search target is
        // passed with its exact casing because parseTargetUri matches it case-sensitively. Other
        // targets are lowercased to match the all-lowercase cases there; for example,
        // target=page:SongPlayer becomes page:songplayer.
        if (TextUtils.isEmpty(action)) {
            if (TextUtils.isEmpty(target)) {
                if (!TextUtils.isEmpty(uri.getQueryParameter("jumpTarget"))) {
                    return parseJumpUri(uri);
                } else {
                    return false;
                }
            } else if ("page:voiceSearch".equalsIgnoreCase(target)) {
                return parseTargetUri("page:voiceSearch", uri);
            } else {
                return parseTargetUri(target.toLowerCase(), uri);
            }
        } else {
            // With an action present, a voice-search target still takes precedence over the action
            // itself.
            if ("page:voiceSearch".equalsIgnoreCase(target)) {//语音跳转歌曲时
                return parseTargetUri("page:voiceSearch", uri);
            } else {
                return parseActionIntent(action, uri);
            }
        }
    }

    /**
     * Nothing navigates to content until the stored agreement value matches the expected marker;
     * otherwise the agreement fragment is shown with mainItem. After agreement, the advert list is
     * read from the value initView cached.
     */
    private void startHome() {
        if (context == null) return;
        if ("V2.2.46".equals(SettingsStore.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
            String finalTarget = "page:appMain";
            String adString = SettingsStore.getInstance().getString("PREF_LAUNCHER_ADVERTISE", "[]");
            List<ResponseAdvertiseModel> launchlist = JsonUtils.fromJsonList(ResponseAdvertiseModel.class, adString);
            // The stored start count is seeded from the first advert only while it still holds -5
            // and the advert's count is positive. For example, stored -5 and advert 3 store 3,
            // after which later launches keep the stored value.
            if (launchlist.size() > 0 && launchlist.get(0).getAdsStartCount() > 0 && SettingsStore.getInstance().getAdsStartCount() == -5) {
                SettingsStore.getInstance().setAdsStartCount(launchlist.get(0).getAdsStartCount());
            }
            // Because && binds tighter than ||, the advert fragment opens in two cases. The first
            // needs a non-empty list, a debug name that is empty or differs from the marker, and a
            // first-advert count of -1. The second applies whenever the stored count is positive.
            // Every other case opens the main page.
            if (!launchlist.isEmpty() && (TextUtils.isEmpty(ThemeConfig.getInstance().getDebugVersionName()) || !"V2.2.46".equals(ThemeConfig.getInstance().getDebugVersionName())) && launchlist.get(0).getAdsStartCount() == -1 || SettingsStore.getInstance().getAdsStartCount() > 0) {
                ActivityStack.switchFragment(JumpModelFragment.newBuilder().setJumpModel(mainItem).build(), true);
            } else {
                JumpDispatcher.getInstance().jumpToAppPage(context, finalTarget, -1, true);
            }
        } else {
            ActivityStack.switchFragment(AgreementFragmentScoped.createFactory().mainItem(mainItem).build(), true);
        }
    }

    /**
     * Handles URIs that carry jumpTarget. When kidItems is present it is parsed as a JSON string
     * list; otherwise an empty list is used.
     */
    private boolean parseJumpUri(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) return false;
        String jumpTarget = uri.getQueryParameter("jumpTarget");
        if (TextUtils.isEmpty(jumpTarget)) return false;
        String jumpValue = uri.getQueryParameter("jumpValue");
        String kidItems = uri.getQueryParameter("kidItems");
        ArrayList<String> kidItems1 = TextUtils.isEmpty(kidItems) ? new ArrayList<>() : JsonUtils.fromJsonList(String.class, kidItems);
        String title = uri.getQueryParameter("title");
        Log.e("LauncherActViewModel", "jumpValue==" + jumpValue + "==kidItems==" + kidItems + "==title==" + title);
        // The login target saves the user only when isCompel is true or the controller reports a
        // trial, and it always returns false so startHome still runs. A missing or non-numeric
        // expireTime makes Long.parseLong throw NumberFormatException, which is caught, so the
        // user is not saved.
        if ("login:token".equals(jumpTarget)) {
            String isCompel = uri.getQueryParameter("isCompel");
            if ("true".equals(isCompel) || KaraokeController.getInstance().isTrial()) {
                String userId = uri.getQueryParameter("userId");
                String nickname = uri.getQueryParameter("nickname");
                String avatar = uri.getQueryParameter("avatar");
                String token = uri.getQueryParameter("token");
                String expireTime = uri.getQueryParameter("expireTime");
                try {
                    MusicPlayerUtils.saveLoginUser(userId, nickname, token, avatar, Long.parseLong(expireTime));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return false;
        } else {
            return jumpToItem(jumpTarget, jumpValue, title, kidItems1);
        }
    }

    /**
     * Maps a lowercased external target name to an internal page name plus the id, value or title
     * that page expects, then delegates to jumpToItem. Unknown targets log and return false.
     */
    private boolean parseTargetUri(String target, Uri uri) {
        if (TextUtils.isEmpty(target)) return false;
        String jumpTarget = "";
        String jumpValue = "";
        String title = "";
        ArrayList<String> kidItems = new ArrayList<>();
        switch (target) {
            // Player pages take the id as the single entry in kidItems, while list pages take it
            // as jumpValue.
            case "page:mvplayer":
                String mvId = uri.getQueryParameter("id");
                kidItems.add(mvId);
                jumpTarget = "page:kPlayerMv";
                break;
            case "page:songplayer":
                String songId = uri.getQueryParameter("id");
                kidItems.add(songId);
                jumpTarget = "page:kPlayerMusic";
                break;
            case "page:songlistdetail":
                jumpValue = uri.getQueryParameter("id");
                title = "other";
                jumpTarget = "page:songList";
                break;
            case "page:songtoplist":
                jumpValue = uri.getQueryParameter("id");
                jumpTarget = "page:kMusicTopList";
                break;
            case "page:search":
                jumpTarget = "page:kSearchAcc";
                break;
            case "page:searchmusic":
                jumpTarget = "page:kSearchMusic";
                break;
            case "page:vip":
                // The VIP route reports a click before jumping, even if jumpToItem then declines
                // the jump.
                BigDataCollectUtils.getInstance().reportVipOpenClick(700);
                jumpTarget = "page:appVip";
                break;
            case "page:songlistcollect":
                jumpTarget = "page:appCollect";
                break;
            case "page:voiceSearch":
                Log.e("LauncherActViewModel", "getIntent=voiceSearch===" + uri.getQueryParameter("type") + "   " + uri.getQueryParameter("keyword") + "     " + JsonUtils.toJson(uri));
                // Voice search returns the dispatcher's result directly, bypassing jumpToItem, so
                // neither mainItem nor the agreement check there applies to it.
                return JumpDispatcher.getInstance().jumpByType(context, uri.getQueryParameter("type"), uri.getQueryParameter("keyword"), uri.getQueryParameter("value"), true);
            default:
                Log.e("LauncherActViewModel", "当跳转方式为空，请检查是否正确");
                break;
        }
        if (!TextUtils.isEmpty(jumpTarget)) {
            return jumpToItem(jumpTarget, jumpValue, title, kidItems);
        }
        return false;
    }

    /**
     * Maps an explicit intent action to an internal page, reading that action's own query
     * parameters from the URI, which handleIntent has already checked is non-null. An action with
     * no case here, or a case whose data is missing, leaves jumpTarget empty and returns false.
     * The exception is ACTION_VIEW, which is parsed as a jumpTarget URI.
     */
    private boolean parseActionIntent(String action, Uri uri) {
        if (!TextUtils.isEmpty(action)) {
            String jumpTarget = "";
            String jumpValue = "";
            String title = "";
            ArrayList<String> kidItems = new ArrayList<>();
            switch (action) {
                case "com.zaltatro.tv.main":
                    jumpValue = uri.getQueryParameter("main_tab_type");
                    jumpTarget = "page:appMain";
                    break;
                case "com.zaltatro.tv.song.search":
                    jumpTarget = "page:kSearchMusic";
                    break;
                case "com.zaltatro.tv.play"://音乐
                    // The play action routes only when launch_player_type is present; any value
                    // outside 2 to 5 leaves the target empty.
                    String playerType = uri.getQueryParameter("launch_player_type");
                    if (!TextUtils.isEmpty(playerType)) {
                        String searchType = uri.getQueryParameter("param_from_voice");
                        //音乐:2,mv:3,会员:4,排序:5
                        switch (playerType) {
                            case "2":
                                if (!TextUtils.isEmpty(searchType)) {
                                    jumpTarget = "page:kPlayerMusic";
                                    // For music, param_from_voice holds a JSON list of ids; the
                                    // first one becomes jumpValue, and an empty list leaves
                                    // jumpValue empty.
                                    kidItems.addAll(JsonUtils.fromJsonList(String.class, searchType));
                                    if (kidItems.size() > 0) {
                                        jumpValue = kidItems.get(0);
                                    }
                                }
                                break;
                            case "3":
                                if (!TextUtils.isEmpty(searchType)) {
                                    jumpTarget = "page:kPlayerMv";
                                    // For MV, the raw param_from_voice string itself is the single
                                    // kid item.
                                    kidItems.add(searchType);
                                }
                                break;
                            case "4":
                                BigDataCollectUtils.getInstance().reportVipOpenClick(700);
                                jumpTarget = "page:appVip";
                                break;
                            case "5":
                                jumpTarget = "page:appOrderManager";
                                break;
                        }
                    }
                    break;
                case "com.zaltatro.tv.song.singers"://歌手
                    jumpValue = uri.getQueryParameter("singerId");
                    jumpTarget = "page:singerSong";
                    break;
                case "com.zaltatro.tv.mine.song":
                    jumpValue = "0";
                    jumpTarget = "page:appCollect";
                    break;
                case "com.zaltatro.tv.song.allCategory":
                    jumpValue = uri.getQueryParameter("resourceId");
                    jumpTarget = "page:kgAlbum";
                    break;
                case "com.zaltatro.tv.song.categorySongs":
                    jumpValue = uri.getQueryParameter("categoryId");
                    title = uri.getQueryParameter("categoryName");
                    jumpTarget = "page:kPlaylistCategory";
                    break;
                case "com.zaltatro.tv.song.dailyRecommend":
                    jumpTarget = "page:kMusicDailyList";
                    break;
                case "com.zaltatro.tv.song.guessLike":
                    jumpTarget = "page:kMusicLikeList";
                    break;
                case "com.zaltatro.tv.k.search"://k歌
                    jumpTarget = "page:kSearchAcc";
                    break;
                case "com.zaltatro.tv.k.choiceness":
                    jumpValue = uri.getQueryParameter("themeId");
                    jumpValue = TextUtils.isEmpty(jumpValue) ? "" : jumpValue;
                    jumpTarget = "page:kAccList";
                    break;
                case "com.zaltatro.tv.k.rank":
                case "com.zaltatro.tv.song.rank":
                case "com.zaltatro.tv.k.freeZone":
                    String groupId = uri.getQueryParameter("groupId");
                    String topId = uri.getQueryParameter("topId");
                    // The rank key is groupId, with _topId appended when present. For example,
                    // groupId 7 and topId 3 give 7_3, while a missing groupId gives an empty key
                    // even if topId is set.
                    jumpValue = TextUtils.isEmpty(groupId) ? "" : groupId + (TextUtils.isEmpty(topId) ? "" : "_" + topId);
                    jumpTarget = action.equals("com.zaltatro.tv.k.rank") ? "page:kAccTopList" : action.equals("com.zaltatro.tv.k.freeZone") ? "page:kFreeAcc" : "page:kMusicTopList";
                    break;
                case "com.zaltatro.tv.song.album"://专辑
                    jumpValue = uri.getQueryParameter("selectedIndex");
                    title = uri.getQueryParameter("title");
                    String type = uri.getQueryParameter("type");
                    // A null type is switched on as an empty string, since switching on a null
                    // String throws NullPointerException; unknown types log and leave the target
                    // empty.
                    switch (type == null ? "" : type) {
                        case "3"://音乐
                            jumpTarget = "page:kMusicList";
                            break;
                        case "4"://K歌
                            jumpTarget = "page:kgAlbum";
                            break;
                        case "9999":
                            jumpTarget = "page:kMusicTopList";
                            break;
                        default:
                            Log.e("LauncherActViewModel", "暂无页面");
                            break;
                    }
                    break;
                default:
                    if (action.equals(Intent.ACTION_VIEW)) {
                        return parseJumpUri(uri);
                    }
                    break;
            }
            if (!TextUtils.isEmpty(jumpTarget)) {
                return jumpToItem(jumpTarget, jumpValue, title, kidItems);
            }
        }
        return false;
    }

    private boolean handleVoiceLaunch() {
        // Applies only to variants B and H. Intent extras are read first and are then overridden
        // by the same names in the data URI when present.
        if (!ChannelUtils.isVariantB() && !ChannelUtils.isVariantH()) return false;
        Intent intent = ActivityStack.findActivity(context).getIntent();
        String paramFromVoice = null;
        if (intent.hasExtra("param_from_voice")) {
            paramFromVoice = intent.getStringExtra("param_from_voice");
        }
        int playerType = 0;
        if (intent.hasExtra("launch_player_type")) {
            playerType = intent.getIntExtra("launch_player_type", 0);
        }
        Uri uri = intent.getData();
        if (null != uri) {
            String uriParamFromVoice = uri.getQueryParameter("param_from_voice");
            if (!TextUtils.isEmpty(uriParamFromVoice)) paramFromVoice = uriParamFromVoice;
            String playTypeStr = uri.getQueryParameter("launch_player_type");
            // A missing or non-numeric URI value makes parseInt throw; the exception is caught,
            // and the extra's value, or 0, is kept.
            try {
                playerType = Integer.parseInt(playTypeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Logger.e("VoiceStartPlayerActivity" + "=========paramFromVoice------= " + paramFromVoice + "     " + playerType + "      ");
        // Only types 1 to 3 with a non-empty payload are handled here; anything else returns false
        // and falls through to the normal intent handling.
        if (TextUtils.isEmpty(paramFromVoice)) return false;
        // 1: accompaniment, 2: music, 3: mv
        if (playerType < 1 || playerType > 3)
            return false;
        switch (playerType) {
            case 1:
                paramFromVoice = TextUtils.isEmpty(paramFromVoice) ? "[]" : paramFromVoice;
                // Accompaniment launches play the id of the first parsed model; an empty list
                // breaks out of the switch and returns false.
                List<AccModel> accModels = JsonUtils.fromJsonList(AccModel.class, paramFromVoice);
                if (accModels.size() > 0) {
                    AccModel accModel = accModels.get(0);
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerAcc", null, null, accModel.getAccId(),
                            null, 0, 0, null, null, false, true);
                    return true;
                }
                break;
            case 2:
                paramFromVoice = TextUtils.isEmpty(paramFromVoice) ? "[]" : paramFromVoice;
                ArrayList<String> musicStringList = JsonUtils.fromJsonList(String.class, paramFromVoice);
                // Music and MV use the MD5 of the raw payload as the list id, so the same payload
                // always maps to the same id. Both return true without checking the dispatcher's
                // result.
                JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "1", context.getString(R.string.text_changhong_song_list), Md5Util.md5(paramFromVoice),
                        null, 0, 0, musicStringList, null, false, true);
                return true;
            case 3:
                paramFromVoice = TextUtils.isEmpty(paramFromVoice) ? "[]" : paramFromVoice;
                ArrayList<String> mvStringList = JsonUtils.fromJsonList(String.class, paramFromVoice);
                JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMv", null, null, Md5Util.md5(paramFromVoice),
                        null, 0, 0, mvStringList, null, false, true);
                return true;
            default:
                return false;
        }
        return false;
    }

    private boolean handleMediaSearch() {
        // Applies only to variants C and I; any data URI is handed to jumpByType, and its result
        // decides whether startHome runs.
        if (!ChannelUtils.isVariantC() && !ChannelUtils.isVariantI()) return false;
        Uri uri = ActivityStack.findActivity(context).getIntent().getData();
        if (null != uri) {
            return JumpDispatcher.getInstance().jumpByType(context, uri.getQueryParameter("type"), uri.getQueryParameter("keyword"), uri.getQueryParameter("value"), true);
        }
        return false;
    }

    /**
     * Builds mainItem from the route before checking the agreement, so a blocked jump is
     * remembered and passed on by startHome through the agreement fragment. Returns
     * HomeItemHelper's result once the agreement is accepted; otherwise, or for an empty target,
     * it returns false.
     */
    private boolean jumpToItem(String jumpTarget, String jumpValue, String title, ArrayList<String> kidItems) {
        if (!TextUtils.isEmpty(jumpTarget)) {
            mainItem = new MainItemSubModel();
            mainItem.setJumpTarget(jumpTarget);
            mainItem.setJumpValue(jumpValue);
            mainItem.setTitle(title);
            mainItem.setKidItems(kidItems);
            if ("V2.2.46".equals(SettingsStore.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
                return HomeItemHelper.jumpToItem(context, mainItem, true);
            }
        }
        return false;
    }
}
