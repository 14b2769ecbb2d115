/*
 * Checks certificate chains by passing every call to the platform's default X509 trust manager.
 * The only addition is a warning log when a server chain is rejected. The delegate is looked up
 * once, on first use, by a synchronized accessor that both check methods and getAcceptedIssuers go
 * through.
 */
package app.net;

import android.annotation.SuppressLint;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class LoggingTrustManager implements X509TrustManager {

    public static final String TAG = LoggingTrustManager.class.getSimpleName();

    /**
     * Caches the delegate after the first lookup. It is read and written only inside the
     * synchronized accessor.
     */
    private X509TrustManager platformTrustManager;

    private synchronized X509TrustManager platformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust store.
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            if (platformTrustManager == null) {
                // This is thrown when the factory offers no X509 manager, so callers see a
                // CertificateException instead of null.
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @SuppressLint("使用KGLog打印日志")
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            platformTrustManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // The rejection is logged and the same exception is rethrown, so the trust outcome is
            // not changed.
            Log.w(TAG, "Throw checkServerTrusted: " + e.getLocalizedMessage());
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw CertificateException, so an empty array is returned
            // when no delegate can be built.
            return new X509Certificate[0];
        }
    }
}
