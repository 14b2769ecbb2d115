package app.util2;

import android.content.Context;

import com.zaltatro.ultimatetv.util.SystemUtil;

/**
 * The device values the vendor backend asks for with pay, activation and update requests: the
 * device's MAC address and its IP address.
 */
public final class ApiHeaders {

    private ApiHeaders() {
    }

    /** The MAC address of the device's network interface. */
    public static String getMacAddress() {
        return SystemUtil.getDeviceMac();
    }

    /** The MAC address, sent as the client of a pay request. */
    public static String getClientInfo() {
        return getMacAddress();
    }

    /** The MAC address, sent as the app's header of a pay request. */
    public static String getAppHeader() {
        return getMacAddress();
    }

    /** The MAC address, sent as the device id of an update check. */
    public static String getDeviceId() {
        return getMacAddress();
    }

    /** The IP address of the device. */
    public static String getHeaders(Context context) {
        return SystemUtil.getClientIp();
    }

    /** The IP address of the device, sent as the device's header of a pay request. */
    public static String getDeviceHeader(Context context) {
        return SystemUtil.getClientIp();
    }
}
