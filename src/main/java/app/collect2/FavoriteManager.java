/*
 * Caches the user's favorite accompaniments in memory and as JSON under the user setting
 * "PREF_COLLECT_ACC_LIST", and keeps them in step with the remote favorites API. loadFavorites
 * serves the in-memory list, else the stored JSON, else fetches; fetchFavorites asks for the first
 * page of 20 and, when the total is larger, hands over to fetchAllPages. fetchAllPages requests
 * pages in parallel batches of up to 90 and appends each batch in page order. It chains the next
 * batch after a one-second timer and persists and calls back only after the last batch.
 * addFavorite and removeFavorite change the local list only after the server confirms, then
 * persist, report the action and show a toast. Each request is registered in RequestDisposables
 * under a string key, with any earlier entry under that key removed first.
 */
package app.collect2;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import qs.listener.CollectCallback;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.user.BigDataCollectUtils;
import qs.toast.ToastUtils;
import io.reactivex.Observable;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.RequestManager;
import app.util2.SettingsStore;

public class FavoriteManager {
    private static FavoriteManager instance;
    /**
     * removeFavorite compares its listType against SONG_LIST_TYPE to pick the toast text; any
     * other value, including MY_LIST_TYPE, gets the favorite-cancel messages.
     */
    public static final String SONG_LIST_TYPE = "k_SONG_LIST";
    public static final String MY_LIST_TYPE = "MY_SONG_LIST";
    /**
     * Not final: loadFavorites may replace it with the list parsed from storage, so a list
     * reference handed to an earlier callback can differ from the current one.
     */
    private List<FavoriteAcc> favorites = Collections.synchronizedList(new ArrayList());

    public interface FavoriteListCallback {
        void onFavoritesLoaded(List<FavoriteAcc> list);
    }

    private FavoriteManager() {
    }

