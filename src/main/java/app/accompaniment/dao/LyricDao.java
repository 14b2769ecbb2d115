package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.LyricInfo;

import java.util.List;

import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;

@qs.s3.q
public interface LyricDao {
    /**
     * onConflict = 1 matches the INSERT OR REPLACE that LyricDaoImpl runs, so clashing rows are
     * overwritten.
     */
    @e0(onConflict = 1)
    void insert(LyricInfo lyricInfo);

    @t
    void delete(LyricInfo lyricInfo);

    @l0("DELETE FROM LyricInfo")
    void deleteAll();

    @l0("SELECT * FROM lyricInfo")
    List<LyricInfo> getAll();

    @l0("SELECT * FROM lyricInfo WHERE accId = :accId")
    qs.uf.q<LyricInfo> findByAccId(String accId);

}
