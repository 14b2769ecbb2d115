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
import qs.tg.d;

public class FileDownloader {

    public static void download(String apiEndPoint, final String destinationFilePath, final DownloadListener listener) {
        UpdateApi api = ApiClient.getInstance().createService(UpdateApi.class);

        // The response body from fetchPage is streamed into destinationFilePath. onSuccess fires
        // once per emitted file, and errors are reported through onError2.
        api.fetchPage(apiEndPoint)
                .G5(qs.xg.b_2.d())
                .Y3(qs.xg.b_2.d())
                .i2(next -> createDownloadObservable(destinationFilePath, listener, next))
                .Y3(qs.xf.a_2.c())
                .subscribe(new d<File>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(File file) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the localized download-error text followed directly by
                        // the exception message.
                        listener.onError2(MyApplication_.getInstance().getString(R.string.tips_err_download)
                                + e.getMessage());
                    }
                });
    }

    private static qs.uf.e0 createDownloadObservable(String destinationFilePath, DownloadListener listener, qs.vi.n responseBody) throws Exception {
        return createDownloadSingle(responseBody, destinationFilePath, listener);
    }

    private static void streamToFile(String destinationFilePath, qs.vi.n responseBody, DownloadListener listener, qs.uf.b0<File> emitter) throws Exception {
        // 外层捕获关闭流时抛出的异常
        try {
            File destinationFile = new File(destinationFilePath);
            InputStream is = null;
            OutputStream os = null;

            try {
                // The body is copied in 4,096-byte chunks, with a progress callback after each
                // chunk.
                byte[] buffer = new byte[4096];
                int read;
                long fileSize;
                long fileSizeDownloaded = 0;

                is = responseBody.byteStream();
                // FileOutputStream replaces any existing file at this path.
                os = new FileOutputStream(destinationFile);

                fileSize = responseBody.contentLength();

                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    // Computed in long before the int cast. For example, 2,048 of 8,192 bytes
                    // gives 25.
                    listener.onProgress((int) (fileSizeDownloaded * 100 / fileSize));
                }

                os.flush();
                // Reached only after the whole body is read. A read or write IOException goes to
                // onError instead.
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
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

    private static qs.uf.z<File> createDownloadSingle(qs.vi.n responseBody, String destinationFilePath, DownloadListener listener) {
        return qs.uf.z.o1(emitter -> {
            streamToFile(destinationFilePath, responseBody, listener, emitter);
        });
    }

    public interface DownloadListener {

        /**
         * Percentage of bytes received relative to contentLength().
         */
        void onProgress(int progress);

        void onSuccess();

        void onError2(String message);
    }
}
