/*
 * Maps the source name stamped on a listed item to the server path of the request that listed it,
 * so a later report can name that path. The table is a private static map filled once in the
 * static block and read only through getFromSourceAddress, which returns UNKNOWN for any name it
 * does not hold.
 */
package com.zaltatro.ultimatetv.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 来源列表: the content source names that list requests stamp on their items (formSource), each
 * with the server path of the request that listed it; play reports file a play under that path.
 */
public class FormSourceList {

    /**
     * Returned for a null or unlisted name, so callers always get a non-null path.
     */
    public static final String UNKNOWN = "unknown";

    /**
     * Keys are matched exactly and case-sensitively, and several keys share one path, so the map
     * cannot be inverted to recover a single source name.
     */
    private static final Map<String, String> ADDRESSES = new HashMap<>();

    static {
        ADDRESSES.put("getAccBySongId", "/v2/song/accompany");
        ADDRESSES.put("getAccListByCategoryId", "/v2/accompany/category/song");
        ADDRESSES.put("getAccListByGroupId", "/v2/accompany/top/song");
        ADDRESSES.put("getAccListByThemeType", "/v2/accompany/theme/song");
        ADDRESSES.put("getAlbumInfoList", "/v2/album/info");
        ADDRESSES.put("getBatchAccInfo", "/v2/accompany/infos");
        ADDRESSES.put("getBatchQueryMvInfoList", "/v2/mv/infos");
        ADDRESSES.put("getBatchQueryMvInfoOfSongList", "/v2/song/videos");
        ADDRESSES.put("getBatchQuerySongInfoList", "/v2/song/infos");
        ADDRESSES.put("getDailyRecommendList", "/v2/awesome/everyday");
        ADDRESSES.put("getFavoriteAlbumList", "/v2/favorite/album/list");
        ADDRESSES.put("getFirstPublishSongList", "/v2/awesome/newsong");
        ADDRESSES.put("getFollowedSingerList", "/v2/favorite/singer/list");
        ADDRESSES.put("getFreeAccList", "/v2/accompany/free/top/song");
        ADDRESSES.put("getHotRankingList", "/v2/accompany/awesome/top");
        ADDRESSES.put("getMvList", "/v2/mv/top");
        ADDRESSES.put("getMvListByCategoryId", "/v2/mv/category/mv");
        ADDRESSES.put("getPurchasedMvList", "/v2/asset/purchased/mvs");
        ADDRESSES.put("getPurchasedPrograms", "/v2/asset/purchased/programs");
        ADDRESSES.put("getPurchasedSongList", "/v2/asset/purchased/songs");
        ADDRESSES.put("getPurchasedSongListV2", "/v2/asset/purchased/songsv2");
        ADDRESSES.put("getPurchasedSongOfProgram", "/v2/asset/purchased/program/songs");
        ADDRESSES.put("getRadioSongList", "/v2/radio/song");
        ADDRESSES.put("getRecommendSongList", "/v2/awesome/recommend");
        ADDRESSES.put("getRecommnedAcc", "/v2/accompany/awesome/personal");
        // Same path as getHotRankingList, so a report cannot tell these two sources apart by path
        // alone.
        ADDRESSES.put("getRiseRankingList", "/v2/accompany/awesome/top");
        ADDRESSES.put("getSearchAccList", "/v2/search/accompany");
        ADDRESSES.put("getSearchMvList", "/v2/mv/search");
        ADDRESSES.put("getSearchSongList", "/v2/accompany/search/song");
        ADDRESSES.put("getSimilarSongListBySongId", "/v2/awesome/similar");
        ADDRESSES.put("getSingerAccList", "/v2/accompany/singer/song");
        // Shares its path with getSingerAccList; the same holds for the two personal-recommend
        // names and for getSearchSongList with searchAccompaniment.
        ADDRESSES.put("getSingerSongList", "/v2/accompany/singer/song");
        ADDRESSES.put("getSongListByAccId", "/v2/song/tolisten");
        ADDRESSES.put("getSongListInPlayList", "/v2/playlist/song");
        ADDRESSES.put("getSongsListInCollectPlaylistList", "/v2/favorite/song");
        ADDRESSES.put("getTmeLiveMvList", "/v2/mv/live/tme");
        ADDRESSES.put("getTopSongList", "/v2/accompany/top/song");
        ADDRESSES.put("getUserRecommnedAcc", "/v2/accompany/awesome/personal");
        ADDRESSES.put("getVipAreaSongList", "/v2/region/vip_music_list");
        ADDRESSES.put("searchAccompaniment", "/v2/accompany/search/song");
        ADDRESSES.put("voiceSearch", "/v2/search/voice");
    }

    /**
     * The server path of a source name, or "unknown" for a name no list request gives.
     */
    public static String getFromSourceAddress(String formSource) {
        // A null name skips the lookup; for example "getMvList" gives "/v2/mv/top", while
        // "GetMvList" finds no key.
        String address = formSource == null ? null : ADDRESSES.get(formSource);
        // A miss becomes UNKNOWN rather than null, so "voice" returns "unknown".
        return address != null ? address : UNKNOWN;
    }
}
