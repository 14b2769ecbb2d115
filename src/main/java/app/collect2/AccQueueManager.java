/*
 * Keeps an in-memory copy of the to-sing queue of accompaniments, mirroring the queue that
 * AccompanimentManager persists. Every change (add, remove by id or position, clear) is applied
 * through AccompanimentManager first, then reloadQueue schedules a fetch of the player's queue 500
 * ms later. The result arrives on the Android main thread in onQueueLoaded, which drops the
 * currently playing head entry and entries whose free token has expired, then notifies every
 * registered callback. refreshSubscription is shared state: each reload disposes the pending one,
 * so rapid changes collapse into a single fetch.
 */
package app.collect2;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateKtvPlayer;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import qs.sb.AppContextHolder;
import player.listener.AccompanimentListCallback;
import qs.log.Logger;
import app.player.AccompanimentManager;
import qs.toast.ToastUtils;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccQueueManager {
    private static AccQueueManager instance;
    /**
     * getQueue returns this same list object, which is cleared and refilled on each reload, so
     * callers holding it see later contents.
     */
    private final List<Accompaniment> queue = Collections.synchronizedList(new ArrayList());
    /**
     * Keyed by the callback itself, so registering an equal callback again replaces its entry
     * instead of adding a second notification.
     */
    private final Map<Object, AccompanimentListCallback> listeners = new HashMap();
    /**
     * The delayed fetch currently pending, if any; disposed before a new one starts and after each
     * result or error.
     */
    private Disposable refreshSubscription;

    private AccQueueManager() {
    }

    public static AccQueueManager getInstance() {
        if (instance == null) {
            instance = new AccQueueManager();
        }
        return instance;
    }

    /**
     * The timer tick argument is ignored; the fetch always asks the player for the queue using the
     * application context.
     */
    private static ObservableSource<List<Accompaniment>> fetchQueue(Long l) throws Exception {
        return UltimateKtvPlayer.getInstance().getAccToSingQueue(MyApplication_.getInstance());
    }

    /**
     * On failure, listeners still get a callback, receiving the previously cached queue unchanged.
     */
    private void onLoadError(Throwable th) throws Exception {
        Logger.log("已点列表数据加载失败=========" + th);
        for (AccompanimentListCallback callback : this.listeners.values()) {
            callback.onAccompanimentsLoaded(this.queue);
        }
        Disposable disposable = this.refreshSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void onQueueLoaded(List<Accompaniment> list) {
        this.queue.clear();
        Logger.log("已点列表数据回调=========" + list.size() + "======onQueueListeners=====" + this.listeners.size());
        // If the fetched head is the accompaniment now playing, it is removed both from the
        // incoming list and from the persisted queue, so the cache holds only songs still waiting
        // to be sung.
        if (list.size() > 0) {
            Accompaniment current = AccompanimentManager.getCurrentAccompaniment();
            if (current != null && current.accId.equals(list.get(0).accId)) {
                list.remove(0);
                AccompanimentManager.removeFromQueue(MyApplication_.getInstance(), current.accId);
            }
        }
        this.queue.addAll(list);
        Iterator<Accompaniment> it = this.queue.iterator();
        while (it.hasNext()) {
            // Entries lacking a token or an expiry are kept; for example an expiry of "100"
            // becomes 100000 ms, far below the current time, so that entry is removed.
            Accompaniment next = it.next();
            // freeTokenExpire is in seconds; drop entries whose free token has expired
            if (!TextUtils.isEmpty(next.freeToken) && !TextUtils.isEmpty(next.freeTokenExpire) && Long.parseLong(next.freeTokenExpire) * 1000 < System.currentTimeMillis()) {
                it.remove();
                // Also removed from the persisted queue so the next fetch does not return it
                // again.
                AccompanimentManager.removeFromQueue(AppContextHolder.getContext(), next.accId);
            }
        }
        if (!this.listeners.isEmpty()) {
            Iterator<AccompanimentListCallback> it2 = this.listeners.values().iterator();
            while (it2.hasNext()) {
                it2.next().onAccompanimentsLoaded(this.queue);
            }
        }
        Disposable disposable = this.refreshSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Refuses when the cached queue already holds 100 or more entries; a return of 0 from
     * AccompanimentManager counts as success and triggers a reload, any other value shows the
     * error toast.
     */
    public boolean addToQueue(Accompaniment accompaniment) {
        if (!(this.queue.size() < 100)) {
            ToastUtils.show(R.string.tips_add_song_error);
            return false;
        }
        if (AccompanimentManager.addToQueue(MyApplication_.getInstance(), accompaniment, false) == 0) {
            reloadQueue();
            return true;
        }
        ToastUtils.show(R.string.tips_add_song_error);
        return false;
    }

    public void clearQueue() {
        AccompanimentManager.clearQueue(MyApplication_.getInstance());
        reloadQueue();
    }

    public int getQueueSize() {
        return this.queue.size();
    }

    public void registerListener(AccompanimentListCallback accompanimentListCallback) {
        this.listeners.put(accompanimentListCallback, accompanimentListCallback);
        Logger.log("已点列表数据回调=========register====" + accompanimentListCallback + "======onQueueListeners=====" + this.listeners.size());
    }

    public void removeAccompaniment(Accompaniment accompaniment) {
        if (accompaniment != null) {
            removeAccId(accompaniment.accId);
        }
    }

    public void removeAccId(String accId) {
        AccompanimentManager.removeFromQueue(MyApplication_.getInstance(), accId);
        reloadQueue();
    }

    public void removeAt(int position) {
        AccompanimentManager.removeAt(MyApplication_.getInstance(), position);
        reloadQueue();
    }

    /**
     * Debounces refreshes: three removals within 500 ms dispose the first two timers, so only the
     * last one fetches.
     */
    public void reloadQueue() {
        Disposable disposable = this.refreshSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.refreshSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS).<List<Accompaniment>>flatMap(l -> fetchQueue(l))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onQueueLoaded(list), error -> onLoadError(error));
    }

    public List<Accompaniment> getQueue() {
        return this.queue;
    }

    public Accompaniment getFirstAccompaniment() {
        if (this.queue.size() == 0) {
            return null;
        }
        return this.queue.get(0);
    }

    /**
     * Matches by accId only; a null argument or an empty queue gives false.
     */
    public boolean containsAccompaniment(Accompaniment accompaniment) {
        if (accompaniment == null) {
            return false;
        }
        if (this.queue.size() == 0) {
            return false;
        }
        for (Accompaniment queued : this.queue) {
            if (queued.accId.equals(accompaniment.accId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isQueueEmpty() {
        return this.queue.isEmpty();
    }

    /**
     * Plays at once when the accompaniment is already queued; otherwise it is played only if
     * addToQueue accepted it (under the size cap and stored successfully).
     */
    public void addOrPlay(Accompaniment accompaniment) {
        if (getInstance().containsAccompaniment(accompaniment)) {
            AccompanimentManager.play(accompaniment);
        } else if (getInstance().addToQueue(accompaniment)) {
            AccompanimentManager.play(accompaniment);
        }
    }

    public void unregisterListener(AccompanimentListCallback accompanimentListCallback) {
        this.listeners.remove(accompanimentListCallback);
        Logger.log("已点列表数据回调=========unRegister====" + accompanimentListCallback + "======onQueueListeners=====" + this.listeners.size());
    }
}
