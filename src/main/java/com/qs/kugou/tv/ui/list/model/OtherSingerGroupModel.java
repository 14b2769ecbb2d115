/*
 * A serializable bean naming a singer area with its int area code and singer type. Its only
 * constructor requires all three values.
 */
package com.qs.kugou.tv.ui.list.model;

import java.io.Serializable;

public class OtherSingerGroupModel implements Serializable {
    private String areaName;
    private int areaCode;
    private int singerType;

    /**
     * There is no no-argument constructor, so code that builds instances must supply all three
     * values, even though the setters allow later changes.
     */
    public OtherSingerGroupModel(String areaName, int areaCode, int singerType) {
        this.areaName = areaName;
        this.areaCode = areaCode;
        this.singerType = singerType;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getSingerType() {
        return singerType;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSingerType(int singerType) {
        this.singerType = singerType;
    }
}
