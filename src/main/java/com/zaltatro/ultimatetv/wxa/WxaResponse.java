/*
 * Holds one message of the remote-control channel as a plain bean. It carries status fields (op,
 * status, errorCode, errMsg, callId and related ids), an action string with song details, and a
 * nested ExtInfo with track attributes. Every field is public and also has a getter and setter
 * that read or write it directly, with no checks or derived values. String constants define the
 * action names, and toString prints every field, nesting ExtInfo's own toString.
 */
package com.zaltatro.ultimatetv.wxa;

import androidx.annotation.Keep;

/**
 * Keeps the class and its member names through code shrinking, so tools that map fields by name,
 * such as JSON parsers, still find them.
 */
@Keep
public class WxaResponse {
    public String op;
    /**
     * Numeric fields left unset keep the Java default 0, so a missing status or errorCode reads
     * the same as an explicit 0.
     */
    public int status;
    public int errorCode;
    /**
     * String fields such as errMsg stay null until set; nothing here substitutes an empty string.
     */
    public String errMsg;
    public String callId;
    public String cid;
    /**
     * online and validity are ints that are not checked here; an unset value reads 0.
     */
    public int online;
    public int validity;
    public String identifyCode;
    /**
     * Each constant's value is the exact, case-sensitive text, and most use lower snake case, so
     * matching must use these values rather than the constant names.
     */
    public static final String WXAPP_ACTION_CONTROL_GET_ORDER_LIST = "get_order_list";
    public static final String WXAPP_ACTION_CONTROL_FIRST_PLAY_SONG = "order_list_play_song";
    public static final String WXAPP_ACTION_CONTROL_PLAY_OR_PAUSE = "play_pause";
    public static final String WXAPP_ACTION_CONTROL_NEXT = "next";
    public static final String WXAPP_ACTION_CONTROL_REPLAY = "replay";
    public static final String WXAPP_ACTION_CONTROL_LIST_SET_TOP = "order_list_set_top";
    public static final String WXAPP_ACTION_CONTROL_LIST_DEL_ITEM = "order_list_del_item";
    public static final String WXAPP_ACTION_CONTROL_VOL_ADD = "music_vol_add";
    public static final String WXAPP_ACTION_CONTROL_VOL_DOWN = "music_vol_reduce";
    public static final String WXAPP_ACTION_CONTROL_MIC_ADD = "microphone_vol_add";
    public static final String WXAPP_ACTION_CONTROL_MIC_DOWN = "microphone_vol_reduce";
    public static final String WXAPP_ACTION_CONTROL_SOUND_TYPE = "reverberation";
    public static final String WXAPP_ACTION_CONTROL_GET_HAS_LIST = "get_has_sing_list";
    public static final String WXAPP_ACTION_CONTROL_CLEAN_HAS_LIST = "clean_has_sing_list";
    public static final String WXAPP_ACTION_CONTROL_CLEAN_LIST = "clean_order_list";
    /**
     * This value is camel case, unlike the rest, so a lowercased comparison would not match it.
     */
    public static final String WXAPP_ACTION_CONTROL_NET_RECOVERY = "netRecovery";
    public static final String WXAPP_ACTION_CONTROL_PLAYSONG = "play_song";
    public static final String WXAPP_ACTION_CONTROL_VOICE_SWITCH = "voice_switch";
    /**
     * This value has no underscores, unlike order_list_set_top and similar constants.
     */
    public static final String WXAPP_ACTION_CONTROL_INSERTONESONG = "insertonesong";
    /**
     * action is a plain string, so any text, not only the values above, can be stored in it.
     */
    public String action;
    public String songId;
    public String hashKey;
    public String songName;
    public String singerName;
    public String img;
    public String event;
    public String mid;
    /**
     * Null unless set, so callers reading its fields must check it first; toString prints null for
     * it.
     */
    public ExtInfo extInfo;
    /**
     * An int, so an absent index cannot be told apart from 0.
     */
    public int index;
    public String lyricId;

    /**
     * Accessors mirror the public fields one to one and touch the same storage, so direct writes
     * and setter writes are interchangeable.
     */
    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLyricId() {
        return lyricId;
    }

    public void setLyricId(String lyricId) {
        this.lyricId = lyricId;
    }

