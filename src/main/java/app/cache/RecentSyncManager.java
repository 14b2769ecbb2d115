/*
 * Keeps a merged list of recently played songs by combining plays stored on the device, under an
 * anonymous key and under the logged-in user, with play history fetched page by page from a
 * server, and reports local changes back. Callers enqueue a callback through queryRecentRecords,
 * which rebuilds the merge table on an io scheduler and, when cloud data is shown, starts a fetch
 * loop on a dedicated handler thread that keeps requesting pages until the list is exhausted or
 * fails. The callbacks are then answered from the merge table. Progress markers (the per-user bp
 * and op times) persist as JSON maps in AudioPrefs between runs. The syncing flag and
 * callbackQueue let only one sync pass run at a time.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.RecentSyncDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongCloud;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.RecentSongMerge;
import com.zaltatro.ultimatetv.entity.RecentSyncDataList;
import com.zaltatro.ultimatetv.entity.RecentUploadData;
import com.zaltatro.ultimatetv.entity.RecentUploadResultList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import app.settings.AudioPrefs;
import api.signedrequest.PlayHistoryRequests;

/**
 * Process-wide singleton, reached through getInstance. Work is spread over RxJava io threads and
 * the single sync handler thread, and they share the mutable fields below.
 */
public class RecentSyncManager {
    public static final String TAG = "RecentSyncManager";
    public static final String ANONYMOUS_USER = "anonymous";
    public static final int SYNC_ERROR_CODE = 200006;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile RecentSyncManager instance;
    /**
     * Latches to the logged-in user's id on first use and keeps it until clearMergeTable resets
     * it.
     */
    public String userId = ANONYMOUS_USER;
    public final Gson jsonHelper;
    /**
     * While true, mergeTables reads every local and cloud row from -1 instead of only rows newer
     * than the merge table's latest op time.
     */
    public boolean firstMerge = true;
    /**
     * User id to op time in seconds, stored as strings because the map round-trips through Gson
     * into prefs. Filtered local queries use it as their lower bound.
     */
    public Map<String, String> localOpTimeByUser;
    /**
     * Same layout as localOpTimeByUser, but it bounds filtered reads of the merge table in
     * notifyMergeRecords.
     */
    public Map<String, String> mergeOpTimeByUser;
    /**
     * Each Disposable holds the latest subscription of its kind and is disposed before a
     * replacement starts, so at most one of each is live.
     */
    public Disposable fetchDisposable;
    public Disposable uploadDisposable;
    public Disposable queryDisposable;
    public Disposable reportDisposable;
    public HandlerThread syncThread = null;
    public SyncHandler syncHandler = null;
    /**
     * User id to the last bp returned by the server, persisted so that a later sync resumes paging
     * where the previous one stopped.
     */
    public Map<String, String> cloudBpByUser;
    /**
     * bp sent with the next history request. It is reset to empty for a fresh start and replaced
     * by each page's next bp.
     */
    public String currentBp;
    /**
     * When true, cloud rows are left out of the merge and no server fetch runs. The value is
     * restored from prefs in the constructor.
     */
    public boolean showLocalOnly = true;
    /**
     * Checked only by reportUnuploadedRecords. While false, rows stay flagged as not uploaded and
     * are sent by a later report.
     */
    public boolean uploadEnabled = true;
    /**
     * Set on every queryRecentRecords call and read later by notifyMergeRecords, so the most
     * recent query decides the filtering for all callbacks being answered.
     */
    public boolean filterByOpTime = false;
    /**
     * True from the start of a logged-in query until its callbacks are drained. Queries arriving
     * meanwhile only enqueue their callback.
     */
    public final AtomicBoolean syncing = new AtomicBoolean(false);
    /**
     * Row limit for merge-table reads. A value of zero or less, as in the default -1, means no
     * limit.
     */
    public int pageSize = -1;
    /**
     * Concurrent Access
     */
    public ConcurrentLinkedQueue<SyncRecentRecordCallback> callbackQueue;

    /**
     * Runs on syncThread's looper, so fetch steps and the finish step run one at a time in message
     * order.
     */
    @SuppressLint("HandlerLeak")
    public class SyncHandler extends Handler {
        public static final int MSG_RUN_FETCH = 1;
        public static final int MSG_SYNC_FINISH = 2;

        public SyncHandler(Looper looper) {
            super(looper);
        }

