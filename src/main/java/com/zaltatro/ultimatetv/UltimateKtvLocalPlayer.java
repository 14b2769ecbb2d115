/*
 * Lazily creates one KtvLocalPlayer behind the IUltimateKtvLocalPlayer interface, using
 * double-checked locking on a volatile field so concurrent first calls build only one instance.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.cache.KtvLocalPlayer;

/**
 * 本地播放器实例
 */
@Keep
public final class UltimateKtvLocalPlayer {
    public static volatile IUltimateKtvLocalPlayer ultimateKtvPlayer;

    public static IUltimateKtvLocalPlayer getInstance() {
        if (ultimateKtvPlayer == null) {
            synchronized (UltimateKtvLocalPlayer.class) {
                if (ultimateKtvPlayer == null) {
                    ultimateKtvPlayer = new KtvLocalPlayer();
                }
            }
        }
        return ultimateKtvPlayer;
    }
}
