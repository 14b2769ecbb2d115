/*
 * Pre-downloads karaoke accompaniment audio, and optionally its MV video, for songs the player
 * will need soon, through one shared instance. preloadAccompaniments filters the candidates into a
 * short queue held in accompanimentList, then starts its head. Each finished or failed load
 * removes the head and starts the next entry, so the queue drains one song at a time. Progress is
 * tracked in two key sets whose entries are the accId followed by "true" or "false" for the SD
 * flag. The MV branch starts from the accompaniment loader's onMvLoaded callback, picks a URL
 * falling back to lower qualities, and reports download states through the caller's listener.
 */
package app.cache;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer.KtvPreloadListener.AccPreloadState;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer.KtvPreloadListener.MvPreloadState;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.util.KGLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.filecache.DownloadManager;
import app.filecache.SongFileManager;
import qs.playlist.MvInfo2;

public class PreloadManager {
    public static final String TAG = "KtvPreloadManager";
    /**
     * Created in the constructor and used both to load accompaniments and to mark MV downloads as
     * running or done for an accId.
     */
    public AccSourceManager downloadManager;
    /**
     * Upper bound on the size of the queue built by filterPreloadable; entries beyond it are
     * dropped, not deferred.
     */
    public int maxPreloadCount = 2;
    /**
     * Shared queue whose head is the song loading now. Callbacks capture the list object and
     * compare by identity, so a new call to preloadAccompaniments orphans older chains.
     */
    public List<Accompaniment> accompanimentList;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction is visible.
     */
    public volatile static PreloadManager instance;

    public PreloadManager() {
        downloadManager = new AccSourceManager();
    }

