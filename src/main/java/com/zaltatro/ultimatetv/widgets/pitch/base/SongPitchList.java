package com.zaltatro.ultimatetv.widgets.pitch.base;

import java.util.List;

/**
 * The notes of a song's pitch line, in file order; setPitches() sets them.
 */
public class SongPitchList {

    private List<SongPitch> pitches;

    public void setPitches(List<SongPitch> pitches) {
        this.pitches = pitches;
    }

    public List<SongPitch> getPitches() {
        return pitches;
    }

    public List<SongPitch> getSongPitches() {
        return pitches;
    }
}
