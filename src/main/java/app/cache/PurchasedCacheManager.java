/*
 * Keeps an in-memory record of which MV ids and live program ids the logged-in user has bought,
 * built by paging through purchased songs, albums, live orders and MVs. refreshPurchasedCache
 * starts four fetches at once. Three are RxJava chains that each request one page, update a shared
 * finish flag and page counter, and resubscribe until the flag is set. The fourth is a handler on
 * its own HandlerThread that walks the purchased-album list and then each album's track pages.
 * Every fetcher appends to the same copy-on-write lists that isMvOfPurchased and
 * isProgramOfPurchasedLive read, a failed page sets lastRefreshTime to 0 so
 * refreshPurchasedCacheIfNeeded will run again, and the listener is told as each kind of fetch
 * completes.
 */
package app.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.LiveOrder;
import com.zaltatro.ultimatetv.entity.LiveOrderList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.annotation.NonNull;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.LiveApi;
import api.signedrequest.MusicApi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

/**
 * 已购缓存管理器
 *
 */
public class PurchasedCacheManager {

    private static final String TAG = "PurchasedCacheManager";
    /**
     * One hour in milliseconds; refreshPurchasedCacheIfNeeded does nothing while less than this
     * has passed since lastRefreshTime.
     */
    private static final int REFRESH_INTERVAL_MS = 3600000;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PurchasedCacheManager instance;
    /**
     * MV ids gathered from purchased songs, album tracks and purchased MVs; copy-on-write lets
     * lookups run on any thread while the IO and handler threads append, and every writer checks
     * contains first so each id appears once.
     */
    private final List<String> mvIds = new CopyOnWriteArrayList<>();
    /**
     * Program ids from purchased live orders, appended only by livePageFlow with the same
     * contains-before-add rule.
     */
    private final List<String> programIds = new CopyOnWriteArrayList<>();
    /**
     * Set when a refresh starts, not when it ends; any failed page resets it to 0, which lets the
     * next refreshPurchasedCacheIfNeeded call through.
     */
    private long lastRefreshTime = 0;
    /**
     * Compared only by switchUser; clearPurchasedCache sets it to "" so the next non-empty uid
     * counts as a change.
     */
    private String userId;
    private PurchasedCacheListener listener;
    /**
     * The handler and its thread are created together in startAlbumFetch and released together in
     * releaseInfoHandler.
     */
    private GetInfoHandler infoHandler = null;
    private HandlerThread handlerThread;
    /**
     * Each disposable holds one running paged chain so a new fetch, dispose or clear can cancel
     * the old one before it writes more ids.
     */
    private Disposable songsDisposable = null;
    private Disposable livesDisposable = null;
    private Disposable mvsDisposable = null;
    /**
     * Album id to the MV ids found in that album's tracks; clearPurchasedCache does not clear it,
     * so an album already seen is served from here on later album-list pages and refreshes instead
     * of being fetched again.
     */
    private final Map<String, List<String>> albumMvIds = new ConcurrentHashMap<>();

