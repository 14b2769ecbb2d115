/*
 * Builds and sends signed POST requests to a music service's HTTP API and returns each reply as an
 * RxJava Observable of a Response wrapper. Every public static method follows the same path: it
 * puts the call's arguments under wire-level keys in a fresh HashMap, passes that map to SignUtil
 * to get a signature string, then makes a MusicService proxy from the shared default Retrofit
 * instance and calls the matching interface method with the signature as a header and the same map
 * as the body. Many methods then chain ResponseDecorators transformers through compose, such as
 * paging with the requested page number, a source label for songs, albums or items, or a source
 * id. No state is shared between calls apart from what RetrofitHolder and SignUtil keep, so the
 * methods can be called in any order.
 */
package api.signedrequest;

import android.text.TextUtils;

import app.accompaniment.ResponseDecorators;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.ApiRespondStatus;
import com.zaltatro.ultimatetv.entity.FavAlbumResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.FollowedSingerList;
import com.zaltatro.ultimatetv.entity.KeywordList;
import com.zaltatro.ultimatetv.entity.LongAudioBugInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioBugProgramList;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.MvsOfSongs;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.zaltatro.ultimatetv.entity.RadioList;
import com.zaltatro.ultimatetv.entity.RecommendedPlaylistList;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.zaltatro.ultimatetv.entity.ResourceInfoList;
import com.zaltatro.ultimatetv.entity.ResourceList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchHotTabList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SelfBuildPlayList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.SongBehavior;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.SpecialAreaList;
import com.zaltatro.ultimatetv.entity.TabRegionConfig;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.VipAreaList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Static helpers only; each public method is self-contained and builds its own parameter map, so
 * no instance is needed and no request reuses another's map or signature.
 */
public class MusicApi {
    public static final String brandPrefix = "kgm";

    /**
     * Searches playlists by keyword; the tag string is sent as-is under "tag", and a null tag is
     * stored as a null-valued entry because HashMap accepts null values rather than dropping the
     * key.
     */
    public static Observable<Response<PlaylistList>> searchPlaylists(
            String keyword,
            int page,
            int size,
            String tag) {
        // A new map per call keeps requests independent; the same map object is both signed and
        // sent as the body, so the signed content and the body come from one map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tag);
        // The signature must be computed after every put, since an entry added later would be sent
        // in the body without being covered by the signature string.
        String signs = SignUtil.signParams(params);

        // create is called on each request, so a fresh MusicService proxy comes from the shared
        // Retrofit instance every time; paging receives the same page value that went into the
        // body.
        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchPlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Posts to the same rigion/diyhome path as getDiyHome, but also sends the second argument
     * under "category_id"; the first argument goes under "id". For example, ("7", "night") yields
     * a body of id=7 and category_id=night.
     */
    public static Observable<Response<ResourceGroupList>> getDiyHomeResources(
            String model,
            String period) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", model);
        params.put("category_id", period);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDiyHome(signs, params);
    }

    /**
     * Sends an array of program ids under "program_ids"; how the array is rendered in the body and
     * in the signature depends on the converter and SignUtil, not on this method.
     */
    public static Observable<Response<ProgramVersion>> collectPrograms(
            String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .collectPrograms(signs, params);
    }

