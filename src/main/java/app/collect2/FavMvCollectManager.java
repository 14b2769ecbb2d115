/*
 * Keeps the user's favourite MV list in memory, mirrored as JSON in the user setting
 * PREF_COLLECT_MV_LIST, and syncs it with the server. loadFavMvs is the entry point: it fills the
 * list from that cache when the list is empty, then asks the server for a version number.
 * Depending on that version it either returns the cache or refetches through fetchFavMvList, which
 * hands larger lists to fetchFavMvPages. addFavMv, addFavMvById and removeFavMv change the server
 * first and update the list and cache only on success. Load requests are tracked in
 * RequestDisposables under string keys, while add, remove and lookup share the single subscription
 * field.
 */
package app.collect2;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.FavMv;
import com.zaltatro.ultimatetv.entity.FavMvList;
import com.zaltatro.ultimatetv.entity.FavMvVersion;
import com.zaltatro.ultimatetv.entity.Mv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import player.listener.ActionCallback;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import qs.toast.ToastUtils;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import app.user.KaraokeController;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.RequestManager;
import app.util2.SettingsStore;
import app.util2.TimeUtils;
import io.reactivex.disposables.Disposable;

public class FavMvCollectManager {
    private static FavMvCollectManager instance;
    /**
     * Holds the one unfinished add, remove or MV lookup request; each of those disposes the
     * previous one before starting, so a new call cancels an older pending one.
     */
    private Disposable subscription;
    /**
     * Shared favourite list; loadFavMvs may replace the reference with the list parsed from the
     * cache, and successful adds, removes and full fetches write it back as JSON.
     */
    private List<FavMv> favMvs = Collections.synchronizedList(new ArrayList());


    /**
     * Both success and failure paths pass the manager's own list, so a failed load still delivers
     * whatever the list holds.
     */
    public interface FavMvCallback {
        void onSuccess(List<FavMv> list);
    }

    /**
     * Refetches from the server after clearing the list, starting with page 1 of 20 items. If the
     * reported total fits in that page, the items are stored directly; otherwise paging restarts
     * in fetchFavMvPages. For example, a total of 15 is stored here, while a total of 45 becomes
     * three pages fetched there.
     */
    private void fetchFavMvList(final FavMvCallback callback) {
        RequestDisposables.getInstance().removeDisposable("getFavMvList");
        favMvs.clear();
        RequestDisposables.getInstance().addDisposable("getFavMvList", KugouApiHelper.getFavMvList(1, 20, new ApiCallback<FavMvList>() {
            @Override
            public void onSuccess(FavMvList favMvList) {
                int total = favMvList.total;
                if (total > 20) {
                    // Items from this first response are not kept, because fetchFavMvPages
                    // requests page 1 again.
                    fetchFavMvPages(1, total, callback);
                } else {
                    favMvs.addAll(favMvList.getMvs());
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MV_LIST", JsonUtils.toJson(favMvs));
                    if (callback != null) {
                        callback.onSuccess(favMvs);
                    }
                    Logger.e("KgMvCollectCached===========获取收藏mv=======完成======size===" + favMvs.size());
                }
                RequestDisposables.getInstance().removeDisposable("getFavMvList");
            }

            @Override
            public void onError(int code, String errorMsg) {
                // The list was cleared before the request, so on failure the callback gets it
                // without any server items.
                FavMvCallback favMvCallback = callback;
                if (favMvCallback != null) {
                    favMvCallback.onSuccess(favMvs);
                }
                Logger.e("KgMvCollectCached===========获取收藏mv=======失败======code===" + code + "====errorMsg===" + errorMsg);
                RequestDisposables.getInstance().removeDisposable("getFavMvList");
            }
        }));
    }

    private FavMvCollectManager() {
    }

    public static FavMvCollectManager getInstance() {
        if (instance == null) {
            instance = new FavMvCollectManager();
        }
        return instance;
    }

