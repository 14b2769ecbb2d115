/*
 * Keeps locally cached songs playable offline: it decides from stored song metadata, file records
 * and a saved offline timestamp whether a song may play from cache, and refreshes the stored play
 * codes from the song-info API. scheduleRefresh hands work to the thread pool, where
 * refreshInBackground gathers the ids of songs that have a file on disk and requests them in
 * batches of 30. Each response updates play codes in AccAppDatabase. The last refresh time and
 * user id live in AudioPrefs and limit refreshes to once per 24 hours per user. The getSongInfo
 * variants turn a metadata row into a SongInfo listing its available qualities.
 */
package app.cache;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.framework.thread.KGThreadPool;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.signedrequest.MusicApi;
import app.download.DownloadLimitChecker;
import app.filecache.SongFileManager;
import app.settings.AudioPrefs;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

import static com.zaltatro.ultimatetv.util.KGLog.DEBUG;

/**
 * Offline cache management. Maintains cache metadata and provides query functions.
 * Reads playCode from the request and stores locally; uses local playCode first for queries.
 */
public class SongCacheManager {

    public static final String TAG = "b.c.c.kgn";
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile SongCacheManager instance = null;

    /**
     * Matches the -1 literal that recordOfflineTime and isVipOfflineAllowed compare against to
     * mean no offline time is recorded.
     */
    public static final int UNSET_TIME = -1;
    /**
     * Set when a refresh starts and cleared only when the 5-minute timer in refreshInBackground
     * ends, so for that window it blocks repeat refreshes no matter when the requests finish.
     */
    public volatile boolean isFetchingData;
    // How long the device may stay offline (in seconds)
    public static final long ONE_DAY_SECONDS = 24 * 60 * 60;
    /**
     * User id of the last completed refresh; reloaded from AudioPrefs on each refresh and written
     * back by saveFetchedPlayCodes, with 0 meaning no logged-in user.
     */
    public String cachedUserId = "0";

    public static SongCacheManager getInstance() {
        if (instance == null) {
            synchronized (DownloadLimitChecker.class) {
                if (instance == null) {
                    instance = new SongCacheManager();
                }
            }
        }
        return instance;
    }

    public void scheduleRefresh() {
        // Runs refreshInBackground off the caller's thread, since it reads the databases and may
        // start network requests.
        KGThreadPool.schedule(() -> refreshInBackground());
    }


    /**
     * Refreshes the play codes of the cached songs in the background.
     */
    private void refreshInBackground() {
        // Without a network no request is made and nothing in the prefs changes.
        if (NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext()) == false) {
            return;
        }

        String currUserId = "0";
        if (UltimateTv.getInstance().getLoginUser() != null) {
            currUserId = UltimateTv.getInstance().getLoginUser().getUserId();
        }
        // Read local userId; cachedUserId may be out of date
        cachedUserId = AudioPrefs.getInstance().getLastUpdateCacheSongsUserId();
        if (DEBUG) {
            KGLog.dF(TAG, "updateSongInfo lastUserId：%s, currUserId: %s", cachedUserId, currUserId);
        }
        // Refresh when the login state changed; otherwise skip while fetching or within 24 hours of the last update
        boolean userSwitched = !currUserId.equalsIgnoreCase(cachedUserId);
        long lastUpdateTime = AudioPrefs.getInstance().getLastUpdateCacheSongsTime();
        // Example: same user and last update 10 hours ago gives 36,000,000 ms elapsed, below
        // 86,400,000, so the refresh is skipped; a user switch bypasses both the flag and the time
        // check.
        if (userSwitched == false && (isFetchingData
                || System.currentTimeMillis() - lastUpdateTime < 24 * 60 * 60 * 1000)) {
            if (DEBUG) {
                KGLog.dF(TAG, "updateSongInfo return, cause isFetchingData[%b] or lastUpdateCacheSongsTime[%d] in 24h.", isFetchingData, lastUpdateTime);
            }
            return;
        }
        isFetchingData = true;

