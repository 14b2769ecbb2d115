/*
 * Extends the LongAudioProgram entity with a LongAudioInfo reference, so one object carries both a
 * program's own fields and the info of the audio it belongs to.
 */
package com.qs.kugou.tv.ui.collect.model;

import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioProgram;

public class LongAudioModel extends LongAudioProgram {

    public LongAudioInfo getLongAudioInfo() {
        return longAudioInfo;
    }

    public void setLongAudioInfo(LongAudioInfo longAudioInfo) {
        this.longAudioInfo = longAudioInfo;
    }

    private LongAudioInfo longAudioInfo;

    public LongAudioModel() {
    }

    /**
     * programId and collectTime are not declared here and are set on the inherited
     * LongAudioProgram fields; the no-argument constructor leaves all three unset.
     */
    public LongAudioModel(LongAudioInfo longAudioInfo, String programId, String collectTime) {
        this.longAudioInfo = longAudioInfo;
        this.programId = programId;
        this.collectTime = collectTime;
    }
}