    /**
     * Fetches every page of 20 items in batches of up to 90 parallel requests. Each finished batch
     * is appended to the list, and the next batch is chained through a one-second timer; the
     * callback fires once, after the last batch or on the first error. Example: a total of 2000
     * gives pageCount 100 and batchCount 2, so batch 1 requests pages 1 to 90 and batch 2 requests
     * pages 91 to 100.
     */
    private void fetchFavMvPages(int batch, int total, final FavMvCallback callback) {
        RequestDisposables.getInstance().removeDisposable("getAllFavMvList");
        RequestDisposables.getInstance().removeDisposable("timerGetAllFavMvList");
        final int pageCount = (int) Math.ceil(((double) total) / 20.0d);
        final int batchCount = (int) Math.ceil(((double) pageCount) / 90.0d);
        // Pages are requested in batches of 90; the last batch only takes the remaining pages
        int batchSize = pageCount % 90;
        // A middle batch, or a last batch whose remainder is 0, uses the full 90 slots; with 100
        // pages the second batch gets 100 % 90 = 10.
        if (batch != batchCount || batchSize == 0) {
            batchSize = 90;
        }
        // Sized to this batch, so page % 90 maps pages 90 to 99 of batch 2 onto slots 0 to 9.
        final Observable[] requests = new Observable[batchSize];
        // Holds only this batch and is merged into favMvs when the batch completes, so an error
        // keeps earlier batches but drops this one's partial results.
        final List<FavMv> fetchedMvs = new ArrayList<>();
        int firstPage = (batch - 1) * 90;
        for (int page = firstPage; page < firstPage + batchSize; page++) {
            // API pages are 1-based while the loop index is 0-based.
            requests[page % 90] = UltimateKtvApi.getFavMvList(page + 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(requests, new RequestManager.ResponseCallback<FavMvList>() {
            public void onSubscribe(Disposable disposable) {
                RequestDisposables.getInstance().addDisposable("getAllFavMvList", disposable);
            }

            public void onNext(FavMvList favMvList) {
                fetchedMvs.addAll(favMvList.getMvs());
            }

            // The first failing page ends the whole load: the callback gets only the batches
            // already merged, and both paging keys are removed.
            public void onError(Throwable throwable) {
                FavMvCallback favMvCallback = callback;
                if (favMvCallback != null) {
                    favMvCallback.onSuccess(favMvs);
                }
                Logger.e("KgMvCollectCached===========获取收藏mv========失败===throwable====" + throwable.getMessage());
                RequestDisposables.getInstance().removeDisposable("getAllFavMvList");
                RequestDisposables.getInstance().removeDisposable("timerGetAllFavMvList");
            }

            public void onComplete() {
                // Newest collected mvs first
                Collections.sort(fetchedMvs, new Comparator<FavMv>() {
                    // Compares b's time against a's, so a later collectTime sorts earlier; only
                    // this batch is sorted, so order across batches follows page order.
                    public int compare(FavMv favMv, FavMv favMv2) {
                        long parseDateTime = TimeUtils.parseDateTime(favMv2.collectTime);
                        long parseDateTime2 = TimeUtils.parseDateTime(favMv.collectTime);
                        if (parseDateTime < parseDateTime2) {
                            return -1;
                        }
                        return parseDateTime == parseDateTime2 ? 0 : 1;
                    }
                });
                favMvs.addAll(fetchedMvs);
                if (batch < batchCount) {
                    // Load the next batch after one second
                    RequestDisposables.getInstance().removeDisposable("timerGetAllFavMvList");
                    RequestDisposables.getInstance().addDisposable("timerGetAllFavMvList", Flowable.timer(1L, TimeUnit.SECONDS).subscribe(
                            l -> fetchFavMvPages(batch + 1, total, callback)));
                } else {
                    // Only the last batch persists and calls back, so the callback and cache see
                    // the list once every batch has been merged.
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MV_LIST", JsonUtils.toJson(favMvs));
                    FavMvCallback favMvCallback = callback;
                    if (favMvCallback != null) {
                        favMvCallback.onSuccess(favMvs);
                    }
                    RequestDisposables.getInstance().removeDisposable("getAllFavMvList");
                    RequestDisposables.getInstance().removeDisposable("timerGetAllFavMvList");
                    Logger.e("KgMvCollectCached===========获取收藏mv=======完成======size===" + favMvs.size());
                }
            }
        });
    }

    /**
     * Adds the MV on the server, then builds an entry from the Mv with the current time as
     * collectTime and inserts it at index 0. It then calls the callback, persists the list and
     * shows a toast. A null mv does nothing, and a failure only shows an error toast, leaving the
     * list unchanged.
     */
    public void addFavMv(Mv mv, ActionCallback actionCallback) {
        if (mv != null) {
            disposeRequest();
            // Mode 1 adds the mv to the favourites
            this.subscription = KugouApiHelper.addOrRemoveFavMv(new String[]{mv.mvId}, 1, new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    FavMv favMv = new FavMv();
                    favMv.mvId = mv.mvId;
                    favMv.mvImg = mv.mvImg;
                    favMv.mvName = mv.mvName;
                    favMv.singerName = mv.singerName;
                    favMv.singerName = mv.getSingerName();
                    favMv.collectTime = TimeUtils.currentDateTime();
                    favMvs.add(0, favMv);
                    if (actionCallback != null) {
                        actionCallback.onDone();
                    }
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MV_LIST", JsonUtils.toJson(favMvs));
                    ToastUtils.show(R.string.title_collect_success);
                    disposeRequest();
                }

                @Override
                public void onError(int code, String errorMsg) {
                    ToastUtils.show(R.string.title_collect_error);
                    disposeRequest();
                }
            });
        }
    }

