/*
 * Provides TLS pieces that pass every check to the platform defaults. The trust manager forwards
 * client and server certificate checks and accepted issuers to the system X509TrustManager, and
 * the hostname verifier forwards to HttpsURLConnection's default verifier. createSocketFactory
 * wraps the trust manager in a TLS SSLContext.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 *  使用系统默认的ssl证书与主机名校验
 */

public class TrustAllManager implements X509TrustManager {

    /**
     * Loaded per instance during construction, so when no X509 manager is available, new
     * TrustAllManager() throws IllegalStateException.
     */
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType){
        try {
            platformTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // The overrides declare no checked exceptions, so rethrow passes the original
            // CertificateException on unchanged to the TLS layer.
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType){
        try {
            platformTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            TrustAllManager.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers(){
        return platformTrustManager.getAcceptedIssuers();
    }

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors; the
            // first X509TrustManager found is used.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable t) throws E {
        // The cast is erased at runtime, so t is thrown as itself, while E set to RuntimeException
        // lets the compiler accept it without a throws clause.
        throw (E) t;
    }


    public static SSLSocketFactory createSocketFactory() {
        SSLSocketFactory ssfFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. Any failure here leaves
            // ssfFactory null, so callers get null rather than an exception.
            sslContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            ssfFactory = null;
        }
        return ssfFactory;
    }

    public static class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