    /**
     * Sends an empty map, so the signature is computed over no parameters; the header is still
     * attached, as with every other call here.
     */
    public static Observable<Response<TabRegionConfig>> getDiyTabs() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDiyTabs(signs, params);
    }

    /**
     * Favorite albums for the current account, paged; the albumFormSource decorator is applied
     * after paging and tags results with the label "getFavoriteAlbumList".
     */
    public static Observable<Response<AlbumList>> getFavoriteAlbums(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        // Compose order matters: each compose wraps the Observable produced so far, so the album
        // source label is applied to the already paging-decorated stream.
        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getFavoriteAlbums(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.albumFormSource("getFavoriteAlbumList"));
    }

    /**
     * The third argument is sent as "category_id"; getAwesomePlaylistsPaged calls the same service
     * method without this key.
     */
    public static Observable<Response<RecommendedPlaylistList>> getAwesomePlaylists(
            int page,
            int size,
            String number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", number);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getAwesomePlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * The argument is sent under "module_id", not "id", which differs from the other rigion
     * requests in this class.
     */
    public static Observable<Response<ResourceInfoList>> getDiyMoreResources(
            String routeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module_id", routeId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDiyMoreResources(signs, params);
    }

    /**
     * Uses the searchSingersV2 endpoint (search/singerv2); searchSingerList takes the same three
     * arguments but posts to search/singer.
     */
    public static Observable<Response<SingerList>> searchSingers(
            String keyword,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchSingersV2(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Loads songs of a favorite playlist; the id goes under "playlist_id" and sortType under
     * "type". The same id string is handed to songSourceId, so each song can be tied back to the
     * playlist it was listed from.
     */
    public static Observable<Response<SongList>> getFavoriteSongs(
            String number,
            int page,
            int size,
            String sortType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", number);
        params.put("page", page);
        params.put("size", size);
        params.put("type", sortType);
        String signs = SignUtil.signParams(params);

        // Three decorators run in sequence: paging with the page number, then the source label
        // "getSongsListInCollectPlaylistList", then the playlist id as source id.
        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getFavoriteSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getSongsListInCollectPlaylistList"))
                .compose(ResponseDecorators.songSourceId(number));
    }

    /**
     * Requests lyric data for one song with a quality string; compare getSongLyric, which posts to
     * song/lyric with only the song id.
     */
    public static Observable<Response<SongLyric>> getSongKrc(
            String songId,
            String quality) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        params.put("quality", quality);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSongKrc(signs, params);
    }

    /**
     * Batch lookup: an array of song ids goes under "songs_id", and the reply is labeled with
     * mvsOfSongsFormSource rather than the song label used by getSongInfos.
     */
    public static Observable<Response<MvsOfSongs>> getSongVideos(
            String[] songIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songIds);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSongVideos(signs, params)
                .compose(ResponseDecorators.mvsOfSongsFormSource("getBatchQueryMvInfoOfSongList"));
    }

    /**
     * No parameters; the signature covers an empty map.
     */
    public static Observable<Response<SpecialAreaList>> getOldmanIndex() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getOldmanIndex(signs, params);
    }

    /**
     * Paged purchased albums from asset/purchased/albums; there is no album source label here,
     * unlike getFavoriteAlbums.
     */
    public static Observable<Response<AlbumList>> getPurchasedAlbums(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedAlbums(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Songs inside one purchased program; the program id goes under "program_id", and
     * pageItemSource tags items with "getPurchasedSongOfProgram" after paging.
     */
    public static Observable<Response<LongAudioBugInfoList>> getPurchasedProgramSongs(
            int page,
            int size,
            String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("program_id", id);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedProgramSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.pageItemSource("getPurchasedSongOfProgram"));
    }

    /**
     * Sends the route id under "id" to rigion/home.
     */
    public static Observable<Response<ResourceGroupList>> getRegionHome(
            String routeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", routeId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getRegionHome(signs, params);
    }

    /**
     * Paged songs for one singer; songs are labeled "getSingerSongList" but no source id is set,
     * unlike the playlist and chart song lists.
     */
    public static Observable<Response<SongList>> getSingerSongs(
            String singerId,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSingerSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getSingerSongList"));
    }

    /**
     * Looks up several songs at once by an array under "songs_id", the same key getSongVideos
     * uses; no paging decorator is applied since there is no page argument.
     */
    public static Observable<Response<SongList>> getSongInfos(
            String[] songIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("songs_id", songIds);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSongInfos(signs, params)
                .compose(ResponseDecorators.songFormSource("getBatchQuerySongInfoList"));
    }

    /**
     * Unpaged variant posting to favorite/other/list; getOtherFavoritePlaylistsV2 is the paged
     * one.
     */
    public static Observable<Response<PlaylistList>> getOtherFavoritePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getOtherFavoritePlaylists(signs, params);
    }

    /**
     * Same arguments as getPurchasedAlbums but posts to asset/purchased/albumsv2.
     */
    public static Observable<Response<AlbumList>> getPurchasedAlbumsV2(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedAlbumsV2(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * The third argument is the search text: it is sent under "keyword" despite its parameter
     * name.
     */
    public static Observable<Response<SearchSongList>> searchSongs(
            int page,
            int size,
            String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("keyword", source);
        String signs = SignUtil.signParams(params);

        // Results are paged and labeled "getSearchSongList"; the reply type is SearchSongList, not
        // SongList.
        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getSearchSongList"));
    }

    /**
     * Sends only "id" to rigion/diyhome; getDiyHomeResources uses the same endpoint with an extra
     * "category_id".
     */
    public static Observable<Response<ResourceGroupList>> getDiyHome(
            String number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", number);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDiyHome(signs, params);
    }

    /**
     * Songs of a playlist, paged; the playlist id goes to both the body and songSourceId.
     */
    public static Observable<Response<SongList>> getPlaylistSongs(
            String playlistId,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        // Four decorators chain here, in this order: paging, the "getSongListInPlayList" label,
        // the playlist id as source id, then clearAlbumImg, which only this method applies.
        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPlaylistSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getSongListInPlayList"))
                .compose(ResponseDecorators.songSourceId(playlistId))
                .compose(ResponseDecorators.clearAlbumImg());
    }

    /**
     * Batch program details by an id array under "program_ids", the same key collectPrograms and
     * cancelPrograms use.
     */
    public static Observable<Response<LongAudioInfoList>> getProgramInfos(
            String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getProgramInfos(signs, params);
    }

    /**
     * No parameters; returns a version object for the favorite playlists.
     */
    public static Observable<Response<FavPlaylistVersion>> getFavoritePlaylistVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getFavoritePlaylistVersion(signs, params);
    }

    /**
     * Paged purchased programs, tagged with pageItemSource("getPurchasedPrograms") after paging.
     */
    public static Observable<Response<LongAudioBugProgramList>> getPurchasedPrograms(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedPrograms(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.pageItemSource("getPurchasedPrograms"));
    }

    /**
     * Songs of one chart: sourceId goes under "top_id" and is also passed to songSourceId so each
     * song records the chart it came from.
     */
    public static Observable<Response<SongList>> getTopSongs(
            int page,
            int size,
            String sourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", sourceId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getTopSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getTopSongList"))
                .compose(ResponseDecorators.songSourceId(sourceId));
    }

    /**
     * No parameters; child/home returns grouped resources like the region home calls.
     */
    public static Observable<Response<ResourceGroupList>> getChildHome() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getChildHome(signs, params);
    }

    /**
     * Single playlist details; only "playlist_id" is sent and no decorator is applied.
     */
    public static Observable<Response<Playlist>> getPlaylistInfo(
            String number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", number);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPlaylistInfo(signs, params);
    }

    /**
     * Paged program list with only page and size in the body.
     */
    public static Observable<Response<LongAudioProgramList>> getProgramList(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getProgramList(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * The three fixed filters are strings "2", "0" and "0"; only the sort comes from the caller.
     * With type "hot", page 1 and size 20 the body holds type_id=2, language_id=0, style_id=0,
     * sort_id=hot, page=1, size=20.
     */
    public static Observable<Response<PlaylistList>> getVipPlaylists(
            String type,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        // The literal "2" under "type_id" is what separates this call from getVipMusicSongs, which
        // posts to the same region/vip_music_list path with "1" and parses a SongList instead.
        params.put("type_id", "2");
        params.put("language_id", "0");
        params.put("style_id", "0");
        params.put("sort_id", type);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getVipPlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * The body carries top_id as an int, while songSourceId needs a String, so the same value is
     * converted with type + "".
     */
    public static Observable<Response<SongList>> getNewSongs(
            int page,
            int size,
            int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("top_id", type);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getNewSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getFirstPublishSongList"))
                .compose(ResponseDecorators.songSourceId(type + ""));
    }

    /**
     * No page argument is sent, yet paging is fixed at 1, so the reply is always treated as the
     * first page; items are then labeled "getFollowedSingerList".
     */
    public static Observable<Response<FollowedSingerList>> getFollowedSingers() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getFollowedSingers(signs, params)
                .compose(ResponseDecorators.paging(1))
                .compose(ResponseDecorators.pageItemSource("getFollowedSingerList"));
    }

    /**
     * Filtered singer listing: cityId goes under "area", level under "type", letter under
     * "initial" and the language array under "lang_ids".
     */
    public static Observable<Response<SingerList>> getSingerList(
            int page,
            int size,
            int cityId,
            int level,
            String letter,
            int[] language) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("area", cityId);
        params.put("type", level);
        params.put("initial", letter);
        // An int[] is stored as one map value; an empty array is still a present key, while a null
        // array is stored as a null value.
        params.put("lang_ids", language);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSingerList(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Paged purchased songs labeled "getPurchasedSongList"; getPurchasedSongsV2 posts to songsv2
     * with label "getPurchasedSongListV2".
     */
    public static Observable<Response<SongList>> getPurchasedSongs(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getPurchasedSongList"));
    }

    /**
     * Resources of one child type and id, paged; resourceType is sent as an int under
     * "resource_type".
     */
    public static Observable<Response<ResourceList>> getChildResources(
            int page,
            int size,
            int resourceType,
            String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getChildResources(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Returns the reply as a plain List of LongAudioInfo rather than a list entity, and applies no
     * paging decorator even though page and size are sent.
     */
    public static Observable<Response<List<LongAudioInfo>>> searchLongAudio(
            int page,
            int size,
            String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        // The third argument is sent as the search keyword.
        params.put("keyword", source);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchLongAudio(signs, params);
    }

    /**
     * Playlists in one category, paged; the category id goes under "category_id".
     */
    public static Observable<Response<PlaylistList>> getPlaylistClassify(
            int page,
            int size,
            String number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", number);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPlaylistClassify(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Songs for one radio; the id goes under "radio_id" and also becomes the songs' source id,
     * with no paging.
     */
    public static Observable<Response<SongList>> getRadioSongs(
            String number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("radio_id", number);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getRadioSongs(signs, params)
                .compose(ResponseDecorators.songFormSource("getRadioSongList"))
                .compose(ResponseDecorators.songSourceId(number));
    }

    /**
     * Paged albums of a singer; the int type is sent under "sort".
     */
    public static Observable<Response<AlbumList>> getSingerAlbums(
            int page,
            int size,
            String singerId,
            int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("singer_id", singerId);
        params.put("sort", type);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSingerAlbums(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * No parameters; returns top playlists grouped by category.
     */
    public static Observable<Response<PlaylistCategoryList>> getTopPlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getTopPlaylists(signs, params);
    }

    /**
     * The only request here signed through signParamsWithLogin, which also receives the caller's
     * login flag; the SongBehavior array is sent under "client_playlist".
     */
    public static Observable<Response<PlaylistList>> getPersonalityPlaylists(
            int page,
            int size,
            SongBehavior[] playlistSongs,
            boolean hasLogin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("client_playlist", playlistSongs);
        // Because the login flag feeds the signer, callers must pass the current login state; the
        // body itself does not contain the flag.
        String signs = SignUtil.signParamsWithLogin(params, hasLogin);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPersonalityPlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * V2 of the purchased songs list, with its own path and source label.
     */
    public static Observable<Response<SongList>> getPurchasedSongsV2(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPurchasedSongsV2(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getPurchasedSongListV2"));
    }

    /**
     * The int method is sent under "cmd" to select the operation; the shown code does not
     * interpret its values.
     */
    public static Observable<Response<ApiRespondStatus>> operateFavoriteSinger(
            int method,
            String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", method);
        params.put("singer_id", singerId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .operateFavoriteSinger(signs, params);
    }

    /**
     * Songs similar to one song, labeled "getSimilarSongListBySongId", with no paging.
     */
    public static Observable<Response<SongList>> getSimilarSongs(
            String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSimilarSongs(signs, params)
                .compose(ResponseDecorators.songFormSource("getSimilarSongListBySongId"));
    }

    /**
     * Favorite album operation; "cmd" comes from method and an extra id is sent alongside the
     * album id under "album_extra_id".
     */
    public static Observable<Response<FavAlbumResponses>> operateFavoriteAlbum(
            int method,
            String albumId,
            String extraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", method);
        params.put("album_id", albumId);
        params.put("album_extra_id", extraId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .operateFavoriteAlbum(signs, params);
    }

    /**
     * No parameters; rigion/diyindex returns the same SpecialAreaList type as getOldmanIndex.
     */
    public static Observable<Response<SpecialAreaList>> getDiyIndex() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDiyIndex(signs, params);
    }

    /**
     * The second argument is sent under "playlist_id", not an album key, so callers must pass the
     * target playlist id there.
     */
    public static Observable<Response<FavSongResponses>> operateFavoriteSong(
            int method,
            String albumId,
            String songId,
            String extraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", method);
        params.put("playlist_id", albumId);
        params.put("song_id", songId);
        params.put("song_extra_id", extraId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .operateFavoriteSong(signs, params);
    }

    /**
     * Calls the same awesome playlist endpoint as getAwesomePlaylists but leaves out
     * "category_id", so the body has only page and size.
     */
    public static Observable<Response<RecommendedPlaylistList>> getAwesomePlaylistsPaged(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getAwesomePlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * One keyword, one unpaged complex search result.
     */
    public static Observable<Response<SearchComplexList>> searchComplex(
            String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchComplex(signs, params);
    }

    /**
     * Singer details by id; no decorators.
     */
    public static Observable<Response<Singer>> getSingerInfo(
            String singerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSingerInfo(signs, params);
    }

    /**
     * Album details with its songs paged; the album id is both sent and used as the songs' source
     * id, after the "getAlbumInfoList" label.
     */
    public static Observable<Response<AlbumInfo>> getAlbumInfo(
            String albumId,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getAlbumInfo(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getAlbumInfoList"))
                .compose(ResponseDecorators.songSourceId(albumId));
    }

    /**
     * No parameters; returns grouped playlist categories.
     */
    public static Observable<Response<PlaylistCategoryGroupList>> getPlaylistCategories() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getPlaylistCategories(signs, params);
    }

    /**
     * Mirrors searchPlaylists in keys and paging but posts to search/album and parses an
     * AlbumList.
     */
    public static Observable<Response<AlbumList>> searchAlbums(
            String keyword,
            int page,
            int size,
            String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        params.put("tag", tag);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchAlbums(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Paged own favorite playlists from favorite/selfv2/list; getSelfFavoritePlaylists is the
     * unpaged variant.
     */
    public static Observable<Response<PlaylistList>> getSelfFavoritePlaylistsV2(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSelfFavoritePlaylistsV2(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Sets a playlist's picture; picName goes under "pic", the same key modifySelfPlaylist uses.
     */
    public static Observable<Response<SelfBuildPlayList>> updatePlaylistPic(
            String playlistId,
            String picName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("playlist_id", playlistId);
        params.put("pic", picName);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .updatePlaylistPic(signs, params);
    }

    /**
     * Songs for an accompaniment id, posted to song/tolisten and labeled "getSongListByAccId".
     */
    public static Observable<Response<SongList>> getSongListByAccompany(
            String accompanyId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accompany_id", accompanyId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSongListByAccompany(signs, params)
                .compose(ResponseDecorators.songFormSource("getSongListByAccId"));
    }

    /**
     * All three filters come from the caller here, while type_id is fixed to "1"; results are
     * paged and labeled "getVipAreaSongList".
     */
    public static Observable<Response<SongList>> getVipMusicSongs(
            String languageId,
            String styleId,
            String sortId,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_id", "1");
        params.put("language_id", languageId);
        params.put("style_id", styleId);
        params.put("sort_id", sortId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getVipMusicSongs(signs, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.songFormSource("getVipAreaSongList"));
    }

    /**
     * No parameters; cancelPrograms and collectPrograms return the same ProgramVersion type.
     */
    public static Observable<Response<ProgramVersion>> getProgramVersion() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getProgramVersion(signs, params);
    }

    /**
     * Only playlist_id is always sent; the other fields are optional, and the parameter named size
     * is sent under "tags".
     */
    public static Observable<Response<SelfBuildPlayList>> modifySelfPlaylist(
            String playlistId,
            String title,
            String desc,
            String picName,
            String size) {
        HashMap<String, Object> params = new HashMap<>();
        // playlist_id is put unconditionally, so a null id becomes a null-valued entry.
        params.put("playlist_id", playlistId);

        // TextUtils.isEmpty is true for null and for a zero-length string, so either leaves the
        // key out of both body and signature; a blank string of spaces is still sent.
        if (!TextUtils.isEmpty(title)) {
            params.put("name", title);
        }

        if (!TextUtils.isEmpty(desc)) {
            params.put("intro", desc);
        }

        if (!TextUtils.isEmpty(picName)) {
            params.put("pic", picName);
        }

        // For example, ("p1", "Road", "", null, "rock") sends playlist_id=p1, name=Road and
        // tags=rock, with no intro or pic keys.
        if (!TextUtils.isEmpty(size)) {
            params.put("tags", size);
        }

        // Signing happens after all optional puts, so the signature matches exactly the keys that
        // were kept.
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .modifySelfPlaylist(signs, params);
    }

    /**
     * Lyric by song id only; getSongKrc asks song/krc with an added quality.
     */
    public static Observable<Response<SongLyric>> getSongLyric(
            String songId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSongLyric(signs, params);
    }

    /**
     * Voice search sends the recognized text under "query" and the Slot array under "slots"; the
     * reply is labeled "voiceSearch".
     */
    public static Observable<Response<VoiceSearchResult>> searchVoice(
            String speechText,
            Slot[] slots) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", speechText);
        params.put("slots", slots);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchVoice(signs, params)
                .compose(ResponseDecorators.songFormSource("voiceSearch"));
    }

    /**
     * No parameters; returns the list of radios whose ids feed getRadioSongs.
     */
    public static Observable<Response<RadioList>> getRadioList() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getRadioList(signs, params);
    }

    /**
     * Takes the same "program_ids" array as collectPrograms but posts to program/cancel.
     */
    public static Observable<Response<ProgramVersion>> cancelPrograms(
            String[] programIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("program_ids", programIds);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .cancelPrograms(signs, params);
    }

    /**
     * One keyword, unpaged search suggestions.
     */
    public static Observable<Response<SearchTipList>> searchTips(
            String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchTips(signs, params);
    }

    /**
     * No parameters; the daily list is labeled "getDailyRecommendList".
     */
    public static Observable<Response<SongList>> getDailyRecommendSongs() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getDailyRecommendSongs(signs, params)
                .compose(ResponseDecorators.songFormSource("getDailyRecommendList"));
    }

    /**
     * No parameters; posts to awesome/recommend and labels songs "getRecommendSongList".
     */
    public static Observable<Response<SongList>> getRecommendSongs() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getRecommendSongs(signs, params)
                .compose(ResponseDecorators.songFormSource("getRecommendSongList"));
    }

    /**
     * Paged variant of getOtherFavoritePlaylists at favorite/otherv2/list.
     */
    public static Observable<Response<PlaylistList>> getOtherFavoritePlaylistsV2(
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getOtherFavoritePlaylistsV2(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Unpaged own favorite playlists at favorite/self/list.
     */
    public static Observable<Response<PlaylistList>> getSelfFavoritePlaylists() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSelfFavoritePlaylists(signs, params);
    }

    /**
     * Builds the same body, service call and paging as getChildResources for the same four
     * arguments.
     */
    public static Observable<Response<ResourceList>> getChildResourcesPaged(
            int page,
            int size,
            int resourceType,
            String resourceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resource_type", resourceType);
        params.put("resource_id", resourceId);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getChildResources(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Posts to search/hot_tab and parses SearchHotTabList; getSearchHotKeywords posts to the same
     * path but parses KeywordList.
     */
    public static Observable<Response<SearchHotTabList>> getSearchHotTabs() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSearchHotTabs(signs, params);
    }

    /**
     * Paged playlists where the session token is optional: null or empty leaves "session" out of
     * the body and the signature.
     */
    public static Observable<Response<PlaylistList>> getCommonPlaylists(
            int page,
            int size,
            String session) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);

        // For example, page 2, size 10 and session "" send only page=2 and size=10.
        if (!TextUtils.isEmpty(session)) {
            params.put("session", session);
        }

        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getCommonPlaylists(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * No parameters; returns top lists in groups.
     */
    public static Observable<Response<TopListGroupList>> getTopLists() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getTopLists(signs, params);
    }

    /**
     * Favorite playlist operation; "cmd" selects the action, with the playlist id and an extra id.
     */
    public static Observable<Response<FavPlaylistResponses>> operateFavoritePlaylist(
            int method,
            String playlistId,
            String extraId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cmd", method);
        params.put("playlist_id", playlistId);
        params.put("playlist_extra_id", extraId);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .operateFavoritePlaylist(signs, params);
    }

    /**
     * No parameters; returns VIP area tags.
     */
    public static Observable<Response<VipAreaList>> getVipMusicTags() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getVipMusicTags(signs, params);
    }

    /**
     * Creates an own playlist; the title goes under "name", unguarded, unlike the optional name in
     * modifySelfPlaylist.
     */
    public static Observable<Response<SelfBuildPlayList>> addSelfPlaylist(
            String title) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", title);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .addSelfPlaylist(signs, params);
    }

    /**
     * Same path as getSearchHotTabs with the same empty body, parsed as KeywordList.
     */
    public static Observable<Response<KeywordList>> getSearchHotKeywords() {
        HashMap<String, Object> params = new HashMap<>();
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .getSearchHotKeywords(signs, params);
    }

    /**
     * Same arguments and paging as searchSingers, but through search/singer instead of
     * search/singerv2.
     */
    public static Observable<Response<SingerList>> searchSingerList(
            String keyword,
            int page,
            int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", size);
        String signs = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit()
                .create(MusicService.class)
                .searchSingerList(signs, params)
                .compose(ResponseDecorators.paging(page));
    }

    /**
     * Retrofit interface: each method POSTs the body map to a relative path resolved against the
     * base URL of the Retrofit instance that created it, sending the signature string as the
     * "signature" header. Return types set how Retrofit converts the reply.
     */
    public interface MusicService {
        @POST("search/playlist")
        Observable<Response<PlaylistList>>
        searchPlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Shares ProgramVersion with program/version and program/cancel.
         */
        @POST("program/collect")
        Observable<Response<ProgramVersion>>
        collectPrograms(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * The rigion/ paths are spelled that way, while the VIP paths start with region/; a change
         * to one family must keep the other's spelling.
         */
        @POST("rigion/diytab")
        Observable<Response<TabRegionConfig>>
        getDiyTabs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/album/list")
        Observable<Response<AlbumList>>
        getFavoriteAlbums(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/awesome")
        Observable<Response<RecommendedPlaylistList>>
        getAwesomePlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("rigion/diymore")
        Observable<Response<ResourceInfoList>>
        getDiyMoreResources(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/singerv2")
        Observable<Response<SingerList>>
        searchSingersV2(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Used by getFavoriteSongs, which sends playlist_id, page, size and type.
         */
        @POST("favorite/song")
        Observable<Response<SongList>>
        getFavoriteSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("song/krc")
        Observable<Response<SongLyric>>
        getSongKrc(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("song/videos")
        Observable<Response<MvsOfSongs>>
        getSongVideos(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Same SpecialAreaList type as rigion/diyindex.
         */
        @POST("rigion/oldman/index")
        Observable<Response<SpecialAreaList>>
        getOldmanIndex(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/albums")
        Observable<Response<AlbumList>>
        getPurchasedAlbums(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/program/songs")
        Observable<Response<LongAudioBugInfoList>>
        getPurchasedProgramSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("rigion/home")
        Observable<Response<ResourceGroupList>>
        getRegionHome(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("singer/song")
        Observable<Response<SongList>>
        getSingerSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("song/infos")
        Observable<Response<SongList>>
        getSongInfos(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/albumsv2")
        Observable<Response<AlbumList>>
        getPurchasedAlbumsV2(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/song")
        Observable<Response<SearchSongList>>
        searchSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Backs both getDiyHome and getDiyHomeResources.
         */
        @POST("rigion/diyhome")
        Observable<Response<ResourceGroupList>>
        getDiyHome(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/song")
        Observable<Response<SongList>>
        getPlaylistSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("program/infos")
        Observable<Response<LongAudioInfoList>>
        getProgramInfos(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/playlist/version")
        Observable<Response<FavPlaylistVersion>>
        getFavoritePlaylistVersion(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/programs")
        Observable<Response<LongAudioBugProgramList>>
        getPurchasedPrograms(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("top/song")
        Observable<Response<SongList>>
        getTopSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("child/home")
        Observable<Response<ResourceGroupList>>
        getChildHome(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/info")
        Observable<Response<Playlist>>
        getPlaylistInfo(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("program/list")
        Observable<Response<LongAudioProgramList>>
        getProgramList(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Shared path with getVipMusicSongs; the body's type_id tells the two apart.
         */
        @POST("region/vip_music_list")
        Observable<Response<PlaylistList>>
        getVipPlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("awesome/newsong")
        Observable<Response<SongList>>
        getNewSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/singer/list")
        Observable<Response<FollowedSingerList>>
        getFollowedSingers(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("singer/list")
        Observable<Response<SingerList>>
        getSingerList(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/songs")
        Observable<Response<SongList>>
        getPurchasedSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Backs both getChildResources and getChildResourcesPaged.
         */
        @POST("child/resource")
        Observable<Response<ResourceList>>
        getChildResources(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Declared as a bare List so the converter parses the data as an array of LongAudioInfo.
         */
        @POST("search/longaudio")
        Observable<Response<List<LongAudioInfo>>>
        searchLongAudio(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/classify")
        Observable<Response<PlaylistList>>
        getPlaylistClassify(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("radio/song")
        Observable<Response<SongList>>
        getRadioSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("singer/album")
        Observable<Response<AlbumList>>
        getSingerAlbums(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/top")
        Observable<Response<PlaylistCategoryList>>
        getTopPlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Reached only through getPersonalityPlaylists, whose signature comes from
         * signParamsWithLogin.
         */
        @POST("playlist/personality")
        Observable<Response<PlaylistList>>
        getPersonalityPlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("asset/purchased/songsv2")
        Observable<Response<SongList>>
        getPurchasedSongsV2(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/oper/singer")
        Observable<Response<ApiRespondStatus>>
        operateFavoriteSinger(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("awesome/similar")
        Observable<Response<SongList>>
        getSimilarSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/oper/album")
        Observable<Response<FavAlbumResponses>>
        operateFavoriteAlbum(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("rigion/diyindex")
        Observable<Response<SpecialAreaList>>
        getDiyIndex(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/oper/song")
        Observable<Response<FavSongResponses>>
        operateFavoriteSong(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/complex")
        Observable<Response<SearchComplexList>>
        searchComplex(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("singer/info")
        Observable<Response<Singer>>
        getSingerInfo(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("album/info")
        Observable<Response<AlbumInfo>>
        getAlbumInfo(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/category")
        Observable<Response<PlaylistCategoryGroupList>>
        getPlaylistCategories(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/album")
        Observable<Response<AlbumList>>
        searchAlbums(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/selfv2/list")
        Observable<Response<PlaylistList>>
        getSelfFavoritePlaylistsV2(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/self/modify/pic")
        Observable<Response<SelfBuildPlayList>>
        updatePlaylistPic(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("song/tolisten")
        Observable<Response<SongList>>
        getSongListByAccompany(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Same path as getVipPlaylists, declared here to parse a SongList.
         */
        @POST("region/vip_music_list")
        Observable<Response<SongList>>
        getVipMusicSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("program/version")
        Observable<Response<ProgramVersion>>
        getProgramVersion(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/self/modify/list")
        Observable<Response<SelfBuildPlayList>>
        modifySelfPlaylist(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("song/lyric")
        Observable<Response<SongLyric>>
        getSongLyric(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/voice")
        Observable<Response<VoiceSearchResult>>
        searchVoice(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("radio/list")
        Observable<Response<RadioList>>
        getRadioList(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("program/cancel")
        Observable<Response<ProgramVersion>>
        cancelPrograms(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/tips")
        Observable<Response<SearchTipList>>
        searchTips(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("awesome/everyday")
        Observable<Response<SongList>>
        getDailyRecommendSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("awesome/recommend")
        Observable<Response<SongList>>
        getRecommendSongs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/otherv2/list")
        Observable<Response<PlaylistList>>
        getOtherFavoritePlaylistsV2(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/self/list")
        Observable<Response<PlaylistList>>
        getSelfFavoritePlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Shares the search/hot_tab path with getSearchHotKeywords; the two differ only in the
         * declared reply type.
         */
        @POST("search/hot_tab")
        Observable<Response<SearchHotTabList>>
        getSearchHotTabs(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("playlist/common")
        Observable<Response<PlaylistList>>
        getCommonPlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("top/list")
        Observable<Response<TopListGroupList>>
        getTopLists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/oper/playlist")
        Observable<Response<FavPlaylistResponses>>
        operateFavoritePlaylist(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("region/vip_music_tag")
        Observable<Response<VipAreaList>>
        getVipMusicTags(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("favorite/self/add/list")
        Observable<Response<SelfBuildPlayList>>
        addSelfPlaylist(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Same search/hot_tab path as getSearchHotTabs, read as KeywordList.
         */
        @POST("search/hot_tab")
        Observable<Response<KeywordList>>
        getSearchHotKeywords(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        @POST("search/singer")
        Observable<Response<SingerList>>
        searchSingerList(
                @Header("signature") String signature,
                @Body Map<String, Object> args);

        /**
         * Unpaged favorite/other/list, used by getOtherFavoritePlaylists.
         */
        @POST("favorite/other/list")
        Observable<Response<PlaylistList>>
        getOtherFavoritePlaylists(
                @Header("signature") String signature,
                @Body Map<String, Object> args);
    }
}
