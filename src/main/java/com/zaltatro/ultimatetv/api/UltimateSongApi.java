/*
 * Provides static, stateless entry points for song, playlist, singer, album, search, purchase,
 * radio, audiobook and favourites requests, each returning an RxJava Observable of a Response
 * wrapper. Most methods forward their arguments unchanged to MusicApi. A few reject bad arguments
 * up front by emitting an error or a failed Response. Some chain a batch song-info lookup after a
 * list request to fill in song details. Others filter out entries without ids, or decode and strip
 * lyric text. Favourite-song calls go through the FavoriteCacheManager singleton instead, and book
 * and extra-info calls go to BookRequests and SongUrlApi.
 */
package com.zaltatro.ultimatetv.api;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.ApiRespondStatus;
import com.zaltatro.ultimatetv.entity.BookGroupList;
import com.zaltatro.ultimatetv.entity.BookResourceList;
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
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongBehavior;
import com.zaltatro.ultimatetv.entity.SongExtraInfo;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.SpecialAreaList;
import com.zaltatro.ultimatetv.entity.TabRegionConfig;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.VipAreaList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import api.signedrequest.BookRequests;
import api.signedrequest.MusicApi;
import api.signedrequest.PayloadDecoder;
import api.signedrequest.SongUrlApi;
import app.accompaniment.ResponseDecorators;
import app.cache.FavoriteCacheManager;
import androidx.annotation.Nullable;
import io.reactivex.Observable;

/**
 * 歌曲相关接口
 */
@Keep
public class UltimateSongApi {
    /**
     * Tag for this class's debug logging; every KGLog call below sits behind a KGLog.DEBUG check,
     * so nothing is logged or concatenated when debugging is off.
     */
    public static final String TAG = "UltimateSongApi";

    /**
     * 获取推荐歌单列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    @Deprecated
    public static Observable<Response<PlaylistList>> getNewRecommendPlaylist(int page, int pageSize) {
        // Passes an empty tag, so this deprecated form and getNewRecommendPlaylistV2 reach the
        // same MusicApi.getCommonPlaylists call with identical paging.
        return getNewRecommendPlaylistV2(page, pageSize, "");
    }

    /**
     * 获取歌单列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param tag      分类id
     */
    public static Observable<Response<PlaylistList>> getNewRecommendPlaylistV2(int page, int pageSize, String tag) {
        // No range check on page, pageSize or tag happens here; whatever the caller supplies, null
        // included, is forwarded.
        return MusicApi.getCommonPlaylists(page, pageSize, tag);
    }

    /**
     * 获取歌手列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param sort     排序类型
     * @param type     歌手地区
     * @param tag      歌手标签
     * @param gender   性别
     */
    public static Observable<Response<SingerList>> getSingerList(int page,
                                                        int pageSize,
                                                        int sort,
                                                        int type,
                                                        String tag,
                                                        int[] gender) {
        // All six arguments are forwarded in their declared order; the gender array is handed over
        // as the same reference the caller passed.
        return MusicApi.getSingerList(page, pageSize, sort, type, tag, gender);
    }

    /**
     * 获取歌手的歌曲列表
     *
     * @param singerId 歌手id
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<SongList>> getSingerSongList(String singerId, int page, int pageSize) {
        // Unlike FollowOrCancelSinger, an empty or null singerId is not rejected here and goes
        // straight to the request.
        return MusicApi.getSingerSongs(singerId, page, pageSize);
    }

    /**
     * 获取歌手详情
     *
     * @param singerId 歌手id
     */
    public static Observable<Response<Singer>> getSingerInfo(String singerId) {
        // The raw Response is returned, so callers check isSuccess and getData themselves, as the
        // chained methods further down do.
        return MusicApi.getSingerInfo(singerId);
    }

    /**
     * 获取歌手的专辑列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param singerId 歌手ID
     * @param sort     排序
     */
    public static Observable<Response<AlbumList>> getSingerAlbumList(int page, int pageSize, String singerId, int sort) {
        // Argument order differs from getSingerSongList: paging comes first and singerId third,
        // and that order is kept when forwarding.
        return MusicApi.getSingerAlbums(page, pageSize, singerId, sort);
    }

    /**
     * 获取专辑信息
     *
     * @param albumId  专辑ID
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<AlbumInfo>> getAlbumInfoList(String albumId, int page, int pageSize) {
        // Album details and the album's paged song data come back together in one AlbumInfo
        // response.
        return MusicApi.getAlbumInfo(albumId, page, pageSize);
    }

    /**
     * 每日推荐
     */
    public static Observable<Response<SongList>> getDailyRecommendList() {
        // Takes no paging arguments, so the whole daily list is requested in one call.
        return MusicApi.getDailyRecommendSongs();
    }

    /**
     * 获取排行榜列表
     */
    public static Observable<Response<TopListGroupList>> getToplistList() {
        // Returns grouped charts; a chart id from this result is what getTopSongList takes as
        // topId.
        return MusicApi.getTopLists();
    }

    /**
     * 获取排行榜歌曲
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param topId    排行榜id
     */
    public static Observable<Response<SongList>> getTopSongList(int page, int pageSize, String topId) {
        // topId is forwarded last, matching this method's own parameter order.
        return MusicApi.getTopSongs(page, pageSize, topId);
    }

    /**
     * 获取推荐歌单列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    @Deprecated
    public static Observable<Response<RecommendedPlaylistList>> getRecommendPlaylistList(int page, int pageSize) {
        // Deprecated and without a category; the categorised variant below calls
        // getAwesomePlaylists instead.
        return MusicApi.getAwesomePlaylistsPaged(page, pageSize);
    }

    /**
     * 获取推荐歌单
     *
     * @param categoryId 歌单分类id
     * @param page       页码
     * @param pageSize   分页大小
     */
    @Deprecated
    public static Observable<Response<RecommendedPlaylistList>> getPlaylistByCategoryId(int page, int pageSize, String categoryId) {
        // The signature takes categoryId last even though the parameter docs list it first;
        // callers must pass it in the third position.
        return MusicApi.getAwesomePlaylists(page, pageSize, categoryId);
    }

