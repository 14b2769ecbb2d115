/*
 * Wraps an OkHttp response body so that each read reports to a ProgressListener, tagged with the
 * request URL: the running byte total, the declared length and whether the end was reached.
 * Content type and length are passed through from the wrapped body.
 */
package app.download;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public String url;
    public ResponseBody responseBody;
    public ProgressListener listener;

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener listener) {
        this.url = url;
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * The wrapped source is built once and cached, so repeated source() calls share one counter.
     */
    @Override public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            // Each read triggers an update, including the final one that returns -1. That
            // end-of-stream read adds nothing to the total and sets done to true.
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    listener.update(url, totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

    public interface ProgressListener {
        void update(String url, long bytesRead, long contentLength, boolean done);
    }
}
