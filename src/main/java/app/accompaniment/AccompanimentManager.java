/*
 * Coordinates accompaniment data for callers by combining a remote repository with a local cache,
 * and records or removes a user's favourite accompaniments. Metadata reads (accompaniment, lyric,
 * pitch, singer photo) mostly try LocalCache first on the io scheduler and fall back to
 * AccompanimentRemote through switchIfEmpty, saving what the network returns in a doOnNext step.
 * Accompaniment fetches that go straight to the network stamp low- and high-quality local file
 * paths onto the result before storing it. Because doOnNext mutates the emitted object,
 * subscribers see those paths too. The offlineMode flag changes which branch the lyric, pitch and
 * photo methods take, and favourite changes chain several remote calls while keeping a per-user
 * record in AccAppDatabase.
 */
package app.accompaniment;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.FavAccInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.LyricSegment;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import io.reactivex.Observable;
import api.signedrequest.AccompanimentApi;
import api.signedrequest.SongApi;
import api.signedrequest.MusicApi;

public class AccompanimentManager implements Cacheable {
    public static final String TAG = "kga";
    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    public static volatile AccompanimentManager instance;
    public AccompanimentRemote remoteRepo;
    public LocalCache localStore;
    /**
     * When true, lyric, pitch and singer-photo lookups skip the local read and go to the remote
     * source, still saving the result locally; it starts false, so the cache-first path is used
     * until setOfflineMode(true) is called.
     */
    public boolean offlineMode;

    public AccompanimentManager() {
        localStore = new LocalCache();
        remoteRepo = new AccompanimentRemote();
    }