    /**
     * 获取长辈专区列表
     */
    @Deprecated
    public static Observable<Response<SpecialAreaList>> getElderAreaList() {
        // Deprecated; a resource id taken from this list is what getElderAreaHomePage expects.
        return MusicApi.getOldmanIndex();
    }

    /**
     * 获取长辈专区首页
     *
     * @param resourceId 资源id
     */
    @Deprecated
    public static Observable<Response<ResourceGroupList>> getElderAreaHomePage(String resourceId) {
        // Routes through the generic region-home request, passing the resource id through
        // unchanged.
        return MusicApi.getRegionHome(resourceId);
    }

    /**
     * 获取指定精选集的子资源列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param specialCategoryId 精选集id
     * @param resourceId        资源id
     */
    public static Observable<Response<ResourceList>> getZoneResourceList(int page, int pageSize, int specialCategoryId, String resourceId) {
        // Same parameters as getChildAreaResourceList, but this non-deprecated form calls the
        // paged MusicApi variant.
        return MusicApi.getChildResourcesPaged(page, pageSize, specialCategoryId, resourceId);
    }

    /**
     * 获取子专区精选集资源列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param specialCategoryId 精选集id
     * @param resourceId        资源id
     */
    @Deprecated
    public static Observable<Response<ResourceList>> getChildAreaResourceList(int page, int pageSize, int specialCategoryId, String resourceId) {
        // Deprecated; calls the non-paged getChildResources even though it still accepts page and
        // pageSize.
        return MusicApi.getChildResources(page, pageSize, specialCategoryId, resourceId);
    }

    /**
     * 获取子专区精选集首页
     */
    @Deprecated
    public static Observable<Response<ResourceGroupList>> getChildAreaHomePage() {
        // Deprecated and takes no arguments, unlike getKgAreaHomePage, which is scoped by a
        // sub-area id.
        return MusicApi.getChildHome();
    }

    /**
     * 获取自建歌单列表
     *
     * @param page     页码
     * @param pageSize 单页多少条
     */
    public static Observable<Response<PlaylistList>> getSelfBuiltPlaylist(int page, int pageSize) {
        // Paged variant; getSelfbuiltPlaylistList fetches the complete list without paging.
        return MusicApi.getSelfFavoritePlaylistsV2(page, pageSize);
    }

    /**
     * 创建自建歌单
     *
     * @param name 歌单名称
     */
    public static Observable<Response<SelfBuildPlayList>> createSelfBuiltPlaylist(String name) {
        // The name is not checked for null or empty before the request is made.
        return MusicApi.addSelfPlaylist(name);
    }

    /**
     * 修改自建歌单名称，描述，标签
     *
     * @param listId   歌单ID
     * @param name     歌单名称
     * @param describe 歌单描述
     * @param tags     歌单标签
     * @param tipIds   推荐位id
     */
    public static Observable<Response<SelfBuildPlayList>> editSelfBuiltPlaylist(String listId,
                                                                       @Nullable String name,
                                                                       @Nullable String describe,
                                                                       @Nullable String tags,
                                                                       @Nullable String tipIds) {
        // Every nullable field, null included, is forwarded as-is; listId is not validated here.
        return MusicApi.modifySelfPlaylist(listId, name, describe, tags, tipIds);
    }

    /**
     * 修改自建歌单封面
     *
     * @param listId 歌单ID
     * @param url    封面url
     */
    public static Observable<Response<SelfBuildPlayList>> editSelfBuiltPlaylistPic(String listId,
                                                                          String url) {
        // Only the cover url changes; the name, description and tags are left to
        // editSelfBuiltPlaylist.
        return MusicApi.updatePlaylistPic(listId, url);
    }

    /**
     * 获取所有自建歌单列表
     */
    public static Observable<Response<PlaylistList>> getSelfbuiltPlaylistList() {
        // Unpaged counterpart of getSelfBuiltPlaylist.
        return MusicApi.getSelfFavoritePlaylists();
    }

    /**
     * 获取playlist信息
     *
     * @param id playlist id
     */
    public static Observable<Response<Playlist>> getPlaylistInfo(String id) {
        // The id is a Playlist id as used by getSongListInPlayList.
        return MusicApi.getPlaylistInfo(id);
    }


    /**
     * 获取精选页的tag列表，通过tag获取其下的歌单列表，参照{@link #getVipAreaPlaylistList(String, int, int)}
     */
    public static Observable<Response<VipAreaList>> getVipAreaList() {
        // The tags returned here are the source of the tag, tag_id, data_type and ids values that
        // the two VIP-area list methods below expect.
        return MusicApi.getVipMusicTags();
    }

    /**
     * 获取精选页tag下的歌单列表
     *
     * @param tag      tag
     * @param page     页码
     * @param pageSize 单页多少条
     */
    public static Observable<Response<PlaylistList>> getVipAreaPlaylistList(String tag, int page, int pageSize) {
        // Tag comes first and paging second, the reverse of most paged methods here.
        return MusicApi.getVipPlaylists(tag, page, pageSize);
    }


    /**
     * 获取精选页tag下的歌曲列表
     *
     * @param tag_id     tag_id, 获取tag列表之后取对应的属性
     * @param data_type  data_type, 获取tag列表之后取对应的属性
     * @param ids        ids, 获取tag列表之后取对应的属性
     * @param page       页码
     * @param pageSize   分页大小
     */
    public static Observable<Response<SongList>> getVipAreaSongList(
            String tag_id,
            String data_type,
            String ids,
            int page,
            int pageSize) {

        // No ResponseDecorators are applied, unlike getSongList, so these songs carry no paging or
        // source marks.
        Observable<Response<SongList>> ob = MusicApi.getVipMusicSongs(tag_id, data_type, ids, page, pageSize);
        return ob;
    }


