/*
 * Runs several Rx observables of Response wrappers at once on the io scheduler and delivers their
 * results to a ResponseCallback on the Android main thread, through a lazily created singleton.
 * Each emitted Response is sorted into data, invalid account, or error.
 */
package app.util2;

import com.zaltatro.ultimatetv.api.model.Response;
import com.qs.kugou.tv.utils.ErrorCode;

import app.kugou.network.MusicPlayerUtils;
import qs.log.Logger;

public class RequestManager {

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return RequestManager.Holder.INSTANCE;
    }

    public <T> void request(io.reactivex.Observable<Response<T>>[] observables, final ResponseCallback callback) {
        // mergeArray subscribes to all sources together and emits items in arrival order; an error
        // from any source ends the whole merge.
        io.reactivex.Observable.mergeArray(observables)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Response<T>>() {
            @Override
            public void onNext(Response<T> response) {
                if (response.isSuccess() && response.getData() != null) {
                    callback.onNext(response.getData());
                } else {
                    // An invalid-account code only shows the account dialog, and the callback
                    // hears nothing for that response. Other failures call onError, but the stream
                    // goes on, so onNext and onComplete can still follow.
                    if (ErrorCode.isUserInvalid(response.code)){
                        MusicPlayerUtils.showAccountExceptionDialog();
                    }else {
                        callback.onError(new Throwable(response.msg));
                    }
                }
            }


            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error("================onError==============="+throwable.getMessage());
                callback.onError(throwable);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                callback.onSubscribe(disposable);
            }
        });
    }


    public interface ResponseCallback<T> {
        void onNext(T t);

        void onComplete();

        void onError(Throwable throwable);

        void onSubscribe(io.reactivex.disposables.Disposable disposable);
    }

    /**
     * The holder class is initialised on the first getInstance call, which is when the single
     * instance is created.
     */
    private static final class Holder {
        static final RequestManager INSTANCE = new RequestManager();
    }
}
