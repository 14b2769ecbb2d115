package com.zaltatro.ultimatetv.widgets.pitch.base;

/**
 * One note of a pitch line: when it starts and how long it lasts (ms), its pitch and its flag.
 */
public class SongPitch {

    private int startTime;
    private int duration;
    private int pitch;
    private int pitchFlag;

    public SongPitch() {
    }

    public SongPitch(int duration, int pitch, int startTime) {
        this.duration = duration;
        this.pitch = pitch;
        this.startTime = startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getPitchFlag() {
        return pitchFlag;
    }

    public void setPitchFlag(int pitchFlag) {
        this.pitchFlag = pitchFlag;
    }

    @Override
    public String toString() {
        return "SongPitch{startTime=" + startTime + ", duration=" + duration + ", pitch=" + pitch + ", pitchFlag=" + pitchFlag + '}';
    }
}
