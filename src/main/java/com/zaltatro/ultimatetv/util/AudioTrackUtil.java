package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;

import java.lang.reflect.Method;

/**
 * Output latency of the audio path, in milliseconds.
 */
public class AudioTrackUtil {

    /**
     * The track's latency as the platform reports it (hidden AudioTrack.getLatency), 0 when it
     * cannot be read.
     */
    public static int getAudioLatency(AudioTrack audioTrack) {
        if (audioTrack == null) {
            return 0;
        }
        try {
            Method method = AudioTrack.class.getMethod("getLatency");
            Object value = method.invoke(audioTrack);
            return value instanceof Integer ? (Integer) value : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The output latency the device gives from frames per buffer and sample rate, 0 when unknown.
     */
    public static int getOutputLatency() {
        AudioManager am = (AudioManager) ContextProvider.get().getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return 0;
        }
        String frames = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        String rate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        if (TextUtils.isEmpty(frames) || TextUtils.isEmpty(rate)) {
            return 0;
        }
        try {
            return (int) (Long.parseLong(frames) * 1000L / Long.parseLong(rate));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
