/*
 * Loads everything one accompaniment needs: its info and audio file, lyrics saved to disk, pitch,
 * singer photo and MV info, plus recorded opus playback and lyric-file helpers. Each load entry
 * point disposes the earlier subscriptions for the same ID, stores new CompositeDisposables in the
 * per-ID maps, and starts RxJava chains that run on the io scheduler, retry through
 * TimeoutRetryHandler(2) and report results or errors to the caller's listener. An accompaniment
 * file that already exists on disk is reported at once; otherwise a download starts, and its URL
 * is recorded in downloadTasks under the accompaniment ID and a task key, so a second request for
 * the same file joins the running download. cancelLoad and cancelAllLoad undo this by disposing
 * stored subscriptions, cancelling recorded URLs and stopping marked MV download jobs.
 */
package app.cache;

import android.content.Context;
import android.text.TextUtils;

import app.accompaniment.AccompanimentManager;
import app.download.DownloadListener;
import app.download.DownloadManager;
import app.filecache.FileCacheManager;
import app.lyric.LyricSegmentParser;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.SongApi;
import api.signedrequest.UserRequests;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.TimeoutRetryHandler;
import com.zaltatro.ultimatetv.constant.ErrorCode;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusUrl;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.Base64Util;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 伴奏入口
 */
public class AccSourceManager {
    public static final String TAG = "AccSourceManager";

    public boolean enabled = false;
    public final boolean cacheEnabled = true;

    /**
     * Accompaniment-info subscriptions keyed by accompaniment ID. loadSource and loadForLocalPlay
     * dispose the old entry for an ID before putting a new one, so only the newest request for
     * that ID can reach its listener.
     */
    public final ConcurrentHashMap<String, CompositeDisposable> accLoadTasks = new ConcurrentHashMap<>();
    /**
     * Lyric, pitch, singer-photo and MV subscriptions keyed by accompaniment ID, kept apart from
     * accLoadTasks so they can be disposed separately.
     */
    public final ConcurrentHashMap<String, CompositeDisposable> lyricLoadTasks = new ConcurrentHashMap<>();
    /**
     * Opus subscriptions keyed by opus ID, not accompaniment ID.
     */
    public final ConcurrentHashMap<String, CompositeDisposable> opusLoadTasks = new ConcurrentHashMap<>();
    /**
     * Holds two kinds of entry. Accompaniment downloads are stored under the accompaniment ID,
     * with a TaskUrlMap from task key to URL. Opus downloads are stored under the opus ID, with a
     * single URL. Both cancel methods walk these entries to cancel the URLs.
     */
    public final ConcurrentHashMap<String, TaskUrlMap> downloadTasks = new ConcurrentHashMap<>();
    /**
     * Accompaniment ID to MV file key, filled by markMvDownloading and emptied by
     * markMvDownloadDone. The cancel methods read it to stop the matching download job.
     */
    public final ConcurrentHashMap<String, String> markedMvFiles = new ConcurrentHashMap<>();

