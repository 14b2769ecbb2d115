/*
 * Connects app content and playback to the NewtvSdk: it initializes the SDK and logs the device
 * in, asks the SDK for the review status of songs, MVs, accompaniments and content groups, submits
 * review metadata for items that need it, and uploads playback, search and startup logs. The
 * shared sdkReady flag gates the checks, reports and most log calls, and it becomes true only
 * after device login returns status "1". A check runs checkNewTvResource, then queryResource on an
 * IO thread, then onCheckSuccess or onCheckError on the main thread, then a per-type handler. That
 * handler uses shouldUploadResource to decide on submitReview and, for playable items,
 * shouldSkipCheck to answer the caller. Call initNewTvSdk first; until it succeeds, checks answer
 * at once with a null result and logs are dropped.
 */
package app.user;

import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerPhoto;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.NewTvBaseModel;
import com.qs.kugou.tv.model.NewTvDataModel;
import com.qs.kugou.tv.model.NewTvModel;
import com.qs.kugou.tv.model.NewTvReviewModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.home.ThemeConfig;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.http.ReviewApi;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import qs.log.Logger;
import app.mv.player.SchedulerUtils;
import app.player.AccompanimentManager;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qs.toast.ToastUtils;
import app.util2.ApiHeaders;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;

import tv.newtv.ottsdk.NewtvSdk;

public final class NewTvSdkHelper {
  /**
   * Written from the init observer and from the five-minute retry on RxJava's computation
   * scheduler, and read from UI and player code. The atomic type keeps the value visible across
   * those threads. Any failed init attempt in onInitResult sets it back to false.
   */
  private static final AtomicBoolean sdkReady = new AtomicBoolean(false);

  private NewTvSdkHelper() {
  }

  /**
   * Shared entry point for every status query. The type prefix is later joined to the id, so type
   * "s" and id "123" query "s123". Prefixes starting with "g" are queried as a programset and all
   * others as a program. The callback gets a NewTvDataModel, null, or a synthetic "-3" model.
   */
  private static void checkNewTvResource(String type, String resId, boolean showMsg,
                                         CheckCallback callback) {
    // Short-circuits on the caller's thread with a null result, so shouldSkipCheck lets playback
    // continue and shouldUploadResource uploads nothing.
    if (!sdkReady.get() || TextUtils.isEmpty(type) || TextUtils.isEmpty(resId)) {
      if (callback != null) {
        callback.onCheckResult(null);
      }
      return;
    }
    // The disposable is stored under "isNewTvCheck" plus the id. Both onCheckSuccess and
    // onCheckError remove that key, so the entry lives only while the query is in flight. Results
    // are observed on the main thread, so callbacks may touch UI.
    RequestDisposables.getInstance().addDisposable(
        "isNewTvCheck" + resId,
        Observable.<NewTvDataModel>create(emitter -> queryResource(type, resId, showMsg, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                dataModel -> onCheckSuccess(callback, resId, dataModel),
                throwable -> onCheckError(showMsg, callback, resId, throwable)));
  }

  /**
   * accompany must be non-null because its id is read before any readiness check. The callback
   * receives shouldSkipCheck's verdict for prefix "b".
   */
  public static void checkAccompaniment(Accompaniment accompany, boolean showMsg,
                                        ResultCallback callback) {
    checkNewTvResource("b", accompany.getAccId(), showMsg,
        dataModel -> onAccompanimentChecked(accompany, callback, dataModel));
  }

  /**
   * Fire-and-forget report for a category group. The id, image and name must be non-empty because
   * they fill the review model. The check uses showMsg false, so no toast appears, and there is no
   * caller callback.
   */
  public static void reportCategory(AccCategory category) {
    if (!sdkReady.get() || category == null || TextUtils.isEmpty(category.categoryId)
        || TextUtils.isEmpty(category.categoryImg) || TextUtils.isEmpty(category.categoryName)) {
      return;
    }
    checkNewTvResource("gac", category.categoryId, false,
        dataModel -> uploadCategory(category, dataModel));
  }

  /**
   * Same pattern as reportCategory with prefix "gal". The album intro is also sent as the
   * description when an upload is needed.
   */
  public static void reportAlbum(Album album) {
    if (!sdkReady.get() || album == null || TextUtils.isEmpty(album.albumId)
        || TextUtils.isEmpty(album.albumImg) || TextUtils.isEmpty(album.albumName)) {
      return;
    }
    checkNewTvResource("gal", album.albumId, false,
        dataModel -> uploadAlbum(album, dataModel));
  }

  /**
   * Prefix "glai" starts with "g", so the item is queried as a programset, for example "glai55".
   */
  public static void reportLongAudio(LongAudioInfo audio) {
    if (!sdkReady.get() || audio == null || TextUtils.isEmpty(audio.programId)
        || TextUtils.isEmpty(audio.programImg) || TextUtils.isEmpty(audio.programName)) {
      return;
    }
    checkNewTvResource("glai", audio.programId, false,
        dataModel -> uploadLongAudio(audio, dataModel));
  }

  /**
   * Song checks always pass showMsg true, so a non-pass result can toast when isSdkAvailable holds
   * and the pass-override setting is off. playSong must be non-null.
   */
  public static void checkSong(KGMusic playSong, ResultCallback callback) {
    checkNewTvResource("s", playSong.getSongId(), true,
        dataModel -> onSongChecked(playSong, callback, dataModel));
  }

  /**
   * mustCheck is passed straight through as showMsg. It controls only whether toasts may appear,
   * not whether the query runs.
   */
  public static void checkMv(Mv mv, boolean mustCheck, ResultCallback callback) {
    checkNewTvResource("m", mv.getMvId(), mustCheck,
        dataModel -> onMvChecked(mv, callback, dataModel));
  }

  /**
   * Main-page items need an id, title and image. The upload also carries icon, selected image,
   * subtitle and description from the item.
   */
  public static void reportMainItem(MainItemSubModel item) {
    if (!sdkReady.get() || item == null || TextUtils.isEmpty(item.getId())
        || TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getImage())) {
      return;
    }
    checkNewTvResource("go", item.getId(), false,
        dataModel -> uploadMainItem(item, dataModel));
  }