    /**
     * Builds a single-line dump of every field, with strings wrapped in single quotes and ints
     * not. For example, op "ping" with status 1 begins WxaResponse{op='ping', status=1. A null
     * string prints as 'null', the same as the text null.
     */
    @Override
    public String toString() {
        return "WxaResponse{" +
                "op='" + op + '\'' +
                ", status=" + status +
                ", errorCode=" + errorCode +
                ", errMsg='" + errMsg + '\'' +
                ", callId='" + callId + '\'' +
                ", cid='" + cid + '\'' +
                ", online=" + online +
                ", validity=" + validity +
                ", identifyCode='" + identifyCode + '\'' +
                ", action='" + action + '\'' +
                ", songId='" + songId + '\'' +
                ", hashKey='" + hashKey + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", img='" + img + '\'' +
                ", event='" + event + '\'' +
                ", mid='" + mid + '\'' +
                ", extInfo=" + extInfo +
                ", index=" + index +
                ", lyricId='" + lyricId + '\'' +
                '}';
    }

    /**
     * Nested track details carried inside a message. It is a static class, so instances exist
     * without an outer WxaResponse and hold no link back to it.
     */
    @Keep
    public static class ExtInfo {
        /**
         * Flags such as isHq, hasPitch, hasOriginal and isKtv are ints, not booleans, so any
         * integer is accepted and none is range checked.
         */
        public int isHq;
        /**
         * duration and bitrate are plain ints with no unit attached in this class.
         */
        public int duration;
        public String albumImg;
        public String singerId;
        /**
         * songId, singerName and songName here are separate from the outer fields with the same
         * names; setting one never changes the other.
         */
        public String songId;
        public int bitrate;
        public String accompanyId;
        public int hasPitch;
        public String albumUrl;
        public String albumImgLarge;
        public int weight;
        public String singerName;
        public int hasOriginal;
        public String songName;
        public int isKtv;

        /**
         * As in the outer class, each accessor reads or writes its field directly with no
         * conversion.
         */
        public int getIsHq() {
            return isHq;
        }

        public void setIsHq(int isHq) {
            this.isHq = isHq;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getAlbumImg() {
            return albumImg;
        }

        public void setAlbumImg(String albumImg) {
            this.albumImg = albumImg;
        }

        public String getSingerId() {
            return singerId;
        }

        public void setSingerId(String singerId) {
            this.singerId = singerId;
        }

        public String getSongId() {
            return songId;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public int getBitrate() {
            return bitrate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public String getAccompanyId() {
            return accompanyId;
        }

        public void setAccompanyId(String accompanyId) {
            this.accompanyId = accompanyId;
        }

        public int getHasPitch() {
            return hasPitch;
        }

        public void setHasPitch(int hasPitch) {
            this.hasPitch = hasPitch;
        }

        public String getAlbumUrl() {
            return albumUrl;
        }

        public void setAlbumUrl(String albumUrl) {
            this.albumUrl = albumUrl;
        }

        public String getAlbumImgLarge() {
            return albumImgLarge;
        }

        public void setAlbumImgLarge(String albumImgLarge) {
            this.albumImgLarge = albumImgLarge;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getSingerName() {
            return singerName;
        }

        public void setSingerName(String singerName) {
            this.singerName = singerName;
        }

        public int getHasOriginal() {
            return hasOriginal;
        }

        public void setHasOriginal(int hasOriginal) {
            this.hasOriginal = hasOriginal;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public int getIsKtv() {
            return isKtv;
        }

        public void setIsKtv(int isKtv) {
            this.isKtv = isKtv;
        }

        /**
         * Same format as the outer toString, which embeds this text after extInfo=, or null when
         * no ExtInfo is set.
         */
        @Override
        public String toString() {
            return "ExtInfo{" +
                    "isHq=" + isHq +
                    ", duration=" + duration +
                    ", albumImg='" + albumImg + '\'' +
                    ", singerId='" + singerId + '\'' +
                    ", songId='" + songId + '\'' +
                    ", bitrate=" + bitrate +
                    ", accompanyId='" + accompanyId + '\'' +
                    ", hasPitch=" + hasPitch +
                    ", albumUrl='" + albumUrl + '\'' +
                    ", albumImgLarge='" + albumImgLarge + '\'' +
                    ", weight=" + weight +
                    ", singerName='" + singerName + '\'' +
                    ", hasOriginal=" + hasOriginal +
                    ", songName='" + songName + '\'' +
                    ", isKtv=" + isKtv +
                    '}';
        }
    }
}
