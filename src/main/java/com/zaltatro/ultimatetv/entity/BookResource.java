/*
 * Describes one book resource with an int id, a display name and a picture string, parsed from
 * JSON and Serializable for object streams. Its accessors are named getResourceId, getResourceName
 * and getResourcePic, while the fields are id, name and pic.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookResource implements Serializable {
    public static final transient long serialVersionUID = -4211378921372809895L;

    @SerializedName("resource_id")
    public int id;
    /**
     * Gson accepts the name under either name or the same key with a trailing space, so responses
     * that send the padded key still fill it. Output always uses name.
     */
    @SerializedName(value = "name", alternate = "name ")
    public String name;
    public String pic;

    public int getResourceId() {
        return this.id;
    }

    public String getResourceName() {
        return this.name;
    }

    public String getResourcePic() {
        return this.pic;
    }

    public void setResourceId(int resourceId) {
        this.id = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.name = resourceName;
    }

    public void setResourcePic(String resourcePic) {
        this.pic = resourcePic;
    }

    public String toString() {
        return "BookResource{resourceId=" + this.id + ", name='" + this.name + "', pic='" + this.pic + "'}";
    }
}