  /**
   * Requires a playlist id, cover image and name. The prefix "gpl" is used for both the query and
   * the uploaded review id.
   */
  public static void reportPlaylist(Playlist playList) {
    if (!sdkReady.get() || playList == null || TextUtils.isEmpty(playList.playlistId)
        || TextUtils.isEmpty(playList.picImg) || TextUtils.isEmpty(playList.playlistName)) {
      return;
    }
    checkNewTvResource("gpl", playList.playlistId, false,
        dataModel -> uploadPlaylist(playList, dataModel));
  }

  /**
   * Radios are reported under the prefix "radio" and uploaded as an "audio" review.
   */
  public static void reportRadio(RadioGroupList.Radio radio) {
    if (!sdkReady.get() || radio == null || TextUtils.isEmpty(radio.getRadioId())
        || TextUtils.isEmpty(radio.getRadioImg()) || TextUtils.isEmpty(radio.getRadioName())) {
      return;
    }
    checkNewTvResource("radio", radio.getRadioId(), false,
        dataModel -> uploadRadio(radio, dataModel));
  }

  /**
   * Image-text items use the prefix "git". Their description is built from singer name and
   * description in uploadImageText.
   */
  public static void reportImageText(ResponseImageTextModel radio) {
    if (!sdkReady.get() || radio == null || TextUtils.isEmpty(radio.getId())
        || TextUtils.isEmpty(radio.getImage()) || TextUtils.isEmpty(radio.getName())) {
      return;
    }
    checkNewTvResource("git", radio.getId(), false,
        dataModel -> uploadImageText(radio, dataModel));
  }

  /**
   * Requires singer id, image and name. reportSinger is also the target of fetchAndReportSinger,
   * which repeats these checks on the fetched object.
   */
  public static void reportSinger(Singer singer) {
    if (!sdkReady.get() || singer == null || TextUtils.isEmpty(singer.singerId)
        || TextUtils.isEmpty(singer.singerImg) || TextUtils.isEmpty(singer.singerName)) {
      return;
    }
    checkNewTvResource("gg", singer.singerId, false,
        dataModel -> uploadSinger(singer, dataModel));
  }

  /**
   * Resolves a bare singer id into a full Singer through KgApi, then hands it to reportSinger.
   * reportSinger re-checks sdkReady and the fields, so a singer fetched after the SDK stopped
   * being ready, or with missing fields, is dropped.
   */
  public static void fetchAndReportSinger(String singerId) {
    if (!sdkReady.get() || TextUtils.isEmpty(singerId)) {
      return;
    }
    KgApi.getSingerInfo(singerId, new ApiCallback<Singer>() {
      @Override
      public void onSuccess(Singer singer) {
        reportSinger(singer);
      }

      @Override
      public void onError(int code, String message) {
        // 忽略错误，上传逻辑不做额外提示
      }
    });
  }

  /**
   * Also requires at least one photo entry, because the uploaded review is built from the photo
   * list.
   */
  public static void reportSingerPhotos(SingerPhotoList list) {
    if (!sdkReady.get() || list == null || TextUtils.isEmpty(list.singerId)
        || TextUtils.isEmpty(list.singerImg) || TextUtils.isEmpty(list.singerName)
        || list.getList() == null || list.getList().size() == 0) {
      return;
    }
    checkNewTvResource("gp", list.getSingerId(), false,
        dataModel -> uploadSingerPhotos(list, dataModel));
  }

  /**
   * Requires both the theme's new-TV version flag and the stored setting. This gates toasts, log
   * uploads, setSdkData and initNewTvSdk, independently of sdkReady.
   */
  private static boolean isSdkAvailable() {
    return ThemeConfig.getInstance().isNewTvVersion()
        && SettingsStore.getInstance().isCloseNewTvCheck();
  }

