/*
 * Downloads a response body to a file and reports progress, success and failure through
 * DownloadListener. download fetches the endpoint on the IO scheduler and flatMaps the body into
 * an Observable that streams it to disk. The resulting File or error is then delivered on the
 * Android main thread. Progress callbacks, by contrast, fire on the IO thread during the copy, so
 * a listener that updates views must switch threads itself.
 */
package app.util2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.api.UpdateApi;
import app.http.ApiClient;
import io.reactivex.observers.DisposableObserver;

public class FileDownloader {

    public static void download(String apiEndPoint, final String destinationFilePath, final DownloadListener listener) {
        UpdateApi api = ApiClient.getInstance().createService(UpdateApi.class);

        // The response body from fetchPage is streamed into destinationFilePath. onSuccess fires
        // once per emitted file, and errors are reported through onError.
        api.fetchPage(apiEndPoint)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(next -> createDownloadObservable(destinationFilePath, listener, next))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<File>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(File file) {
                        // Runs on the main thread after the whole body is written and flushed.
                        listener.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread; the message is the localised download-error
                        // text followed directly by the exception message.
                        listener.onError(MyApplication_.getInstance().getString(R.string.tips_err_download)
                                + e.getMessage());
                    }
                });
    }

    /**
     * Adapter for flatMap: it wraps the body in the Observable that performs the write once
     * subscribed.
     */
    private static io.reactivex.ObservableSource createDownloadObservable(String destinationFilePath, DownloadListener listener, okhttp3.ResponseBody responseBody) throws Exception {
        return createDownloadSingle(responseBody, destinationFilePath, listener);
    }

    private static void streamToFile(String destinationFilePath, okhttp3.ResponseBody responseBody, DownloadListener listener, io.reactivex.ObservableEmitter<File> emitter) throws Exception {
        // 外层捕获关闭流时抛出的异常
        try {
            File destinationFile = new File(destinationFilePath);
            InputStream is = null;
            OutputStream os = null;

            try {
                byte[] buffer = new byte[4096];
                int read;
                long fileSize;
                long fileSizeDownloaded = 0;

                is = responseBody.byteStream();
                os = new FileOutputStream(destinationFile);

                // contentLength is -1 when the size is unknown, and progress is then not reported.
                fileSize = responseBody.contentLength();

                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    if (fileSize > 0) {
                        // Percent of bytes written, computed in long so the multiplication cannot
                        // overflow for large files; for example 2048 of 8192 bytes gives 25.
                        listener.onProgress((int) (fileSizeDownloaded * 100 / fileSize));
                    }
                }

                os.flush();
                // Emits only after the loop ends and the data is flushed, so the File passed on is
                // complete.
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                // Streams are closed whether the copy succeeded or not; an IOException from close
                // reaches the outer catch.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    private static io.reactivex.Observable<File> createDownloadSingle(okhttp3.ResponseBody responseBody, String destinationFilePath, DownloadListener listener) {
        // Nothing is read until flatMap subscribes, which happens on the IO scheduler chosen
        // upstream.
        return io.reactivex.Observable.create(emitter -> {
            streamToFile(destinationFilePath, responseBody, listener, emitter);
        });
    }

    public interface DownloadListener {

        void onProgress(int progress);

        void onSuccess();

        void onError(String message);
    }
}
