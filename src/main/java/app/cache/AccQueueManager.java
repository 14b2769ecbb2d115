/*
 * Keeps two database tables of accompaniments through AccAppDatabase DAOs: an order queue of
 * AccToSing rows whose orderTime decides position, and a sung history of AccSung rows capped at
 * MAX_SIZE. Song details live in a separate AccompanimentInfo table keyed by accId. addToOrderList
 * writes both the queue row and those details, and the read methods join them back into
 * Accompaniment objects. Pinning writes negative orderTime values taken from the current clock, so
 * a later pin gets a more negative value and, by the doc comments' rule, higher priority than
 * earlier pins and than every positive, ordinary entry. Every call goes straight to the database,
 * with no in-memory copy of either list.
 */
package app.cache;

import android.annotation.SuppressLint;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccSung;
import com.zaltatro.ultimatetv.data.entity.AccToSing;
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * 伴奏队列管理类，即操作已点伴奏和已唱伴奏
 */
public class AccQueueManager {

    public static final String TAG = "AccQueueManager";

    /**
     * 队列最大容量
     */
    public static final int MAX_SIZE = 100;

    /**
     * Published only through getInstance; volatile lets the double-checked lock there see a fully
     * constructed object from another thread.
     */
    public static volatile AccQueueManager instance;

    /**
     * Lazily builds the single shared manager; the second null check inside the lock stops two
     * threads that both passed the first check from creating two instances.
     */
    public static AccQueueManager getInstance() {
        if (instance == null) {
            synchronized (AccQueueManager.class) {
                if (instance == null) {
                    instance = new AccQueueManager();
                }
            }
        }
        return instance;
    }


    /**
     * 清除已唱记录
     */
    public void clearSungList() {
        // Empties the sung history table only; the order queue is left as it is.
        AccAppDatabase.getDatabase().getAccSungDao().deleteAll();

    }

    /**
     * 按记录ID删除点歌
     * @param id 点歌记录ID
     */
    public void removeSungById(int id) {
        // Deletes from the AccToSing table, the same table the order queue methods use.
        AccAppDatabase.getDatabase().getAccToSingDao().deleteById(id);
    }