  /**
   * Decision table, with status compared case-insensitively. Null, "waiting", "auditing", "pass"
   * and "offline" give false, and "offline" is also logged. "notPass" gives true only when the
   * reason is empty or contains "链接". "105" gives true; queryResource synthesizes it from a 105
   * response. Any other value, including the "-3" from onCheckError, gives false. Example: status
   * "NotPass" with an empty reason gives true and triggers an upload.
   */
  private static boolean shouldUploadResource(NewTvDataModel dataModel) {
    if (dataModel == null) {
      return false;
    }
    if ("waiting".equalsIgnoreCase(dataModel.getStatus())
        || "auditing".equalsIgnoreCase(dataModel.getStatus())
        || "pass".equalsIgnoreCase(dataModel.getStatus())) {
      return false;
    } else if ("notPass".equalsIgnoreCase(dataModel.getStatus())
        && (TextUtils.isEmpty(dataModel.getReason())
        || dataModel.getReason().contains("链接"))) {
      return true;
    } else if ("offline".equalsIgnoreCase(dataModel.getStatus())) {
      Logger.warn("当前节目已下线:offline:下线，要告知服务器下线。");
      return false;
    }
    return "105".equalsIgnoreCase(dataModel.getStatus());
  }

  /**
   * Runs on whatever scheduler SchedulerUtils' transformer supplies. It calls the SDK's init with
   * the application context and three Base64-encoded constant arguments, emits the integer result
   * code once, then completes.
   */
  private static void initSdkSource(ObservableEmitter result) throws Exception {
    int initResult = NewtvSdk.getInstance().init(MyApplication_.getInstance(),
        new String(Base64.decode("YTJiMTE5NTRhNDMxNGI3NzM4Zjk1MjNmN2UzYmY3NWY=", Base64.DEFAULT)),
        new String(Base64.decode("MjYyNjExMjAwMQ==", Base64.DEFAULT)),
        new String(Base64.decode("YWQ2YTc3MmQxMmE3NDdkMTRkYjFhMjQ0MzI5MTYwNmI=",
            Base64.DEFAULT)), "");
    result.onNext(initResult);
    result.onComplete();
  }

  /**
   * Runs from doFinally, so the "initNewTvSDK" entry is dropped after completion, error or
   * disposal alike.
   */
  private static void removeInitDisposable() throws Exception {
    RequestDisposables.getInstance().removeDisposable("initNewTvSDK");
  }

  /**
   * Turns the init code into ready state and a callback. Code 0 leads to device login, and status
   * "1" marks the SDK ready and reports success. A failed login reports failure unless the
   * pass-override setting is on. A non-zero code from 1001 to 1004 reports failure unless
   * overridden. Any other code schedules a retry (unless overridden) and still reports success, so
   * startup continues with sdkReady false.
   */
  private static void onInitResult(InitCallback initCallback, Integer integer) throws Exception {
    int result = integer;
    int intResult = result;
    if (intResult == 0) {
      Logger.info("初始化NewTvSdk成功: " + intResult);
      // onIntervalInit repeats the same two log uploads; keep them in step.
      NewtvSdk.getInstance().getLogObj().logUpload(88, "0" + "," + "V2.2.46"); //当前版本号
      NewtvSdk.getInstance().getLogObj().logUpload(87, MyApplication_.getInstance().getString(
          R.string.apk_name) + "," + 24013017 + ",");
      // deviceLogin returns a JSON string. Only a parsed model with status "1" counts as logged
      // in, and a parse failure leaves model null.
      String resultStr = NewtvSdk.getInstance().getLoginObj().deviceLogin(0);
      NewTvModel model = JsonUtils.fromJson(NewTvModel.class, resultStr);
      Logger.info("初始化NewTvSdk成功result: " + resultStr);
      if (model != null && "1".equals(model.getStatus())) {
        // 当前账号在有效状态。
        if (initCallback != null) {
          sdkReady.set(true);
          initCallback.success();
        }
      } else {
        sdkReady.set(false);
        // The fallback text covers the case where the login JSON could not be parsed.
        String errorReason = model != null ? model.getMessage() : "设备登录失败";
        String status = model != null ? model.getStatus() : "";
        if (initCallback != null) {
          // When the pass-override setting is on, a failed login still reports success and no
          // retry is scheduled.
          boolean txSpecialFix = SettingsStore.getInstance().isNewTvCheckPass();
          if (txSpecialFix) {
            // 特殊处理的设备
            initCallback.success();
          } else {
            initCallback.onFailure("认证异常：" + errorReason + "\n\n"
                + "错误码\t\t \uFF1A" + status + "\n\n"
                + "MAC\t\t\t \uFF1A" + ApiHeaders.getMacAddress());
          }
        }
      }
    } else {
      sdkReady.set(false);
      Logger.info("初始化NewTvSdk失败: " + intResult);
      if (initCallback != null) {
        // 1001 - 1004 视为无权限，不再重试
        boolean notPermission = intResult == 1001 || intResult == 1002 ||
            intResult == 1003 || intResult == 1004;
        boolean txSpecialFix = SettingsStore.getInstance().isNewTvCheckPass();
        if (!txSpecialFix && notPermission) {
          initCallback.onFailure("初始化NewTvSdk失败：" + intResult + "\n\n"
              + "错误码\t\t \uFF1A" + intResult + "\n\n"
              + "MAC\t\t\t \uFF1A" + ApiHeaders.getMacAddress());
        } else {
          // For example, init code 1005 is not in the no-permission range. Without the override it
          // schedules the retry and then calls success, so the user is not blocked.
          if (!txSpecialFix) {
            scheduleReinit();
          }
          initCallback.success();
        }
      }
    }
  }

