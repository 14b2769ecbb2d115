package com.zaltatro.ultimatetv.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.UUID;

import app.cache.CacheDirManager;

public class SystemUtil {

    public static final int SDK_INT;
    public static final String DEVICE;
    public static final String MANUFACTURER;
    public static final String MODEL;
    public static final String DEVICE_DEBUG_INFO;

    static {
        // A codename of "S" or "R" replaces the numeric level with 31 or 30, and any other
        // codename keeps Build.VERSION.SDK_INT, so this field can differ from getSdkInt().
        SDK_INT = "S".equals(Build.VERSION.CODENAME) ? 31
                : "R".equals(Build.VERSION.CODENAME) ? 30
                : Build.VERSION.SDK_INT;
        DEVICE = Build.DEVICE;
        MANUFACTURER = Build.MANUFACTURER;
        MODEL = Build.MODEL;
        // With device "x", model "m", maker "k" and level 30, this gives "x, m, k, 30".
        DEVICE_DEBUG_INFO = DEVICE + ", " + MODEL + ", " + MANUFACTURER + ", " + SDK_INT;
    }

    /**
     * The UUID's high 64 bits are the id string's hashCode and its low 64 bits are the build
     * string's hashCode, each an int widened to long. The same id and build info therefore always
     * give the same UUID, while the random fallback gives a new UUID on each call.
     */
    public static String buildDeviceId(Context context) {
        String androidId;
        androidId = getAndroidId(context);
        // A null id, one fixed known value, or any id shorter than 15 characters is replaced by 64
        // random bits written in hex. The hex can have fewer than 16 digits when the leading bits
        // are zero.
        if (androidId == null || androidId.equals("9774d56d682e549c") || androidId.length() < 15) {
            SecureRandom sr1 = new SecureRandom();
            BigInteger bi1 = new BigInteger(64, sr1);
            androidId = bi1.toString(16);
        }
        final String buildInfo;
        buildInfo = getBuildInfo();

        return new UUID(androidId.hashCode(), buildInfo.hashCode()).toString();
    }

    /**
     * The last comma is cut with lastIndexOf before the closing bracket. For example, {1, -2}
     * gives "[1,-2]", and null or empty gives "[]". Bytes print signed, so 0xFF shows as -1.
     */
    public static String byteArrayToString(byte[] data) {
        String result = "[";
        if (data != null && data.length > 0) {
            for (byte b : data) {
                result += b + ",";
            }
            result = result.substring(0, result.lastIndexOf(","));
        }
        result += "]";
        return result;
    }

    /**
     * Same layout as byteArrayToString, so {1.5f, 2f} gives "[1.5,2.0]".
     */
    public static String floatArrayToString(float[] eqs) {
        String result = "[";
        if (eqs != null && eqs.length > 0) {
            for (float eq : eqs) {
                result += eq + ",";
            }
            result = result.substring(0, result.lastIndexOf(","));
        }
        result += "]";
        return result;
    }

    /**
     * Tries the telephony device id first. A SecurityException from a missing permission is
     * printed and leaves the empty string. An empty or null result then falls back to the secure
     * ANDROID_ID setting.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getAndroidId(Context context) {
        String device_id = "";
        try {
            device_id = ((TelephonyManager) (context.getSystemService(Context.TELEPHONY_SERVICE)))
                    .getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(device_id)) {
            device_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return device_id;
    }

    /**
     * Joins brand, product, device, build id and incremental version with slashes, in that fixed
     * order. buildDeviceId uses this string's hashCode, so changing the fields or their order
     * changes every derived id.
     */
    public static String getBuildInfo() {
        StringBuffer info = new StringBuffer();
        info.append(Build.BRAND);
        info.append("/");
        info.append(Build.PRODUCT);
        info.append("/");
        info.append(Build.DEVICE);
        info.append("/");
        info.append(Build.ID);
        info.append("/");
        info.append(Build.VERSION.INCREMENTAL);
        return info.toString();
    }

    public static String getClientIp() {
        ConnectivityManager conn = (ConnectivityManager) ContextProvider.get().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        String clientIp = null;

        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                         en != null && en.hasMoreElements(); ) {
                        NetworkInterface ni = en.nextElement();
                        // Only an interface whose display name is exactly "eth0" is searched.
                        // break ends only the address loop.
                        if (ni != null && "eth0".equals(ni.getDisplayName())) {
                            for (Enumeration<InetAddress> addresses = ni.getInetAddresses();
                                 addresses.hasMoreElements(); ) {
                                InetAddress ip = addresses.nextElement();
                                if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                                    clientIp = ip.getHostAddress();
                                    break;
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                         en != null && en.hasMoreElements(); ) {
                        // Every interface is scanned here, not one named interface. Because break
                        // ends only the inner loop, the last interface with a non-loopback IPv4
                        // address sets clientIp.
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> addresses = intf.getInetAddresses();
                             addresses != null && addresses.hasMoreElements(); ) {
                            InetAddress inetAddress = addresses.nextElement();
                            if (inetAddress instanceof Inet4Address
                                    && !inetAddress.isLoopbackAddress()) {
                                clientIp = inetAddress.getHostAddress();
                                break;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) ContextProvider.get().getContext()
                        .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wi = wm.getConnectionInfo();
                // WifiInfo gives the address as an int with the first octet in the low byte, and
                // intIP2StringIP unpacks it in that order.
                int ipAddress = wi.getIpAddress();
                String ip = intIP2StringIP(ipAddress);
                clientIp = ip;
            }
        }
        if (isIPValid(clientIp)) {
            return clientIp;
        }
        return "0.0.0.0";
    }

