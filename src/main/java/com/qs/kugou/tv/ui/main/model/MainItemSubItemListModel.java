package com.qs.kugou.tv.ui.main.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One entry of a home item's list (an MV of a hot list): its id, name, singer, image and
 * background colours.
 */
public class MainItemSubItemListModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("singerName")
    private String singerName;

    @SerializedName("image")
    private String image;

    @SerializedName("bgColor")
    private List<String> bgColor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getImage() {
        return image;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }
}
