/*
 * Holds a page's list of top-level blocks and an update-time string; getPage never returns null.
 */
package com.qs.kugou.tv.ui.main.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainParentModel implements Serializable {

    private List<MainItemParentModel> page;
    private String updateTime;

    /**
     * A null page gives a new empty list that is not stored, so adding to it changes nothing here.
     */
    public List<MainItemParentModel> getPage() {
        if (page == null) {
            return new ArrayList<>();
        }
        return page;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setPage(List<MainItemParentModel> page) {
        this.page = page;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
