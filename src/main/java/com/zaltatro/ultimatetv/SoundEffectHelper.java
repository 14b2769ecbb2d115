/*
 * Builds and caches the list of selectable sound effects, preferring a server configuration and
 * falling back to per-type JSON stored in AudioPrefs, and registers a car custom effect with
 * UltimateSongPlayer. The enum constant acts as the singleton. A network request runs on the io
 * scheduler; a good response maps server ids to local types, fills soundEffectList and stores
 * newer effect versions, while errors or bad responses rebuild the list from stored JSON with
 * hardcoded name fallbacks. gotSoundEffect remembers a successful fetch so later calls answer from
 * the cache, and the callback code tells the caller which path was taken: 0 cached, the server
 * code when fresh, 1 fallback, -1 failure.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.SimpleSoundEffect;
import com.zaltatro.ultimatetv.entity.SoundEffect;
import com.zaltatro.ultimatetv.entity.SoundEffectConfig;
import com.zaltatro.ultimatetv.entity.ViperNetEffect;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.CustomEffectParseUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import api.signedrequest.SongApi;
import com.google.gson.Gson;
import app.settings.AudioPrefs;
import io.reactivex.disposables.Disposable;

@Keep
public enum SoundEffectHelper {
    instance;

    public static final String TAG = SoundEffectHelper.class.getSimpleName();
    /**
     * Maps a server effect id to a local type; filled lazily by initEffectIdAndTypeMap when empty,
     * and ids not present are ignored.
     */
    public final HashMap<String, Integer> mEffectIdAndType = new HashMap<>();
    /**
     * Copy-on-write, so code iterating the list handed to a callback sees a stable snapshot;
     * rebuilds also lock the list so clear-and-refill sequences do not interleave.
     */
    public final List<SimpleSoundEffect> soundEffectList = new CopyOnWriteArrayList<>();
    /**
     * True only after a successful server response; the fallback path resets it, so the next
     * getSoundEffectList(baseUrl, ...) tries the network again.
     */
    public volatile boolean gotSoundEffect = false;
    /**
     * Holds whether the last car effect load returned 0; while false, registration is retried each
     * time a list is delivered.
     */
    public volatile boolean isRegisterCarCustomEffect = false;
    public Disposable mSoundEffectParamsDisposable;

    public static SoundEffectHelper getInstance() {
        return instance;
    }

    /**
     * On the cached path the callback runs synchronously on the caller's thread with code 0 and
     * must be non-null, since it is called without a check; on the network path it runs later on
     * an io thread.
     */
    public void getSoundEffectList(String baseUrl, InitSoundEffectCallback callback) {
        if (!gotSoundEffect) {
            // 没有成功获取过音效列表，则重新获取
            getSoundEffectParams(baseUrl, callback);
        } else {
            // 否则，直接返回已获取的值
            if (!isRegisterCarCustomEffect) {
                registerCarCustomEffect();
            }
            callback.onInitSoundEffect(soundEffectList, 0, "success");
        }
    }

    /**
     * Synchronous accessor: an empty list is rebuilt from stored prefs before the live list is
     * returned.
     */
    public List<SimpleSoundEffect> getSoundEffectList() {
        synchronized (soundEffectList) {
            if (soundEffectList.isEmpty()) {
                initSoundEffect();
            }
        }
        return soundEffectList;
    }

    private void handleSoundEffectResponse(InitSoundEffectCallback callback,
                                           Response<SoundEffectConfig> response) {
        // A non-success code or missing data switches to the local fallback list.
        if (!response.isSuccess() || response.getData() == null) {
            KGLog.d(TAG, "getSoundEffectParams, code:" + response.getCode());
            getDefaultSoundEffectList(callback);
            return;
        }
        Gson jsonParser = new Gson();
        synchronized (soundEffectList) {
            soundEffectList.clear();
            handleNetSoundEffect(response.getData().getCustomNetSoundEffect(), jsonParser);
            for (ViperNetEffect effect : response.getData().getViperNetEffectList()) {
                handleNetSoundEffect(effect, jsonParser);
            }
        }
        gotSoundEffect = true;
        if (!isRegisterCarCustomEffect) {
            registerCarCustomEffect();
        }
        if (callback != null) {
            callback.onInitSoundEffect(soundEffectList, response.getCode(), "success");
        }
    }

    private void getDefaultSoundEffectList(InitSoundEffectCallback callback) {
        gotSoundEffect = false;
        if (callback != null) {
            try {
                initSoundEffect();
                if (!isRegisterCarCustomEffect) {
                    registerCarCustomEffect();
                }
                callback.onInitSoundEffect(soundEffectList, 1, "success");//代表服务异常，提示客户端走异常逻辑，使用兜底本地音效
            } catch (Exception e) {
                callback.onInitSoundEffect(new ArrayList<SimpleSoundEffect>(), -1, e.getMessage());
            }
        }
    }

    /**
     * Parses the JSON stored for this type; on any exception types 1, 2, 3, 9 and 10 get a
     * placeholder with a hardcoded name, while other types return null and are left out by
     * initSoundEffect.
     */
    private SimpleSoundEffect generateSimpleSoundEffect(int type) {
        String effectJson = AudioPrefs.getInstance().getCeffectJson(type);
        SimpleSoundEffect effect = null;
        String name = null;
        try {
            effect = SimpleSoundEffect.fromSoundEffect(new Gson().fromJson(effectJson,
                    ViperNetEffect.class));
            effect.setType(type);
        } catch (Exception ex) {
            switch (type) {
                case 1:
                    name = "3D丽音";
                    break;
                case 2:
                    name = "超重低音";
                    break;
                case 3:
                    name = "纯净人声";
                    break;
                case 9:
                    name = "HiFi现场";
                    break;
                case 10:
                    name = "自定义音效";
                    break;
            }
            if (!TextUtils.isEmpty(name)) {
                effect = new SimpleSoundEffect(name, 0, null, 0, type);
            }
        }
        return effect;
    }

    private void getSoundEffectParams(String baseUrl, InitSoundEffectCallback callback) {
        // Disposes any request still in flight, so only the latest request can deliver a callback.
        RxUtil.disposeIfActive(mSoundEffectParamsDisposable);
        // Both subscription and observation use the io scheduler, so the handlers and the callback
        // run on an io thread.
        mSoundEffectParamsDisposable = SongApi.getSoundEffectConfig(baseUrl)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> handleSoundEffectResponse(callback, response),
                        throwable -> handleSoundEffectError(callback, throwable));
    }

    private void handleSoundEffectError(InitSoundEffectCallback callback, Throwable throwable) {
        KGLog.d(TAG, "getSoundEffectParams, error:" + throwable);
        getDefaultSoundEffectList(callback);
    }

    private void handleNetSoundEffect(SoundEffect effect, Gson jsonParser) {
        if (effect == null) {
            return;
        }
        if (mEffectIdAndType.isEmpty()) {
            initEffectIdAndTypeMap();
        }
        // Unknown ids yield -1 and are skipped: id "12" becomes type 9, while id "5" is dropped.
        int type = mEffectIdAndType.get(effect.id) != null ? mEffectIdAndType.get(effect.id) : -1;
        if (type != -1) {

            SimpleSoundEffect csm = SimpleSoundEffect.fromSoundEffect(effect);
            csm.setType(type);
            soundEffectList.add(csm);

            // Stored JSON is replaced only when the server version is strictly newer: stored 3 and
            // server 4 saves, server 3 keeps the old entry; this JSON is what
            // generateSimpleSoundEffect reads offline.
            int currentVersion = AudioPrefs.getInstance().getEffectVersion(type);
            if (effect.version > currentVersion) {
                AudioPrefs.getInstance().setEffectVersion(type, effect.version);
                String json = jsonParser.toJson(effect);
                KGLog.d(TAG, "effect type =" + type + ", json:" + json);
                AudioPrefs.getInstance().setCeffectJson(type, json);
            }
        }
    }

    /**
     * Ten ids are mapped; ids "2" and "3" map crosswise to types 3 and 2, and "999" maps to type
     * 10, the custom effect.
     */
    private void initEffectIdAndTypeMap() {
        mEffectIdAndType.put("1", 1);
        mEffectIdAndType.put("2", 3);
        mEffectIdAndType.put("3", 2);
        mEffectIdAndType.put("11", 4);
        mEffectIdAndType.put("12", 9);
        mEffectIdAndType.put("14", 5);
        mEffectIdAndType.put("15", 6);
        mEffectIdAndType.put("17", 7);
        mEffectIdAndType.put("19", 8);
        mEffectIdAndType.put("999", 10);
    }

    private void initSoundEffect() {
        KGLog.d(TAG, "initSoundEffect start");
        synchronized (soundEffectList) {
            soundEffectList.clear();
            if (mEffectIdAndType.isEmpty()) {
                initEffectIdAndTypeMap();
            }
            // Order follows HashMap iteration of the values, not insertion order or type number.
            Collection<Integer> typeList = mEffectIdAndType.values();
            for (Integer type : typeList) {
                SimpleSoundEffect simpleSoundEffect = generateSimpleSoundEffect(type);
                if (simpleSoundEffect != null) {
                    soundEffectList.add(simpleSoundEffect);
                }
            }
        }
        KGLog.d(TAG, "initSoundEffect end, soundEffectList size=" + soundEffectList.size());
    }

    /**
     * 注册车载自定义音效
     */
    private void registerCarCustomEffect() {
        // "eq_car_custom_viper_path"：本地保存的车载自定义音效vpf文件路径
        String carCustomEffectPath = AudioPrefs.getInstance().getString("eq_car_custom_viper_path", "");
        CustomEffectParams carCustomEffect = new CustomEffectParams();
        int result;
        // A saved VPF path takes priority, otherwise the player's default parameters are used; a
        // result of 0 counts as success.
        if (!TextUtils.isEmpty(carCustomEffectPath)) {
            result = CustomEffectParseUtil.readFromVPF(carCustomEffectPath, carCustomEffect);
        } else {
            result = UltimateSongPlayer.getInstance().useDefaultCarCustomEffect(carCustomEffect);
        }
        isRegisterCarCustomEffect = result == 0;
        KGLog.d(TAG, "registerCarCustomEffect, isRegisterCarCustomEffect:" + isRegisterCarCustomEffect);
        // The parameters are registered with the player whatever the result was; only the flag
        // records whether loading returned 0.
        UltimateSongPlayer.getInstance().registerCarCustomEffect(carCustomEffect);
    }

    @Keep
    public interface InitSoundEffectCallback {
        void onInitSoundEffect(List<SimpleSoundEffect> effectList, int code, String msg);
    }
}
