package com.qs.kugou.tv.ui.me.api.queryfq;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a named list of query items. Both fields stay null until set.
 */
public class QueryProblemData implements Serializable {

    private List<QueryItemData> items;
    private String name;

    /**
     * 获取
     *
     * @return items
     */
    public List<QueryItemData> getItems() {
        return items;
    }

    /**
     * 获取
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * 设置
     *
     * @param items items
     */
    public void setItems(List<QueryItemData> items) {
        this.items = items;
    }

    /**
     * 设置
     *
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

}
