package qs.observer;

import com.qs.kugou.tv.ui.player.bean.QsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an app backend answer: a successful answer (code 200) goes to onSuccess with its
 * data, and both a failed answer (an exception with the server's message) and a stream error go
 * to onFailure. onSuccess passes on to onResult and onFailure to onFailed, for users that
 * override those names.
 */
public abstract class ApiObserver<T> implements Observer<QsResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(QsResponse<T> response) {
        if (response != null && response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            onFailure(new Exception(response == null ? null : response.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
    }

    public void onFailure(Throwable e) {
        onFailed(e);
    }

    public void onFailed(Throwable e) {
    }
}