    /**
     * 添加已唱
     *
     * @param acc 已唱的伴奏
     */
    public void addToSungList(Accompaniment acc) {
        // The sung list is stored through the AccSung DAO. At 100 records one oldest entry is
        // removed before inserting, so the count stays at 100.
        int size = getSungCount();
        // Uses >= rather than == so that a table already above the cap drops one row per insert
        // and so never grows further.
        if (size >= MAX_SIZE) {
            AccompanimentInfo accInfo = AccAppDatabase.getDatabase().getAccSungDao().getEarliest();
            AccAppDatabase.getDatabase().getAccSungDao().deleteById(accInfo.getAccId());
        }
        AccSung sung = new AccSung(acc);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "加入已唱队列:" + acc.getSongName());
        }
        // The sung time is stamped here at insert rather than taken from acc.
        sung.setSungTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getAccSungDao().insert(sung);
    }


    /**
     * 矫正orderTime<br/>
     * orderTime是负数时，说明此歌曲被置顶，负数越大，优先级越高.<br>
     * orderTime是正数时，正数越小，优先级越高
     *
     * @param topAcc 置顶的伴奏
     * @param index  再次置顶时，要取得的是第几个歌曲
     */
    public void moveToSecond(Accompaniment topAcc, int index) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "secondAccToSing index: " + index + ", topAccToSing: " + topAcc);
        }
        // Fetches the first index + 1 queue rows so the row at zero-based position index can be
        // picked; if the queue is shorter, nothing changes at all, topAcc included.
        List<AccToSing> accToSings = AccAppDatabase.getDatabase().getAccToSingDao().getOldestBatch(index + 1);
        if (index < accToSings.size()) {
            AccToSing top = accToSings.get(index);
            if (top != null) {
                AccAppDatabase.getDatabase().getAccToSingDao().deleteById(top.getId());
                // Pins the chosen row one millisecond behind the current clock. topAcc below gets
                // minus a clock read taken later, which is no larger as long as the clock has not
                // gone back, so topAcc ranks ahead of it. With a clock of 1000 for both reads, the
                // chosen row gets -999 and topAcc gets -1000, putting topAcc first and this row
                // second.
                top.setOrderTime(-System.currentTimeMillis() + 1);
                AccAppDatabase.getDatabase().getAccToSingDao().insert(top);

                // When topAcc has no queue row yet, a new row holding only its accId is created,
                // so this method can add topAcc to the queue without addToOrderList's capacity
                // check or detail save.
                AccToSing topAccToSing = AccAppDatabase.getDatabase().getAccToSingDao().getByAccId(topAcc.getAccId());
                if (topAccToSing == null) {
                    topAccToSing = new AccToSing();
                    topAccToSing.setAccId(topAcc.getAccId());
                }
                topAccToSing.setOrderTime(-System.currentTimeMillis());
                AccAppDatabase.getDatabase().getAccToSingDao().insert(topAccToSing);
            }
        }
    }

    /**
     * 删除已唱
     *
     * @param accId 伴奏ID
     */
    public void removeSungByAccId(String accId) {
        AccAppDatabase.getDatabase().getAccSungDao().deleteById(accId);
    }


    /**
     * 加入点歌队列
     *
     * @param acc 已点的伴奏
     */
    public boolean addToOrderList(Accompaniment acc, boolean withPitch) {
        // A full queue rejects the song and returns false without touching either table; true
        // means the queue row and the details were both written.
        int size = getOrderCount();
        if (size >= MAX_SIZE) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("加入点歌队列: 容量已满[%d]", size));
            }
            return false;
        }

        AccToSing accToSing = new AccToSing();
        accToSing.setAccId(acc.getAccId());
        accToSing.setOrderTime(System.currentTimeMillis());
        // Without pitch, the song's earlier queue rows are removed first, so it ends up queued
        // once with the newest positive orderTime. With pitch, earlier rows stay and the song can
        // be queued several times.
        if (!withPitch) {
            AccAppDatabase.getDatabase().getAccToSingDao().deleteByAccId(accToSing.getAccId());
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "加入点歌队列:" + acc);
        }
        AccAppDatabase.getDatabase().getAccToSingDao().insert(accToSing);

        // Details are stored once per accId. An existing record is updated field by field instead
        // of being rebuilt, and updateTime is stamped either way before it is written back.
        AccompanimentInfo info = AccAppDatabase.getDatabase().getAccompanimentDao().getByAccId(acc.getAccId());
        if (info == null) {
            info = new AccompanimentInfo(acc);
        } else {
            info.setAccId(acc.getAccId());
            info.setAlbumURL(acc.getAlbumImg());
            info.setAlbumURLLarge(acc.getAlbumImgLarge());
            info.setBitRate(acc.getBitRate());
            info.setDuration(acc.getDuration());
            info.setFormSource(acc.getFormSource());
            info.setFreeToken(acc.getFreeToken());
            info.setFreeTokenExpire(acc.getFreeTokenExpire());
            info.setFromSourceId(acc.getFromSourceId());
            info.setHasMv(acc.isHasMv());
            info.setHasOriginal(acc.hasOrigin());
            info.setHasPitch(acc.hasPitch());
            info.setHQ(acc.isHQ());
            info.setPlayableCode(acc.getPlayableCode());
            info.setSingerId(acc.getSingerId());
            info.setSingerName(acc.getSingerName());
            info.setSongName(acc.getSongName());
        }
        info.setUpdateTime(System.currentTimeMillis());
        AccAppDatabase.getDatabase().getAccompanimentDao().insert(info);
        return true;
    }


    /**
     * 矫正orderTime<br/>
     * orderTime是负数时，说明此歌曲被置顶，负数越大，优先级越高.<br>
     * orderTime是正数时，正数越小，优先级越高
     *
     * @param acc 置顶的伴奏
     */
    public int promoteToTop(Accompaniment acc) {
        // Removes the song's oldest queue row, and the returned count decides the result. When a
        // row was removed, a new row with only the accId and a -now orderTime is inserted and 0 is
        // returned. When the song was not queued, nothing is inserted and 1 is returned.
        int deleteId = AccAppDatabase.getDatabase().getAccToSingDao().deleteOldestByAccId(acc.getAccId());
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "topAccToSing deleteId: " + deleteId + ", deleteId: " + acc);
        }
        if (deleteId > 0) {
            AccToSing accToSing = new AccToSing();
            accToSing.setAccId(acc.getAccId());
            accToSing.setOrderTime(-System.currentTimeMillis());
            AccAppDatabase.getDatabase().getAccToSingDao().insert(accToSing);
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * 清空点歌
     */
    public void clearOrderList() {
        // Removes every queue row; the AccompanimentInfo details written by addToOrderList are
        // kept.
        AccAppDatabase.getDatabase().getAccToSingDao().deleteAll();
    }


    /**
     * 矫正orderTime<br/>
     * orderTime是负数时，说明此歌曲被置顶，负数越大，优先级越高.<br>
     * orderTime是正数时，正数越小，优先级越高
     *
     * @param index 要置顶的歌曲索引
     */
    public void moveToTopByIndex(int index) {
        // Same lookup as moveToSecond: index is zero-based in queue order, and an index at or past
        // the end leaves the queue unchanged. The row is deleted and re-inserted with -now, which
        // by the doc comment's rule outranks every earlier pin and every ordinary entry.
        List<AccToSing> accToSings = AccAppDatabase.getDatabase().getAccToSingDao().getOldestBatch(index + 1);
        if (index < accToSings.size()) {
            AccToSing accToSing = accToSings.get(index);
            if (accToSing != null) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "topAccToSing, index: " + index + ", accToSing: " + accToSing);
                }
                AccAppDatabase.getDatabase().getAccToSingDao().deleteById(accToSing.getId());
                accToSing.setOrderTime(-System.currentTimeMillis());
                AccAppDatabase.getDatabase().getAccToSingDao().insert(accToSing);
            }
        }
    }

    /**
     * 删除点歌
     */
    public void removeFromOrderList(String accId) {
        // Removes every queue row for this accId, so all copies queued with pitch go at once.
        AccAppDatabase.getDatabase().getAccToSingDao().deleteByAccId(accId);
    }

    /**
     * 获取点歌队列
     *
     * @return 点歌队列
     */
    public List<Accompaniment> getOrderedList() {
        // Walks the queue table in order and looks up each song's details by accId.
        List<AccompanimentInfo> data = new ArrayList<>();
        for (AccToSing accToSing : AccAppDatabase.getDatabase().getAccToSingDao().getAllAsc()) {
            AccompanimentInfo info = AccAppDatabase.getDatabase().getAccompanimentDao().getByAccId(accToSing.getAccId());
            // Queue rows whose details are missing are dropped, so the result can be shorter than
            // getOrderCount.
            if (info != null) {
                data.add(info);
            }
        }
        List<Accompaniment> result = new ArrayList<>();
        for (AccompanimentInfo bean : data) {
            result.add(bean.toAccompaniment());
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "获取已点队列:" + bean);
            }
        }
        return result;
    }

    /**
     * Emits a new Accompaniment list each time the details DAO's observeAllOrdered query emits;
     * both the order and the set of songs come from that query.
     */
    public Observable<List<Accompaniment>> observeOrderedList() {
        return AccAppDatabase.getDatabase().getAccompanimentDao().observeAllOrdered().toObservable().map(new Function<List<AccompanimentInfo>, List<Accompaniment>>() {
            @Override
            public List<Accompaniment> apply(List<AccompanimentInfo> data) {
                List<Accompaniment> result = new ArrayList<>();
                for (AccompanimentInfo bean : data) {
                    result.add(bean.toAccompaniment());
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "获取已点队列:" + bean);
                    }
                }
                return result;
            }

        });
    }


    /**
     * 监听已唱队列
     *
     * @return 已唱伴奏列表
     */
    public Observable<List<Accompaniment>> observeSungList() {
        // Converts each emitted AccSung list into Accompaniment objects, one per row, in the order
        // the DAO emits.
        return AccAppDatabase.getDatabase().getAccSungDao().observeAll().toObservable().map(new Function<List<AccSung>, List<Accompaniment>>() {
            @Override
            public List<Accompaniment> apply(List<AccSung> data) {
                List<Accompaniment> result = new ArrayList<>();
                for(AccSung sung:data){
                    result.add(sung.toAccompaniment());
                }
                return result;
            }

        });
    }

    /**
     * Feeds the cap check in addToSungList.
     */
    public int getSungCount() {
        return AccAppDatabase.getDatabase().getAccSungDao().count();
    }

    /**
     * Raw queue rows without the detail lookup, for callers that need row ids or orderTime.
     */
    public Observable<List<AccToSing>> observeOrderedEntries() {
        return AccAppDatabase.getDatabase().getAccToSingDao().observeAllAsc().toObservable();
    }

    public List<AccToSing> getOrderedEntries() {
        return AccAppDatabase.getDatabase().getAccToSingDao().getAllAsc();
    }

    /**
     * Feeds the capacity check in addToOrderList.
     */
    public int getOrderCount() {
      return AccAppDatabase.getDatabase().getAccToSingDao().count();
    }


    /**
     * 获取点歌队列中的第一首伴奏
     *
     * @return 第一首伴奏，队列为空时返回null
     */
    public Accompaniment getFirstAccompaniment() {
        // Reads the first song from the details DAO directly rather than through getOrderedList,
        // and returns null when that query finds nothing.
        AccompanimentInfo info = AccAppDatabase.getDatabase().getAccompanimentDao().getEarliestAccompaniment();
        if (info == null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "getFirstAccToSing is null");
            }
            return null;
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, String.format("top acc in list of accToSing is: [%s]", info.getSongName()));
            }
        }
        return info.toAccompaniment();
    }


    /**
     * 判断点歌队列是否为空
     */
    public boolean isOrderEmpty() {
        // Asks for any single queue row instead of counting, and treats the absence of a row as
        // empty.
        return AccAppDatabase.getDatabase().getAccToSingDao().getAny() == null;
    }

    @SuppressLint("CheckResult")
    public Observable<List<Accompaniment>> shuffleOrderList() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "rankAccToSingList");
        }
        // Runs on each emission of the queue table. The emitted list is shuffled in place, the
        // table is emptied, and the rows are written back with new positive orderTimes in the
        // shuffled order. Any pin is lost, because negative orderTimes are overwritten.
        return AccAppDatabase.getDatabase().getAccToSingDao().observeAllAsc().toObservable().map(new Function<List<AccToSing>,List<Accompaniment>>() {
            @Override
            public List<Accompaniment> apply(List<AccToSing> accToSings) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "rankAccToSingList, shuffle before: " + accToSings);
                }
                // 将数据进行随机排序
                Collections.shuffle(accToSings);
                AccAppDatabase.getDatabase().getAccToSingDao().deleteAll();

                int i = 0;
                for (AccToSing accToSing : accToSings) {
                    // Each row gets the current clock plus its 1-based position, so the values
                    // rise along the shuffled list; with a clock of 5000 throughout, three rows
                    // get 5001, 5002 and 5003.
                    accToSing.setOrderTime(System.currentTimeMillis() + (++i));
                }
                // The same row objects go back with their existing ids; only orderTime was
                // changed.
                AccAppDatabase.getDatabase().getAccToSingDao().insertAll(accToSings.toArray(new AccToSing[0]));

                List<Accompaniment> accompaniments = new ArrayList<>();
                for (AccToSing accToSing : accToSings) {
                    // The returned list follows the shuffled order and, like getOrderedList, skips
                    // rows that have no stored details.
                    AccompanimentInfo info = AccAppDatabase.getDatabase().getAccompanimentDao().getByAccId(accToSing.getAccId());
                    if (info != null) {
                        accompaniments.add(info.toAccompaniment());
                    }
                }
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "rankAccToSingList, shuffle after: " + accToSings);
                }
                return accompaniments;
            }

        });
    }
}
