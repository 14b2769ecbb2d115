/*
 * Turns local audio file paths into LocalSong entries. Online, the paths go to
 * SongUrlApi.getCorrectSongList in pages of at most PAGE_SIZE, one page after another, and each
 * returned song is matched to its path by position; offline, or when the server gives a song a
 * non-zero status, fields come from the file's tags or its file name. All work runs when
 * getSongInfoByFilePath is called, and the finished list is then wrapped in Observable.just.
 */
package com.zaltatro.ultimatetv;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.common.player.kugouplayer.LocalAudioInfo;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.LocalSong;
import com.zaltatro.ultimatetv.entity.CorrectSong;
import com.zaltatro.ultimatetv.entity.CorrectSongList;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.StringUtil;
import com.zaltatro.ultimatetv.util.Util;

import java.util.ArrayList;
import java.util.List;

import api.signedrequest.SongUrlApi;
import app.kugou.convert.AudioInfoUtil;
import io.reactivex.Observable;

/**
 * @desc : 通过api批量获取本地歌曲信息
 */
@Keep
public enum FixSongInfoHelper {

    instance;

    public static final int PAGE_SIZE = 50;

    public static FixSongInfoHelper getInstance() {
        return instance;
    }

    public Observable<List<LocalSong>> getSongInfoByFilePath(List<String> pathList) {
        List<LocalSong> result = new ArrayList<>();

        if (NetworkUtil.isNetworkAvailable(ContextProvider.get().getContext())) {
            if (pathList != null && pathList.size() > 0) {
                List<List<String>> pageList = new ArrayList<>();
                // Only lists longer than PAGE_SIZE go through Util.splitList; up to 50 paths form
                // a single page.
                if (pathList.size() > PAGE_SIZE) {
                    pageList = Util.splitList(pathList, PAGE_SIZE);
                } else {
                    pageList.add(pathList);
                }
                int pageCount = pageList.size();
                for (int i = 0; i < pageCount; i++) {

                    List<String> list = pageList.get(i);
                    // The response is used right here, so each page's request completes before the
                    // next begins and the method returns only after the last one.
                    Response<CorrectSongList> resp = RxUtil.sync(SongUrlApi.getCorrectSongList(list).subscribeOn(
                            KGSchedulers.io()));
                    // Songs are matched to paths by index, so each page must return exactly as
                    // many entries; otherwise everything gathered is discarded and the caller gets
                    // an empty list, e.g. when page two of three returns 49 songs for 50 paths.
                    if (resp != null && resp.getData() != null && resp.getData().getList() != null && list.size() == resp.getData().getList().size()) {
                        result.addAll(parseSongList(resp.getData().getList(), list));
                    } else {
                        result.clear();
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < pathList.size(); i++) {
                result.add(getLocalSongFromAudioInfo(pathList.get(i)));
            }
        }

        // Online, a null or empty path list also yields an empty list.
        return Observable.just(result);
    }

    private List<LocalSong> parseSongList(List<CorrectSong> list, List<String> pathList) {
        // Relies on list and pathList having equal size, which the caller has checked, so entry i
        // describes path i.
        List<LocalSong> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            CorrectSong song = list.get(i);
            LocalSong s = new LocalSong();
            // Status 0 takes the server's names, ids and album art with only the duration read
            // from the file; any other status falls back to getLocalSongFromAudioInfo.
            if (song.getStatus() == 0) {
                LocalAudioInfo audioInfo = AudioInfoUtil.getInstance().getAudioInfo(pathList.get(i));
                // 按照歌曲表格式填充
                s.setSongId(song.getSongId());
                s.setSongName(song.getSongName());
                s.setSingerId("");
                s.setSingerName(song.getSingerName());
                s.setSingerImg("");
                s.setAlbumId(song.getAlbumId());
                s.setAlbumName(song.getAlbumName());
                s.setAlbumImg(song.getAlbumImg());
                s.setIsVipSong(0);
                s.setTryPlayable(0);
                s.setSupportQuality("");
                s.setMvSupportQuality("");
                if (audioInfo != null) {
                    s.setDuration(audioInfo.getDuration());
                } else {
                    // Duration is 0 when the file's audio info cannot be read.
                    s.setDuration(0);
                }
                s.setPlayableCode(0);
                s.setLocalFilePath(pathList.get(i));
            } else {
                s = getLocalSongFromAudioInfo(pathList.get(i));
            }

            result.add(s);
        }

        return result;
    }

    private LocalSong getLocalSongFromAudioInfo(String filePath) {
        // Builds a song without server data: tag values when the file's audio info is readable,
        // otherwise song and singer names split from the file name with duration left at 0.
        LocalSong s = new LocalSong();

        String songName = "";
        String singerName = "";
        String albumName = "";
        int duration = 0;

        LocalAudioInfo audioInfo = AudioInfoUtil.getInstance().getAudioInfo(filePath);
        String fileName = FileUtil.getFileNameWithoutExt(filePath);
        if (audioInfo != null) {
            songName = StringUtil.getStringFromAudio(audioInfo.getTitleOriginal());
            singerName = StringUtil.getStringFromAudio(audioInfo.getArtistOriginal());
            albumName = StringUtil.getStringFromAudio(audioInfo.getAlbumOriginal());
            duration = audioInfo.getDuration();
        } else {
            songName = StringUtil.split2SongName(fileName);
            singerName = StringUtil.split2SingerName(fileName);
        }

        s.setSongId("");
        // An empty song name falls back to the file name without extension and an empty singer to
        // a fixed placeholder; ids, images and quality strings stay empty.
        s.setSongName(!TextUtils.isEmpty(songName) ? songName : fileName);
        s.setSingerId("");
        s.setSingerName(!TextUtils.isEmpty(singerName) ? singerName : "未知歌手");
        s.setSingerImg("");
        s.setAlbumId("");
        if (!TextUtils.isEmpty(albumName)) {
            s.setAlbumName(albumName);
        } else {
            s.setAlbumName("");
        }
        s.setAlbumImg("");
        s.setIsVipSong(0);
        s.setTryPlayable(0);
        s.setSupportQuality("");
        s.setMvSupportQuality("");
        s.setDuration(duration);
        s.setPlayableCode(0);
        s.setLocalFilePath(filePath);

        return s;
    }

}