    /**
     * Returns the music stream volume. Any exception is printed, and 1 is returned instead.
     */
    public static int getCurrVolume(Context context) {
        AudioManager am = null;
        try {
            am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return am.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }

    /**
     * Finds the interface that owns getClientIp's address and formats its hardware address as
     * colon-separated uppercase hex pairs. No matching interface, or any exception, gives
     * "unKnown".
     */
    public static String getDeviceMac() {
        StringBuilder strMAc = new StringBuilder();
        try {
            InetAddress add = InetAddress.getByName(getClientIp());
            NetworkInterface ni = NetworkInterface.getByInetAddress(add);

            if (ni != null) {
                byte[] mac = ni.getHardwareAddress();

                // %02X prints a byte as unsigned, so -1 becomes "FF"; bytes 0A and 1B give
                // "0A:1B:" before the trailing colon is removed.
                for (byte b : mac) {
                    strMAc.append(String.format("%02X:", b));
                }

                if (strMAc.length() > 0) {
                    // 删除末尾多余的 :
                    strMAc.deleteCharAt(strMAc.length() - 1);
                }
                return strMAc.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "unKnown";
    }

    /**
     * Returns free megabytes on the filesystem of CacheDirManager.mvDir. The long cast comes
     * before the multiply, so block size times available blocks cannot overflow int. For example,
     * 4096-byte blocks times 25600 gives 104857600 bytes, which is 100 MB. Any failure returns 0.
     */
    public static long getMVCacheAvailableSpace() {
        long availableSpace = 0;
        try {
            StatFs fs = new StatFs(CacheDirManager.mvDir);
            availableSpace = (long) fs.getBlockSize() * fs.getAvailableBlocks() / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableSpace;
    }

    /**
     * Parses the megabyte string from getTotalMemory, and a non-numeric string gives 0.
     */
    public static int getMachineMemory(Context context) {
        int memotySize = 0;
        String totalMemory = getTotalMemory(context);
        try {
            memotySize = Integer.parseInt(totalMemory);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return memotySize;
    }

    public static String getPhoneBrand() {
        return android.os.Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Returns the raw platform level, without the codename override applied to SDK_INT.
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSysModel() {
        return Build.MODEL;
    }

    /**
     * On level 16 or higher the value comes from ActivityManager, and otherwise from
     * /proc/meminfo. Both paths return megabytes as a string; for example, a totalMem of
     * 2147483648 gives "2048".
     */
    @TargetApi(16)
    public static String getTotalMemory(Context context) {
        if (getSdkInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            long mTotal = memInfo.totalMem / 1024 / 1024;
            return String.valueOf(mTotal);
        }
        return getTotalMemoryByFile();
    }

    public static String getTotalMemoryByFile() {
        return String.valueOf(getTotalMemoryLongByFile());
    }

    /**
     * Reads only the first line of /proc/meminfo and takes its second whitespace-separated field
     * as kilobytes, then divides by 1024. For example, "MemTotal: 2048000 kB" gives 2000. An
     * IOException or a missing line leaves 0.
     */
    @SuppressWarnings("resource")
    public static long getTotalMemoryLongByFile() {
        long totalMemory = 0;
        BufferedReader reader = null;
        FileReader fileReader = null;
        Integer mTotal;
        try {
            String memInfoPath = "/proc/meminfo";
            String firstLine = "";
            String[] fields;
            fileReader = new FileReader(memInfoPath);
            reader = new BufferedReader(fileReader, 8192);
            firstLine = reader.readLine();
            if (firstLine != null) {
                fields = firstLine.split("\\s+");
                mTotal = Integer.valueOf(Integer.parseInt(fields[1]));
                totalMemory = mTotal.intValue();
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fileReader);
            IOUtils.closeQuietly(reader);
        }
        return totalMemory / 1024;
    }

    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    /**
     * True when a wired headset or Bluetooth A2DP output is on.
     */
    public static boolean isHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()) {
            return true;
        }
        return false;
    }

    public static boolean isIPValid(String strIP) {
        if (TextUtils.isEmpty(strIP)) {
            return false;
        }
        boolean bValid = false;
        if (strIP.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
            for (String d : strIP.split("\\.")) {
                int c = Integer.parseInt(d);
                if (0 <= c && c <= 255) {
                    bValid = true;
                } else {
                    bValid = false;
                    break;
                }
            }
        } else {
            bValid = false;
        }

        return bValid;
    }

    /**
     * Any exception while reading the storage state counts as no card.
     */
    public static boolean isSDCardAvailable() {
        boolean hasSD;
        try {
            hasSD = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            hasSD = false;
        }
        return hasSD;
    }

    /**
     * Returns null until saveDeviceId has stored a value under key "id" in the "device_id"
     * preferences.
     */
    public static String loadDeviceId(Context context) {
        return context.getSharedPreferences("device_id", Context.MODE_PRIVATE)
                .getString("id", null);
    }

    /**
     * apply writes to disk asynchronously, but a later loadDeviceId in the same process sees the
     * new value at once.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        context.getSharedPreferences("device_id", Context.MODE_PRIVATE).edit().putString("id",
                deviceId).apply();
    }

    /**
     * Turns the text "null", in any letter case and with surrounding spaces, into a real null.
     * Other values, empty strings included, are returned unchanged.
     */
    public static String validateHashValue(String hashvalue) {
        if (hashvalue != null && hashvalue.trim().toLowerCase().equals("null")) {
            hashvalue = null;
        }
        return hashvalue;
    }

}