  /**
   * Each tick repeats init and device login. On status "1" it marks the SDK ready and removes its
   * own interval disposable, which stops further ticks. Any other outcome, including codes 1001 to
   * 1004, does nothing and waits for the next tick.
   */
  private static void onIntervalInit(Long l) throws Exception {
    Logger.info("intervalInitNewTvSDK: " + l);
    int result = NewtvSdk.getInstance().init(MyApplication_.getInstance(),
        new String(Base64.decode("YTJiMTE5NTRhNDMxNGI3NzM4Zjk1MjNmN2UzYmY3NWY=",
            Base64.DEFAULT)),
        new String(Base64.decode("MjYyNjExMjAwMQ==", Base64.DEFAULT)),
        new String(Base64.decode("YWQ2YTc3MmQxMmE3NDdkMTRkYjFhMjQ0MzI5MTYwNmI=",
            Base64.DEFAULT)), "");
    if (result == 0) {
      Logger.info("初始化NewTvSdk成功: " + result);
      NewtvSdk.getInstance().getLogObj().logUpload(88, "0" + "," + "V2.2.46"); //当前版本号
      NewtvSdk.getInstance().getLogObj().logUpload(87, MyApplication_.getInstance().getString(
          R.string.apk_name) + "," + 24013017 + ",");
      String resultStr = NewtvSdk.getInstance().getLoginObj().deviceLogin(0);
      NewTvModel model = JsonUtils.fromJson(NewTvModel.class, resultStr);
      Logger.info("初始化NewTvSdk成功result: " + resultStr);
      if (model != null && "1".equals(model.getStatus())) {
        sdkReady.set(true);
        RequestDisposables.getInstance().removeDisposable("intervalInitNewTvSDK");
      }
    }
  }

  /**
   * Builds the query: app_id from a Base64-encoded constant, id as prefix plus resource id, and
   * type chosen by the prefix. Example: reportAlbum("42") sends id "gal42" with type programset,
   * and checkSong("7") sends "s7" with type program. The response status selects the result.
   * Status 0 uses the body's data, 105 becomes a synthetic "105" model, and anything else, or no
   * response, leaves data null.
   */
  private static void queryResource(String type, String resId, boolean showMsg,
                                    ObservableEmitter<NewTvDataModel> result) throws Exception {
    Map<String, String> params = new HashMap<>();
    params.put("app_id",
        new String(Base64.decode("ZWVhNGRlZjVmYmUzNGU3", Base64.DEFAULT)));
    params.put("id", type + resId);
    params.put("type", type.startsWith("g") ? "programset" : "program");
    // The SDK returns the response JSON in a StringBuffer, or null when there is no response.
    StringBuffer stringBuffer = NewtvSdk.getInstance().getCheckQueryObj().query(params);
    NewTvDataModel data = null;
    if (stringBuffer != null) {
      NewTvBaseModel model = JsonUtils.fromJson(NewTvBaseModel.class,
          stringBuffer.toString());
      if (model.getStatus() == 0) {
        data = model.getData();
        // The toast appears only when the caller asked for messages, the SDK is available and the
        // pass-override setting is off. The same three conditions guard every toast in this method
        // and in onCheckError.
        if (data != null && !"pass".equals(data.getStatus()) && showMsg) {
          if (isSdkAvailable()
              && !SettingsStore.getInstance().isNewTvCheckPass()) {
            ToastUtils.showToast(R.string.toast_resource_offline);
          }
        }
      } else if (model.getStatus() == 105) {
        // The synthetic "105" model lets shouldUploadResource treat this response code as needing
        // an upload.
        data = new NewTvDataModel("105");
        if (showMsg) {
          if (isSdkAvailable()
              && !SettingsStore.getInstance().isNewTvCheckPass()) {
            ToastUtils.showToast(R.string.toast_resource_online);
          }
        }
      } else {
        if (showMsg) {
          if (isSdkAvailable()
              && !SettingsStore.getInstance().isNewTvCheckPass()) {
            ToastUtils.showToast(R.string.toast_resource_offline);
          }
        }
      }
    }
    // Emits exactly one value and then completes; the subscriber in checkNewTvResource handles it
    // on the main thread.
    result.onNext(data);
    result.onComplete();
  }

  /**
   * Forwards the model to the type-specific handler, then frees the tracking key created in
   * checkNewTvResource.
   */
  private static void onCheckSuccess(CheckCallback callback, String resId,
                                     NewTvDataModel dataModel) throws Exception {
    if (callback != null) {
      callback.onCheckResult(dataModel);
    }
    RequestDisposables.getInstance().removeDisposable("isNewTvCheck" + resId);
  }

  /**
   * Reached when the query or its parsing throws. The caller gets a synthetic "-3" model.
   * shouldUploadResource rejects it, and shouldSkipCheck returns false unless the pass-override
   * setting is on.
   */
  private static void onCheckError(boolean showMsg, CheckCallback callback, String resId,
                                   Throwable throwable) throws Exception {
    if (showMsg) {
      if (isSdkAvailable()
          && !SettingsStore.getInstance().isNewTvCheckPass()) {
        ToastUtils.showToast(R.string.toast_resource_offline);
      }
    }
    if (callback != null) {
      callback.onCheckResult(new NewTvDataModel("-3"));
    }
    RequestDisposables.getInstance().removeDisposable("isNewTvCheck" + resId);
  }

