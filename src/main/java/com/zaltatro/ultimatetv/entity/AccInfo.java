/*
 * Gson target for a list of accompaniment ids plus a total count. Each array element becomes a
 * nested Infos holding one accompany_id string, and the outer getters and setters just expose the
 * list and the count.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AccInfo {

    /**
     * Gson accepts either accompany or accompanys as the key for this list. If both appear, Gson
     * keeps the one it processes last.
     */
    @SerializedName(value = "accompany", alternate = {"accompanys"})
    public List<Infos> infosList;

    /**
     * A primitive int, so it reads 0 rather than null when the total key is absent.
     */
    @SerializedName("total")
    public int total;


    public List<Infos> getInfoList() {
        return infosList;
    }

    public int getTotal() {
        return total;
    }

    public void setInfoList(List<Infos> infosList) {
        this.infosList = infosList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "AccInfo{" +
                "infosList=" + infosList +
                ", total=" + total +
                '}';
    }

    /**
     * Static nested, so an Infos can be built without an enclosing AccInfo instance.
     */
    public static class Infos {

        @SerializedName("accompany_id")
        public String accompanyId;

        public String getAccompanyId() {
            return accompanyId;
        }

        public void setAccompanyId(String accompanyId) {
            this.accompanyId = accompanyId;
        }

        @Override
        public String toString() {
            return "Infos{" +
                    "accompanyId='" + accompanyId + '\'' +
                    '}';
        }
    }
}
