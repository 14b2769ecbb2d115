package com.zaltatro.ultimatetv;

import com.zaltatro.ultimatetv.entity.Song;

import java.util.List;

/**
 * Takes over the song list and the playing song from a phone through the CRS web socket.
 */
public interface IUltimateSyncSongsManager {

    void SyncSongsFromPhone();

    void connect();

    void disconnect();

    void init();

    void setCallback(Callback callback);

    interface Callback {
        void onConnectSuccess();

        void onConnectFailed(int code, String msg);

        void onPlayListReport(List<Song> songs);

        void onPlayingSongInfo(Song song);
    }
}
