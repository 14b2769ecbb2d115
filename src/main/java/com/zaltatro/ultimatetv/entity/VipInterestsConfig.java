package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import qs.na.e;
import qs.oa.c;

/**
 * Describe:VIP权益
 */
@Keep
public class VipInterestsConfig implements Serializable {

    /**
     * The member classes below are inner, not static. Each of their instances holds its enclosing
     * instance, and serializing one also writes that enclosing object.
     */
    @c("live")
    public Live live;

    @c("mv")
    public Mv mv;

    @c("try_play")
    public TryPlay tryPlay;

    @Override
    public String toString() {
        try {
            // If this call throws, the stack trace is printed and Object's default identity string
            // is returned instead.
            return new e().y(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.toString();
    }

    @Keep
    public class Live implements Serializable {
        @c("global")
        public Global global;

        @c("lives")
        public List<Lives> livesList;

        public class Global implements Serializable {
            @c("version")
            public int version;
            @c("vip_type")
            public List<String> vipTypeList;
            /**
             * This is named quality here but qualityList in Mv, and both carry the same annotation
             * value.
             */
            @c("quality")
            public List<String> quality;
        }

        @Keep
        public class Lives implements Serializable {
            /**
             * Every version field is a plain int and stays 0 when never assigned.
             */
            @c("version")
            public int version;
            @c("vip_type")
            public List<String> vipTypeList;
            @c("quality")
            public List<String> quality;
            @c("program_id")
            public String programId;
        }
    }

    @Keep
    public class Mv implements Serializable {
        @c("global")
        public Global global;

        @c("mvs")
        public List<Mvs> mvsList;

        @Keep
        public class Global implements Serializable {
            @c("version")
            public int version;
            @c("vip_type")
            public List<String> vipTypeList;
            @c("quality")
            public List<String> qualityList;
        }

        @Keep
        public class Mvs implements Serializable {
            @c("version")
            public int version;
            @c("vip_type")
            public List<String> vipTypeList;
            @c("quality")
            public List<String> qualityList;
            @c("mv_id")
            public String mv_id;
        }
    }

    @Keep
    public class TryPlay implements Serializable {
        @c("vip")
        public Vip vip;

        @c("anonymous")
        public Anonymous anonymous;

        @Keep
        public class Vip implements Serializable {
            @c("version")
            public int version;
            @c("try_time")
            public int tryTime;
        }

        public class Anonymous implements Serializable {
            @c("version")
            public int version;
            @c("try_time")
            public int tryTime;
        }
    }
}
