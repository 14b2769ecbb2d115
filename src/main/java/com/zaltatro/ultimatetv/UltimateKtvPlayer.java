/*
 * Lazily creates one UltimateKtvPlayerImpl behind the IUltimateKtvPlayer interface, using
 * double-checked locking on a volatile field so concurrent first calls build only one instance.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.cache.UltimateKtvPlayerImpl;

/**
 * Ktv播放器实例
 */
@Keep
public final class UltimateKtvPlayer {
    public static volatile IUltimateKtvPlayer ultimateKtvPlayer;

    public static IUltimateKtvPlayer getInstance() {
        if (ultimateKtvPlayer == null) {
            synchronized (UltimateKtvPlayer.class) {
                if (ultimateKtvPlayer == null) {
                    ultimateKtvPlayer = new UltimateKtvPlayerImpl();
                }
            }
        }
        return ultimateKtvPlayer;
    }
}
