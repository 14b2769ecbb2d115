package com.zaltatro.ultimatetv.framework.manager.entity;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import qs.playlist.Marker;

/**
 * One entry of the song player's queue: the song, the file record it plays from (made from the
 * song at first use and then kept, so the player can fill in its url and key), the quality chosen
 * for it (-1 = not chosen yet) and the quality the user picked.
 */
public class KGMusicWrapper implements Marker {

    private final KGMusic kgMusic;

    private KGFile kgFile;

    private final boolean constructFromKGFile;

    private int songQuality = -1;

    private int userSelQuality = -1;

    public KGMusicWrapper(KGMusic kgMusic) {
        this.kgMusic = kgMusic;
        this.constructFromKGFile = false;
    }

    public KGMusicWrapper(KGFile kgFile) {
        this.kgMusic = null;
        this.kgFile = kgFile;
        this.constructFromKGFile = true;
    }

    public KGMusic getKgMusic() {
        return kgMusic;
    }

    public KGFile getKGFile() {
        if (kgFile == null && kgMusic != null) {
            kgFile = kgMusic.toKGFile(songQuality);
        }
        return kgFile;
    }

    /**
     * The path of the file this entry plays.
     */
    public String getFilePath() {
        KGFile file = getKGFile();
        return file != null ? file.getFilePath() : null;
    }

    public boolean isConstructFromKGFile() {
        return constructFromKGFile;
    }

    public String getSongId() {
        return kgMusic != null ? kgMusic.getSongId() : kgFile != null ? kgFile.getSongId() : null;
    }

    public boolean isLocalMusic() {
        return kgMusic != null && !TextUtils.isEmpty(kgMusic.getLocalFilePath());
    }

    public boolean isFreeListen() {
        return !TextUtils.isEmpty(getFreeToken());
    }

    public String getFreeToken() {
        return kgMusic != null ? kgMusic.getFreeToken() : null;
    }

    /**
     * Duration in milliseconds as the song lists it.
     */
    public long getDuration() {
        return kgMusic != null ? kgMusic.getDuration() : kgFile != null ? kgFile.getDuration() : 0;
    }

    public int getSongQuality() {
        return songQuality;
    }

    public void setSongQuality(int songQuality) {
        this.songQuality = songQuality;
    }

    public int getUserSelQuality() {
        return userSelQuality;
    }

    public void setUserSelQuality(int userSelQuality) {
        this.userSelQuality = userSelQuality;
    }

    @Override
    public String toString() {
        return "KGMusicWrapper{song=" + getSongId() + ", songQuality=" + songQuality + ", constructFromKGFile=" + constructFromKGFile + '}';
    }
}
