/*
 * Lazily creates one LivePlayer as the IUltimateLivePlayer, using double-checked locking on the
 * volatile sInstance field.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import app.cache.LivePlayer;

@Keep
public final class UltimateLivePlayer {
    public static volatile IUltimateLivePlayer sInstance;

    public static IUltimateLivePlayer getInstance() {
        if (sInstance == null) {
            synchronized (UltimateLivePlayer.class) {
                if (sInstance == null) {
                    sInstance = new LivePlayer();
                }
            }

        }
        return sInstance;
    }

}