        /**
         * MSG_RUN_FETCH requests the next page. MSG_SYNC_FINISH answers the queued callbacks,
         * stamps both op times with the current time in seconds, and ends the pass.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RUN_FETCH:
                    fetchRecords();
                    break;
                case MSG_SYNC_FINISH:
                    logDebug("fetch records from server finish! now notify ui! ");
                    SyncRecentRecordCallback callback;
                    // Callbacks are drained before syncing is cleared, under the lock that
                    // queryRecentRecords holds, so a query arriving meanwhile is handled in the
                    // same pass.
                    synchronized (RecentSyncManager.this) {
                        do {
                            callback = callbackQueue.poll();
                            if (callback != null) {
                                notifyMergeRecords(callback);
                            }
                        } while (callback != null);
                        // Stamping the op times after notifying means a later filtered query sees
                        // only rows changed after this sync.
                        saveLocalOpTime(System.currentTimeMillis() / 1000);
                        refreshMergeOpTime(System.currentTimeMillis() / 1000);
                        syncing.set(false);
                    }
                    logDebug("MSG_SYNC_FINISH ! notify finish");
                    break;
            }
        }
    }

    /**
     * Lazily creates the single instance. The outer null check skips the lock once the instance
     * exists.
     */
    public static RecentSyncManager getInstance() {
        if (instance == null) {
            synchronized (RecentSyncManager.class) {
                if (instance == null) {
                    instance = new RecentSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the handler thread and binds SyncHandler to its looper before any message can be
     * sent. It then loads the persisted bp and op-time maps, and an empty pref string leaves an
     * empty map.
     */
    public RecentSyncManager() {
        jsonHelper = new Gson();
        if (syncThread == null) {
            syncThread = new HandlerThread("thread-sync-recent");
            syncThread.start();
        }
        if (syncHandler == null) {
            syncHandler = new SyncHandler(syncThread.getLooper());
        }

        // The maps are stored as JSON. For example, a stored value of {"u1":"abc"} makes "abc" the
        // starting bp for user u1.
        String tmpMapSet = AudioPrefs.getInstance().getRecentSyncBpCacheMap();
        cloudBpByUser = new HashMap<>();
        if (!TextUtils.isEmpty(tmpMapSet)) {
            cloudBpByUser = jsonHelper.fromJson(tmpMapSet, cloudBpByUser.getClass());
        }
        currentBp = "";

        showLocalOnly = AudioPrefs.getInstance().isRecentSyncShowLocalOnly();

        String tmpMapSetLocal = AudioPrefs.getInstance().getRecentOpTimeCacheOfLocalMap();
        localOpTimeByUser = new HashMap<>();
        if (!TextUtils.isEmpty(tmpMapSetLocal)) {
            localOpTimeByUser = jsonHelper.fromJson(tmpMapSetLocal, localOpTimeByUser.getClass());
        }

        String tmpMapSetMerge = AudioPrefs.getInstance().getRecentOpTimeCacheOfMergeMap();
        mergeOpTimeByUser = new HashMap<>();
        if (!TextUtils.isEmpty(tmpMapSetMerge)) {
            mergeOpTimeByUser = jsonHelper.fromJson(tmpMapSetMerge, mergeOpTimeByUser.getClass());
        }

        callbackQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Asks UserManager for an id only while the cached id is still anonymous, so one user's id
     * stays in use after logout until clearMergeTable runs.
     */
    private String getCurrentUserId() {
        if (userId.equals(ANONYMOUS_USER) && UserManager.getInstance().getLoginUser() != null) {
            userId = UserManager.getInstance().getLoginUser().getUserId();
        }
        return userId;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    /**
     * Copies the MV id and album images of a played song into the user's cloud row and then into
     * the merge row. It requires a login and stops at the first row it cannot find, so the merge
     * row is updated only when the cloud row exists.
     */
    public void updateSongMedia(RecentSongLocal songLocal) {
        logDebug("Update cloud table; ");
        if (!UserManager.getInstance().isLogin()) {
            logDebug("can not update when user log out");
            return;
        }

        RecentSongCloud target = RecentSyncDatabase.getInstance().getCloudSongDao().getSong(getCurrentUserId(), songLocal.getSongId());

        if (target == null) {
            logDebug("can not find target");
            return;
        }

        // Appending to "" turns the MV id into a string whatever its type in the local entity.
        target.setMvId(songLocal.getMvId() + "");
        target.setAlbumImgMedium(songLocal.getAlbumImgMedium());
        target.setAlbumImg(songLocal.getAlbumImg());

        RecentSyncDatabase.getInstance().getCloudSongDao().replace(target);

        RecentSongMerge merge = RecentSyncDatabase.getInstance().getMergeSongDao().getBySongId(songLocal.getSongId());
        if (merge == null) {
            logDebug("can not find merge target");
            return;
        }

        merge.setMvId(songLocal.getMvId() + "");
        merge.setAlbumImgMedium(songLocal.getAlbumImgMedium());
        merge.setAlbumImg(songLocal.getAlbumImg());

        RecentSyncDatabase.getInstance().getMergeSongDao().update(merge);
    }

    /**
     * Acts only on a real change. Turning local-only on wipes the merge table, which held cloud
     * rows. Turning it off sets firstMerge so the next merge rereads everything, including cloud
     * rows. The new value is persisted either way.
     */
    public void setShowLocalOnly(boolean showLocalOnly) {
        if (this.showLocalOnly != showLocalOnly) {
            if (showLocalOnly) {
                this.clearMergeTable();
            } else {
                firstMerge = true;
            }
        }

        this.showLocalOnly = showLocalOnly;
        AudioPrefs.getInstance().setRecentSyncShowLocalOnly(this.showLocalOnly);
    }

    public boolean isShowLocalOnly() {
        return showLocalOnly;
    }

    /**
     * Resets all sync state. It deletes merged rows, drops pending fetch or finish messages,
     * forgets queued callbacks and the bp, and clears syncing so the next query starts a fresh
     * full merge.
     */
    public void clearMergeTable() {
        logDebug("clear merge table; ");
        RecentSyncDatabase.getInstance().getMergeSongDao().deleteAll();
        // This runs before userId is reset, so the -1 is stored under the user whose merge rows
        // were just removed rather than under the anonymous key.
        refreshMergeOpTime(-1L);
        userId = ANONYMOUS_USER;
        firstMerge = true;

        if (this.syncHandler != null) {
            this.syncHandler.removeCallbacksAndMessages(null);
        }

        this.currentBp = "";
        this.callbackQueue.clear();

        syncing.set(false);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Synchronized with the MSG_SYNC_FINISH and local-only drain blocks, so a callback is never
     * enqueued between the final drain and the clearing of syncing. Logged-out callers read
     * anonymous local rows directly. Logged-in callers go through the merge, with an optional
     * server fetch.
     */
    public synchronized void queryRecentRecords(SyncRecentRecordCallback callback, boolean filter) {
        logDebug("get recent record; ");
        this.filterByOpTime = filter;
        if (!UserManager.getInstance().isLogin()) {
            logDebug("get recent record; show local data");
            RxUtil.disposeIfActive(queryDisposable);
            Maybe<List<RecentSongLocal>> listObservable2;
            // With filter set, only anonymous rows from the stored local op time onward are read.
            // Without it, all anonymous rows are read.
            if (filter) {
                listObservable2 = RecentSyncDatabase.getInstance().getLocalSongDao().queryRecentSince(ANONYMOUS_USER, getLocalOpTime());
            } else {
                listObservable2 = RecentSyncDatabase.getInstance().getLocalSongDao().queryRecentByUser(ANONYMOUS_USER);
            }

            queryDisposable = listObservable2
                    .toObservable()
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .subscribe(list -> onLocalRecordsLoaded(callback, list));

        } else {
            // The callback is queued before the syncing check, so a caller that arrives during a
            // running pass is still answered when that pass drains the queue.
            callbackQueue.offer(callback);
            if (syncing.get()) {
                logDebug("no need to repeat to do more.");
                return;
            }

            syncing.set(true);

            // Loads the persisted bp for the current user, so the fetch continues from the last
            // page seen, or from empty for a user never synced.
            refreshCurrentBp();

            RxUtil.disposeIfActive(queryDisposable);

            queryDisposable = mergeTables()
                    .observeOn(KGSchedulers.io())
                    .subscribe(this::onMergeDone);
        }
    }

    private void onMergeDone(Integer integer) {
        // The queue is read here without removing anything. When the server fetch runs, the same
        // callbacks are notified again from MSG_SYNC_FINISH. When it does not, each callback is
        // removed as it is notified, and the rest are drained below.
        boolean localOnly = showLocalOnly;
        for (SyncRecentRecordCallback stackCallback : callbackQueue) {
            if (stackCallback != null) {
                notifyMergeRecords(stackCallback);
                if (localOnly) {
                    callbackQueue.remove(stackCallback);
                }
            }
        }

        // With cloud data shown, the callbacks already got the merge table as built from local and
        // cached cloud rows. The fetch loop now brings in server pages, and MSG_SYNC_FINISH
        // answers the callbacks again.
        if (!localOnly) {
            logDebug("get recent record; show local and remote data");
            if (syncHandler != null) {
                // Clearing pending messages first ensures a single fetch loop even if an earlier
                // one left a message queued.
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_RUN_FETCH);
            }
        } else {
            synchronized (this) {
                SyncRecentRecordCallback pending;
                while ((pending = callbackQueue.poll()) != null) {
                    notifyMergeRecords(pending);
                }
                syncing.set(false);
                callbackQueue.clear();
            }
        }
    }

    /**
     * Reads rows with action 1 from the merge table, converts them to local entities and delivers
     * them to one callback on an io thread. Rows marked 0, as deleteRecord and server deletions
     * leave them, are never returned.
     */
    @SuppressLint("CheckResult")
    private void notifyMergeRecords(SyncRecentRecordCallback callback) {
        logDebug("get merge table and notify; ");
        long opTime;
        // -1 is the bound used when no filtering is wanted or when no merge op time is stored for
        // the user.
        if (filterByOpTime) {
            opTime = getMergeOpTime();
        } else {
            opTime = -1;
        }

        Maybe<List<RecentSongMerge>> listObservable2;
        if (pageSize > 0) {
            listObservable2 = RecentSyncDatabase.getInstance().getMergeSongDao()
                    .queryByActionSinceLimit(1, opTime, pageSize);
        } else {
            listObservable2 = RecentSyncDatabase.getInstance().getMergeSongDao()
                    .queryByActionSince(1, opTime);
        }

        listObservable2
                .toObservable()
                .map(this::toLocalRecords)
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .subscribe(callback::notify);
    }

    /**
     * Ignores a null list. Otherwise it stamps the local op time before notifying, so the next
     * filtered logged-out query returns only rows changed after this read.
     */
    private void onLocalRecordsLoaded(SyncRecentRecordCallback callback, List<RecentSongLocal> list) {
        if (list == null) {
            return;
        }

        saveLocalOpTime(System.currentTimeMillis() / 1000);

        if (callback != null) {
            callback.notify(list);
        }
    }

    /**
     * Reads anonymous local rows, then the user's local rows, then, unless local-only, the user's
     * cached cloud rows. Each set is collected into a map keyed by song id, and mergeAndPersist
     * turns the three maps into merge rows. The integers passed between the steps carry no data
     * and only chain the calls.
     */
    private Observable<Integer> mergeTables() {
        if (!UserManager.getInstance().isLogin()) {
            logDebug("no user is login; no need to merge; ");
            return Observable.just(1);
        }

        String curUserId = getCurrentUserId();
        Map<String, RecentSongLocal> anonymous = new HashMap<>();
        Map<String, RecentSongLocal> user = new HashMap<>();
        Map<String, RecentSongCloud> remoteCache = new HashMap<>();

        long lstTime = -1;

        // After the first merge, only rows from the merge table's newest op time onward are read.
        // For example, if the newest merge row has op time 5000, local and cloud rows are read
        // with 5000 as the bound.
        if (!firstMerge) {
            lstTime = RecentSyncDatabase
                    .getInstance()
                    .getMergeSongDao()
                    .getLatestOpTime();
        }

        logDebug("merge table; begin; some info: isFirstMerge= [%s] and lstTime = [%s]", firstMerge, lstTime);

        long finalLstTime = lstTime;

        return RecentSyncDatabase
                .getInstance()
                .getLocalSongDao()
                .queryRecentSince(ANONYMOUS_USER, lstTime)
                .toObservable()
                .subscribeOn(KGSchedulers.io())
                .map(list -> {
                    for (RecentSong localSong : list) {
                        anonymous.put(localSong.getSongId(), (RecentSongLocal) localSong);
                    }
                    return 1;
                })
                .flatMap(dataState -> RecentSyncDatabase
                        .getInstance()
                        .getLocalSongDao()
                        .queryRecentSince(curUserId, finalLstTime)
                        .toObservable())
                .map(list -> {
                    for (RecentSong localSong : list) {
                        user.put(localSong.getSongId(), (RecentSongLocal) localSong);
                    }
                    return 1;
                })
                .flatMap(dataState -> queryCloudRecords(curUserId, finalLstTime, dataState))
                .map(list -> {
                    for (RecentSongCloud remoteRecentSong : list) {
                        remoteCache.put(remoteRecentSong.getSongId(), remoteRecentSong);
                    }
                    return 1;
                })
                .map(dataState -> mergeAndPersist(anonymous, user, remoteCache, curUserId, dataState));
    }

    /**
     * In local-only mode it emits an empty list, so the cloud map stays empty and no cloud field
     * reaches the merge rows.
     */
    private ObservableSource<List<RecentSongCloud>> queryCloudRecords(String curUserId, long finalLstTime, Integer dataState) {
        if (!showLocalOnly) {
            return RecentSyncDatabase
                    .getInstance()
                    .getCloudSongDao()
                    .getSongsSince(curUserId, finalLstTime)
                    .toObservable();
        } else {
            logDebug("isShowLocalOnly is true; so no need to merge cloud data");
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Falls back to an empty bp when the user has no stored entry.
     */
    private void refreshCurrentBp() {
        String curUserId = getCurrentUserId();

        if (cloudBpByUser.containsKey(curUserId)) {
            currentBp = cloudBpByUser.get(curUserId);
        } else {
            currentBp = "";
        }

        logDebug("refreshCurrentBp currentBp = [%s]", currentBp);
    }

    /**
     * Builds one merge row per distinct song id across the three maps and replaces the existing
     * rows for those ids. It writes nothing if the user changed while the reads ran, but it still
     * clears firstMerge.
     */
    private Integer mergeAndPersist(Map<String, RecentSongLocal> anonymous, Map<String, RecentSongLocal> user, Map<String, RecentSongCloud> remoteCache, String curUserId, Integer restore) {
        LinkedList<RecentSongMerge> target = new LinkedList<>();
        List<String> concatArr = new ArrayList<>();
        // The ids are collected in order: anonymous keys, then user keys, then cloud keys, with
        // repeats skipped. For example, anonymous {a,b}, user {b,c} and cloud {c,d} give a,b,c,d.
        // The row for b then gets the anonymous and user entries of b and a null cloud entry.
        for (String songId : anonymous.keySet()) {
            if (!concatArr.contains(songId)) {
                concatArr.add(songId);
            }
        }

        for (String songId : user.keySet()) {
            if (!concatArr.contains(songId)) {
                concatArr.add(songId);
            }
        }

        for (String songId : remoteCache.keySet()) {
            if (!concatArr.contains(songId)) {
                concatArr.add(songId);
            }
        }

        for (String songId : concatArr) {
            target.add(new RecentSongMerge(
                    anonymous.get(songId),
                    user.get(songId),
                    remoteCache.get(songId)));
        }

        // Deleting before inserting avoids duplicates for ids that already had merge rows. Both
        // steps run in batches of 500 to keep the id list of each statement bounded.
        if (curUserId.equals(getCurrentUserId())) {
            List<List<String>> deleteParts = partition(concatArr, 500);
            for (List<String> deletePart : deleteParts) {
                RecentSyncDatabase.getInstance().getMergeSongDao().deleteBySongIds(deletePart);
            }
            logDebug("merge table delete old data; finish ");

            List<List<RecentSongMerge>> insertParts = partition(target, 500);
            for (List<RecentSongMerge> insertPart : insertParts) {
                RecentSyncDatabase.getInstance().getMergeSongDao().insertList(insertPart);
            }
            logDebug("merge table insert new data; finish ");
        }

        firstMerge = false;

        return 1;
    }

    /**
     * Keeps the order of the merge rows, so callbacks receive songs in the order the DAO returned
     * them.
     */
    private List<RecentSongLocal> toLocalRecords(List<RecentSongMerge> songMergeList) {
        LinkedList<RecentSongLocal> target = new LinkedList<>();
        for (RecentSongMerge songMerge : songMergeList) {
            target.add(RecentSongLocal.fromRecentSongMerge(songMerge));
        }

        logDebug("target size is " + target.size());

        return target;
    }

    /**
     * Splits a list into consecutive subList views of at most batchSize items, and an empty list
     * gives no batches. For example, 1201 items with a batch size of 500 give (1201+499)/500 = 3
     * batches: [0,500), [500,1000) and [1000,1201).
     */
    private <T> List<List<T>> partition(List<T> list, int batchSize) {
        int totalSize = list.size();
        int numOfBatches = (totalSize + batchSize - 1) / batchSize;
        List<List<T>> partitions = new ArrayList<>(numOfBatches);
        for (int i = 0; i < numOfBatches; i++) {
            int start = i * batchSize;
            int end = Math.min(start + batchSize, totalSize);
            partitions.add(list.subList(start, end));
        }

        return partitions;
    }

    /**
     * Records one play in the local table, in the cloud table when logged in, and in the merge
     * table, creating each row on first play and otherwise raising its count and op time. The
     * cloud change is marked not uploaded and reported right away.
     */
    public void recordPlay(RecentSongLocal song) {
        logDebug("insert or Update local table; ");
        String curUserId = getCurrentUserId();

        // The song is stamped with the current id, which is the anonymous key unless a login has
        // been seen. That choice decides both the local table key and the merge slot used below.
        song.setUserId(curUserId);

        RecentSongLocal local = RecentSyncDatabase
                .getInstance()
                .getLocalSongDao()
                .getBySongId(curUserId, song.getSongId());

        if (local == null) {
            logDebug("insert; %s", song);
            RecentSyncDatabase.getInstance().getLocalSongDao().insert(song);
        } else {
            // Only the existing row is updated. Its count goes up by one, and its played time is
            // taken from the incoming song.
            local.setPlayCount(local.getPlayCount() + 1);
            local.setPlayedTime(song.getPlayedTime());
            local.setOpTime(System.currentTimeMillis() / 1000);
            logDebug("update; %s", local);
            RecentSyncDatabase.getInstance().getLocalSongDao().update(local);
        }

        logDebug("insert or Update cloud table; ");
        RecentSongCloud target = null;
        // When logged out, target stays null, and a new merge row is built without a cloud part.
        if (UserManager.getInstance().isLogin()) {
            target = RecentSyncDatabase
                    .getInstance()
                    .getCloudSongDao()
                    .getSong(getCurrentUserId(), song.getSongId());
            if (target == null) {
                target = new RecentSongCloud();
                // Action 1 marks a played record. deleteRecord writes 0 for a removed one.
                target.setAction(1);
                target.setOpTime(System.currentTimeMillis() / 1000);
                target.setSongId(song.getSongId());
                target.setPlayCount(1);
                target.setUserId(getCurrentUserId());
                target.setSongName(song.getSongName());
                target.setSingerName(song.getSingerName());
                target.setIsVipSong(song.getIsVipSong());
                target.setPlayableCode(song.getPlayableCode());
                target.setAlbumId(song.getAlbumId());
                target.setAlbumName(song.getAlbumName());
                // Flagging the row as not uploaded makes reportUnuploadedRecords include it. The
                // flag is set to true only after the server accepts the song.
                target.setUpload(false);
                logDebug("insert; %s", target);
                RecentSyncDatabase.getInstance().getCloudSongDao().insert(target);
            } else {
                target.setAction(1);
                target.setUpload(false);
                target.setPlayCount(target.getPlayCount() + 1);
                target.setOpTime(System.currentTimeMillis() / 1000);
                logDebug("update; %s", target);
                RecentSyncDatabase.getInstance().getCloudSongDao().replace(target);
            }

            logDebug("report cloud table; ");
            this.reportUnuploadedRecords();
        }

        logDebug("insert or Update merge table; ");

        RecentSongMerge mergeSong = RecentSyncDatabase
                .getInstance()
                .getMergeSongDao()
                .getBySongId(song.getSongId());

        if (mergeSong == null) {
            RecentSongMerge newSong;
            // The entry is placed in the anonymous or the user slot of the merge row, following
            // the id stamped on the song above.
            if (song.getUserId().equals(ANONYMOUS_USER)) {
                newSong = new RecentSongMerge(song, null, target);
            } else {
                newSong = new RecentSongMerge(null, song, target);
            }
            logDebug("insert; %s", newSong);
            RecentSyncDatabase.getInstance().getMergeSongDao().insert(newSong);
        } else {
            // Setting action back to 1 makes a song that was deleted earlier visible again in
            // notifyMergeRecords.
            mergeSong.setAction(1);
            mergeSong.setPlayCount(mergeSong.getPlayCount() + 1);
            mergeSong.setOpTime(System.currentTimeMillis() / 1000);
            logDebug("update; %s", mergeSong);
            RecentSyncDatabase.getInstance().getMergeSongDao().update(mergeSong);
        }
    }

    /**
     * Removes the song from local storage and the merge table. For a logged-in user it also marks
     * the cloud row deleted and reports it, so the server learns of the removal.
     */
    public void deleteRecord(String songId) {
        logDebug("delete from local table; ");
        logDebug("delete; %s", songId);
        if (!UserManager.getInstance().isLogin()) {
            RecentSyncDatabase.getInstance().getLocalSongDao().deleteBySongId(ANONYMOUS_USER, songId);
        } else {
            // When logged in, both the anonymous row and the user row are removed, so neither can
            // bring the song back at the next merge.
            RecentSyncDatabase.getInstance().getLocalSongDao().deleteBySongId(ANONYMOUS_USER, songId);
            RecentSyncDatabase.getInstance().getLocalSongDao().deleteBySongId(getCurrentUserId(), songId);
        }

        logDebug("delete from merge table; %s", songId);
        RecentSyncDatabase.getInstance().getMergeSongDao().deleteById(songId);

        if (!UserManager.getInstance().isLogin()) {
            logDebug("not login so not need to update cloud table; ");
            return;
        }

        RecentSongCloud cloud = RecentSyncDatabase.getInstance().getCloudSongDao().getSong(getCurrentUserId(), songId);
        if (cloud != null) {
            cloud.setOpTime(System.currentTimeMillis() / 1000);
            // The cloud row is kept, with action 0, count 0 and upload false, instead of being
            // deleted, so that the deletion itself can be uploaded.
            cloud.setAction(0);
            cloud.setPlayCount(0);
            cloud.setUpload(false);
            logDebug("update delete flag in cloud table; %s", cloud);
            RecentSyncDatabase.getInstance().getCloudSongDao().replace(cloud);
            logDebug("sync delete flag in server; ");
            this.reportUnuploadedRecords();
        }
    }

    /**
     * Requests one history page starting at currentBp. The user id is captured now so the response
     * handler can tell whether the user changed while the request was in flight.
     */
    private void fetchRecords() {
        logDebug("begin fetch records from server! bp = [%s]", currentBp);

        RxUtil.disposeIfActive(fetchDisposable);
        String curUserId = getCurrentUserId();

        fetchDisposable = PlayHistoryRequests
                .getPlayHistory(currentBp)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> handleFetchResponse(curUserId, response), throwable -> onFetchError(throwable));
    }

    /**
     * Ends the loop on a failure, a null body or an empty page. Otherwise it saves the next bp,
     * merges the page into the cloud and merge tables, and queues the next page. The userId
     * parameter is the id captured at request time and hides the field of the same name.
     */
    private void handleFetchResponse(String userId, Response<RecentSyncDataList> response) {
        if (!response.isSuccess()) {
            logDebug("fetchRecentHistory fail response>>%s %s", response.getCode(), response.toString());
            // A failure with this code queues a new fetch from the same bp. Other failures and a
            // null body end the loop by sending MSG_SYNC_FINISH.
            if (response.getCode() == SYNC_ERROR_CODE) {
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_RUN_FETCH);
            } else {
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
            }
            return;
        }

        if (response.getData() == null) {
            logDebug("fetchRecentHistory >> getData is null");
            syncHandler.removeCallbacksAndMessages(null);
            syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
            return;
        }

        logDebug("finish fetch data in bp[%s]; size = %s", currentBp, response.getData().getList().size());
        // The next bp is stored before the rows are written, so a later sync resumes after this
        // page even if this pass is cut short.
        currentBp = response.getData().getNextBp();

        // Persisting the whole map after each page keeps the resume point current across restarts.
        cloudBpByUser.remove(getCurrentUserId());
        cloudBpByUser.put(getCurrentUserId(), currentBp);

        AudioPrefs.getInstance().setRecentSyncBpCacheMap(jsonHelper.toJson(cloudBpByUser));

        // An empty page ends paging. The bp just stored is used as the starting point of the next
        // sync.
        if (response.getData().getList().size() == 0) {
            syncHandler.removeCallbacksAndMessages(null);
            syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
        } else {
            List<RecentSongCloud> insertCloudData = new LinkedList<>();
            List<RecentSongCloud> updateCloudData = new LinkedList<>();
            List<RecentSongMerge> insertMergeData = new LinkedList<>();
            List<RecentSongMerge> updateMergeData = new LinkedList<>();

            Map<String, RecentSongCloud> currentDataInCloud = new HashMap<>();
            Map<String, RecentSongLocal> currentDataInLocalAnonymous = new HashMap<>();
            Map<String, RecentSongLocal> currentDataInLocalUser = new HashMap<>();
            Map<String, RecentSongMerge> mergedSongs = new HashMap<>();

            // The song ids of the page are used for four batched lookups, so the loop below reads
            // existing rows from maps instead of querying the database once per song.
            ArrayList<String> songIds = new ArrayList<>();
            for (RecentSyncDataList.RecentSyncData dto : response.getData().getList()) {
                songIds.add(dto.getSongId());
            }

            List<RecentSongLocal> sameSongFromLocalAnonymous = RecentSyncDatabase.getInstance().getLocalSongDao().getBySongIds(ANONYMOUS_USER, songIds);
            List<RecentSongLocal> sameSongFromLocalUser = RecentSyncDatabase.getInstance().getLocalSongDao().getBySongIds(getCurrentUserId(), songIds);
            List<RecentSongCloud> sameSongFromCloud = RecentSyncDatabase.getInstance().getCloudSongDao().getSongsByIds(getCurrentUserId(), songIds);
            List<RecentSongMerge> sameSongFromMerge = RecentSyncDatabase.getInstance().getMergeSongDao().getBySongIds(songIds);

            for (RecentSong localSong : sameSongFromLocalAnonymous) {
                currentDataInLocalAnonymous.put(localSong.getSongId(), (RecentSongLocal)localSong);
            }

            for (RecentSong songLocal : sameSongFromLocalUser) {
                currentDataInLocalUser.put(songLocal.getSongId(), (RecentSongLocal)songLocal);
            }

            for (RecentSongCloud remoteRecentSong : sameSongFromCloud) {
                currentDataInCloud.put(remoteRecentSong.getSongId(), remoteRecentSong);
            }

            for (RecentSongMerge remoteRecentSong : sameSongFromMerge) {
                mergedSongs.put(remoteRecentSong.getSongId(), remoteRecentSong);
            }

            RecentSongCloud newCloudItem;
            RecentSongCloud cloudItem;
            RecentSongMerge newMergeItem;
            for (RecentSyncDataList.RecentSyncData dto : response.getData().getList()) {
                logDebug("insert or Update cloud table after fetch data; ");
                // A song not yet in the cloud table is created from the server record and marked
                // uploaded, because it came from the server.
                if ((cloudItem = currentDataInCloud.get(dto.getSongId())) == null) {
                    newCloudItem = new RecentSongCloud();
                    newCloudItem.setUpload(true);
                    newCloudItem.setSongId(dto.getSongId());
                    newCloudItem.setIsVipSong(dto.getIsVipSong());
                    newCloudItem.setSongName(dto.getSongName());
                    newCloudItem.setSingerName(dto.getSingerName());
                    newCloudItem.setPlayCount(dto.getPlayCount());
                    newCloudItem.setOpTime(dto.getOpTime());
                    newCloudItem.setAction(dto.getActionType());
                    newCloudItem.setUserId(getCurrentUserId());
                    newCloudItem.setAlbumId(dto.getAlbumId());
                    newCloudItem.setAlbumName(dto.getAlbumName());
                    newCloudItem.setPlayableCode(dto.getPlayableCode());
                    logDebug("insert; %s", newCloudItem);
                    insertCloudData.add(newCloudItem);
                    cloudItem = newCloudItem;
                } else {
                    cloudItem.setUpload(true);
                    logDebug("update after compare opTime; %s-%s", dto.getOpTime(), cloudItem.getOpTime());
                    // Server data replaces an existing cloud row only when it is strictly newer.
                    // For example, a server op time of 1200 against a local 1100 updates the row,
                    // while 1100 against 1100 leaves it unchanged.
                    if (dto.getOpTime() > cloudItem.getOpTime()) {
                        cloudItem.setPlayCount(dto.getPlayCount());
                        cloudItem.setOpTime(dto.getOpTime());
                        cloudItem.setAction(dto.getActionType());
                        logDebug("update; %s", cloudItem);
                        updateCloudData.add(cloudItem);
                    }
                }

                logDebug("insert or Update merge table after fetch data; ");

                RecentSongMerge mergeSong = mergedSongs.get(dto.getSongId());
                if (mergeSong == null) {
                    // A new merge row combines whatever local anonymous and user rows exist for
                    // the song with the cloud row found or created above.
                    newMergeItem = new RecentSongMerge(currentDataInLocalAnonymous.get(dto.getSongId()), currentDataInLocalUser.get(dto.getSongId()), cloudItem);
                    logDebug("insert; %s", newMergeItem);
                    insertMergeData.add(newMergeItem);
                } else {
                    logDebug("update after compare opTime; %s-%s", dto.getOpTime(), mergeSong.getOpTime());
                    // As with cloud rows, only a strictly newer server op time changes an existing
                    // merge row.
                    if (dto.getOpTime() > mergeSong.getOpTime()) {
                        mergeSong.setOpTime(dto.getOpTime());
                        mergeSong.setAction(dto.getActionType());
                        int anonymousCount = 0;
                        if (currentDataInLocalAnonymous.containsKey(dto.getSongId())) {
                            anonymousCount = currentDataInLocalAnonymous.get(dto.getSongId()).getPlayCount();
                        }
                        int userCount = 0;
                        if (currentDataInLocalUser.containsKey(dto.getSongId())) {
                            userCount = currentDataInLocalUser.get(dto.getSongId()).getPlayCount();
                        }

                        switch (dto.getActionType()) {
                            // A server deletion leaves the song only with local plays. For
                            // example, 2 anonymous plays and 3 user plays give a count of 5, and
                            // action returns to 1, so the song stays listed. With no local plays,
                            // the count is 0 and action stays 0.
                            case 0: {
                                mergeSong.setPlayCount(anonymousCount + userCount);

                                if (mergeSong.getPlayCount() > 0) {
                                    mergeSong.setAction(1);
                                }

                                break;
                            }

                            // A server play combines the anonymous count with the server count.
                            // For example, 2 anonymous plays and a server count of 7 give 9.
                            case 1: {
                                mergeSong.setPlayCount(anonymousCount + dto.getPlayCount());
                                break;
                            }
                        }
                        logDebug("update; %s", mergeSong);
                        updateMergeData.add(mergeSong);
                    }
                }
            }

            // Writes happen only while the user is still the one captured when the request was
            // made. Otherwise nothing is written and no further message is sent.
            if (userId.equals(getCurrentUserId())) {
                RecentSyncDatabase.getInstance().getCloudSongDao().insertSongs(insertCloudData);
                RecentSyncDatabase.getInstance().getCloudSongDao().replaceAll(updateCloudData);
                logDebug("insert or Update cloud table after fetch data; finish!");

                RecentSyncDatabase.getInstance().getMergeSongDao().insertList(insertMergeData);
                RecentSyncDatabase.getInstance().getMergeSongDao().updateList(updateMergeData);
                logDebug("insert or Update merge table after fetch data; finish!");

                // Queues the next page, so the loop repeats until an empty page, a null body or an
                // error ends it.
                syncHandler.removeCallbacksAndMessages(null);
                syncHandler.sendEmptyMessage(SyncHandler.MSG_RUN_FETCH);
            }
        }
    }

    /**
     * A request that throws ends the loop, and the queued callbacks are still answered with the
     * current merge table.
     */
    private void onFetchError(Throwable throwable) {
        logDebug("fetchRecentHistory throwable>>%s", throwable.toString());
        syncHandler.removeCallbacksAndMessages(null);
        syncHandler.sendEmptyMessage(SyncHandler.MSG_SYNC_FINISH);
    }

    /**
     * Reads every cloud row of the current user that is still flagged as not uploaded, converts
     * the rows to upload records and sends them together. A new report cancels one still in
     * progress, and the rows it left flagged are included again.
     */
    private void reportUnuploadedRecords() {
        // 用户禁止上传
        if (!uploadEnabled) {
            logDebug("user refuse to upload");
            return;
        }

        logDebug("begin to report; sync data which is not upload");
        RxUtil.disposeIfActive(uploadDisposable);

        uploadDisposable = RecentSyncDatabase
                .getInstance()
                .getCloudSongDao()
                .getSongsByUserAndUpload(getCurrentUserId(), false)
                .toObservable()
                .map(this::toUploadData)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(this::reportUploadList);
    }

    /**
     * Adapts the list to the array form that reportRecords passes to uploadPlayHistory.
     */
    private void reportUploadList(List<RecentUploadData> dice) {
        reportRecords(dice.toArray(new RecentUploadData[0]));
    }

    /**
     * Copies only the song id, action, play count and op time, since these are the fields the
     * upload record carries.
     */
    private List<RecentUploadData> toUploadData(List<RecentSongCloud> list) {
        List<RecentUploadData> dice = new LinkedList<>();
        for (RecentSongCloud recentSongCloud : list) {
            RecentUploadData data = new RecentUploadData();
            data.setSongId(recentSongCloud.getSongId());
            data.setActionType(recentSongCloud.getAction());
            data.setPlayCount(recentSongCloud.getPlayCount());
            data.setOpTime(recentSongCloud.getOpTime());
            dice.add(data);
        }

        logDebug("data which is not upload; size = [%s]", dice.size());
        return dice;
    }

    private void reportRecords(RecentUploadData[] clouds) {
        logDebug("begin to report; size = %s", clouds.length);

        RxUtil.disposeIfActive(reportDisposable);

        reportDisposable = PlayHistoryRequests
                .uploadPlayHistory(clouds)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(this::handleReportResponse, this::onReportError);
    }

    /**
     * On a non-success response or an empty body, nothing changes, and the rows stay flagged for
     * the next report. Rows with result code 1 are re-read and marked uploaded, then all of them
     * are written in one replaceAll.
     */
    private void handleReportResponse(Response<RecentUploadResultList> response) {
        if (!response.isSuccess()) {
            logDebug("reportRecentHistory fail response>>%s %s", response.getCode(), response.toString());
            return;
        }

        if (response.getData() == null || response.getData().getList() == null) {
            return;
        }

        List<RecentSongCloud> data = new LinkedList<>();
        for (RecentUploadResultList.RecentUploadResult result : response.getData().getList()) {
            if (result.getCode() == 1) {
                logDebug("update song[%s] of cloud table after upload success", result.getSongId());
                RecentSongCloud cloud = RecentSyncDatabase
                        .getInstance()
                        .getCloudSongDao()
                        .getSong(getCurrentUserId(), result.getSongId());
                if (cloud != null) {
                    cloud.setUpload(true);
                    data.add(cloud);
                }
            } else {
                logDebug("this song upload fail; %s", result);
            }
        }

        RecentSyncDatabase.getInstance().getCloudSongDao().replaceAll(data);
    }

    /**
     * Upload errors are only logged. The affected rows keep their not-uploaded flag.
     */
    private void onReportError(Throwable throwable) {
        logDebug("reportRecentHistory throwable>>%s", throwable.toString());
    }

    /**
     * Returns the stored local op time of the current user, or -1 when none is stored. A null id
     * is looked up under the "KGUser" key.
     */
    private long getLocalOpTime() {
        String curUserId = getCurrentUserId();

        if (curUserId == null) {
            curUserId = "KGUser";
        }

        long tmpOpTime = -1;
        if (localOpTimeByUser.containsKey(curUserId)) {
            tmpOpTime = Long.parseLong(localOpTimeByUser.get(curUserId));
        }

        logDebug("getCurrentOpTimeOfUserInLocal tmpOpTime = [%s]", tmpOpTime);
        return tmpOpTime;
    }

    /**
     * Stores the time under both the current id and the shared "KGUser" key, then persists the
     * whole map as JSON.
     */
    private void saveLocalOpTime(long opTime) {
        String curUserId = getCurrentUserId();

        if (curUserId == null) {
            curUserId = "KGUser";
        }

        localOpTimeByUser.remove(curUserId);
        localOpTimeByUser.put(curUserId, String.valueOf(opTime));

        localOpTimeByUser.remove("KGUser");
        localOpTimeByUser.put("KGUser", String.valueOf(opTime));

        AudioPrefs.getInstance().setRecentOpTimeCacheOfLocalMap(jsonHelper.toJson(localOpTimeByUser));
        logDebug("refreshOpTimeOfUsersLocal opTime = [%s]", opTime);
    }

    /**
     * Returns -1 when the current user has no stored merge op time, and notifyMergeRecords uses
     * that value as its bound.
     */
    private long getMergeOpTime() {
        String curUserId = getCurrentUserId();
        long tmpOpTime = -1;
        if (mergeOpTimeByUser.containsKey(curUserId)) {
            tmpOpTime = Long.parseLong(mergeOpTimeByUser.get(curUserId));
        }

        logDebug("getCurrentOpTimeOfUserInMerge tmpOpTime = [%s]", tmpOpTime);
        return tmpOpTime;
    }

    /**
     * Does nothing for a null id. Otherwise it replaces the user's entry and persists the map as
     * JSON.
     */
    private void refreshMergeOpTime(long opTime) {
        String curUserId = getCurrentUserId();

        if (curUserId == null) {
            return;
        }

        mergeOpTimeByUser.remove(curUserId);
        mergeOpTimeByUser.put(curUserId, String.valueOf(opTime));

        AudioPrefs.getInstance().setRecentOpTimeCacheOfMergeMap(jsonHelper.toJson(mergeOpTimeByUser));
        logDebug("refreshOpTimeOfUsersMerge opTime = [%s]", opTime);
    }

    /**
     * Formats only when debug logging is on, so the String.format cost is skipped in other builds.
     * With no arguments, an empty array is passed, and the message still goes through
     * String.format.
     */
    private void logDebug(String log, Object... args) {
        if (KGLog.DEBUG) {
            if (args == null) {
                KGLog.d(TAG, log);
            } else {
                KGLog.d(TAG, String.format(log, args));
            }
        }
    }
}
