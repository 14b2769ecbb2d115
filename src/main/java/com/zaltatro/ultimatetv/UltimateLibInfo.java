/*
 * Exposes build metadata as constants and formats it two ways: string() labels each field, while
 * string1() joins version, flavor, commit hash and modify date with hyphens and leaves out the
 * branch.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

/**
 * 提供 ultimate-song-lib 的一些版本信息
 */
@Keep
public class UltimateLibInfo {

    public static String string() {
        return "version=" + version + "-" + flavor + ", gitSHA=" + gitSHA + ", gitBranch=" + gitBranch + ", modifyDate=" + modifyDate;
    }

    public static String string1() {
        return version + "-" + flavor + "-" + gitSHA + "-" + modifyDate;
    }

    public static final int version = 121;
    public static final String flavor = "tlWeilai";
    public static final String gitSHA = "216b3f6";
    public static final String gitBranch = "HEAD";
    public static final String modifyDate = "2024-01-23-100510";
    public static final boolean ASSERTIONS_ENABLED = false;
}
