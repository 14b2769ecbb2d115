/*
 * Turns a voice command, given as a numeric search type plus optional singer and song names, into
 * immediate playback. launchVoiceSearch picks a strategy by type, each strategy sends an
 * asynchronous API request, and a usable result is handed to JumpDispatcher to open a player page
 * with ids or a song list. When a request fails or returns nothing usable, the strategy runs a
 * Fallback that opens the search page for the same type through ActivityStack. All strategies
 * share the pendingRequest field: a new command disposes it first, and two-step lookups dispose
 * the finished first request before storing the second.
 */
package app.kugou.network;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import app.ui.accompaniment.AccSearchFragment;
import app.hotlist.SearchFragment;
import qs.log.Logger;
import app.mvlist.MvSearchFragment;
import io.reactivex.disposables.Disposable;
import app.search.LongAudioSearchFragment;
import qs.searchresult.SearchResultFragment;
import app.model.charset.SingerSearchHostFragment;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.InputUtil;
import app.util2.JumpDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 语音指令跳转：按类型搜索并直接播放，搜索失败时打开对应的搜索页。
 */
public class VoiceSearchLauncher {

    /**
     * Created on the first call to getInstance and reused after that, so every caller shares one
     * pendingRequest.
     */
    private static VoiceSearchLauncher instance;
    /**
     * Disposable of the most recent request. Each new request overwrites it, so only the latest
     * one can be disposed through cancelPendingRequest.
     */
    private Disposable pendingRequest;

