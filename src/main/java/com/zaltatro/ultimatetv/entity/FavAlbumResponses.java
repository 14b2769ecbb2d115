/*
 * Holds the two album identifiers that Gson maps from the album_extra_id and album_id keys of a
 * JSON response. Either field stays null when its key is absent.
 */
package com.zaltatro.ultimatetv.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FavAlbumResponses {

    /**
     * album_extra_id  专辑extraId
     * album_id  专辑id
     */
    @SerializedName("album_extra_id")
    public String albumExtraId;
    @SerializedName("album_id")
    public String albumId;

    public FavAlbumResponses() {
    }

    public String getAlbumExtraId() {
        return albumExtraId;
    }

    public String getAlbumId() {
        return albumId;
    }


    @Override
    public String toString() {
        // Both values are printed inside quotes, so a null field shows as 'null'.
        return "FavAlbumResponses{" +
                "albumExtraId='" + albumExtraId + '\'' +
                ", albumId='" + albumId + '\'' +
                '}';
    }
}
