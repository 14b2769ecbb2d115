package com.zaltatro.ultimatetv.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import qs.oa.c;

public class ViperNetEffect extends SoundEffect implements Serializable {
    public static final long serialVersionUID = -8703700902912500555L;

    @c("eq")
    public List<Integer> eq;

    @c("bv")
    public List<Integer> bv;

    @c("param")
    public ViperNetEffectParam param;

    @c("param2")
    public ViPERNetCreativeCoreConfig param2;

    /**
     * True only when param2 is present and its code is neither null nor empty. Otherwise it is
     * false, even if param2 has other fields set.
     */
    public boolean isNewVersion() {
        return null != param2 && !TextUtils.isEmpty(param2.code);
    }

    @Override
    public String toString() {
        // param2 is left out of this string.
        return "ViperNetEffect{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", version=" + version +
                ", bv=" + bv +
                ", eq=" + eq +
                ", param='" + param + '\'' +
                '}';
    }
}
