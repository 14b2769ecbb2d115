package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.MvInfo;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;

@qs.s3.q
public interface MvDao {
    @e0(onConflict = 1)
    void insert(MvInfo logInfo);

    @t
    void delete(MvInfo logInfo);

    @l0("SELECT * FROM mvinfo")
    List<MvInfo> getAll();

    @l0("SELECT * FROM mvinfo WHERE accId = :accId")
    qs.uf.q<MvInfo> findByAccId(String accId);

    @l0("SELECT * FROM mvinfo WHERE mvId = :mvId")
    qs.uf.q<MvInfo> findByMvId(String mvId);

    /**
     * mvInfo and mvinfo name the same table, since SQLite table names are case-insensitive.
     */
    @l0("DELETE FROM mvInfo")
    void deleteAll();


}
