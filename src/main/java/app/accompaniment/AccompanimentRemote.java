/*
 * Wraps the signed HTTP APIs into RxJava Observables of Response objects shaped for the
 * accompaniment manager. Accompaniment lookups zip an info request with one of several URL
 * requests (standard, high quality, trial, free) and merge both answers in mergeAccInfo, which
 * also applies trial rules for users who are not logged in. MV lookups resolve an MV record, then
 * fetchMvUrl picks a full or trial MV URL from login state and device permissions. Lyric, pitch
 * and singer-photo calls map raw API data into entity objects and copy the response code, so
 * callers can check success.
 */
package app.accompaniment;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.AccUrl;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.LyricContent;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvUrl;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.SongApi;
import api.signedrequest.UserRequests;

public class AccompanimentRemote implements Cacheable {

    /**
     * Uses the mvId supplied by the caller rather than one from the response; only the offset
     * comes from the Mv data, and accId is left null. On failure the code and message are copied
     * into an MvInfo response with no data.
     */
    private ObservableSource fetchMvForAcc(String mvId, Response accInfoRes) {
        if (accInfoRes.isSuccess() && accInfoRes.getData() != null) {
            return fetchMvUrl(mvId, null, ((Mv) accInfoRes.getData()).getOffset());
        }
        Response<MvInfo> errRes = new Response<>();
        errRes.setMsg(accInfoRes.getMsg());
        errRes.setCode(accInfoRes.getCode());
        return Observable.just(errRes);
    }
    
    /**
     * combineAccAndUrl, combineAccAndUrlForSong and combineAccAndUrlForSinger all merge without
     * song ids, so the built record gets null songId and songExtraId.
     */
    private Response combineAccAndUrl(Response<AccompanyInfo> stringAccompaniment, Response<AccUrl> accUrl) {
        return mergeAccInfo(stringAccompaniment, accUrl, null, null);
    }
    
    /**
     * Starts from the URL response's code and message. If either response failed or has no data,
     * the message is replaced by both codes and messages, and the code becomes the info response's
     * code only when that one failed. For example, info succeeding and the URL failing with code 5
     * gives code 5, while info failing with code 3 gives 3 whatever the URL returned.
     */
    private Response<AccompanimentInfo> mergeAccInfo(Response<AccompanyInfo> accInfoRes, Response<AccUrl> accUrlRes,
            String songId, String songExtraId) {
        Response<AccompanimentInfo> finalRes = new Response<>();
        finalRes.setCode(accUrlRes.getCode());
        finalRes.setMsg(accUrlRes.getMsg());

        if (!accInfoRes.isSuccess() || accInfoRes.getData() == null
                || !accUrlRes.isSuccess() || accUrlRes.getData() == null) {
            if (!accInfoRes.isSuccess()) {
                finalRes.setCode(accInfoRes.getCode());
            }
            String errStr = "getAccInfo: code=" + accInfoRes.getCode() + ", msg=" + accInfoRes.getMsg() +
                    "; getAccUrl: code=" + accUrlRes.getCode() + ", msg=" + accUrlRes.getMsg();
            finalRes.setMsg(errStr);
        } else {
            AccompanimentInfo accompanimentInfo = new AccompanimentInfo();
            AccUrl accUrl = accUrlRes.getData();
            // For a user who is not logged in, a remaining trial count above zero is copied to the
            // result; zero or less sets the URL status to 1, and this happens before add reads the
            // URL data.
            if (accUrl != null && !UserManager.getInstance().isLogin()) {
                if (accUrl.getLeft() > 0) {
                    accompanimentInfo.setTrialLeft(accUrl.getLeft());
                } else {
                    accUrl.setStatus(1);
                }
            }
            accompanimentInfo.add(accUrlRes.getData());
            // The info data is added after the URL data, along with the caller's song ids, which
            // are null on every path except getAccompanimentWithIds.
            accompanimentInfo.add(accInfoRes.getData(), songId, songExtraId);
            finalRes.setData(accompanimentInfo);
        }
        return finalRes;
    }
    
    private Response combineAccAndUrlForSong(Response<AccompanyInfo> stringAccompaniment, Response<AccUrl> accUrl) {
        return mergeAccInfo(stringAccompaniment, accUrl, null, null);
    }
    