    public static AccompanimentManager getInstance() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AccompanimentManager.class) {
                if (instance == null) {
                    instance = new AccompanimentManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Caches only when the request succeeded and carries a non-empty URL; for example a successful
     * response with an empty URL passes through unchanged and nothing is stored. The low-quality
     * path uses isHq false and the high-quality one isHq true, both keyed by accId and whether an
     * original track exists, and both are written onto the data object before it is saved.
     */
    private void cacheAccompanimentPaths(Response<AccompanimentInfo> accompanimentInfoRes) {
        if (accompanimentInfoRes.isSuccess() && accompanimentInfoRes.getData() != null && 
            accompanimentInfoRes.getData().getUrl() != null && !TextUtils.isEmpty(accompanimentInfoRes.getData().getUrl())) {
            boolean hasOriginal = accompanimentInfoRes.getData().hasOriginal();
            String localPathLq = getLocalPath(accompanimentInfoRes.getData().getAccId(), false, hasOriginal);
            String localPathHq = getLocalPath(accompanimentInfoRes.getData().getAccId(), true, hasOriginal);
            accompanimentInfoRes.getData().setLocalPath(localPathLq);
            accompanimentInfoRes.getData().setHqLocalPath(localPathHq);
            localStore.saveAccompanimentInfo(accompanimentInfoRes.getData());
        }
    }
    
    /**
     * Same condition and path stamping as cacheAccompanimentPaths, applied to the fallback stream
     * in fetchAccompaniment.
     */
    private void cacheAccompanimentPathsForStream(Response<AccompanimentInfo> accompanimentInfoRes) {
        if (accompanimentInfoRes.isSuccess() && accompanimentInfoRes.getData() != null && 
            accompanimentInfoRes.getData().getUrl() != null && 
            !TextUtils.isEmpty(accompanimentInfoRes.getData().getUrl())) {
            boolean hasOriginal = accompanimentInfoRes.getData().hasOriginal();
            String localPathLq = getLocalPath(accompanimentInfoRes.getData().getAccId(), false, hasOriginal);
            String localPathHq = getLocalPath(accompanimentInfoRes.getData().getAccId(), true, hasOriginal);
            accompanimentInfoRes.getData().setLocalPath(localPathLq);
            accompanimentInfoRes.getData().setHqLocalPath(localPathHq);
            localStore.saveAccompanimentInfo(accompanimentInfoRes.getData());
        }
    }
    
    /**
     * Saves the data as it arrived, without computing local paths, under the same success and
     * non-empty URL condition.
     */
    private void saveAccompanimentInfo(Response<AccompanimentInfo> response) {
        if (response.isSuccess() && response.getData() != null && 
            response.getData().getUrl() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
            localStore.saveAccompanimentInfo(response.getData());
        }
    }
    
    /**
     * The lyric, pitch and singer-photo savers all require only a successful response with
     * non-null data; failed or empty responses still reach the subscriber but are not cached.
     */
    private void saveLyricFromCache(Response<LyricInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.saveLyricInfo(response.getData());
        }
    }
    
    private void saveLyricFromNetwork(Response<LyricInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.saveLyricInfo(response.getData());
        }
    }
    
    private void savePitchFromCache(Response<PitchInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.savePitchInfo(response.getData());
        }
    }
    
    private void savePitchFromNetwork(Response<PitchInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.savePitchInfo(response.getData());
        }
    }

    private void saveSingerPhotoFromCache(Response<SingerPhotoInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.saveSingerPhotoInfo(response.getData());
        }
    }
    
    private void saveSingerPhotoFromNetwork(Response<SingerPhotoInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.saveSingerPhotoInfo(response.getData());
        }
    }
    
    private void saveSingerPhoto(Response<SingerPhotoInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            localStore.saveSingerPhotoInfo(response.getData());
        }
    }
    
    private void cacheAccompanimentPathsOnly(Response<AccompanimentInfo> accompanimentInfoRes) {
        if (accompanimentInfoRes.isSuccess() && accompanimentInfoRes.getData() != null &&
            accompanimentInfoRes.getData().getUrl() != null &&
            !TextUtils.isEmpty(accompanimentInfoRes.getData().getUrl())) {
            boolean hasOriginal = accompanimentInfoRes.getData().hasOriginal();
            String localPathLq = getLocalPath(accompanimentInfoRes.getData().getAccId(), false, hasOriginal);
            String localPathHq = getLocalPath(accompanimentInfoRes.getData().getAccId(), true, hasOriginal);
            accompanimentInfoRes.getData().setLocalPath(localPathLq);
            accompanimentInfoRes.getData().setHqLocalPath(localPathHq);
            localStore.saveAccompanimentInfo(accompanimentInfoRes.getData());
        }
    }

    /**
     * The parameter order differs from LocalCache.getLocalPath, which takes hasOriginal before
     * isHq, so the two flags are passed in swapped positions; keep this in mind when calling
     * either method.
     */
    public String getLocalPath(String accId, boolean isHq, boolean hasOriginal) {
        return localStore.getLocalPath(accId, hasOriginal, isHq);
    }

    /**
     * Goes straight to the trial-URL remote call, with nothing read from or written to the cache.
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentOnline(String accId) {
        return remoteRepo.getAccompanimentWithUrlCheck(accId);
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * Network only; a usable result has its local paths stamped and is cached before it reaches
     * the subscriber.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompaniment(String accId) {
        return remoteRepo.getAccompanimentWithFallback(accId)
                .doOnNext(accompanimentInfoRes -> cacheAccompanimentPathsForStream(accompanimentInfoRes));
    }

    /**
     * Emits the cached record if LocalCache has one; only when the local Observable completes
     * without items is the remote request subscribed, and its result is then saved without local
     * paths. Subscription and delivery of local items run on the io scheduler.
     */
    public Observable<Response<AccompanimentInfo>> fetchAccompanimentWithCache(String accId) {
        return localStore.loadAccompanimentInfo(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remoteRepo.getAccompaniment(accId).doOnNext(response -> saveAccompanimentInfo(response)));
    }

    /**
     * In offlineMode the cached copy is never read: the lyric is fetched remotely and then saved.
     * Otherwise the local record wins, and the network is used only when the local load completes
     * empty.
     */
    public Observable<Response<LyricInfo>> fetchLyricWithCache(String accId) {
        if (offlineMode) {
            return remoteRepo.fetchLyric(accId)
                    .doOnNext(lyricInfoResponse -> saveLyricFromCache(lyricInfoResponse));
        }

        return localStore.loadLyricInfo(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remoteRepo.fetchLyric(accId)
                        .doOnNext(lyricInfo -> saveLyricFromNetwork(lyricInfo)));
    }

    /**
     * Calls SongApi directly, so the segment bypasses the remote repository and is never cached.
     */
    public Observable<Response<LyricSegment>> getLyricSegment(String accId) {
        return SongApi.getLyricSegment(accId);
    }

    public Observable<Response<MvInfo>> getMvInfo(String accId) {
        return remoteRepo.getMvInfo(accId);
    }

    public Observable<Response<MvInfo>> getMvInfoByAcc(String mvId) {
        return remoteRepo.getMvInfoByAcc(mvId);
    }

    /**
     * Same branching as fetchLyricWithCache, applied to pitch data.
     */
    public Observable<Response<PitchInfo>> fetchPitchWithCache(String accId) {
        if (offlineMode) {
            return remoteRepo.getPitchInfo(accId)
                    .doOnNext(responsePitchInfo -> savePitchFromCache(responsePitchInfo));
        }

        return localStore.findPitchInfo(accId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remoteRepo.getPitchInfo(accId)
                        .doOnNext(pitchInfo -> savePitchFromNetwork(pitchInfo)));
    }

    /**
     * Keyed by singerId rather than accId, with the same offlineMode and cache-first branching as
     * the lyric and pitch lookups.
     */
    public Observable<Response<SingerPhotoInfo>> fetchSingerPhoto(String singerId) {
        if (offlineMode) {
            return remoteRepo.getSingerPhotoInfo(singerId)
                    .doOnNext(photoInfo -> saveSingerPhotoFromCache(photoInfo));
        }

        return localStore.findSingerPhotoInfo(singerId)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .switchIfEmpty(remoteRepo.getSingerPhotoInfo(singerId)
                        .doOnNext(photoInfo -> saveSingerPhotoFromNetwork(photoInfo)));
    }

    /**
     * No local read: this always asks the network, which first resolves the accompaniment's
     * singer, and then stores the photo it returns.
     */
    public Observable<Response<SingerPhotoInfo>> fetchSingerPhotoByAcc(String accId) {
        return remoteRepo.getSingerPhotoByAcc(accId)
                .doOnNext(photoInfo -> saveSingerPhoto(photoInfo));
    }

    /**
     * The isMv and isHighQuality flags reach LocalCache in reverse order, isHighQuality first,
     * followed by a fixed -1L argument.
     */
    public String getLocalFile(String accId, boolean isMv, boolean isHighQuality) {
        return localStore.getLocalPathIfFresh(accId, isHighQuality, isMv, -1L);
    }

    public List<AccompanimentInfo> getLocalAccompaniments(boolean checkFiles) {
        return localStore.listLocalAccompaniments(checkFiles);
    }

    /**
     * Adds (command 1) or removes (command 2) a favourite accompaniment and reports every outcome
     * as a Response rather than a stream error. Local codes: -12 for a null accId, -10 when no
     * user with an id is logged in, -11 when the accompaniment has no song id, -13 when the server
     * returns song extra id "0", and -1 for other failures or an unknown command. Validation
     * failures are emitted at once through Observable.just.
     */
    public Observable<Response<Object>> updateFavoriteAcc(int command, String accId) {
        if (accId == null) {
            KGLog.e(TAG, "accId null ");
            Response<Object> nullEx = new Response<>();
            nullEx.setCode(-12);
            nullEx.setMsg("accId null");
            return Observable.just(nullEx);
        }
        if (UserManager.getInstance().getLoginUser() == null || TextUtils.isEmpty(UserManager.getInstance().getLoginUser().getUserId())) {
            KGLog.e(TAG, "not login ");
            Response<Object> nullEx = new Response<>();
            nullEx.setCode(-10);
            nullEx.setMsg("not login");
            return Observable.just(nullEx);
        }

        if (KGLog.DEBUG) {
            KGLog.i(TAG, "addOrRemoveFavAcc cmd:" + command + " , accId:" + accId);
        }

        // Collecting needs the song id and the user's favourite playlist id before the song can be
        // added, so three requests run in sequence through nested flatMaps; any step that fails
        // ends the chain with an error Response.
        if (command == 1) {
            // 先获取accInfo 获得歌曲id
            return AccompanimentApi.getAccompanyInfo(accId)
                    .flatMap(stringResponse -> {
                        if (!stringResponse.isSuccess() || stringResponse.getData() == null) {
                            KGLog.e(TAG, "getAccInfo Error >>" + stringResponse.toString());
                            Response<Object> nullEx = new Response<>();
                            nullEx.setCode(-1);
                            nullEx.setMsg("get AccInfo fail");
                            return Observable.just(nullEx);
                        }

                        String songId = stringResponse.getData().getSongId();
                        if (songId == null) {
                            KGLog.e(TAG, "此伴奏获取不到歌曲id ");
                            Response<Object> nullEx = new Response<>();
                            nullEx.setCode(-11);
                            nullEx.setMsg("current acc not support collect");
                            return Observable.just(nullEx);
                        }
                        // An empty or "0" song id counts as invalid with code -1, while null got
                        // its own code -11 above.
                        if (songId.equals("") || songId.equals("0")) {
                            if (KGLog.DEBUG) {
                                KGLog.e(TAG, "addOrRemoveFavAcc songId is invalid, songId:" + songId + " , accId:" + accId);
                            }
                            Response<Object> nullEx = new Response<>();
                            nullEx.setCode(-1);
                            nullEx.setMsg("songId is invalid");
                            return Observable.just(nullEx);
                        }

                        // Only the playlist id is taken from this response; the list entries
                        // themselves are not used.
                        return AccompanimentApi.getFavoriteAccList(1, 1).flatMap(favoriteAccListResponse -> {
                            if (favoriteAccListResponse == null || favoriteAccListResponse.getData() == null) {
                                KGLog.e(TAG, "collect get favoriteAccList error ");
                                Response<Object> nullEx = new Response<>();
                                nullEx.setCode(-1);
                                nullEx.setMsg("favoriteAccList get error");
                                return Observable.just(nullEx);
                            } else {
                                String playlistId = favoriteAccListResponse.getData().getPlaylistId();
                                if (playlistId == null) {
                                    KGLog.e(TAG, "collect get playlistId error ");
                                    Response<Object> nullEx = new Response<>();
                                    nullEx.setCode(-1);
                                    nullEx.setMsg("playlistId get error");
                                    return Observable.just(nullEx);
                                }

                                // The song id is passed in both the song id and extra id positions
                                // when adding.
                                return MusicApi.operateFavoriteSong(command, playlistId, songId, songId).flatMap(favoriteSongResponseResponse -> {
                                    Response<Object> result = new Response<>();
                                    if (favoriteSongResponseResponse.isSuccess() && favoriteSongResponseResponse.getData() != null) {
                                        // A successful call whose song extra id is "0" still
                                        // counts as a failure with code -13, and nothing is stored
                                        // locally.
                                        if ("0".equals(favoriteSongResponseResponse.getData().getSongExtraId())) {
                                            KGLog.d(TAG, "acc collect fail,not publish ");
                                            result.setCode(-13);
                                            result.setMsg("acc collect fail,not publish");
                                            return Observable.just(result);
                                        }

                                        KGLog.d(TAG, "acc collect success ");
                                        FavoriteAcc favoriteAcc = new FavoriteAcc();
                                        favoriteAcc.setAccId(accId);
                                        favoriteAcc.setSongExtraId(favoriteSongResponseResponse.getData().getSongExtraId());
                                        favoriteAcc.setSongId(songId);

                                        // Saving this record is what makes a later command 2
                                        // possible, because removal reads the playlist id, song id
                                        // and song extra id back from it.
                                        FavAccInfo favAccInfo = new FavAccInfo();
                                        favAccInfo.setUserId(UserManager.getInstance().getLoginUser().getUserId());
                                        favAccInfo.add(favoriteAcc, playlistId);

                                        AccAppDatabase.getDatabase().getFavAccDao().replace(favAccInfo);

                                        // The server's code is passed through on both success and
                                        // failure, so callers see the remote code rather than a
                                        // local one.
                                        result.setCode(favoriteSongResponseResponse.getCode());
                                        result.setMsg("acc collect success");
                                    } else {
                                        KGLog.e(TAG, "acc collect fail ");
                                        result.setCode(favoriteSongResponseResponse.getCode());
                                        result.setMsg("acc collect fail");
                                    }
                                    return Observable.just(result);
                                });
                            }
                        });
                    });
        } else if (command == 2) {
            // This database read runs synchronously when updateFavoriteAcc is called, not when the
            // returned Observable is subscribed. Only accompaniments recorded by command 1 are
            // found; any other accId reports -1.
            FavAccInfo unCollectAccInfo = AccAppDatabase.getDatabase().getFavAccDao().getByUserIdAndAccId(UserManager.getInstance().getLoginUser().getUserId(), accId);
            if (unCollectAccInfo == null) {
                KGLog.w(TAG, "acc hasn't been collected yet ");
                Response<Object> result = new Response<>();
                result.setCode(-1);
                result.setMsg("acc hasn't been collected yet");
                return Observable.just(result);
            }

            KGLog.d(TAG, "unCollectAccInfo not null ");
            return MusicApi.operateFavoriteSong(command, unCollectAccInfo.getPlaylistId(),
                            unCollectAccInfo.getSongId(), unCollectAccInfo.getSongExtraId())
                    .flatMap(favoriteSongResponseResponse -> {

                        Response<Object> result = new Response<>();
                        if (favoriteSongResponseResponse.isSuccess() && favoriteSongResponseResponse.getData() != null) {
                            KGLog.d(TAG, "acc uncollect success ");
                            //删除该记录
                            AccAppDatabase.getDatabase().getFavAccDao().delete(unCollectAccInfo);
                            // The local record is deleted only after the server confirms removal,
                            // so a failed request leaves it in place and a retry can still find
                            // it.
                            result.setCode(0);
                            result.setMsg("acc uncollect success");
                        } else {
                            KGLog.e(TAG, "acc uncollect failed ");
                            result.setCode(-1);
                            result.setMsg("acc uncollect failed");
                        }
                        return Observable.just(result);
                    });
        } else {
            KGLog.e(TAG, "command error :" + command);
            Response<Object> result = new Response<>();
            result.setCode(-1);
            result.setMsg("command error");
            return Observable.just(result);
        }
    }


    /**
     * Standard quality; delegates to getAccompanimentInfo with isHq false.
     */
    public Observable<Response<AccompanimentInfo>> getAccompaniment(String accId) {
        return getAccompanimentInfo(accId, false);
    }

    /**
     * The caller's song ids go to the free-URL request and into the merged result, which is then
     * cached with local paths.
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentWithIds(String accId, String songId, String songExtraId) {
        return remoteRepo.getAccompanimentWithIds(accId, songId, songExtraId)
                .doOnNext(accompanimentInfoRes -> cacheAccompanimentPaths(accompanimentInfoRes));
    }
    
    /**
     * isHq only selects which URL request the remote side makes; local paths for both qualities
     * are stamped on the result regardless.
     */
    public Observable<Response<AccompanimentInfo>> getAccompanimentInfo(String accId, boolean isHq) {
        return remoteRepo.getAccompanimentInfo(accId, isHq)
                .doOnNext(accompanimentInfoRes -> cacheAccompanimentPathsOnly(accompanimentInfoRes));
    }

    public void clearCache() {
        localStore.clearAll();
    }

    public void setMaxCacheSize(long size) {
        localStore.setExpireMillis(size);
    }

    /**
     * The argument order here matches LocalCache.updateLocalPath, with isMv before isHighQuality,
     * unlike getLocalFile.
     */
    public void updateLocalRecord(String accId, boolean isMv, boolean isHighQuality, String filePath) {
        localStore.updateLocalPath(accId, isMv, isHighQuality, filePath);
    }
    
    public long getCacheSize() {
        return localStore.getCacheSize();
    }
}
