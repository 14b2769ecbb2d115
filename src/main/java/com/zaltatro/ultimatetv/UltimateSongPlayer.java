/*
 * getInstance lazily builds one shared SongPlayerManager of type 1 under double-checked locking.
 * newInstance logs the request and returns a fresh, unshared manager of any requested type.
 */
package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import app.cache.SongPlayerManager;

/**
 * 歌曲相关的播放器
 */
@Keep
public final class UltimateSongPlayer {
	public static volatile IUltimateSongPlayer sInstance;

	public static IUltimateSongPlayer getInstance() {
		if (sInstance == null) {
			synchronized (UltimateSongPlayer.class) {
				if (sInstance == null) {
					sInstance = new SongPlayerManager(1);
				}
			}
		}
		return sInstance;
	}

	/**
	 * @param playerType 播放器类型
	 */
	public static IUltimateSongPlayer newInstance(int playerType) {
		if (KGLog.DEBUG) {
			KGLog.d("UltimateSongPlayer", String.format("newInstance, playerType: [%d]", playerType));
		}
		return new SongPlayerManager(playerType);
	}
}