    /**
     * Here the MV id, offset and tag id all come from the Mv response, and the caller's accId is
     * attached to the result; the tag id is set only when the URL lookup returned data.
     */
    private ObservableSource fetchMvByMvId(String accId, Response accInfoRes) {
        if (accInfoRes.isSuccess() && accInfoRes.getData() != null) {
            return fetchMvUrl(((Mv) accInfoRes.getData()).getMvId(), accId, ((Mv) accInfoRes.getData()).getOffset())
                    .flatMap(mvUrlRes -> {
                        if (mvUrlRes.getData() != null) {
                            mvUrlRes.getData().setTagId(((Mv) accInfoRes.getData()).getTagId());
                        }
                        return Observable.just(mvUrlRes);
                    });
        }
        Response<MvInfo> errRes = new Response<>();
        errRes.setMsg(accInfoRes.getMsg());
        errRes.setCode(accInfoRes.getCode());
        return Observable.just(errRes);
    }
    
    private Response combineAccAndUrlForSinger(Response<AccompanyInfo> stringAccompaniment, Response<AccUrl> accUrl) {
        return mergeAccInfo(stringAccompaniment, accUrl, null, null);
    }
    
    /**
     * A successful info response leads to a second request for that singer's photos; a failed
     * first step becomes a SingerPhotoInfo response with the same code and message and no data.
     */
    private ObservableSource fetchSingerPhotoForAcc(Response accInfoRes) {
        if (accInfoRes.isSuccess() && accInfoRes.getData() != null) {
            return getSingerPhotoInfo(((AccompanyInfo) accInfoRes.getData()).getSingerId());
        }
        Response<SingerPhotoInfo> errRes = new Response<>();
        errRes.setMsg(accInfoRes.getMsg());
        errRes.setCode(accInfoRes.getCode());
        return Observable.just(errRes);
    }

