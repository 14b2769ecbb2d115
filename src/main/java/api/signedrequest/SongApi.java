/*
 * Wraps the song, accompaniment, lyric, video, device and monitoring endpoints of a signed HTTP
 * API as static helpers that return RxJava Observables. Each helper builds a new parameter map,
 * computes a signature from it through SignUtil, and sends the map as the body through a
 * SongService proxy made by one of the RetrofitHolder instances. Most calls use signParams and the
 * default instance. The monitoring reports use buildSignature with dedicated delay and listen
 * instances, and the trial, activation-report and token-refresh calls also send a second signtrial
 * header. getLyricInfo is the only helper that reshapes a response instead of returning it
 * directly.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.DeviceReportResult;
import com.zaltatro.ultimatetv.entity.DeviceStatus;
import com.zaltatro.ultimatetv.entity.InterfaceCallData;
import com.zaltatro.ultimatetv.entity.LyricContent;
import com.zaltatro.ultimatetv.entity.LyricFilterConfig;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.entity.MvUrl;
import com.zaltatro.ultimatetv.entity.OpusUpload;
import com.zaltatro.ultimatetv.entity.OpusUrl;
import com.zaltatro.ultimatetv.entity.PitchContent;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.entity.RefreshToken;
import com.zaltatro.ultimatetv.entity.SDKAuthStatusInfo;
import com.zaltatro.ultimatetv.entity.SoundEffectConfig;
import com.zaltatro.ultimatetv.entity.VipInterestsConfig;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class SongApi {
    public static final String SONG_API_PATH = "kgb";

    /**
     * Retrofit interface shared by every helper below; each method posts its map as the body with
     * the signature as a header, and the last four also take a signtrial header.
     */
    public interface SongService {
        @POST("sdk/auth")
        Observable<Response<SDKAuthStatusInfo>> verifySdkAuth(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("config/lyric/keyword")
        Observable<Response<LyricFilterConfig>> fetchLyricKeywordConfig(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/lyric")
        Observable<Response<LyricContent>> fetchAccompanyLyric(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/krc/segment")
        Observable<Response<LyricSegment>> fetchLyricSegment(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/free/url")
        Observable<Response<AccUrl>> fetchFreeAccompanyUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/hq/url")
        Observable<Response<AccUrl>> fetchHqAccompanyUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Declared with the raw Response type, so callers get no typed payload from activation.
         */
        @POST("device/activation")
        Observable<Response> activateDevice(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("config/vip/interests")
        Observable<Response<VipInterestsConfig>> fetchVipInterests(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Retrofit adds the fixed Log-Enable header to every accompaniment URL request, alongside
         * the per-call signature header; no other method here sets it.
         */
        @Headers({"Log-Enable: 0"})
        @POST("accompany/url")
        Observable<Response<AccUrl>> fetchAccompanyUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/opus/url")
        Observable<Response<OpusUrl>> fetchOpusUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("device/status")
        Observable<Response<DeviceStatus>> fetchDeviceStatus(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("mkv/url")
        Observable<Response<MvUrl>> fetchMkvUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("config/sound/effect")
        Observable<Response<SoundEffectConfig>> fetchSoundEffectConfig(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("mv/url")
        Observable<Response<MvUrl>> fetchMvUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/songpitch")
        Observable<Response<PitchContent>> fetchSongPitch(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/opus/upload")
        Observable<Response<OpusUpload>> uploadOpus(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("accompany/free/song/url")
        Observable<Response<AccUrl>> fetchFreeSongUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Both monitoring endpoints type their payload as Object, and their helpers send them
         * through dedicated Retrofit instances rather than the default one.
         */
        @POST("monitor/listen")
        Observable<Response<Object>> reportMonitorListen(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("monitor/delay")
        Observable<Response<Object>> reportMonitorDelay(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * The signtrial header carries a second value, computed by SignUtil.signHmac from the same
         * parameter map as the signature.
         */
        @POST("device/activation/report")
        Observable<Response<DeviceReportResult>> reportDeviceActivation(@Header("signature") String signature, @Header("signtrial") String signtrial, @Body Map<String, Object> params);

        @POST("user/refresh/tokenv2")
        Observable<Response<RefreshToken>> refreshToken(@Header("signature") String signature, @Header("signtrial") String signtrial, @Body Map<String, Object> params);

        @POST("accompany/trialv2")
        Observable<Response<AccUrl>> fetchTrialAccompanyUrl(@Header("signature") String signature, @Header("signtrial") String signtrial, @Body Map<String, Object> params);

        @POST("mv/trialv2")
        Observable<Response<MvUrl>> fetchTrialMvUrl(@Header("signature") String signature, @Header("signtrial") String signtrial, @Body Map<String, Object> params);
    }

    /**
     * Sends an empty map; the signature is still computed over it, as in every other no-argument
     * helper here.
     */
    public static Observable<Response<LyricFilterConfig>> getLyricFilterConfig() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchLyricKeywordConfig(signature, params);
    }

    /**
     * The song id is sent under the accompany_id key, as in the lyric, pitch, segment, free, HQ
     * and trial accompaniment helpers.
     */
    public static Observable<Response<AccUrl>> getAccompanyUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchAccompanyUrl(signature, params);
    }

    public static Observable<Response<MvUrl>> getMvUrl(String mvID) {
        Map<String, Object> params = new HashMap<>();
        params.put("mv_id", mvID);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchMvUrl(signature, params);
    }

    /**
     * Takes the same mv_id parameter as getMvUrl but posts to the mkv/url endpoint; both return an
     * MvUrl.
     */
    public static Observable<Response<MvUrl>> getMkvUrl(String mvID) {
        Map<String, Object> params = new HashMap<>();
        params.put("mv_id", mvID);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchMkvUrl(signature, params);
    }

    public static Observable<Response<OpusUrl>> getOpusUrl(String opusId) {
        Map<String, Object> params = new HashMap<>();
        params.put("opus_id", opusId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchOpusUrl(signature, params);
    }

    public static Observable<Response<PitchContent>> getSongPitch(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchSongPitch(signature, params);
    }

    public static Observable<Response<LyricContent>> getAccompanyLyric(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchAccompanyLyric(signature, params);
    }

    /**
     * Fetches the raw lyric through getAccompanyLyric and converts it into a Response of
     * LyricInfo, using the KGSchedulers io scheduler both for subscription and for the mapping.
     */
    public static Observable<Response<LyricInfo>> getLyricInfo(String songId) {
        return getAccompanyLyric(songId).subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io()).map(response -> {
            // A new Response is built rather than reusing the fetched one, because the payload
            // type changes from LyricContent to LyricInfo; only the code is copied over.
            Response<LyricInfo> resp = new Response<>();
            resp.setCode(response.getCode());
            // On failure or missing data the result keeps the copied code but has no data set, so
            // callers must check for success before reading it.
            if (response.isSuccess() && response.getData() != null) {
                LyricContent originData = response.getData();
                LyricInfo lyricInfo = new LyricInfo(originData);
                // The accompaniment id comes from the method argument, not from the response.
                lyricInfo.setAccId(songId);
                // String.valueOf turns the krc id into text; for example 12345 becomes "12345".
                lyricInfo.setKrcId(String.valueOf(originData.getKrcId()));
                lyricInfo.setFmt(originData.getFormat());
                // The lyric field is passed through PayloadDecoder.decodePayload and the result is
                // set as the content; this runs inside map, so it happens on the io scheduler.
                lyricInfo.setContent(PayloadDecoder.decodePayload(originData.getLyric()));
                resp.setData(lyricInfo);
            }
            return resp;
        });
    }

    public static Observable<Response<LyricSegment>> getLyricSegment(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchLyricSegment(signature, params);
    }

    /**
     * The free token is signed together with the song id, so both must be in the map before
     * signParams is called.
     */
    public static Observable<Response<AccUrl>> getFreeAccompanyUrl(String songId, String freeToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        params.put("free_token", freeToken);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchFreeAccompanyUrl(signature, params);
    }

    /**
     * Sends the same accompany_id body as getAccompanyUrl, but posts to accompany/hq/url.
     */
    public static Observable<Response<AccUrl>> getHqAccompanyUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchHqAccompanyUrl(signature, params);
    }

    public static Observable<Response> activateDevice() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).activateDevice(signature, params);
    }

    public static Observable<Response<VipInterestsConfig>> getVipInterestsConfig() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchVipInterests(signature, params);
    }

    /**
     * Sends every argument under its own body key. Duration, offset, is_private and only_save go
     * as integers, while score, average score and grade are sent as strings exactly as passed. All
     * twelve keys are put before signing, so the signature covers the whole upload description.
     */
    public static Observable<Response<OpusUpload>> uploadOpus(String opusName, String opusHash, String opusDesc, String songId, int duration, String krcId, String score, String averageScore, String grade, int offset, int isPrivate, int onlySave) {
        Map<String, Object> params = new HashMap<>();
        params.put("opus_name", opusName);
        params.put("opus_hash", opusHash);
        params.put("opus_desc", opusDesc);
        params.put("accompany_id", songId);
        params.put("duration", duration);
        params.put("krc_id", krcId);
        params.put("score", score);
        params.put("average_score", averageScore);
        params.put("grade", grade);
        params.put("offset", offset);
        params.put("is_private", isPrivate);
        params.put("only_save", onlySave);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).uploadOpus(signature, params);
    }

    /**
     * Reports a batch of interface call records to monitor/delay through the delay Retrofit
     * instance. The fixed client_ver and platform keys are added to the map before signing, so the
     * signature covers them. Signing uses SignUtil.buildSignature with the flags false and true
     * instead of signParams.
     */
    public static Observable<Response<Object>> reportInterfaceCallData(List<InterfaceCallData> datas) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", datas);
        params.put("client_ver", "121");
        params.put("platform", "Android");
        String signature = SignUtil.buildSignature(params, false, true);
        return RetrofitHolder.getDelayRetrofit().create(SongService.class).reportMonitorDelay(signature, params);
    }

    /**
     * Reports play records to monitor/listen through the listen Retrofit instance. Unlike
     * reportInterfaceCallData it adds no client_ver or platform keys, but it uses the same
     * buildSignature flags.
     */
    public static Observable<Response<Object>> reportPlayData(PlayData[] datas) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", datas);
        String signature = SignUtil.buildSignature(params, false, true);
        return RetrofitHolder.getListenRetrofit().create(SongService.class).reportMonitorListen(signature, params);
    }

    public static Observable<Response<DeviceStatus>> getDeviceStatus() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchDeviceStatus(signature, params);
    }

    public static Observable<Response<SoundEffectConfig>> getSoundEffectConfig(String model) {
        Map<String, Object> params = new HashMap<>();
        params.put("model", model);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchSoundEffectConfig(signature, params);
    }

    /**
     * Posts to accompany/free/song/url with only the song id; unlike getFreeAccompanyUrl it sends
     * no free token.
     */
    public static Observable<Response<AccUrl>> getFreeSongUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchFreeSongUrl(signature, params);
    }

    /**
     * Signs with signParamsWithLogin(params, true) rather than signParams, and adds a signtrial
     * value from signHmac over the same map; both are computed after all four device fields are in
     * the map.
     */
    public static Observable<Response<DeviceReportResult>> reportDeviceActivation(String deviceUUID, String deviceName, int apiLevel, String cpu) {
        Map<String, Object> params = new HashMap<>();
        params.put("device_uuid", deviceUUID);
        params.put("device_name", deviceName);
        params.put("api_level", apiLevel);
        params.put("cpu", cpu);
        String signature = SignUtil.signParamsWithLogin(params, true);
        String signtrial = SignUtil.signHmac(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).reportDeviceActivation(signature, signtrial, params);
    }

    /**
     * Unlike the other signtrial calls, signs with plain signParams over an empty map, then
     * computes signtrial from the same empty map.
     */
    public static Observable<Response<RefreshToken>> refreshToken() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        String signtrial = SignUtil.signHmac(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).refreshToken(signature, signtrial, params);
    }

    /**
     * Uses the same signing pair as reportDeviceActivation, signParamsWithLogin with true plus
     * signHmac, both over a map holding only accompany_id.
     */
    public static Observable<Response<AccUrl>> getTrialAccompanyUrl(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", songId);
        String signature = SignUtil.signParamsWithLogin(params, true);
        String signtrial = SignUtil.signHmac(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchTrialAccompanyUrl(signature, signtrial, params);
    }

    /**
     * Mirrors getTrialAccompanyUrl but keys the request by mv_id and posts to mv/trialv2.
     */
    public static Observable<Response<MvUrl>> getTrialMvUrl(String mvId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mv_id", mvId);
        String signature = SignUtil.signParamsWithLogin(params, true);
        String signtrial = SignUtil.signHmac(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).fetchTrialMvUrl(signature, signtrial, params);
    }

    /**
     * Sends the package name and the sha1 value as given; the helper does no formatting or
     * checking of either before signing.
     */
    public static Observable<Response<SDKAuthStatusInfo>> verifySdkAuth(String packageName, String sha1) {
        Map<String, Object> params = new HashMap<>();
        params.put("package", packageName);
        params.put("sha1", sha1);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(SongService.class).verifySdkAuth(signature, params);
    }
}
