package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;
import qs.uf.q;

/**
 * 唱过的伴奏.
 */
@qs.s3.q
public interface AccSungDao {
    /**
     * Oldest first. observeAllNewestFirst gives the reverse order.
     */
    @l0("SELECT * FROM accsung ORDER BY sungTime ASC")
    q<List<AccSung>> observeAll();

    @l0("SELECT * FROM accsung ORDER BY sungTime DESC")
    q<List<AccSung>> observeAllNewestFirst();


    @l0("SELECT * FROM accsung WHERE accId = :accId")
    q<AccSung> observeById(final String accId);

    @l0("DELETE FROM accsung")
    void deleteAll();

    @l0("DELETE FROM accsung WHERE accId = :accId")
    void deleteById(final String accId);

    /**
     * COUNT(accId) counts only rows whose accId is not NULL.
     */
    @l0("SELECT COUNT(accId) FROM accsung")
    int count();

    @l0("SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1")
    AccSung getLatest();

    @l0("SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1")
    AccSung getEarliest();

    /**
     * The path comes before the id in the parameter order, so swapped arguments compile but update
     * nothing or the wrong row.
     */
    @l0("UPDATE accsung SET localPath=:localPath WHERE accId = :accId")
    void updateLocalPath(final String localPath, final String accId);

    @e0(onConflict = 1)
    void insert(final AccSung accSung);

    @e0(onConflict = 1)
    void insert(final AccSung... accSungs);

    @t
    void delete(final AccSung accSung);
}
