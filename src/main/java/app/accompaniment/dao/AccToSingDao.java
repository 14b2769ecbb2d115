package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.AccToSing;

import java.util.List;

import qs.s3.l0;

@qs.s3.q
public interface AccToSingDao {

    @qs.s3.e0(onConflict = 1)
    void insertAll(AccToSing... accs);

    @qs.s3.e0(onConflict = 1)
    long insert(AccToSing acc);

    @qs.s3.t
    int update(AccToSing acc);

    @l0("SELECT * FROM acctosing WHERE accId = :accId")
    AccToSing getByAccId(String accId);

    @l0("SELECT * FROM acctosing ORDER BY orderTime DESC")
    qs.uf.q<List<AccToSing>> observeAllDesc();

    @l0("SELECT * FROM acctosing ORDER BY orderTime ASC")
    qs.uf.q<List<AccToSing>> observeAllAsc();

    @l0("SELECT * FROM acctosing WHERE accId = :accId")
    qs.uf.q<AccToSing> observeByAccId(String accId);

    @l0("SELECT COUNT(id) FROM acctosing")
    int count();

    @l0("SELECT COUNT(:accId) FROM acctosing")
    int countByAccId(String accId);

    /**
     * count caps the rows returned, newest orderTime first. In SQLite a negative LIMIT means no
     * cap.
     */
    @l0("SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT :count")
    List<AccToSing> getRecent(int count);

    /**
     * Rows with equal orderTime have no fixed order, so a tie has no set winner.
     */
    @l0("SELECT * FROM acctosing ORDER BY orderTime DESC LIMIT 1")
    AccToSing getLatest();

    @l0("SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT 1")
    AccToSing getOldest();

    @l0("SELECT * FROM acctosing ORDER BY orderTime ASC")
    List<AccToSing> getAllAsc();

    @l0("SELECT * FROM acctosing ORDER BY orderTime ASC LIMIT :count")
    List<AccToSing> getOldestBatch(int count);

    @l0("SELECT * FROM acctosing WHERE accId = :accId ORDER BY orderTime ASC LIMIT 1")
    AccToSing getOldestByAccId(String accId);

    @l0("SELECT * FROM acctosing LIMIT 1")
    AccToSing getAny();

    @l0("DELETE FROM acctosing WHERE id = :id")
    int deleteById(int id);

    /**
     * The subquery yields a single id, so each call removes at most one row: the one with the
     * smallest orderTime for that accId. It returns 0 when accId has no rows.
     */
    @l0("DELETE FROM acctosing WHERE id = (SELECT id FROM acctosing WHERE accId = :accId ORDER BY orderTime ASC LIMIT 1)")
    int deleteOldestByAccId(String accId);

    @l0("DELETE FROM acctosing WHERE accId = :accId")
    int deleteByAccId(String accId);

    @l0("DELETE FROM acctosing")
    void deleteAll();
}
