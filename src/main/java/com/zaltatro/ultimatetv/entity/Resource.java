/*
 * Holds a resource's id, name and picture, and is serializable and decoded by Gson. The accessors
 * are named getResourceId, getResourceName and getResourcePic, while the JSON keys are id, name
 * and pic.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 资源实体
 *
 */
public class Resource implements Serializable {

    public static final transient long serialVersionUID = 165133050722218774L;

    public String id;
    /**
     * Also accepts the key "name " with a trailing space; if both keys appear, the one read later
     * wins, so {"name":"A","name ":"B"} gives B.
     */
    @SerializedName(value = "name", alternate = "name ")
    public String name;
    public String pic;

    public String getResourceId() {
        return id;
    }

    public String getResourceName() {
        return name;
    }

    public String getResourcePic() {
        return pic;
    }

    public void setResourceId(String id) {
        this.id = id;
    }

    public void setResourceName(String name) {
        this.name = name;
    }

    public void setResourcePic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "ResourceId='" + id + '\'' +
                ", ResourceName='" + name + '\'' +
                ", ResourcePic='" + pic + '\'' +
                '}';
    }
}
