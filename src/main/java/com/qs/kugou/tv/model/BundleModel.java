/*
 * Adds a list of ResponseImageTextModel items to the fields inherited from BaseMusicLogModel.
 */
package com.qs.kugou.tv.model;

import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;

/**
 * FileName: BundleModel
 * 保存页面数据
 */
public class BundleModel extends BaseMusicLogModel {
    /**
     * Null until set. Java serialization of this object also writes each element, so that only
     * succeeds if the element type is itself serializable.
     */
    private ArrayList<ResponseImageTextModel> imageTextList;

    public ArrayList<ResponseImageTextModel> getImageTextList() {
        return imageTextList;
    }

    public void setImageTextList(ArrayList<ResponseImageTextModel> imageTextList) {
        this.imageTextList = imageTextList;
    }

}