    /**
     * 获取自定义Tab配置
     */
    public static Observable<Response<TabRegionConfig>> getDiyTabs() {
        // Tab configuration is fetched whole; there are no arguments.
        return MusicApi.getDiyTabs();
    }

    /**
     * 获取自定义资源的更多信息
     *
     * @param listId 列表id
     */
    public static Observable<Response<ResourceInfoList>> getDiyMoreInfos(String listId) {
        // listId comes from the custom tab or resource configuration and is forwarded unchanged.
        return MusicApi.getDiyMoreResources(listId);
    }

    /**
     * 获取电台列表
     */
    public static Observable<Response<RadioList>> getRadioList() {
        // The radio list supplies the appId values used by getRadioSongList.
        return MusicApi.getRadioList();
    }

    /**
     * 获取电台的歌曲列表
     *
     * @param appId 电台id
     */
    public static Observable<Response<SongList>> getRadioSongList(String appId) {
        // One call returns the radio's song list; there is no paging parameter.
        return MusicApi.getRadioSongs(appId);
    }

    /**
     * 获取精选集数据接口
     *
     * @param subAreaId 子专区id
     */
    public static Observable<Response<ResourceGroupList>> getKgAreaHomePage(String subAreaId) {
        // The one-argument overload calls getDiyHome, while the two-argument overload calls
        // getDiyHomeResources; the two are separate requests.
        return MusicApi.getDiyHome(subAreaId);
    }

    /**
     * 获取精选集数据接口
     *
     * @param subAreaId 子专区id
     * @param tag       标签
     */
    public static Observable<Response<ResourceGroupList>> getKgAreaHomePage(String subAreaId, String tag) {
        // The tag narrows the resources inside the sub-area; null is forwarded unchanged.
        return MusicApi.getDiyHomeResources(subAreaId, tag);
    }

    /**
     * 获取精选集数据接口
     *
     * @param subAreaId 子专区id
     * @param tag       标签
     */
    @Deprecated
    public static Observable<Response<ResourceGroupList>> getKgZoneHomePage(String subAreaId, String tag) {
        // Deprecated alias of the two-argument getKgAreaHomePage, so it also ends at
        // getDiyHomeResources.
        return getKgAreaHomePage(subAreaId, tag);
    }

    /**
     * 获取专区列表
     */
    public static Observable<Response<SpecialAreaList>> getKgAreaList() {
        // Calls the same getDiyIndex request as getVendorDiyContent, so both give the same result
        // for the same server state.
        return MusicApi.getDiyIndex();
    }

    /**
     * 获取厂商自定义内容
     */
    public static Observable<Response<SpecialAreaList>> getVendorDiyContent() {
        // Identical delegation to getKgAreaList under a vendor-oriented name.
        return MusicApi.getDiyIndex();
    }

    /**
     * 获取运营内容
     */
    public static Observable<Response<ResourceGroupList>> getVendorOperationContent(String tagName) {
        // tagName goes into the same getDiyHome position where getKgAreaHomePage(String) puts
        // subAreaId.
        return MusicApi.getDiyHome(tagName);
    }

