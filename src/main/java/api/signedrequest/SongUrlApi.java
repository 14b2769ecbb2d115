/*
 * Requests song playback URLs, extra song info and hash lookups from the default API. Each call
 * fills a parameter map, signs it with SignUtil and posts it through a SongService proxy created
 * on the default Retrofit. getPlayableSongUrl picks the route: logged-in users get the normal URL,
 * with a free token when one is given. Others go through getSongUrlWithRetry, which asks
 * UserRequests whether the device may play the song and otherwise falls back to the trial
 * endpoint, filling a trial range when the server sent none.
 */
package api.signedrequest;

import app.sign.config.SignConstants;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.CorrectSongList;
import com.zaltatro.ultimatetv.entity.SongExtraInfo;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.util.CollectionUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.HashCalculator;
import app.cache.VipInterestsConfigManager;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class SongUrlApi {

    public static final String LOG_TAG = "";

    /**
     * Signed with the logged-in user or anonymous credentials; the signature goes in the header,
     * and params, with the added fields, is the body.
     */
    public static Observable<Response<SongUrl>> getSongUrl(String hash) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", hash);

        String signature = SignUtil.signParams(params);
        SongService songService = RetrofitHolder.getDefaultRetrofit().create(SongUrlApi.SongService.class);
        return songService.songUrl(signature, params);
    }

    /**
     * rid is sent under "hash" and hash under "song_id".
     */
    public static Observable<Response<SongExtraInfo>> getSongExtraInfo(String rid, String hash) {
        Map<String, Object> params = new HashMap<>();
        params.put("hash", rid);
        params.put("song_id", hash);

        String signature = SignUtil.signParams(params);
        SongService songService = RetrofitHolder.getDefaultRetrofit().create(SongUrlApi.SongService.class);
        return songService.songExtra(signature, params);
    }

    public static Observable<Response<SongUrl>> getSongUrlWithRetry(String hash,
                                                           boolean retry,
                                                           int count) {
        // observeDeviceSongExcuse decides per call whether the full URL or the trial URL is
        // fetched; retry is passed on to it.
        return UserRequests.observeDeviceSongExcuse(retry).flatMap(playable -> {
            if (playable) {
                return getSongUrl(hash).flatMap(songRsp -> {
                    // Code 200003 triggers one more full pass (count 0 to 1) with retry false, and
                    // a second 200003 is returned as is.
                    if (songRsp.getCode() == 200003 && count < 1) {
                        return getSongUrlWithRetry(hash, false, count + 1);
                    }
                    return Observable.just(songRsp);
                });
            } else {
                // Trial responses are changed in place and returned whether or not they succeeded.
                return getTrialSongUrl(hash).map(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        SongUrl songUrl = response.getData();
                        // not fully playable: mark as trial and fill in a trial range if none was sent
                        if (songUrl == null || songUrl.getPlayableCode() != 0 || songUrl.getLeft() <= 0) {
                            songUrl.setTrial(true);
                            // A range is filled in only when both positions are zero or negative,
                            // so a range sent by the server is kept.
                            if (songUrl.getTryBeginPos() <= 0 && songUrl.getTryEndPos() <= 0) {
                                // When niu2Sign of SIGN_SOURCE is empty the range stays 0 to 0.
                                // Otherwise it runs from 0 to the anonymous try play time from
                                // VipInterestsConfigManager.
                                if ("".equals(MD5Util.niu2Sign(SignConstants.SIGN_SOURCE))) {
                                    songUrl.setTryBeginPos(0);
                                    songUrl.setTryEndPos(0);
                                } else {
                                    int tryPlayTime = VipInterestsConfigManager.getInstance().getAnonymousTryPlayTime();
                                    songUrl.setTryBeginPos(0);
                                    songUrl.setTryEndPos(tryPlayTime);
                                }
                            }
                        }
                    }
                    return response;
                });
            }

        });
    }

    /**
     * Null or empty paths give an empty Observable, so no request is made and subscribers only see
     * completion.
     */
    public static Observable<Response<CorrectSongList>> getCorrectSongList(List<String> paths) {
        if (CollectionUtil.isEmpty(paths)) {
            return Observable.empty();
        }

        // hashArr keeps the order of paths, with one HashCalculator.calcMusicHash result per path.
        String[] hashArr = new String[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            String hash = HashCalculator.calcMusicHash(paths.get(i));
            hashArr[i] = hash;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "paths:" + paths + ",hashArr:" + Arrays.toString(hashArr));
        }
        return getCorrectSongListByHash(hashArr);
    }

    public static Observable<Response<CorrectSongList>> getCorrectSongListByHash(String[] hashArr) {
        Map<String, Object> params = new HashMap<>();
        // The array is sent as a JSON array under "hashs" and is part of the signed JSON.
        params.put("hashs", hashArr);

        String signature = SignUtil.signParams(params);
        SongService songService = RetrofitHolder.getDefaultRetrofit().create(SongUrlApi.SongService.class);
        return songService.hashInfos(signature, params);
    }

    public static Observable<Response<SongUrl>> getTrialSongUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);

        // Always signed with anonymous credentials. signHmac runs afterwards, so its HMAC covers
        // the fields signParamsWithLogin added, and both values go in headers.
        String signature = SignUtil.signParamsWithLogin(params, true);
        String signtrial = SignUtil.signHmac(params);

        SongService songService = RetrofitHolder.getDefaultRetrofit().create(SongUrlApi.SongService.class);
        return songService.songTrial(signature, signtrial, params);
    }

    /**
     * Like getSongUrl, plus free_token in the signed body.
     */
    public static Observable<Response<SongUrl>> getSongUrlWithFreeToken(String songId, String freeToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        params.put("free_token", freeToken);

        String signature = SignUtil.signParams(params);
        SongService songService = RetrofitHolder.getDefaultRetrofit().create(SongService.class);
        return songService.songUrl(signature, params);
    }

    public static Observable<Response<SongUrl>> getPlayableSongUrl(String songId, String freeToken) {
        if (KGLog.DEBUG) {
            KGLog.i(LOG_TAG, String.format("getSongUrl songId=[%s] & freeToken=[%s]", songId, freeToken));
        }
        // TextUtils.isEmpty also covers a null freeToken, so both empty cases go to getSongUrl.
        if (UserManager.getInstance().isLogin()) {
            if (freeToken == null || TextUtils.isEmpty(freeToken)) {
                return SongUrlApi.getSongUrl(songId);
            } else {
                return SongUrlApi.getSongUrlWithFreeToken(songId, freeToken);
            }
        } else {
            return SongUrlApi.getSongUrlWithRetry(songId, true, 0);
        }
    }

    /**
     * Retrofit proxy methods for the default base URL; each posts the signed map as the body with
     * the signature header.
     */
    public interface SongService {
        @POST("song/url")
        Observable<Response<SongUrl>> songUrl(@Header("signature") String signature,
                                     @Body Map<String, Object> params);

        /**
         * The only endpoint that also takes the signtrial HMAC header.
         */
        @POST("song/trialv2")
        Observable<Response<SongUrl>> songTrial(@Header("signature") String signature,
                                       @Header("signtrial") String signtrial,
                                       @Body Map<String, Object> params);

        @POST("song/extra")
        Observable<Response<SongExtraInfo>> songExtra(@Header("signature") String signature,
                                             @Body Map<String, Object> params);

        @POST("hash/infos")
        Observable<Response<CorrectSongList>> hashInfos(@Header("signature") String signature,
                                               @Body Map<String, Object> params);
    }
}
