/*
 * Gson fills each field from the JSON key named in its annotation, and a key missing from the
 * answer leaves its field null. There are no setters, so an item keeps the values it was parsed
 * with.
 */
package com.qs.kugou.tv.ui.main.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * FileName: ResponseImageTextModel
 * 图文项: one item of an image-and-text list of the app backend (a song, MV, radio or gathered item).
 */
public class ResponseImageTextModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("singerName")
    private String singerName;

    @SerializedName("description")
    private String description;

    /**
     * The radio keys are separate from id, name and image, so one item can have both sets filled,
     * and each getter returns only its own key.
     */
    @SerializedName("radioId")
    private String radioId;

    @SerializedName("radioName")
    private String radioName;

    @SerializedName("radioImg")
    private String radioImg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getDescription() {
        return description;
    }

    public String getRadioId() {
        return radioId;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getRadioImg() {
        return radioImg;
    }
}
