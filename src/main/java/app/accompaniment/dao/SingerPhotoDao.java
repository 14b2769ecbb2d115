/*
 * Declares Room access to SingerPhotoInfo rows. getPhotoBySingerId emits through an RxJava Maybe
 * that completes empty when no singerId matches, while getAll reads synchronously.
 */
package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import io.reactivex.Maybe;

@Dao
public interface SingerPhotoDao {
    @Delete
    void delete(SingerPhotoInfo item);

    @Insert(onConflict = 1)
    void replace(SingerPhotoInfo item);

    @Query("DELETE FROM singerphotoinfo")
    void deleteAll();

    @Query("SELECT * FROM singerphotoinfo WHERE singerId = :singerId")
    Maybe<SingerPhotoInfo> getPhotoBySingerId(String singerId);

    @Query("SELECT * FROM singerphotoinfo")
    List<SingerPhotoInfo> getAll();
}
