/*
 * Maps a status response: an overall status with a message, start and end times, a times count,
 * and a list of Figure entries. Each Figure has its own item name, day count, collection time,
 * times count and status. Gson fills the public fields from the @SerializedName keys, and the
 * getters and setters only read and write them. toString walks into the figures list through
 * Figure.toString. Times are kept as strings, and no field is checked or derived from another.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KgGiveStatus {
    /**
     * The top-level status is separate from each Figure's own status; both default to 0 if the key
     * is missing.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("status_msg")
    public String statusMsg;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    /**
     * activityTimes and each Figure.times are independent counts; nothing in this class sums the
     * figures into the top-level value.
     */
    @SerializedName("activity_times")
    public int activityTimes;

    @SerializedName("figures")
    public List<Figure> figures;

    public int getActivityTimes() {
        return activityTimes;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Figure> getFigures() {
        return figures;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setActivityTimes(int activityTimes) {
        this.activityTimes = activityTimes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFigures(List<Figure> figures) {
        this.figures = figures;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    @Override
    public String toString() {
        return "KgGiveStatus{" +
                "status=" + status +
                ", statusMsg='" + statusMsg + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", activityTimes=" + activityTimes +
                ", figures=" + figures +
                '}';
    }

    /**
     * Static nested so Gson can create entries without an enclosing KgGiveStatus.
     */
    @Keep
    public static class Figure {
        @SerializedName("figure_item")
        public String figureItem;

        /**
         * days is an int, so an absent key reads as 0 days.
         */
        @SerializedName("days")
        public int days;

        @SerializedName("collection_time")
        public String collectionTime;

        @SerializedName("times")
        public int times;

        /**
         * This status belongs to one entry and need not match KgGiveStatus.status.
         */
        @SerializedName("status")
        public int status;

        public String getCollectionTime() {
            return collectionTime;
        }

        public int getDays() {
            return days;
        }

        public String getFigureItem() {
            return figureItem;
        }

        public int getStatus() {
            return status;
        }

        public int getTimes() {
            return times;
        }

        public void setCollectionTime(String collectionTime) {
            this.collectionTime = collectionTime;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setFigureItem(String figureItem) {
            this.figureItem = figureItem;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        @Override
        public String toString() {
            return "Figure{" +
                    "figureItem='" + figureItem + '\'' +
                    ", days=" + days +
                    ", collectionTime='" + collectionTime + '\'' +
                    ", times=" + times +
                    ", status=" + status +
                    '}';
        }
    }
}