    /**
     * Only one first-page request is tracked at a time, because the previous entry under
     * "getFavoriteAccList" is removed before the new one is added.
     */
    private void fetchFavorites(FavoriteListCallback favoriteListCallback) {
        RequestDisposables.getInstance().removeDisposable("getFavoriteAccList");
        RequestDisposables.getInstance().addDisposable("getFavoriteAccList", KugouApiHelper.getFavoriteAccList(1, 20, new ApiCallback<FavoriteAccList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // On error the callback receives whatever is currently cached, so callers always
                // get an answer.
                if (favoriteListCallback != null) {
                    favoriteListCallback.onFavoritesLoaded(FavoriteManager.this.favorites);
                }
                RequestDisposables.getInstance().removeDisposable("getFavoriteAccList");
                Logger.log("KgAccCollectCached===========收藏伴奏========失败===code====" + code + "===msg====" + errorMsg + "====size====" + FavoriteManager.this.favorites.size());
            }

            @Override
            public void onSuccess(FavoriteAccList favoriteAccList) {
                // Cleared before either branch; in the paged branch the list stays empty until the
                // first batch completes, and page 1 is requested again there rather than reused.
                FavoriteManager.this.favorites.clear();
                int reCalcTotal = favoriteAccList.total;
                // A total of 20 takes the single-page branch; a total of 21 goes to
                // fetchAllPages(1, 21, callback).
                if (reCalcTotal > 20) {
                    FavoriteManager.this.fetchAllPages(1, reCalcTotal, favoriteListCallback);
                } else {
                    FavoriteManager.this.favorites.addAll(favoriteAccList.list);
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_ACC_LIST", JsonUtils.toJson(FavoriteManager.this.favorites));
                    if (favoriteListCallback != null) {
                        favoriteListCallback.onFavoritesLoaded(FavoriteManager.this.favorites);
                    }
                    Logger.log("KgAccCollectCached===========获取收藏伴奏=======完成======size===" + FavoriteManager.this.favorites.size());
                }
                RequestDisposables.getInstance().removeDisposable("getFavoriteAccList");
            }
        }));
    }

    public static FavoriteManager getInstance() {
        if (instance == null) {
            instance = new FavoriteManager();
        }
        return instance;
    }

    /**
     * Worked example: total 2000 gives 100 pages and 2 batches; batch 1 is not the last, so its
     * size falls back to 90 (pages 1 to 90); batch 2 gets 100 % 90 = 10 pages (91 to 100). With
     * total 1800, 90 pages form one batch and 90 % 90 = 0 also falls back to 90.
     */
    public void fetchAllPages(final int batch, final int total, final FavoriteListCallback favoriteListCallback) {
        RequestDisposables.getInstance().removeDisposable("getAllFavoriteAccList");
        RequestDisposables.getInstance().removeDisposable("timerGetAllFavoriteAccList");
        // Pages of 20 favorites are requested in batches of up to 90 pages, one batch per call
        double pageCount = Math.ceil(total / 20.0d);
        Double.isNaN(pageCount);
        final int batchCount = (int) Math.ceil(pageCount / 90.0d);
        int batchSize = batch == batchCount ? ((int) pageCount) % 90 : 0;
        if (batchSize == 0) {
            batchSize = 90;
        }
        // Slots are filled at index % 90, so positions 0 to batchSize - 1 are used within each
        // batch.
        Observable[] observables = new Observable[batchSize];
        // Keyed by the page number reported in each response, so onComplete can restore page order
        // whatever order responses arrive in.
        final ConcurrentHashMap pages = new ConcurrentHashMap();
        final CopyOnWriteArrayList collected = new CopyOnWriteArrayList();
        // Batch 2 starts at index 90, so its first request is page 91; page numbers sent to the
        // API are 1-based.
        int start = (batch - 1) * 90;
        for (int index = start; index < start + batchSize; index++) {
            observables[index % 90] = UltimateKtvApi.getFavoriteAccList(index + 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<FavoriteAccList>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                RequestDisposables.getInstance().addDisposable("getAllFavoriteAccList", disposable);
            }

            @Override
            public void onNext(FavoriteAccList result) {
                // A repeated page number overwrites the earlier list for that page.
                pages.put(result.page, result.list);
            }

            @Override
            public void onComplete() {
                // Pages are appended in ascending page number; the subtraction comparator is
                // adequate for these small positive numbers.
                ArrayList pageNumbers = new ArrayList(pages.keySet());
                Collections.sort(pageNumbers, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer first, Integer second) {
                        return first.intValue() - second.intValue();
                    }
                });
                Iterator it = pageNumbers.iterator();
                while (it.hasNext()) {
                    collected.addAll((Collection) pages.get((Integer) it.next()));
                }
                // Appended after earlier batches, so the list grows batch by batch toward the full
                // total.
                FavoriteManager.this.favorites.addAll(collected);
                // With batches remaining, the next one starts after a one-second timer; the
                // callback is not invoked until the last batch finishes.
                if (batch < batchCount) {
                    RequestDisposables.getInstance().removeDisposable("timerGetAllFavoriteAccList");
                    RequestDisposables.getInstance().addDisposable("timerGetAllFavoriteAccList", io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS).subscribe(tick -> FavoriteManager.this.fetchAllPages(batch + 1, total, favoriteListCallback)));
                } else {
                    // Persisted and delivered only once every batch has been appended.
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_ACC_LIST", JsonUtils.toJson(FavoriteManager.this.favorites));
                    if (favoriteListCallback != null) {
                        favoriteListCallback.onFavoritesLoaded(FavoriteManager.this.favorites);
                    }
                    RequestDisposables.getInstance().removeDisposable("getAllFavoriteAccList");
                    RequestDisposables.getInstance().removeDisposable("timerGetAllFavoriteAccList");
                    Logger.log("KgAccCollectCached===========获取收藏伴奏=======完成======size===" + FavoriteManager.this.favorites.size());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The callback receives only the pages gathered by earlier batches; removing both
                // keys stops the batch chain.
                FavoriteListCallback callback = favoriteListCallback;
                if (callback != null) {
                    callback.onFavoritesLoaded(FavoriteManager.this.favorites);
                }
                RequestDisposables.getInstance().removeDisposable("getAllFavoriteAccList");
                RequestDisposables.getInstance().removeDisposable("timerGetAllFavoriteAccList");
                Logger.log("KgAccCollectCached========获取收藏伴奏失败===throwable====" + e.getMessage() + "===size===" + FavoriteManager.this.favorites.size());
            }
        });
    }

    /**
     * Sends action code 1; on success the new FavoriteAcc is inserted at index 0, so the most
     * recently added favorite comes first, and the list is written back to storage.
     */
    public void addFavorite(final Accompaniment accompaniment, final CollectCallback collectCallback) {
        if (accompaniment == null) {
            return;
        }
        RequestDisposables.getInstance().removeDisposable("addToCollect");
        RequestDisposables.getInstance().addDisposable("addToCollect", KugouApiHelper.addOrRemoveFavoriteAcc(1, accompaniment.getAccId(), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                FavoriteAcc favoriteAcc = new FavoriteAcc();
                favoriteAcc.accId = accompaniment.getAccId();
                favoriteAcc.albumImg = accompaniment.getAlbumImg();
                favoriteAcc.duration = accompaniment.getDuration();
                favoriteAcc.singerId = accompaniment.getSingerId();
                favoriteAcc.singerName = accompaniment.getSingerName();
                favoriteAcc.songName = accompaniment.getSongName();
                FavoriteManager.this.favorites.add(0, favoriteAcc);
                if (collectCallback != null) {
                    collectCallback.onChanged();
                }
                SettingsStore.getInstance().putUserString("PREF_COLLECT_ACC_LIST", JsonUtils.toJson(FavoriteManager.this.favorites));
                BigDataCollectUtils.getInstance().reportCollectAction(accompaniment, true);
                ToastUtils.show(R.string.title_collect_success);
                RequestDisposables.getInstance().removeDisposable("addToCollect");
            }

            @Override
            public void onError(int code, String errorMsg) {
                // One specific error code gets its own message; every other code gets the generic
                // failure toast.
                if (200012 == code) {
                    ToastUtils.show(R.string.text_collect_fail);
                } else {
                    ToastUtils.show(R.string.title_collect_error);
                }
                RequestDisposables.getInstance().removeDisposable("addToCollect");
            }
        }));
    }

    /**
     * Drops only the load-related requests; pending add or remove requests are left running.
     */
    public void cancelPendingRequests() {
        RequestDisposables.getInstance().removeDisposable("getFavoriteAccList");
        RequestDisposables.getInstance().removeDisposable("getAllFavoriteAccList");
        RequestDisposables.getInstance().removeDisposable("timerGetAllFavoriteAccList");
    }

    /**
     * Clears memory only; the stored JSON remains, so loadFavorites(false) will restore it from
     * storage.
     */
    public void clear() {
        this.favorites.clear();
    }

    /**
     * A match on either accId or songId counts as favorite.
     */
    public boolean isFavorite(FavoriteAcc favoriteAcc) {
        for (FavoriteAcc other : this.favorites) {
            if (favoriteAcc.accId.equals(other.accId) || favoriteAcc.songId.equals(other.songId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A forced refresh always fetches; otherwise memory, then storage, then the network are tried
     * in that order.
     */
    public void loadFavorites(boolean forceRefresh, FavoriteListCallback favoriteListCallback) {
        if (forceRefresh) {
            fetchFavorites(favoriteListCallback);
            return;
        }
        // Storage is read only when memory is empty; the default "[]" yields an empty list, which
        // leads to a network fetch below.
        if (this.favorites.size() == 0) {
            this.favorites = JsonUtils.fromJsonList(FavoriteAcc.class, SettingsStore.getInstance().getUserString("PREF_COLLECT_ACC_LIST", "[]"));
        }
        if (this.favorites.size() > 0) {
            if (favoriteListCallback != null) {
                favoriteListCallback.onFavoritesLoaded(this.favorites);
            }
            Logger.log("KgAccCollectCached===========获取收藏伴奏(缓存)=======完成======size===" + this.favorites.size());
            return;
        }
        fetchFavorites(favoriteListCallback);
    }

    /**
     * A null or empty accId gives false without scanning.
     */
    public boolean containsAccId(String accId) {
        if (TextUtils.isEmpty(accId)) {
            return false;
        }
        for (FavoriteAcc favoriteAcc : this.favorites) {
            if (accId.equals(favoriteAcc.accId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends action code 2; listType is dereferenced in both outcomes, so it must be non-null.
     */
    public void removeFavorite(final Accompaniment accompaniment, final CollectCallback collectCallback, final String listType) {
        if (accompaniment == null) {
            return;
        }
        RequestDisposables.getInstance().removeDisposable("removeToCollect");
        RequestDisposables.getInstance().addDisposable("removeToCollect", KugouApiHelper.addOrRemoveFavoriteAcc(2, accompaniment.accId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Logger.log("accCollect========取消收藏成功=======start" + FavoriteManager.this.favorites.size());
                // Removes every entry with a matching accId, not just the first, before persisting
                // the updated list.
                Iterator it = FavoriteManager.this.favorites.iterator();
                while (it.hasNext()) {
                    if (((FavoriteAcc) it.next()).getAccId().equals(accompaniment.accId)) {
                        it.remove();
                    }
                }
                Logger.log("accCollect========取消收藏成功=======end" + FavoriteManager.this.favorites.size());
                SettingsStore.getInstance().putUserString("PREF_COLLECT_ACC_LIST", JsonUtils.toJson(FavoriteManager.this.favorites));
                BigDataCollectUtils.getInstance().reportCollectAction(accompaniment, false);
                CollectCallback callback = collectCallback;
                if (callback != null) {
                    callback.onChanged();
                }
                if (listType.equals(FavoriteManager.SONG_LIST_TYPE)) {
                    ToastUtils.show(R.string.title_delete_cancel);
                } else {
                    ToastUtils.show(R.string.title_collect_cancel);
                }
                RequestDisposables.getInstance().removeDisposable("removeToCollect");
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (listType.equals(FavoriteManager.SONG_LIST_TYPE)) {
                    ToastUtils.show(R.string.title_delete_cancel_error);
                } else {
                    ToastUtils.show(R.string.title_collect_cancel_error);
                }
                RequestDisposables.getInstance().removeDisposable("removeToCollect");
            }
        }));
    }
}
