/*
 * Tracks RxJava subscriptions by request id. A map gives lookup by id, and a CompositeDisposable
 * lets every tracked subscription be disposed at once. RequestHelper registers its subscriptions
 * here and cancels through these methods.
 */
package app.util2;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RequestDisposables {
    private HashMap<String, Disposable> disposables = new HashMap<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created on first use, with no locking.
     */
    private static RequestDisposables instance;

    public static RequestDisposables getInstance() {
        if (instance == null) {
            instance = new RequestDisposables();
        }
        return instance;
    }

    public void addDisposable(String requestId, Disposable disposable) {
        if (disposables == null) {
            disposables = new HashMap<>();
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // A repeated id replaces its map entry, but the earlier disposable stays in the composite
        // until disposeAll.
        this.disposables.put(requestId, disposable);
        this.compositeDisposable.add(disposable);
    }

    public void disposeAll() {
        if (disposables != null) {
            disposables.clear();
        }

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added to it later, so it is dropped
            // here and addDisposable builds a fresh one.
            compositeDisposable = null;
        }
    }

    public void removeDisposable(String requestId) {
        if (disposables != null && disposables.containsKey(requestId)) {
            Disposable disposable = disposables.get(requestId);

            if (compositeDisposable != null && disposable != null) {
                disposables.remove(requestId);

                // CompositeDisposable.remove also disposes the subscription, which is how
                // RequestHelper.cancel stops a task or timer.
                compositeDisposable.remove(disposable);
            }
        }
    }

    public boolean hasDisposable(String requestId) {
        return disposables != null && disposables.containsKey(requestId);
    }
}
