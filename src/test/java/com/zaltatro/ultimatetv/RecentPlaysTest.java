/*
 * Drives play history through UltimateTv's calls alone. insertOrUpdate records a play, getRecent
 * answers through a callback, and deleteItemInRecentQueue removes a song. Before each test the
 * static instances of both databases and of RecentSyncManager are set to null, and after it any
 * database instance still set is closed.
 */
package com.zaltatro.ultimatetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.RecentSyncDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.RecentSyncManager;

/**
 * Play history (recent.db) as the player records it through UltimateTv while nobody is logged in:
 * the list comes back newest play first, a replayed song keeps one row with its count raised, and
 * a deleted song is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentPlaysTest {

    /**
     * Clearing the three static instance fields means nothing an earlier test left in them is
     * reused here.
     */
    @Before
    public void openFreshDatabases() {
        AccAppDatabase.instance = null;
        RecentSyncDatabase.instance = null;
        RecentSyncManager.instance = null;
    }

    @After
    public void closeDatabases() {
        // Each field is checked for null first, because a test that never touched that database
        // leaves its instance unset.
        if (RecentSyncDatabase.instance != null) {
            RecentSyncDatabase.instance.close();
        }
        if (AccAppDatabase.instance != null) {
            AccAppDatabase.instance.close();
        }
    }

    /** What the player hands over when a song has been played at playedTime. */
    private static RecentSongLocal play(String songId, long playedTime) {
        RecentSong song = new RecentSong();
        song.setSongId(songId);
        song.setSongName("song " + songId);
        song.setPlayedTime(playedTime);
        return RecentSongLocal.fromRecentSong(song);
    }

    /**
     * getRecent answers on a callback, so the latch holds the test thread until the list arrives.
     * If no answer comes within 10 seconds, the assertion fails rather than the test hanging.
     */
    private static List<RecentSongLocal> recent() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<RecentSongLocal>> result = new AtomicReference<>();
        UltimateTv.getInstance().getRecent(list -> {
            result.set(list);
            done.countDown();
        });
        assertTrue("no answer from the history", done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    private static List<String> ids(List<RecentSongLocal> list) {
        List<String> ids = new ArrayList<>();
        for (RecentSongLocal song : list) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void playsComeBackNewestFirstWithOneRowPerSong() throws Exception {
        UltimateTv tv = UltimateTv.getInstance();
        // Worked example: song 1 is played at 1000 and again at 4000, song 2 at 3000 and song 3 at
        // 2000. Ordered by latest play this gives 1 (4000), 2 (3000), 3 (2000), with song 1 on a
        // single row holding play count 2 and played time 4000.
        tv.insertOrUpdate(play("1", 1_000L));
        tv.insertOrUpdate(play("2", 3_000L));
        tv.insertOrUpdate(play("3", 2_000L));
        tv.insertOrUpdate(play("1", 4_000L));

        List<RecentSongLocal> list = recent();
        assertEquals(List.of("1", "2", "3"), ids(list));
        assertEquals(2, list.get(0).getPlayCount());
        assertEquals(4_000L, list.get(0).getPlayedTime());
        // No user is logged in, so the row is expected under RecentSyncManager.ANONYMOUS_USER.
        assertEquals(RecentSyncManager.ANONYMOUS_USER, list.get(0).getUserId());

        tv.deleteItemInRecentQueue("2");
        assertEquals(List.of("1", "3"), ids(recent()));
    }
}
