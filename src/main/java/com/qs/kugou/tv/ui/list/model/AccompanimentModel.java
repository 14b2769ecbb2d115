/*
 * A serializable wrapper that pairs an Accompaniment with two UI flags: whether it has been picked
 * and whether it has been collected. Callers flip the flags through the setters without touching
 * the wrapped item.
 */
package com.qs.kugou.tv.ui.list.model;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.io.Serializable;

public class AccompanimentModel implements Serializable{
    private Accompaniment accompaniment;
    //是否已点
    private boolean isPicked = false;
    //是否已收藏
    private boolean isCollect;

    /**
     * Leaves isPicked at its false default. Use the three-argument constructor to set it.
     */
    public AccompanimentModel(Accompaniment item,boolean isCollect) {
        this.accompaniment = item;
        this.isCollect=isCollect;
    }

    /**
     * The accessor is named getItem, but it returns the accompaniment field.
     */
    public Accompaniment getItem() {
        return accompaniment;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isPicked() {
        return isPicked;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setItem(Accompaniment item) {
        this.accompaniment = item;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    public AccompanimentModel(Accompaniment item, boolean isCollect, boolean isPicked) {
        this.accompaniment = item;
        this.isCollect=isCollect;
        this.isPicked = isPicked;
    }
}
