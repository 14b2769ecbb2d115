package com.ralnenix.karaoke.micmanager.api;

/**
 * Events of the karaoke service connection and its microphones, delivered on the main thread.
 */
public interface IKaraokeCallback {

    void onServiceConnected();

    void onServiceError();

    void onMicMount();

    void onMicUnMount();
}
