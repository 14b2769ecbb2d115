/*
 * Holds two float volume levels, accompany and original, as a plain value object.
 */
package com.zaltatro.ultimatetv.entity;

public class VolumeValue {
    public float accompany;
    public float original;

    public float getAccompany() {
        return accompany;
    }

    public float getOriginal() {
        return original;
    }

    /**
     * Setters store any float unchanged; no range is enforced on either level.
     */
    public void setAccompany(float accompany) {
        this.accompany = accompany;
    }

    public void setOriginal(float original) {
        this.original = original;
    }

    @Override
    public String toString() {
        return "VolumeValue{" +
                "accompany=" + accompany +
                ", original=" + original +
                '}';
    }
}
