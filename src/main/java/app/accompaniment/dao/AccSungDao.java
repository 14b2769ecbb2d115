/*
 * Declares Room access to the accsung table of sung accompaniments. Reads come back as Maybe lists
 * sorted by sungTime in either direction, and count and the oldest or newest row are read
 * directly. Writes replace on conflict or delete by row or by accId.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.AccSung;

import java.util.List;

import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;
import io.reactivex.Maybe;

/**
 * 唱过的伴奏.
 */
@androidx.room.Dao
public interface AccSungDao {
    @Query("SELECT * FROM accsung ORDER BY sungTime ASC")
    Maybe<List<AccSung>> observeAll();

    @Query("SELECT * FROM accsung ORDER BY sungTime DESC")
    Maybe<List<AccSung>> observeAllNewestFirst();


    /**
     * Emits the row whose accId matches; when no row matches, the Maybe completes without a value.
     */
    @Query("SELECT * FROM accsung WHERE accId = :accId")
    Maybe<AccSung> observeById(final String accId);

    @Query("DELETE FROM accsung")
    void deleteAll();

    @Query("DELETE FROM accsung WHERE accId = :accId")
    void deleteById(final String accId);

    @Query("SELECT COUNT(accId) FROM accsung")
    int count();

    @Query("SELECT * FROM AccSung ORDER BY sungTime DESC LIMIT 1")
    AccSung getLatest();

    @Query("SELECT * FROM AccSung ORDER BY sungTime ASC LIMIT 1")
    AccSung getEarliest();

    @Query("UPDATE accsung SET localPath=:localPath WHERE accId = :accId")
    void updateLocalPath(final String localPath, final String accId);

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an AccSung whose key already exists
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = 1)
    void insert(final AccSung accSung);

    @Insert(onConflict = 1)
    void insert(final AccSung... accSungs);

    @Delete
    void delete(final AccSung accSung);
}
