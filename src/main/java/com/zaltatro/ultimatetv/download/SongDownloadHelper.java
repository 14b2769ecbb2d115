package com.zaltatro.ultimatetv.download;

import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheDirManager;

/**
 * Downloaded songs: where they are saved, and the ones file.db holds as finished downloads.
 */
public class SongDownloadHelper {

    private static final SongDownloadHelper INSTANCE = new SongDownloadHelper();

    public static SongDownloadHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The download folder ("dwl" under the cache root).
     */
    public String getDownloadPath() {
        return CacheDirManager.getInstance().ensureDirectory(CacheDirManager.dwlDir);
    }

    /**
     * Songs of the finished download files, oldest download first.
     */
    public List<Song> getDownloadSong() {
        List<Song> songs = new ArrayList<>();
        for (KGFile file : FileAppDatabase.getInstance().getFileDao().getTasksOrderedByAddTime()) {
            if (file.getDownloadState() != KGFile.DownloadStateDef.STATE_COMPLETED) {
                continue;
            }
            Song song = new Song();
            song.songId = file.getSongId();
            song.songName = file.getSongName();
            song.singerName = file.getSingerName();
            song.singerImg = file.getSingerImg();
            song.albumId = file.getAlbumId();
            song.albumName = file.getAlbumName();
            song.albumImg = file.getAlbumImg();
            song.duration = file.getDuration();
            songs.add(song);
        }
        return songs;
    }
}
