/*
 * Reports the device's connectivity from Android's ConnectivityManager and TelephonyManager:
 * whether a network is up, whether it is Wi-Fi, and text labels for the link type.
 * isNetworkAvailable first defers to an optional SelfNetUtil hook kept in a shared static field
 * set through setSelfNetUtil, and otherwise reads the active NetworkInfo. getNetworkType maps the
 * active network to coarse labels such as "wifi", "2g" or "nonetwork", while
 * getMobileNetworkStandard gives finer radio names; isWifi and getNetWorkType5G are built on these
 * two. Exceptions from the system services are caught and turned into false, "" or a fallback
 * label rather than thrown.
 */
package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class NetworkUtil {

    public static final String TAG = "NetworkUtil";

    /**
     * Volatile so that a hook installed on one thread is seen by isNetworkAvailable on any other;
     * null means the built-in ConnectivityManager check is used.
     */
    public volatile static SelfNetUtil selfNetUtil = null;

    /**
     * Ignores the context and always returns false.
     */
    public static boolean isOfflineMode(Context context) {
        return false;
    }


    public static boolean isNetworkAvailable(Context context) {
        // An installed hook takes precedence for every call, even a null context, and its answer
        // is returned unchanged.
        if (selfNetUtil != null) {
            return selfNetUtil.isNetworkAvailable(context);
        }
        boolean result = false;
        // With a null context the result stays false.
        if (context != null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "context not null");
            }
            try {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                if (KGLog.DEBUG) {
                    if (netInfo == null) {
                        KGLog.d(TAG, "netInfo is null ");
                    }
                    if (netInfo != null && !netInfo.isAvailable()) {
                        KGLog.d(TAG, "!netInfo.isAvailable() ");
                    }
                    if (netInfo != null && !netInfo.isConnected()) {
                        KGLog.d(TAG, "!netInfo.isConnected() ");
                    }
                }

                // All three conditions must hold; for example an active network that is available
                // but still connecting gives false.
                if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Throwable e) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "isNetworkAvailable throwable " + e.getMessage());
                }
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * 查看当前是否是Wi-Fi网络
     */
    public static boolean isWifi(Context context) {
        // getMobileNetworkStandard returns "wifi" for both Wi-Fi and Ethernet (type 9), so this is
        // true on a wired link too; a null context gives "other" and therefore false.
        return "wifi".equals(NetworkUtil.getMobileNetworkStandard(context));
    }

    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        boolean result = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // Only the type of the active network is checked, not isConnected, so this can be true
            // in cases where isNetworkAvailable returns false.
            if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" when the mobile network is absent or not connected, or on any exception,
     * including the one a null context causes; otherwise returns whatever getExtraInfo reports for
     * the mobile network.
     */
    public static String getCurrentMobileNetworkType(Context context) {
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == mConnectivityManager) {
                return "";
            }
            NetworkInfo mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (null == mMobileNetworkInfo || !mMobileNetworkInfo.isConnected()) {
                return "";
            }
            return mMobileNetworkInfo.getExtraInfo();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Yields "wifi", "ethernet", "2g", "3g", "4g", "other" when the connectivity service or its
     * query fails, or "nonetwork" when there is no active network.
     */
    public static String getNetworkType(Context context) {
        final String _2G = "2g";
        final String _3G = "3g";
        final String _4G = "4g";
        final String WIFI = "wifi";
        final String ETHERNET = "ethernet";
        ConnectivityManager connectivityManager = null;
        if (context != null) {
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (connectivityManager == null) {
            return "other";
        }
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception | OutOfMemoryError e) {
            return "other";
        }
        if (activeNetworkInfo == null) {
            return "nonetwork";
        }
        final int Ethernet_1 = 9; // ConnectivityManager.TYPE_ETHERNET
        // Wi-Fi and Ethernet are decided from the active network type before the mobile radio type
        // is consulted.
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (activeNetworkInfo.getType() == Ethernet_1) {
            return ETHERNET;
        }

        // Starts as UNKNOWN so that a missing or failing TelephonyManager falls through the switch
        // to the default below; context is non-null here because a null context already returned
        // "other".
        int subType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telManager) {
                subType = telManager.getNetworkType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The radio type comes from TelephonyManager, not from the active NetworkInfo, so it
        // reflects the phone's cellular network.
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT: {
                return _2G;
            }
            case TelephonyManager.NETWORK_TYPE_LTE: {
                return _4G;
            }
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case 17: //NETWORK_TYPE_TD_SCDMA
                return _3G;
        }

        // Every subtype not listed, including UNKNOWN when telephony could not be read, is
        // reported as "3g"; for example subtype 0 logs the message and returns "3g".
        Log.d("kugou", "getNetworkType returns a unknown value:" + subType);
        return _3G;
    }

    /**
     * Follows the same steps as getNetworkType but returns a per-standard name, for example
     * NETWORK_TYPE_LTE gives "lte".
     */
    public static String getMobileNetworkStandard(Context context) {
        final String WIFI = "wifi";
        ConnectivityManager connectivityManager = null;
        if (context != null) {
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (connectivityManager == null) {
            return "other";
        }

        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            return "other";
        }
        if (activeNetworkInfo == null) {
            return "nonetwork";
        }

        final int Ethernet_1 = 9; // ConnectivityManager.TYPE_ETHERNET
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        // Ethernet is reported as "wifi" here, unlike getNetworkType, which returns "ethernet".
        if (activeNetworkInfo.getType() == Ethernet_1) {
            return WIFI;
        }

        int subType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (null != telManager) {
                subType = telManager.getNetworkType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each known subtype maps to its own lowercase name; there is no fallback to a generation
        // label here.
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "gprs";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "edge";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "umts";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "cdma";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "evdo0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "evdoa";
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "1xrtt";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "hsdpa";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "hsupa";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "hspa";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "iden";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "evdob";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "lte";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "ehrpd";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "hspap";
            case 17: //NETWORK_TYPE_TD_SCDMA
                return "sony(17)";
        }

        if (KGLog.DEBUG) {
            KGLog.d("kugou", "getNetworkType returns a unknown value:" + subType);
        }
        // The numeric code is embedded in the label, so subtype 0 (NETWORK_TYPE_UNKNOWN) yields
        // "unknow(0)".
        return "unknow(" + subType + ")";
    }

    /**
     * Passing null removes the hook and restores the built-in check.
     */
    public static void setSelfNetUtil(SelfNetUtil netUtil) {
        NetworkUtil.selfNetUtil = netUtil;
    }


    /**
     * Subclass this and install it with setSelfNetUtil to replace how isNetworkAvailable decides
     * availability.
     */
    public static abstract class SelfNetUtil {
        public abstract boolean isNetworkAvailable(Context context);
    }

    /**
     * Maps getNetworkType's labels to codes: "4g" gives 1, "wifi" 2, "3g" 3, "2g" 4, and any other
     * label, such as "ethernet", "other" or "nonetwork", gives 0.
     */
    public static int getNetWorkType5G(Context context) {
        String networkType = getNetworkType(context);
        if (networkType.equals("wifi")) {
            return 2;
        } else if (networkType.equals("2g")) {
            return 4;
        } else if (networkType.equals("3g")) {
            return 3;
        } else if (networkType.equals("4g")) {
            return 1;
        } else if (networkType.equals("5G")) {
            return 5;
        } else {
            return 0;
        }
    }
}
