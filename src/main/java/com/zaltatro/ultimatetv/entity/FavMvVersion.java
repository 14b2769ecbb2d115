/*
 * Carries only the total and version counters of the favorite MV list, without the items
 * themselves. It is Serializable under a fixed serialVersionUID.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;

public class FavMvVersion implements Serializable {

    public static final long serialVersionUID = - 4192403037459967011L ;

    public int total;
    public int version;

    public int getTotal() {
        return total;
    }

    public int getVersion() {
        return version;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // version is an int but is printed inside quotes like a string.
        return "FavMvVersion{" +
                "total=" + total +
                ", version='" + version + '\'' +
                '}';
    }
}
