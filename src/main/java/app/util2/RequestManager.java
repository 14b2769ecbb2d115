package app.util2;

import com.zaltatro.ultimatetv.api.model.Response;
import com.qs.kugou.tv.utils.ErrorCode;

import app.kugou.network.MusicPlayerUtils;
import app.log.Logger;

public class RequestManager {

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return RequestManager.Holder.INSTANCE;
    }

    public <T> void request(qs.uf.z<Response<T>>[] observables, final ResponseCallback callback) {
        qs.uf.z.K3(observables)
                .G5(qs.xg.b_2.d()).Y3(qs.xf.a_2.c()).subscribe(new qs.uf.g0<Response<T>>() {
            @Override
            public void onNext(Response<T> response) {
                if (response.isSuccess() && response.getData() != null) {
                    callback.onNext(response.getData());
                } else {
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
            public void onSubscribe(qs.zf.b_2 disposable) {
                callback.onSubscribe(disposable);
            }
        });
    }


    public interface ResponseCallback<T> {
        void onNext(T t);

        void onComplete();

        void onError(Throwable throwable);

        void onSubscribe(qs.zf.b_2 disposable);
    }

    private static final class Holder {
        static final RequestManager INSTANCE = new RequestManager();
    }
}
