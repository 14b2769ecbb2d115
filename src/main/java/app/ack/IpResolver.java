package app.ack;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ack.AckServerConfig;

import java.net.InetAddress;
import java.util.List;

/**
 * The address a retry may connect to directly: the first address the ACK server configuration
 * lists for a domain. Only literal addresses are taken, so no name lookup is made here.
 */
public final class IpResolver {

    private IpResolver() {
    }

    /**
     * The bytes of the first literal address listed under this domain, or null when no server
     * configuration lists the domain.
     */
    public static byte[] getDirectIp(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return null;
        }
        for (AckServerConfig serverConfig : AckManager.getInstance().serverConfigMap.values()) {
            if (serverConfig == null || serverConfig.getAddresses() == null) {
                continue;
            }
            for (AckServerConfig.AckAddresses addresses : serverConfig.getAddresses()) {
                if (addresses == null || !domain.equals(addresses.getDomain())) {
                    continue;
                }
                List<AckServerConfig.AckAddresses.Address> list = addresses.getAddress();
                if (list == null) {
                    continue;
                }
                for (AckServerConfig.AckAddresses.Address address : list) {
                    byte[] ip = address == null ? null : parseLiteral(address.getHost());
                    if (ip != null) {
                        return ip;
                    }
                }
            }
        }
        return null;
    }

    private static byte[] parseLiteral(String host) {
        if (TextUtils.isEmpty(host) || !host.matches("[0-9.]+|[0-9a-fA-F:]*:[0-9a-fA-F:.]*")) {
            return null;
        }
        try {
            // A literal is parsed without any lookup.
            return InetAddress.getByName(host).getAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
