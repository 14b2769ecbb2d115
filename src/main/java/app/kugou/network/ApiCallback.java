/*
 * Receives an asynchronous request's result, or an error code and message.
 */
package app.kugou.network;

public interface ApiCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
