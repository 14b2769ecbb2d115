/*
 * Builds signed requests for accompaniment, MV, opus, favourite, singer and search endpoints and
 * returns them as RxJava Observables. Each static method follows the same steps. It puts its
 * arguments into a fresh map under the server's field names and signs the finished map through
 * SignUtil. It then creates an AccompanimentService proxy from RetrofitHolder's default Retrofit
 * and posts the map as the body, with the signature in a header. Many results then pass through
 * ResponseDecorators transformers for paging, a FormSource label and sometimes a source id.
 * getFavoriteAccList also writes the returned favourites into the local AccAppDatabase for the
 * logged-in user, and getAccBySongId unwraps its response into a different payload type.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.AccCategoryList;
import com.zaltatro.ultimatetv.entity.AccInfo;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Accompany;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.AllSingerList;
import com.zaltatro.ultimatetv.entity.FavAccResponses;
import com.zaltatro.ultimatetv.entity.FavMvList;
import com.zaltatro.ultimatetv.entity.FavMvVersion;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.KeywordList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvCategoryList;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusList;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.entity.PublicOpusList;
import com.zaltatro.ultimatetv.entity.PublicOpusRanking;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.ThemeList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.accompaniment.ResponseDecorators;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * 伴奏相关的接口
 */
public class AccompanimentApi {
    public static final String keyPrefix = "kga";

    /**
     * 搜索伴奏数据
     *
     * @param key      搜索词
     * @param page     页码
     * @param pageSize 分页大小
     * @return 搜索列表
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentList(String key, int page, int pageSize) {
        // Field names are the server's, not the Java parameter names: the search text goes under
        // "keyword" and the page size under "size".
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", key);
        params.put("page", page);
        params.put("size", pageSize);
        // Signing runs only after every entry is put, so the signature is computed from the same
        // complete map that is then sent as the body. An entry put after this line would be sent
        // but could not be part of this already computed string.
        String signature = SignUtil.signParams(params);
        // A new service proxy is created on every call. Paging receives the requested page, then
        // the accompaniment FormSource transformer receives the label "getSearchAccList".
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .searchAccompaniments(signature, params).compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getSearchAccList"));
    }

    /**
     * 查询免费点播数据
     */
    public static Observable<Response<AccInfo>> getFreeAccInfo() {
        // Even with no arguments, an empty map is signed and sent, so the request still carries a
        // signature header and an empty map as its body.
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getFreeInfo(signature, params);
    }