    /**
     * Runs a slot-based voice search with the singer name followed by the song name, then plays
     * the accompaniment of the chosen song. The first result's song id is the default. The loop
     * replaces it with any result whose singer and song names both match exactly, and because it
     * never breaks, the last exact match wins. Example: singer A and song B send the query AB with
     * the slots song=B and singer=A.
     */
    private void searchBySongAndSinger(Activity activity, String songName, String singerName, boolean shouldFinish, Fallback fallback) {
        pendingRequest = KgApi.voiceSearch(singerName + songName, new ApiCallback<VoiceSearchResult>() {
            @Override
            public void onSuccess(VoiceSearchResult result) {
                // Only the first entry's id is checked. If that id is empty, the fallback runs
                // even when later entries carry ids.
                if (result.getList().size() > 0 && !TextUtils.isEmpty(result.getList().get(0).getSongId())) {
                    String songId = result.getList().get(0).getSongId();
                    for (Song song : result.getList()) {
                        if (singerName.equals(song.getSingerName()) && songName.equals(song.getSongName())) {
                            songId = song.getSongId();
                        }
                    }
                    playSongAccompaniment(activity, songId, shouldFinish, fallback);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Disposes the failed request, then opens the typed search page through the
                // fallback.
                cancelPendingRequest();
                runFallback(fallback);
            }
        }, new Slot("song", songName), new Slot("singer", singerName));
    }

    /**
     * Accepts a null fallback and then does nothing. Every strategy started from launchVoiceSearch
     * receives a non-null lambda.
     */
    private void runFallback(Fallback fallback) {
        if (fallback != null) {
            fallback.onFallback();
        }
    }

    /**
     * Handles type 99 commands, where a verb is followed by a singer, a possessive particle and a
     * song. An empty command falls back without sending any request.
     */
    private void searchByPossessiveQuery(Activity activity, String searchContent, boolean shouldFinish, Fallback fallback) {
        if (TextUtils.isEmpty(searchContent)) {
            runFallback(fallback);
        } else {
            // Keeps the text after the first 唱. If that character is absent, indexOf returns -1
            // and the substring starts at 0, so the whole content is kept. Example: 唱A的B becomes
            // A的B.
            String query = searchContent.substring(searchContent.indexOf("唱") + 1);
            pendingRequest = KgApi.voiceSearch(query, new ApiCallback<VoiceSearchResult>() {
                @Override
                public void onSuccess(VoiceSearchResult result) {
                    if (result.getList().size() > 0 && !TextUtils.isEmpty(result.getList().get(0).getSongId())) {
                        String songId = result.getList().get(0).getSongId();
                        // Splits at the first 的 into a singer and a song, so A的B gives singer A
                        // and song B. These are then matched exactly against the results, and the
                        // last match wins. Without 的, the first result's id is used.
                        if (query.contains("的")) {
                            String singerName = query.substring(0, query.indexOf("的"));
                            String songName = query.substring(query.indexOf("的") + 1);
                            for (Song song : result.getList()) {
                                if (singerName.equals(song.getSingerName()) && songName.equals(song.getSongName())) {
                                    songId = song.getSongId();
                                }
                            }
                        }
                        playSongAccompaniment(activity, songId, shouldFinish, fallback);
                    } else {
                        runFallback(fallback);
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    cancelPendingRequest();
                    runFallback(fallback);
                }
            }, new Slot("song", query));
        }
    }

    /**
     * Disposes the stored request but does not clear the field. Callers that start a new request
     * overwrite it right after.
     */
    private void cancelPendingRequest() {
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
    }

    /**
     * Second step of song-based karaoke. It resolves a song id to its accompaniment and opens the
     * accompaniment player with the acc id and free token. The finished first request is disposed
     * before this one replaces pendingRequest.
     */
    private void playSongAccompaniment(Activity activity, String songId, boolean shouldFinish, Fallback fallback) {
        cancelPendingRequest();
        pendingRequest = KugouApiHelper.getAccBySongId(songId, new ApiCallback<Accompaniment>() {
            @Override
            public void onSuccess(Accompaniment acc) {
                if (acc != null && !TextUtils.isEmpty(acc.accId)) {
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerAcc", null, null,
                            acc.accId, acc.freeToken, 0, 0, null, null, false, shouldFinish);
                } else {
                    // A missing accompaniment goes down the same failure path. onError ignores the
                    // code and the message, so the only effect is that the fallback runs.
                    onError(-200, activity.getString(R.string.tips_has_no_acc));
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * Reached from the main search when there is no specific query and the user is logged in. It
     * plays the daily recommended songs as a list, or falls back if the list is null or empty.
     */
    private void playRecommendedSongs(Activity activity, boolean shouldFinish, Fallback fallback) {
        pendingRequest = KgApi.getDailyRecommendSongs(new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList result) {
                if (result != null && result.list.size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerMusic",
                            "16",
                            activity.getString(R.string.title_search_list),
                            "search", null, 0, 0, null,
                            new ArrayList<Song>(result.list), false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * Lazy accessor. The first call creates the instance, and later calls return the same object.
     */
    public static VoiceSearchLauncher getInstance() {
        if (instance == null) {
            instance = new VoiceSearchLauncher();
        }
        return instance;
    }

    /**
     * Keyword song search. It asks for page 1 with 30 results and plays the filtered list in the
     * music player under the search-list title.
     */
    private void searchAndPlaySongs(Activity activity, String searchContent, boolean shouldFinish, Fallback fallback) {
        Logger.error("VoiceStartPlayerActivity出错，因为：searchContent");
        pendingRequest = KgApi.searchSongs(1, 30, searchContent, new ApiCallback<SearchSongList>() {
            @Override
            public void onSuccess(SearchSongList result) {
                Logger.error("VoiceStartPlayerActivity出错，因为：BaseConfig.Page.PAGE_SIZE_30");
                ArrayList<Song> playableSongs = new ArrayList<>();
                for (Song song : result.getList()) {
                    // A song is kept if its playable code is 0, 3 or 4, or if its accompaniment
                    // flag is 1. Other songs are dropped, and if none remain the fallback runs.
                    if (song.getPlayableCode() == 0
                            || song.getPlayableCode() == 3
                            || song.getPlayableCode() == 4
                            || song.getHasAccompany() == 1) {
                        playableSongs.add(song);
                    }
                }
                if (playableSongs.size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerMusic",
                            "16",
                            MyApplication_.getInstance().getString(R.string.title_search_list),
                            "search", null, 0, 0, null,
                            playableSongs, false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                Logger.error("VoiceStartPlayerActivity出错，因为：BaseConfig.Page.onFailure===========" + errorMsg);
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * Second step of singer-based karaoke. It fetches page 1 of the singer's accompaniments, 20
     * per page, and plays only the first one. An empty list falls back.
     */
    private void playSingerAccompaniment(Activity activity, String singerId, boolean shouldFinish, Fallback fallback) {
        cancelPendingRequest();
        pendingRequest = KugouApiHelper.getSingerAccList(singerId, 1, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList result) {
                if (result.list.size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerAcc", null, null,
                            result.list.get(0).accId, result.list.get(0).freeToken,
                            0, 0, null, null, false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * 从 Top500 中随机位置开始播放
     */
    private void playDefaultChart(Activity activity, boolean shouldFinish) {
        // nextInt(499) gives a start index from 0 to 498 in the chart. This path makes no request
        // and never falls back.
        JumpDispatcher.getInstance().jumpToPlayer(
                activity, "page:kPlayerMusic",
                "5", "Top500", "8888",
                null, new Random().nextInt(499), 0, null, null, false, shouldFinish);
    }

    /**
     * Target of the fallback built in launchVoiceSearch. It passes its arguments unchanged to
     * openTypedSearchPage.
     */
    private void dispatchSearch(int searchType, String singerName, String songName, boolean shouldFinish) {
        openTypedSearchPage(searchType, singerName, songName, shouldFinish);
    }

    /**
     * 直接播放失败时，打开与类型对应的搜索页
     */
    private void openTypedSearchPage(int searchType, String singerName, String songName, boolean shouldFinish) {
        Log.e("", "type=" + searchType + "   keyword=" + singerName + "    value=" + songName);
        // Builds the same concatenated keyword and pinyin keywords as launchVoiceSearch, so the
        // search page starts from the text the direct search used.
        String searchKeyword = (!TextUtils.isEmpty(singerName) ? singerName : "")
                + (!TextUtils.isEmpty(songName) ? songName : "");
        String singerKeyword = InputUtil.toPinyin(singerName);
        // Pinyin of the song name, or of the singer name when the song name is empty.
        String accSongKeyword = TextUtils.isEmpty(songName) ? InputUtil.toPinyin(singerName) : InputUtil.toPinyin(songName);
        Log.e("", "type=" + searchType + "   searchName=" + searchKeyword);
        // A type that matches no case here opens no page.
        switch (searchType) {
            // Both karaoke types open the accompaniment search. Type 99 passes an empty song
            // spell, so only the singer name is set.
            case 99:
            case 5:
                ActivityStack.switchFragment(AccSearchFragment.newBuilder()
                        .setSingerName(singerName)
                        .setSongSpell(99 == searchType ? "" : accSongKeyword)
                        .setPlayer(false)
                        .build(), shouldFinish);
                break;
            case 2:
                ActivityStack.switchFragment(SingerSearchHostFragment.newBuilder()
                        .singerSpell(singerKeyword)
                        .isPlayer(false)
                        .build(), shouldFinish);
                break;
            case 3:
            case 4:
                // Albums (3) and playlists (4) share one result page. The type is passed as its
                // decimal string, and the singer and song names are passed separately as keyword
                // and value.
                ActivityStack.switchFragment(SearchResultFragment.newBuilder()
                        .withType(String.valueOf(searchType))
                        .withKeyword(singerName)
                        .withIsPlayer("false")
                        .withValue(songName)
                        .build(), shouldFinish);
                break;
            case 1:
                ActivityStack.switchFragment(MvSearchFragment.builder()
                        .setSearchKey(searchKeyword)
                        .setAutoStartPlayer(false)
                        .build(), shouldFinish);
                break;
            case 6:
                ActivityStack.switchFragment(LongAudioSearchFragment.newBuilder()
                        .searchKey(searchKeyword)
                        .autoStartPlayer(false)
                        .build(), shouldFinish);
                break;
            case 0:
                ActivityStack.switchFragment(SearchFragment.builder()
                        .setSearchKey(searchKeyword)
                        .setAutoStartPlayer(false)
                        .build(), shouldFinish);
                break;
        }
    }

    /**
     * Radio search. It takes the first of up to 10 long-audio results and opens the music player
     * with that program's name and id.
     */
    private void playLongAudio(Activity activity, String searchContent, boolean shouldFinish, Fallback fallback) {
        pendingRequest = KgApi.searchLongAudios(1, 10, searchContent, new ApiCallback<List<LongAudioInfo>>() {
            @Override
            public void onSuccess(List<LongAudioInfo> result) {
                List<LongAudioModel> longAudioList = new ArrayList<>();
                for (LongAudioInfo info : result) {
                    // Each result is wrapped in a LongAudioModel, and the first one is read back
                    // through getLongAudioInfo. An empty result list produces an empty model list
                    // and falls back.
                    longAudioList.add(new LongAudioModel(info, info.programId, ""));
                }
                if (longAudioList.size() > 0) {
                    LongAudioInfo longAudioInfo = longAudioList.get(0).getLongAudioInfo();
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerMusic",
                            "3", longAudioInfo.programName, longAudioInfo.programId,
                            null, 0, 0, null, null, false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * 搜索伴奏，优先播放歌手名匹配的结果，否则播放第一个
     */
    private void playAccompanimentByQuery(Activity activity, String searchName, String singerName, boolean shouldFinish, Fallback fallback) {
        // Searches accompaniments by the pinyin keyword built in launchVoiceSearch. That keyword
        // comes from the song name, or from the singer name when the song name is empty.
        pendingRequest = KugouApiHelper.searchAccByInitials(searchName, new ApiCallback<AccSearchInfoList>() {
            @Override
            public void onSuccess(AccSearchInfoList result) {
                if (result.accList.size() > 0) {
                    if (!TextUtils.isEmpty(singerName)) {
                        for (Accompaniment acc : result.accList) {
                            // This is a substring test. With the filter A, a result whose singer
                            // field reads A and C also matches. The first match plays and the
                            // method returns at once.
                            if (acc.singerName.contains(singerName)) {
                                JumpDispatcher.getInstance().jumpToPlayer(
                                        activity, "page:kPlayerAcc", null, null,
                                        acc.accId, acc.freeToken, 0, 0, null, null, false, shouldFinish);
                                return;
                            }
                        }
                    }
                    // Reached when no singer name was given or no result matched it. The first
                    // accompaniment plays instead.
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerAcc", null, null,
                            result.accList.get(0).accId, result.accList.get(0).freeToken,
                            0, 0, null, null, false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * One combined search serves both album and playlist commands. Type 3 continues with the
     * albums. Any other type, which from launchVoiceSearch is only 4, continues with the
     * playlists.
     */
    private void searchAlbumOrPlaylist(Activity activity, int searchType, String searchContent, boolean shouldFinish, Fallback fallback) {
        pendingRequest = KgApi.complexSearch(searchContent, new ApiCallback<SearchComplexList>() {
            @Override
            public void onSuccess(SearchComplexList result) {
                if (searchType == 3) {
                    playAlbum(activity, result.getAlbums(), shouldFinish, fallback);
                } else {
                    playPlaylist(activity, result.getPlaylists(), shouldFinish, fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * Album playback needs a second request for the album's tracks. A null or empty album list, or
     * an empty id on the first album, falls back without sending a request.
     */
    private void playAlbum(Activity activity, List<Album> albumList, boolean shouldFinish, Fallback fallback) {
        if (albumList != null && albumList.size() > 0) {
            // Disposes the finished complex search before pendingRequest is replaced by the album
            // request.
            cancelPendingRequest();
            if (!TextUtils.isEmpty(albumList.get(0).albumId)) {
                // Requests page 1 of the first album's tracks, 20 per page, and plays them as a
                // list titled with the album name.
                pendingRequest = KgApi.getAlbumInfo(albumList.get(0).albumId, 1, 20, new ApiCallback<AlbumInfo>() {
                    @Override
                    public void onSuccess(AlbumInfo result) {
                        if (result != null && result.list.size() > 0) {
                            JumpDispatcher.getInstance().jumpToPlayer(
                                    activity, "page:kPlayerMusic",
                                    "4", result.albumName, result.albumId,
                                    null, 0, 0, null,
                                    new ArrayList<Song>(result.getList()), false, shouldFinish);
                        } else {
                            runFallback(fallback);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        cancelPendingRequest();
                        runFallback(fallback);
                    }
                });
            } else {
                runFallback(fallback);
            }
        } else {
            runFallback(fallback);
        }
    }

    /**
     * Main search. Any non-empty content other than the text_kg_music string plays song search
     * results. Otherwise, logged-in users get daily recommendations and other users get the Top500
     * chart.
     */
    private void playVoiceSearchDefault(Activity activity, String searchContent, boolean shouldFinish, Fallback fallback) {
        if (!TextUtils.isEmpty(searchContent) && !MyApplication_.getInstance().getString(R.string.text_kg_music).equals(searchContent)) {
            searchAndPlaySongs(activity, searchContent, shouldFinish, fallback);
        } else if (KaraokeController.getInstance().isLoggedIn()) {
            playRecommendedSongs(activity, shouldFinish, fallback);
        } else {
            playDefaultChart(activity, shouldFinish);
        }
    }

    /**
     * MV search on page 1 with 20 results. It keeps, in result order, each MV id that is
     * non-empty, not seen before and has playable code 0. The MV player receives only this id
     * list.
     */
    private void playMvSearch(Activity activity, String searchContent, boolean shouldFinish, Fallback fallback) {
        pendingRequest = KugouApiHelper.getSearchMvList(1, 20, searchContent, new ApiCallback<MvList>() {
            @Override
            public void onSuccess(MvList result) {
                ArrayList<String> mvIdList = new ArrayList<>();
                for (Mv mv : result.list) {
                    if (!TextUtils.isEmpty(mv.getMvId()) && !mvIdList.contains(mv.getMvId()) && mv.getPlayableCode() == 0) {
                        mvIdList.add(mv.getMvId());
                    }
                }
                if (mvIdList.size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(
                            activity, "page:kPlayerMv", null, null,
                            null, null, 0, 0, mvIdList, null, false, shouldFinish);
                } else {
                    runFallback(fallback);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }
        });
    }

    /**
     * Plays the first playlist by its id and name, and only when that id is non-empty. No further
     * request is sent.
     */
    private void playPlaylist(Activity activity, List<Playlist> playlistList, boolean shouldFinish, Fallback fallback) {
        if (playlistList != null && playlistList.size() > 0 && !TextUtils.isEmpty(playlistList.get(0).playlistId)) {
            JumpDispatcher.getInstance().jumpToPlayer(
                    activity, "page:kPlayerMusic",
                    "2", playlistList.get(0).playlistName,
                    playlistList.get(0).playlistId, null, 0, 0, null, null, false, shouldFinish);
        } else {
            runFallback(fallback);
        }
    }

    /**
     * 搜索歌手：类型 2 播放歌手歌曲，其他类型播放该歌手的伴奏
     */
    private void playSingerSongs(Activity activity, String singerKeyword, int searchType, String singerName, boolean shouldFinish, Fallback fallback) {
        // Singer search on page 1 with 20 results, using the pinyin of the singer name as the
        // keyword. An empty list falls back.
        pendingRequest = KgApi.searchSingers(1, 20, singerKeyword, new ApiCallback<SingerList>() {
            @Override
            public void onError(int code, String errorMsg) {
                cancelPendingRequest();
                runFallback(fallback);
            }

            @Override
            public void onSuccess(SingerList result) {
                if (result.list.size() > 0) {
                    // For type 2, the first singer's songs play directly. For other types, reached
                    // here only from type 5, the first singer whose name equals the spoken name
                    // exactly is chosen, or else the first result, and that singer's
                    // accompaniments are fetched.
                    if (searchType != 2) {
                        String singerId = result.list.get(0).singerId;
                        for (Singer singer : result.getList()) {
                            if (singerName.equals(singer.singerName)) {
                                singerId = singer.singerId;
                                break;
                            }
                        }
                        playSingerAccompaniment(activity, singerId, shouldFinish, fallback);
                    } else {
                        JumpDispatcher.getInstance().jumpToPlayer(
                                activity, "page:kPlayerMusic",
                                "6", result.list.get(0).singerName,
                                result.list.get(0).singerId, null, 0, 0, null, null, false, shouldFinish);
                    }
                } else {
                    runFallback(fallback);
                }
            }
        });
    }

    /**
     * 按语音指令的类型搜索并直接播放，搜索无结果或失败时打开对应的搜索页。
     *
     * @param activity
     *            跳转界面的activity
     * @param searchType
     *            搜索类型
     * @param singerName
     *            歌手名
     * @param songName
     *            歌曲名
     * @param isFinish
     *            是否结束aty
     */
    public void launchVoiceSearch(final Activity activity, int searchType, String singerName, String songName, boolean isFinish) {
        Logger.info("activity:" + activity + "    jumpType="
                + searchType + "    singerName=" + singerName + "    songName="
                + songName);
        // A null activity returns before any request, so the previous pending request is left as
        // it was.
        if (activity == null) {
            Logger.error("VoiceStartPlayerActivity出错，因为：context==null");
            return;
        }
        // Disposes a request still held from an earlier command before any new request is stored.
        cancelPendingRequest();
        final boolean shouldFinish = isFinish;
        // Example: singer A and song B give AB. A null or empty part adds nothing, so two empty
        // names give an empty string.
        final String searchContent = (!TextUtils.isEmpty(singerName) ? singerName
                : "") + (!TextUtils.isEmpty(songName) ? songName : "");
        final String singerKeyword = InputUtil.toPinyin(singerName);
        final String accSongKeyword = TextUtils.isEmpty(songName) ? InputUtil.toPinyin(singerName)
                : InputUtil.toPinyin(songName);
        final int jumpType = searchType;
        final String jumpSingerName = singerName;

        // Every strategy below receives this fallback. It opens the search page for the original
        // type and names.
        Fallback finishDispatch = () -> dispatchSearch(jumpType, jumpSingerName, songName, shouldFinish);

        switch (searchType) {
        case 0: // 主搜索
            playVoiceSearchDefault(activity, searchContent, shouldFinish, finishDispatch);
            break;
        case 1: // MV
            playMvSearch(activity, searchContent, shouldFinish, finishDispatch);
            break;
        case 2: // 歌手
            playSingerSongs(activity, singerKeyword, searchType, jumpSingerName, shouldFinish, finishDispatch);
            break;
        case 3: // 专辑
        case 4: // 歌单
            searchAlbumOrPlaylist(activity, searchType, searchContent, shouldFinish, finishDispatch);
            break;
        case 5: // 伴唱
            // The song name 歌 with a non-empty singer keyword is treated as a request for that
            // singer in general. The singer search then plays one of that singer's accompaniments.
            if ("歌".equals(songName) && !TextUtils.isEmpty(singerKeyword)) {
                playSingerSongs(activity, singerKeyword, searchType, jumpSingerName, shouldFinish, finishDispatch);
            } else if (!TextUtils.isEmpty(jumpSingerName) && !TextUtils.isEmpty(songName)) { // 有歌手和歌名时，先搜歌曲
                // With both names present, the song is resolved first and its accompaniment is
                // fetched second.
                searchBySongAndSinger(activity, songName, jumpSingerName, shouldFinish, finishDispatch);
            } else {
                // With one name or none, the accompaniment search uses the pinyin of whichever
                // name is present.
                playAccompanimentByQuery(activity, accSongKeyword, jumpSingerName, shouldFinish, finishDispatch);
            }

            break;
        case 6: // 电台
            playLongAudio(activity, searchContent, shouldFinish, finishDispatch);
            break;
        case 99: // 直接进行搜索，如“唱许嵩的青花瓷”这种指令
            searchByPossessiveQuery(activity, searchContent, shouldFinish, finishDispatch);
            break;
        // An unknown type sends no request and runs no fallback. Only the earlier pending request
        // has been disposed.
        default:
            break;
        }
    }

    /**
     * Single-method callback that runs when direct playback is not possible.
     */
    private interface Fallback {
        void onFallback();
    }

}