  /**
   * The upload decision and the caller's answer are independent. A missing callback still allows
   * the upload, and the upload happens before the answer.
   */
  private static void onAccompanimentChecked(Accompaniment accompany, ResultCallback callback,
                                             NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      submitReview(buildAccompanimentReview(accompany));
    }
    if (callback != null) {
      callback.onResult(shouldSkipCheck(dataModel));
    }
  }

  /**
   * Categories are uploaded as "video" programsets with image and name in fixed constructor
   * positions. The review id "gac" plus category id matches the id used in the status query.
   */
  private static void uploadCategory(AccCategory category, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou", null, null,
              null, null, null, null,
              null, category.categoryImg, null, null,
              category.categoryName, null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "gac" + category.categoryId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * Like uploadCategory, but the album intro fills the description slot.
   */
  private static void uploadAlbum(Album album, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou", album.intro, null,
              null, null, null, null,
              null, album.albumImg, null, null,
              album.albumName, null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "gal" + album.albumId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * The parameter is a long-audio item despite its name. Its program image, name and intro fill
   * the programset fields under prefix "glai".
   */
  private static void uploadLongAudio(LongAudioInfo album, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou", album.intro, null,
              null, null, null, null,
              null, album.programImg, null, null,
              album.programName, null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "glai" + album.programId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * Song version of onAccompanimentChecked: it builds the review with buildSongReview and answers
   * with shouldSkipCheck.
   */
  private static void onSongChecked(KGMusic playSong, ResultCallback callback,
                                    NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      submitReview(buildSongReview(playSong));
    }
    if (callback != null) {
      callback.onResult(shouldSkipCheck(dataModel));
    }
  }

  /**
   * MV version of onAccompanimentChecked: it builds the review with buildMvReview.
   */
  private static void onMvChecked(Mv mv, ResultCallback callback, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      submitReview(buildMvReview(mv));
    }
    if (callback != null) {
      callback.onResult(shouldSkipCheck(dataModel));
    }
  }

  /**
   * Unlike the other programset uploads, the provider slot is null here. Icon, selected image and
   * subtitle fill slots the other types leave empty.
   */
  private static void uploadMainItem(MainItemSubModel item, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              null, item.getDescription(), null,
              null, null, null, null,
              null, item.getImage(), item.getIcon(), item.getSelectImage(),
              item.getTitle(), null, item.getSubTitle(), null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "go" + item.getId(), null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * Playlist cover and name fill the image and title slots, and the intro fills the description.
   */
  private static void uploadPlaylist(Playlist playList, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou", playList.intro, null,
              null, null, null, null,
              null, playList.picImg, null, null,
              playList.playlistName, null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "gpl" + playList.playlistId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * The radio name fills both the description and title slots, and the review kind is "audio"
   * rather than "video".
   */
  private static void uploadRadio(RadioGroupList.Radio radio, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou", radio.getRadioName(), null,
              null, null, null, null,
              null, radio.getRadioImg(), null, null,
              radio.getRadioName(), null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("audio", "KuGou",
          "radio" + radio.getRadioId(), null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * The description is the singer name and the item description joined by two spaces.
   */
  private static void uploadImageText(ResponseImageTextModel imageText, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null,
              null, "KuGou", imageText.getSingerName() + "  " +
              imageText.getDescription(), null,
              null, null, null, null,
              null, imageText.getImage(), null, null,
              imageText.getName(),
              null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "git" + imageText.getId(), null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * The singer's area fills the second constructor slot, which the other uploads leave null.
   */
  private static void uploadSinger(Singer singer, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, singer.area,
              "KuGou", singer.intro, null,
              null, null, null, null,
              null, singer.singerImg, null, null,
              singer.singerName, null, null, null,
              null, null, null,
              "programset", null);
      NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
          "gg" + singer.singerId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * Flattens every URL of every photo into one list entry with the fixed code "01". For example,
   * two photos with 3 and 1 URLs give 4 entries. The singer name fills the description slot.
   */
  private static void uploadSingerPhotos(SingerPhotoList singer, NewTvDataModel dataModel) {
    if (shouldUploadResource(dataModel)) {
      List<NewTvReviewModel.ProgramSetDataModel.ListModel> list = new ArrayList<>();
      for (SingerPhoto photo : singer.getList()) {
        for (String url : photo.photoUrls) {
          NewTvReviewModel.ProgramSetDataModel.ListModel item =
              new NewTvReviewModel.ProgramSetDataModel.ListModel("01", null, url);
          list.add(item);
        }
      }
      NewTvReviewModel.ProgramSetDataModel programSetDataModel =
          new NewTvReviewModel.ProgramSetDataModel(null, null,
              "KuGou",
              singer.singerName, null, null, null, null, null, list,
              null, null, null,
              null, null, null, null,
              null, null, null,
              "programset", null);

      NewTvReviewModel reviewModel = new NewTvReviewModel("audio", "KuGou",
          "gp" + singer.singerId, null,
          "1", null, programSetDataModel, "programset");
      submitReview(reviewModel);
    }
  }

  /**
   * Builds one comma-separated line per playback event. The fields are state, programId, type
   * letter plus songId, vip, quality, duration, then playTime and optional extra fields, then
   * songId. Example: playerType 1, state 1, id "88", vip "1", empty quality, duration "240",
   * playTime "30" gives "1,88,s88,1,1,240,30,88". Upload is gated by isSdkAvailable here; callers
   * check sdkReady.
   */
  private static void logPlayback(int playerType, int stateCode, String playVer, String songId,
                                  String programId, String vipVersion, String mvQuality,
                                  String mvTime, String playTime, String error, String errorStr,
                                  String kBoxBuffer) {

    String logStr = null;
    String type = "o";
    // Player types other than 0, 1 and 2 keep the letter "o".
    switch (playerType) {
      case 0:
        type = "m"; // MV
        break;
      case 1:
        type = "s"; // 歌曲
        break;
      case 2:
        type = "b"; // 伴奏
        break;
    }
    // Defaults keep empty values from producing empty fields. playVer becomes "0", ids become "",
    // vip "0" and quality "1".
    if (TextUtils.isEmpty(playVer)) {
      playVer = "0";
    }
    if (TextUtils.isEmpty(songId)) {
      songId = "";
    }
    if (TextUtils.isEmpty(programId)) {
      programId = "";
    }
    if (TextUtils.isEmpty(vipVersion)) {
      vipVersion = "0";
    }
    if (TextUtils.isEmpty(mvQuality)) {
      mvQuality = "1";
    }
    // The buffer value is only written for state 7.
    if (TextUtils.isEmpty(kBoxBuffer)) {
      Random random = new Random();
      //默认缓冲时间取1-200
      kBoxBuffer = String.valueOf(random.nextInt(200) + 1);
    }
    switch (stateCode) {
      case 0:
        // State 0 is the only line without a playTime field.
        logStr = "0" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + songId;
        break;
      case 1:
        logStr = "1" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 2:
        logStr = "2" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 4:
        logStr = "4" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 5:
        logStr = "5" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 6:
        logStr = "6" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      // State 7 inserts the buffer time before the trailing songId.
      case 7: // 缓冲
        logStr = "7" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + kBoxBuffer + "," + songId;
        break;
      case 11:
        logStr = "11" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 12:
        logStr = "12" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 14:
        logStr = "14" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 15:
        logStr = "15" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + songId;
        break;
      case 17:
        // State 17 inserts a constant "0" field before the trailing songId.
        logStr = "17" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + "0" + "," + songId;
        break;
      // States 3 and 201 are both written as "3" and add playVer (the caller's endType) as an
      // extra field.
      case 3: //播放结束
      case 201:
        logStr = "3" + "," + programId + "," + type + songId + "," + vipVersion + ","
            + mvQuality + "," + mvTime + "," + playTime + "," + playVer + "," + songId;
        break;
      default:
        // An unknown state leaves logStr null, so nothing is uploaded.
        Logger.warn("未知类型");
        break;
    }
    if (isSdkAvailable() && !TextUtils.isEmpty(logStr)) {
      // 上传歌曲或者mv等播放状态相关日志。
      NewtvSdk.getInstance().getLogObj().logUpload(4, logStr);
    }
  }

  /**
   * Reads duration and position from AccompanimentManager. For end state 3, a zero duration falls
   * back to the item's own duration and a zero position is set to the duration. Example: a player
   * duration of 0 with item duration 180000 logs 180000 for both. The accompaniment id serves as
   * both song and program id.
   */
  public static void logAccompanimentPlayback(Accompaniment playSong, int stateCode,
                                              String endType, String playErrorCode,
                                              String playErrorStr, String bufferTime) {
    if (!sdkReady.get() || playSong == null) {
      return;
    }
    long playerDur = AccompanimentManager.getDuration();
    long playerPos = AccompanimentManager.getPlayPosition();
    if (3 == stateCode) {
      if (0 == playerDur) {
        playerDur = playSong.duration;
      }
      if (0 == playerPos) {
        playerPos = playerDur;
      }
    }

    int isVipSong = 0;
    String durationStr = String.valueOf(playerDur);
    String vipStr = String.valueOf(isVipSong);
    // A stored KTV quality of -100 logs quality 1; otherwise the accompaniment player type is
    // logged as the quality.
    String hqqStr = String.valueOf(-100 == SettingsStore.getInstance().getKtvMvQuality()
        ? 1 : AccompanimentManager.getPlayerType());
    String playStr = String.valueOf(playerPos);

    // 伴奏类上传
    logPlayback(2, stateCode, endType, playSong.accId, playSong.accId,
        vipStr, hqqStr, durationStr, playStr, playErrorCode, playErrorStr, bufferTime);
  }

  /**
   * Logs the song that MusicPlayer is playing now. Duration comes from song metadata and falls
   * back to the player's duration when the metadata value is 0. A null quality becomes "1" in
   * logPlayback.
   */
  public static void logSongPlayback(int stateCode, String endType,
                                     String playErrorCode, String playErrorStr, String bufferTime) {
    KGMusic playMusic = MusicPlayer.getCurPlaySong();
    if (!sdkReady.get() || playMusic == null) {
      return;
    }
    int isVipSong = playMusic.isVipSong ? 1 : 0;

    int dur = playMusic.duration;
    String durationStr = String.valueOf(0 != dur ? dur : MusicPlayer.getPlayDuration());
    String vipStr = String.valueOf(isVipSong);
    String playStr = String.valueOf(MusicPlayer.getPlayPosition());
    // 歌曲类上传
    logPlayback(1, stateCode, endType, playMusic.songId, playMusic.songId,
        vipStr, null, durationStr, playStr, playErrorCode, playErrorStr, bufferTime);
  }

  /**
   * Same as logSongPlayback, but the caller supplies the song and both duration strings instead of
   * reading them from MusicPlayer.
   */
  public static void logSongPlaybackWithLocation(KGMusic music, String totalDuration,
                                                 String playDuration, int stateCode,
                                                 String endType, String playErrorCode,
                                                 String playErrorStr, String bufferTime) {
    if (!sdkReady.get() || music == null) {
      return;
    }
    int isVipSong = music.isVipSong ? 1 : 0;
    String vipStr = String.valueOf(isVipSong);

    // 歌曲类上传
    logPlayback(1, stateCode, endType, music.songId, music.songId,
        vipStr, null, totalDuration, playDuration, playErrorCode, playErrorStr, bufferTime);
  }

  /**
   * Maps the stored MV quality preference to the log code. 2 gives "0", 3 gives "3", 4 gives "4"
   * with the vip flag 1, and any other value, including the default 1, gives "1".
   */
  public static void logMvPlayback(int stateCode, String endType,
                                   String playErrorCode, String playErrorStr, String bufferTime) {
    Mv playMv = MvPlayerUtil.getCurMv();
    if (!sdkReady.get() || playMv == null) {
      return;
    }
    int isVipSong = 0;
    int quality = SettingsStore.getInstance().getInt("PREF_MV_QUALITY", 1);
    String qualityStr = "1";
    switch (quality) {
      case 2:
        qualityStr = "0";
        break;
      case 3:
        qualityStr = "3";
        isVipSong = 0;
        break;
      case 4:
        qualityStr = "4";
        isVipSong = 1;
        break;
    }
    String durationStr = String.valueOf(MvPlayerUtil.getMvDuration());
    String vipStr = String.valueOf(isVipSong);
    String playStr = String.valueOf(MvPlayerUtil.getMvCurrentPosition());

    //MV类上传
    logPlayback(0, stateCode, endType, playMv.mvId, playMv.mvId,
        vipStr, qualityStr, durationStr, playStr, playErrorCode, playErrorStr, bufferTime);
  }

  /**
   * Same quality mapping as logMvPlayback, but the caller supplies the MV and the durations.
   */
  public static void logMvPlaybackWithLocation(Mv mv, String totalDuration,
                                               String playDuration, int stateCode,
                                               String endType, String playErrorCode,
                                               String playErrorStr, String bufferTime) {
    if (!sdkReady.get() || mv == null) {
      return;
    }
    int isVipSong = 0;
    int quality = SettingsStore.getInstance().getInt("PREF_MV_QUALITY", 1);
    String qualityStr = "1";
    switch (quality) {
      case 2:
        qualityStr = "0";
        break;
      case 3:
        qualityStr = "3";
        isVipSong = 0;
        break;
      case 4:
        qualityStr = "4";
        isVipSong = 1;
        break;
    }
    String vipStr = String.valueOf(isVipSong);

    //MV类上传
    logPlayback(0, stateCode, endType, mv.mvId, mv.mvId,
        vipStr, qualityStr, totalDuration, playDuration, playErrorCode, playErrorStr, bufferTime);
  }

  /**
   * Applies a key/value setting to the SDK when the karaoke controller reports expired and
   * isSdkAvailable holds. It does not require sdkReady, so initNewTvSdk can use it before init.
   */
  public static void setSdkData(String k, String v) {
    if (KaraokeController.getInstance().isExpired() && isSdkAvailable()) {
      NewtvSdk.getInstance().setData(k, v);
    }
  }

  /**
   * Upload happens only when the SDK is both logged in and available.
   */
  public static void logStartup() {
    if (sdkReady.get() && isSdkAvailable()) {
      NewtvSdk.getInstance().getLogObj().logUpload(0, "0");
    }
  }

  /**
   * Stamps the device id onto the model and posts it asynchronously. Error messages are
   * suppressed, and a successful response is only logged.
   */
  private static void submitReview(NewTvReviewModel reviewModel) {
    reviewModel.setDevice(UltimateTv.getDeviceId());
    ApiClient.getInstance()
        .createService(ReviewApi.class)
        .submitReview(reviewModel)
        .enqueue(new HttpCallback() {
          @Override
          protected void onError(String tag, int code, String error) {
            super.onError(tag, code, error);
          }

          @Override
          protected void onSuccess(String tag, BaseResponseModel body) {
            Logger.warn("当前无需知道上传结果");
          }
        }.setErrorMsgShow(false));
  }

  /**
   * The search text is uploaded as is, gated like logStartup.
   */
  public static void logSearch(String search) {
    if (sdkReady.get() && isSdkAvailable()) {
      NewtvSdk.getInstance().getLogObj().logUpload(2, search);
    }
  }

  /**
   * The debug lines record the attempt before the gate and the upload after it.
   */
  public static void logHomeEntry() {
    Logger.debug("88|1===");
    if (sdkReady.get() && isSdkAvailable()) {
      NewtvSdk.getInstance().getLogObj().logUpload(88, "1");
      Logger.debug("88|1");
    }
  }

  /**
   * Builds a program-level "audio" review. Its id "b" plus the accompaniment id matches the status
   * query id, and the duration is sent as a string.
   */
  public static NewTvReviewModel buildAccompanimentReview(Accompaniment accompaniment) {
    NewTvReviewModel.ProgramDataModel programDataModel =
        new NewTvReviewModel.ProgramDataModel(null,
            "KuGou", accompaniment.singerName,
            null, null, null, null,
            null, null, null, String.valueOf(accompaniment.duration),
            null, null, accompaniment.albumImg,
            accompaniment.songName, null, null,
            null, null, null,
            "program", null);

    NewTvReviewModel reviewModel = new NewTvReviewModel("audio", "KuGou",
        "b" + accompaniment.accId, null,
        "1", programDataModel, null, "program");
    return reviewModel;
  }

  /**
   * The album name fills two slots, and the album id and image are included alongside song name
   * and duration.
   */
  private static NewTvReviewModel buildSongReview(KGMusic playSong) {
    NewTvReviewModel.ProgramDataModel programDataModel =
        new NewTvReviewModel.ProgramDataModel(null,
            "KuGou", playSong.albumName,
            playSong.albumName, null, null, null,
            null, null, playSong.albumId, String.valueOf(playSong.duration),
            null, null, playSong.albumImg, playSong.songName,
            null, null, null, null,
            null, "program", null);

    NewTvReviewModel reviewModel = new NewTvReviewModel("audio", "KuGou",
        "s" + playSong.songId, null,
        "1", programDataModel, null, "program");
    return reviewModel;
  }

  /**
   * MV reviews are "video" with a null provider slot. The MV image fills two slots and the intro a
   * third.
   */
  public static NewTvReviewModel buildMvReview(Mv mv) {
    NewTvReviewModel.ProgramDataModel programDataModel =
        new NewTvReviewModel.ProgramDataModel(null,
            null, mv.intro, null, mv.mvImg, null, null,
            null, null, null, String.valueOf(mv.duration), null,
            null, mv.mvImg, mv.mvName, null, null, null,
            null, null, "program", null);

    NewTvReviewModel reviewModel = new NewTvReviewModel("video", "KuGou",
        "m" + mv.mvId, null,
        "1", programDataModel, null, "program");
    return reviewModel;
  }

  /**
   * Starts the SDK when the controller reports expired and isSdkAvailable holds. It relinks, sets
   * the debug level and cached-log settings, then runs init asynchronously. Otherwise it reports
   * success at once without touching the SDK, and sdkReady stays false.
   */
  public static void initNewTvSdk(InitCallback callback) {
    if (KaraokeController.getInstance().isExpired() && isSdkAvailable()) {
      NewtvSdk.getInstance().initRelink(MyApplication_.getInstance());
      NewtvSdk.getInstance().setDebugLevel(3);
      setSdkData("LOG_CACHED_MAX_NUM", "20");
      setSdkData("OUTSIDE_CODE", "tcl");
      RequestDisposables.getInstance().addDisposable(
          "initNewTvSDK",
          Observable.<Integer>create(emitter -> initSdkSource(emitter))
              .compose(SchedulerUtils.getTransformer())
              .doFinally(() -> removeInitDisposable())
              .subscribe(result -> onInitResult(callback, result)));
    } else {
      if (callback != null) {
        callback.success();
      }
    }
  }

  /**
   * The first tick fires after five minutes and ticks repeat every five minutes until
   * onIntervalInit removes this key.
   */
  private static void scheduleReinit() {
    RequestDisposables.getInstance().addDisposable(
        "intervalInitNewTvSDK",
        Observable.interval(5L, TimeUnit.MINUTES)
            .subscribe(aLong -> onIntervalInit(aLong)));
  }

  /**
   * Returns true when the pass-override setting is on, when there is no result (SDK not ready or
   * empty id), or when the status is exactly "pass". Unlike shouldUploadResource, the check is
   * case-sensitive. Example: "105" and "-3" both return false.
   */
  private static boolean shouldSkipCheck(NewTvDataModel dataModel) {
    return SettingsStore.getInstance().isNewTvCheckPass()
        || dataModel == null
        || "pass".equals(dataModel.getStatus());
  }

  /**
   * Receives shouldSkipCheck's verdict, on the main thread after a query or on the caller's thread
   * when the check short-circuits.
   */
  public interface ResultCallback {
    void onResult(boolean ignore);
  }

  /**
   * Receives the query's model, null when the check was skipped, or a synthetic "-3" after an
   * error.
   */
  private interface CheckCallback {
    void onCheckResult(NewTvDataModel result);
  }

  /**
   * success() also fires when init is skipped, overridden, or fails with a code that only
   * schedules a retry. onFailure carries a ready-to-show message.
   */
  public interface InitCallback {
    void success();

    void onFailure(String msg);
  }
}
