/*
 * Wraps the request services of the ultimatetv library behind static methods that each build one
 * RxJava chain. The request runs on the io scheduler, its result is observed on the Android main
 * thread, and a private handler pair turns that result into a typed callback call, a toast or
 * stored settings. Apart from logging, the only state these methods touch outside a chain is the
 * application context (for toast and error strings), the account dialog, and, for device free
 * login, the RequestDisposables registry and SettingsStore keys. Each public method returns its
 * subscription's Disposable, so the caller decides whether to keep or dispose it; disposing before
 * the result arrives stops both handlers. Device free login takes no callback: a query whose count
 * is above zero starts its own activation request and tracks it in the registry by key.
 */
package app.kugou.network;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKgGiveApi;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.UltimateUserApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.BuyPage;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.KgGiveCode;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.RadioList;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;
import com.qs.kugou.tv.utils.ErrorCode;

import java.util.List;

import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;
import qs.log.Logger;
import qs.sb.AppContextHolder;
import qs.toast.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Static facade over UltimateSongApi, UltimateUserApi and UltimateKgGiveApi. Each public method
 * starts one request and hands its outcome to a private response/error handler pair. The response
 * handlers share one rule set. A null callback makes the handler a no-op, but the request still
 * runs. Success usually needs both isSuccess() and non-null data. A code accepted by
 * ErrorCode.isUserInvalid goes to MusicPlayerUtils.showAccountExceptionDialog and the callback then gets
 * neither onSuccess nor onError. Every other outcome reaches onError.
 */
public final class KgApi {

    /**
     * Code given to onError on every throwable path, whatever the throwable was. Response
     * failures pass the server's own response.code instead.
     */
    private static final int FAILURE_CODE = -200;

    /**
     * Private, so the class is never instantiated; every member is static and no per-instance
     * state exists.
     */
    private KgApi() {
    }

