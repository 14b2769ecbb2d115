/*
 * Immutable holder of an image, a name and a parent and child id. All four fields are final and
 * set once by the constructor with no null checks, so readers always see exactly the values that
 * were passed in.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * FileName: ImageIdsModel
 * 图片与id模型
 */
public class ImageIdsModel implements Serializable {

    private final String image;//图片

    private final String name;//名称

    private final String parentId;//父级id

    private final String subId;//子级id

    public ImageIdsModel(String image, String name, String parentId, String subId) {
        this.image = image;
        this.name = name;
        this.parentId = parentId;
        this.subId = subId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSubId() {
        return subId;
    }
}
