/*
 * Stand-in for the native media probe's description of a local audio file (a device structure):
 * the tags as text and as their original bytes, the stream format and the song hash.
 */
package com.zaltatro.common.player.kugouplayer;

public class LocalAudioInfo {

    private int fileType;
    private int duration;
    private String title;
    private String artist;
    private String album;
    private String genre;
    private byte[] titleOriginal;
    private byte[] artistOriginal;
    private byte[] albumOriginal;
    private int bitrate;
    private int sampleRate;
    private int channels;
    private String mimetype;
    private String extend;
    private String kghash;
    private int quality;

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileType() {
        return fileType;
    }

    /** Duration in ms. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public byte[] getTitleOriginal() {
        return titleOriginal;
    }

    public void setTitleOriginal(byte[] titleOriginal) {
        this.titleOriginal = titleOriginal;
    }

    public byte[] getArtistOriginal() {
        return artistOriginal;
    }

    public void setArtistOriginal(byte[] artistOriginal) {
        this.artistOriginal = artistOriginal;
    }

    public byte[] getAlbumOriginal() {
        return albumOriginal;
    }

    public void setAlbumOriginal(byte[] albumOriginal) {
        this.albumOriginal = albumOriginal;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getKghash() {
        return kghash;
    }

    public void setKghash(String kghash) {
        this.kghash = kghash;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
