package qs.musiclog;

import static org.junit.Assert.assertEquals;

import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.zaltatro.ultimatetv.entity.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The play log ("tcl" database) as the player stores it through MusicLogSubInfoDaoProvider: the
 * songs of one resource come back in their sort order, and a song stored twice keeps its first row.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicLogDaoTest {

    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        io.shutdownNow();
    }

    /** Room refuses the main thread, as the player's own calls run off it. */
    private <T> T off(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    private static MusicLogSubInfoModel row(BaseMusicLogModel log, String songId, int sort) {
        Song song = new Song();
        song.songId = songId;
        song.songName = "song " + songId;
        return new MusicLogSubInfoModel(log, song, sort);
    }

    private static List<String> ids(List<MusicLogSubInfoModel> rows) {
        List<String> ids = new ArrayList<>();
        for (MusicLogSubInfoModel m : rows) {
            ids.add(m.songId);
        }
        return ids;
    }

    @Test
    public void songsOfAResourceComeBackInSortOrderAndOnlyTheirOwn() throws Exception {
        BaseMusicLogModel album = new BaseMusicLogModel(0, "12", "album", null, null);
        BaseMusicLogModel other = new BaseMusicLogModel(0, "99", "playlist", null, null);
        List<MusicLogSubInfoModel> rows = new ArrayList<>();
        rows.add(row(album, "a", 2));
        rows.add(row(album, "b", 0));
        rows.add(row(album, "c", 1));
        off(() -> {
            MusicLogSubInfoDaoProvider.getDao().insertAll(rows);
            MusicLogSubInfoDaoProvider.getDao().insert(row(other, "x", 0));
            return null;
        });

        List<MusicLogSubInfoModel> stored = off(() -> MusicLogSubInfoDaoProvider.getDao().getSubInfoList("12", "album"));
        assertEquals(List.of("b", "c", "a"), ids(stored));
        assertEquals("12_album_b", stored.get(0).logId);
        assertEquals(3, (int) off(() -> MusicLogSubInfoDaoProvider.getDao().count("12", "album")));
        assertEquals(2, (int) off(() -> MusicLogSubInfoDaoProvider.getDao().getMaxSort("12", "album")));

        off(() -> {
            MusicLogSubInfoDaoProvider.getDao().delete("12", "album", "c");
            return null;
        });
        assertEquals(List.of("b", "a"), ids(off(() -> MusicLogSubInfoDaoProvider.getDao().querySongs("12", "album"))));
        assertEquals(List.of("x"), ids(off(() -> MusicLogSubInfoDaoProvider.getDao().getSongs("99", "playlist"))));
    }

    @Test
    public void aSongStoredTwiceKeepsItsFirstRow() throws Exception {
        BaseMusicLogModel album = new BaseMusicLogModel(0, "7", "album", null, null);
        off(() -> {
            MusicLogSubInfoDaoProvider.getDao().insert(row(album, "s", 5));
            MusicLogSubInfoDaoProvider.getDao().insert(row(album, "s", 1));
            return null;
        });

        List<MusicLogSubInfoModel> stored = off(() -> MusicLogSubInfoDaoProvider.getDao().getSongs("7", "album"));
        assertEquals(1, stored.size());
        assertEquals(5, stored.get(0).sort);
        assertEquals(1, (int) off(() -> MusicLogSubInfoDaoProvider.getDao().countSong("7", "album", "s")));
    }

    @Test
    public void deletingSongsExceptSomeKeepsThoseOfTheResource() throws Exception {
        BaseMusicLogModel album = new BaseMusicLogModel(0, "3", "album", null, null);
        off(() -> {
            MusicLogSubInfoDaoProvider.getDao().insertAll(List.of(row(album, "a", 0), row(album, "b", 1), row(album, "c", 2)));
            MusicLogSubInfoDaoProvider.getDao().deleteSongsExcept("3", "album", List.of("a", "c"));
            return null;
        });
        assertEquals(List.of("a", "c"), ids(off(() -> MusicLogSubInfoDaoProvider.getDao().getSongs("3", "album"))));
    }
}
