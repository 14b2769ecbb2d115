/*
 * Plain holder for one HTTP response, filled by HttpFetcher and read by DownloadTask: status code,
 * body stream, content length and content type. The stream is the live response body, so whoever
 * reads it must close it.
 */
package app.download2;

import java.io.InputStream;

public class HttpResult {

    public HttpResult(int code, InputStream content) {
        this.statusCode = code;
        this.content = content;
    }

    /**
     * Copied from the entity, so it is negative when the length is unknown.
     */
    public long contentLength;

    public long getContentLength() {
        return contentLength;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int statusCode;
    public InputStream content;
    public String contentType;

    public String getContentType() {
        return contentType;
    }

    public InputStream getContent() {
        return content;
    }

    public int getStatusCode() {
        return statusCode;
    }


}
