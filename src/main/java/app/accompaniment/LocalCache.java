/*
 * Caches song-related records (pitch, lyric, MV, singer photo and accompaniment) in the app
 * database, and reads them back only while they are younger than a configurable age. Each save
 * method stamps the record with the current time before writing it. Each lookup compares that
 * stamp against expireMillis, so a stale record reads the same as a missing one. Record lookups
 * return RxJava streams that complete with no item on a stale record, and path lookups return an
 * empty string on a miss. The age limit is shared per instance, loaded from the audio preferences
 * and written back to them.
 */
package app.accompaniment;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class LocalCache implements Cacheable {

    /**
     * Default of seven days (7*24*3600*1000 = 604,800,000 ms). The constructor overwrites it at
     * once with the stored preference value.
     */
    public long expireMillis = 7*24*3600*1000L;
    public LocalCache() {
        // Every new instance starts with whatever setExpireMillis last persisted.
        expireMillis = app.settings.AudioPrefs.getInstance().getCacheValidTime();
    }

    public Observable<Response<PitchInfo>> findPitchInfo(String accompanimentId) {
        // The DAO result is flattened into an Observable. A record whose age is equal to or above
        // expireMillis gives a stream that completes with no item; otherwise the stream emits one
        // success response. With the seven-day default, a record stamped at T and read at
        // T+604,800,000 ms has an age exactly equal to the limit, so it is already treated as
        // expired.
        return AccAppDatabase.getDatabase().getPitchDao().getByAccId(accompanimentId).flatMapObservable(pitchInfo -> {
            if(System.currentTimeMillis() - pitchInfo.getUpdateTime() >= expireMillis) {
                return Observable.empty();
            } else {
                return Observable.just(Response.success(pitchInfo));
            }
        });
    }

    public Observable<Response<MvInfo>> findMvInfo(String songId) {
        // Same freshness rule as findPitchInfo. The id goes to the DAO's accompaniment-id query.
        return AccAppDatabase.getDatabase().getMvDao().findByAccId(songId).flatMapObservable(mvInfo -> {
            if(System.currentTimeMillis() - mvInfo.getUpdateTime() >= expireMillis) {
                return Observable.empty();
            } else {
                return Observable.just(Response.success(mvInfo));
            }
        });
    }

    public Observable<Response<LyricInfo>> loadLyricInfo(String songId) {
        // Lyric version of the same age check.
        return AccAppDatabase.getDatabase().getLyricDao().findByAccId(songId).flatMapObservable(s -> {
            if (System.currentTimeMillis() - s.getUpdateTime() >= expireMillis) {
                return Observable.empty();
            } else {
                return Observable.just(Response.success(s));
            }
        });
    }

    public Observable<Response<MvInfo>> loadMvInfo(String mvId) {
        // Reads the same MV table as findMvInfo, with the same age rule, but queries by MV id.
        return AccAppDatabase.getDatabase().getMvDao().findByMvId(mvId).flatMapObservable(s -> {
            if (System.currentTimeMillis() - s.getUpdateTime() >= expireMillis) {
                return Observable.empty();
            } else {
                return Observable.just(Response.success(s));
            }
        });
    }

    public Observable<Response<SingerPhotoInfo>> findSingerPhotoInfo(String song_id) {
        // The given id is passed unchanged to the DAO's singer-id query.
        return AccAppDatabase.getDatabase().getSingerPhotoDao().getPhotoBySingerId(song_id).flatMapObservable(info -> {
            if(System.currentTimeMillis() - info.getUpdateTime() >= expireMillis) {
                return Observable.empty();
            } else {
                return Observable.just(Response.success(info));
            }
        });
    }

    public void clearAll() {
        // Empties all five cache tables. expireMillis and the stored preference are left as they
        // are.
        AccAppDatabase.getDatabase().getAccompanimentDao().deleteAll();
        AccAppDatabase.getDatabase().getLyricDao().deleteAll();
        AccAppDatabase.getDatabase().getMvDao().deleteAll();
        AccAppDatabase.getDatabase().getPitchDao().deleteAll();
        AccAppDatabase.getDatabase().getSingerPhotoDao().deleteAll();
    }

    public void setExpireMillis(long expire) {
        // Persisting the value means instances created later start with it. Instances that already
        // exist keep their own copy.
        expireMillis = expire;
        app.settings.AudioPrefs.getInstance().setCacheValidTime(expire);
    }

    public void savePitchInfo(PitchInfo pitchInfo) {
        // Every freshness check measures age from this timestamp, so it must be set before the
        // record is written.
        pitchInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getPitchDao().insert(pitchInfo);
    }

    public void saveMvInfo(MvInfo mvInfo) {
        mvInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getMvDao().insert(mvInfo);
    }

    public void saveLyricInfo(LyricInfo lyricInfo) {
        lyricInfo.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getLyricDao().insert(lyricInfo);
    }

    public void saveSingerPhotoInfo(SingerPhotoInfo singerPhotoInfo) {
        singerPhotoInfo.setUpdateTime(System.currentTimeMillis());
        // Unlike the other save methods, which call insert, this one uses the DAO's replace call.
        AccAppDatabase.getDatabase().getSingerPhotoDao().replace(singerPhotoInfo);
    }

    public String getLocalPath(String songId, boolean isAlone, boolean needHigh) {
        // Passes this instance's expireMillis as the validity window, so a negative setting makes
        // local paths never expire.
        return getLocalPathIfFresh(songId, isAlone, needHigh, expireMillis);
    }

    public String getLocalPathIfFresh(String songId, boolean isAlone, boolean needHigh, long validMillis) {
        // isAlone is the DAO's second lookup key. If no row exists, no local file is known, and
        // the method returns "".
        AccompanimentInfo info = AccAppDatabase.getDatabase().getAccompanimentDao().getByAccIdAndOriginal(songId, isAlone);
        if (info == null) return "";
        // A negative validity means the entry never expires
        if (validMillis >= 0 && System.currentTimeMillis() - info.getUpdateTime() >= validMillis) {
            return "";
        }
        // needHigh selects the HQ path column. Either column can itself be empty, and callers
        // cannot tell that from a miss.
        return needHigh ? info.getHqLocalPath() : info.getLocalPath();
    }

    public List<AccompanimentInfo> listLocalAccompaniments(boolean includeExpired) {
        ArrayList<AccompanimentInfo> result = new ArrayList<>();
        List<AccompanimentInfo> itOption = AccAppDatabase.getDatabase().getAccompanimentDao().getAll();
        // A null or empty table gives an empty list, never null.
        if (itOption == null || itOption.isEmpty()) return result;
        for (AccompanimentInfo info : itOption) {
            if (info == null) continue;
            // When includeExpired is false, stale rows are dropped using the same age rule as the
            // lookups. When it is true, age is ignored.
            if (!includeExpired && System.currentTimeMillis() - info.getUpdateTime() >= expireMillis) {
                continue;
            }
            // A row with neither a normal path nor an HQ path is never returned, whatever
            // includeExpired is.
            if (TextUtils.isEmpty(info.getHqLocalPath()) && TextUtils.isEmpty(info.getLocalPath())) {
                continue;
            }
            result.add(info);
        }
        return result;
    }

    /**
     * needHigh selects which of the two update queries receives the path (the HQ one when true, as
     * getLocalPathIfFresh reads it), and isAlone is passed through to it as hasOriginal. Unlike
     * getLocalPath, the quality flag comes first, as the download listener passes them.
     */
    public void updateLocalPath(String songId, boolean needHigh, boolean isAlone, String path) {
        if(needHigh) {
            AccAppDatabase.getDatabase().getAccompanimentDao().updateHqLocalPath(songId, path, isAlone);
        } else {
            AccAppDatabase.getDatabase().getAccompanimentDao().updateLocalPath(songId, path, isAlone);
        }
    }

    /**
     * A record younger than expireMillis is emitted as a success response; an older one takes the
     * Observable.empty() branch.
     */
    public Observable<Response<AccompanimentInfo>> loadAccompanimentInfo(String songId) {
        return AccAppDatabase.getDatabase().getAccompanimentDao().observeByAccId(songId).flatMapObservable(acc -> {
            if(System.currentTimeMillis() - acc.getUpdateTime() < expireMillis) {
                return Observable.just(Response.success(acc));
            } else {
                return Observable.empty();
            }
        });
    }

    public void saveAccompanimentInfo(AccompanimentInfo acc) {
        // loadAccompanimentInfo and the path lookups both measure age from this stamp.
        acc.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getAccompanimentDao().insert(acc);
    }

    public long getCacheSize() {
        // The size comes from the database object, using the context that ContextProvider holds.
        return AccAppDatabase.getDatabase().getDatabaseSize(ContextProvider.get().getContext());
    }
}
