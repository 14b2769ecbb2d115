/*
 * Holds one module of resources: its id, the is_more and style_type values, a name, and the
 * ResourceInfo entries under "infos". Gson fills the fields, and Java serialization can carry the
 * whole group. Two accessor pairs share the name field.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 资源分组
 *
 */
public class ResourceGroup implements Serializable {
    public static final transient long serialVersionUID = 2746655729775111399L;

    @SerializedName("module_id")
    public String moduleId;
    /**
     * isMore and styleType are copied as ints with no range check; a missing key leaves 0.
     */
    @SerializedName("is_more")
    public int isMore;
    @SerializedName("style_type")
    public int styleType;
    public String name;
    @SerializedName("infos")
    public List<ResourceInfo> list;

    public List<ResourceInfo> getInfoList() {
        return list;
    }

    public int getIsMore() {
        return isMore;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the same field as getName. setResourceGroupName and setName also write that one field,
     * so a change through either shows in both.
     */
    public String getResourceGroupName() {
        return name;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setInfoList(List<ResourceInfo> list) {
        this.list = list;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceGroupName(String name) {
        this.name = name;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public String toString() {
        return "ResourceGroup{" +
                "name='" + name + '\''
                +  ",moduleId='" +moduleId + '\''
                +  ",isMore="    +isMore   + '\''
                +  ",styleType=" +styleType+
                ",list="     +list     +
                '}';
    }
}