    /**
     * Looks up the full Mv by id and, on success, passes it to addFavMv, which replaces
     * subscription with the add request; an empty id does nothing.
     */
    public void addFavMvById(String mvId, final ActionCallback actionCallback) {
        if (!TextUtils.isEmpty(mvId)) {
            disposeRequest();
            this.subscription = KugouApiHelper.getMvByMvId(mvId, new ApiCallback<Mv>() {
                @Override
                public void onSuccess(Mv mv) {
                    addFavMv(mv, actionCallback);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    ToastUtils.show(R.string.title_collect_error);
                    disposeRequest();
                }
            });
        }
    }

    /**
     * Empties the in-memory list and also drops the initial-fetch key that cancelRequests leaves
     * alone; the cached JSON is not touched.
     */
    public void clear() {
        cancelRequests();
        RequestDisposables.getInstance().removeDisposable("getFavMvList");
        favMvs.clear();
    }

    /**
     * Stops the add/remove request plus the version and paging requests, but not an initial
     * getFavMvList fetch.
     */
    public void cancelRequests() {
        disposeRequest();
        RequestDisposables.getInstance().removeDisposable("getFavMvVersion");
        RequestDisposables.getInstance().removeDisposable("getAllFavMvList");
        RequestDisposables.getInstance().removeDisposable("timerGetAllFavMvList");
    }

    public void disposeRequest() {
        Disposable disposable = subscription;
        if (disposable != null) {
            disposable.dispose();
            subscription = null;
        }
    }

    /**
     * An empty list is first refilled from the cached JSON, with "[]" used when nothing is stored.
     * If the server version is not above the stored PREF_COLLECT_MV_VERSION and the list is
     * non-empty, the cache is returned; otherwise the list is refetched. If the version request
     * fails, the callback gets the current list.
     */
    public void loadFavMvs(final FavMvCallback callback) {
        if (favMvs.size() == 0) {
            favMvs = JsonUtils.fromJsonList(FavMv.class, SettingsStore.getInstance().getUserString("PREF_COLLECT_MV_LIST", "[]"));
        }
        RequestDisposables.getInstance().removeDisposable("getFavMvVersion");
        RequestDisposables.getInstance().addDisposable("getFavMvVersion", KugouApiHelper.getFavMvVersion(new ApiCallback<FavMvVersion>() {
            @Override
            public void onSuccess(FavMvVersion favMvVersion) {
                int userInt = SettingsStore.getInstance().getUserInt("PREF_COLLECT_MV_VERSION", 0);
                int version = favMvVersion.version;
                if (version <= userInt && favMvs.size() != 0) {
                    FavMvCallback favMvCallback = callback;
                    if (favMvCallback != null) {
                        favMvCallback.onSuccess(favMvs);
                    }
                    Logger.e("KgMvCollectCached===========getCollectMvList======使用缓存");
                } else {
                    Logger.e("KgMvCollectCached===========getCollectMvList=====版本变化或缓存数据为空重新获取");
                    fetchFavMvList(callback);
                }
                // Saved in both branches, even while the refetch it started is still running.
                SettingsStore.getInstance().putUserString("PREF_COLLECT_MV_VERSION", String.valueOf(version));
                RequestDisposables.getInstance().removeDisposable("getFavMvVersion");
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onSuccess(favMvs);
                }
                Logger.e("KgMvCollectCached===========getCollectMvList========失败");
                RequestDisposables.getInstance().removeDisposable("getFavMvVersion");
            }
        }));
    }

    /**
     * True only when mvId is non-empty, KaraokeController's isTrial() returns true and the
     * in-memory list holds that id; the server is not consulted.
     */
    public boolean isFavMv(String mvId) {
        if (!TextUtils.isEmpty(mvId) && KaraokeController.getInstance().isTrial()) {
            for (FavMv favMv : favMvs) {
                if (mvId.equals(favMv.mvId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the MV on the server. On success it drops every local entry with that id, duplicates
     * included, then persists, calls back and shows a toast. An empty id does nothing, and a
     * failure only shows an error toast.
     */
    public void removeFavMv(final String mvId, final ActionCallback actionCallback) {
        if (!TextUtils.isEmpty(mvId)) {
            disposeRequest();
            // Mode 2 removes the mv from the favourites
            this.subscription = KugouApiHelper.addOrRemoveFavMv(new String[]{mvId}, 2, new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    Logger.e("mvCollect========取消收藏成功=======start" + favMvs.size());
                    // Iterator removal lets entries be deleted during the scan.
                    Iterator<FavMv> it = favMvs.iterator();
                    while (it.hasNext()) {
                        if (mvId.equals(it.next().mvId)) {
                            it.remove();
                        }
                    }
                    Logger.e("mvCollect========取消收藏成功=======end" + favMvs.size());
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MV_LIST", JsonUtils.toJson(favMvs));
                    ActionCallback listener = actionCallback;
                    if (listener != null) {
                        listener.onDone();
                    }
                    ToastUtils.show(R.string.title_delete_mv_cancel);
                    disposeRequest();
                }

                @Override
                public void onError(int code, String errorMsg) {
                    ToastUtils.show(R.string.title_delete_mv_cancel_error);
                    disposeRequest();
                }
            });
        }
    }
}