    /**
     * Only the code is copied from the API response, not the message; the numeric krcId is
     * converted to a String for the entity.
     */
    public Observable<Response<LyricInfo>> fetchLyric(String accId) {
        return SongApi.getAccompanyLyric(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .map(lyricContentResponse -> {
                    Response<LyricInfo> lyricInfoResponse = new Response<>();
                    lyricInfoResponse.setCode(lyricContentResponse.getCode());
                    if (lyricContentResponse.isSuccess() && lyricContentResponse.getData() != null) {
                        LyricContent lyricContent = lyricContentResponse.getData();
                        LyricInfo info = new LyricInfo(lyricContent);
                        info.setAccId(accId);
                        info.setKrcId(String.valueOf(lyricContent.getKrcId()));
                        info.setFmt(lyricContent.getFormat());
                        info.setContent(lyricContent.getLyric());
                        lyricInfoResponse.setData(info);
                    }
                    return lyricInfoResponse;
                });
    }

    public Observable<Response<MvInfo>> getMvInfo(String accId) {
        return AccompanimentApi.getAccompanyMv(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .flatMap(accIdRes -> fetchMvByMvId(accId, accIdRes));
    }

    public Observable<Response<MvInfo>> getMvInfoByAcc(String mvId) {
        return AccompanimentApi.getMvInfo(mvId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .flatMap(idRes -> fetchMvForAcc(mvId, idRes));
    }

    /**
     * Code and message are both copied, and the PitchInfo is tagged with the accId it was
     * requested for.
     */
    public Observable<Response<PitchInfo>> getPitchInfo(String accId) {
        return SongApi.getSongPitch(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .map(responsePitch -> {
                    Response<PitchInfo> res = new Response<>();
                    res.setCode(responsePitch.getCode());
                    res.setMsg(responsePitch.getMsg());
                    if (responsePitch.isSuccess() && responsePitch.getData() != null) {
                        PitchInfo pitchInfo = new PitchInfo(responsePitch.getData());
                        pitchInfo.setAccId(accId);
                        res.setData(pitchInfo);
                    }
                    return res;
                });
    }

    /**
     * Code and message are copied; the data is wrapped in SingerPhotoInfo only when the call
     * succeeds.
     */
    public Observable<Response<SingerPhotoInfo>> getSingerPhotoInfo(String singerId) {
        return AccompanimentApi.getSingerPhotos(singerId, "2,3")
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .map(photosResponse -> {
                    Response<SingerPhotoInfo> res = new Response<>();
                    res.setCode(photosResponse.getCode());
                    res.setMsg(photosResponse.getMsg());
                    if (photosResponse.isSuccess() && photosResponse.getData() != null) {
                        SingerPhotoInfo photoInfo = new SingerPhotoInfo(photosResponse.getData());
                        res.setData(photoInfo);
                    }
                    return res;
                });
    }

    public Observable<Response<SingerPhotoInfo>> getSingerPhotoByAcc(String accId) {
        return AccompanimentApi.getAccompanyInfo(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .flatMap(accInfoRes -> fetchSingerPhotoForAcc(accInfoRes));
    }
    
    public Observable<Response<AccompanimentInfo>> getAccompaniment(String accId) {
        return getAccompanimentInfo(accId, false);
    }

    /**
     * Each call creates its own isTrialMv holder, an AtomicBoolean because the lambdas below
     * cannot assign a local variable. A logged-in user always gets the full URL. Otherwise the
     * device sing permission is checked first, and the song permission only if that is off; with
     * both off the trial URL is requested and the flag becomes true. The flag is set before the
     * chosen URL request is returned, so the map below reads the value for this branch.
     */
    public Observable<Response<MvInfo>> fetchMvUrl(String mvId, String accId, int offset) {
        AtomicBoolean isTrialMv = new AtomicBoolean(false);

        Observable<Response<MvUrl>> mvObservable;
        if (UserManager.getInstance().isLogin()) {
            isTrialMv.set(false);
            mvObservable = SongApi.getMvUrl(mvId);
        } else {
            mvObservable = UserRequests.observeDeviceSingExcuse(true).flatMap(enableSing -> {
                if (enableSing) {
                    isTrialMv.set(!enableSing);
                    return SongApi.getMvUrl(mvId);
                } else {
                    return UserRequests.observeDeviceSongExcuse(true).flatMap(enableSong -> {
                        isTrialMv.set(!enableSong);
                        if (enableSong) {
                            return SongApi.getMvUrl(mvId);
                        } else {
                            return SongApi.getTrialMvUrl(mvId);
                        }
                    });
                }
            });
        }

        return mvObservable.map((Function<Response<MvUrl>, Response<MvInfo>>) mvUrlResponse -> {
            Response<MvInfo> res = new Response<>();
            res.setMsg(mvUrlResponse.getMsg());
            res.setCode(mvUrlResponse.getCode());
            // A successful response without data is turned into code -1, so callers do not treat
            // it as usable.
            if (mvUrlResponse.isSuccess()) {
                if (mvUrlResponse.getData() != null) {
                    MvInfo info = new MvInfo(mvUrlResponse.getData());
                    info.setAccId(accId);
                    info.setTrial(isTrialMv.get());
                    info.setOffset(offset);
                    res.setData(info);
                } else {
                    res.setCode(-1);
                }
            }
            return res;
        });
    }


    /**
     * zip emits once both requests have answered, pairing their first items; an error from either
     * request ends the stream with that error.
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentWithIds(String accId, String songId, String songExtraId) {
        return Observable.zip(
                AccompanimentApi.getAccompanyInfo(accId),
                SongApi.getFreeAccompanyUrl(accId, songId),
                (stringAccompaniment, accUrl) -> mergeAccInfoWithIds(songId, songExtraId, stringAccompaniment, accUrl)
        );
    }
    
    private Response mergeAccInfoWithIds(String songId, String songExtraId, Response<AccompanyInfo> accInfoRes, Response<AccUrl> accUrlRes) {
        return mergeAccInfo(accInfoRes, accUrlRes, songId, songExtraId);
    }

    /**
     * 根据accId获取伴奏，不包含歌词等信息
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentInfo(String accId, boolean isHq) {
        // Only the URL request depends on isHq; the info request is the same for both qualities.
        return Observable.zip(
                AccompanimentApi.getAccompanyInfo(accId),
                isHq ? SongApi.getHqAccompanyUrl(accId) : SongApi.getAccompanyUrl(accId),
                (stringAccompaniment, accUrl) -> combineAccAndUrl(stringAccompaniment, accUrl)
        );
    }

    /**
     * 试听功能，获取accId对应的伴奏
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentWithUrlCheck(String accId) {
        // For a user who is not logged in, a trial URL with no remaining plays is marked status 1
        // here, before merging; mergeAccInfo applies the same check again, which leaves that
        // status unchanged.
        return Observable.zip(
                AccompanimentApi.getAccompanyInfo(accId),
                SongApi.getTrialAccompanyUrl(accId)
                        .doOnNext(accUrlResponse -> {
                            AccUrl obj = accUrlResponse.getData();
                            if (obj != null && !UserManager.getInstance().isLogin()) {
                                if (obj.getLeft() <= 0) {
                                    obj.setStatus(1);
                                }
                            }
                        }),
                (stringAccompaniment, accUrl) -> combineAccAndUrlForSong(stringAccompaniment, accUrl)
        );
    }

    /**
     * Pairs the info request with the free song URL request; the song ids in the merged record
     * stay null.
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentWithFallback(String accId) {
        return Observable.zip(
                AccompanimentApi.getAccompanyInfo(accId),
                SongApi.getFreeSongUrl(accId),
                (stringAccompaniment, accUrl) -> combineAccAndUrlForSinger(stringAccompaniment, accUrl)
        );
    }
}
