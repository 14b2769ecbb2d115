/*
 * Carries the report_time string from a device report response. There is only a getter, so the
 * value is set by Gson or by assigning the public field.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class DeviceReportResult {
    public static final String TAG = "DeviceReportResult";
    @SerializedName("report_time")
    public String reportTime;

    public String getReportTime() {
        return this.reportTime;
    }

    public String toString() {
        return "DeviceReportResult{reportTime='" + this.reportTime + "'}";
    }
}
