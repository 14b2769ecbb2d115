/*
 * Fetches VIP interest config through SongApi, at most once per twelve hours, and answers whether
 * an MV or live item may play at a given quality. Try-play durations and the global MV and live
 * rules are saved in AudioPrefs, each with a version number, and a saved section is replaced only
 * when the server version is higher. The per-item MV and live lists are kept in memory only. A
 * query first looks for a per-item entry whose id matches; if one is found, its rule alone
 * decides, otherwise the global rule decides. A quality is limited only when its label is listed,
 * and then hasVipForTypes checks the user's VIP kinds through UserManager.
 */
package app.cache;

import android.annotation.SuppressLint;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.VipInterestsConfig;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.Gson;
import app.settings.AudioPrefs;
import api.signedrequest.SongApi;

/**
 * 试听时长，MV、直播等各画质所需vip类型
 */
public class VipInterestsConfigManager {

    public static final String LOG_TAG = "VipInterestsConfigManager";

    /**
     * Each saved section has a version key and a data key; a missing version reads as 0, so the
     * first positive server version always replaces it.
     */
    public static final String ANONYMOUS_VERSION_KEY = "Config_tryPlay_anonymous_version";
    public static final String ANONYMOUS_DATA_KEY = "Config_tryPlay_anonymous_data";
    /**
     * Returned by getAnonymousTryPlayTime when nothing is saved: 60 000 ms.
     */
    public static final int ANONYMOUS_TRY_PLAY_DEFAULT_MS = 60 * 1000;
    public static final String VIP_VERSION_KEY = "Config_tryPlay_vip_version";
    public static final String VIP_DATA_KEY = "Config_tryPlay_vip_data";
    /**
     * Returned by getVipTryPlayTime when nothing is saved: 120 000 ms.
     */
    public static final int VIP_TRY_PLAY_DEFAULT_MS = 120 * 1000;

    public static final String MV_GLOBAL_VERSION_KEY = "Config_mv_global_version";
    public static final String MV_GLOBAL_DATA_KEY = "Config_mv_global_data";

    public static final String LIVE_GLOBAL_VERSION_KEY = "Config_live_global_version";
    public static final String LIVE_GLOBAL_DATA_KEY = "Config_live_global_data";

    /**
     * 12 × 60 × 60 × 1000 = 43 200 000 ms, the same value refreshVipInterestsConfig compares
     * against as a literal.
     */
    public static final int REFRESH_INTERVAL_MS = 12 * 60 * 60 * 1000;

    /**
     * -1 means not yet loaded, and the getters then read prefs; any other value is returned as is.
     */
    public int anonymousTryPlayTime = -1;
    public int vipTryPlayTime = -1;
    /**
     * null until a response sets it or the lazy loaders parse the saved JSON.
     */
    public VipInterestsConfig.Mv.Global mvGlobal = null;
    public VipInterestsConfig.Live.Global liveGlobal = null;
    /**
     * Not saved to prefs, so these stay null after start-up until a successful response; until
     * then every query uses the global rule.
     */
    public List<VipInterestsConfig.Mv.Mvs> mvsList = null;
    public List<VipInterestsConfig.Live.Lives> livesList = null;

    /**
     * 0 lets the next refresh run at once, because currentTimeMillis is far above 43 200 000;
     * failures reset it to 0 for that reason.
     */
    public long lastRefreshTime = 0;

    public static volatile VipInterestsConfigManager INSTANCE;

