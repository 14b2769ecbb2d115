/*
 * Hands out one shared opus player, an OpusPlayerImpl created on the first request under
 * double-checked locking on a volatile field.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.cache.OpusPlayerImpl;

/**
 * opus 音频播放类
 */
@Keep
public final class UltimateOpusPlayer {
    public static volatile IUltimateOpusPlayer ultimateOpusPlayer;

    public static IUltimateOpusPlayer getInstance() {
        if (ultimateOpusPlayer == null) {
            synchronized (UltimateOpusPlayer.class) {
                if (ultimateOpusPlayer == null) {
                    ultimateOpusPlayer = new OpusPlayerImpl();
                }
            }
        }
        return ultimateOpusPlayer;
    }
}
