/*
 * Pairs a feedback type with its list of option strings, and shields readers from a null list.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 反馈模型
 */
public class FeedbackModel implements Serializable {

    private List<String> itemList;//反馈选项

    private String type;//反馈类型

    public List<String> getItemList() {
        // When itemList is null, each call returns a fresh empty list that is never stored, so
        // adding to it does not change this model.
        return (null == itemList) ? new ArrayList<>() : itemList;
    }

    public String getType() {
        return type;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