    private PurchasedCacheManager() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists.
     */
    public static PurchasedCacheManager getInstance() {
        if (instance == null) {
            synchronized (PurchasedCacheManager.class) {
                if (instance == null) {
                    instance = new PurchasedCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops every running fetch and the album thread but, unlike clearPurchasedCache, keeps the
     * cached ids and userId.
     */
    public void dispose() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "dispose: ");
        }
        RxUtil.disposeIfActive(songsDisposable);
        RxUtil.disposeIfActive(livesDisposable);
        RxUtil.disposeIfActive(mvsDisposable);
        releaseInfoHandler();
    }

    /**
     * 刷新已购缓存
     */
    public void refreshPurchasedCache() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshPurchasedCache");
        }
        // When logged out the lists are emptied and nothing is fetched; lastRefreshTime is left
        // unchanged.
        if (!UserManager.getInstance().isLogin()) {
            mvIds.clear();
            programIds.clear();
            return;
        }
        // The four fetches run concurrently and this method does not wait for them; the timestamp
        // is set right away and later failures may reset it to 0.
        fetchPurchasedSongs();
        startAlbumFetch();
        fetchPurchasedLives();
        fetchPurchasedMvs();
        lastRefreshTime = System.currentTimeMillis();
    }

    public void switchUser(String uid) {
        // uid must be non-null because equals is called on it. The same uid does nothing, and a
        // refresh for a new uid only appends; emptying the lists is done by clearPurchasedCache.
        if (!uid.equals(userId)) {
            userId = uid;
            refreshPurchasedCache();
        }
    }

    public void refreshPurchasedCacheIfNeeded() {
        long now = System.currentTimeMillis();
        // Example: refreshed 10 minutes ago gives 600000 < 3600000, so it returns; after a failure
        // lastRefreshTime is 0, the difference is huge and the refresh runs.
        if (now - lastRefreshTime < REFRESH_INTERVAL_MS) {
            KGLog.w(TAG, "refreshPurchasedCache too often");
            return;
        }
        refreshPurchasedCache();
    }

    public void clearPurchasedCache() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clear mvsOfPurchasedSong and programOfPurchasedLive");
        }
        // Cancel the chains and the album handler before clearing, so no page still in progress
        // can add ids after the lists are emptied.
        RxUtil.disposeIfActive(songsDisposable);
        RxUtil.disposeIfActive(livesDisposable);
        RxUtil.disposeIfActive(mvsDisposable);
        releaseInfoHandler();
        mvIds.clear();
        programIds.clear();
        userId = "";
    }

    /**
     * The handler is disposed first to drop its queued messages, then its looper thread is quit;
     * both fields are nulled so the next startAlbumFetch builds fresh ones.
     */
    private void releaseInfoHandler() {
        if (infoHandler != null) {
            infoHandler.dispose();
            infoHandler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    public void setListener(PurchasedCacheListener listener) {
        this.listener = listener;
    }

    public boolean isMvOfPurchased(String id) {
        boolean contains = mvIds.contains(id);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("[%s] isMvOfPurchased: [%b]", id, contains));
        }
        return contains;
    }

    public boolean isProgramOfPurchasedLive(String id) {
        boolean contains = programIds.contains(id);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("[%s] isProgramOfPurchasedLive: [%b]", id, contains));
        }
        return contains;
    }

    /**
     * A new thread and handler are made on every refresh, so album paging restarts at page 1 with
     * an empty albumPageCounts.
     */
    private void startAlbumFetch() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedAlbums: ");
        }
        releaseInfoHandler();
        handlerThread = new HandlerThread("getPurchased-thread");
        handlerThread.start();
        infoHandler = new GetInfoHandler(handlerThread.getLooper());
        infoHandler.start();
    }

    private void fetchPurchasedLives() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedLives: ");
        }
        // finish and start are per-fetch state captured by the lambdas; the callable reads
        // start.get() on every resubscription, so bumping start moves the next repeat to the
        // following page.
        AtomicBoolean finish = new AtomicBoolean(false);
        AtomicInteger start = new AtomicInteger(1);
        RxUtil.disposeIfActive(livesDisposable);
        // Each subscription requests one page of 30; repeatUntil resubscribes after the page
        // completes until isLivesFinished returns true, while an error ends the chain at once
        // without repeating.
        livesDisposable = Observable.fromCallable(() -> LiveApi.getLiveOrderList(start.get(), 30))
                .flatMap(response -> livePageFlow(finish, start, response))
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> isLivesFinished(finish, start))
                .subscribe(result -> {
                }, e -> onLivesError(finish, e));
    }

    /**
     * Runs after each page completes; returning true stops the repeat and notifies the listener
     * once. It is not reached when the chain errors, so no callback fires then.
     */
    private boolean isLivesFinished(AtomicBoolean finish, AtomicInteger start) {
        if (finish.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedLives: refresh data finish. " + "pages count is [%d]",
                        start.get()));
            }
            if (null != listener) {
                listener.onLivesRefreshed();
            }
            return true;
        }
        return false;
    }

    private ObservableSource<?> livePageFlow(AtomicBoolean finish, AtomicInteger start, Observable<? extends Response> ob) {
        return ob.flatMap(response -> {
            if (response.isSuccess()) {
                LiveOrderList listPage = (LiveOrderList) response.getData();
                // A missing page or list ends paging without touching start.
                if (null == listPage || listPage.getList() == null) {
                    finish.set(true);
                } else {
                    for (LiveOrder liveOrder : listPage.getList()) {
                        // Orders with an empty program id are only logged.
                        if (!TextUtils.isEmpty(liveOrder.getProgramId())) {
                            String programId = liveOrder.getProgramId();
                            if (!programIds.contains(programId)) {
                                programIds.add(programId);
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG,
                                            String.format("getPurchasedLives: add programId [%s] of " + "live",
                                                    programId));
                                }
                            }
                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG, String.format("getPurchasedLives: programId of live [%s] is null",
                                        liveOrder));
                            }
                        }
                    }
                    // Paging stops when getTotal() is below the page size of 30; otherwise start
                    // grows by one. Example: a total of 12 finishes after page 1.
                    finish.set(listPage.getTotal() < 30);
                    if (!finish.get()) {
                        start.addAndGet(1);
                    }
                }
            } else {
                // An unsuccessful response stops paging and zeros lastRefreshTime so the next
                // refreshPurchasedCacheIfNeeded retries.
                finish.set(true);
                lastRefreshTime = 0;
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedLives: refresh data of page [%d]", start.get()));
            }
            // The response is re-emitted only so the page completes and repeatUntil is consulted;
            // the subscriber ignores the value.
            return Observable.just(response);
        });
    }

    private void onLivesError(AtomicBoolean finish, Throwable e) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedLives: throw ->{%s}", e.getMessage()));
        }
        // Setting finish has no effect on the chain here, which has already ended with this error;
        // lastRefreshTime is zeroed so a later refresh is allowed.
        finish.set(true);
        lastRefreshTime = 0;
    }

    private void fetchPurchasedSongs() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedSongs: ");
        }
        AtomicBoolean finish = new AtomicBoolean(false);
        AtomicInteger start = new AtomicInteger(1);
        RxUtil.disposeIfActive(songsDisposable);
        // Same paging pattern as the live orders, with 30 purchased songs per page.
        songsDisposable = Observable.fromCallable(() -> MusicApi.getPurchasedSongsV2(start.get(), 30))
                .flatMap(response -> songPageFlow(finish, start, response))
                .observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> isSongsFinished(finish, start))
                .subscribe(result -> {
                }, e -> onSongsError(finish, e));
    }

    private void fetchPurchasedMvs() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPurchasedMvs: ");
        }
        AtomicBoolean finish = new AtomicBoolean(false);
        AtomicInteger start = new AtomicInteger(1);
        RxUtil.disposeIfActive(mvsDisposable);
        // Purchased MVs are paged 10 at a time, a smaller page than the songs and lives.
        mvsDisposable = Observable.fromCallable(() -> AccompanimentApi.getPurchasedMvList(start.get(), 10)).flatMap(response -> mvPageFlow(finish, start, response)).observeOn(KGSchedulers.io())
                .subscribeOn(KGSchedulers.io())
                .repeatUntil(() -> isMvsFinished(finish, start))
                .subscribe(result -> {
                }, e -> onMvsError(finish, e));
    }

    /**
     * Called after each MV page; true ends the repeat and fires onMvsRefreshed once.
     */
    private boolean isMvsFinished(AtomicBoolean finish, AtomicInteger start) {
        if (finish.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedMvs: refresh data finish. " + "pages count is [%d]",
                        start.get()));
            }
            if (null != listener) {
                listener.onMvsRefreshed();
            }
            return true;
        }
        return false;
    }

    private void onMvsError(AtomicBoolean finish, Throwable e) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedMvs: throw ->{%s}", e.getMessage()));
        }
        finish.set(true);
        lastRefreshTime = 0;
    }

    /**
     * Called after each song page; true ends the repeat and fires onSongsRefreshed once.
     */
    private boolean isSongsFinished(AtomicBoolean finish, AtomicInteger start) {
        if (finish.get()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedSongs: refresh data finish. " + "pages count is [%d]",
                        start.get()));
            }
            if (null != listener) {
                listener.onSongsRefreshed();
            }
            return true;
        }
        return false;
    }

    private void onSongsError(AtomicBoolean finish, Throwable e) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("getPurchasedSongs: throw ->{%s}", e.getMessage()));
        }
        finish.set(true);
        lastRefreshTime = 0;
    }

    /**
     * Adds each purchased MV's own id to mvIds and decides from the page size whether to fetch
     * another page.
     */
    private ObservableSource<?> mvPageFlow(AtomicBoolean finish, AtomicInteger start, Observable<? extends Response> ob) {
        return ob.flatMap(response -> {
            if (response.isSuccess()) {
                MvList listPage = (MvList) response.getData();
                if (null == listPage || listPage.getList() == null) {
                    finish.set(true);
                } else {
                    for (Mv mv : listPage.getList()) {
                        if (!TextUtils.isEmpty(mv.getMvId())) {
                            String mvId = mv.getMvId();
                            if (!mvIds.contains(mvId)) {
                                mvIds.add(mvId);
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG,
                                            String.format("getPurchasedMvs: add mvId [%s]", mvId));
                                }
                            }
                        }
                    }
                    // Example: 10 items means the page was full, so start becomes 2 and another
                    // page is requested; 3 items ends paging. An exact multiple of 10 costs one
                    // extra request, whose smaller page ends it.
                    finish.set(listPage.getListSize() < 10);
                    if (!finish.get()) {
                        start.addAndGet(1);
                    }
                }
            } else {
                finish.set(true);
                lastRefreshTime = 0;
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedMvs: refresh data of page [%d]", start.get()));
            }
            return Observable.just(response);
        });
    }

    /**
     * Collects the MV id attached to each purchased song, so buying a song marks its MV as
     * purchased.
     */
    private ObservableSource<?> songPageFlow(AtomicBoolean finish, AtomicInteger start, Observable<? extends Response> ob) {
        return ob.flatMap(response -> {
            if (response.isSuccess()) {
                SongList listPage = (SongList) response.getData();
                if (null == listPage || listPage.getList() == null) {
                    finish.set(true);
                } else {
                    for (Song song : listPage.getList()) {
                        // Songs without an MV id are only logged.
                        if (!TextUtils.isEmpty(song.getMvId())) {
                            String mvId = song.getMvId();
                            if (!mvIds.contains(mvId)) {
                                mvIds.add(mvId);
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG,
                                            String.format("getPurchasedSongs: add mvId [%s] of " + "song [%s]",
                                                    mvId,
                                                    song.getSongName()));
                                }
                            }

                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG,
                                        String.format("getPurchasedSongs: mvId of song [%s] is null",
                                                song.getSongName()));
                            }
                        }
                    }
                    // Uses the returned item count: 30 items requests page start + 1, while 7
                    // items ends paging.
                    finish.set(listPage.getListSize() < 30);
                    if (!finish.get()) {
                        start.addAndGet(1);
                    }
                }
            } else {
                finish.set(true);
                lastRefreshTime = 0;
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("getPurchasedSongs: refresh data of page [%d]", start.get()));
            }
            return Observable.just(response);
        });
    }

    /**
     * Callbacks arrive on the IO scheduler threads, not the main thread; onAlbumsRefreshed fires
     * once for each album whose track pages run out.
     */
    public interface PurchasedCacheListener {
        void onSongsRefreshed();

        void onAlbumsRefreshed();

        void onLivesRefreshed();

        void onMvsRefreshed();
    }

    /**
     * Runs on the album HandlerThread and drives two message kinds: MSG_ALBUM_LIST pages the
     * purchased-album list, MSG_ALBUM_INFO pages one album's tracks. Each message starts a request
     * whose response, handled on an IO thread, posts the next message, so paging continues until a
     * page comes back empty.
     */
    class GetInfoHandler extends Handler {
        /**
         * Used as the page size for both album-list and album-track requests.
         */
        private static final int PAGE_SIZE = 20;
        private static final int MSG_ALBUM_LIST = 0x71;
        private static final int MSG_ALBUM_INFO = 0x72;


        /**
         * Next album-list page to request; post-incremented each time a list request is sent.
         */
        private int page;
        /**
         * Album id to the next track page to request; an album is in it only while its tracks are
         * still being paged.
         */
        private Map<String, Integer> albumPageCounts;

        GetInfoHandler(Looper looper) {
            super(looper);
        }

        public void dispose() {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "GetInfoHandler: dispose");
            }
            // Removing every queued message stops further list and track pages from being
            // requested by this handler.
            removeCallbacksAndMessages(null);
            albumPageCounts.clear();
            albumPageCounts = null;
        }

        public void start() {
            // Resets paging to page 1 with a fresh map, then queues the first album-list request.
            page = 1;
            albumPageCounts = new ConcurrentHashMap<>();
            int messageWhat = MSG_ALBUM_LIST;
            sendEmptyMessage(messageWhat);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ALBUM_LIST:
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG,
                                String.format("GetInfoHandler: TAG_GET_ALBUM_LIST page=[%d]", page));
                    }
                    // page++ advances the counter when the request is sent, so the next
                    // MSG_ALBUM_LIST asks for the following page.
                    MusicApi.getPurchasedAlbumsV2(page++, PAGE_SIZE)
                            .subscribeOn(KGSchedulers.io())
                            .observeOn(KGSchedulers.io())
                            .subscribe(response -> handleAlbumListResponse(response),
                                    e -> onAlbumListError(e));
                    break;
                case MSG_ALBUM_INFO:
                    // obj carries the album id placed there by obtainMessage.
                    String msgAlbumId = msg.obj.toString();
                    // The track page comes from albumPageCounts, which handleAlbumListResponse
                    // sets to 1 before the first info message is sent.
                    MusicApi.getAlbumInfo(msgAlbumId,
                            albumPageCounts.get(msgAlbumId),
                                    PAGE_SIZE)
                            .subscribeOn(KGSchedulers.io())
                            .observeOn(KGSchedulers.io())
                            .subscribe(response -> handleAlbumInfoResponse(msgAlbumId, response),
                                    e -> onAlbumInfoError(e));
                    break;
                default:
                    break;
            }

        }

        private void handleAlbumListResponse(Response response) {
            if (response.isSuccess()) {
                AlbumList albumList = (AlbumList) response.getData();
                // A null or empty album list ends list paging, because no further MSG_ALBUM_LIST
                // is posted.
                if (albumList != null && albumList.getListSize() > 0) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_LIST list " + "size = [%d]"
                                , albumList.getListSize()));
                    }

                    for (Album album : albumList.getList()) {
                        // An album whose ids are already cached has them copied into mvIds and
                        // gets no track requests.
                        if (albumMvIds.containsKey(album.getAlbumId())) {
                            for (String mvId : albumMvIds.get(album.getAlbumId())) {
                                if (!mvIds.contains(mvId)) {
                                    mvIds.add(mvId);
                                    if (KGLog.DEBUG) {
                                        KGLog.d(TAG, String.format("GetInfoHandler: add " + "mvId [%s] in " + "album "
                                                        + "[%s]",
                                                mvId, album.getAlbumId()));
                                    }
                                }
                            }
                        } else if (!albumPageCounts.containsKey(album.getAlbumId())) {
                            // A new album gets an empty id list and page 1, and its first track
                            // page is requested 100 ms later.
                            albumMvIds.put(album.getAlbumId(), new ArrayList<>());
                            albumPageCounts.put(album.getAlbumId(), 1);
                            sendMessageDelayed(obtainMessage(MSG_ALBUM_INFO, album.getAlbumId()), 100L);
                        }
                    }
                    // The next list page is queued whether or not track paging for this page's
                    // albums has finished; the looper handles both kinds of message one at a time.
                    sendEmptyMessageDelayed(MSG_ALBUM_LIST, 100L);
                }
            } else {
                // A failed list page stops list paging and zeros lastRefreshTime so the next
                // refreshPurchasedCacheIfNeeded retries.
                lastRefreshTime = 0;
                if (KGLog.DEBUG) {
                    KGLog.d(TAG,
                            String.format("GetInfoHandler: " + "getPurchasedAlbumListV2 fail! [%s][%s]",
                                    response.getCode(), response.getMsg()));
                }
            }

        }

        private void onAlbumListError(Throwable e) {
            lastRefreshTime = 0;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("GetInfoHandler: getPurchasedAlbumListV2 " + "error! [%s]",
                        e.getMessage()));
            }

        }

        private void handleAlbumInfoResponse(String msgAlbumId,
                                             Response response) {
            if (response.isSuccess()) {
                AlbumInfo albumInfo = (AlbumInfo) response.getData();
                // A null or empty page means every track page of this album has been read.
                if (albumInfo != null && albumInfo.getListSize() > 0) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG,
                                String.format("GetInfoHandler: TAG_GET_ALBUM_INFO " +
                                                "albumId=[%s] " +
                                                "page=[%d] " +
                                                "albumCount = [%d]" +
                                                " count=[%d]",
                                        albumInfo.getAlbumId(),
                                        albumPageCounts.get(albumInfo.getAlbumId()),
                                        albumPageCounts.size(),
                                        albumInfo.getListSize()));
                    }
                    for (Song song : albumInfo.getList()) {
                        // Tracks without an MV id are only logged and are not cached for the
                        // album.
                        if (!TextUtils.isEmpty(song.getMvId())) {
                            String mvId = song.getMvId();
                            if (!mvIds.contains(mvId)) {
                                mvIds.add(mvId);
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG,
                                            String.format("GetInfoHandler: add mvId [%s]" + " of " + "song [%s]",
                                                    mvId,
                                                    song.getSongName()));
                                }
                            }
                            // cache mvId
                            if (!albumMvIds.get(albumInfo.getAlbumId()).contains(mvId)) {
                                albumMvIds.get(albumInfo.getAlbumId())
                                        .add(mvId);
                            }

                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG,
                                        String.format("GetInfoHandler: mvId of song [%s] is " + "null",
                                                song.getSongName()));
                            }
                        }
                    }
                    // Example: page 1 returns 20 tracks, so the page becomes 2 and another request
                    // is queued; when a later page comes back empty, the else branch closes the
                    // album.
                    int page = albumPageCounts.get(albumInfo.getAlbumId()) + 1;
                    albumPageCounts.put(albumInfo.getAlbumId(), page);
                    sendMessageDelayed(obtainMessage(MSG_ALBUM_INFO, albumInfo.getAlbumId()), 100L);

                } else {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG,
                                String.format("GetInfoHandler: all data of album [%s] has " + "fetched. remove " + "cache"
                                        , msgAlbumId));
                    }
                    // The album leaves albumPageCounts, but its albumMvIds entry stays for reuse,
                    // and the listener hears about this album only.
                    albumPageCounts.remove(msgAlbumId);
                    if (null != PurchasedCacheManager.this.listener) {
                        PurchasedCacheManager.this.listener.onAlbumsRefreshed();
                    }
                }
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("GetInfoHandler: TAG_GET_ALBUM_INFO error! " + "code " + "= [%s]",
                            response.getCode()));
                }

                lastRefreshTime = 0;
                // For this code the same page is requested again after 250 ms and its page number
                // is unchanged; any other failure code drops the album from albumPageCounts,
                // ending its paging while its albumMvIds entry stays.
                if (response.getCode() == 200010) {
                    sendMessageDelayed(obtainMessage(MSG_ALBUM_INFO, msgAlbumId), 250L);
                } else {
                    albumPageCounts.remove(msgAlbumId);
                }
            }

        }

        /**
         * A thrown error only zeros lastRefreshTime; the album remains in albumPageCounts and no
         * further track page is requested for it.
         */
        private void onAlbumInfoError(Throwable e) {
            lastRefreshTime = 0;
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("GetInfoHandler: getAlbumInfoList " + "error! [%s]"
                        , e.getMessage()));
            }
        }
    }


}
