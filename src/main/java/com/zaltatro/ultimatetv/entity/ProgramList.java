/*
 * Gson fills list from the programs array; it is null when that key is absent.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首播节目列表.
 */
public class ProgramList {

    @SerializedName("programs")
    public List<Program> list;
}