        // 5-minute timeout countdown
        Observable.timer(5 * 60, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        isFetchingData = false;
                        if (DEBUG) {
                            KGLog.dF(TAG, "updateSongInfo doFinally, isFetchingData[%b].", isFetchingData);
                        }
                    }
                })
                .subscribe();

        // Batching: cnt = size/30 + 1, so 65 ids give 3 batches [0,30), [30,60), [60,65); 60 ids
        // also give 3, and the empty last batch is skipped by the size check.
        List<String> songIds = getCacheSongIds();
        int maxCount = 30;
        int cnt = songIds.size() / maxCount + 1;
        List<String> paramList = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            int fromIdx = i * maxCount;
            int endIdx = (i + 1) * maxCount;
            paramList = songIds.subList(fromIdx, Math.min(endIdx, songIds.size()));
            if (DEBUG) {
                KGLog.e(TAG, "paramList.size=:" + paramList.size());
            }
            if (paramList.size() > 0) {
                // Each batch is a separate request on the io scheduler and errors are swallowed,
                // so one failing batch does not stop the others; only successful replies reach
                // saveFetchedPlayCodes.
                MusicApi.getSongInfos(paramList.toArray(new String[paramList.size()]))
                        .subscribeOn(KGSchedulers.io())
                        .observeOn(KGSchedulers.io())
                        .subscribe(
                                // Handle request success
                                this::saveFetchedPlayCodes,
                                // Handle request failure
                                throwable -> {
                                }
                        );
            }
        }
    }

    // Save play codes fetched from the song detail API
    private void saveFetchedPlayCodes(Response response) {
        // Timestamp and user id are saved before the response is checked, so even a null or empty
        // reply counts as a finished refresh for the 24-hour limit.
        AudioPrefs.getInstance().setLastUpdateCacheSongsTime(System.currentTimeMillis());
        if (UltimateTv.getInstance().getLoginUser() != null) {
            cachedUserId = UltimateTv.getInstance().getLoginUser().getUserId();
        } else {
            cachedUserId = "0";
        }
        AudioPrefs.getInstance().setLastUpdateCacheSongsUserId(cachedUserId);
        if (response == null || response.getData() == null) {
            return;
        }
        // Treats the response data as a SongList; each returned song overwrites the stored play
        // code for its song id.
        List<Song> songs = ((SongList) response.getData()).getList();
        if (songs == null || songs.size() <= 0) {
            return;
        }

        for (Song song : songs) {
            if (DEBUG) {
                KGLog.e(TAG, "update local playCode:" + song.getSongName() + "playCode=" + song.getPlayableCode());
            }
            AccAppDatabase.getDatabase().getSongDescDao().updatePlayableCode(song.getPlayableCode(), song.getSongId());
        }
    }

    /**
     * Get cached song list
     *
     * @return List<String>
     */
    private List<String> getCacheSongIds() {
        // Returns each metadata song id once if at least one of its file records is present on
        // disk according to SongFileManager; the contains check skips ids already added from
        // duplicate rows.
        KGLog.d(TAG, "getCacheSongIds-start");
        List<String> cachedSongIds = new ArrayList<>();
        List<SongDescInfo> songs = AccAppDatabase.getDatabase().getSongDescDao().getAll();
        if (songs != null && songs.size() > 0) {
            for (SongDescInfo s : songs) {
                if (cachedSongIds.contains(s.getSongId()) == false) {
                    List<KGFile> kgFileList = FileAppDatabase.getInstance().getFileDao().getBySongId(s.getSongId());
                    for (KGFile kgFile : kgFileList) {
                        if (SongFileManager.getInstance().isCachedLocally(kgFile)) {
                            cachedSongIds.add(s.getSongId());
                            break;
                        }
                    }
                }
            }
        }
        KGLog.d(TAG, "getCacheSongIds-end");
        return cachedSongIds;
    }

    /**
     * Returns null when the row, its SongInfo conversion or its file records are missing;
     * otherwise it attaches every distinct quality type among the records, sorted ascending, e.g.
     * qualities 3, 1, 3 give [1, 3]. Presence of the files on disk is not checked here.
     */
    public SongInfo getSongInfo(SongDescInfo songItem) {
        if (songItem == null) {
            return null;
        }
        SongInfo song = songItem.toSongInfo();
        if (song == null) {
            return null;
        }
        List<KGFile> fileList = FileAppDatabase.getInstance().getFileDao().getBySongId(songItem.getSongId());
        if (fileList == null || fileList.size() == 0) {
            return null;
        }
        List<Integer> supportQualityList = new ArrayList<>();
        for (KGFile kgFile : fileList) {
            if (supportQualityList.contains(kgFile.getQualityType()) == false) {
                supportQualityList.add(kgFile.getQualityType());
            }
        }
        if (supportQualityList.size() == 0) {
            return null;
        }
        //Sort from lowest quality to highest
        Collections.sort(supportQualityList, (o1, o2) -> o1 - o2);
        song.setSupportQualities(supportQualityList);
        return song;
    }

    /**
     * Same as getSongInfo, but only file records whose file type equals fileType count, and it
     * returns null when none match.
     */
    public SongInfo getSongInfoByFileType(SongDescInfo songItem, int fileType) {
        if (songItem == null) {
            return null;
        }
        SongInfo song = songItem.toSongInfo();
        if (song == null) {
            return null;
        }
        List<KGFile> fileList = FileAppDatabase.getInstance().getFileDao().getBySongId(songItem.getSongId());
        if (fileList == null || fileList.size() == 0) {
            return null;
        }
        List<Integer> supportQualityList = new ArrayList<>();
        for (KGFile kgFile : fileList) {
            if (supportQualityList.contains(kgFile.getQualityType()) == false) {
                if (kgFile.getFileType() == fileType) {
                    supportQualityList.add(kgFile.getQualityType());
                }

            }
        }
        if (supportQualityList.size() == 0) {
            return null;
        }
        Collections.sort(supportQualityList, (o1, o2) -> o1 - o2);
        song.setSupportQualities(supportQualityList);
        return song;
    }

    // Get accompaniment file from local cache
    public SongInfo getAccSongInfo(SongDescInfo songItem) {
        // Delegates with file type 2.
        return getSongInfoByFileType(songItem, 2);
    }

    // Check cache retrieval rules
    public Boolean checkCachePlayRule(String songId) {
        // Playback from cache requires, in order, a metadata row, a stored play code of 0, for VIP
        // songs a login plus isVipOfflineAllowed, and at least one file record present on disk;
        // any failed step returns false.
        if (TextUtils.isEmpty(songId)) {
            return false;
        }
        SongDescInfo songDescInfo = AccAppDatabase.getDatabase().getSongDescDao().getBySongId(songId);

        if (songDescInfo == null) {
            return false;
        }
        // Check if the detail interface returned playCode=0; if not, stop playback directly
        KGLog.d(TAG, "cachePlayRuleCheck playCode= " + songDescInfo.getPlayableCode() + " , songId:" + songId);
        if (songDescInfo.getPlayableCode() != 0) {
            return false;
        }

        // 0.Check VIP songs
        if (songDescInfo.isVipSong()) {
            // VIP songs need a login and an allowed offline time
            if (!UserManager.getInstance().isLogin() || !isVipOfflineAllowed()) {
                return false;
            }
        }

        // 1.Check if there is a cache for this song in FileAppDatabase
        List<KGFile> fileList = FileAppDatabase.getInstance().getFileDao().getBySongId(songId);
        if (DEBUG) {
            KGLog.d(TAG, "cachePlayRuleCheck kgFiles.size: " + fileList.size() + " , songId:" + songId);
        }
        boolean cachePlayAbility = false;
        for (KGFile kgFile : fileList) {
            // 2. Check if the cache actually exists on local storage
            if (!SongFileManager.getInstance().isCachedLocally(kgFile)) {
                continue;
            }

            cachePlayAbility = true;
            if (DEBUG) {
                KGLog.d(TAG, "cachePlayRuleCheck match cache, fileKey: " + kgFile.getFileKey());
            }
            break;
        }
        if (DEBUG) {
            KGLog.d(TAG, "cachePlayRuleCheck cachePlayAbility: " + cachePlayAbility);
        }
        return cachePlayAbility;
    }

    // Save offline time
    public void recordOfflineTime(long time) {
        // The stored value changes only when it is unset (-1) or when the caller passes -1: stored
        // -1 with time 500 stores 500, stored 500 with time 600 is ignored, and time -1 always
        // resets it.
        long lastTime = AudioPrefs.getInstance().getDeviceOfflineTime();
        KGLog.d(TAG, "offline lastTime=" + lastTime + ",updateTime" + time);
        // If already recorded, ignore
        if (time != -1 && lastTime != -1) {
            return;
        }
        AudioPrefs.getInstance().setDeviceOfflineTime(time);
    }

    private boolean isVipOfflineAllowed() {
        // Works in epoch seconds, so the stored offline time must also be in seconds; an unset
        // value (-1) allows playback, otherwise fewer than 86,400 seconds offline is required,
        // e.g. 86,399 passes and 86,400 fails.
        long seconds = System.currentTimeMillis() / 1000;
        long lastTime = AudioPrefs.getInstance().getDeviceOfflineTime();
        if (lastTime == -1) {
            return true;
        }
        if (DEBUG) {
            KGLog.d(TAG, "vip offline= " + (seconds - lastTime) + "s");
        }
        return seconds - lastTime < ONE_DAY_SECONDS;
    }


    public void updateSongInfo(SongDescInfo songDescInfo) {
        if (songDescInfo == null) {
            return;
        }
        if (DEBUG) {
            KGLog.d(TAG, "updateSongInfo, SongName: " + songDescInfo.getSongName() + ", playableCode=" + songDescInfo.getPlayableCode());
        }
        // The write runs later on the thread pool, so the row may not be updated yet when this
        // method returns.
        KGThreadPool.schedule(() ->
                AccAppDatabase.getDatabase().getSongDescDao().update(songDescInfo)
        );
    }


}