    private void onConfigResponse(Response<VipInterestsConfig> response) {
        Response<VipInterestsConfig> configResponse = response;
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "refreshVipInterestsConfig, response: " + configResponse);
        }
        // Resets the throttle so a failed refresh can be retried straight away; the cached fields
        // are left untouched.
        if (!configResponse.isSuccess() || configResponse.getData() == null) {
            this.lastRefreshTime = 0;
            return;
        }
        VipInterestsConfig config = configResponse.getData();
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "refreshVipInterestsConfig, config: " + config);
        }

        if (config.tryPlay != null) {
            // Despite its name, this variable is reused for the VIP version at the VIP step.
            int anonymousPreVersion;
            if (config.tryPlay.anonymous != null) {
                anonymousPreVersion = AudioPrefs.getInstance().getInt(ANONYMOUS_VERSION_KEY, 0);
                // Needs a strictly higher version: with stored 3, server version 4 and tryTime 90,
                // the field and prefs become 90 000 ms and version 4; server version 3 keeps the
                // stored value.
                if (config.tryPlay.anonymous.version > anonymousPreVersion) {
                    // tryTime is given in seconds, stored in milliseconds
                    this.anonymousTryPlayTime = config.tryPlay.anonymous.tryTime * 1000;
                    AudioPrefs.getInstance().putInt(ANONYMOUS_VERSION_KEY, config.tryPlay.anonymous.version);
                    AudioPrefs.getInstance().putInt(ANONYMOUS_DATA_KEY, this.anonymousTryPlayTime);
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, update data, anonymousTryPlayTime: " + this.anonymousTryPlayTime + " , preVersion:" + anonymousPreVersion + " , version:" + config.tryPlay.anonymous.version);
                    }
                } else {
                    // Reads prefs only while the field is still -1; otherwise the in-memory value
                    // stays.
                    this.anonymousTryPlayTime = getAnonymousTryPlayTime();
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, do not update data, anonymousTryPlayTime: " + this.anonymousTryPlayTime + " , preVersion:" + anonymousPreVersion + " , version:" + config.tryPlay.anonymous.version);
                    }
                }
            }

            if (config.tryPlay.vip != null) {
                anonymousPreVersion = AudioPrefs.getInstance().getInt(VIP_VERSION_KEY, 0);
                if (config.tryPlay.vip.version > anonymousPreVersion) {
                    // Same seconds-to-milliseconds rule as the anonymous case: tryTime 150 gives
                    // 150 000 ms.
                    this.vipTryPlayTime = config.tryPlay.vip.tryTime * 1000;
                    AudioPrefs.getInstance().putInt(VIP_VERSION_KEY, config.tryPlay.vip.version);
                    AudioPrefs.getInstance().putInt(VIP_DATA_KEY, this.vipTryPlayTime);
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, update data, vipTryPlayTime: " + this.vipTryPlayTime + " , preVersion:" + anonymousPreVersion + " , version:" + config.tryPlay.vip.version);
                    }
                } else {
                    this.vipTryPlayTime = getVipTryPlayTime();
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, do not update data, vipTryPlayTime: " + this.vipTryPlayTime + " , preVersion:" + anonymousPreVersion + " , version:" + config.tryPlay.vip.version);
                    }
                }
            }
        }

        if (config.mv != null) {
            // Replaced whenever an mv section arrives, even when its list is null, which sends
            // every MV query to the global rule.
            this.mvsList = config.mv.mvsList;
            if (config.mv.global != null) {
                int mvGlobalPreVersion = AudioPrefs.getInstance().getInt(MV_GLOBAL_VERSION_KEY, 0);
                if (config.mv.global.version > mvGlobalPreVersion) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, update mvGlobal data, preVersion:" + mvGlobalPreVersion + " , version:" + config.mv.global.version);
                    }
                    // The version is written before the data; if serializing fails it is set back
                    // to 0, so the next response with any positive version rewrites the data. The
                    // in-memory mvGlobal is still set below.
                    AudioPrefs.getInstance().putInt(MV_GLOBAL_VERSION_KEY, config.mv.global.version);
                    try {
                        AudioPrefs.getInstance().putString(MV_GLOBAL_DATA_KEY, new Gson().toJson(config.mv.global));
                    } catch (Exception e) {
                        e.printStackTrace();
                        KGLog.e("VipInterestsConfigManager", e.toString());
                        AudioPrefs.getInstance().putInt(MV_GLOBAL_VERSION_KEY, 0);
                    }
                    this.mvGlobal = config.mv.global;
                } else {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, do not update mvGlobal data, preVersion:" + mvGlobalPreVersion + " , version:" + config.mv.global.version);
                    }
                    // Keeps the in-memory copy if there is one; otherwise parses the saved JSON.
                    this.mvGlobal = getMvGlobalConfig();
                }
            }
        }

        if (config.live != null) {
            // Same replacement rule as mvsList: a null list here sends every live query to the
            // global rule.
            this.livesList = config.live.livesList;
            if (config.live.global != null) {
                int liveGlobalPreVersion = AudioPrefs.getInstance().getInt(LIVE_GLOBAL_VERSION_KEY, 0);
                if (config.live.global.version > liveGlobalPreVersion) {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, update liveGlobal data, preVersion:" + liveGlobalPreVersion + " , version:" + config.live.global.version);
                    }
                    // Same order as the MV step: version first, reset to 0 if the JSON cannot be
                    // written.
                    AudioPrefs.getInstance().putInt(LIVE_GLOBAL_VERSION_KEY, config.live.global.version);
                    try {
                        AudioPrefs.getInstance().putString(LIVE_GLOBAL_DATA_KEY, new Gson().toJson(config.live.global));
                    } catch (Exception e) {
                        e.printStackTrace();
                        KGLog.e("VipInterestsConfigManager", e.toString());
                        AudioPrefs.getInstance().putInt(LIVE_GLOBAL_VERSION_KEY, 0);
                    }
                    this.liveGlobal = config.live.global;
                } else {
                    if (KGLog.DEBUG) {
                        KGLog.d(LOG_TAG, "refreshVipInterestsConfig, do not update liveGlobal data, preVersion:" + liveGlobalPreVersion + " , version:" + config.live.global.version);
                    }
                    this.liveGlobal = getLiveGlobalConfig();
                }
            }
        }
    }

    private void onConfigError(Throwable throwable) {
        // Clears the throttle like a failed response does, so the next refresh call sends a new
        // request.
        this.lastRefreshTime = 0;
        throwable.printStackTrace();
        KGLog.e(LOG_TAG, throwable.toString());
    }

    /**
     * A null or empty list means no restriction and returns true. Otherwise it returns true at the
     * first name that matches, ignoring case, and whose UserManager check passes, and false if
     * none does. Only the first name is checked with enableUse true; every later one gets false.
     * For ["tv","svip"], isTvVip(true) runs, then isSVip(false) if that fails. Names outside the
     * six listed never match.
     */
    private boolean hasVipForTypes(List<String> vipTypeList) {
        if (vipTypeList == null || vipTypeList.isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "userHasVipToPlayQualitySource vipTypeList is empty, can play");
            }
            return true;
        }

        boolean enableUse = true;

        Iterator it = vipTypeList.iterator();
        while (it.hasNext()) {
            String vipType = (String) it.next();
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "userHasVipToPlayQualitySource vipType:" + vipType);
            }
            if (("svip".equalsIgnoreCase(vipType) && UserManager.getInstance().isSVip(enableUse))
                    || ("car".equalsIgnoreCase(vipType) && UserManager.getInstance().isCarVip(enableUse))
                    || ("ksing".equalsIgnoreCase(vipType) && UserManager.getInstance().isVipForKSing(enableUse))
                    || ("voicebox".equalsIgnoreCase(vipType) && UserManager.getInstance().isVoiceBoxVip(enableUse))
                    || ("tv".equalsIgnoreCase(vipType) && UserManager.getInstance().isTvVip(enableUse))
                    || ("book".equalsIgnoreCase(vipType) && UserManager.getInstance().isBookVip(enableUse))) {
                if (KGLog.DEBUG) {
                    KGLog.i(LOG_TAG, "userHasVipToPlayQualitySource match vipType, can play, vipType:" + vipType);
                }
                return true;
            }
            enableUse = false;
        }

        // Logged at warn level even when DEBUG is off.
        KGLog.w(LOG_TAG, "userHasVipToPlayQualitySource not match vipType, play limit");
        return false;
    }

    public static VipInterestsConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (VipInterestsConfigManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VipInterestsConfigManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Loads lazily and only while the field is null; if nothing is saved or parsing fails, it
     * returns null and tries again on the next call.
     */
    private VipInterestsConfig.Live.Global getLiveGlobalConfig() {
        if (this.liveGlobal == null) {
            String globalStr = AudioPrefs.getInstance().getString(LIVE_GLOBAL_DATA_KEY, null);
            if (globalStr != null) {
                try {
                    this.liveGlobal = new Gson().fromJson(globalStr, VipInterestsConfig.Live.Global.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    KGLog.e(LOG_TAG, e.toString());
                }
            }
        }
        return this.liveGlobal;
    }

    /**
     * Same lazy load as getLiveGlobalConfig, for the saved MV global JSON.
     */
    private VipInterestsConfig.Mv.Global getMvGlobalConfig() {
        if (this.mvGlobal == null) {
            String globalStr = AudioPrefs.getInstance().getString(MV_GLOBAL_DATA_KEY, null);
            if (globalStr != null) {
                try {
                    this.mvGlobal = new Gson().fromJson(globalStr, VipInterestsConfig.Mv.Global.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    KGLog.e(LOG_TAG, e.toString());
                }
            }
        }
        return this.mvGlobal;
    }

    /**
     * The first call caches the saved value, or 60 000 ms if nothing is saved; later calls return
     * the cache until a response changes it.
     */
    public int getAnonymousTryPlayTime() {
        if (this.anonymousTryPlayTime == -1) {
            this.anonymousTryPlayTime = AudioPrefs.getInstance().getInt(ANONYMOUS_DATA_KEY, ANONYMOUS_TRY_PLAY_DEFAULT_MS);
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getTryPlayTimeForAnonymous anonymousTryPlayTime:" + this.anonymousTryPlayTime);
            }
        }
        return this.anonymousTryPlayTime;
    }

    /**
     * Returns a new list. The first non-null entry whose programId matches ends the search: its
     * VIP types are added only when its quality list holds the label, so a match without the label
     * returns an empty list and skips the global rule. With no match, the global rule fills the
     * list the same way.
     */
    public List<String> getLiveVipTypeList(String programId, int qualitySource) {
        List<String> typeList = new ArrayList();
        if (this.livesList != null && !this.livesList.isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getLiveVipTypeList livesList.size:" + this.livesList.size() + " ,  programId:" + programId + " ,  quality:" + qualitySource);
            }
            for (VipInterestsConfig.Live.Lives live : this.livesList) {
                if (live != null) {
                    if (StringUtil.isNonNullEqual(programId, live.programId)) {
                        // Adds types only when the quality list exists and contains the label and
                        // the type list is non-null.
                        if (!(live.quality == null || !live.quality.contains(liveQualityLabel(qualitySource)) || live.vipTypeList == null)) {
                            typeList.addAll(live.vipTypeList);
                        }
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getLiveVipTypeList use livesList, vipTypeList size: " + typeList.size() + " , programId:" + programId + " ,  quality:" + qualitySource);
                        }
                        return typeList;
                    }
                }
            }
        }

        VipInterestsConfig.Live.Global global = getLiveGlobalConfig();
        if (!(global == null || global.quality == null || !global.quality.contains(liveQualityLabel(qualitySource)) || global.vipTypeList == null)) {
            typeList.addAll(global.vipTypeList);
        }
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "getLiveVipTypeList use liveGlobal, vipTypeList size: " + typeList.size() + " , programId:" + programId + " ,  quality:" + qualitySource);
        }
        return typeList;
    }

    /**
     * Same caching as getAnonymousTryPlayTime, with the VIP key and a 120 000 ms default.
     */
    public int getVipTryPlayTime() {
        if (this.vipTryPlayTime == -1) {
            this.vipTryPlayTime = AudioPrefs.getInstance().getInt(VIP_DATA_KEY, VIP_TRY_PLAY_DEFAULT_MS);
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getTryPlayTimeForVip vipTryPlayTime:" + this.vipTryPlayTime);
            }
        }
        return this.vipTryPlayTime;
    }

    /**
     * Same lookup as getLiveVipTypeList, keyed by mv_id and qualityList; a matching entry decides
     * even when it adds nothing.
     */
    public List<String> getMvVipTypeList(String mvId, int qualitySource) {
        List<String> typeList = new ArrayList();
        if (this.mvsList != null && !this.mvsList.isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getMvVipTypeList mvsList.size:" + this.mvsList.size() + " ,  mvId:" + mvId + " ,  quality:" + qualitySource);
            }
            for (VipInterestsConfig.Mv.Mvs mv : this.mvsList) {
                if (mv != null) {
                    if (StringUtil.isNonNullEqual(mvId, mv.mv_id)) {
                        if (!(mv.qualityList == null || !mv.qualityList.contains(mvQualityLabel(qualitySource)) || mv.vipTypeList == null)) {
                            typeList.addAll(mv.vipTypeList);
                        }
                        if (KGLog.DEBUG) {
                            KGLog.i(LOG_TAG, "getMvVipTypeList use mvsList, vipTypeList size: " + typeList.size() + " , mvId:" + mvId + " ,  quality:" + qualitySource);
                        }
                        return typeList;
                    }
                }
            }
        }
        VipInterestsConfig.Mv.Global global = getMvGlobalConfig();
        if (!(global == null || global.qualityList == null || !global.qualityList.contains(liveQualityLabel(qualitySource)) || global.vipTypeList == null)) {
            typeList.addAll(global.vipTypeList);
        }
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, "getMvVipTypeList use mvGlobal, vipTypeList size: " + typeList.size() + " , mvId:" + mvId + " ,  quality:" + qualitySource);
        }
        return typeList;
    }

    @SuppressLint("CheckResult")
    public void refreshVipInterestsConfig() {
        // 43 200 000 ms is twelve hours: a call at T sends a request, a call at T plus one hour
        // only logs and returns, and a call at T plus twelve hours sends again.
        if (System.currentTimeMillis() - this.lastRefreshTime < 43200000L) {
            KGLog.w(LOG_TAG, "refreshVipInterestsConfig  too often");
            return;
        }
        // Set before the request, so calls made while it is in flight are throttled too. There is
        // no observeOn, so the handlers run on whatever thread the source emits on.
        this.lastRefreshTime = System.currentTimeMillis();
        KGLog.d(LOG_TAG, "refreshVipInterestsConfig");
        SongApi.getVipInterestsConfig()
                .subscribeOn(KGSchedulers.io())
                .subscribe(
                        response -> onConfigResponse(response),
                        throwable -> onConfigError(throwable)
                );
    }

    /**
     * A matching entry decides on its own: a null quality list, or one without the label, means
     * playable; otherwise hasVipForTypes decides. With no matching entry, a missing global rule,
     * or one without the label, also means playable.
     */
    public boolean isLiveCanPlay(String programId, int qualitySource) {
        VipInterestsConfig.Live.Global global;
        if (this.livesList != null && !this.livesList.isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "isLiveCanPlay livesList.size:" + this.livesList.size() + " ,  programId:" + programId + " ,  quality:" + qualitySource);
            }
            for (VipInterestsConfig.Live.Lives live : this.livesList) {
                if (live != null) {
                    if (StringUtil.isNonNullEqual(programId, live.programId)) {
                        if (live.quality == null || !live.quality.contains(liveQualityLabel(qualitySource))) {
                            if (KGLog.DEBUG) {
                                KGLog.d(LOG_TAG, "isLiveCanPlay quality is no limit , can play,  programId:" + programId + " ,  quality:" + qualitySource);
                            }
                            return true;
                        }
                        boolean canPlay = hasVipForTypes(live.vipTypeList);
                        if (KGLog.DEBUG) {
                            KGLog.d(LOG_TAG, "isLiveCanPlay quality limit by lives, canPlay: " + canPlay + " , programId:" + programId + " ,  quality:" + qualitySource);
                        }
                        return canPlay;
                    }
                }
            }
        }

        global = getLiveGlobalConfig();
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "isLiveCanPlay use global config , programId:" + programId + " ,  quality:" + qualitySource);
        }
        // With no saved or received global rule, every quality is playable.
        if (global == null || global.quality == null || !global.quality.contains(liveQualityLabel(qualitySource))) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "isLiveCanPlay lives and global config has not limit this mv , can play, programId:" + programId + " ,  quality:" + qualitySource);
            }
            return true;
        }
        boolean canPlay = hasVipForTypes(global.vipTypeList);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "isLiveCanPlay quality limit by liveGlobal , canPlay: " + canPlay + " , programId:" + programId + " ,  quality:" + qualitySource);
        }
        return canPlay;
    }

    /**
     * Same decision order as isLiveCanPlay, using mv_id and qualityList; for example, entry
     * qualities ["HD"] with qualitySource 3 are limited, while 4 ("FHD") plays freely.
     */
    public boolean isMvCanPlay(String mvId, int qualitySource) {
        if (this.mvsList != null && !this.mvsList.isEmpty()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "isMvCanPlay mvsList.size:" + this.mvsList.size() + " ,  mvId:" + mvId + " ,  quality:" + qualitySource);
            }
            for (VipInterestsConfig.Mv.Mvs mv : this.mvsList) {
                if (mv != null) {
                    if (StringUtil.isNonNullEqual(mvId, mv.mv_id)) {
                        if (mv.qualityList == null || !mv.qualityList.contains(mvQualityLabel(qualitySource))) {
                            if (KGLog.DEBUG) {
                                KGLog.d(LOG_TAG, "isMvCanPlay quality is no limit , can play,  mvId:" + mvId + " ,  quality:" + qualitySource);
                            }
                            return true;
                        }
                        boolean canPlay = hasVipForTypes(mv.vipTypeList);
                        if (KGLog.DEBUG) {
                            KGLog.d(LOG_TAG, "isMvCanPlay quality limit by mvs, canPlay:" + canPlay + ",  mvId:" + mvId + " ,  quality:" + qualitySource);
                        }
                        return canPlay;
                    }
                }
            }
        }

        VipInterestsConfig.Mv.Global global = getMvGlobalConfig();
        if (global == null || global.qualityList == null || !global.qualityList.contains(mvQualityLabel(qualitySource))) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "isMvCanPlay mvs and global config has not limit this mv , can play, mvId:" + mvId + " ,  quality:" + qualitySource);
            }
            return true;
        }
        boolean canPlay = hasVipForTypes(global.vipTypeList);
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "isMvCanPlay quality limit by mvGlobal , canPlay: " + canPlay + " , mvId:" + mvId + " ,  quality:" + qualitySource);
        }
        return canPlay;
    }

    /**
     * Maps 0 to 4 to LD, SD, QHD, HD and FHD; any other int gives "unknow", which is limited only
     * if a config lists that exact string.
     */
    private String liveQualityLabel(int qualitySource) {
        switch (qualitySource) {
            case 0:
                return "LD";
            case 1:
                return "SD";
            case 2:
                return "QHD";
            case 3:
                return "HD";
            case 4:
                return "FHD";
            default:
                return "unknow";
        }
    }

    /**
     * Same mapping as liveQualityLabel, used for MV quality lists.
     */
    private String mvQualityLabel(int qualitySource) {
        switch (qualitySource) {
            case 0:
                return "LD";
            case 1:
                return "SD";
            case 2:
                return "QHD";
            case 3:
                return "HD";
            case 4:
                return "FHD";
            default:
                return "unknow";
        }
    }
}
