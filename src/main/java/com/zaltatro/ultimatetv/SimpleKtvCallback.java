/*
 * Implements every KtvCallback method with an empty body, so a listener can extend it and override
 * only the events it needs. The events cover playback, MV buffering and playback, load and merge
 * progress or errors, and arriving accompaniment, MV, size and singer-photo data.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import androidx.annotation.Nullable;

@Keep
public class SimpleKtvCallback implements KtvCallback {

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onRestart(@Nullable Mv mv) {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void onPlayError(int errorCode, String message) {

    }

    @Override
    public void onMvBufferingStart() {

    }

    @Override
    public void onMvBufferingEnd() {

    }

    /**
     * Unlike onPlayError and onMvPlayError, this error callback also carries the song id; here all
     * arguments are discarded.
     */
    @Override
    public void onLoadError(int song_id, int error, String message) {

    }

    @Override
    public void onNext(Accompaniment acc) {

    }

    @Override
    public void onMvComplete() {

    }

    @Override
    public void onLoadProgressUpdate(int progress) {

    }

    @Override
    public void onMvPrepared() {

    }

    @Override
    public void onReceiveAccompaniment(Accompaniment acc) {

    }

    @Override
    public void onReceiveMv(Mv mv) {

    }

    @Override
    public void onReceiveMvSize(int height, int width) {

    }

    @Override
    public void onReceiveSingerPhotos(SingerPhotoInfo singerPhotoInfo) {

    }

    @Override
    public void onMvPlayStart() {

    }

    @Override
    public void onMvPlayError(int errorCode, String message) {

    }

    @Override
    public void onMergeProgress(int progress) {

    }

    @Override
    public void onMergeError(int errorCode, String message) {

    }

    /**
     * Receives the output path as a String; like every method in this class it ignores its
     * arguments.
     */
    @Override
    public void onMergeCompleted(String outPath) {

    }
}
