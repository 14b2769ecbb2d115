/*
 * Serializable analytics payload built through one of four constructors. Each constructor fills
 * the field group for one kind of event (app session, function use with or without seconds, or
 * playback) and leaves the other groups null. The version, device id and pid fields are set on
 * every instance.
 */
package com.qs.kugou.tv.ui.set.api;

import android.util.Base64;

import java.io.Serializable;

import app.user.KaraokeController;

public class CollectDataRequest implements Serializable {

    private String appStartTime;
    private String appUseDuration;
    private String vip;

    private String functionName;
    private String functionValue;
    private String functionSec;

    private String playAlbumId;
    private String playDuration;
    private String playEndTime;
    private String playId;
    private String playLocation;
    private String playSec;
    private String playSingerName;
    private String playSongName;
    private String playStartTime;
    private String playType;

    private String event;

    /**
     * These three initialisers run before any constructor body. Every request therefore carries
     * the fixed version literal, the album name read from KaraokeController at construction time,
     * and a pid decoded from a Base64 literal into a String in the platform default charset.
     */
    private String appVersion = "V2.2.46";
    private String deviceId = KaraokeController.getInstance().getAlbumName();
    private String pid = new String(Base64.decode("MjAyNzk5", Base64.DEFAULT));

    public CollectDataRequest(String event, String appStartTime, String appUseDuration, String vip) {
        this.event = event;
        this.appStartTime = appStartTime;
        this.appUseDuration = appUseDuration;
        this.vip = vip;
    }

    public CollectDataRequest(String event, String functionName, String functionValue, String functionSec, String pid) {
        this.event = event;
        this.functionName = functionName;
        this.functionValue = functionValue;
        this.functionSec = functionSec;
    }

    public CollectDataRequest(String event, String functionName, String functionValue) {
        this.event = event;
        this.functionName = functionName;
        this.functionValue = functionValue;
    }

    /**
     * Playback form: all eleven values are strings, so durations and timestamps must already be
     * formatted by the caller. Because every argument has the same type, the caller must pass them
     * in exactly the parameter order.
     */
    public CollectDataRequest(String event, String playAlbumId, String playDuration, String playEndTime, String playId, String playLocation, String playSec, String playSingerName, String playSongName, String playStartTime, String playType) {
        this.event = event;
        this.playAlbumId = playAlbumId;
        this.playDuration = playDuration;
        this.playEndTime = playEndTime;
        this.playId = playId;
        this.playLocation = playLocation;
        this.playSec = playSec;
        this.playSingerName = playSingerName;
        this.playSongName = playSongName;
        this.playStartTime = playStartTime;
        this.playType = playType;
    }
}
