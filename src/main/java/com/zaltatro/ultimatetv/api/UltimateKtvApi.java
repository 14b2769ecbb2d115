/*
 * Groups karaoke calls for accompaniments, MVs, opus recordings, favorites, search, singers and
 * live rooms behind static methods. Most of them hand their arguments unchanged to
 * AccompanimentApi, SongApi, LiveApi, KsingRequests or UserRequests and return that Observable as
 * is. Only two add logic. getFreeAccInfo waits on a device flag from UserRequests and, together
 * with the login state from UserManager, picks between two AccompanimentApi endpoints.
 * getTopListAcc rewrites the index of a successful ranking response from the scores in its list.
 * The only field is the log tag, so calls share no state and may be made in any order.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.AccCategoryList;
import com.zaltatro.ultimatetv.entity.AccInfo;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.AllSingerList;
import com.zaltatro.ultimatetv.entity.FavAccResponses;
import com.zaltatro.ultimatetv.entity.FavMvList;
import com.zaltatro.ultimatetv.entity.FavMvVersion;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.KeywordList;
import com.zaltatro.ultimatetv.entity.KsingMember;
import com.zaltatro.ultimatetv.entity.LiveStatus;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvCategoryList;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusList;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.entity.ProgramList;
import com.zaltatro.ultimatetv.entity.PublicOpus;
import com.zaltatro.ultimatetv.entity.PublicOpusList;
import com.zaltatro.ultimatetv.entity.PublicOpusRanking;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.ThemeList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import io.reactivex.Observable;
import api.signedrequest.LiveApi;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.SongApi;
import api.signedrequest.KsingRequests;
import api.signedrequest.UserRequests;

@Keep
public class UltimateKtvApi {
    /**
     * Log tag passed to KGLog.i in getFreeAccInfo.
     */
    public static final String TAG = "UltimateKtvApi";

    /**
     * operate is passed through untouched, so which values mean add or remove is set by
     * AccompanimentApi.operateFavMv; the Response here is raw, with no data type.
     */
    public static Observable<Response> addOrRemoveFavMv(String[] arr, int operate) {
        return AccompanimentApi.operateFavMv(arr, operate);
    }

    /**
     * Note the argument order is operate first, then accId; the deprecated
     * setFavoriteOrUncollectAcc makes the identical call.
     */
    public static Observable<Response<FavAccResponses>> addOrRemoveFavoriteAcc(int operate, String accId) {
        return AccompanimentApi.operateFavAcc(operate, accId);
    }

    public static Observable<Response<Object>> deleteOpus(String opusId) {
        return AccompanimentApi.deleteOpus(opusId);
    }

    public static Observable<Response<Accompaniment>> getAccBySongId(String songId) {
        return AccompanimentApi.getAccBySongId(songId);
    }

    public static Observable<Response<AccCategoryList>> getAccCategory() {
        return AccompanimentApi.getCategoryList();
    }

    public static Observable<Response<AccCategory>> getAccCategoryInfo(String categoryId) {
        return AccompanimentApi.getAccCategory(categoryId);
    }

    public static Observable<Response<AccompanyInfo>> getAccInfo(String accId) {
        return AccompanimentApi.getAccompanyInfo(accId);
    }

    /**
     * page and pageSize are forwarded without range checks, so paging rules such as the first page
     * number come from AccompanimentApi.
     */
    public static Observable<Response<AccompanimentList>> getAccListByCategoryId(String categoryId, int page, int pageSize) {
        return AccompanimentApi.getAccListByCategoryId(categoryId, page, pageSize);
    }

    public static Observable<Response<AccompanimentList>> getAccListByGroupId(String listGroupId, String groupName, int page, int pageSize) {
        return AccompanimentApi.getAccListByGroupId(listGroupId, groupName, page, pageSize);
    }

    public static Observable<Response<AccompanimentList>> getAccListByThemeType(String themeType, int page, int pageSize) {
        return AccompanimentApi.getAccListByThemeType(themeType, page, pageSize);
    }

    public static Observable<Response<AccListGroupList>> getAccListGroupList() {
        return AccompanimentApi.getAccListGroups();
    }

    /**
     * The whole id array goes out in one request; no null or empty check is made here.
     */
    public static Observable<Response<AccompanimentList>> getBatchAccInfo(String[] arr) {
        return AccompanimentApi.getBatchAccInfo(arr);
    }

    public static Observable<Response<MvList>> getBatchQueryMvInfoList(String[] arr) {
        return AccompanimentApi.getBatchMvInfoList(arr);
    }

    public static Observable<Response<FavMvList>> getFavMvList(int page, int pageSize) {
        return AccompanimentApi.getFavMvList(page, pageSize);
    }

    public static Observable<Response<FavMvVersion>> getFavMvVersion() {
        return AccompanimentApi.getFavMvVersion();
    }

    /**
     * Backed by the V2 favorite list endpoint, getFavoriteAccListV2.
     */
    public static Observable<Response<FavoriteAccList>> getFavoriteAccList(int page, int pageSize) {
        return AccompanimentApi.getFavoriteAccListV2(page, pageSize);
    }

    /**
     * Each boolean emitted by UserRequests.observeDeviceSingExcuse(true) is mapped through flatMap
     * to one request, so the result emits once per flag emission and the login state is read at
     * that moment rather than when this method is called.
     */
    public static Observable<Response<AccInfo>> getFreeAccInfo() {
        return UserRequests.observeDeviceSingExcuse(true)
                .flatMap(isDeviceSingExcuseLogin -> {
                            // The trial path is taken only when both checks fail; for example a
                            // flag of false with no user login gets getTrialDailyInfo, while a
                            // logged-in user with the flag false still gets getFreeAccInfo.
                            if (!isDeviceSingExcuseLogin && !UserManager.getInstance().isLogin()) {
                                // Nothing is logged unless KGLog.DEBUG is true.
                                if (KGLog.DEBUG) {
                                    KGLog.i(TAG, "getFreeAccInfo when not login and not isDeviceSingExcuseLogin.");
                                }
                                return AccompanimentApi.getTrialDailyInfo();
                            } else {
                                if (KGLog.DEBUG) {
                                    KGLog.i(TAG, "getFreeAccInfo when login or isDeviceSingExcuseLogin.");
                                }
                                return AccompanimentApi.getFreeAccInfo();
                            }
                        }
                );
    }

    public static Observable<Response<AccompanimentList>> getFreeAccList(String searchKey, String songId) {
        return AccompanimentApi.getFreeAccList(searchKey, songId);
    }

    public static Observable<Response<TopListGroupList>> getFreeAccTopList() {
        return AccompanimentApi.getFreeTopList();
    }

    public static Observable<Response<AccompanimentList>> getHotRankingList(int page, int pageSize) {
        return AccompanimentApi.getHotRankingList(page, pageSize);
    }

    /**
     * Deprecated; forwards the same paging to AccompanimentApi.getAllSingers.
     */
    @Deprecated
    public static Observable<Response<AllSingerList>> getHotSinger(int page, int pageSize) {
        return AccompanimentApi.getAllSingers(page, pageSize);
    }

    /**
     * The three Mv getters differ only in endpoint: this one calls getMkvInfo, getMvByAccId calls
     * getAccompanyMv and getMvByMvId calls getMvInfo, each with a string named mvId.
     */
    public static Observable<Response<Mv>> getHyMvByAccId(String mvId) {
        return AccompanimentApi.getMkvInfo(mvId);
    }

    public static Observable<Response<KsingMember>> getKsingMemberInfo() {
        return KsingRequests.getKsingMember();
    }

    public static Observable<Response<LiveStatus>> getLiveRoomStatus(String roomId) {
        return LiveApi.getRoomStatus(roomId);
    }

    public static Observable<Response<Mv>> getMvByAccId(String mvId) {
        return AccompanimentApi.getAccompanyMv(mvId);
    }

    public static Observable<Response<Mv>> getMvByMvId(String mvId) {
        return AccompanimentApi.getMvInfo(mvId);
    }

    public static Observable<Response<MvCategoryList>> getMvCategory() {
        return AccompanimentApi.getMvCategories();
    }

    public static Observable<Response<MvList>> getMvList(int page, int pageSize) {
        return AccompanimentApi.getMvList(page, pageSize);
    }

    public static Observable<Response<MvList>> getMvListByCategoryId(String categoryId, int page, int pageSize, int orderBy, int[] mvTypes) {
        return AccompanimentApi.getMvListByCategoryId(categoryId, page, pageSize, orderBy, mvTypes);
    }

    public static Observable<Response<Opus>> getOpusInfo(String opusId) {
        return AccompanimentApi.getOpusInfo(opusId);
    }

    public static Observable<Response<OpusList>> getOpusList(int page, int pageSize) {
        return AccompanimentApi.getOpusList(page, pageSize);
    }

    /**
     * qtype, listGroupId and limit are forwarded in the same order to getPublicOpusList.
     */
    public static Observable<Response<PublicOpusList>> getOpusTopList(int qtype, int listGroupId, int limit) {
        return AccompanimentApi.getPublicOpusList(qtype, listGroupId, limit);
    }

    /**
     * Lyrics come from SongApi rather than AccompanimentApi, keyed by songId.
     */
    public static Observable<Response<LyricInfo>> getPlaintextLyric(String songId) {
        return SongApi.getLyricInfo(songId);
    }

    /**
     * Premiere programs are read from LiveApi.getProgramList.
     */
    public static Observable<Response<ProgramList>> getPremiereList() {
        return LiveApi.getProgramList();
    }

    public static Observable<Response<MvList>> getPurchasedMvList(int page, int pageSize) {
        return AccompanimentApi.getPurchasedMvList(page, pageSize);
    }

    /**
     * Calls the legacy recommendation endpoint; getUserRecommnedAcc sends the same lastSongId and
     * num to the user-specific one.
     */
    public static Observable<Response<AccompanimentList>> getRecommnedAcc(int lastSongId, int num) {
        return AccompanimentApi.getRecommendAccLegacy(lastSongId, num);
    }

    public static Observable<Response<AccompanimentList>> getRiseRankingList(int page, int pageSize) {
        return AccompanimentApi.getRiseRankingList(page, pageSize);
    }

    public static Observable<Response<AccompanimentList>> getSearchAccList(String keyword, int page, int pageSize) {
        return AccompanimentApi.searchAccompanimentList(keyword, page, pageSize);
    }

    public static Observable<Response<MvList>> getSearchMvList(int page, int pageSize, String keyword) {
        return AccompanimentApi.searchMvList(page, pageSize, keyword);
    }

    public static Observable<Response<SearchTipList>> getSearchTip(String keyword) {
        return AccompanimentApi.getSearchTips(keyword);
    }

    public static Observable<Response<AccompanimentList>> getSingerAccList(String authorId, int page, int pageSize) {
        return AccompanimentApi.getSingerAccList(authorId, page, pageSize);
    }

    public static Observable<Response<SingerPhotoList>> getSingerPhotos(String authorId, String address) {
        return AccompanimentApi.getSingerPhotos(authorId, address);
    }

    public static Observable<Response<ThemeList>> getThemeList(int page, int pageSize) {
        return AccompanimentApi.getThemeList(page, pageSize);
    }

    /**
     * This three-argument form fixes sortSource at 5; the four-argument overload at the end lets
     * the caller choose it.
     */
    public static Observable<Response<MvList>> getTmeLiveMvList(int categoryId, int limit, int type) {
        return AccompanimentApi.getTmeLiveMvList(categoryId, limit, type, 5);
    }

    /**
     * Requests the ranking for opusId by averageScore, then in doOnNext may lower the reported
     * index using the returned list before subscribers see the response; the Response data is
     * changed in place rather than copied.
     */
    public static Observable<Response<PublicOpusRanking>> getTopListAcc(String opusId, float averageScore) {
        return AccompanimentApi.getOpusRankingByScore(opusId, averageScore).doOnNext(response -> {
            // Skips scores that are zero, negative or NaN (the negated comparison is true for NaN
            // as well), failed responses and missing data.
            if (!(averageScore > 0) || response == null || !response.isSuccess() || response.getData() == null) {
                return;
            }
            PublicOpusRanking data = response.getData();
            List<PublicOpus> list = data.getList();
            // A null list or one holding 100 or more entries is left untouched, so the computed
            // rank can be at most size plus one, which is 100.
            if (list == null || list.size() >= 100) {
                return;
            }
            int rank = 0;
            // An empty list has no one ahead, so the opus ranks first.
            if (list.size() == 0) {
                rank = 1;
            }
            for (int i = 0; i < list.size(); i++) {
                PublicOpus item = list.get(i);
                if (item == null) {
                    continue;
                }
                // rank right after the last entry with a higher score
                if (averageScore < item.getAverageScore()) {
                    // Worked example: scores [95, 90, 80] with averageScore 85 set rank 2 at i=0,
                    // 3 at i=1 and nothing at i=2, giving 3. If no entry scores above averageScore
                    // the loop sets nothing and rank stays 0, leaving the index alone; null
                    // entries are skipped but still count toward positions.
                    rank = i + 1 + 1;
                }
            }
            if (rank > 0 && rank <= 100) {
                // A "100+" index is replaced outright by the computed rank.
                if ("100+".equals(data.getIndex())) {
                    data.setIndex(rank+"");
                } else {
                    int index = -1;
                    // A null or non-numeric index makes parseInt throw, leaving index at -1 so the
                    // check below keeps the server value.
                    try {
                        index = Integer.parseInt(data.getIndex());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only improves an existing numeric rank: index "5" with rank 3 becomes "3",
                    // while an index of 1, or a rank not below the index, is kept.
                    if (index > 1 && rank < index) {
                        data.setIndex(rank+"");
                    }
                }
            }
        });
    }

    public static Observable<Response<AccompanimentList>> getUserRecommnedAcc(int lastSongId, int num) {
        return AccompanimentApi.getUserRecommendAccLegacy(lastSongId, num);
    }

    /**
     * searchType is handed unchanged to AccompanimentApi.searchNewSongs.
     */
    public static Observable<Response<AccSearchInfoList>> searchAccByInitials(String searchType) {
        return AccompanimentApi.searchNewSongs(searchType);
    }

    public static Observable<Response<AccompanimentList>> searchAccompaniment(String searchKey, int lastSongId, int num) {
        return AccompanimentApi.searchAccompaniment(searchKey, lastSongId, num);
    }

    /**
     * vkey and the Slot list go to the voice search request unchanged.
     */
    public static Observable<Response<AccompanimentList>> searchAccompanimentByVoice(String vkey, List<Slot> slots) {
        return AccompanimentApi.searchAccompanimentByVoice(vkey, slots);
    }

    public static Observable<Response<KeywordList>> searchHotTab() {
        return AccompanimentApi.getHotSearchKeywords();
    }

    /**
     * Deprecated twin of addOrRemoveFavoriteAcc, calling operateFavAcc with the same arguments.
     */
    @Deprecated
    public static Observable<Response<FavAccResponses>> setFavoriteOrUncollectAcc(int operate, String accId) {
        return AccompanimentApi.operateFavAcc(operate, accId);
    }

    /**
     * Returns the data from getOpusShareData for opusId.
     */
    public static Observable<Response<OpusShareData>> shareOpus(String opusId) {
        return AccompanimentApi.getOpusShareData(opusId);
    }

    /**
     * Passes sortSource through; the three-argument getTmeLiveMvList is this call with 5.
     */
    public static Observable<Response<MvList>> getTmeLiveMvList(int categoryId, int limit, int type, int sortSource) {
        return AccompanimentApi.getTmeLiveMvList(categoryId, limit, type, sortSource);
    }

}
