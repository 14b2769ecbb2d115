package app.ack;

import okhttp3.Interceptor;

/**
 * Makes the first interceptor of the SDK's HTTP client: the one that retries a failed request on the
 * hosts the ACK configuration names for it.
 */
public final class InterceptorFactory {

    private InterceptorFactory() {
    }

    public static Interceptor create() {
        return new AckInterceptor();
    }
}
