/*
 * One VIP area category for Gson: a numeric type id, a title and three lists of AreaType options
 * grouped as language, style and sort. It has plain accessors and supports Java serialization.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VipArea implements Serializable {
    public static final transient long serialVersionUID = 205533944909997611L;
    @SerializedName("type_id")
    public int typeId;
    public String title;
    /**
     * Any of these lists stays null when the JSON omits its key, and the getters return the field
     * as stored.
     */
    public List<AreaType> language;
    public List<AreaType> style;
    public List<AreaType> sort;

    public List<AreaType> getLanguage() {
        return language;
    }

    public List<AreaType> getSort() {
        return sort;
    }

    public List<AreaType> getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setLanguage(List<AreaType> language) {
        this.language = language;
    }

    public void setSort(List<AreaType> sort) {
        this.sort = sort;
    }

    public void setStyle(List<AreaType> style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        return "VipArea{" +
                "typeId=" + typeId +
                ", title='" + title + '\'' +
                ", language=" + language +
                ", style=" + style +
                ", sort=" + sort +
                '}';
    }
}
