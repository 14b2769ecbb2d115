/*
 * Configuration of a newer sound-effect core, read by Gson from capitalised keys such as Name and
 * Code, plus a pipe_main_data string.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 新音效类型
 */
public class ViPERNetCreativeCoreConfig implements Serializable {
    public static final long serialVersionUID = -6658827468227873609L;

    @SerializedName("Name")
    public String name;

    /**
     * ViperNetEffect.isNewVersion treats a non-empty code as the sign that this config is in use.
     */
    @SerializedName("Code")
    public String code;

    @SerializedName("CoreVersion")
    public String coreVersion;

    @SerializedName("Description")
    public String description;

    /**
     * The JSON key Version lands in fileVersion, not in a field named version.
     */
    @SerializedName("Version")
    public int fileVersion;

    @SerializedName("Load")
    public String load;

    @SerializedName("Author")
    public String author;

    @SerializedName("pipe_main_data")
    public String pipeMainData;

}
