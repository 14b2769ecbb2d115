/*
 * Fetches MV details for a long id list in pages. Each page sends up to 90 batch queries, and each
 * batch carries 30 ids, or 10 on variants M and C. requestPage builds a page's batch calls,
 * collects the returned Mv objects by id, restores the order of the id list and reports the page;
 * while pages remain it requests the next one a second later. A generation counter shared by every
 * callback lets cancelAll stop this chain.
 */
package app.mv.player;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import qs.log.Logger;
import app.util2.RequestManager;
import app.util3.ChannelUtils;
import io.reactivex.Observable;

/**
 * @Description MV 列表分页请求器
 */
public class MvListRequester {

    private static MvListRequester instance;
    private io.reactivex.disposables.Disposable listDisposable;
    private io.reactivex.disposables.Disposable pageDisposable;
    private io.reactivex.disposables.Disposable retryDisposable;
    /**
     * Bumped by cancelAll. Each requestPage captures it, and work whose captured value no longer
     * matches is dropped.
     */
    private volatile int requestGeneration;
    public static final int PAGE_SIZE = 90;

    public interface MvListCallback {
        void onError(int code, String msg);
        void onSuccess(int pageNo, boolean isLast, List<Mv> list);
    }

    public static MvListRequester getInstance() {
        if (instance == null) {
            instance = new MvListRequester();
        }
        return instance;
    }

    /**
     * The generation is raised before disposing, so any callback still running sees itself as
     * stale and keeps no new subscription or timer.
     */
    public synchronized void cancelAll() {
        requestGeneration++;
        if (pageDisposable != null) {
            pageDisposable.dispose();
            pageDisposable = null;
        }
        if (listDisposable != null) {
            listDisposable.dispose();
            listDisposable = null;
        }
        if (retryDisposable != null) {
            retryDisposable.dispose();
            retryDisposable = null;
        }
    }

    /**
     * pageNo is 1-based. Example with 3000 ids and 10 per batch: allPages is 300 batches, numCount
     * is 4 pages and reqCount is 30, so pages 1 to 3 send 90 batches and page 4 sends 30.
     */
    public void requestPage(int pageNo, List<String> idList, MvListCallback callback) {
        int perCount = 30;
        if (ChannelUtils.isVariantM() || ChannelUtils.isVariantC()) {
            perCount = 10;
        }
        final int generation = requestGeneration;
        final int allPages = (int) Math.ceil((double) idList.size() / perCount);
        // An empty id list reports one empty, final page at once, with no network call.
        if (allPages == 0) {
            callback.onSuccess(pageNo, true, new ArrayList<>());
            return;
        }
        final int numCount = (int) Math.ceil((double) allPages / PAGE_SIZE);
        // When allPages is a multiple of 90, reqCount is 0 and the last page stays full.
        int reqCount = allPages % PAGE_SIZE;
        int newPages = PAGE_SIZE;
        if (pageNo == numCount && reqCount != 0) {
            newPages = reqCount;
        }
        Logger.log("MvPlayerRequestUtils=====getMvListByIds===allPages===" + allPages + "===numCount===" + numCount + "===newPages===" + newPages + "===pageNo===" + pageNo);
        final int pageNo2 = pageNo;
        final List<String> idList2 = idList;
        final int numCount2 = numCount;

        Observable[] observerArray = new Observable[newPages];
        int startIndex = (pageNo - 1) * PAGE_SIZE;
        int lastIndex = startIndex + newPages;
        // Batch i covers ids from i*perCount up to (i+1)*perCount, clipped to the list size, and
        // goes into slot i mod 90. On page 4 above, batch 299 takes ids 2990 to 2999 into slot 29.
        for (int i = startIndex; i < lastIndex; i++) {
            int startNumber = i % PAGE_SIZE;
            int fromIndex = i * perCount;
            int toIndex = i + 1;
            observerArray[startNumber] = UltimateKtvApi.getBatchQueryMvInfoList(idList.subList(fromIndex, Math.min(toIndex * perCount, idList.size())).toArray(new String[0])).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        final CopyOnWriteArrayList<Mv> resultList = new CopyOnWriteArrayList<>();
        final ConcurrentHashMap<String, Mv> resultMap = new ConcurrentHashMap<>();
        RequestManager.getInstance().request(observerArray, new RequestManager.ResponseCallback<MvList>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // A subscription that arrives after cancelAll is disposed at once.
                synchronized (MvListRequester.this) {
                    if (generation != requestGeneration) {
                        disposable.dispose();
                        return;
                    }
                    listDisposable = disposable;
                }
            }

            @Override
            public void onNext(MvList mvList) {
                if (mvList != null && mvList.list != null && mvList.list.size() > 0) {
                    for (Mv mv : mvList.list) {
                        if (mv != null && !TextUtils.isEmpty(mv.mvId)) {
                            // Entries without an mvId are skipped, and a repeated mvId keeps the
                            // last Mv received.
                            resultMap.put(mv.mvId, mv);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("MvPlayerRequestUtils=====getMvListByIds===onError===" + e.getMessage());
                // An error reports code -100 and schedules no further page.
                callback.onError(-100, e.getMessage());
            }

            @Override
            public void onComplete() {
                List<Map.Entry<String, Mv>> entryList = new ArrayList<>(resultMap.entrySet());

                // 根据索引排序
                Collections.sort(entryList, (entry1, entry2) -> {
                    // Order follows each id's position in the full id list; an mvId missing from
                    // that list gets -1 and sorts first.
                    int index1 = idList2.indexOf(entry1.getValue().mvId);
                    int index2 = idList2.indexOf(entry2.getValue().mvId);
                    return index1 - index2;
                });

                for (Map.Entry<String, Mv> entry : entryList) {
                    resultList.add(entry.getValue());
                }
                Logger.log("MvPlayerRequestUtils=====getMvListByIds===onSuccess===" + resultList.size());
                // resultList holds only this page's items. The page is flagged as last when pageNo
                // equals numCount.
                callback.onSuccess(pageNo2, pageNo2 == numCount2, resultList);
                if (pageNo2 < numCount2) {
                    synchronized (MvListRequester.this) {
                        if (generation == requestGeneration) {
                            // The generation is checked again when the one-second timer fires, so
                            // a cancel during the wait still stops the chain.
                            retryDisposable = io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS)
                                    .subscribe(aLong -> {
                                        synchronized (MvListRequester.this) {
                                            if (generation == requestGeneration) {
                                                requestNextPage(pageNo2, idList2, callback, aLong);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }

            private void requestNextPage(int pageNo, List<String> idList, MvListCallback callback, Long aLong) throws Exception {
                requestPage(pageNo + 1, idList, callback);
            }

        });
    }

}
