package com.zaltatro.ultimatetv.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AccToSing {

    /**
     * With autoGenerate, an id of 0, the default, lets SQLite assign the next key on insert, so
     * the same accId can fill several rows.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;

    public String accId;

    public long orderTime;

    public String getAccId() {
        return accId;
    }

    public int getId() {
        return id;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    @Override
    public String toString() {
        return "AccToSing{" +
                "id=" + id +
                ", accId='" + accId + '\'' +
                ", orderTime=" + orderTime +
                '}';
    }
}
