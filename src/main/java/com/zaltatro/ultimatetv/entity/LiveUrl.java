/*
 * Holds a live stream's playback response as Gson maps it from JSON. The top level carries status,
 * type, expiry and room id, plus two lists of StreamInfo entries keyed "horizontal" and
 * "vertical". Each StreamInfo carries a stream name, a rate and one URL list per delivery
 * protocol, so a caller picks an orientation list, then an entry, then the protocol list it can
 * play. Every field is public and also has a plain getter and setter. Nothing is validated, so
 * absent JSON keys leave lists null and ints at 0.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 直播播放地址
 */
public class LiveUrl {

    public String status; //状态
    public String type; //类型
    public int expire; //过期时间
    /**
     * Gson writes this as "room_id" but on reading also accepts "roomId"; a missing key leaves it
     * 0.
     */
    @SerializedName(value = "room_id", alternate = "roomId")
    public int roomId;
    /**
     * Keyed "horizontal" in JSON. This list and verticalList hold entries of the same shape, told
     * apart only by the key they came from.
     */
    @SerializedName("horizontal")
    public List<StreamInfo> horizontalList;
    @SerializedName("vertical")
    public List<StreamInfo> verticalList;

    /**
     * Declared as a non-static inner class, so code outside LiveUrl must create one through an
     * existing LiveUrl instance (outer.new StreamInfo()).
     */
    public class StreamInfo {

        public String streamName; //直播流名称
        public String rate; //清晰度
        /**
         * Each protocol field is a list, so one stream can carry several addresses for the same
         * protocol.
         */
        @SerializedName("hls")
        public List<String> hlsList; //hls 协议地址
        @SerializedName("httpflv")
        public List<String> httpflvList; //httpflv 协议地址
        @SerializedName("httpsflv")
        public List<String> httpsflvList; //httpsflv 协议地址
        @SerializedName("rtmp")
        public List<String> rtmpList; //rtmp 协议地址
        @SerializedName("httpshls")
        public List<String> httpshlsList; //httpshls 协议地址

        public String getStreamName() {
            return streamName;
        }

        public void setStreamName(String streamName) {
            this.streamName = streamName;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public List<String> getHlsList() {
            return hlsList;
        }

        /**
         * The URL-list setters are named after the JSON keys (setHls, setHttpflv, and so on),
         * while the getters carry the List suffix, so search for both forms when renaming.
         */
        public void setHls(List<String> hlsList) {
            this.hlsList = hlsList;
        }

        public List<String> getHttpflvList() {
            return httpflvList;
        }

        public void setHttpflv(List<String> httpflvList) {
            this.httpflvList = httpflvList;
        }

        public List<String> getHttpsflvList() {
            return httpsflvList;
        }

        public void setHttpsflv(List<String> httpsflvList) {
            this.httpsflvList = httpsflvList;
        }

        public List<String> getRtmpList() {
            return rtmpList;
        }

        public void setRtmp(List<String> rtmpList) {
            this.rtmpList = rtmpList;
        }

        public List<String> getHttpshlsList() {
            return httpshlsList;
        }

        public void setHttpshls(List<String> httpshlsList) {
            this.httpshlsList = httpshlsList;
        }

        @Override
        public String toString() {
            return "StreamInfo{" +
                    "streamName='" + streamName + '\'' +
                    ", rate='" + rate + '\'' +
                    ", hlsList=" + hlsList +
                    ", httpflvList=" + httpflvList +
                    ", httpsflvList=" + httpsflvList +
                    ", rtmpList=" + rtmpList +
                    ", httpshlsList=" + httpshlsList +
                    '}';
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public List<StreamInfo> getHorizontalList() {
        return horizontalList;
    }

    public void setHorizontalList(List<StreamInfo> horizontalList) {
        this.horizontalList = horizontalList;
    }

    public List<StreamInfo> getVerticalList() {
        return verticalList;
    }

    public void setVerticalList(List<StreamInfo> verticalList) {
        this.verticalList = verticalList;
    }

    /**
     * Prints roomId before expire, the reverse of declaration order; the nested StreamInfo lists
     * render through their own toString.
     */
    @Override
    public String toString() {
        return "LiveUrl{" +
                "status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", roomId=" + roomId +
                ", expire=" + expire +
                ", horizontalList=" + horizontalList +
                ", verticalList=" + verticalList +
                '}';
    }

}
