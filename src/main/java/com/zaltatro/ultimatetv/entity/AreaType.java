package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One filter choice of an area (a language, style or sort order).
 */
public class AreaType implements Serializable {

    public static final transient long serialVersionUID = 1L;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
