/*
 * Wrapper that lets Gson parse a response whose accompany key holds a single Accompaniment object
 * rather than a list.
 */
package com.zaltatro.ultimatetv.entity;

import com.google.gson.annotations.SerializedName;

public class Accompany {

    @SerializedName("accompany")
    public Accompaniment accompaniment;

    public Accompaniment getAccompaniment() {
        return accompaniment;
    }

    public void setAccompaniment(Accompaniment accompaniment) {
        this.accompaniment = accompaniment;
    }

    @Override
    public String toString() {
        // Wraps the nested Accompaniment output in single quotes, and prints 'null' when the
        // accompany key was absent.
        return "Accompany{" +
                "accompaniment='" + accompaniment + '\'' +
                '}';
    }
}
