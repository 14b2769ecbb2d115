/*
 * Loads long song lists (first-publish lists, singers, albums, playlists, top charts and lists of
 * song ids) by splitting them into pages and requesting up to PAGE_SIZE pages at a time. Each
 * public load method cancels whatever load is running and creates a fresh shared
 * CompositeDisposable. For paged sources it then requests page 1 only to read the total. A private
 * fetch method builds one observable per page of the current batch, merges the results in page
 * order, reports the batch, and calls itself for the next batch one second later. All
 * subscriptions share the one composite, so cancel() or any new load stops the whole chain.
 */
package app.mv.player;

import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.network2.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import player.listener.SongListCallback;
import qs.log.Logger;
import retrofit2.Call;
import app.player.MusicPlayer;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util2.JsonUtils;
import app.util2.RequestManager;

/**
 * 音乐播放器请求工具类
 * - 负责歌曲列表的分页请求
 * - 按批次并发请求，每批之间间隔 1 秒
 * - 使用 RequestManager 执行每批的并发请求
 */

public class MusicPlayerRequestUtils{
    
    /**
     * Created lazily on the first getInstance call and reused afterwards, so every caller shares
     * one disposables field and therefore one active load.
     */
    private static  MusicPlayerRequestUtils instance;
    /**
     * Holds every subscription of the load in progress: the first-page request, each batch request
     * and each one-second timer. It is null between loads and replaced by each public load method.
     */
    private CompositeDisposable disposables;
    /**
     * Also the length of each batch's observables array and the divisor that turns a zero-based
     * page index into an array slot.
     */
    public static final int PAGE_SIZE = 90; // 每批并发请求的页数
    /**
     * The pending playlist request of loadImageTextSongs; a new call cancels the previous one
     * before starting.
     */
    private static Call<BaseResponseModel> currentCall;


    public static MusicPlayerRequestUtils getInstance(){
        if (instance ==null){
            instance = new MusicPlayerRequestUtils();
        }
        return instance;
    }

