/*
 * Holds an app update description: a download location for the package, a version code and a
 * display name, release notes and an int force flag. It is filled either field by field through
 * the empty constructor and the setters, or all at once through the five-argument constructor. The
 * getters return the fields as stored, with no parsing or checks.
 */
package com.qs.kugou.tv.ui.me.api.update;

import java.io.Serializable;

public class UpdateReposeData implements Serializable {

    private String apkUrl;
    private String apkVersion;
    private String apkVersionName;
    private String description;
    /**
     * An int rather than a boolean, and the shown code gives no meaning to any value. It is 0 when
     * never set.
     */
    private int force;

    public UpdateReposeData() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public String getDescription() {
        return description;
    }

    public int getForce() {
        return force;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public UpdateReposeData(String apkUrl, String apkVersion, String apkVersionName, String description, int force) {
        this.apkUrl = apkUrl;
        this.apkVersion = apkVersion;
        this.apkVersionName = apkVersionName;
        this.description = description;
        this.force = force;
    }
}
