/*
 * VIP entitlement settings read by Gson under three keys: live, mv and try_play. Live and Mv each
 * pair one global entry with a per-item list, and every entry carries a version plus vip_type and
 * quality string lists. Items are told apart by program_id in the live list and by mv_id in the mv
 * list. TryPlay holds separate version and try_time values under vip and anonymous.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Describe:VIP权益
 */
@Keep
public class VipInterestsConfig implements Serializable {

    @SerializedName("live")
    public Live live;

    @SerializedName("mv")
    public Mv mv;

    @SerializedName("try_play")
    public TryPlay tryPlay;

    @Override
    public String toString() {
        // Renders the whole tree as JSON through a fresh Gson; if serialization throws, the stack
        // trace is printed and Object's default string is returned instead.
        try {
            return new Gson().toJson(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.toString();
    }

    /**
     * Live and the other nested types are inner classes, not static ones, so each instance belongs
     * to an enclosing instance.
     */
    @Keep
    public class Live implements Serializable {
        @SerializedName("global")
        public Global global;

        @SerializedName("lives")
        public List<Lives> livesList;

        /**
         * The one shared entry beside the per-program list; here the list is named quality, while
         * Mv's classes name the same key qualityList.
         */
        public class Global implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("vip_type")
            public List<String> vipTypeList;
            @SerializedName("quality")
            public List<String> quality;
        }

        @Keep
        public class Lives implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("vip_type")
            public List<String> vipTypeList;
            @SerializedName("quality")
            public List<String> quality;
            @SerializedName("program_id")
            public String programId;
        }
    }

    @Keep
    public class Mv implements Serializable {
        @SerializedName("global")
        public Global global;

        @SerializedName("mvs")
        public List<Mvs> mvsList;

        @Keep
        public class Global implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("vip_type")
            public List<String> vipTypeList;
            @SerializedName("quality")
            public List<String> qualityList;
        }

        @Keep
        public class Mvs implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("vip_type")
            public List<String> vipTypeList;
            @SerializedName("quality")
            public List<String> qualityList;
            /**
             * Unlike the camel-case fields elsewhere, this field name matches its key mv_id
             * directly.
             */
            @SerializedName("mv_id")
            public String mv_id;
        }
    }

    /**
     * vip and anonymous have the same two int fields, version and try_time, kept in separate
     * classes.
     */
    @Keep
    public class TryPlay implements Serializable {
        @SerializedName("vip")
        public Vip vip;

        @SerializedName("anonymous")
        public Anonymous anonymous;

        @Keep
        public class Vip implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("try_time")
            public int tryTime;
        }

        public class Anonymous implements Serializable {
            @SerializedName("version")
            public int version;
            @SerializedName("try_time")
            public int tryTime;
        }
    }
}