    /**
     * 获取歌单下的歌曲，并用批量查询的结果补全歌曲信息
     *
     * @param playlistId 歌单 id
     * @param page       页码
     * @param pageSize   分页大小
     */
    public static Observable<Response<SongList>> getSongList(String playlistId, int page, int pageSize) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getSongList playlistId:" + playlistId + "  page:" + page + "  size:" + pageSize);
        }
        // Two-step chain. First the playlist page is fetched. When it succeeds with songs, their
        // ids feed a batch song-info request, and that second response is what gets emitted.
        // Otherwise the first response is emitted as it is.
        return MusicApi.getPlaylistSongs(playlistId, page, pageSize).flatMap(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        SongList songListInPlay = response.getData();
                        List<Song> songList = songListInPlay.getList();
                        // The playlist's total is captured before the batch call, because the
                        // batch response's own total describes only the ids sent. For example, a
                        // playlist of 57 songs viewed 20 per page gives size 20 and total 57.
                        int total = songListInPlay.getTotal();
                        int size = songList.size();
                        if (size > 0) {
                            // The ids array keeps the playlist order, so index i holds the id of
                            // the i-th song; null ids are copied as they are.
                            String[] songIds = new String[size];
                            for (int i = 0; i < songList.size(); i++) {
                                songIds[i] = songList.get(i).getSongId();
                            }
                            // The second request runs only after the first has emitted, inside
                            // flatMap; its result replaces the playlist response entirely.
                            Observable<Response<SongList>> ob11 = MusicApi.getSongInfos(songIds).flatMap(response2 -> {
                                        if (response2.isSuccess() && response2.getData() != null) {
                                            if (KGLog.DEBUG) {
                                                KGLog.d(TAG, "getBatchQuerySongInfoList success ");
                                            }
                                            // Overwrites the batch total with the playlist total
                                            // (57 in the example above), so paging reflects the
                                            // whole playlist rather than the 20 ids queried.
                                            response2.getData().setTotal(total);
                                        } else {
                                            if (KGLog.DEBUG) {
                                                KGLog.e(TAG, "getBatchQuerySongInfoList fail ");
                                            }

                                        }

                                        // The batch response is emitted whether or not it
                                        // succeeded, so a failed lookup surfaces as a failed
                                        // response. The decorators then apply in order: the page
                                        // number, the source name "getSongList", then the playlist
                                        // id as source id.
                                        return Observable.just(response2)
                                                .compose(ResponseDecorators.paging(page))
                                                .compose(ResponseDecorators.songFormSource("getSongList"))
                                                .compose(ResponseDecorators.songSourceId(playlistId));
                                    }
                            );
                            return ob11;
                        }
                    }
                    // Reached when the first request fails, has no data, or returns an empty page;
                    // the result is not decorated.
                    return Observable.just(response);
                }
        );
    }

    /**
     * 根据 accId 获取歌曲列表
     *
     * @param accId accId
     */
    public static Observable<Response<SongList>> getSongListByAccId(String accId) {
        // accId is forwarded unchanged; empty values are not rejected.
        return MusicApi.getSongListByAccompany(accId);
    }

    /**
     * 获取指定歌单的歌曲列表
     *
     * @param playlistId {@link Playlist#getId()}
     * @param page       页码
     * @param pageSize   分页大小
     */
    public static Observable<Response<SongList>> getSongListInPlayList(String playlistId, int page, int pageSize) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getSongListInPlayList playlistId:" + playlistId + "  page:" + page + "  size:" + pageSize);
        }
        // Same first request as getSongList, but the songs are returned without the batch lookup,
        // the total override or any decorators.
        return MusicApi.getPlaylistSongs(playlistId, page, pageSize);
    }

    /**
     * 关注或取消关注歌手
     *
     * @param cmd      操作类型，仅支持 1 或 2
     * @param singerId 歌手id
     */
    public static Observable<Response<ApiRespondStatus>> FollowOrCancelSinger(int cmd, String singerId) {
        // The id check runs before the command check, so an empty id with an invalid cmd reports
        // the empty id.
        if (TextUtils.isEmpty(singerId)) {
            return Observable.error(new IllegalStateException("singer id is empty."));
        }
        // Only 1 and 2 pass; for example cmd 3 with singerId "123" emits an IllegalStateException
        // through onError, and no request is made.
        if (cmd != 1 && cmd != 2) {
            return Observable.error(new IllegalStateException("Unknown command"));
        }
        // Validated cmd and singerId are forwarded in that order.
        return MusicApi.operateFavoriteSinger(cmd, singerId);
    }

    /**
     * 获取关注的歌手列表
     */
    public static Observable<Response<FollowedSingerList>> getFollowedSingerList() {
        // Returns the followed singers that FollowOrCancelSinger modifies.
        return MusicApi.getFollowedSingers();
    }


    /**
     * 获取听书节目版本号
     */
    public static Observable<Response<ProgramVersion>> getProgramVersion() {
        // The version is returned on its own; collectProgram and cancelProgram also answer with a
        // ProgramVersion.
        return MusicApi.getProgramVersion();
    }

    /**
     * 获取收藏的听书节目列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<LongAudioProgramList>> getCollectedProgramList(int page, int pageSize) {
        // Pages through the collected audiobook programs; values are forwarded without a range
        // check.
        return MusicApi.getProgramList(page, pageSize);
    }

    /**
     * 根据歌曲id获取相似歌曲
     *
     * @param songId 歌曲id
     */
    public static Observable<Response<SongList>> getSimilarSongListBySongId(String songId) {
        // Only a song id is needed; no paging is applied.
        return MusicApi.getSimilarSongs(songId);
    }

    /**
     * 全局搜索
     *
     * @param hotKey 搜索内容
     */
    public static Observable<Response<SearchComplexList>> complexSearch(String hotKey) {
        // The keyword is forwarded unchanged; empty keywords are not filtered here.
        return MusicApi.searchComplex(hotKey);
    }

    /**
     * 获取歌单分类列表
     */
    public static Observable<Response<PlaylistCategoryGroupList>> getPlaylistCategoryList() {
        // The category ids in this result are what getNewClassifyPlaylist takes as categoryId.
        return MusicApi.getPlaylistCategories();
    }

    /**
     * 根据歌单分类获取分类下的歌单
     *
     * @param page       页码
     * @param pageSize   分页大小
     * @param categoryId 分类id
     */
    public static Observable<Response<PlaylistList>> getNewClassifyPlaylist(int page, int pageSize, String categoryId) {
        // categoryId goes last, matching this method's parameter order.
        return MusicApi.getPlaylistClassify(page, pageSize, categoryId);
    }

    /**
     * 获取热门歌单
     */
    @Deprecated
    public static Observable<Response<PlaylistCategoryList>> getHotPlaylist() {
        // Deprecated; returns a PlaylistCategoryList rather than a PlaylistList.
        return MusicApi.getTopPlaylists();
    }

    /**
     * 获取歌词
     *
     * @param songId 歌曲id
     */
    @Deprecated
    public static Observable<Response<SongLyric>> getSongLyric(String songId) {
        // This deprecated single-argument overload returns the lyric as MusicApi delivers it; only
        // the (songId, quality) overload decodes it and strips tags.
        return MusicApi.getSongLyric(songId);
    }

    /**
     * 根据播放行为推荐个性化歌单
     *
     * @param page          页码
     * @param pageSize      分页大小
     * @param historyArr    歌曲播放行为
     * @param longDatafirst 是否优先推荐长时间行为歌单
     */
    public static Observable<Response<PlaylistList>> getPersonalRecommendPlaylist(int page, int pageSize, SongBehavior[] historyArr,
                                                                         boolean longDatafirst) {
        // The behaviour array and the long-data flag are forwarded unchanged along with the paging
        // values.
        return MusicApi.getPersonalityPlaylists(page, pageSize, historyArr, longDatafirst);
    }

    /**
     * 搜索听书资源
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param keyword  关键词
     */
    public static Observable<Response<List<LongAudioInfo>>> searchLongAudios(int page, int pageSize, String keyword) {
        // Unlike most searches here, the data is a plain List of LongAudioInfo rather than a list
        // entity.
        return MusicApi.searchLongAudio(page, pageSize, keyword);
    }

    /**
     * 获取收藏的歌单列表
     */
    public static Observable<Response<PlaylistList>> getCollectPlaylistList() {
        // Unpaged counterpart of getFavPlaylist.
        return MusicApi.getOtherFavoritePlaylists();
    }

    /**
     * 获取收藏歌单列表
     *
     * @param page     页码
     * @param pageSize 单页多少条
     */
    public static Observable<Response<PlaylistList>> getFavPlaylist(int page, int pageSize) {
        // Paged variant; the version from getFavPlaylistVersion is a separate request.
        return MusicApi.getOtherFavoritePlaylistsV2(page, pageSize);
    }

    /**
     * 获取收藏歌单版本号
     */
    public static Observable<Response<FavPlaylistVersion>> getFavPlaylistVersion() {
        // Returns only a version value, not the playlists themselves.
        return MusicApi.getFavoritePlaylistVersion();
    }

    /**
     * 获取首发歌曲列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param type     类型
     */
    public static Observable<Response<SongList>> getFirstPublishSongList(int page,
                                                                int pageSize,
                                                                int type) {
        // type is forwarded unchanged; this layer does not interpret it.
        return MusicApi.getNewSongs(page, pageSize, type);
    }

    /**
     * 搜歌
     *
     * @param keyword  查询内容
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<SearchSongList>> getSearchSongList(int page, int pageSize, String keyword) {
        // The keyword is the last argument here but the first in getSearchPlaylist and
        // getSearchAlbum.
        return MusicApi.searchSongs(page, pageSize, keyword);
    }

    /**
     * 获取专辑收藏列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<AlbumList>> getFavoriteAlbumList(int page, int pageSize) {
        // Pages through favourite albums; addOrRemoveFavAlbum changes this list.
        return MusicApi.getFavoriteAlbums(page, pageSize);
    }

    /**
     * 收藏（取消收藏）专辑
     *
     * @param cmd       操作类型，仅支持 1 或 2
     * @param albumId   专辑 id
     * @param festiveId 专辑 extra id，cmd 为 2 时不能为空
     */
    public static Observable<Response<FavAlbumResponses>> addOrRemoveFavAlbum(int cmd, String albumId, String festiveId) {
        // The empty-id check runs before the switch, so it takes priority over an unknown cmd.
        if (TextUtils.isEmpty(albumId)) {
            return Observable.error(new IllegalStateException("album id is empty."));
        }
        switch (cmd) {
            case 1:
                // For cmd 1, albumId is passed in both id positions and festiveId is not used.
                return MusicApi.operateFavoriteAlbum(cmd, albumId, albumId);
            case 2:
                // For cmd 2 the extra id is required; for example cmd 2 with festiveId "" emits an
                // IllegalStateException and no request is made.
                if (TextUtils.isEmpty(festiveId)) {
                    return Observable.error(new IllegalStateException("album extra id is empty."));
                }
                return MusicApi.operateFavoriteAlbum(cmd, albumId, festiveId);
            default:
                // Any cmd other than 1 or 2 ends here as an error Observable.
                return Observable.error(new IllegalStateException("Unknown command"));
        }
    }

    /**
     * 收藏听书节目
     *
     * @param pids 节目 id
     */
    public static Observable<Response<ProgramVersion>> collectProgram(String[] pids) {
        // The pids array is forwarded without checks for null or empty entries.
        return MusicApi.collectPrograms(pids);
    }

    /**
     * 取消收藏听书节目
     *
     * @param pids 节目 id
     */
    public static Observable<Response<ProgramVersion>> cancelProgram(String[] pids) {
        // Mirrors collectProgram and returns the same ProgramVersion response type.
        return MusicApi.cancelPrograms(pids);
    }

    /**
     * 获取听书节目信息
     *
     * @param pids 节目 id
     */
    public static Observable<Response<LongAudioInfoList>> getProgramInfos(String[] pids) {
        // Batch lookup of program details for the given ids.
        return MusicApi.getProgramInfos(pids);
    }

    /**
     * 收藏（取消收藏）歌曲
     *
     * @param cmd      操作类型，为 1 时歌曲 id 不能为空或 0
     * @param playlist 歌单 id
     * @param songs    歌曲 id
     * @param mixSongs 歌曲 extra id
     */
    public static Observable<Response<FavSongResponses>> setFavoriteOrUncollectSong(int cmd, String playlist, String songs, String mixSongs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setFavoriteOrUncollectSong cmd:" + cmd + " , playlistId:" + playlist + " , songId:" + songs + " , songExtraId:" + mixSongs);
        }
        // Only cmd 1 validates the song id; every other cmd is forwarded even when songs is null
        // or empty.
        if (cmd == 1) {
            // Null, "" and "0" are rejected; for example cmd 1 with songs "0" never reaches the
            // network.
            if (songs == null || songs.equals("") || songs.equals("0")) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "setFavoriteOrUncollectSong songId is invalid, songId:" + songs);
                }
                // The failure is built locally with code -1 and emitted through onNext, not
                // onError as in FollowOrCancelSinger, so subscribers must inspect the code.
                Response<FavSongResponses> errorResponse = new Response<FavSongResponses>();
                errorResponse.setCode(-1);
                errorResponse.setMsg("songId is invalid");
                return Observable.just(errorResponse);
            }
        }
        // All four arguments, including mixSongs, are forwarded unchanged.
        return MusicApi.operateFavoriteSong(cmd, playlist, songs, mixSongs);
    }

    /**
     * 获取收藏歌单中的歌曲，并用批量查询的结果补全歌曲信息
     *
     * @param playlistId 歌单 id
     * @param page       页码
     * @param pageSize   分页大小
     * @param mixSongId  mixSongId
     */
    public static Observable<Response<SongList>> getSongListInCollectPlaylistList(String playlistId, int page, int pageSize, String mixSongId) {

        // Two-step chain like getSongList, but the favourites response itself is emitted after its
        // songs have been filled in from the batch lookup.
        return MusicApi.getFavoriteSongs(playlistId, page, pageSize, mixSongId)
                .flatMap(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        SongList songListInPlayList = response.getData();
                        List<Song> songList = songListInPlayList.getList();

                        int size = songList.size();

                        if (size > 0) {
                            // Ids are collected in page order and may include nulls, as in
                            // getSongList.
                            String[] songIds = new String[size];
                            for (int i = 0; i < songList.size(); i++) {
                                songIds[i] = songList.get(i).getSongId();
                            }
                            // The batch lookup result is used only as a source of fields to merge
                            // into the songs.
                            Observable<Response<SongList>> ob = MusicApi.getSongInfos(songIds).flatMap(response2 -> {
                                        if (response2.isSuccess() && response2.getData() != null) {
                                            if (KGLog.DEBUG) {
                                                KGLog.d(TAG, "getSongListInFavPlaylist getBatchQuerySongInfoList success ");
                                            }
                                            // Every batch entry is compared with every page song
                                            // by id, costing size times batch length comparisons.
                                            // For example, page song "A" matched by batch entry
                                            // "A" receives that entry's name, images and other
                                            // listed fields. Duplicate ids on the page are all
                                            // updated.
                                            List<Song> songInfoList = response2.getData().getList();
                                            for (int i = 0; i < songInfoList.size(); i++) {
                                                for (int j = 0; j < songList.size(); j++) {
                                                    // A song with a null id is skipped; a batch entry
                                                    // with a null id never matches, because equals(null)
                                                    // is false.
                                                    if (songList.get(j).getSongId() != null && songList.get(j).getSongId().equals(songInfoList.get(i).getSongId())) {
                                                        songList.get(j).setSongName(songInfoList.get(i).getSongName());
                                                        songList.get(j).setSingerImg(songInfoList.get(i).getSingerImg());
                                                        songList.get(j).setSingerName(songInfoList.get(i).getSingerName());
                                                        songList.get(j).setAlbumImg(songInfoList.get(i).getAlbumImg());
                                                        songList.get(j).setAlbumSizableImg(songInfoList.get(i).getAlbumSizableImg());
                                                        songList.get(j).setAlbumImgMini(songInfoList.get(i).getAlbumImgMini());
                                                        songList.get(j).setAlbumImgSmall(songInfoList.get(i).getAlbumImgSmall());
                                                        songList.get(j).setAlbumImgMedium(songInfoList.get(i).getAlbumImgMedium());
                                                        songList.get(j).setAlbumImgLarge(songInfoList.get(i).getAlbumImgLarge());
                                                        // Only the fields set in this block are copied;
                                                        // every other Song field keeps the value from the
                                                        // favourites response.
                                                        songList.get(j).setMvId(songInfoList.get(i).getMvId());
                                                        songList.get(j).setDuration(songInfoList.get(i).getDuration());
                                                        songList.get(j).setHighestQuality(songInfoList.get(i).getHighestQuality());
                                                        songList.get(j).setHasAccompany(songInfoList.get(i).getHasAccompany());
                                                        songList.get(j).setTryPlayable(songInfoList.get(i).getTryPlayable());
                                                        songList.get(j).setTopicUrl(songInfoList.get(i).getTopicUrl());
                                                        songList.get(j).setLanguage(songInfoList.get(i).getLanguage());
                                                    }
                                                }
                                            }

                                        } else {
                                            if (KGLog.DEBUG) {
                                                KGLog.e(TAG, "getSongListInFavPlaylist getBatchQuerySongInfoList fail ");
                                            }
                                        }
                                        // Emits the first response with its songs updated in
                                        // place. On failure the same response is emitted unmerged,
                                        // so a failed lookup never replaces the list.
                                        return Observable.just(response);
                                    }
                            );
                            return ob;
                        }
                    }
                    // Reached when the first request fails, has no data, or returns an empty page.
                    return Observable.just(response);
                }
        );
    }

    /**
     * 收藏歌单中的歌曲列表
     *
     * @param playlistId 歌单 id
     * @param page       页码
     * @param pageSize   分页大小
     * @param mixSongId  mixSongId
     */
    public static Observable<Response<SongList>> getSongListInFavPlaylistList(String playlistId, int page, int pageSize, String mixSongId) {
        // Returns the favourites page without the batch merge that
        // getSongListInCollectPlaylistList performs.
        return MusicApi.getFavoriteSongs(playlistId, page, pageSize, mixSongId);
    }

    /**
     * 收藏歌单中的歌曲列表
     *
     * @param playlistId 歌单 id
     * @param page       页码
     * @param pageSize   分页大小
     * @param mixSongId  mixSongId
     */
    public static Observable<Response<SongList>> getSongsListInFavPlaylistList(String playlistId, int page, int pageSize, String mixSongId) {
        // Same delegation as getSongListInFavPlaylistList under a different name.
        return MusicApi.getFavoriteSongs(playlistId, page, pageSize, mixSongId);
    }

    /**
     * 收藏歌单中的歌曲列表，同 {@link #getSongListInCollectPlaylistList(String, int, int, String)}
     *
     * @param playlistId 歌单 id
     * @param page       页码
     * @param pageSize   分页大小
     * @param mixSongId  mixSongId
     */
    public static Observable<Response<SongList>> getSongsListInCollectPlaylistList(String playlistId, int page, int pageSize, String mixSongId) {
        // Alias that runs the full merging chain.
        return getSongListInCollectPlaylistList(playlistId, page, pageSize, mixSongId);
    }

    /**
     * 收藏（取消收藏）歌单
     *
     * @param cmd    操作类型
     * @param global 歌单全局 id
     * @param albums 专辑 id
     */
    public static Observable<Response<FavPlaylistResponses>> setFavoriteOrUncollectPlaylist(int cmd, String global, String albums) {
        // Unlike the album and singer operations, cmd and ids are not validated here.
        return MusicApi.operateFavoritePlaylist(cmd, global, albums);
    }

    /**
     * 查询该用户已购买的专辑
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    @Deprecated
    public static Observable<Response<AlbumList>> getPurchasedAlbumList(int page, int pageSize) {
        // Deprecated; getPurchasedAlbumListV2 calls the V2 request instead.
        return MusicApi.getPurchasedAlbums(page, pageSize);
    }

    /**
     * 获取已购专辑
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<AlbumList>> getPurchasedAlbumListV2(int page, int pageSize) {
        // Same parameters as the deprecated form, routed to getPurchasedAlbumsV2.
        return MusicApi.getPurchasedAlbumsV2(page, pageSize);
    }

    /**
     * 查询该用户已购买听书列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<LongAudioBugProgramList>> getPurchasedPrograms(int page,
                                                                            int pageSize) {
        // The programs listed here supply the pid that getPurchasedSongOfProgram takes.
        return MusicApi.getPurchasedPrograms(page, pageSize);
    }

    /**
     * 查询已购听书节目中的音频列表
     *
     * @param page     页码
     * @param pageSize 分页大小
     * @param pid      节目 id
     */
    public static Observable<Response<LongAudioBugInfoList>> getPurchasedSongOfProgram(int page,
                                                                              int pageSize,
                                                                              String pid) {
        // pid goes last, after the paging values.
        return MusicApi.getPurchasedProgramSongs(page, pageSize, pid);
    }

    /**
     * 查询该用户已购买的歌曲
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    @Deprecated
    public static Observable<Response<SongList>> getPurchasedSongList(int page, int pageSize) {
        // Deprecated; see getPurchasedSongListV2.
        return MusicApi.getPurchasedSongs(page, pageSize);
    }

    /**
     * 获取已购歌曲
     *
     * @param page     页码
     * @param pageSize 分页大小
     */
    public static Observable<Response<SongList>> getPurchasedSongListV2(int page, int pageSize) {
        // Routed to getPurchasedSongsV2 with the same paging values.
        return MusicApi.getPurchasedSongsV2(page, pageSize);
    }


    /**
     * 收藏歌曲到我喜欢
     */
    public static Observable<Response<FavSongResponses>> collectToFavorite(String newSongId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("use collectToFavorite to collect: [%s]", newSongId));
        }
        // One of three methods here routed through the FavoriteCacheManager singleton rather than
        // MusicApi, so adds, listing and removal share whatever that manager keeps.
        return FavoriteCacheManager.getInstance().addFavoriteSong(newSongId);

    }

    /**
     * 获取我喜欢的歌曲列表
     */
    public static Observable<Response<SongList>> getSongListInFavorite(int page, int pageSize) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("use getSongListInFavorite to get: page is [%d] and size is [%d]", page, pageSize));
        }
        // Reads pages from the same manager that collectToFavorite and cancelCollectToFavorite
        // update.
        return FavoriteCacheManager.getInstance().getFavoriteSongList(page, pageSize);
    }

    /**
     * 取消收藏
     */
    public static Observable<Response<FavSongResponses>> cancelCollectToFavorite(String newSongId, String oldSongId) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("use cancelCollectToFavorite to cancel: songId is [%s] and songExtraId is [%s]", newSongId, oldSongId));
        }
        // Both ids are passed, new id first, matching the order logged above.
        return FavoriteCacheManager.getInstance().removeFavoriteSong(newSongId, oldSongId);
    }

    /**
     * 搜索热词获取
     */
    public static Observable<Response<SearchHotTabList>> getSongSearchHotTab() {
        // Returns SearchHotTabList, while searchHotTab returns a KeywordList from a different
        // request.
        return MusicApi.getSearchHotTabs();
    }

    /**
     * 获取推荐歌曲
     */
    public static Observable<Response<SongList>> getRecommendSongList() {
        // Takes no arguments; this is not the daily list from getDailyRecommendList.
        return MusicApi.getRecommendSongs();
    }


    /**
     * 搜索热词获取
     */
    public static Observable<Response<KeywordList>> searchHotTab() {
        // Separate from getSongSearchHotTab despite the shared description.
        return MusicApi.getSearchHotKeywords();
    }

    /**
     * 搜索提示
     */
    public static Observable<Response<SearchTipList>> getSongSearchTips(String keywords) {
        // Keyword prefix suggestions; empty input is forwarded.
        return MusicApi.searchTips(keywords);
    }

    /**
     * 歌单搜索
     */
    public static Observable<Response<PlaylistList>> getSearchPlaylist(String keyword, int page, int pageSize, String tagId) {
        // tagId is forwarded last and may narrow the playlist search.
        return MusicApi.searchPlaylists(keyword, page, pageSize, tagId);
    }

    /**
     * 专辑搜索
     */
    public static Observable<Response<AlbumList>> getSearchAlbum(String keyword, int page, int pageSize, String albumToken) {
        // albumToken is forwarded last, unchanged.
        return MusicApi.searchAlbums(keyword, page, pageSize, albumToken);
    }

    /**
     * 歌手搜索
     */
    public static Observable<Response<SingerList>> getSearchSingerList(String keyword, int page, int pageSize) {
        // Keyword search, whereas getSearchSingerListV2 searches by tag id.
        return MusicApi.searchSingerList(keyword, page, pageSize);
    }

    /**
     * 歌手搜索
     */
    public static Observable<Response<SingerList>> getSearchSingerListV2(String tagId, int page, int pageSize) {
        // The first argument is a tag id, not a keyword, and it goes to searchSingers.
        return MusicApi.searchSingers(tagId, page, pageSize);
    }


    /**
     * 获取歌曲附加信息
     */
    public static Observable<Response<SongExtraInfo>> getSongExtraInfo(String songId) {
        // songId is placed in the second position, the same slot where the deprecated overload
        // puts hashCode, and the first position gets an empty string.
        return SongUrlApi.getSongExtraInfo("", songId);
    }

    /**
     * 获取歌曲附加信息
     */
    @Deprecated
    public static Observable<Response<SongExtraInfo>> getSongExtraInfo(String songId, String hashCode) {
        // Deprecated; songId and hashCode are forwarded in their given order.
        return SongUrlApi.getSongExtraInfo(songId, hashCode);
    }

    /**
     * 获取歌词，解码后去除其中的标签
     */
    public static Observable<Response<SongLyric>> getSongLyric(String songId, int quality) {
        // Fetches the KRC lyric via getSongKrc, so the same quality mapping applies, then rewrites
        // the lyric text in the mapped response.
        return getSongKrc(songId, quality).map(response -> {
            // A null response or missing data passes through untouched.
            if (response != null && response.getData() != null) {
                SongLyric data = response.getData();
                String lyric = data.getLyric();
                // An empty or null lyric skips both decoding and stripping.
                if (!TextUtils.isEmpty(lyric)) {
                    // Decoding happens first, so the tag pattern runs on the decoded text rather
                    // than on the encoded payload.
                    lyric = PayloadDecoder.decodePayload(lyric);
                    // The non-greedy pattern removes each bracketed tag separately; for example
                    // "<0,300,0>Hi<300,200,0>there" becomes "Hithere", while a greedy form would
                    // drop everything between the first "<" and the last ">".
                    Pattern htmlPattern = Pattern.compile("<.*?>");
                    lyric = htmlPattern.matcher(lyric).replaceAll("");
                    data.setLyric(lyric);
                }
                // Sets back the same data object that was just modified.
                response.setData(data);
            }
            return response;
        });
    }

    /**
     * 获取krc歌词，quality 为 1 时取 hq，为 2 或 3 时取 sq，其余取 standard
     */
    public static Observable<Response<SongLyric>> getSongKrc(String songId, int quality) {
        // Starts at "standard", so any quality other than 1, 2 or 3, such as 0, 4 or a negative
        // value, keeps this default.
        String qualityStr = "standard";
        if (quality == 1) {
            qualityStr = "hq";
        } else if (quality == 2 || quality == 3) {
            qualityStr = "sq";
        }
        return MusicApi.getSongKrc(songId, qualityStr);
    }

    /**
     * 批量查询歌曲，去除没有歌曲id的条目
     */
    public static Observable<Response<SongList>> getBatchQuerySongInfoList(String[] ids) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getBatchQuerySongInfoList");
        }
        // Single request whose successful result is filtered in place before being emitted; a
        // failed response is emitted unchanged.
        Observable<Response<SongList>> ob = MusicApi.getSongInfos(ids).flatMap(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        SongList songList = response.getData();
                        List<Song> list = songList.getList();

                        // Steps back one index after each removal, because the next item shifts
                        // into the freed slot. For example, with [A, null, null, B], removing at
                        // index 1 moves the second null to index 1, and i-- lets it be checked
                        // again.
                        for (int i = 0; i < list.size(); i++) {
                            // Only null ids are removed; empty-string ids stay, unlike the MV
                            // filter below, which also drops empty ids.
                            if (list.get(i).getSongId() == null) {
                                list.remove(i);
                                i--;
                            }
                        }

                        // Writes the filtered list back into the SongList.
                        songList.setList(list);
                    }
                    return Observable.just(response);
                }
        );
        return ob;
    }

    /**
     * 批量获取音乐mv信息，去除没有mv id的条目
     */
    public static Observable<Response<MvsOfSongs>> getBatchQueryMvInfoOfSongList(String[] ids) {
        // Same shape as getBatchQuerySongInfoList, filtering out MV entries whose id is null or
        // empty.
        Observable<Response<MvsOfSongs>> ob = MusicApi.getSongVideos(ids).flatMap(
                response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        MvsOfSongs mvsOfSongs = response.getData();
                        List<MvsOfSongs.MvInfo> list = mvsOfSongs.getList();

                        // Matches are gathered first and removed afterwards, because removing
                        // inside the for-each loop would throw ConcurrentModificationException.
                        List<MvsOfSongs.MvInfo> removeList = new ArrayList<MvsOfSongs.MvInfo>();
                        for (MvsOfSongs.MvInfo mvInfo : list) {
                            if (mvInfo.getMvId() == null || mvInfo.getMvId().isEmpty()) {
                                removeList.add(mvInfo);
                            }
                        }
                        // Removes the collected entries in one pass before the list is set back.
                        list.removeAll(removeList);
                        mvsOfSongs.setList(list);
                    }
                    return Observable.just(response);
                }
        );
        return ob;
    }

    /**
     * 获取听书类别
     */
    @Deprecated
    public static Observable<Response<BookGroupList>> getBookHomePage() {
        // Deprecated; served by BookRequests rather than MusicApi.
        return BookRequests.getBookGroupList();
    }

    /**
     * 获取听书资源列表
     */
    @Deprecated
    public static Observable<Response<BookResourceList>> getBookResourceList(int page, int pageSize, String resourceId) {
        // Deprecated; resourceId goes last after the paging values.
        return BookRequests.getBookResources(page, pageSize, resourceId);
    }

    /**
     * 通过文本搜索歌曲
     */
    public static Observable<Response<VoiceSearchResult>> voiceSearch(String sents, Slot[] slots) {
        // The sentence text and the slot array are forwarded unchanged to the voice search
        // request.
        return MusicApi.searchVoice(sents, slots);
    }
}