    /**
     * 取消当前所有请求
     */
    public void cancel() {
        // Disposing stops in-flight page requests and any pending timer for the next batch.
        // Clearing the field makes the next load build a new composite, since a disposed composite
        // immediately disposes anything later added to it.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    // ==================== 分页请求 ====================
    /**
     * 获取首发歌曲列表
     * @param id 首发歌曲列表ID
     * @param callback 回调
     */
    public void loadFirstPublishSongs(String id, SongListCallback callback) {
        // Starting a load stops any other load on this singleton, so only one list is loaded at a
        // time.
        cancel();
        disposables = new CompositeDisposable();
        // The local copy keeps a target for the add at the end of this method even if the callback
        // has already run cancel() and set the field to null.
        CompositeDisposable composite = disposables;
        // Page 1 with 20 items is requested to learn the total. When paging is needed, page 1 is
        // fetched again inside the first batch, and this list is not passed on.
        Disposable disposable = KgApi.getFirstPublishSongsPaged(1, 20,
                Integer.valueOf(id), new ApiCallback<SongList>() {
                    @Override
                    public void onSuccess(SongList songList) {
                        // With 20 or fewer songs the first page already holds them all and is
                        // delivered as the single, final batch 1. Otherwise batched fetching
                        // starts at batch 1 with the same id and total.
                        int totalAllCount = songList.total;

                        // 判断是否需要分页请求
                        if (totalAllCount > 20) {
                            fetchFirstPublishPages(1, id, totalAllCount, callback);
                        } else {
                            callback.onSongsLoaded(1, true, songList.list);
                            cancel();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // Errors from the first request reach the callback with the code and
                        // message as received, then the composite is disposed.
                        callback.onFailed(errorCode, message);
                        cancel();
                    }
                });
        // Registering the first-page request lets cancel() abort it while it is still pending.
        composite.add(disposable);
    }

    /**
     * 分批请求首发歌曲列表
     * @param startPageNumber 当前批次（从1开始）
     * @param id 首发歌曲列表ID
     * @param totalAllCount 总个数
     * @param callback 回调
     */
    private void fetchFirstPublishPages(int startPageNumber, String id, int totalAllCount, SongListCallback callback) {
        int totalNumber = (int) Math.ceil((double) totalAllCount / 20); // 计算总页数
        int numberCount = (int) Math.ceil((double) totalNumber / PAGE_SIZE); // 计算总批数
        // Worked example with 2000 songs: 100 pages of 20, so numberCount is 2. Batch 1 asks for
        // 90 pages; batch 2 is last and asks for 100 % 90 = 10. An exact multiple such as 180
        // pages gives a full last batch of 90.
        int currentBatchCount = startPageNumber != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                totalNumber % PAGE_SIZE == 0 ? PAGE_SIZE : totalNumber % PAGE_SIZE; // 最后一批请求剩余页数
        Logger.debug("MusicPlayerRequestUtils=====getFirstPublishSongList===allPages==="+  totalNumber +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ startPageNumber);
        Observable[] observables = new Observable[currentBatchCount];
        ConcurrentHashMap<Integer, List<Song>> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        CopyOnWriteArrayList<Song> copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        // 本批起始页下标
        int startNumber = (startPageNumber - 1) * PAGE_SIZE;
        // Page numbers are one-based while j is zero-based. Batch 2 of the example requests pages
        // 91 to 100 into slots 90 % 90 = 0 through 99 % 90 = 9, which fills the array exactly.
        for (int j = startNumber; j <  startNumber + currentBatchCount; j++) {
            // Each page request subscribes on the io scheduler, so responses can come back on
            // different threads and in any order. That is why the results go into concurrent
            // collections.
            observables[j % PAGE_SIZE] = UltimateSongApi.getFirstPublishSongList( j + 1, 20, Integer.valueOf(id) )
                    .subscribeOn(Schedulers.io());
        }

        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {

            @Override
            public void onNext(SongList songList) {
                // Results are keyed by the page number the response itself reports, not by the
                // request slot. A repeated page number overwrites the earlier list.
                integerListConcurrentHashMap.put(songList.page, songList.list);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error("错误：" + e.getMessage());
                // Any failing page fails the whole batch with code -100. cancel() then disposes
                // the other requests and any timer, so no later batch starts.
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                // Sorting the page numbers restores page order whatever the arrival order. The
                // subtracting comparator cannot overflow because page numbers are small positive
                // ints.
                ArrayList<Integer> keys = new ArrayList<>(integerListConcurrentHashMap.keySet());
                Collections.sort(keys, (key1, key2) -> key1 - key2);
                for (Integer key : keys) {
                    copyOnWriteArrayList.addAll(integerListConcurrentHashMap.get(key));
                }
                // The first argument is the batch number, not a page number, and the list holds
                // only this batch's songs. The flag is true only for the last batch.
                callback.onSongsLoaded(startPageNumber, startPageNumber == numberCount,
                        copyOnWriteArrayList);
                if (startPageNumber < numberCount) {
                    // The one-second timer spaces the batches apart. Its disposable joins the
                    // composite, so cancel() can stop the next batch before it starts.
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe(times -> {
                        fetchFirstPublishPages(startPageNumber + 1, id, totalAllCount, callback);
                    }));
                } else {
                    // After the last batch the composite is disposed and cleared, ending the load.
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering each request's disposable here is what lets cancel() stop requests
                // still in flight.
                disposables.add(d);
            }
        });
    }

    /**
     * 获取歌手所有歌曲（最多 5000 首）
     * @param id 歌手ID
     * @param callback 回调
     */
    public void loadSingerSongs(String id, SongListCallback callback) {
        cancel();
        disposables = new CompositeDisposable();
        CompositeDisposable composite = disposables;
        // Page 1 of 50 songs serves only to read the total, as with the first-publish list.
        Disposable disposable = KgApi.getSingerSongList(id, 1, 50,
                new ApiCallback<SongList>() {
                    @Override
                    public void onSuccess(SongList songList) {
                        int totalAllCount = songList.total;
                        // 判断是否需要分页请求
                        if (totalAllCount > 50) {
                            // Capping the total at 5000 limits the load to 100 pages of 50: batch
                            // 1 with 90 pages and batch 2 with 10.
                            fetchSingerSongPages(1, id, Math.min(totalAllCount,
                                    5000), callback);
                        } else {
                            callback.onSongsLoaded(1, true, songList.list);
                            cancel();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        callback.onFailed(errorCode, message);
                        cancel();
                    }
                });
        composite.add(disposable);
    }

    /**
     * 分批请求歌手所有歌曲
     * @param startPageNumber 当前批次（从1开始）
     * @param id 歌手ID
     * @param totalAllCount 总个数
     * @param callback 回调
     */
    private void fetchSingerSongPages(int startPageNumber, String id, int totalAllCount, SongListCallback callback) {
        // Same batching as the first-publish pages but with 50 songs per page. For example, 3000
        // songs give 60 pages, a single batch, and currentBatchCount = 60 % 90 = 60.
        int totalNumber = (int) Math.ceil((double) totalAllCount / 50); // 计算总页数
        int numberCount = (int) Math.ceil((double) totalNumber / PAGE_SIZE); // 计算总批数
        int currentBatchCount = startPageNumber != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                totalNumber % PAGE_SIZE == 0 ? PAGE_SIZE : totalNumber % PAGE_SIZE; // 最后一批请求剩余页数
        Logger.debug("MusicPlayerRequestUtils=====getSingerSongList===allPages==="+  totalNumber +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ startPageNumber);
        Observable[] observables = new Observable[currentBatchCount];
        ConcurrentHashMap<Integer, List<Song>> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        CopyOnWriteArrayList<Song> copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        // 本批起始页下标
        int startNumber = (startPageNumber - 1) * PAGE_SIZE;
        for (int j = startNumber; j <  startNumber + currentBatchCount; j++) {
            // This source takes id, page number and page size, in that order.
            observables[j % PAGE_SIZE] = UltimateSongApi.getSingerSongList( id, j + 1, 50 )
                    .subscribeOn(Schedulers.io());
        }

        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {

            @Override
            public void onNext(SongList songList) {
                integerListConcurrentHashMap.put(songList.page, songList.list);
            }

            @Override
            public void onError(Throwable e) {
                // A failed page reports -100 and stops the chain, like the other fetch methods,
                // but nothing is logged here.
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> keys = new ArrayList<>(integerListConcurrentHashMap.keySet());
                Collections.sort(keys, (key1, key2) -> key1 - key2);
                for (Integer key : keys) {
                    copyOnWriteArrayList.addAll(integerListConcurrentHashMap.get(key));
                }
                // Each call delivers only this batch's songs, with the batch number and a
                // last-batch flag.
                callback.onSongsLoaded(startPageNumber, startPageNumber == numberCount,
                        copyOnWriteArrayList);
                if (startPageNumber < numberCount) {
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe(times -> {
                        fetchSingerSongPages(startPageNumber + 1, id, totalAllCount, callback);
                    }));
                } else {
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * 获取专辑信息列表
     * @param id 专辑信息列表ID
     * @param theme 回调
     */
    public void loadAlbumInfos(String id, SongListCallback theme) {
        // The parameter named theme is the callback that receives the entries or the failure.
        cancel();
        disposables = new CompositeDisposable();
        CompositeDisposable composite = disposables;
        // Page 1 of 20 entries is used for the total; AlbumInfo carries total, page and list, read
        // the same way as SongList.
        Disposable disposable = KgApi.getAlbumInfo(id,1, 20,
                new ApiCallback<AlbumInfo>() {
                    @Override
                    public void onSuccess(AlbumInfo albumInfo) {
                        int totalAll = albumInfo.total;

                        // 判断是否需要分页请求
                        if (totalAll > 20) {
                            // Paging here has no upper cap on the total, unlike the singer list.
                            fetchAlbumInfoPages(1, id, totalAll, theme);
                        } else {
                            theme.onSongsLoaded(1, true, albumInfo.list);
                           cancel();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                       theme.onFailed(errorCode,message);
                       cancel();
                    }
                });
        composite.add(disposable);
    }

    /**
     * 分批请求专辑信息列表
     * @param startPageNumber 当前批次（从1开始）
     * @param id 专辑信息列表ID
     * @param totalAllCount 总个数
     * @param callback 回调
     */
    private void fetchAlbumInfoPages(int startPageNumber, String id, int totalAllCount, SongListCallback callback) {
        int totalNumber = (int) Math.ceil((double) totalAllCount / 20); // 计算总页数
        int numberCount = (int) Math.ceil((double) totalNumber / PAGE_SIZE); // 计算总批数
        int currentBatchCount = startPageNumber != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                totalNumber % PAGE_SIZE == 0 ? PAGE_SIZE : totalNumber % PAGE_SIZE; // 最后一批请求剩余页数
        Logger.debug("MusicPlayerRequestUtils=====getAlbumInfoList===allPages==="+  totalNumber +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ startPageNumber);
        Observable[] observables = new Observable[currentBatchCount];
        // Raw List types are used, so the callback receives whatever AlbumInfo.list holds, without
        // a declared element type.
        ConcurrentHashMap<Integer, List> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        // 本批起始页下标
        int startNumber = (startPageNumber - 1) * PAGE_SIZE;
        for (int j = startNumber; j <  startNumber + currentBatchCount; j++) {
            // Arguments are id, page number and page size; each request runs on the io scheduler.
            observables[j % PAGE_SIZE] = UltimateSongApi.getAlbumInfoList(id, j + 1, 20 ).subscribeOn(Schedulers.io());
        }

        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<AlbumInfo>() {

            @Override
            public void onNext(AlbumInfo albumInfo) {
                // Lists are keyed by the page each AlbumInfo reports, and are then merged in
                // ascending page order on completion.
                integerListConcurrentHashMap.put(albumInfo.page, albumInfo.list);
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("MusicPlayerRequestUtils=====getAlbumInfoList===onError==="+  e.getMessage() );
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> keys = new ArrayList<>(integerListConcurrentHashMap.keySet());
                Collections.sort(keys, (key1, key2) -> key1 - key2);
                for (Integer key : keys) {
                    copyOnWriteArrayList.addAll(integerListConcurrentHashMap.get(key));
                }
                callback.onSongsLoaded(startPageNumber, startPageNumber == numberCount,
                        copyOnWriteArrayList);
                if (startPageNumber < numberCount) {
                    // The next batch starts one second after this one is delivered, unless
                    // cancel() runs first.
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe(times -> {
                        fetchAlbumInfoPages(startPageNumber + 1, id, totalAllCount, callback);
                    }));
                } else {
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * 按传入的 id 每 30 个一组批量查询歌曲，结果按传入的 id 顺序返回
     * @param currentPage      当前批次（从1开始）
     * @param listIds          歌曲 id 列表
     * @param callback         回调
     */
    public void fetchSongsByIds(int currentPage, List<String> listIds, SongListCallback callback) {
        // Each call cancels first, including the timer-driven call for the next batch. The timer
        // that triggered it is disposed with the old composite, and a fresh composite takes over.
        cancel();
        disposables = new CompositeDisposable();
        // Ids are grouped 30 per request. For example, 65 ids give 3 groups of 30, 30 and 5.
        int allPages = (int) Math.ceil((double) listIds.size() / 30); // 计算总组数
        // An empty id list ends at once, with an empty, final result for the given batch number.
        if (allPages == 0) {
            callback.onSongsLoaded(currentPage, true, new ArrayList<>());
            cancel();
            return;
        }
        // Groups are batched the same way as pages elsewhere. 200 groups (6000 ids) make 3 batches
        // of 90, 90 and 20.
        int numberCount = (int) Math.ceil((double) allPages / PAGE_SIZE); // 计算总批数
        int currentBatchCount = currentPage != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                allPages % PAGE_SIZE == 0 ? PAGE_SIZE : allPages % PAGE_SIZE; // 最后一批请求剩余组数
        Logger.debug("MusicPlayerRequestUtils=====getSongListByIds===allPages==="+  allPages +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ currentPage);
        Observable[] observables = new Observable[currentBatchCount];
        CopyOnWriteArrayList<Song> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        ConcurrentHashMap<String, Song> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        // 本批起始组下标
        int startNumber = (currentPage - 1) * PAGE_SIZE;
        // 并发请求本批各组
        for (int index = startNumber; index < startNumber + currentBatchCount; index++) {
            // The end index is clamped to the list size, so the last group may be short. For 65
            // ids, group 2 covers indexes 60 to 64.
            String[] ids = listIds.subList(index * 30,
                    Math.min((index + 1) * 30, listIds.size()))
                    .toArray(new String[0]);
            // Group index modulo PAGE_SIZE gives the slot within this batch's array, starting at 0
            // for each batch.
            observables[index % PAGE_SIZE] =
                    UltimateSongApi.getBatchQuerySongInfoList(ids).subscribeOn(Schedulers.io());
        }
        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {

            @Override
            public void onNext(SongList songList) {
                // Empty or missing responses contribute nothing. Songs are keyed by songId, so an
                // id repeated in the input yields one song.
                if (songList != null && songList.list != null && songList.list.size() > 0) {
                    for (Song song : songList.list) {
                        integerListConcurrentHashMap.put(song.songId, song);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug("MusicPlayerRequestUtils=====getSongListByIds===onError==="+  e.getMessage() );
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                // 按传入的 id 顺序排序
                ArrayList<Map.Entry<String, Song>> entries = new ArrayList<>(integerListConcurrentHashMap.entrySet());
                // Sorting by each song's first position in listIds restores input order. A song
                // whose songId is absent from listIds gets -1 and sorts first. indexOf scans the
                // whole id list on every comparison.
                Collections.sort(entries, (o1, o2) -> {
                    return listIds.indexOf(o1.getValue().songId) - listIds.indexOf(o2.getValue().songId);
                });
                for (Map.Entry<String, Song> entry : entries) {
                    copyOnWriteArrayList.add(entry.getValue());
                }
                Logger.debug("MusicPlayerRequestUtils=====getSongListByIds===onSuccess==="+  copyOnWriteArrayList.size() );
                // currentPage is the batch number, and the list holds only this batch's songs in
                // input order.
                callback.onSongsLoaded(currentPage, currentPage == numberCount,
                        copyOnWriteArrayList);
                if (currentPage < numberCount) {
                    // The next batch gets the same full id list; fetchSongsByIds recomputes the
                    // groups from the new batch number.
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe((times) -> {
                            fetchSongsByIds(currentPage + 1, listIds, callback);
                    }));
                } else {
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * 获取列表中的歌曲 id，并在未播放时按这些 id 请求歌曲并交给播放器
     * @param playlistId 列表Id
     *
     */
    public void loadImageTextSongs(String title, String playlistId, int isOpenPlayer, String source, boolean isPlaying) {

        // 取消请求
        if (currentCall != null) {
            // Cancelling the previous playlist call leaves only the latest request's ids in use.
            currentCall.cancel();
        }

        // Ids are collected in the order of the returned entries, which fetchSongsByIds then
        // preserves.
        List<String> listIds = new ArrayList<>();
        // Requests the playlist's entries with the arguments 0 and 500.
        currentCall = ApiClient.getInstance().createService(ApiService.class).getPlaylistList(playlistId, 0, 500);
        currentCall.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String requestUrl, BaseResponseModel httpBean) {
                // The response data is parsed as a list of ResponseImageTextModel, and only each
                // entry's id is used.
                List<ResponseImageTextModel> responseImageTextModelList = JsonUtils.fromJsonList(ResponseImageTextModel.class, httpBean.getData());
                for (int i = 0; i < responseImageTextModelList.size(); i++) {
                    listIds.add(responseImageTextModelList.get(i).getId());
                }
                // When the player is already playing, the ids are fetched but no songs are
                // requested and nothing reaches the player.
                if (!MusicPlayer.isPlaying()) { // 未在播放时才请求歌曲并播放
                    // fetchSongsByIds cancels any load in progress through the shared composite.
                    // The callback built by MusicPlayer then receives the songs batch by batch,
                    // starting at batch 1.
                    fetchSongsByIds(1, listIds,
                            MusicPlayer.createSongListCallback(title, playlistId, isOpenPlayer, source, isPlaying, "", new ArrayList<>()));

                }

                if (currentCall != null) {
                    currentCall.cancel();
                }
            }

            @Override
            protected void onError(String requestUrl, int code, String errorMessage) {
                if (currentCall != null) {
                    currentCall.cancel();
                }
            }
        });
    }

    

    /**
     * 获取歌单歌曲
     * @param playlistId 歌单Id
     * @param callback 回调
     *
     */
    public void loadPlaylistSongs(String playlistId, SongListCallback callback) {

        cancel();
        disposables = new CompositeDisposable();
        CompositeDisposable composite = disposables;
        // Page 1 of 50 songs is requested for the total only; the playlist id goes first here.
        Disposable disposable = KgApi.getSongList(playlistId,1, 50,
                new ApiCallback<SongList>() {
                    @Override
                    public void onSuccess(SongList songList) {

                        int totalAllCount = songList.total;
                        // 判断是否需要分页请求
                        if (totalAllCount > 50) {
                            // No cap applies to the playlist total, so every page reported by the
                            // total is fetched.
                            fetchPlaylistSongPages(1, playlistId, totalAllCount, callback);
                        } else {
                            callback.onSongsLoaded(1, true, songList.list);
                            cancel();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        callback.onFailed(errorCode, message);
                        cancel();
                    }
                });
        composite.add(disposable);
    }

    /**
     * 分批请求歌单歌曲
     * @param startPageNumber 当前批次（从1开始）
     * @param id 歌单ID
     * @param totalAllCount 总个数
     * @param callback 回调
     */
    private void fetchPlaylistSongPages(int startPageNumber, String id, int totalAllCount, SongListCallback callback) {
        // For example, 4500 songs give 90 pages, which is exactly one full batch of 90; the 90 %
        // 90 == 0 branch keeps it at 90 rather than 0.
        int totalNumber = (int) Math.ceil((double) totalAllCount / 50); // 计算总页数
        int numberCount = (int) Math.ceil((double) totalNumber / PAGE_SIZE); // 计算总批数
        int currentBatchCount = startPageNumber != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                totalNumber % PAGE_SIZE == 0 ? PAGE_SIZE : totalNumber % PAGE_SIZE; // 最后一批请求剩余页数
        Logger.debug("MusicPlayerRequestUtils=====getSongListByPlaylist===allPages==="+  totalNumber +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ startPageNumber);
        Observable[] observables = new Observable[currentBatchCount];
        ConcurrentHashMap<Integer, List<Song>> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        CopyOnWriteArrayList<Song> copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        // 本批起始页下标
        int startNumber = (startPageNumber - 1) * PAGE_SIZE;
        for (int j = startNumber; j <  startNumber + currentBatchCount; j++) {
            // Arguments are playlist id, one-based page number and page size 50.
            observables[j % PAGE_SIZE] = UltimateSongApi.getSongList( id, j + 1, 50 )
                    .subscribeOn(Schedulers.io());
        }

        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList >() {

            @Override
            public void onNext(SongList songList ) {
                // A repeated page number replaces the earlier list for that page.
                integerListConcurrentHashMap.put(songList.page, songList.list);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error("错误：" + e.getMessage());
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> keys = new ArrayList<>(integerListConcurrentHashMap.keySet());
                Collections.sort(keys, (key1, key2) -> key1 - key2);
                for (Integer key : keys) {
                    copyOnWriteArrayList.addAll(integerListConcurrentHashMap.get(key));
                }
                callback.onSongsLoaded(startPageNumber, startPageNumber == numberCount,
                        copyOnWriteArrayList);
                if (startPageNumber < numberCount) {
                    // The next batch recomputes its page range from startPageNumber + 1 and the
                    // unchanged total.
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe(times -> {
                        fetchPlaylistSongPages(startPageNumber + 1, id, totalAllCount, callback);
                    }));
                } else {
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * 获取榜单歌曲
     * @param id 榜单Id
     * @param callback 回调
     *
     */
    public void loadTopSongs(String id, SongListCallback callback) {
        cancel();
        disposables = new CompositeDisposable();
        CompositeDisposable composite = disposables;
        // This source takes page, size and then id, unlike the singer and playlist calls.
        Disposable disposable = KgApi.getTopSongs(1, 50, id,
                new ApiCallback<SongList>() {
                    @Override
                    public void onSuccess(SongList songList) {
                        int totalAllCount = songList.total;
                        // 判断是否需要分页请求
                        if (totalAllCount > 50) {
                            // A chart with more than 50 songs switches to batched fetching
                            // starting at batch 1.
                            fetchTopSongPages(1, id, totalAllCount, callback);
                        } else {
                            callback.onSongsLoaded(1, true, songList.list);
                            cancel();
                        }
                    }
                    @Override
                    public void onError(int errorCode, String message) {
                        callback.onFailed(errorCode, message);
                        cancel();
                    }
                });
        composite.add(disposable);
    }
    /**
     * 分批请求榜单歌曲
     * @param startPageNumber 当前批次（从1开始）
     * @param id 榜单ID
     * @param totalAllCount 总个数
     * @param callback 回调
     */

    private void fetchTopSongPages(int startPageNumber, String id, int totalAllCount, SongListCallback callback) {
        int totalNumber = (int) Math.ceil((double) totalAllCount / 50); // 计算总页数
        int numberCount = (int) Math.ceil((double) totalNumber / PAGE_SIZE); // 计算总批数
        // For example, 4600 songs give 92 pages and 2 batches: 90 pages, then 92 % 90 = 2.
        int currentBatchCount = startPageNumber != numberCount ? PAGE_SIZE : // 非最后一批请求满批
                totalNumber % PAGE_SIZE == 0 ? PAGE_SIZE : totalNumber % PAGE_SIZE; // 最后一批请求剩余页数
        Logger.debug("MusicPlayerRequestUtils=====getTopSongList===allPages==="+  totalNumber +"===numCount==="+  numberCount +"===newPages==="+  currentBatchCount + "===pageNo==="+ startPageNumber);
        Observable[] observables = new Observable[currentBatchCount];
        ConcurrentHashMap<Integer, List<Song>> integerListConcurrentHashMap = new ConcurrentHashMap<>();
        CopyOnWriteArrayList<Song> copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        // 本批起始页下标
        int startNumber = (startPageNumber - 1) * PAGE_SIZE;
        for (int j = startNumber; j <  startNumber + currentBatchCount; j++) {
            // Pages j + 1 are requested with size 50 and the chart id, on the io scheduler.
            observables[j % PAGE_SIZE] = UltimateSongApi.getTopSongList( j + 1, 50, id )   .subscribeOn(Schedulers.io());
        }

        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<SongList>() {
            @Override
            public void onNext(SongList songList) {
                integerListConcurrentHashMap.put(songList.page, songList.list);

            }
            @Override
            public void onError(Throwable e) {
                // Reports -100 with the exception message, then cancel() stops the remaining
                // requests and any later batch.
                callback.onFailed(-100, e.getMessage());
                cancel();
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> keys = new ArrayList<>(integerListConcurrentHashMap.keySet());
                Collections.sort(keys, (key1, key2) -> key1 - key2);
                for (Integer key : keys) {
                    copyOnWriteArrayList.addAll(integerListConcurrentHashMap.get(key));
                }
                // Delivers this batch's songs in page order; the flag marks the final batch.
                callback.onSongsLoaded(startPageNumber, startPageNumber == numberCount,
                        copyOnWriteArrayList);
                if (startPageNumber < numberCount) {
                    disposables.add(Observable.timer(1L, TimeUnit.SECONDS).subscribe(times -> {
                        fetchTopSongPages(startPageNumber + 1, id, totalAllCount, callback);
                    }));
                } else {
                    cancel();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Each request's disposable joins the shared composite so cancel() can stop it.
                disposables.add(d);
            }
        });
    }
}
