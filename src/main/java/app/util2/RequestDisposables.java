package app.util2;

import java.util.HashMap;

import qs.zf.a_2;
import qs.zf.b_2;

/**
 * Holds subscriptions by requestId. After disposeAll sets compositeDisposable to null, the next
 * add recreates it.
 */
public class RequestDisposables {
    private HashMap<String, b_2> disposables = new HashMap<>();
    private a_2 compositeDisposable = new a_2();

    private static RequestDisposables instance;

    public static RequestDisposables getInstance() {
        if (instance == null) {
            instance = new RequestDisposables();
        }
        return instance;
    }

    public void addDisposable(String requestId, b_2 disposable) {
        if (disposables == null) {
            disposables = new HashMap<>();
        }
        if (compositeDisposable == null) {
            compositeDisposable = new a_2();
        }

        // A repeated requestId replaces the map entry, but the earlier disposable stays in
        // compositeDisposable.
        this.disposables.put(requestId, disposable);
        this.compositeDisposable.add(disposable);
    }

    public void disposeAll() {
        if (disposables != null) {
            disposables.clear();
        }

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    public void removeDisposable(String requestId) {
        if (disposables != null && disposables.containsKey(requestId)) {
            b_2 disposable = disposables.get(requestId);

            // The entry leaves the map only together with its removal from compositeDisposable.
            if (compositeDisposable != null && disposable != null) {
                disposables.remove(requestId);

                compositeDisposable.remove(disposable);
            }
        }
    }

    public boolean hasDisposable(String requestId) {
        return disposables != null && disposables.containsKey(requestId);
    }
}