    /**
     * Template for most handlers below. The callback is raw, and the cast must match the type
     * argument of the public method that uses this handler; if the data is some other class, the
     * cast throws before the callback runs. A successful response with null data is not treated as
     * success. Unless its code is user-invalid, onError receives that response's own code and
     * msg.
     */
    private static void handleBuyPageResponse(ApiCallback callback, Response response) throws Exception {
        // This check comes before the response is read, so with a null callback the response is
        // neither inspected nor cast, and the account dialog is not shown even for a user-invalid
        // code.
        if (callback == null) {
            return;
        }

        // The order of the branches matters. A failed response is tested against isUserInvalid
        // before onError, so a user-invalid code opens the dialog instead of reaching the caller.
        // The BuyPage cast runs only once both success conditions hold.
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((BuyPage) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            // Runs on the main thread because getBuyPage observes on
            // AndroidSchedulers.mainThread(). The callback gets no call on this branch, so a
            // caller that waits for onSuccess or onError must not depend on one arriving.
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            // Both response.code and response.msg are passed through unchanged. Only the throwable
            // path replaces them with local values.
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Runs when the getBuyPage chain signals an error. The throwable is not read, so every kind of
     * failure reaches the caller as the same code and text.
     */
    private static void handleBuyPageError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        // The resource string is looked up when the error happens, so AppContextHolder must hold a
        // context by then.
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    public static Disposable getBuyPage(String joinNo,
                                        final ApiCallback<BuyPage> kgApiCallback) {
        // subscribeOn puts the network call on the io scheduler, and observeOn moves both handlers
        // onto the main thread so the callback may touch views. Every request in this class uses
        // the same pair of steps.
        return UltimateUserApi.getBuyPage(joinNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleBuyPageResponse(kgApiCallback, response)
                        ,
                        throwable -> handleBuyPageError(kgApiCallback, throwable)
                );
    }

    /*-------------------TV酷狗------------------*/

    private static void handleKgGiveCodeResponse(ApiCallback callback, Response response) throws Exception {
        // Returns before the response is read, the same as the other handlers.
        if (callback == null) {
            return;
        }

        // Success here also needs the give code's status to be 0. A response that isSuccess() but
        // carries any other status goes to onError with response.code and response.msg, so the
        // status value itself never reaches the caller.
        if (response.isSuccess() && response.getData() != null && ((KgGiveCode) response.getData()).getStatus() == 0) {
            // Casts the data a second time after the status test in the condition. Both casts
            // expect giveCommonCode to produce KgGiveCode data, which matches
            // ApiCallback<KgGiveCode> in submitCommonKgGiveCode.
            callback.onSuccess((KgGiveCode) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            // Also reached when isSuccess() is true but the status check failed, so such a
            // response with a user-invalid code opens the dialog rather than calling onError.
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Unlike the handlers that use tips_error, this one passes the throwable's own text. Callers
     * of submitCommonKgGiveCode therefore see library or transport wording on this path.
     */
    private static void handleKgGiveCodeError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        // Throwable.getMessage() may return null, so onError can receive a null message on this
        // path.
        callback.onError(FAILURE_CODE, throwable.getMessage());
    }

    /**
     * 提交通用兑换码
     *
     * @param kgGiveCode 兑换码
     * @return
     */
    public static Disposable submitCommonKgGiveCode(final String kgGiveCode,
                                                    final ApiCallback<KgGiveCode> kgApiCallback) {
        // The code string goes to giveCommonCode as given. No trimming or emptiness check happens
        // here, so an empty code still sends a request.
        return UltimateKgGiveApi.giveCommonCode(kgGiveCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleKgGiveCodeResponse(kgApiCallback, response),
                        throwable -> handleKgGiveCodeError(kgApiCallback, throwable));
    }

    /**
     * 语音搜索
     *
     * @param text          语音识别后的文字
     * @param kgApiCallback 回调接口
     * @param slotArray     槽位
     * @return disposable
     */
    public static Disposable voiceSearch(final String text,
                                         final ApiCallback<VoiceSearchResult> kgApiCallback, final Slot... slotArray) {
        // slotArray is forwarded as the varargs array. A call with no slots passes an empty array,
        // not null.
        return UltimateSongApi.voiceSearch(text, slotArray)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleVoiceSearchResponse(kgApiCallback, response),
                        throwable -> handleVoiceSearchError(kgApiCallback, throwable));
    }

    /**
     * Serves voiceSearch. The data must be a VoiceSearchResult, because the cast runs before
     * onSuccess.
     */
    private static void handleVoiceSearchResponse(ApiCallback callback, Response response) throws Exception {
        // A null callback skips the dialog as well, since nothing below runs.
        if (callback == null) {
            return;
        }

        // A recognised text that yields no result data counts as a failure here and goes through
        // the user-invalid check before onError.
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((VoiceSearchResult) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            // The caller of voiceSearch gets neither callback method on this branch.
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Gives the voice search caller the same fixed code and tips_error text for any thrown error,
     * whatever the throwable was.
     */
    private static void handleVoiceSearchError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * 查询或激活设备免登录权限
     *
     * @param operation 1-查询设备是否拥有免登录权限，其他-激活设备权限
     * @param soundType 0-音乐，其他-K
     * @return
     */
    public static Disposable activeOrQueryDeviceFreeLogin(int operation, int soundType) {
        // Returns the Disposable without registering it, so registration is the caller's job; the
        // query branch below does this when it chains an activation. The error lambda only drops
        // the registry entry, whose key it builds from operation and soundType. For example,
        // operation 1 with soundType 0 gives queryDeviceFreeLogin0, and operation 2 with soundType
        // 1 gives activeDeviceFreeLogin1. No SettingsStore value changes on that path.
        return UltimateUserApi.activeOrQueryDeviceFreeLogin(operation, soundType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleDeviceFreeLoginResponse(operation, soundType, response),
                        throwable -> RequestDisposables.getInstance().removeDisposable((1 == operation ? "queryDeviceFreeLogin" : "activeDeviceFreeLogin") + soundType));
    }

    /**
     * Takes no callback, so its only effects are SettingsStore strings, an optional chained
     * activation, and removal of the registry entry for this request. Any operation other than 1
     * is treated as activation, and any soundType other than 0 selects the K keys.
     */
    private static void handleDeviceFreeLoginResponse(int operation, int soundType, Response deviceFreeLoginInfoResponse) throws Exception {
        // Serializes the whole response for the debug log before any branch, so every result,
        // successful or not, is logged with both parameters.
        Logger.debug("activeOrQueryDeviceFreeLogin=====optionType=====" + operation + "====freeType====" + soundType + "====" + JsonUtils.toJson(deviceFreeLoginInfoResponse));
        // Success needs both isSuccess() and data, as in the callback handlers. Any other outcome
        // goes to the else branch, which writes an empty string to the matching expire-time key.
        if (deviceFreeLoginInfoResponse.isSuccess() && deviceFreeLoginInfoResponse.getData() != null) {

            if (1 == operation) {
                // The data is read as DeviceExcuseLoginInfo, and its times value decides the
                // branch below.
                int times = ((DeviceExcuseLoginInfo) (deviceFreeLoginInfoResponse.getData())).getTimes();
                // Stores the count as a decimal string under the music key or the K key. For
                // example, times 3 with soundType 0 writes "3" to
                // PREF_MUSIC_DEVICE_FREE_LOGIN_TIME. getTimes() is called again here instead of
                // reusing times.
                SettingsStore.getInstance().putString((0 == soundType ? "PREF_MUSIC_DEVICE_FREE_LOGIN_TIME" : "PREF_K_DEVICE_FREE_LOGIN_TIME"), String.valueOf(
                        ((DeviceExcuseLoginInfo) (deviceFreeLoginInfoResponse.getData())).getTimes()));

                // remaining free-login times: activate, otherwise store the expire time
                if (times > 0) {
                    // Starts an activation with operation 0 and registers its Disposable under
                    // activeDeviceFreeLogin plus soundType. Results are delivered on the main
                    // thread, where this handler is already running, so the activation's result
                    // cannot be handled before this add finishes. Its later removal therefore
                    // finds the entry.
                    RequestDisposables.getInstance().addDisposable("activeDeviceFreeLogin" + soundType, activeOrQueryDeviceFreeLogin(0, soundType));
                } else {
                    // With zero or a negative count, no activation is attempted and the expire
                    // time from the query response is stored instead.
                    SettingsStore.getInstance().putString(0 == soundType ? "PREF_MUSIC_EXPIRE_TIME" : "PREF_K_EXPIRE_TIME", ((DeviceExcuseLoginInfo)
                            (deviceFreeLoginInfoResponse.getData())).getExpireTime());
                }
                // Runs in both sub-branches, after any activation has been registered, so the
                // query's entry is always removed on success.
                RequestDisposables.getInstance().removeDisposable("queryDeviceFreeLogin" + soundType);
            } else {
                // Activation success stores the expire time that came back with the activation.
                // The times key is not touched on this branch.
                SettingsStore.getInstance().putString(0 == soundType ? "PREF_MUSIC_EXPIRE_TIME" : "PREF_K_EXPIRE_TIME", ((DeviceExcuseLoginInfo) (deviceFreeLoginInfoResponse.getData())).getExpireTime());
                // Drops the entry that the query branch added under the same key.
                RequestDisposables.getInstance().removeDisposable("activeDeviceFreeLogin" + soundType);
            }
        } else {
            // A failed or empty response writes an empty string to this soundType's expire-time
            // key. The stored times value is left as it was.
            SettingsStore.getInstance().putString(0 == soundType ? "PREF_MUSIC_EXPIRE_TIME" : "PREF_K_EXPIRE_TIME", "");
            // The key still follows the operation, so a failure ends tracking of whichever request
            // produced it.
            if (1 == operation) {
                RequestDisposables.getInstance().removeDisposable("queryDeviceFreeLogin" + soundType);
            } else {
                RequestDisposables.getInstance().removeDisposable("activeDeviceFreeLogin" + soundType);
            }
        }

    }


    /*-------------------LongAudio长音频------------------*/
    public static Disposable searchLongAudios(int page, int pageSize, String keyword,
                                              final ApiCallback<List<LongAudioInfo>> kgApiCallback) {
        // page, pageSize and keyword are passed straight through, with no range or null check.
        return UltimateSongApi.searchLongAudios(page, pageSize, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(longAudioResponse -> handleSearchLongAudiosResponse(kgApiCallback, longAudioResponse)
                        ,
                        throwable -> handleSearchLongAudiosError(kgApiCallback, throwable)
                );
    }

    /**
     * Serves searchLongAudios, and the callback's type argument is a List rather than a wrapper
     * entity.
     */
    private static void handleSearchLongAudiosResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            // The cast to List<LongAudioInfo> is unchecked. Because of erasure only the List type
            // is checked here, and a wrong element type would fail later, where the callback reads
            // the elements.
            callback.onSuccess((List<LongAudioInfo>) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from searchLongAudios get the fixed code and tips_error text.
     */
    private static void handleSearchLongAudiosError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * 获取指定节目信息
     *
     * @param programIds 节目id数组
     * @return
     */
    public static Disposable getProgramInfos(final String[] programIds,
                                             final ApiCallback<LongAudioInfoList> kgApiCallback) {
        // The id array goes to getProgramInfos unchanged. A null or empty array is not rejected
        // here.
        return UltimateSongApi.getProgramInfos(programIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(longAudioInfoListResponse -> handleProgramInfosResponse(kgApiCallback, longAudioInfoListResponse),
                        throwable -> handleProgramInfosError(kgApiCallback, throwable));
    }

    /**
     * 订阅 指定节目
     *
     * @param programIds 节目id数组
     * @return
     */
    public static Disposable collectPrograms(final String[] programIds,
                                             final ApiCallback<ProgramVersion> kgApiCallback) {
        // The whole id array is sent to collectProgram in a single request.
        return UltimateSongApi.collectProgram(programIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(programVersionResponse -> handleCollectProgramResponse(kgApiCallback, programVersionResponse),
                        throwable -> handleCollectProgramError(kgApiCallback, throwable));
    }


    /**
     * 取消订阅 指定节目
     *
     * @param programIds 节目id数组
     * @return
     */
    public static Disposable cancelPrograms(final String[] programIds,
                                            final ApiCallback<ProgramVersion> kgApiCallback) {
        // The whole id array is sent to cancelProgram in a single request; the result is handled
        // with toasts, like collection.
        return UltimateSongApi.cancelProgram(programIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(programVersionResponse -> handleCancelProgramResponse(kgApiCallback, programVersionResponse),
                        throwable -> handleCancelProgramError(kgApiCallback, throwable));
    }

    /**
     * 获取订阅的节目列表（分页）
     *
     * @param page 页码
     * @param pageSize 页码包含的个数
     * @return
     */
    public static Disposable getCollectedPrograms(final int page, final int pageSize,
                                                  final ApiCallback<LongAudioProgramList> kgApiCallback) {
        // Only page and pageSize are sent. The collected list comes back as a
        // LongAudioProgramList.
        return UltimateSongApi.getCollectedProgramList(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(longAudioProgramListResponse -> handleCollectedProgramsResponse(kgApiCallback, longAudioProgramListResponse),
                        throwable -> handleCollectedProgramsError(kgApiCallback, throwable));
    }

    /**
     * Serves getProgramInfos, with a looser success test than most handlers.
     */
    private static void handleProgramInfosResponse(ApiCallback callback,  Response response) throws Exception {
        if (callback == null) {
            return;
        }

        // Only isSuccess() is tested, with no null-data check, so a successful response without
        // data still goes to onSuccess. Callers of getProgramInfos must therefore handle a null
        // LongAudioInfoList.
        if (response.isSuccess()) {
            // Casting null succeeds in Java, so the empty case reaches the callback instead of
            // throwing.
            callback.onSuccess((LongAudioInfoList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
                // Reached only when isSuccess() is false, because data presence plays no part in
                // this handler.
                MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getProgramInfos are reported with the fixed code and tips_error text.
     */
    private static void handleProgramInfosError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * Serves collectPrograms. This handler and the cancel handler are the only ones that show
     * toasts.
     */
    private static void handleCollectProgramResponse(ApiCallback callback, Response response) throws Exception {
        // This return comes before the toasts, so collectPrograms with a null callback shows no
        // success or failure toast either.
        if (callback == null) {
            return;
        }

        // As in handleProgramInfosResponse, success needs only isSuccess(), so the toast and
        // onSuccess run even when the ProgramVersion is null.
        if (response.isSuccess()) {
            // The toast is shown before the callback, so it is already visible whatever the
            // callback does next. Both run on the main thread.
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.text_subscribe_success));
            callback.onSuccess((ProgramVersion) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
                // The user-invalid branch shows the dialog and no failure toast.
                MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            // An ordinary failure shows the failure toast first, then passes the server's code and
            // msg to onError.
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.text_subscribe_fail));
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * A thrown error shows no toast, only onError with tips_error, unlike a failed response from
     * collectPrograms.
     */
    private static void handleCollectProgramError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * Serves cancelPrograms and mirrors the collect handler, with its own pair of toast strings.
     */
    private static void handleCancelProgramResponse(ApiCallback callback, Response  response) throws Exception {
        // A null callback also suppresses both unsubscribe toasts, because they come after this
        // return.
        if (callback == null) {
            return;
        }

        // Needs only isSuccess(), so onSuccess can receive a null ProgramVersion after the success
        // toast.
        if (response.isSuccess()) {
            // The success toast comes before the callback, as in the collect handler.
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.text_unsubscribing_success));
            callback.onSuccess((ProgramVersion) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
                // No toast is shown when the account dialog opens.
                MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            // A failed response shows the unsubscribe failure toast and then reaches onError with
            // the server's code and msg.
            ToastUtils.show(AppContextHolder.getContext().getString(R.string.text_unsubscribing_fail));
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * A thrown error from cancelPrograms gives no toast, only onError with the fixed code and
     * tips_error text.
     */
    private static void handleCancelProgramError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getCollectedPrograms and, unlike the program handlers above, needs non-null data for
     * success.
     */
    private static void handleCollectedProgramsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((LongAudioProgramList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getCollectedPrograms are reported the same way as the other paged lists.
     */
    private static void handleCollectedProgramsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /*-------------------music音乐------------------*/

    /**
     * 搜索单曲
     *
     * @param page    页码
     * @param pageSize  每页条数
     * @param text    搜索文本
     * @return disposable
     */
    public static Disposable searchSongs(final int page, final int pageSize, final String text,
                                         final ApiCallback<SearchSongList> kgApiCallback) {
        // Arguments keep the same order as getSearchSongList: page, pageSize, then text.
        return UltimateSongApi.getSearchSongList(page, pageSize, text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchSongListResponse -> handleSearchSongResponse(kgApiCallback, searchSongListResponse),
                        throwable -> handleSearchSongError(kgApiCallback, throwable));
    }

    /**
     * Serves searchSongs. A missing SearchSongList goes to onError rather than arriving as null.
     */
    private static void handleSearchSongResponse(ApiCallback callback, Response  response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SearchSongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * The throwable from searchSongs is not read. The caller gets the fixed code and tips_error
     * text.
     */
    private static void handleSearchSongError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 建议词搜索
     *
     * @param text    搜索文本
     * @return disposable
     */
    public static Disposable getSongSearchTips(final String text,
                                               final ApiCallback<SearchTipList> kgApiCallback) {
        // No length check or debounce is applied here, so each call sends its own request.
        return UltimateSongApi.getSongSearchTips(text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchTipListResponse -> handleSearchTipsResponse(kgApiCallback, searchTipListResponse),
                		throwable -> handleSearchTipsError(kgApiCallback, throwable));
    }

    /**
     * Serves getSongSearchTips, and the data must be a SearchTipList for the cast to pass.
     */
    private static void handleSearchTipsResponse(ApiCallback callback, Response  response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SearchTipList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * A thrown error gives the tips caller the fixed code and tips_error text.
     */
    private static void handleSearchTipsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 综合搜索
     *
     * @param text          搜索文本
     * @param kgApiCallback 回调接口
     * @return disposable
     */
    public static Disposable complexSearch(final String text,
                                           final ApiCallback<SearchComplexList> kgApiCallback) {
        // Results go through the common handler rules; null data is reported through onError.
        return UltimateSongApi.complexSearch(text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchComplexListResponse -> handleComplexSearchResponse(kgApiCallback, searchComplexListResponse),
                        throwable -> handleComplexSearchError(kgApiCallback, throwable));
    }

    /**
     * Serves complexSearch.
     */
    private static void handleComplexSearchResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SearchComplexList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from complexSearch are reported with the fixed code and tips_error text.
     */
    private static void handleComplexSearchError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /*-------------------PLAY enjoy歌曲------------------*/

    /**
     * 获取歌词
     *
     * @param songId 歌曲id
     * @param quality 品质
     */
    public static Disposable getSongLyric(String songId, int quality,
                                          final ApiCallback<SongLyric> kgApiCallback) {
        // songId and quality are passed to getSongLyric unchanged. The values quality may take are
        // not checked here.
        return UltimateSongApi.getSongLyric(songId, quality)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songLyricResponse -> handleSongLyricResponse(kgApiCallback, songLyricResponse),
                        throwable -> handleSongLyricError(kgApiCallback, throwable));
    }

    /**
     * Serves getSongLyric. A successful response without lyric data goes to onError.
     */
    private static void handleSongLyricResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongLyric) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSongLyric get the fixed code and tips_error text.
     */
    private static void handleSongLyricError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /*---------------------------MINE------------------*/

    /**
     * 我的 分类歌单 列表
     *
     * @return
     */
    public static Disposable getPlaylistCategories(final ApiCallback<PlaylistCategoryGroupList> kgApiCallback) {
        // No arguments are sent, and the result is typed as a PlaylistCategoryGroupList rather
        // than the PlaylistCategoryList the lambda name suggests.
        return UltimateSongApi.getPlaylistCategoryList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistCategoryListResponse -> handlePlaylistCategoriesResponse(kgApiCallback, playlistCategoryListResponse),
                        throwable -> handlePlaylistCategoriesError(kgApiCallback, throwable));
    }

    /**
     * 我的 获取 热门歌单
     *
     * @return
     */
    public static Disposable getHotPlaylists(final ApiCallback<PlaylistCategoryList> kgApiCallback) {
        // No arguments are sent. The result is handled as a PlaylistCategoryList by
        // handleHotPlaylistResponse.
        return UltimateSongApi.getHotPlaylist()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistCategoryListResponse -> handleHotPlaylistResponse(kgApiCallback, playlistCategoryListResponse),
                        throwable -> handleHotPlaylistError(kgApiCallback, throwable));
    }

    /**
     * 获取歌单信息
     *
     * @param playlistId 歌单ID
     * @return
     */
    public static Disposable getPlaylistInfo(String playlistId, final ApiCallback<Playlist> kgApiCallback) {
        // The playlist id is passed unchanged, and one Playlist comes back.
        return UltimateSongApi.getPlaylistInfo(playlistId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistResponse -> handlePlaylistInfoResponse(kgApiCallback, playlistResponse),
                        throwable -> handlePlaylistInfoError(kgApiCallback, throwable));
    }

    /**
     * 我的 获取 自建歌单
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @return
     */
    public static Disposable getSelfBuiltPlaylists(final int page, final int pageSize, final ApiCallback<PlaylistList> kgApiCallback) {
        // Paged by page and pageSize, with no range check here.
        return UltimateSongApi.getSelfBuiltPlaylist(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistListResponse -> handleSelfBuiltPlaylistResponse(kgApiCallback, playlistListResponse),
                        throwable -> handleSelfBuiltPlaylistError(kgApiCallback, throwable));
    }

    /**
     * 我的 获取 收藏的歌单
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @return
     */
    public static Disposable getFavPlaylists(final int page, final int pageSize, final ApiCallback<PlaylistList> kgApiCallback) {
        // Paged like getSelfBuiltPlaylists, and delivered as the same PlaylistList type through
        // its own handler pair.
        return UltimateSongApi.getFavPlaylist(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistListResponse -> handleFavPlaylistResponse(kgApiCallback, playlistListResponse),
                        throwable -> handleFavPlaylistError(kgApiCallback, throwable));
    }

    /**
     * 我的 获取 收藏歌单版本
     *
     * @return
     */
    public static Disposable getFavPlaylistVersion(final ApiCallback<FavPlaylistVersion> kgApiCallback) {
        // No arguments are sent. The result is a FavPlaylistVersion.
        return UltimateSongApi.getFavPlaylistVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistVersionResponse -> handleFavPlaylistVersionResponse(kgApiCallback, playlistVersionResponse),
                        throwable -> handleFavPlaylistVersionError(kgApiCallback, throwable));
    }


    /**
     * 我的 收藏或取消收藏歌单
     *
     * @param operation  操作类型
     * @param playlistId 歌单id
     * @param globalCollectionId 歌单附加id
     * @return
     */
    public static Disposable setFavoritePlaylist(final int operation, final String playlistId, final String globalCollectionId,
                                                 final ApiCallback<FavPlaylistResponses> kgApiCallback) {
        // operation, playlistId and globalCollectionId are forwarded unchanged to
        // setFavoriteOrUncollectPlaylist, and no value is checked here.
        return UltimateSongApi.setFavoriteOrUncollectPlaylist(operation, playlistId, globalCollectionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favResponsesResponse -> handleFavoritePlaylistResponse(kgApiCallback, favResponsesResponse),
                        throwable -> handleFavoritePlaylistError(kgApiCallback, throwable));
    }

    /**
     * 我的 收藏或取消收藏歌曲
     *
     * @param operation  操作类型
     * @param playlistId 歌单id
     * @param songId 歌曲id
     * @param songExtraId 歌曲附加id
     * @return
     */
    public static Disposable setFavoriteSong(final int operation, final String playlistId, final String songId,
                                             final String songExtraId, final ApiCallback<FavSongResponses> kgApiCallback) {
        // All four identifiers are forwarded unchanged to setFavoriteOrUncollectSong, with the
        // result delivered as FavSongResponses.
        return UltimateSongApi.setFavoriteOrUncollectSong(operation, playlistId, songId, songExtraId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favSongResponsesResponse -> handleFavoriteSongResponse(kgApiCallback, favSongResponsesResponse),
                        throwable -> handleFavoriteSongError(kgApiCallback, throwable));
    }



    /**
     * Serves getPlaylistCategories, and the data is cast to PlaylistCategoryGroupList.
     */
    private static void handlePlaylistCategoriesResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((PlaylistCategoryGroupList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getPlaylistCategories are reported with the fixed code and tips_error
     * text.
     */
    private static void handlePlaylistCategoriesError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getHotPlaylists, and the data is cast to PlaylistCategoryList.
     */
    private static void handleHotPlaylistResponse(ApiCallback callback, Response response) throws Exception {
    		if (callback == null){
    			return;
    		}
    		
    		if (response.isSuccess() && response.getData() != null) {
    			callback.onSuccess((PlaylistCategoryList) response.getData());
    		} else if (ErrorCode.isUserInvalid(response.code)) {
    				MusicPlayerUtils.showAccountExceptionDialog();
    		} else {
    			callback.onError(response.code, response.msg);
    		}
    }

    /**
     * A thrown error from getHotPlaylists gives the caller the fixed code and tips_error text.
     */
    private static void handleHotPlaylistError(ApiCallback callback, Throwable throwable) throws Exception{
    	if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getPlaylistInfo. A missing Playlist goes to onError.
     */
    private static void handlePlaylistInfoResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((Playlist) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getPlaylistInfo are reported the same way as the list requests.
     */
    private static void handlePlaylistInfoError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getSelfBuiltPlaylists, and the data is cast to PlaylistList.
     */
    private static void handleSelfBuiltPlaylistResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((PlaylistList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSelfBuiltPlaylists get the fixed code and tips_error text.
     */
    private static void handleSelfBuiltPlaylistError(ApiCallback callback, Throwable throwable) throws Exception{
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getFavPlaylists. Its logic matches the self-built handler, but the two are separate
     * methods.
     */
    private static void handleFavPlaylistResponse(ApiCallback callback, Response response) throws Exception{
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((PlaylistList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getFavPlaylists get the fixed code and tips_error text.
     */
    private static void handleFavPlaylistError(ApiCallback callback, Throwable throwable) throws Exception{
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getFavPlaylistVersion, and the data is cast to FavPlaylistVersion.
     */
    private static void handleFavPlaylistVersionResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((FavPlaylistVersion) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getFavPlaylistVersion are reported with the fixed code and tips_error
     * text.
     */
    private static void handleFavPlaylistVersionError(ApiCallback callback, Throwable throwable) throws Exception{
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves setFavoritePlaylist for both values of operation, and the data is cast to
     * FavPlaylistResponses.
     */
    private static void handleFavoritePlaylistResponse(ApiCallback callback, Response response) throws Exception{
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((FavPlaylistResponses) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * A thrown error from setFavoritePlaylist shows no toast and gives only the fixed code and
     * tips_error text.
     */
    private static void handleFavoritePlaylistError(ApiCallback callback, Throwable throwable) throws Exception{
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves setFavoriteSong, and the data is cast to FavSongResponses.
     */
    private static void handleFavoriteSongResponse(ApiCallback callback, Response response) throws Exception{
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((FavSongResponses) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from setFavoriteSong get the fixed code and tips_error text.
     */
    private static void handleFavoriteSongError(ApiCallback callback, Throwable throwable) throws Exception{
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 我的 推荐歌单
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @return
     */
    public static Disposable getRecommendPlaylists(int page, int pageSize,
                                                   final ApiCallback<PlaylistList> kgApiCallback) {
        // page and pageSize go to getNewRecommendPlaylist unchanged.
        return UltimateSongApi.getNewRecommendPlaylist(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistListResponse -> handleRecommendPlaylistResponse(kgApiCallback, playlistListResponse),
                        throwable -> handleRecommendPlaylistError(kgApiCallback, throwable));
    }

    /**
     * 我的 分类歌单
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param categoryId 歌单分类id
     * @return
     */
    public static Disposable getClassifyPlaylists(int page, int pageSize, String categoryId,
                                                  final ApiCallback<PlaylistList> kgApiCallback) {
        // categoryId is passed after the paging values, matching getNewClassifyPlaylist's argument
        // order.
        return UltimateSongApi.getNewClassifyPlaylist(page, pageSize, categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlistListResponse -> handleClassifyPlaylistResponse(kgApiCallback, playlistListResponse),
                        throwable -> handleClassifyPlaylistError(kgApiCallback, throwable));
    }



    /**
     * Serves getRecommendPlaylists, and the data is cast to PlaylistList.
     */
    private static void handleRecommendPlaylistResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((PlaylistList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getRecommendPlaylists get the fixed code and tips_error text.
     */
    private static void handleRecommendPlaylistError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getClassifyPlaylists, with the same PlaylistList cast as the recommend handler.
     */
    private static void handleClassifyPlaylistResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((PlaylistList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getClassifyPlaylists get the fixed code and tips_error text.
     */
    private static void handleClassifyPlaylistError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 专区首页
     *
     * @param id
     * @param categoryId
     */
    public static Disposable getAreaHomePage(String id, String categoryId,
                                             final ApiCallback<ResourceGroupList> kgApiCallback) {
        // The response lambda is named versionListResponse, but handleAreaHomePageResponse casts
        // its data to ResourceGroupList.
        return UltimateSongApi.getKgAreaHomePage(id, categoryId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionListResponse -> handleAreaHomePageResponse(kgApiCallback, versionListResponse),
                        throwable -> handleAreaHomePageError(kgApiCallback, throwable));
    }

    /**
     * Serves getAreaHomePage. The cast to ResourceGroupList must match the type getKgAreaHomePage
     * produces.
     */
    private static void handleAreaHomePageResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((ResourceGroupList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getAreaHomePage get the fixed code and tips_error text.
     */
    private static void handleAreaHomePageError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 我的 推荐歌曲
     *
     * @param kgApiCallback
     */
    public static Disposable getRecommendSongs(final ApiCallback<SongList> kgApiCallback) {
        // No arguments are sent, and the result is a SongList.
        return UltimateSongApi.getRecommendSongList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleRecommendSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleRecommendSongsError(kgApiCallback, throwable));
    }

    /**
     * 我的 每日推荐
     *
     * @param kgApiCallback
     */
    public static Disposable getDailyRecommendSongs(final ApiCallback<SongList> kgApiCallback) {
        // No arguments are sent. The result goes through its own handler pair, which behaves the
        // same as the recommend-songs pair.
        return UltimateSongApi.getDailyRecommendList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleDailyRecommendResponse(kgApiCallback, songListResponse),
                        throwable -> handleDailyRecommendError(kgApiCallback, throwable));
    }

    /**
     * 我的 电台列表
     *
     * @param kgApiCallback
     */
    public static Disposable getRadioList(final ApiCallback<RadioList> kgApiCallback) {
        // The lambda is named songListResponse, but handleRadioListResponse casts the data to
        // RadioList.
        return UltimateSongApi.getRadioList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleRadioListResponse(kgApiCallback, songListResponse),
                        throwable -> handleRadioListError(kgApiCallback, throwable));
    }

    /**
     * 我的 电台歌曲
     *
     * @param radioId radioID
     * @param kgApiCallback
     */
    public static Disposable getRadioSongs(final String radioId,
                                           final ApiCallback<SongList> kgApiCallback) {
        // radioId is passed unchanged, and the songs come back as a SongList.
        return UltimateSongApi.getRadioSongList(radioId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleRadioSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleRadioSongsError(kgApiCallback, throwable));
    }

    /**
     * 我的 首发歌曲
     *
     * @param page      页码
     * @param pageSize  每页的数量
     * @param topicId 榜单ID
     * @param kgApiCallback 回调接口
     */
    public static Disposable getFirstPublishSongs(
            final int page, final int pageSize,
            final int topicId, final ApiCallback<SongList> kgApiCallback) {
        // page, pageSize and topicId are passed to getFirstPublishSongList in the same order.
        return UltimateSongApi.getFirstPublishSongList(page, pageSize, topicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleFirstPublishSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleFirstPublishSongsError(kgApiCallback, throwable));
    }

    /**
     * 首发歌曲
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param topicId 榜单ID
     * @param kgApiCallback 回调接口
     */
    public static Disposable getFirstPublishSongsPaged(
            int page, int pageSize, int topicId, final ApiCallback<SongList> kgApiCallback) {
        // Sends the same request as getFirstPublishSongs with the same arguments. Only the handler
        // pair differs, and the two pairs behave the same.
        return UltimateSongApi.getFirstPublishSongList(page, pageSize, topicId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleFirstPublishPagedResponse(kgApiCallback, songListResponse),
                        throwable -> handleFirstPublishPagedError(kgApiCallback, throwable));
    }

    /**
     * 已购专辑
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param kgApiCallback 回调接口
     * @return disposable
     */
    public static Disposable getPurchasedAlbums(int page, int pageSize, final ApiCallback<AlbumList> kgApiCallback) {
        // Uses the V2 purchased-album call, paged by page and pageSize.
        return UltimateSongApi.getPurchasedAlbumListV2(page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albumListResponse -> handlePurchasedAlbumsResponse(kgApiCallback, albumListResponse),
                        throwable -> handlePurchasedAlbumsError(kgApiCallback, throwable));
    }

    /**
     * 已购歌曲
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param kgApiCallback 回调接口
     * @return disposable
     */
    public static Disposable getPurchasedSongs(
            int page, int pageSize, final ApiCallback<SongList> kgApiCallback) {
        // Uses the V2 purchased-song call. The subscribeOn step sits on the same line, but the
        // thread hand-off is the same as elsewhere.
        return UltimateSongApi.getPurchasedSongListV2(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleMyPurchasedSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleMyPurchasedSongsError(kgApiCallback, throwable));
    }

    /**
     * 我的 排行榜分组
     */
    public static Disposable getTopListGroups(final ApiCallback<TopListGroupList> kgApiCallback) {
        // No arguments are sent, and the groups come back as a TopListGroupList.
        return UltimateSongApi.getToplistList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topListGroupListResponse -> handleTopListGroupsResponse(kgApiCallback, topListGroupListResponse),
                        throwable -> handleTopListGroupsError(kgApiCallback, throwable));
    }

    /**
     * 我的 排行榜歌曲列表
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param topId 排行榜ID
     */
    public static Disposable getTopSongs(final int page, final int pageSize, final String topId,
                                         final ApiCallback<SongList> kgApiCallback) {
        // topId is a String here, unlike the int topicId of the first-publish requests.
        return UltimateSongApi.getTopSongList(page, pageSize, topId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleTopSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleTopSongsError(kgApiCallback, throwable));
    }

    /**
     * 我的 歌单歌曲列表
     *
     * @param playlistId 歌单ID
     * @param page 页码
     * @param pageSize 每页的数量
     *
     */
    public static Disposable getSongList(final String playlistId,
                                              final int page, final int pageSize,
                                              final ApiCallback<SongList> kgApiCallback) {
        // playlistId comes first, then page and pageSize, matching getSongList's argument order.
        return UltimateSongApi.getSongList(playlistId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handlePlaylistSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handlePlaylistSongsError(kgApiCallback, throwable));
    }

    /**
     * 按伴奏ID获取歌曲列表
     *
     * @param accId 伴奏ID
     *
     */
    public static Disposable getSongListByAccId(final String accId,
                                         final ApiCallback<SongList> kgApiCallback) {
        // accId is passed unchanged, and the result is a SongList.
        return UltimateSongApi.getSongListByAccId(accId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleSongListByAccResponse(kgApiCallback, songListResponse),
                        throwable -> handleSongListByAccError(kgApiCallback, throwable));
    }

    /**
     * 查询收藏歌单中的歌曲
     *
     * @param collectPlaylistId 收藏歌单
     * @param page 页码
     * @param pageSize  每页的数量
     * @param tags 类型
     */
    public static Disposable getCollectPlaylistSongs(
            final String collectPlaylistId, final int page, final int pageSize, final String tags,
            final ApiCallback<SongList> kgApiCallback) {
        // tags is forwarded as given, after the paging values, to
        // getSongsListInCollectPlaylistList.
        return UltimateSongApi.getSongsListInCollectPlaylistList(collectPlaylistId, page, pageSize, tags)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleCollectSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleCollectSongsError(kgApiCallback, throwable));
    }

    /**
     * Serves getPurchasedSongs, and the data is cast to SongList.
     */
    private static void handleMyPurchasedSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getPurchasedSongs get the fixed code and tips_error text.
     */
    private static void handleMyPurchasedSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getPurchasedAlbums, and the data is cast to AlbumList.
     */
    private static void handlePurchasedAlbumsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((AlbumList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getPurchasedAlbums get the fixed code and tips_error text.
     */
    private static void handlePurchasedAlbumsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * Serves getRecommendSongs.
     */
    private static void handleRecommendSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }

        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getRecommendSongs get the fixed code and tips_error text.
     */
    private static void handleRecommendSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getDailyRecommendSongs, with the same SongList cast as the recommend handler.
     */
    private static void handleDailyRecommendResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getDailyRecommendSongs get the fixed code and tips_error text.
     */
    private static void handleDailyRecommendError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getRadioList, and the data is cast to RadioList.
     */
    private static void handleRadioListResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            // Logs the whole response at info level only on success and only after the
            // null-callback return, so nothing is logged when no callback is given.
            Logger.info(JsonUtils.toJson(response));
            callback.onSuccess((RadioList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getRadioList get the fixed code and tips_error text.
     */
    private static void handleRadioListError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getRadioSongs.
     */
    private static void handleRadioSongsResponse(ApiCallback callback, Response response) throws Exception {
        // Logs before the null-callback check, so every radio song response is logged at verbose
        // level, with or without a callback and whether it succeeded or not.
        Logger.verbose(JsonUtils.toJson(response));
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getRadioSongs get the fixed code and tips_error text.
     */
    private static void handleRadioSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getTopListGroups, and the data is cast to TopListGroupList.
     */
    private static void handleTopListGroupsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((TopListGroupList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getTopListGroups get the fixed code and tips_error text.
     */
    private static void handleTopListGroupsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getTopSongs.
     */
    private static void handleTopSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getTopSongs get the fixed code and tips_error text.
     */
    private static void handleTopSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getSongList for a playlist's songs.
     */
    private static void handlePlaylistSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSongList get the fixed code and tips_error text.
     */
    private static void handlePlaylistSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getFirstPublishSongs.
     */
    private static void handleFirstPublishSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getFirstPublishSongs get the fixed code and tips_error text.
     */
    private static void handleFirstPublishSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getSongListByAccId.
     */
    private static void handleSongListByAccResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSongListByAccId get the fixed code and tips_error text.
     */
    private static void handleSongListByAccError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getFirstPublishSongsPaged, and behaves the same as handleFirstPublishSongsResponse.
     */
    private static void handleFirstPublishPagedResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getFirstPublishSongsPaged get the fixed code and tips_error text.
     */
    private static void handleFirstPublishPagedError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getCollectPlaylistSongs.
     */
    private static void handleCollectSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getCollectPlaylistSongs get the fixed code and tips_error text.
     */
    private static void handleCollectSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * Serves getVendorContent, with the same ResourceGroupList cast as the area home page handler.
     */
    private static void handleVendorContentResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((ResourceGroupList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getVendorContent get the fixed code and tips_error text.
     */
    private static void handleVendorContentError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }


    /**
     * 运营内容获取接口
     *
     * @param productId 运营内容ID
     */
    public static Disposable getVendorContent(String productId,
                                              final ApiCallback<ResourceGroupList> kgApiCallback) {
        // productId is passed unchanged to getVendorOperationContent.
        return UltimateSongApi.getVendorOperationContent(productId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resourceGroupListResponse -> handleVendorContentResponse(kgApiCallback, resourceGroupListResponse),
                        throwable -> handleVendorContentError(kgApiCallback, throwable));
    }



    /**
     * Serves getSingerList, and the data is cast to SingerList.
     */
    private static void handleSingerListResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SingerList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSingerList get the fixed code and tips_error text.
     */
    private static void handleSingerListError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取歌手列表
     * @param page 页码
     * @param pageSize 每页条数
     * @param area 地区
     * @param type 类型
     * @param initial 首字母
     * @param langIds 语种id
     */
    public static Disposable getSingerList(final int page, final int pageSize,
                                           final int area, final int type, final String initial,
                                           final int[] langIds,
                                           final ApiCallback<SingerList> kgApiCallback) {
        // All six filters, including the langIds array and the initial string, are forwarded in
        // signature order without checks.
        return UltimateSongApi.getSingerList(page, pageSize, area, type, initial, langIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singerListResponse -> handleSingerListResponse(kgApiCallback, singerListResponse),
                        throwable -> handleSingerListError(kgApiCallback, throwable));
    }
    	
    /**
     * Serves searchSingers. It behaves the same as the singer list handler, with the same
     * SingerList cast.
     */
    private static void handleSearchSingerResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SingerList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from searchSingers get the fixed code and tips_error text.
     */
    private static void handleSearchSingerError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 搜索歌手
     *
     * @param page 页码
     * @param pageSize  每页的数量
     * @param singerName 搜索关键词
     * @param kgApiCallback 回调接口
     */
    public static Disposable searchSingers(final int page, final int pageSize,
                                           final String singerName,
                                           final ApiCallback<SingerList> kgApiCallback) {
        // The argument order differs from this method's signature: getSearchSingerList takes
        // singerName first, then page and pageSize.
        return UltimateSongApi.getSearchSingerList(singerName, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singerListResponse -> handleSearchSingerResponse(kgApiCallback, singerListResponse),
                        throwable -> handleSearchSingerError(kgApiCallback, throwable));
    }

    /**
     * 获取歌手专辑列表
     *
     * @param page 页码
     * @param pageSize 每页的数量
     * @param singerId 歌手id
     * @param sort 排序方式
     * @param kgApiCallback 回调接口
     */
    public static Disposable getSingerAlbumList(final int page, final int pageSize, final String singerId, final int sort,
                                         final ApiCallback<AlbumList> kgApiCallback) {
        // singerId and sort follow the paging values, matching getSingerAlbumList's argument
        // order.
        return UltimateSongApi.getSingerAlbumList(page, pageSize, singerId, sort)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albumListResponse -> handleSingerAlbumsResponse(kgApiCallback, albumListResponse),
                        throwable -> handleSingerAlbumsError(kgApiCallback, throwable));
    }

    /**
     * Serves getSingerAlbumList, and the data is cast to AlbumList.
     */
    private static void handleSingerAlbumsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((AlbumList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSingerAlbumList get the fixed code and tips_error text.
     */
    private static void handleSingerAlbumsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取歌手歌曲列表
     *
     * @param singerId 歌手id
     * @param page 页码
     * @param pageSize 每页的数量
     * @param kgApiCallback 回调接口
     */
    public static Disposable getSingerSongList(String singerId, int page, int pageSize,
                                        final ApiCallback<SongList> kgApiCallback) {
        // singerId comes first here, followed by page and pageSize.
        return UltimateSongApi.getSingerSongList(singerId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleSingerSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleSingerSongsError(kgApiCallback, throwable));
    }

    /**
     * Serves getSingerSongList.
     */
    private static void handleSingerSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSingerSongList get the fixed code and tips_error text.
     */
    private static void handleSingerSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取相似歌曲推荐
     *
     * @param songId 歌曲id
     * @param kgApiCallback 回调接口
     */
    public static Disposable getSimilarSongs(final String songId,
                                             final ApiCallback<SongList> kgApiCallback) {
        // songId is passed to getSimilarSongListBySongId unchanged.
        return UltimateSongApi.getSimilarSongListBySongId(songId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songListResponse -> handleSimilarSongsResponse(kgApiCallback, songListResponse),
                        throwable -> handleSimilarSongsError(kgApiCallback, throwable));
    }

    /**
     * Serves getSimilarSongs.
     */
    private static void handleSimilarSongsResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((SongList) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSimilarSongs get the fixed code and tips_error text.
     */
    private static void handleSimilarSongsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取歌手信息
     *
     * @param singerId 歌手id
     * @param kgApiCallback 回调接口
     */
    public static Disposable getSingerInfo(final String singerId,
                                           final ApiCallback<Singer> kgApiCallback) {
        // A null Singer is reported through onError, not onSuccess.
        return UltimateSongApi.getSingerInfo(singerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singerResponse -> handleSingerInfoResponse(kgApiCallback, singerResponse),
                        throwable -> handleSingerInfoError(kgApiCallback, throwable));
    }
    
    /**
     * Serves getSingerInfo, and the data is cast to a single Singer.
     */
    private static void handleSingerInfoResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((Singer) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getSingerInfo get the fixed code and tips_error text.
     */
    private static void handleSingerInfoError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取指定专辑 信息
     *
     * @param albumId 专辑id
     * @param page 页码
     * @param pageSize 页码包含的个数
     *
     * @return
     */
    public static Disposable getAlbumInfo(final String albumId, final int page, final int pageSize,
                                          final ApiCallback<AlbumInfo> kgApiCallback) {
        // Calls getAlbumInfoList with paging values, but the result is delivered as a single
        // AlbumInfo.
        return UltimateSongApi.getAlbumInfoList(albumId, page, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(albumInfoResponse -> handleAlbumInfoResponse(kgApiCallback, albumInfoResponse),
                        throwable -> handleAlbumInfoError(kgApiCallback, throwable));
    }

    /**
     * Serves getAlbumInfo, and the data is cast to AlbumInfo.
     */
    private static void handleAlbumInfoResponse(ApiCallback callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((AlbumInfo) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getAlbumInfo get the fixed code and tips_error text.
     */
    private static void handleAlbumInfoError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取协议版本接口
     *
     * @param kgApiCallback
     * @return
     */
    public static Disposable getProtocolVersions(final ApiCallback<List<ProtocolVersion>>kgApiCallback) {
        // No arguments are sent. The versions come back as a raw List handled by an unchecked
        // cast.
        return UltimateUserApi.getProtocolVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(protocolVersionResponse -> handleProtocolVersionsResponse(kgApiCallback, protocolVersionResponse),
                        throwable -> handleProtocolVersionsError(kgApiCallback, throwable));
    }

    /**
     * Serves getProtocolVersions.
     */
    private static void handleProtocolVersionsResponse(ApiCallback  callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            // The cast to List<ProtocolVersion> is unchecked, so only the List type is checked
            // here. A wrong element type would fail where the callback reads the elements.
            callback.onSuccess((List<ProtocolVersion>) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getProtocolVersions get the fixed code and tips_error text.
     */
    private static void handleProtocolVersionsError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

    /**
     * 获取协议内容接口
     *
     * @param mask 协议类型标识
     * @param kgApiCallback
     * @return
     */
    public static Disposable getProtocolContent(final String mask,
                                                final ApiCallback<ProtocolData>kgApiCallback) {
        // The lambda is named protocolVersionResponse, but handleProtocolContentResponse casts its
        // data to ProtocolData.
        return UltimateUserApi.getProtocolContent(mask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(protocolVersionResponse -> handleProtocolContentResponse(kgApiCallback, protocolVersionResponse),
                        throwable -> handleProtocolContentError(kgApiCallback, throwable));
    }

    /**
     * Serves getProtocolContent, and the data is cast to ProtocolData.
     */
    private static void handleProtocolContentResponse(ApiCallback   callback, Response response) throws Exception {
        if (callback == null) {
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            callback.onSuccess((ProtocolData) response.getData());
        } else if (ErrorCode.isUserInvalid(response.code)) {
            MusicPlayerUtils.showAccountExceptionDialog();
        } else {
            callback.onError(response.code, response.msg);
        }
    }

    /**
     * Thrown errors from getProtocolContent get the fixed code and tips_error text.
     */
    private static void handleProtocolContentError(ApiCallback callback, Throwable throwable) throws Exception {
        if (callback == null) {
            return;
        }
        callback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
    }

}