    /**
     * 获取推荐热度的榜单伴奏列表
     *
     * @param page     页
     * @param pageSize 分页大小
     * @return 数据信息
     */
    public static Observable<Response<AccompanimentList>> getHotRankingList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // type 1 selects the hot ranking on accompany/awesome/top. getRiseRankingList sends type 2
        // to the same path through a separate service method, so this literal is the only thing
        // that tells the two lists apart.
        params.put("type", 1);
        String signature = SignUtil.signParams(params);
        // Paging is composed before the FormSource label. Every method here that applies both uses
        // this same order.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getAwesomeTop(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getHotRankingList"));
    }

    /**
     * 获取伴奏播放所需的信息
     *
     * @param accId 伴奏Id
     * @return 信息
     */
    public static Observable<Response<AccompanyInfo>> getAccompanyInfo(String accId) {
        // Single-item lookup with no paging or labelling, so the service response reaches the
        // subscriber without any transformer in between.
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", accId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getAccompanyInfo(signature, params);
    }


    /**
     * 获取歌手的伴奏列表
     */
    public static Observable<Response<AccompanimentList>> getSingerAccList(String singerId, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("singer_id", singerId);
        String signature = SignUtil.signParams(params);
        // After paging, the label "getSingerAccList" goes to the accompaniment FormSource
        // transformer.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getSingerSongs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getSingerAccList"));
    }

    /**
     * 查询免费点播的榜单列表
     */
    public static Observable<Response<TopListGroupList>> getFreeTopList() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        // Posts to the free variant of the top-list path and returns TopListGroupList, whereas
        // getAccListGroups returns AccListGroupList from accompany/top/list.
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getFreeTopList(signature, params);
    }


    /**
     * 拉去所有伴奏歌手信息
     */
    public static Observable<Response<AllSingerList>> getAllSingers(int singerType, int singerArea) {
        // Callers pass the type first and the area second, and each goes into its own field.
        // Swapping the two arguments therefore silently queries a different filter instead of
        // failing.
        Map<String, Object> params = new HashMap<>();
        params.put("area", singerArea);
        params.put("type", singerType);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getSingerList(signature, params);
    }


    /**
     * 查询MV信息
     */
    public static Observable<Response<Mv>> getAccompanyMv(String accId) {
        // Uses the same accompany_id field as getAccompanyInfo and getMkvInfo; only the endpoint
        // differs (accompany/mv here).
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", accId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getAccompanyMv(signature, params);
    }

    /**
     * 搜索伴奏
     */
    public static Observable<Response<AccompanimentList>> searchAccompaniment(String keyword, int page, int pageSize) {
        // Near twin of searchAccompanimentList with identical fields. It differs only in posting
        // to accompany/search/song instead of search/accompany and in using the label
        // "searchAccompaniment".
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .searchSongs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("searchAccompaniment"));
    }


    /**
     * 查询MV头部的分类信息
     */
    public static Observable<Response<MvCategoryList>> getMvCategories() {
        // No filters: the MV category header list is requested with an empty signed map.
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);


        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getMvCategories(signature, params);
    }

    /**
     * 查询MV列表信息
     */
    public static Observable<Response<MvList>> getMvList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);
        // Results go through mvFormSource, the MV variant of the FormSource transformer, because
        // the payload here is an MvList rather than an AccompanimentList.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getTopMvs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.mvFormSource("getMvList"));
    }

    /**
     * 查询卡拉OK mkv信息
     */
    public static Observable<Response<Mv>> getMkvInfo(String accId) {
        // Although this returns an Mv, it posts to accompany/mkv keyed by accompany_id, not by
        // mv_id.
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", accId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getMkvInfo(signature, params);
    }


    /**
     * Posts an empty signed map to accompany/trial/daily/info and returns the same AccInfo type as
     * getFreeAccInfo.
     */
    public static Observable<Response<AccInfo>> getTrialDailyInfo() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getTrialDailyInfo(signature, params);

    }


    /**
     * 拉去用户自己录制的歌曲
     */
    public static Observable<Response<OpusList>> getOpusList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);
        // Paged but not labelled: opus lists get only the paging transformer.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getOpusList(signature, params)
                .compose(ResponseDecorators.paging(page));

    }

    /**
     * 查询MV信息
     */
    public static Observable<Response<Mv>> getMvInfo(String mvId) {
        Map<String, Object> params = new HashMap<>();
        // Keyed by mv_id, unlike the accompaniment-keyed MV lookups getAccompanyMv and getMkvInfo.
        params.put("mv_id", mvId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class).getMvInfo(signature, params);
    }

    /**
     * 查询热门搜索关键词列表
     */
    public static Observable<Response<KeywordList>> getHotSearchKeywords(){
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        // Hot search keywords from an empty signed map, returned without any transformer.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class).getHotSearchKeywords(signature, params);
    }

    /**
     * Returns purchased MVs from asset/purchased/mvs, paged and labelled "getPurchasedMvList".
     */
    public static Observable<Response<MvList>> getPurchasedMvList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getPurchasedMvs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.mvFormSource("getPurchasedMvList"));
    }

    /**
     * 获取作品信息
     */
    public static Observable<Response<Opus>> getOpusInfo(String opusId) {
        Map<String, Object> params = new HashMap<>();
        // Single opus lookup by opus_id with no decoration. getOpusShareData and deleteOpus key
        // their requests by the same field.
        params.put("opus_id", opusId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getOpusInfo(signature, params);
    }


    public static Observable<Response<AccompanimentList>> getRecommendAccList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // The only method here that signs with signParamsWithLogin, passing true.
        // getUserRecommendAccList posts the same fields to the same accompany/awesome/personal
        // endpoint, but with plain signParams and the label "getUserRecommnedAcc" instead of
        // "getRecommnedAcc".
        String signature = SignUtil.signParamsWithLogin(params, true);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getPersonalAwesome(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getRecommnedAcc"));

    }

    /**
     * Not paged: one keyword goes in and a SearchTipList comes out, with no transformers applied.
     */
    public static Observable<Response<SearchTipList>> getSearchTips(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getSearchTips(signature, params);
    }


    /**
     * 为你推荐
     */
    @Deprecated
    public static Observable<Response<AccompanimentList>> getRecommendAccLegacy(int page, int pageSize) {
        // Deprecated alias that delegates straight to getRecommendAccList, so it also uses the
        // login-aware signature.
        return getRecommendAccList(page, pageSize);
    }

    /**
     * 新版伴奏搜索
     */
    public static Observable<Response<AccSearchInfoList>> searchNewSongs(String key) {
        // Sends only the keyword, with no page or size, and returns AccSearchInfoList rather than
        // AccompanimentList. For that reason neither paging nor a FormSource transformer is
        // applied.
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", key);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .searchNewSongsInfo(signature, params);
    }


    /**
     * 获取热度飙升的榜单伴奏列表
     *
     * @param page     页
     * @param pageSize 分页大小
     * @return 数据信息
     */
    public static Observable<Response<AccompanimentList>> getRiseRankingList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // type 2 selects the rising ranking. getHotRankingList uses the same accompany/awesome/top
        // path with type 1; this method reaches it through getAwesomeTopRanking.
        params.put("type", 2);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getAwesomeTopRanking(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getRiseRankingList"));
    }

    /**
     * Share data for one opus by opus_id, posted to accompany/opus/share without decoration.
     */
    public static Observable<Response<OpusShareData>> getOpusShareData(String opusId) {
        Map<String, Object> params = new HashMap<>();
        params.put("opus_id", opusId);
        String signature = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getOpusShare(signature, params);
    }


    /**
     * 获取主题数据
     */
    public static Observable<Response<ThemeList>> getThemeList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);
        // Page and size are sent, but the result gets no paging transformer, unlike most paged
        // lists here.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getThemeList(signature, params);
    }


    /**
     * 获取为你推荐
     */
    public static Observable<Response<AccompanimentList>> getUserRecommendAccList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // Uses plain signParams, whereas getRecommendAccList signs the same fields for the same
        // endpoint with signParamsWithLogin and true.
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getPersonalAwesome(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getUserRecommnedAcc"));
    }

    /**
     * Full accompaniment category list from an empty signed map. getAccCategory fetches a single
     * entry by category_id.
     */
    public static Observable<Response<AccCategoryList>> getCategoryList() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getCategoryList(signature, params);
    }

    /**
     * 获取为你推荐
     */
    @Deprecated
    public static Observable<Response<AccompanimentList>> getUserRecommendAccLegacy(int page, int pageSize) {
        // Deprecated alias that delegates to getUserRecommendAccList.
        return getUserRecommendAccList(page, pageSize);
    }

    /**
     * Favourite MVs, paged by the request fields only. No transformer is composed, and unlike
     * getFavoriteAccList nothing is written to the local database.
     */
    public static Observable<Response<FavMvList>> getFavMvList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        String signature = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getFavMvList(signature, params);
    }


    /**
     * 获取作品排行列表
     */
    public static Observable<Response<PublicOpusList>> getPublicOpusList(int page, int pageSize, int
            type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // type is passed through as given and selects which opus ranking the server returns. The
        // result is paged but not labelled.
        params.put("type", type);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getOpusTopList(signature, params)
                .compose(ResponseDecorators.paging(page));

    }


    /**
     * liveType and sort go under "live_type" and "sort". Results are paged and labelled
     * "getTmeLiveMvList".
     */
    public static Observable<Response<MvList>> getTmeLiveMvList(int page, int pageSize, int liveType, int sort) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("live_type", liveType);
        params.put("sort", sort);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getLiveTmeMvs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.mvFormSource("getTmeLiveMvList"));
    }


    /**
     * Arguments come as page, size, keyword, the reverse of the accompaniment searches. The label
     * is "getSearchMvList".
     */
    public static Observable<Response<MvList>> searchMvList(int page, int pageSize, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("keyword", keyword);
        String signature = SignUtil.signParams(params);

        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .searchMvs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.mvFormSource("getSearchMvList"));
    }


    /**
     * 添加/删除收藏伴奏
     *
     * @param cmd   操作类型
     * @param accId 想要添加/删除的伴奏的id
     * @return results
     */
    public static Observable<Response<FavAccResponses>> operateFavAcc(int cmd, String accId) {
        Map<String, Object> params = new HashMap<>();
        // cmd chooses between adding and removing, as the Javadoc states. Its value is not checked
        // here and is sent as given.
        params.put("cmd", cmd);
        params.put("accompany_id", accId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .operateFavAcc(signature, params);
    }


    /**
     * 删除作品
     */
    public static Observable<Response<Object>> deleteOpus(String opusId) {
        // Deletes an opus by opus_id. The response payload is typed only as Object.
        Map<String, Object> params = new HashMap<>();
        params.put("opus_id", opusId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .deleteOpus(signature, params);
    }


    public static Observable<Response<PublicOpusRanking>> getOpusRankingByScore(String accompanyId,
                                                                       float ratingScore) {
        Map<String, Object> params = new HashMap<>();
        params.put("accompany_id", accompanyId);
        // The score is sent as text, not as a number. For example, String.valueOf(87.5f) gives
        // "87.5" and a whole score of 90f gives "90.0".
        params.put("average_score", String.valueOf(ratingScore));
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .fetchOpusTopListAcc(signature, params);
    }

    public static Observable<Response<AccompanimentList>> getAccListByCategoryId(String categoryId, int
            page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("category_id", categoryId);
        String signature = SignUtil.signParams(params);
        // Paged category songs, labelled "getAccListByCategoryId" after paging.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getCategorySongs(signature, params).compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getAccListByCategoryId"));

    }


    public static Observable<Response<MvList>> getMvListByCategoryId(String categoryId, int page, int
            size, int sort, int[] isShort) {
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("page", page);
        params.put("size", size);
        params.put("sort", sort);
        // isShort is an int array stored as-is under "short", so it is signed and sent as an array
        // value rather than a single flag.
        params.put("short", isShort);
        String signature = SignUtil.signParams(params);
        // Three transformers run in order: paging, the MV FormSource label, and then mvSourceId,
        // which receives the same categoryId that was sent as category_id.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getMvsInCategory(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.mvFormSource("getMvListByCategoryId"))
                .compose(ResponseDecorators.mvSourceId(categoryId));
    }

    /**
     * 获取免费点播里的分类下的歌曲List
     */
    public static Observable<Response<AccompanimentList>> getFreeAccList(String group, String categoryId) {
        Map<String, Object> params = new HashMap<>();
        // group is sent as group_id, and the parameter named categoryId is sent as top_id.
        params.put("group_id", group);
        params.put("top_id", categoryId);
        String signature = SignUtil.signParams(params);

        // No page or size fields are sent and no paging transformer is composed. The label is
        // applied first, then accompanimentSourceId receives categoryId, the value sent as top_id.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getFreeTopSongs(signature, params)
                .compose(ResponseDecorators.accompanimentFormSource("getFreeAccList"))
                .compose(ResponseDecorators.accompanimentSourceId(categoryId));
    }

    /**
     * 获取点播里的分类下的歌曲List
     */
    public static Observable<Response<AccompanimentList>> getAccListByGroupId(String group,
                                                                     String categoryId, int page, int size) {
        // Paged counterpart of getFreeAccList with the same group_id/top_id mapping, but posted to
        // accompany/top/song.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("group_id", group);
        params.put("top_id", categoryId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getTopSongs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getAccListByGroupId"))
                .compose(ResponseDecorators.accompanimentSourceId(categoryId));
    }

    /**
     * 语音搜索伴奏
     *
     * @param query 请求文本
     * @param slots 关键词
     * @return 语音搜索结果
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentByVoice(String query,
                                                                            List<Slot> slots) {
        Map<String, Object> params = new HashMap<>();
        params.put("query", query);
        // slots is a List<Slot> placed directly into the map, so it is part of the signed input
        // and travels in the body as a nested list.
        params.put("slots", slots);
        String signature = SignUtil.signParams(params);
        // Voice results get a FormSource label but no paging, since no page is requested.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .searchByVoice(signature, params).compose(ResponseDecorators.accompanimentFormSource(
                        "searchAccompanimentByVoice"));
    }

    /**
     * 批量查询伴奏信息
     *
     * @param accIds 伴奏id数组
     * @return 伴奏信息
     */
    public static Observable<Response<AccompanimentList>> getBatchAccInfo(String[] accIds) {
        Map<String, Object> params = new HashMap<>();
        // The id array goes under "accompanys_id". The batch result is labelled but not paged.
        params.put("accompanys_id", accIds);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getAccompanyInfos(signature, params)
                .compose(ResponseDecorators.accompanimentFormSource("getBatchAccInfo"));
    }

    /**
     * Batch add or remove of favourite MVs, returning a raw Response with no payload type. Note
     * that cmd comes second here but first in operateFavAcc.
     */
    public static Observable<Response> operateFavMv(String[] mvIds, int cmd) {
        Map<String, Object> params = new HashMap<>();
        params.put("mvs_id", mvIds);
        params.put("cmd", cmd);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .operateFavMv(signature, params);
    }

    /**
     * Group list for on-demand rankings from accompany/top/list, requested with an empty signed
     * map.
     */
    public static Observable<Response<AccListGroupList>> getAccListGroups() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getTopList(signature, params);
    }

    public static Observable<Response<FavoriteAccList>> getFavoriteAccList(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signature = SignUtil.signParams(params);
        // doOnNext runs after paging, on the thread that emits the response and before the
        // subscriber receives it. The database inserts below therefore happen on that thread, as
        // part of the stream.
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getFavoriteAccList(signature, params)
                .compose(ResponseDecorators.paging(page))
                .doOnNext(listResponse -> {
                    // 已登录时把收藏列表写入本地数据库
                    if (listResponse.isSuccess() && listResponse.getData() != null) {
                        FavoriteAccList favoriteAccList = listResponse.getData();
                        // Nothing is stored unless a user is logged in with a non-null id. A
                        // failed, empty or anonymous response still reaches the subscriber
                        // unchanged.
                        if (UserManager.getInstance().getLoginUser() != null && UserManager.getInstance().getLoginUser().getUserId() != null) {
                            String userId = UserManager.getInstance().getLoginUser().getUserId();
                            // An empty page writes nothing. No existing rows are removed here, so
                            // favourites written from earlier pages stay in the table.
                            if (favoriteAccList != null && favoriteAccList.getList() != null && !favoriteAccList.getList().isEmpty()) {
                                // Builds one FavAccInfo per favourite, stamped with the current
                                // user id and the list's playlist id, and inserts each with its
                                // own call. A page of 20 favourites therefore makes 20 inserts.
                                for (FavoriteAcc favoriteAcc : favoriteAccList.getList()) {
                                    FavAccInfo entity = new FavAccInfo();
                                    entity.setUserId(userId);
                                    entity.add(favoriteAcc, favoriteAccList.getPlaylistId());
                                    AccAppDatabase.getDatabase().getFavAccDao().insert(entity);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Unwraps the Accompany payload into its inner Accompaniment, so callers receive a
     * Response<Accompaniment>.
     */
    public static Observable<Response<Accompaniment>> getAccBySongId(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("song_id", songId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder
                .getDefaultRetrofit()
                .create(AccompanimentService.class)
                .getAccompanyBySong(signature, params)
                .flatMap(response -> {
                    // A new response is built because the payload type changes. msg and code are
                    // copied on every path, so a failure keeps the server's code and message.
                    Response<Accompaniment> converted = new Response<>();
                    converted.setMsg(response.getMsg());
                    converted.setCode(response.getCode());
                    // Data is set only on success with a payload; otherwise the converted response
                    // carries no data. A success whose inner accompaniment is null also ends with
                    // null data.
                    if (response.isSuccess() && response.getData() != null) {
                        if(response.getData().getAccompaniment() != null){
                            // The FormSource label is set by hand here because no
                            // ResponseDecorators transformer is composed on this chain.
                            response.getData().getAccompaniment().setFormSource("getAccBySongId");
                        }
                        converted.setData(response.getData().getAccompaniment());
                    }
                    // flatMap runs only for emitted items. A network error passes straight to the
                    // subscriber without this conversion.
                    return Observable.just(converted);
                });
    }

    public static Observable<Response<AccompanimentList>> getAccListByThemeType(String themeType, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        // themeType is sent as theme_id. Results are paged and labelled "getAccListByThemeType".
        params.put("theme_id", themeType);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getThemeSongs(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.accompanimentFormSource("getAccListByThemeType"));
    }


    /**
     * 获取歌手相册
     */
    public static Observable<Response<SingerPhotoList>> getSingerPhotos(String singerId, String hashValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("singer_id", singerId);
        // hashValue is sent under "type", the same field name that other requests here use for
        // ranking or singer type.
        params.put("type", hashValue);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getSingerImages(signature, params);
    }

    /**
     * Batch MV lookup using the same mvs_id array key as operateFavMv. Results are labelled
     * "getBatchQueryMvInfoList" and not paged.
     */
    public static Observable<Response<MvList>> getBatchMvInfoList(String[] mvIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("mvs_id", mvIds);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getMvInfos(signature, params)
                .compose(ResponseDecorators.mvFormSource("getBatchQueryMvInfoList"));
    }


    /**
     * Fetches the favourite-MV version from an empty signed map, without decoration.
     */
    public static Observable<Response<FavMvVersion>> getFavMvVersion() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getFavMvVersion(signature, params);
    }

    public static Observable<Response<FavoriteAccList>> getFavoriteAccListV2(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signature = SignUtil.signParams(params);
        // Second favourites request on a different path, favorite/accompany/list. It applies the
        // favoriteAccSource transformer and does not write to the local database as
        // getFavoriteAccList does.
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getFavAccList(signature, params)
                .compose(ResponseDecorators.paging(page))
                .compose(ResponseDecorators.favoriteAccSource("getFavoriteAccListV2"));
    }

    /**
     * Single category by category_id, returned undecorated.
     */
    public static Observable<Response<AccCategory>> getAccCategory(String categoryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(AccompanimentService.class)
                .getCategoryInfo(signature, params);
    }

    /**
     * Retrofit turns each method into a POST to the path relative to the default Retrofit's base
     * URL. The signature goes in the "signature" header and the map becomes the body through the
     * configured converter. Only the path strings reach the server, so renaming a method changes
     * nothing on the wire, but editing a path does.
     */
    public interface AccompanimentService {


        /**
         * Playback info for one accompaniment; backs getAccompanyInfo.
         */
        @POST("accompany/info")
        Observable<Response<AccompanyInfo>> getAccompanyInfo(@Header("signature")
                                                    String signature,
                                                    @Body
                                                            Map<String, Object> params);

        @POST("mv/info")
        Observable<Response<Mv>> getMvInfo(@Header("signature") String signature,
                                  @Body Map<String, Object> params);

        @POST("mv/top")
        Observable<Response<MvList>> getTopMvs(@Header("signature") String signature,
                                      @Body Map<String, Object> params);

        @POST("mv/category/list")
        Observable<Response<MvCategoryList>> getMvCategories(@Header("signature") String signature,
                                                    @Body Map<String, Object> params);


        /**
         * One of two accompaniment search paths. searchAccompanimentList uses this one and
         * searchAccompaniment uses accompany/search/song.
         */
        @POST("search/accompany")
        Observable<Response<AccompanimentList>> searchAccompaniments(@Header("signature") String signature,
                                                            @Body Map<String, Object> params);

        @POST("accompany/search/song")
        Observable<Response<AccompanimentList>> searchSongs(@Header("signature") String signature,
                                                   @Body Map<String, Object> params);

        @POST("accompany/singer/list")
        Observable<Response<AllSingerList>> getSingerList(@Header("signature") String signature,
                                                 @Body Map<String, Object> params);

        @POST("accompany/singer/song")
        Observable<Response<AccompanimentList>> getSingerSongs(@Header("signature") String signature,
                                                      @Body Map<String, Object> params);

        @POST("accompany/mv")
        Observable<Response<Mv>> getAccompanyMv(@Header("signature") String signature,
                                       @Body Map<String, Object> params);

        /**
         * Shares its path with getAwesomeTopRanking. Only the type field in the body distinguishes
         * hot (1) from rising (2).
         */
        @POST("accompany/awesome/top")
        Observable<Response<AccompanimentList>> getAwesomeTop(@Header("signature")
                                                     String signature,
                                                     @Body
                                                             Map<String, Object> params);

        @POST("accompany/search/tips")
        Observable<Response<SearchTipList>> getSearchTips(@Header("signature") String signature,
                                                 @Body Map<String, Object> params);

        /**
         * Backs searchAccompanimentByVoice; the body holds query and the slots list.
         */
        @POST("accompany/search/voice")
        Observable<Response<AccompanimentList>> searchByVoice(@Header("signature")
                                                     String signature,
                                                     @Body
                                                             Map<String, Object> params);

        /**
         * Free counterpart of getTopSongs. Its body carries no page or size fields.
         */
        @POST("accompany/free/top/song")
        Observable<Response<AccompanimentList>> getFreeTopSongs(@Header("signature")
                                                       String signature,
                                                       @Body
                                                               Map<String, Object> params);

        @POST("accompany/top/song")
        Observable<Response<AccompanimentList>> getTopSongs(@Header("signature") String signature,
                                                   @Body Map<String, Object> params);

        /**
         * Batch accompaniment info keyed by the accompanys_id array.
         */
        @POST("accompany/infos")
        Observable<Response<AccompanimentList>> getAccompanyInfos(@Header("signature")
                                                         String signature,
                                                         @Body
                                                                 Map<String, Object> params);

        @POST("accompany/opus/toplist")
        Observable<Response<PublicOpusList>> getOpusTopList(@Header("signature") String signature,
                                                   @Body Map<String, Object> params);

        @POST("mv/search")
        Observable<Response<MvList>> searchMvs(@Header("signature") String signature,
                                      @Body Map<String, Object> params);

        /**
         * Returns Mv even though the path is under accompany and the body is keyed by
         * accompany_id.
         */
        @POST("accompany/mkv")
        Observable<Response<Mv>> getMkvInfo(@Header("signature") String signature,
                                   @Body Map<String, Object> params);

        /**
         * 获取点播榜单
         *
         * @param signature 签名
         * @param params    请求参数Map
         * @return 点播榜单
         */
        @POST("accompany/top/list")
        Observable<Response<AccListGroupList>> getTopList(@Header("signature")
                                                 String signature,
                                                 @Body
                                                         Map<String, Object> params);

        /**
         * 添加收藏伴奏或取消收藏
         */
        @POST("favorite/oper/accompany")
        Observable<Response<FavAccResponses>> operateFavAcc(@Header("signature")
                                                   String signature,
                                                   @Body
                                                           Map<String, Object> params);

        /**
         * Raw Response type, so the payload is not converted to a specific class.
         */
        @POST("favorite/oper/mv")
        Observable<Response> operateFavMv(@Header("signature") String signature,
                                 @Body Map<String, Object> params);


        /**
         * 获取我的收藏伴奏
         */
        @POST("accompany/favorite/list")
        Observable<Response<FavoriteAccList>> getFavoriteAccList(@Header("signature")
                                                        String signature,
                                                        @Body
                                                                Map<String, Object>
                                                                params);

        /**
         * V2 favourites path used by getFavoriteAccListV2; getFavoriteAccList posts to
         * accompany/favorite/list instead.
         */
        @POST("favorite/accompany/list")
        Observable<Response<FavoriteAccList>> getFavAccList(@Header("signature") String signature,
                                                   @Body Map<String, Object> params);

        /**
         * Same path as getAwesomeTop, used by getRiseRankingList with type 2.
         */
        @POST("accompany/awesome/top")
        Observable<Response<AccompanimentList>> getAwesomeTopRanking(@Header("signature")
                                                            String signature,
                                                            @Body
                                                                    Map<String, Object>
                                                                    params);

        /**
         * Returns AccSearchInfoList for searchNewSongs, rather than the AccompanimentList returned
         * by the other song searches.
         */
        @POST("accompany/newsearch/song")
        Observable<Response<AccSearchInfoList>> searchNewSongsInfo(@Header("signature")
                                                          String signature,
                                                          @Body
                                                                  Map<String, Object>
                                                                  params);

        @POST("favorite/mv/version")
        Observable<Response<FavMvVersion>> getFavMvVersion(@Header("signature") String signature,
                                                  @Body Map<String, Object> params);

        /**
         * Backs getSingerPhotos, whose body carries singer_id and type.
         */
        @POST("singer/image")
        Observable<Response<SingerPhotoList>> getSingerImages(@Header("signature") String signature,
                                                     @Body Map<String, Object> params);


        @POST("accompany/free/top/list")
        Observable<Response<TopListGroupList>> getFreeTopList(@Header("signature") String signature,
                                                     @Body Map<String, Object> params);


        @POST("accompany/opus/share")
        Observable<Response<OpusShareData>> getOpusShare(@Header("signature") String signature,
                                                @Body Map<String, Object> params);


        /**
         * 删除作品
         */
        @POST("accompany/opus/del")
        Observable<Response<Object>> deleteOpus(@Header("signature") String signature,
                                       @Body Map<String, Object> params);

        /**
         * 查询免费点播数据
         */
        @POST("accompany/free/info")
        Observable<Response<AccInfo>> getFreeInfo(@Header("signature") String signature,
                                         @Body Map<String, Object> params);

        /**
         * Trial daily info, returning the same AccInfo type as getFreeInfo.
         */
        @POST("accompany/trial/daily/info")
        Observable<Response<AccInfo>> getTrialDailyInfo(@Header("signature") String signature,
                                               @Body Map<String, Object> params);

        @POST("accompany/opus/list")
        Observable<Response<OpusList>> getOpusList(@Header("signature") String signature,
                                          @Body Map<String, Object> params);

        @POST("accompany/opus/info")
        Observable<Response<Opus>> getOpusInfo(@Header("signature") String signature,
                                      @Body Map<String, Object> params);

        /**
         * Shared by getRecommendAccList and getUserRecommendAccList, which differ only in how they
         * sign.
         */
        @POST("accompany/awesome/personal")
        Observable<Response<AccompanimentList>> getPersonalAwesome(@Header("signature")
                                                          String signature,
                                                          @Body
                                                                  Map<String, Object>
                                                                  params);

        /**
         * Used by getOpusRankingByScore, whose average_score field is sent as a string.
         */
        @POST("accompany/opus/toplist/acc")
        Observable<Response<PublicOpusRanking>> fetchOpusTopListAcc(@Header("signature")
                                                           String signature,
                                                           @Body
                                                                   Map<String, Object>
                                                                   params);

        /**
         * 通过分类Id查询分类下的MVList信息
         */
        @POST("mv/category/mv")
        Observable<Response<MvList>> getMvsInCategory(@Header("signature") String signature,
                                             @Body Map<String, Object> params);

        /**
         * 通过song id查询song 对应的 Acc信息
         */
        @POST("song/accompany")
        Observable<Response<Accompany>> getAccompanyBySong(@Header("signature") String signature,
                                                  @Body Map<String, Object> params);

        /**
         * 通过主题Id查询主题下的伴奏列表
         */
        @POST("accompany/theme/song")
        Observable<Response<AccompanimentList>> getThemeSongs(@Header("signature")
                                                     String signature,
                                                     @Body
                                                             Map<String, Object> params);

        /**
         * 查询分类列表
         */
        @POST("accompany/category/list")
        Observable<Response<AccCategoryList>> getCategoryList(@Header("signature")
                                                     String signature,
                                                     @Body
                                                             Map<String, Object> params);
        /**
         * 通过分类Id查询分类下的伴奏列表
         */
        @POST("accompany/category/song")
        Observable<Response<AccompanimentList>> getCategorySongs(@Header("signature")
                                                        String signature,
                                                        @Body
                                                                Map<String, Object> params);


        /**
         * Hot keywords for search, requested with an empty body map.
         */
        @POST("search/hot_tab/accompany")
        Observable<Response<KeywordList>> getHotSearchKeywords(@Header("signature") String signature,
                                                      @Body Map<String, Object> params);


        @POST("accompany/theme/list")
        Observable<Response<ThemeList>> getThemeList(@Header("signature") String signature,
                                            @Body Map<String, Object> params);


        /**
         * Backs getPurchasedMvList; paging fields only.
         */
        @POST("asset/purchased/mvs")
        Observable<Response<MvList>> getPurchasedMvs(@Header("signature") String signature,
                                            @Body Map<String, Object> params);

        /**
         * Backs getTmeLiveMvList with the live_type and sort fields.
         */
        @POST("mv/live/tme")
        Observable<Response<MvList>> getLiveTmeMvs(@Header("signature") String signature,
                                          @Body Map<String, Object> params);

        /**
         * Backs getFavMvList, whose results are not decorated.
         */
        @POST("favorite/mv/list")
        Observable<Response<FavMvList>> getFavMvList(@Header("signature") String signature,
                                            @Body Map<String, Object> params);


        @POST("accompany/category/info")
        Observable<Response<AccCategory>> getCategoryInfo(@Header("signature") String signature,
                                                 @Body Map<String, Object> params);

        /**
         * Batch MV info for getBatchMvInfoList, keyed by the mvs_id array.
         */
        @POST("mv/infos")
        Observable<Response<MvList>> getMvInfos(@Header("signature") String signature,
                                       @Body Map<String, Object> params);

    }


}
