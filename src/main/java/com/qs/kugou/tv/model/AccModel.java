/*
 * Carries four strings for one song entry, set and read through plain accessors with no checks, so
 * unset fields stay null. It is Serializable with no declared serialVersionUID, so changing its
 * fields changes the computed stream id.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;

public class AccModel implements Serializable {
    private String songName;
    private String singerName;
    private String accId;
    private String albumImg;

    public String getAccId() {
        return accId;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongName() {
        return songName;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
