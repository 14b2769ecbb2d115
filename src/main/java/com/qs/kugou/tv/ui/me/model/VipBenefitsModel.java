/*
 * Describes one VIP benefit entry by an int image id, a name and an optional jump page string. The
 * Gson names match the field names one to one, so JSON keys and Java fields line up directly.
 */
package com.qs.kugou.tv.ui.me.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VipBenefitsModel implements Serializable {

    @SerializedName(value = "imageId")
    private int imageId;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "jumpPage")
    private String jumpPage;

    /**
     * Leaves jumpPage null, so callers of getJumpPage must handle an entry that was built with no
     * target.
     */
    public VipBenefitsModel(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public String getName() {
        return name;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VipBenefitsModel(int imageId, String name, String jumpPage) {
        this.imageId = imageId;
        this.name = name;
        this.jumpPage = jumpPage;
    }
}
