/*
 * Decodes one search response holding five separate result lists, under songs, playlists, albums,
 * singers and mvs. Gson fills each list independently, so any category whose key is absent stays
 * null while the others are set.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索复合列表
 *
 */
public class SearchComplexList {
    /**
     * No size helper exists here, so callers must check each list for null before iterating.
     */
    @SerializedName("songs")
    public List<Song> songs;
    @SerializedName("playlists")
    public List<Playlist> playlists;
    @SerializedName("albums")
    public List<Album> albums;
    @SerializedName("singers")
    public List<Singer> singers;
    @SerializedName("mvs")
    public List<Mv> mvs;

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Mv> getMvs() {
        return mvs;
    }

    public List<Playlist> getPlaylists() {
        return playlists;
    }

    public List<Singer> getSingers() {
        return singers;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public void setMvs(List<Mv> mvs) {
        this.mvs = mvs;
    }

    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public void setSingers(List<Singer> singers) {
        this.singers = singers;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    @Override
    public String toString() {
        // Prints every list in full, so a large result produces a long log line.
        return "SearchComplexList{" +
                "songs=" + songs +
                ", playlists=" + playlists +
                ", albums=" + albums +
                ", singers=" + singers +
                ", mvs=" + mvs +
                '}';
    }
}