    public static PreloadManager getInstance() {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    public AccSourceManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * 设置预下载首歌再预下载的数量
     *
     * @param size
     */
    public void setPreloadCount(int size) {
        // The extra slot covers the song preloaded first: size 3 gives maxPreloadCount 4, that is,
        // the head plus three more.
        this.maxPreloadCount = size + 1;
    }

    /**
     * Keys of completed preloads, such as "123true" for SD or "123false" for LD. A QHD success
     * adds both forms.
     */
    public Set<String> preloadedKeys = new CopyOnWriteArraySet<>();

    /**
     * Keys, in the same form as preloadedKeys, of songs whose preload is still running.
     */
    private final Set<String> preloadingKeys = new CopyOnWriteArraySet<>();

    /**
     * 预下载伴奏
     *
     * @param isHq
     * @param preloadAccList
     */
    public void preloadAccompaniments(List<Accompaniment> preloadAccList, boolean isHq, boolean hasLoadedSd,
                                      boolean needPreloadMv, int mvQuality) {
        // Null or empty input keeps the previous queue and any chain still running on it.
        if (preloadAccList == null || preloadAccList.size() == 0) {
            return;
        }
        // This replaces the shared queue. Callbacks from an earlier call that are still in flight
        // stop advancing once their list has been replaced.
        accompanimentList = filterPreloadable(preloadAccList, hasLoadedSd);
        downloadFirst(accompanimentList, isHq, hasLoadedSd, needPreloadMv, mvQuality);
    }

    /**
     * Builds a copy-on-write list of songs to preload. It skips songs with no free token while the
     * user is not a KSing VIP. It skips null entries and empty ids, and skips ids whose key for
     * this hasLoadedSd already sits in either set. It stops adding at maxPreloadCount. Example:
     * input [A,B,C,D], cap 2, hasLoadedSd false, "Bfalse" in preloadedKeys gives [A,C].
     */
    private List<Accompaniment> filterPreloadable(List<Accompaniment> preloadAccList, boolean hasLoadedSd) {
        List<Accompaniment> matchedAccList = new CopyOnWriteArrayList<>();
        for (Accompaniment acc : preloadAccList) {
            if (acc != null && TextUtils.isEmpty(acc.getFreeToken())
                    && !UserManager.getInstance().isVipForKSing()) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG, "Not free accompaniment and current user not ksing vip, filter not to do predownload.");
                }
                continue;
            }
            // 已完成或已在预下载的就排除
            if (acc != null && !TextUtils.isEmpty(acc.getAccId())
                    && !preloadedKeys.contains(acc.getAccId() + hasLoadedSd)
                    && !preloadingKeys.contains(acc.getAccId() + hasLoadedSd)) {
                // 其他条件筛选
                if (matchedAccList.size() < maxPreloadCount) {
                    matchedAccList.add(acc);
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "matched acc=" + acc.getAccId() + " name=" + acc.getSongName());
                    }
                }
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "matchedAccList size=" + matchedAccList.size());
        }

        return matchedAccList;
    }

    /**
     * 预下载第一首歌
     *
     * @param matchedAccList
     * @param isHq
     * @param hasLoadedSd
     */
    private void downloadFirst(List<Accompaniment> matchedAccList, boolean isHq, boolean hasLoadedSd,
                               boolean needPreloadMv, int mvQuality) {
        // An empty queue starts nothing, so later entries are never chained either.
        if (matchedAccList == null || matchedAccList.size() == 0) {
            return;
        }
        // Only the head starts here. downloadAccompaniment passes this same logging-only listener
        // to every following entry it chains.
        downloadAcc(matchedAccList.get(0), isHq, hasLoadedSd,
                needPreloadMv, mvQuality, new IUltimateKtvPlayer.KtvPreloadListener() {
                    @Override
                    public void onAccPreloadStateChange(String accId, boolean isSd, int preloadState, String errorMsg) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "downloadAcc onAccPreloadStateChange accId:" + accId + ", isHq:" + isSd + ", state:" + preloadState +
                                    ", errMsg:" + errorMsg);
                        }
                    }

                    @Override
                    public void onAccPreloadProgressChange(String accId, boolean isSd, int progress) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "downloadAcc onAccPreloadProgressChange accId:" + accId + ", isHq:" + isSd +
                                    ", progress:" + progress);
                        }
                    }

                    @Override
                    public void onMvPreloadStateChange(String accId, String mvId, int quality, int preloadState, String errorMsg) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "downloadAcc onMvPreloadStateChange accId: " + accId + " , mvId:" + mvId + ", quality:" + quality + ", state:" + preloadState +
                                    ", errMsg:" + errorMsg);
                        }
                    }

                    @Override
                    public void onMvPreloadProgressChange(String accId, String mvId, int quality, long downloadSize, long fileSize) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "downloadAcc onMvPreloadProgressChange accId: " + accId + " , mvId:" + mvId + ", quality:" + quality +
                                    ", downloadSize:" + downloadSize + ", fileSize:" + fileSize);
                        }
                    }
                });
    }

    /**
     * 单个预下载。
     *
     * @param isHq
     * @param hasLoadedSd
     * @param preloadAccompaniment
     * @param listener
     */
    public void downloadAcc(Accompaniment preloadAccompaniment,
                            boolean isHq,
                            boolean hasLoadedSd,
                            boolean needPreloadMv,
                            int mvQuality,
                            final IUltimateKtvPlayer.KtvPreloadListener listener) {
        // hasLoadedSd selects SD (1) instead of LD (0). QHD is reached only through the SD
        // fallback inside downloadAccompaniment.
        int accQuality = Quality.LD;
        if (hasLoadedSd) {
            accQuality = Quality.SD;
        }
        downloadAccompaniment(preloadAccompaniment, isHq, accQuality, needPreloadMv, mvQuality, listener);
    }

    /**
     * Runtime-retained marker for the accQuality int. Only SD is reported as isSd true to
     * listeners, so LD and QHD both report false.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Quality {
        int LD = 0;
        int SD = 1;
        int QHD = 2;
    }

    public void downloadAccompaniment(Accompaniment accompaniment,
                                      boolean isHq, @Quality int accQuality,
                                      boolean needPreloadMv,
                                      int mvQuality,
                                      final IUltimateKtvPlayer.KtvPreloadListener listener) {
        // accompaniment must be non-null, since its id is read before any check.
        final String accId = accompaniment.getAccId();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "downloadAcc songName:" + accompaniment.getSongName() + ", accId:" + accId + " , accSourceType:" + accQuality +
                    " , preloadMv:" + needPreloadMv);
        }
        // Returns before touching either key set or the queue. Queued entries always have an id
        // because filterPreloadable drops empty ones.
        if (TextUtils.isEmpty(accId)) {
            if (listener != null) {
                listener.onAccPreloadStateChange(accId, accQuality == Quality.SD, AccPreloadState.FAIL, "AccId is empty");
            }
            return;
        }
        // Captures the queue this load belongs to, so callbacks can tell later whether
        // preloadAccompaniments has replaced it.
        final List<Accompaniment> queue = accompanimentList;
        // For example, accId "123" at SD gives "123true". This matches the form filterPreloadable
        // tests.
        final String preloadingKey = accId + (accQuality == Quality.SD);
        // Marks the song as in progress, so a concurrent filterPreloadable call leaves it out.
        preloadingKeys.add(preloadingKey);
        MediaLoadListener accLoadListener = new MediaLoadListener() {
            @Override
            public void onStart() {
                //开始预下载
                if (listener != null) {
                    listener.onAccPreloadStateChange(accId, accQuality == Quality.SD, AccPreloadState.DOWNLOADING, "");
                }
            }

            @Override
            public void onAccompanimentLoaded(int errorCode, AccompanimentInfo accompanimentInfo, String errorMsg) {
                // An SD request failing with code -5 retries the same song once at QHD with the
                // same listener. The SD key is removed first because the retry registers its own
                // "false" key. No FAIL is reported for the SD attempt.
                if (accQuality == Quality.SD && errorCode == -5) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "reDownload lower quality because acc url is null. ");
                    }
                    // 尝试下载低一级品质音源
                    preloadingKeys.remove(preloadingKey);
                    downloadAccompaniment(accompaniment, isHq, Quality.QHD, needPreloadMv, mvQuality, listener);
                    return;
                }
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "downloadAcc onReceiveAccompaniment code=" + errorCode + " accompaniment=" + accompanimentInfo + " msg=" + errorMsg);
                }
                // On success the key stays in preloadingKeys until onStatus reports the end of the
                // download.
                if (errorCode != 0 || accompanimentInfo == null || TextUtils.isEmpty(accompanimentInfo.getUrl())) {
                    preloadingKeys.remove(preloadingKey);
                }
                // With no usable URL, the chain advances only if its queue is still current. Only
                // the matching head is dropped, and the next entry is started at this call's
                // quality.
                if ((accompanimentInfo == null || TextUtils.isEmpty(accompanimentInfo.getUrl())) && accompanimentList != null
                        && accompanimentList == queue) {
                    if (accompanimentList.size() > 0 && accId.equals(accompanimentList.get(0).getAccId())) {
                        accompanimentList.remove(0);
                    }
                    if (accompanimentList.size() > 0) {
                        downloadAccompaniment(accompanimentList.get(0), isHq, accQuality, needPreloadMv, mvQuality, listener);
                    }
                }
                // A missing URL with error code 0 advances the queue but sends no FAIL state.
                if (errorCode != 0 && listener != null) {
                    listener.onAccPreloadStateChange(accId, accQuality == Quality.SD,
                            AccPreloadState.FAIL, errorMsg);
                }
            }

            @Override
            public void onLyricLoaded(int opusId, LyricInfo lyricInfo, String appTraceId) {

            }

            @Override
            public void onSegmentLoaded(int opusId, LyricSegment segment, String appTraceId) {

            }

            @Override
            public void onPitchLoaded(int opusId, PitchInfo pitchInfo, String appTraceId) {

            }

            @Override
            public void onSingerPhotoLoaded(int opusId, SingerPhotoInfo photoInfo, String appTraceId) {

            }

            @Override
            public void onProgress(int accLoadedProgress) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "预下载进度: " + accompaniment.getSongName() + " isHq=" + accompaniment.isHQ() + " hasOrigin=" + accompaniment.hasOrigin()
                            + "  progress=" + accLoadedProgress);
                }
                if (listener != null) {
                    listener.onAccPreloadProgressChange(accId, accQuality == Quality.SD, accLoadedProgress);
                }
            }

            @Override
            public void onStatus(int status, String path, String error) {
                // Status 0 counts as success. Any other status reports FAIL with the error text,
                // and both cases then advance the queue the same way.
                if (status == 0) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "预下载完成， " + accompaniment.getSongName() + " isHq=" + accompaniment.isHQ() + " hasOrigin=" + accompaniment.hasOrigin());
                    }
                    // QHD is stored under the SD key as well, so a later filter with hasLoadedSd
                    // true also skips this song.
                    if (Quality.QHD == accQuality) {
                        preloadedKeys.add(accId + true);
                    }
                    preloadedKeys.add(accId + (accQuality == Quality.SD));
                    if (listener != null) {
                        listener.onAccPreloadStateChange(accId, accQuality == Quality.SD,
                                AccPreloadState.SUCCESS, "");
                    }
                } else {
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG, "预下载异常.code=" + status + " msg=" + error);
                    }
                    if (listener != null) {
                        listener.onAccPreloadStateChange(accId, accQuality == Quality.SD, AccPreloadState.FAIL, error);
                    }
                }
                // Cleared on both outcomes before the queue check, so a stale chain still releases
                // its key.
                preloadingKeys.remove(preloadingKey);
                // A replaced or cleared queue belongs to a newer chain, so this one stops here.
                if (accompanimentList == null || accompanimentList != queue) {
                    return;
                }
                // Removes the head only when it is this song, so a head set by a newer call is not
                // dropped.
                if (accompanimentList.size() > 0 && accompanimentList.get(0).getAccId().equals(accompaniment.getAccId())) {
                    accompanimentList.remove(0);
                }
                if (accompanimentList.size() > 0) {
                    // The next song reuses this call's accQuality, so songs after a QHD fallback
                    // are also requested at QHD.
                    downloadAccompaniment(accompanimentList.get(0), isHq, accQuality, needPreloadMv, mvQuality, listener);
                }
            }

            @Override
            public void onMvLoaded(int errorCode, MvInfo mvInfo, String errorMsg) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onReceiveMvInfo code:" + errorCode + "  msg:" + errorMsg + "  mvInfo:" + mvInfo);
                }
                if (errorCode != 0) {
                    if (listener != null) {
                        String mivid = mvInfo != null ? mvInfo.getMvId() : "";
                        listener.onMvPreloadStateChange(accId, mivid, -1,
                                MvPreloadState.FAIL, errorMsg);
                    }
                    return;
                }
                if (mvInfo == null) {
                    if (listener != null) {
                        listener.onMvPreloadStateChange(accId, "", -1,
                                MvPreloadState.FAIL, TextUtils.isEmpty(errorMsg)? "mvInfo is empty" : errorMsg);
                    }
                    return;
                }
                preloadMvFor(accId, mvInfo, mvQuality, listener);
            }
        };
        // needPreloadMv is forwarded to the loader. The MV branch of this class starts only when
        // the loader calls onMvLoaded.
        downloadManager.loadAccompanimentWithCache(null,
                accId,
                isHq,
                accQuality == Quality.SD,
                false,
                accompaniment.getFreeToken(),
                accompaniment.getFreeTokenExpire(),
                accLoadListener, true,
                needPreloadMv, false);
    }

    /**
     * Chooses an MV URL, with levels mapped as 0 Ld, 1 Sd, 2 QHd, 3 Hd, 4 Fhd. If the requested
     * level's URL is empty, it scans downward from the requested level to the first non-empty one.
     * Example: quality 3 with Hd and QHd empty and Sd set gives Sd and useMvQuality 1, and later
     * passes keep it. If no level has a URL, the scan leaves useMvQuality at -1 with an empty url.
     */
    private void preloadMvFor(String accId, MvInfo mvInfo, int quality,
                              IUltimateKtvPlayer.KtvPreloadListener listener) {
        if (mvInfo == null) {
            return;
        }
        int useMvQuality = quality;
        String url = null;
        // fixme: 不好看的代码。自动降低画质尝试获取url方式
        for (int index = 0; index < quality + 1; index++) {
            switch (useMvQuality) {
                case 0:
                    url = mvInfo.getMvUrlLd();
                    break;
                case 1:
                    url = mvInfo.getMvUrlSd();
                    break;
                case 2:
                    url = mvInfo.getMvUrlQHd();
                    break;
                case 3:
                    url = mvInfo.getMvUrlHd();
                    break;
                case 4:
                    url = mvInfo.getMvUrlFhd();
                    break;
                default:
                    url = mvInfo.getMvUrlLd();
                    break;
            }
            if (TextUtils.isEmpty(url) && useMvQuality > 0) {
                // 如果url为空，尝试降低画质
                for (useMvQuality = quality; useMvQuality >= 0; useMvQuality--) {
                    if (useMvQuality == 0) {
                        url = mvInfo.getMvUrlLd();
                    } else if (useMvQuality == 1) {
                        url = mvInfo.getMvUrlSd();
                    } else if (useMvQuality == 2) {
                        url = mvInfo.getMvUrlQHd();
                    } else if (useMvQuality == 3) {
                        url = mvInfo.getMvUrlHd();
                    } else if (useMvQuality == 4) {
                        url = mvInfo.getMvUrlFhd();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        break;
                    }
                }
            }
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG, "preloadMv accId：" + accId + "  mvId:" + mvInfo.getMvId() + "  mvQuality:" + quality + "  useMvQuality:" +
                    useMvQuality + "  url:" + url);
        }

        // The quality handed on is the level actually chosen, so listeners receive useMvQuality
        // and not the one requested.
        MvInfo2 mvInfo2 = new MvInfo2(mvInfo.getMvId(), useMvQuality, url);
        SongFileManager.getInstance().downloadMv(mvInfo2, false, 6,
                false, createDownloadListener(accId, mvInfo2.getId(), mvInfo2.getQuality(), listener));
    }

    /**
     * Wraps a file-download callback for one MV. It maps engine states to MvPreloadState: 1 waits
     * and marks the MV as downloading, 2 and 3 wait, and 4 is downloading. States 5, 6 and 7 are
     * success, fail and cancel, each marking the download done for accId.
     */
    private DownloadManager.DownloadCallback createDownloadListener(
            final String accId, final String mvId, final int quality,
            final IUltimateKtvPlayer.KtvPreloadListener listener) {
        return new DownloadManager.DownloadCallback() {
            // Starts at the int default 0. If a mapped state constant equals 0, its first
            // occurrence is not forwarded.
            private int lastPreloadState;
            @Override
            public void onDownloadStateChange(String fileKey, int state, DownloadStateInfo downloadStateInfo) {
                int preloadState;
                String msg = "";
                switch (state) {
                    case 1: {
                        preloadState = MvPreloadState.WAITING;
                        downloadManager.markMvDownloading(accId, fileKey);
                        // Records accId as extra data on the file row for fileKey, so the stored
                        // download can be tied back to its song.
                        FileAppDatabase.getInstance().getFileDao().updateExtraData(fileKey, accId);
                        break;
                    }
                    case 2:
                    case 3: {
                        preloadState = MvPreloadState.WAITING;
                        break;
                    }
                    case 6: {
                        preloadState = MvPreloadState.FAIL;
                        if (downloadStateInfo != null) {
                            msg = downloadStateInfo.g();
                        }
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    }
                    case 4: {
                        preloadState = MvPreloadState.DOWNLOADING;
                        break;
                    }
                    case 5: {
                        preloadState = MvPreloadState.SUCCESS;
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    }
                    case 7: {
                        preloadState = MvPreloadState.CANCEL;
                        downloadManager.markMvDownloadDone(accId);
                        break;
                    }
                    default: {
                        preloadState = MvPreloadState.NONE;
                        break;
                    }
                }
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "transformPreloadListener onDownloadStateChange accId:" + accId + " , mvId:" + mvId +
                            " , fileKey:" + fileKey + " , state:" + state + " , preloadState:" + preloadState);
                }
                // Consecutive equal states are suppressed, so 1 then 2 then 3 sends WAITING once.
                // The side effects in the switch above still run on every call.
                if (lastPreloadState == preloadState) {
                    return;
                }
                lastPreloadState = preloadState;
                if (listener != null) {
                    listener.onMvPreloadStateChange(accId, mvId, quality, preloadState, msg);
                }
            }

            @Override
            public void onDownloadProgressChange(String fileKey, long current, long total) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "onDownloadProgressChange accId: " + accId + " , mvId:" + mvId + " , fileKey:" + fileKey +
                            " , downloadSize:" + current + " , fileSize:" + total);
                }
                // Progress is forwarded on every call without deduplication.
                if (listener != null) {
                    listener.onMvPreloadProgressChange(accId, mvId, quality, current, total);
                }
            }
        };
    }
}