    /**
     * 加载临时资源
     */
    private void loadSource(Context context, String accId, boolean lyricOnly, boolean isHqAcc, boolean isAccFree, String freeToken,
                            String freeTokenExpire, boolean needMatcher, boolean isNeedPitch,
                            MediaLoadListener mediaLoadListener, boolean offline, boolean isAsyncMvRequest, boolean neverPlayMv) {
        // Starts every request for one accompaniment load. Lyric, pitch and singer-photo requests
        // only run when needMatcher is false. MV info is requested early when isAsyncMvRequest is
        // true, and again at the end when neverPlayMv is false and the method has not returned
        // early.
        if (KGLog.DEBUG) {
            KGLog.e(TAG, "loadSource. accId: " + accId + ", isHq: " + isHqAcc + ", isNeverPlayMv: " + neverPlayMv);
        }
        // With needMatcher true, the earlier lyric subscriptions for this ID are not disposed
        // here, and the map entry is still replaced below.
        if (!needMatcher) {
            RxUtil.disposeAndRelease(lyricLoadTasks.get(accId));
        }

        // Disposing before replacing stops a response from an older load of the same ID from
        // calling the new listener.
        RxUtil.disposeAndRelease(accLoadTasks.get(accId));
        CompositeDisposable accompanimentLoadSubscription = new CompositeDisposable();
        CompositeDisposable lyricLoadSubscription = new CompositeDisposable();
        // Both entries are registered before any request starts, so a cancelLoad issued
        // immediately afterwards finds and disposes them.
        accLoadTasks.put(accId, accompanimentLoadSubscription);
        lyricLoadTasks.put(accId, lyricLoadSubscription);
        // Applied to the AccompanimentManager instance before any request below is created.
        AccompanimentManager.getInstance().setOfflineMode(offline);

        // 加载伴奏信息
        io.reactivex.disposables.Disposable accLoadDisposable = loadAccompaniment(context, accId, isHqAcc, isAccFree, freeToken, freeTokenExpire,
                mediaLoadListener);
        // The accompaniment request lives in the accLoadTasks entry, so it is disposed
        // independently of the lyric-side requests.
        accompanimentLoadSubscription.add(accLoadDisposable);

        // 提前加载伴奏信息
        if (isAsyncMvRequest) {
            // MV requests started here join the lyric subscription, so disposing the lyric entry
            // also cancels them.
            loadLyricOrAccompanyInfo(lyricOnly, accId, mediaLoadListener, lyricLoadSubscription);
        }

        // 不需要加载歌词直接return
        if (needMatcher) {
            // Reached through loadAccompanimentWithCache. Only the accompaniment request and the
            // optional early MV request are running at this point.
            return;
        }

        // 加载歌词
        lyricLoadSubscription.add(AccompanimentManager.getInstance().fetchLyricWithCache(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .map(response -> saveLyric(mediaLoadListener, response))
                .subscribe(response -> {
                    // 这里使用处理了一遍元数据，需要将map内的返回值带入
                    if (response.isSuccess() && response.getData() != null) {
                        // The response here is the one returned by saveLyric, so its LyricInfo
                        // already holds the saved file path, which is null if the write failed.
                        // The segment callback has already fired before this one.
                        if (mediaLoadListener != null) {
                            mediaLoadListener.onLyricLoaded(response.getCode(), response.getData(), response.getMsg());
                        }
                    } else {
                        // An unsuccessful response, or one with no data, still reports the
                        // server's code and message, with a null lyric.
                        if (mediaLoadListener != null) {
                            mediaLoadListener.onLyricLoaded(response.getCode(), null, response.getMsg());
                        }
                    }
                }, throwable -> {
                    // The throwable arrives only after the retry handler gives up. Its code comes
                    // from ErrorCode.getThrowableErrorCode.
                    throwable.printStackTrace();
                    if (mediaLoadListener != null) {
                        mediaLoadListener.onLyricLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));

        // 加载节奏
        if (isNeedPitch) {
            // Only loadAccompanimentNoFree can turn this on, through its isPitch argument.
            lyricLoadSubscription.add(AccompanimentManager.getInstance().fetchPitchWithCache(accId)
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .subscribe(response -> {
                        if (mediaLoadListener != null) {
                            // The code, data and message are forwarded unchanged, whether or not
                            // the response succeeded.
                            mediaLoadListener.onPitchLoaded(response.getCode(), response.getData(), response.getMsg());
                        }
                    }, throwable -> {

                        if (mediaLoadListener != null) {
                            mediaLoadListener.onPitchLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }

        // 加载歌手头像信息
        lyricLoadSubscription.add(AccompanimentManager.getInstance().fetchSingerPhotoByAcc(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> {
                    if (mediaLoadListener != null) {
                        // Like pitch, the singer photo response is forwarded unchanged, with no
                        // success check.
                        mediaLoadListener.onSingerPhotoLoaded(response.getCode(), response.getData(), response.getMsg());
                    }
                }, throwable -> {

                    if (mediaLoadListener != null) {
                        mediaLoadListener.onSingerPhotoLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));

        // With isAsyncMvRequest true and neverPlayMv false, both this call and the early one run,
        // so MV info is requested twice. loadAccompanimentNoFree always passes isAsyncMvRequest as
        // false, so from that entry point this is the only MV request.
        if (!neverPlayMv) {
            loadLyricOrAccompanyInfo(lyricOnly, accId, mediaLoadListener, lyricLoadSubscription);
        }

    }

    /**
     * 统一处理伴奏情况
     *
     * @param lyricOnly true直接按伴奏ID请求MV，false先获取伴奏信息再请求MV
     */
    private void loadLyricOrAccompanyInfo(boolean lyricOnly, String accompanimentId, MediaLoadListener mediaLoadListener, CompositeDisposable accompanimentLoadSubscription) {
        // Both branches add to the subscription passed in. Every caller passes the lyric-side
        // entry, so a cancel of that entry also stops the MV lookup.
        if (lyricOnly) {
            requestLyric(accompanimentId, mediaLoadListener, accompanimentLoadSubscription);
        } else {
            Observable<Response<AccompanyInfo>> accompanyInfoObservable = AccompanimentApi
                    .getAccompanyInfo(accompanimentId);
            accompanimentLoadSubscription.add(accompanyInfoObservable
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new TimeoutRetryHandler(2))
                    .subscribe(response -> onAccompanyInfoResponse(mediaLoadListener, accompanimentId, accompanimentLoadSubscription, response), throwable -> {
                        // A failure fetching accompany info is reported as an MV failure, so the
                        // listener gets one onMvLoaded callback on every path.
                        if (mediaLoadListener != null) {
                            mediaLoadListener.onMvLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                        }
                    }));
        }
    }

    /**
     * 按伴奏ID加载MV信息
     */
    private void requestLyric(String accompanimentId, MediaLoadListener mediaLoadListener, CompositeDisposable accompanimentLoadSubscription) {
        // Fetches MV info by accompaniment ID and forwards code, data and message to onMvLoaded
        // unchanged, including unsuccessful responses.
        accompanimentLoadSubscription.add(AccompanimentManager.getInstance().getMvInfo(accompanimentId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> {
                    if (mediaLoadListener != null) {
                        mediaLoadListener.onMvLoaded(response.getCode(), response.getData(), response.getMsg());
                    }
                }, throwable -> {
                    if (mediaLoadListener != null) {
                        mediaLoadListener.onMvLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));
    }

    /**
     * B本地播放：加载伴奏响应
     */
    private void onLocalPlayAccResponse(MediaLoadListener listener, Context context, Response<AccompanimentInfo> response) {
        // Unlike onAccompanimentResponse, this method takes the cached path straight from the
        // response's localPath and does not check the URL first. Any download it starts uses the
        // non-HQ task key.
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "loadAcc4LocalPlay accompanimentObservable->Response()>>    " + response.toString());
        }
        if (response.isSuccess() && response.getData() != null) {
            AccompanimentInfo accompanimentInfo = response.getData();
            String localPath = accompanimentInfo.getLocalPath();
            // 有缓存
            if (isFileCached(localPath)) {
                // On a cache hit, status 0 carries the existing path and no download starts.
                KGLog.d(TAG, "loadAcc4LocalPlay find acc from local cache, localPath:" + localPath);
                if (listener != null) {
                    listener.onStatus(0, localPath, "SUCCESS");
                }
                // 记录成功读取的缓存记录
                FileCacheManager.getInstance().notifyReadFile(localPath);
            }
            // 没有缓存，发起下载
            else {
                KGLog.d(TAG, "loadAcc4LocalPlay cannot find acc from local file, download acc:" + localPath);
                // Passes false for isHq, so the task key starts with "LQ".
                scheduleDownloadAccFile(context, false, accompanimentInfo, listener);
            }
        }
        // Always fires after the cache or download handling, including for failed responses. On a
        // cache hit, onStatus therefore reaches the listener before this callback.
        if (listener != null) {
            listener.onAccompanimentLoaded(response.getCode(), response.getData(), response.getMsg());
        }
    }

    /**
     * 处理伴奏信息响应，按需请求MV
     */
    private void onAccompanyInfoResponse(MediaLoadListener mediaLoadListener, String accompanimentId, CompositeDisposable accompanimentLoadSubscription, Response<AccompanyInfo> response) {
        // info不为空，发起任务请求MV
        AccompanyInfo info = response.getData();
        // Both MV IDs must be non-empty. Example: mvId "12" with originalMvId "12" or "0" requests
        // MV info by accompaniment ID, while mvId "12" with originalMvId "34" requests
        // getMvInfoByAcc("34").
        if (info != null && !TextUtils.isEmpty(info.getMvId()) && !TextUtils.isEmpty(info.getOriginalMvId())) {
            // Mv和OriginalMv相同，或者OriginalMvId为0，按伴奏ID请求MV
            if (info.getMvId().equals(info.getOriginalMvId()) || info.getOriginalMvId().equals("0")) {
                requestLyric(accompanimentId, mediaLoadListener, accompanimentLoadSubscription);
            } else {
                // The original MV ID, not the accompaniment ID, is passed here.
                accompanimentLoadSubscription.add(AccompanimentManager.getInstance().getMvInfoByAcc(info.getOriginalMvId())
                        .subscribeOn(KGSchedulers.io())
                        .observeOn(KGSchedulers.io())
                        .retryWhen(new TimeoutRetryHandler(2))
                        .subscribe(response1 -> {
                            if (mediaLoadListener != null) {
                                mediaLoadListener.onMvLoaded(response1.getCode(), response1.getData(), response1.getMsg());
                            }
                        }, throwable -> {
                            if (mediaLoadListener != null) {
                                mediaLoadListener.onMvLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                            }
                        }));
            }
        } else {
            if (mediaLoadListener != null) {
                // The response code is passed on as it is. A successful response that lacks MV IDs
                // therefore reports its own code alongside the fixed not-found message.
                mediaLoadListener.onMvLoaded(response.getCode(), null, "找不到伴奏");
            }
        }
    }

    /**
     * Runs as the map step of the lyric chain on the io thread. It writes the decoded lyric to
     * disk, stores the resulting path (null on a failed write) on the LyricInfo, then parses
     * segments and reports them before the subscriber's lyric callback fires.
     */
    private Response<LyricInfo> saveLyric(MediaLoadListener mediaLoadListener, Response<LyricInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            LyricInfo lyricInfo = response.getData();
            lyricInfo.setLyricFilePath(saveLyricFile(lyricInfo));
            KGLog.i(TAG, "saveLyric setLyricFilePat Ok");
            response.setData(lyricInfo);

            // Parsing runs after the file path is set, on the same LyricInfo.
            LyricSegment lyricSegment = LyricSegmentParser.parse(lyricInfo);
            if (lyricSegment != null) {
                if (mediaLoadListener != null) {
                    mediaLoadListener.onSegmentLoaded(0, lyricSegment, "success");
                }
            } else {
                // The segment callback reports -1 only when the parser returns null. Unsuccessful
                // lyric responses get no segment callback at all.
                if (mediaLoadListener != null) {
                    mediaLoadListener.onSegmentLoaded(-1, null, "解析歌词分段信息失败");
                }
            }
        }
        // Returns the same response object, changed in place when successful and untouched
        // otherwise.
        return response;
    }

    private void scheduleDownloadAccFile(Context context, boolean isHq, final AccompanimentInfo info, MediaLoadListener mediaLoadListener) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "scheduleDownloadAccFile, accompanimentInfo: " + info);
        }
        // The key is the quality prefix, the accompaniment ID and the hasOriginal flag. Example:
        // isHq true, accId "1001", hasOriginal false gives "HQ1001false", saved as
        // accDir/HQ1001false. The same ID in another quality gets a separate key and file.
        String fileKey = buildTaskKey(info, isHq);
        String accId = info.getAccId();
        final String url = info.getUrl();
        final String fileName = CacheDirManager.accDir + File.separator + fileKey;

        // Built before the duplicate check because both the join path and the fresh download need
        // their own listener.
        DownloadListener downloadListener = createDownloadListener(fileKey, accId, isHq, info.hasOriginal(), mediaLoadListener);
        TaskUrlMap urlMap = downloadTasks.get(accId);
        if (urlMap != null) {
            // A recorded URL under this key means a download for the same file is still running.
            // Success, failure and cancel each remove the key.
            String taskUrl = urlMap.getTaskUrl(fileKey);
            if (!TextUtils.isEmpty(taskUrl)) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "scheduleDownloadAccFile file is downloading, add listener, taskKey:" + fileKey);
                }
                // The running task has already started, so onStart is forced so that this caller
                // also receives onStart and its listener's timer starts.
                downloadListener.onStart(); // 强制通知开始下载
                DownloadManager.getInstance().addDownloadListener(taskUrl, downloadListener);
                // Joining skips recording the URL, the memory check and a second download.
                return;
            }
        } else {
            // This is the first download for this accompaniment ID. The new map is put into
            // downloadTasks below.
            urlMap = new TaskUrlMap();
        }

        // putUrl ignores an empty key or URL, so an empty URL is never recorded for later callers
        // to join.
        urlMap.putUrl(fileKey, url);
        downloadTasks.put(accId, urlMap);

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "scheduleDownloadAccFile download file , taskKey:" + fileKey);
        }
        // 检查内存空间
        CacheCleaner.getInstance().checkMemory();
        // The key stays in urlMap until the listener's onSuccess, onFailure or onCancelled removes
        // it. Requests for the same file until then join this task.
        DownloadManager.getInstance().download(url, fileName, downloadListener);
    }

    /**
     * Each call makes a separate listener. When several callers join one URL, each one clears the
     * same task key and notifies only its own MediaLoadListener.
     */
    private DownloadListener createDownloadListener(final String fileKey, final String accId, boolean isHq, boolean hasOriginal, MediaLoadListener mediaLoadListener) {
        return new DownloadListener() {
            // Set in onStart and used only for the debug timing log. It stays 0 if onStart never
            // runs on this instance.
            private long startTime = 0;

            @Override
            public void onProgress(int progress) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DownloadListener onProgress：" + progress + "  taskKey:" + fileKey);
                }
                if (mediaLoadListener != null) {
                    mediaLoadListener.onProgress(progress);
                }
            }

            @Override
            public void onStart() {
                startTime = System.currentTimeMillis();
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DownloadListener onStart:" + fileKey);
                }
                if (mediaLoadListener != null) {
                    mediaLoadListener.onStart();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DownloadListener onFinish, localPath" + result + "  taskKey:" + fileKey);
                }
                // 下载成功，移除task url
                TaskUrlMap urlMap = downloadTasks.get(accId);
                // Freeing the key lets the next request for this file start fresh or, now that the
                // file exists, hit the cache.
                if (urlMap != null) {
                    urlMap.removeUrl(fileKey);
                }
                // 更新缓存记录
                AccompanimentManager.getInstance().updateLocalRecord(accId, isHq, hasOriginal, result);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DownloadListener 伴奏下载耗时：" + (System.currentTimeMillis() - startTime));
                }
                // Status 0 with the file path has the same shape as the cache-hit callback, so the
                // listener can treat a downloaded file and a cached one alike.
                if (mediaLoadListener != null) {
                    mediaLoadListener.onStatus(0, result, "Download completed.");
                }
                // 记录成功读取的缓存记录
                FileCacheManager.getInstance().notifyReadFile(result);
            }

            @Override
            public void onFailure(String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "DownloadListener onFailure，" + " msg:" + msg + "  taskKey:" + fileKey);
                }

                // A failure also frees the key, so a later request retries the download instead of
                // joining a dead task.
                TaskUrlMap urlMap = downloadTasks.get(accId);
                if (urlMap != null) {
                    urlMap.removeUrl(fileKey);
                }
                // 通知下载失败
                if (mediaLoadListener != null) {
                    // Example: a message of "timeout" gives code -9, and any other message,
                    // including null, gives -1. The path is null in both cases.
                    int code = -1;
                    if ("timeout".equals(msg)) {
                        code = -9;
                    }
                    mediaLoadListener.onStatus(code, null, msg);
                }
            }

            @Override
            public void onCancelled() {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "convertToDownloadListener -> onCancel:" + fileKey);
                }
                // 下载取消，移除task引用
                TaskUrlMap urlMap = downloadTasks.get(accId);
                // A cancel only frees the key. No MediaLoadListener callback is made.
                if (urlMap != null) {
                    urlMap.removeUrl(fileKey);
                }
            }
        };
    }

    /**
     * 加载伴奏信息
     */
    private io.reactivex.disposables.Disposable loadAccompaniment(Context context, String accId, boolean isHq, boolean isAccFree,
                                        String freeToken, String freeTokenExpire, MediaLoadListener mediaLoadListener) {

        // nanoTime serves only as a tag that pairs the request log with the response and error
        // logs below.
        final long time = System.nanoTime();
        if (KGLog.DEBUG) {
            // The token is printed only when it is null or empty. Any other value is logged as
            // "***".
            KGLog.i(TAG, "loadAcc, isAccFree： " + isAccFree + ", freeToken: " + (TextUtils.isEmpty(freeToken) ? freeToken : "***")
                    + ", freeTokenExpire:" + freeTokenExpire + ",  isHq: " + isHq + ", accId: " + accId + ", tag: " + time);
        }

        // requestAccompanimentInfo always asks for the protocol check, through needCheckApProtocol
        // true.
        Observable<Response<AccompanimentInfo>> accompanimentObservable = requestAccompanimentInfo(isHq, isAccFree, accId,
                freeToken, freeTokenExpire);
        // The returned Disposable is added to the accLoadTasks entry by loadSource.
        return accompanimentObservable
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onAccompanimentResponse(time, freeToken, freeTokenExpire, accId, isHq, mediaLoadListener, context, response), throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "loadAcc response exception, tag:" + time + " , " + throwable);
                    }
                    if (mediaLoadListener != null) {
                        // Without this callback an exhausted retry would leave the listener
                        // waiting, because the response handler never runs.
                        mediaLoadListener.onAccompanimentLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                });
    }

    private void onAccompanimentResponse(final long time, String freeToken, String freeTokenExpire, String accId, boolean isHq,
                                         MediaLoadListener listener, Context context, Response<AccompanimentInfo> response) {
        // Decides between an error, a cache hit and a download for a received accompaniment, then
        // always reports the response through onAccompanimentLoaded.
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "loadAcc response tag:" + time);
        }
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "loadAcc accompanimentObservable->Response()>>    " + response.toString());
        }

        if (response.isSuccess() && response.getData() != null) {
            AccompanimentInfo info = response.getData();
            // The caller's free token and expiry are copied onto the returned info, so the
            // listener receives them with the data.
            info.setFreeToken(freeToken);
            info.setFreeTokenExpire(freeTokenExpire);
            // Without a URL, no file can be fetched. Status 1 turns the code into -4, with the
            // no-more-free message, and anything else gives -5. The data is still passed to the
            // listener.
            if (TextUtils.isEmpty(info.getUrl())) {
                String msg;
                int code;
                if (info.getStatus() == 1) {
                    code = -4;
                    msg = "Accompaniment url is null, no more free number.";
                } else {
                    code = -5;
                    msg = "Accompaniment url is null.";
                }
                response.setCode(code);
                response.setMsg(msg);
            } else {
                // The cached path depends on the accompaniment ID, the quality and hasOriginal,
                // matching the three parts of the download task key.
                String localPath = AccompanimentManager.getInstance().getLocalPath(accId, isHq, info.hasOriginal());
                KGLog.d(TAG, "loadAcc getAccLocalPath, isHq: " + isHq + ", hasOriginal: " + info.hasOriginal() + ", localPath: " + localPath);
                // 有缓存
                if (isFileCached(localPath)) {
                    // The cached file is reported at once and no download is scheduled.
                    KGLog.i(TAG, "loadAcc find acc from local cache:" + localPath);
                    if (listener != null) {
                        listener.onStatus(0, localPath, "SUCCESS");
                    }
                    // 记录成功读取的缓存记录
                    FileCacheManager.getInstance().notifyReadFile(localPath);
                } else {
                    // 没有缓存，发起下载
                    scheduleDownloadAccFile(context, isHq, info, listener);
                }
            }
        }

        // Runs on every path, after any cache or download handling, with the code and message
        // possibly rewritten above.
        if (listener != null) {
            listener.onAccompanimentLoaded(response.getCode(), response.getData(), response.getMsg());
        }

    }

    /**
     * 保存歌词文件
     */
    private String saveLyricFile(LyricInfo lyricInfo) {
        // Writes to a .temp sibling first and only then replaces <accId>.krc, so the final name
        // never points at a half-written file. If the write fails, both the temp file and any
        // existing final file are deleted and null is returned.
        byte[] lyricData = Base64Util.decode(lyricInfo.getContent());

        File lyricFile = new File(CacheDirManager.lyricDir, lyricInfo.getAccId() + ".krc");
        String filePath = lyricFile.getAbsolutePath();

        File tmpFile = new File(filePath + ".temp");
        // Removes a temp file left over from an earlier write before writing again.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        if (FileUtil.writeFile(tmpFile.getAbsolutePath(), lyricData)) {
            // The old file is deleted first because File.renameTo is not guaranteed to replace an
            // existing target.
            if (lyricFile.exists()) {
                lyricFile.delete();
            }
            tmpFile.renameTo(lyricFile);
            FileCacheManager.getInstance().notifyWriteFile(filePath);
            return filePath;
        } else {
            tmpFile.delete();
            lyricFile.delete();
        }
        return null;
    }

    private Observable<Response<AccompanimentInfo>> requestAccompanimentInfo(boolean isHq, boolean isAccFree, String accId, String freeToken, String freeTokenExpire) {
        // Always passes true for the protocol check. Outside callers can use
        // fetchAccompanimentInfo directly to choose.
        return fetchAccompanimentInfo(isHq, isAccFree, accId, freeToken, freeTokenExpire, true);
    }

    /**
     * 获取对应音质 {@link AccompanimentInfo}
     *
     * @param isHq       是否高音质
     * @param isAccFree  伴奏是否免费
     * @param accId      伴奏ID
     * @param freeToken  免费口令
     * @param freeExpire 免费口令有效期
     */
    public static Observable<Response<AccompanimentInfo>> fetchAccompanimentInfo(boolean isHq, boolean isAccFree,
                                                                        String accId, String freeToken,
                                                                        String freeExpire, boolean needCheckApProtocol) {
        // 第1步：前置检查
        return UserRequests.observeDeviceSingExcuse(needCheckApProtocol)
                .flatMap(success -> {
                    // 结果为false且未登录，返回未登录信息
                    if (!success && !UserManager.getInstance().isLogin()) {
                        // The branches are tried in order and the first match decides the request.
                        // This one runs only when the pre-check returns false and the user is not
                        // logged in; an online accompaniment with status 1 is then rewritten to
                        // code -4 with a need-login message.
                        return AccompanimentManager.getInstance().getAccompanimentOnline(accId)
                                .doOnNext(response -> {
                                    AccompanimentInfo info = response.getData();
                                    if (info != null && info.getStatus() == 1) {
                                        if (KGLog.DEBUG) {
                                            KGLog.e(TAG, "Ktv need login.");
                                        }
                                        response.setMsg("Ktv need login.");
                                        response.setCode(-4);
                                    }
                                });
                    } else if (UserManager.getInstance().isLogin() && isHq &&
                            UserManager.getInstance().isVipForKSing()) {
                        // 第2步：已登录、高音质且是K歌VIP，获取高音质伴奏
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "getHqAccompanimentInfo");
                        }
                        // Requires login, an HQ request and VIP status together. Once logged in,
                        // the pre-check result no longer affects which branch runs.
                        return AccompanimentManager.getInstance().getAccompanimentInfo(accId, true);
                    } else if (isAccFree) {
                        // 第3步：免费伴奏
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "getFreeAccompanimentInfo");
                        }
                        // Reached by a non-VIP or non-HQ request, or by one that is not logged in
                        // but passed the pre-check, when the accompaniment is marked free.
                        return AccompanimentManager.getInstance().fetchAccompaniment(accId);
                    } else if (freeToken != null && !TextUtils.isEmpty(freeToken)) { // 第4步：使用免费口令
                        if (KGLog.DEBUG) {
                            KGLog.i(TAG, "getFreeAccompanimentInfo, freeToken");
                        }
                        // A null or empty freeToken falls through to the plain request.
                        return AccompanimentManager.getInstance().getAccompanimentWithIds(accId, freeToken, freeExpire);
                    }
                    // 第5步：普通获取
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "getAccompanimentInfo");
                    }

                    // Example: a logged-in non-VIP user with isHq true, isAccFree false and no
                    // token ends up here.
                    return AccompanimentManager.getInstance().getAccompaniment(accId);

                });
    }

    /**
     * 清理缓存
     */
    public static void clearCache(Context context) {
        // The directory cache is cleared first, then AccompanimentManager's own cache.
        CacheDirManager.getInstance().clearCache();
        AccompanimentManager.getInstance().clearCache();
    }

    public static long getCacheSize(Context context) {
        // Only the size reported by CacheDirManager counts here.
        return CacheDirManager.getInstance().getCacheSize();
    }

    public static String findCachedLyricFile(final String accId, final int offset) {
        // Returns null when the lyric directory has not been set up.
        if (TextUtils.isEmpty(CacheDirManager.lyricDir)) {
            return null;
        }

        File cacheDir = new File(CacheDirManager.lyricDir);
        // Prefix match on "<accId>-<offset>". Example: accId "1001" and offset 30 match
        // "1001-30.krc" and also "1001-300.krc". In names made by buildLyricPath, that number is
        // the duration.
        final String nameStart = accId + "-" + offset;
        String[] cacheFiles = cacheDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name != null && name.startsWith(nameStart);
            }
        });

        // File.list returns null when the directory is missing or cannot be read. With several
        // matches, the first one in the listing wins, and the listing order is not specified.
        if (cacheFiles != null && cacheFiles.length > 0) {
            return CacheDirManager.lyricDir + "/" + cacheFiles[0];
        }

        return null;
    }

    public static String buildLyricPath(String accompanimentId, int accompanimentDuration, SongLyric songLyric) {
        String offsetStr = "";
        // Example: accId "1001", duration 240 and offset -200 give lyricDir/1001-240[-200].krc. A
        // null songLyric or an offset of 0 gives lyricDir/1001-240.krc.
        if (songLyric != null && songLyric.getOffset() != 0) {
            offsetStr = "[" + songLyric.getOffset() + "]";
        }

        return CacheDirManager.lyricDir + "/" + accompanimentId + "-" + accompanimentDuration + offsetStr
                + ".krc";
    }

    public static void onLyricSegmentResponse(MediaLoadListener mediaLoadListener, Response<LyricSegment> response) {
        if (mediaLoadListener != null) {
            // Forwards the segment response unchanged, with no success check.
            mediaLoadListener.onSegmentLoaded(response.getCode(), response.getData(), response.getMsg());
        }
    }

    public static void onLyricSegmentError(MediaLoadListener mediaLoadListener, Throwable throwable) {
        if (mediaLoadListener != null) {
            // Uses the same throwable-to-code mapping as the other load errors.
            mediaLoadListener.onSegmentLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
        }
    }

    /**
     * 保存歌词文件
     */
    public static String saveSongLyric(String accompanyId, int duration, SongLyric songLyric) {
        // A null songLyric or empty lyric returns null without touching any file.
        if (songLyric == null || TextUtils.isEmpty(songLyric.getLyric())) {
            return null;
        }

        String path = buildLyricPath(accompanyId, duration, songLyric);
        File lyricFile = new File(path);
        String filePath = lyricFile.getAbsolutePath();

        File tmpFile = new File(filePath + ".temp");
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        try {
            String base64 = songLyric.getLyric();
            // 以字节顺序标记 (BOM) 开头时，移除所有的BOM
            if (base64.startsWith("\ufeff")) {
                base64 = base64.replace("\ufeff", "");
            }

            // A decoding failure throws into the catch block and ends in the cleanup below.
            byte[] lyricData = Base64Util.decode(base64);

            // When the write fails there is no else branch, so execution falls through to the
            // cleanup.
            if (FileUtil.writeFile(tmpFile.getAbsolutePath(), lyricData)) {
                if (lyricFile.exists()) {
                    lyricFile.delete();
                }
                tmpFile.renameTo(lyricFile);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "saveSongLyric -> " + filePath);
                }
                FileCacheManager.getInstance().notifyWriteFile(filePath);
                return filePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a failed write or an exception. It deletes the temp file and any earlier
        // file at the target path, so no stale lyric remains under that name.
        tmpFile.delete();
        lyricFile.delete();
        return null;
    }

    private String buildTaskKey(AccompanimentInfo info, boolean isHq) {
        // Example: the LQ variant of accId "1001" with an original track gives "LQ1001true".
        return (isHq ? "HQ" : "LQ") + info.getAccId() + info.hasOriginal();
    }

    /*************************************************************************
     * 以下为外部接口
     **************************************************************************/

    public void loadAccompanimentWithCache(Context context,
                                           final String accompanimentId,
                                           boolean lyricOnly,
                                           boolean isHq,
                                           boolean isAccFree,
                                           String freeToken,
                                           String freeTokenExpire,
                                           MediaLoadListener mediaLoadListener,
                                           boolean offline,
                                           boolean isAsyncMvRequest,
                                           boolean neverPlayMv) {
        // Passes needMatcher true and isNeedPitch false. Only the accompaniment request runs, plus
        // the MV request when isAsyncMvRequest is true; lyric, pitch and singer-photo requests are
        // skipped.
        loadSource(context, accompanimentId, lyricOnly,
                isHq, isAccFree,
                freeToken, freeTokenExpire, true,
                false, mediaLoadListener, offline, isAsyncMvRequest, neverPlayMv);
    }

    public void loadAccompanimentNoFree(Context context,
                                               final String accompanimentId,
                                               boolean lyricOnly,
                                               boolean isHq,
                                               boolean isAccFree,
                                               String freeToken,
                                               String freeTokenExpire,
                                               boolean isPitch,
                                               MediaLoadListener mediaLoadListener,
                                               boolean offline, boolean neverPlayMv) {
        // Passes needMatcher false and isAsyncMvRequest false. The full set runs, with MV info
        // requested at the end unless neverPlayMv is true.
        loadSource(context, accompanimentId, lyricOnly, isHq,
                isAccFree, freeToken, freeTokenExpire, false,
                isPitch, mediaLoadListener, offline, false, neverPlayMv);
    }

    /**
     * 取消当前伴奏的加载
     */
    public void cancelLoad(final String accId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancelLoad, accId: " + accId);
        }
        // An empty ID would match no entry, so the call returns before touching any map.
        if (TextUtils.isEmpty(accId)) {
            return;
        }
        // Entries are disposed but stay in the maps. The opus lookup only finds something when an
        // opus was loaded under this same ID.
        RxUtil.disposeAndRelease(accLoadTasks.get(accId));
        RxUtil.disposeAndRelease(lyricLoadTasks.get(accId));
        RxUtil.disposeAndRelease(opusLoadTasks.get(accId));

        TaskUrlMap urlMap = downloadTasks.get(accId);
        if (urlMap != null) {
            // Cancelling each URL lets the DownloadManager end the transfers. The keys are removed
            // by the listeners' onCancelled when that callback arrives.
            ConcurrentHashMap<String, String> urls = urlMap.getUrls();
            if (!urls.isEmpty()) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "cancelLoad accId(" + accId + ")  cancel url Size:" + urls.size());
                }

                for (String url : urls.values()) {
                    DownloadManager.getInstance().cancel(url);
                }
            }
        }

        // Stops the MV download job recorded for this accompaniment by markMvDownloading.
        String fileKey = markedMvFiles.get(accId);
        app.filecache.DownloadManager.getInstance().stopDownloadJob(fileKey);
    }

    /**
     * 取消所有加载
     */
    public void cancelAllLoad() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "cancelAllLoad");
        }

        // Every map is disposed and then cleared, so later loads start from empty maps.
        for (CompositeDisposable tasks : accLoadTasks.values()) {
            RxUtil.disposeAndRelease(tasks);
        }

        for (CompositeDisposable tasks : lyricLoadTasks.values()) {
            RxUtil.disposeAndRelease(tasks);
        }

        accLoadTasks.clear();
        lyricLoadTasks.clear();

        for (CompositeDisposable tasks : opusLoadTasks.values()) {
            RxUtil.disposeAndRelease(tasks);
        }
        opusLoadTasks.clear();

        // Covers both accompaniment entries, with several keys, and opus entries, with one URL,
        // because both share downloadTasks.
        if (!downloadTasks.values().isEmpty()) {
            for (TaskUrlMap urlMap : downloadTasks.values()) {
                if (urlMap != null && !urlMap.getUrls().isEmpty()) {
                    for (String url : urlMap.getUrls().values()) {
                        DownloadManager.getInstance().cancel(url);
                    }
                }
            }
        }
        downloadTasks.clear();

        // Stops every MV job marked through markMvDownloading before clearing the marks.
        for (String fileName : markedMvFiles.values()) {
            app.filecache.DownloadManager.getInstance().stopDownloadJob(fileName);
        }

        markedMvFiles.clear();

    }

    public void loadOpus(Context context, Opus opus, OpusLoadListener opusLoadListener) {
        // A null opus gets code -1 at once and no request is made.
        if (opus == null) {
            if (opusLoadListener != null) {
                opusLoadListener.onOpusLoaded(-1, null);
            }
            return;
        }
        // Disposes any running load for the same opus before starting a new one.
        RxUtil.disposeAndRelease(opusLoadTasks.get(opus.getOpusId()));

        CompositeDisposable disposable = new CompositeDisposable();
        opusLoadTasks.put(opus.getOpusId(), disposable);

        RxUtil.disposeAndRelease(disposable);
        // 加载访问URL
        CompositeDisposable opusLoadSubscription = new CompositeDisposable();
        // The subscription registered under the opus ID holds both requests below, so
        // cancelAllLoad, or cancelLoad with this opus ID, disposes them.
        opusLoadTasks.put(opus.getOpusId(), opusLoadSubscription);
        // Opus loading always runs with offline mode off.
        AccompanimentManager.getInstance().setOfflineMode(false);
        // A successful URL response starts the download in onOpusUrlResponse.
        opusLoadSubscription.add(SongApi.getOpusUrl(opus.getOpusId())
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onOpusUrlResponse(context, opus, opusLoadListener, response), throwable -> {
                    if (opusLoadListener != null) {
                        opusLoadListener.onOpusLoaded(ErrorCode.getThrowableErrorCode(throwable), opus);
                    }
                }));

        // 加载歌词
        opusLoadSubscription.add(AccompanimentManager.getInstance().fetchLyricWithCache(opus.getAccompanyId())
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onOpusLyricResponse(opusLoadListener, response), throwable -> {
                    if (opusLoadListener != null) {
                        opusLoadListener.onLyricLoaded(ErrorCode.getThrowableErrorCode(throwable), null);
                    }

                }));
    }

    /**
     * B本地播放：加载临时资源
     */
    public void loadForLocalPlay(Context context,
                                 String accId,
                                 MediaLoadListener mediaLoadListener) {
        // Both requests below go into the accLoadTasks entry, so disposing that single entry stops
        // them both. No pitch, singer-photo or MV request is made here.
        RxUtil.disposeAndRelease(accLoadTasks.get(accId));

        CompositeDisposable disposable = new CompositeDisposable();
        accLoadTasks.put(accId, disposable);
        AccompanimentManager.getInstance().setOfflineMode(false);

        // Uses the cached fetch, whose response is expected to carry a localPath for
        // onLocalPlayAccResponse.
        Observable<Response<AccompanimentInfo>> accompanimentObservable = AccompanimentManager.getInstance().fetchAccompanimentWithCache(accId);
        // 加载伴奏信息
        disposable.add(accompanimentObservable
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onLocalPlayAccResponse(mediaLoadListener, context, response), throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.w(TAG, "accompanimentObservable->throwable   >>" + throwable.toString());
                    }
                    if (mediaLoadListener != null) {
                        // Unlike the other error handlers, this one passes throwable.toString() as
                        // the message, which includes the exception class.
                        mediaLoadListener.onAccompanimentLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.toString());
                    }
                }));

        // 加载歌词
        disposable.add(AccompanimentManager.getInstance().fetchLyricWithCache(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onLyricResponse(mediaLoadListener, response), throwable -> {
                    if (mediaLoadListener != null) {
                        mediaLoadListener.onLyricLoaded(ErrorCode.getThrowableErrorCode(throwable), null, throwable.getMessage());
                    }
                }));
    }

    private void onLyricResponse(MediaLoadListener mediaLoadListener, Response<LyricInfo> response) {
        // Saves the lyric file like saveLyric but does no segment parsing, so no onSegmentLoaded
        // callback comes from this path.
        if (response.isSuccess() && response.getData() != null) {
            LyricInfo lyricInfo = response.getData();
            lyricInfo.setLyricFilePath(saveLyricFile(lyricInfo));
        }

        if (mediaLoadListener != null) {
            mediaLoadListener.onLyricLoaded(response.getCode(), response.getData(), response.getMsg());
        }
    }

    private void onOpusLyricResponse(OpusLoadListener opusLoadListener, Response<LyricInfo> response) {
        // Same save step as onLyricResponse, reported through the opus listener.
        if (response.isSuccess() && response.getData() != null) {
            LyricInfo lyricInfo = response.getData();
            lyricInfo.setLyricFilePath(saveLyricFile(lyricInfo));
        }

        if (opusLoadListener != null) {
            opusLoadListener.onLyricLoaded(response.getCode(), response.getData());
        }
    }

    private void onOpusUrlResponse(Context context, Opus opus, OpusLoadListener opusLoadListener, Response<OpusUrl> response) {
        // The download starts before onOpusLoaded is reported. onOpusLoaded also fires on failure,
        // with the response code.
        if (response.isSuccess() && response.getData() != null) {
            OpusUrl opusUrl = response.getData();
            downloadOpus(context, opus.getOpusId(), opusUrl, opusLoadListener);
        }

        if (opusLoadListener != null) {
            opusLoadListener.onOpusLoaded(response.getCode(), opus);
        }
    }

    private void downloadOpus(Context context, String opudId, OpusUrl opusUrl, OpusLoadListener opusLoadListener) {
        // 检查内存空间
        CacheCleaner.getInstance().checkMemory();
        // The emitted item only serves to run scheduleDownloadOpusFile on a new thread instead of
        // the io scheduler.
        Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(fileKey -> scheduleDownloadOpusFile(opudId, opusUrl, opusLoadListener, fileKey));
    }

    private void scheduleDownloadOpusFile(final String opusId, OpusUrl opusUrl, OpusLoadListener opusLoadListener,
                                          final String fileKey) {
        // The file is named by the opus ID in opusDir.
        final String fileName = CacheDirManager.opusDir + "/" + opusId;
        final String url = opusUrl.getUrl();

        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                if (opusLoadListener != null) {
                    // Download progress is forwarded as onStateChanged.
                    opusLoadListener.onStateChanged(progress);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // Removes the whole entry for the opus ID, since an opus entry holds only this one
                // URL.
                downloadTasks.remove(opusId);
                if (opusLoadListener != null) {
                    opusLoadListener.onFailed(0, result);
                }
                // The record is keyed by opus ID, with false for both isHq and hasOriginal.
                AccompanimentManager.getInstance().updateLocalRecord(opusId, false, false, result);
            }

            @Override
            public void onFailure(String msg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onFailure，" + " msg:" + msg);
                }
                downloadTasks.remove(opusId);
                if (opusLoadListener != null) {
                    // Same mapping as for accompaniment downloads: "timeout" gives -9 and any
                    // other message gives -1.
                    int code = -1;
                    if ("timeout".equals(msg)) {
                        code = -9;
                    }
                    opusLoadListener.onFailed(code, null);
                }
            }

            @Override
            public void onCancelled() {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "scheduleDownloadOpusFile -> onCancel");
                }
                downloadTasks.remove(opusId);
            }
        };
        // Each opus download gets a new map that overwrites any earlier entry for the opus ID.
        // There is no joining step as there is for accompaniment files.
        TaskUrlMap urlMap = new TaskUrlMap();
        urlMap.putUrl(opusId, url);
        downloadTasks.put(opusId, urlMap);
        DownloadManager.getInstance().download(url, fileName, downloadListener);
    }

    public void markMvDownloading(String accompanimentId, String fileKey) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "markMvDownloading accId:" + accompanimentId + " , fileKey:" + fileKey);
        }
        // Both values must be non-empty. Only one file key is kept per accompaniment, so a later
        // mark replaces the earlier one.
        if (!TextUtils.isEmpty(accompanimentId) && !TextUtils.isEmpty(fileKey)) {
            markedMvFiles.put(accompanimentId, fileKey);
        }
    }

    public void markMvDownloadDone(String accompanimentId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "markMvDownloadDone accId:" + accompanimentId);
        }
        if (TextUtils.isEmpty(accompanimentId)) {
            return;
        }

        // Removes only the mark. The download job itself is left alone.
        markedMvFiles.remove(accompanimentId);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // 伴奏是否有缓存
    public boolean isFileCached(String filePath) {
        // Only checks that the file exists, not its size or completeness. A null or empty path
        // counts as not cached.
        boolean isFileCached = false;
        if (!TextUtils.isEmpty(filePath)) {
            File accompanimentFile = new File(filePath);
            isFileCached = accompanimentFile.exists();
        }

        if (KGLog.DEBUG) {
            KGLog.w(TAG, "isFileHasCache  hasCache:" + isFileCached + ", filePath:" + filePath);
        }
        return isFileCached;
    }

    /**
     * The task key to download URL map for one downloadTasks entry. Empty keys and URLs are never
     * stored, so a lookup that returns a non-empty URL means a recorded, still-running download.
     */
    public class TaskUrlMap {
        public ConcurrentHashMap<String, String> urls = new ConcurrentHashMap<>();

        public String getTaskUrl(String fileKey) {
            if (TextUtils.isEmpty(fileKey)) {
                return null;
            }

            return urls.get(fileKey);
        }

        /**
         * Returns the live map, not a copy, so the cancel loops iterate the current entries.
         */
        public ConcurrentHashMap<String, String> getUrls() {
            return urls;
        }

        public void putUrl(String fileKey, String url) {
            // Example: putUrl("HQ1001false", "") stores nothing, so a later
            // getTaskUrl("HQ1001false") returns null and a new download starts.
            if (TextUtils.isEmpty(fileKey) || TextUtils.isEmpty(url)) {
                return;
            }

            urls.put(fileKey, url);
        }

        public void removeUrl(String fileKey) {
            // An empty key is ignored rather than passed to the map.
            if (TextUtils.isEmpty(fileKey)) {
                return;
            }

            urls.remove(fileKey);
        }

    }
}
