package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.FavAccInfo;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.q;
import qs.s3.t;

@q
public interface FavAccDao {

    @l0("SELECT * FROM FavAccInfo")
    List<FavAccInfo> getAll();

    @l0("SELECT * FROM FavAccInfo WHERE userId = :userId")
    List<FavAccInfo> getAllByUserId(String userId);

    /**
     * Matches accId across all users; getByUserIdAndAccId narrows it to one user.
     */
    @l0("SELECT * FROM FavAccInfo WHERE accId = :accId")
    FavAccInfo getByAccId(String accId);

    @l0("SELECT * FROM FavAccInfo WHERE  userId = :userId and accId = :accId")
    FavAccInfo getByUserIdAndAccId(String userId,String accId);

    @c1(onConflict = 1)
    void insert(FavAccInfo favAccInfo);

    @t
    void delete(FavAccInfo favAccInfo);

    @l0("DELETE FROM FavAccInfo")
    void deleteAll();

    /**
     * LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
     */
    @l0("SELECT * FROM FavAccInfo LIMIT 1")
    FavAccInfo getFirst();

    @e0(onConflict = 1)
    void replace(FavAccInfo favAccInfo);

}
