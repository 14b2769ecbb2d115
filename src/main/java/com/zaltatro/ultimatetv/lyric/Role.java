package com.zaltatro.ultimatetv.lyric;

/**
 * A singing role of a duet lyric (its name as the lyric gives it).
 */
public class Role {

    public String name;

    public Role() {
    }

    public Role(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Role{name='" + name + "'}";
    }
}
