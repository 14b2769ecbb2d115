/*
 * Room entity holding every AccompanimentInfo column plus sungTime; the Accompaniment constructor
 * fills the inherited fields and leaves sungTime at 0.
 */
package com.zaltatro.ultimatetv.data.entity;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import androidx.room.Entity;

@Entity
public class AccSung extends AccompanimentInfo {

    public long sungTime;

    public long getSungTime() {
        return sungTime;
    }

    public void setSungTime(long sungTime) {
        this.sungTime = sungTime;
    }

    public AccSung() {
    }

    public AccSung(Accompaniment acc) {
        super(acc);
    }

}
