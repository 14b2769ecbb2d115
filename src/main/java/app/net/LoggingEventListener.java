/*
 * Writes a debug log line under one tag for each OkHttp call lifecycle event. OkHttp invokes these
 * callbacks in event order for each call: call start, DNS, connect and TLS, connection acquired,
 * request headers and body, response headers and body, connection release, then call end or
 * failure. Each override only reads its arguments and logs them together with the call's request
 * URL. The listener keeps no state besides the tag, so one instance can serve many calls.
 */
package app.net;

import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Connection;
import okhttp3.Handshake;

public class LoggingEventListener extends EventListener {

    /**
     * The tag is passed to every KGLog call, so output from different clients can be told apart.
     */
    public final String tag;

    public LoggingEventListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void callEnd(Call call) {
        // Each callback checks KGLog.DEBUG first, so no log strings are built and nothing is
        // written when debug logging is off.
        if (KGLog.DEBUG) {
            KGLog.d(tag, "callEnd: " + call.request().url());
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        if (KGLog.DEBUG) {
            // A failed call logs the exception message and then its full stack trace.
            KGLog.d(tag, "callFailed: " + call.request().url() + ", IOException: " + ioe.getLocalizedMessage());
            KGLog.printStackTrace(tag, ioe);
        }
    }

    @Override
    public void callStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "callStart: " + call.request().url());
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (KGLog.DEBUG) {
            // protocol is the protocol negotiated for this connection, such as HTTP/1.1 or HTTP/2.
            KGLog.d(tag, "connectEnd: " + call.request().url() + ", inetSocketAddress: " + inetSocketAddress + ", proxy: " + proxy + ", protocol: " + protocol);
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        if (KGLog.DEBUG) {
            // connectFailed reports one failed route. OkHttp may try another route afterwards, so
            // this does not by itself mean the call failed.
            KGLog.d(tag, "connectFailed: " + call.request().url() + ", inetSocketAddress: " + inetSocketAddress + ", proxy: " + proxy + ", protocol: " + protocol);
            KGLog.d(tag, "connectFailed IOException: " + ioe);
            KGLog.printStackTrace(tag, ioe);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "connectStart: " + call.request().url() + ", inetSocketAddress: " + inetSocketAddress + ", proxy: " + proxy);
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        if (KGLog.DEBUG) {
            // Logs the route's target address, then the connection's own string form on a separate
            // line.
            KGLog.d(tag, "connectionAcquired: " + call.request().url() + ", connection: " + connection.route().address());
            KGLog.d(tag, "connectionAcquired Connection: " + connection);
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "connectionReleased: " + call.request().url() + ", connection: " + connection.route().address());
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "dnsEnd: " + call.request().url() + ", domainName: " + domainName);
            // The resolved address list is logged on its own line after the domain name.
            KGLog.d(tag, "dnsEnd inetAddressList: " + inetAddressList);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "dnsStart: " + call.request().url() + ", domainName: " + domainName);
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        if (KGLog.DEBUG) {
            // byteCount is the number of request body bytes written.
            KGLog.d(tag, "requestBodyEnd: " + call.request().url() + ", byteCount: " + byteCount);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "requestBodyStart: " + call.request().url());
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        if (KGLog.DEBUG) {
            // The headers come from the request argument, which is the request actually sent. It
            // can differ from call.request() once interceptors have changed it.
            KGLog.d(tag, "requestHeadersEnd: " + call.request().url() + ", request headers: " + request.headers());
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "requestHeadersStart: " + call.request().url());
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        if (KGLog.DEBUG) {
            // byteCount is the number of response body bytes read.
            KGLog.d(tag, "responseBodyEnd: " + call.request().url() + ", byteCount: " + byteCount);
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "responseBodyStart: " + call.request().url());
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "responseHeadersEnd: " + call.request().url() + ", response headers: " + response.headers());
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "responseHeadersStart: " + call.request().url());
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        if (KGLog.DEBUG) {
            // Logs the completed TLS handshake through its string form.
            KGLog.d(tag, "secureConnectEnd: " + call.request().url() + ", handshake: " + handshake);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "secureConnectStart: " + call.request().url());
        }
    }

}
