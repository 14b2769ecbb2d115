package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import qs.oa.c;

/**
 * 新音效类型
 */
public class ViPERNetCreativeCoreConfig implements Serializable {
    /**
     * A fixed value keeps earlier serialized instances readable, and changing it breaks their
     * deserialization.
     */
    public static final long serialVersionUID = -6658827468227873609L;

    @c("Name")
    public String name;

    @c("Code")
    public String code;

    @c("CoreVersion")
    public String coreVersion;

    @c("Description")
    public String description;

    /**
     * This is an int, unlike the string coreVersion.
     */
    @c("Version")
    public int fileVersion;

    @c("Load")
    public String load;

    @c("Author")
    public String author;

    @c("pipe_main_data")
    public String pipeMainData;

}
