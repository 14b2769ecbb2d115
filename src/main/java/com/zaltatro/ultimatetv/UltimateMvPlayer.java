/*
 * Lazily creates one UltimateMvPlayer2 as the IUltimateMvPlayer, using double-checked locking on
 * the volatile sInstance field.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.cache.UltimateMvPlayer2;

@Keep
public final class UltimateMvPlayer {
    public static volatile IUltimateMvPlayer sInstance;

    public static IUltimateMvPlayer getInstance() {
        if (sInstance == null) {
            synchronized (UltimateMvPlayer.class) {
                if (sInstance == null) {
                    sInstance = new UltimateMvPlayer2();
                }
            }
        }
        return sInstance;
    }
}
