package ack.retry;

import android.util.Pair;

import com.zaltatro.ultimatetv.ack.AckHostConfig;

import java.util.ArrayList;
import java.util.List;

import app.ack.AckManager;
import okhttp3.HttpUrl;

/**
 * Finds the retry modes for a request: the other hosts that the ACK host configuration lists
 * beside the request's host.
 */
public class RetryManager {

    public static volatile RetryManager instance;

    public static RetryManager getInstance() {
        if (instance == null) {
            synchronized (RetryManager.class) {
                if (instance == null) {
                    instance = new RetryManager();
                }
            }
        }
        return instance;
    }

    /**
     * For each visited URL, the modes of every host configuration whose key or one of whose
     * hosts is the URL's host, in the order of the configuration. A URL that no configuration
     * names adds nothing, so the list may be empty.
     */
    public List<RetryMode> getRetryModes(List<String> visitUrls) {
        List<RetryMode> retryModes = new ArrayList<>();
        if (visitUrls == null) {
            return retryModes;
        }
        for (String visitUrl : visitUrls) {
            HttpUrl httpUrl = visitUrl == null ? null : HttpUrl.parse(visitUrl);
            if (httpUrl == null) {
                continue;
            }
            String host = httpUrl.host();
            for (AckHostConfig config : AckManager.getInstance().hostConfigMap.values()) {
                if (config == null || config.getHostKey() == null || !servesHost(config, host)) {
                    continue;
                }
                List<RetryMode> modes = HttpRetryMode.buildModesForHost(visitUrl,
                        new Pair<>(host, config.getHostKey()), null, config.getVersion());
                if (modes != null) {
                    retryModes.addAll(modes);
                }
            }
        }
        return retryModes;
    }

    private static boolean servesHost(AckHostConfig config, String host) {
        if (host.equals(config.getHostKey())) {
            return true;
        }
        if (config.getUrlHosts() != null) {
            for (AckHostConfig.UrlHost urlHost : config.getUrlHosts()) {
                if (urlHost != null && host.equals(urlHost.getUrlHost())) {
                    return true;
                }
            }
        }
        return false;
    }
}
