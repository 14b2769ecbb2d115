/*
 * Sends a one-time device activation report and keeps the outcome in a boolean preference.
 * report() returns early when that flag is already true. Otherwise it takes a DeviceInfo snapshot
 * and sends its uuid, device name, SDK level and CPU ABI through SongApi.reportDeviceActivation on
 * the io scheduler, then passes the result to handleResponse or reportFailure. Both handlers write
 * the flag, and only a successful response sets it true, so a failed attempt is sent again on the
 * next report() call.
 */
package app.ktv;

import android.os.Build;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.DeviceReportResult;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.DeviceIdUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import api.signedrequest.SongApi;
import app.settings.AudioPrefs;

public class DeviceReporter {

    public static final String TAG = "kga";

    /**
     * Stream error path: storing false keeps isReported() false, so the next report() sends the
     * request again.
     */
    private void reportFailure(Throwable throwable) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("report: fail! [%s]", throwable.getMessage()));
        }
        setReported(false);
    }

    /**
     * Success depends on response.isSuccess() alone. A null data payload still counts as reported
     * and only skips the debug line with the report time.
     */
    private void handleResponse(DeviceInfo deviceInfo, Response<DeviceReportResult> response) {
        if (response.isSuccess()) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("report: [%s]", deviceInfo));
            }
            setReported(true);
            if (null != response.getData()) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, String.format("report: [%s]", response.getData().getReportTime()));
                }
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("report error: [%s][%s]", response.getCode(), response.getMsg()));
            }
            setReported(false);
        }
    }

    /**
     * Snapshot with final fields, filled once in the constructor; report() builds a new one for
     * each attempt.
     */
    public static class DeviceInfo {

        public final String uuid;
        public final String model;
        public final String deviceName;
        public final String cpuAbi;
        public final int sdkVersion;

        public DeviceInfo() {
            // Needs ContextProvider to already hold a context, because the device id is looked up
            // from it.
            uuid = DeviceIdUtil.getDeviceId(ContextProvider.get().getContext());
            model = Build.MODEL;
            deviceName = Build.DEVICE;
            cpuAbi = Build.CPU_ABI;
            sdkVersion = Build.VERSION.SDK_INT;
        }

        public int getSdkVersion() {
            return sdkVersion;
        }

        public String getCpuAbi() {
            return cpuAbi;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getModel() {
            return model;
        }

        public String getUuid() {
            return uuid;
        }

        @Override
        public String toString() {
            return "DeviceInfo{" +
                    "uuid='" + uuid + '\'' +
                    ", model='" + model + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", cpuAbi='" + cpuAbi + '\'' +
                    ", andVer='" + sdkVersion + '\'' +
                    '}';
        }
    }

    /**
     * Writes under the same key that isReported() reads.
     */
    public void setReported(boolean success) {
        AudioPrefs.getInstance().putBoolean("device_report_status", success);
    }

    public boolean isReported() {
        // While nothing has been stored, the default false makes report() send the request.
        return AudioPrefs.getInstance().getBoolean("device_report_status", false);
    }

    public void report() {
        if (!isReported()) {
            final DeviceInfo info = new DeviceInfo();
            // Subscription and observation both use the io scheduler, so handleResponse and
            // reportFailure run off the calling thread and write the flag from there.
            SongApi.reportDeviceActivation(info.getUuid(), info.getDeviceName(), info.getSdkVersion(), info.getCpuAbi())
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .subscribe(response -> {
                                handleResponse(info, response);
                            },
                            throwable -> {
                                reportFailure(throwable);
                            });
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "report: no need to do more");
            }
        }
    }
}
