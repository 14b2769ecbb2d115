/*
 * Wraps an Apache HttpClient for a single download run. The constructor builds a client with fixed
 * timeouts and an optional proxy. fetch issues a GET carrying headers from the provider and turns
 * the response into an HttpResult. close shuts down the client's connections. The body stream in
 * the result stays open and is left to the caller.
 */
package app.download2;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;

import app.logging.Logger;

public class HttpFetcher {
    /**
     * Both 30-second timeouts are read once by createClient during construction, so changing these
     * fields later does not affect the client.
     */
    public int connectTimeout = 30000;
    public int socketTimeout = 30000;
    public HttpClient client;
    public DownloadTaskManager.HeaderProxyProvider settings;

    public HttpFetcher(DownloadTaskManager.HeaderProxyProvider settings, String url) {
        this.settings = settings;
        client = createClient(url);
    }

    private HttpResponse doGet(HttpClient client, String url) throws IOException {
        HttpGet httpGet = new HttpGet(url);
        addHeaders(httpGet, url);
        return client.execute(httpGet);
    }

    /**
     * Returns null only for a null response. The entity's content length is copied as reported,
     * which is negative when the server sends none.
     */
    private HttpResult buildResult(HttpResponse response) throws IOException {
        if (response != null) {
            final int statusCode = response.getStatusLine().getStatusCode();
            if (Logger.isEnabled()) {
                Logger.debugTagged("responseCode", "responseCode-->" + statusCode);
            }
            final HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            long contentLength = entity.getContentLength();
            HttpResult result = new HttpResult(statusCode, content);
            result.setContentLength(contentLength);
            final Header contentType = entity.getContentType();
            if (contentType != null) {
                result.setContentType(contentType.getValue());
            }
            return result;
        }
        return null;
    }

    private void addHeaders(HttpGet request, String url) {
        Header[] headers = settings.getHeaders(url);
        if (headers != null) {
            for (Header header : headers) {
                request.addHeader(header);
            }
        }
    }

    private HttpClient createClient(String url) {
        final BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
        HttpConnectionParams.setSocketBufferSize(httpParams, 64 * 1024);
        HttpClient client = new DefaultHttpClient(httpParams);
        // Turns off the Expect: 100-continue handshake, which only applies to requests with a
        // body.
        client.getParams().setParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, Boolean.FALSE);
        // The proxy is chosen from the URL given at construction, not from the URL later passed to
        // fetch.
        HttpHost proxy = settings.getProxy(url);
        if (proxy != null) {
            client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
        return client;
    }

    public HttpResult fetch(String url) throws IOException {
        return buildResult(doGet(client, url));
    }

    /**
     * Closing the connection manager drops all its connections, which is how DownloadTask.cancel
     * stops a transfer in progress.
     */
    public void close() {
        if (client != null) {
            client.getConnectionManager().shutdown();
        }
    }
}
