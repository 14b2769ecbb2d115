package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.AccToSing;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The to-sing queue (acc.db) as the player stores it through AccQueueManager: entries come back in
 * the order of their order time (promoted songs first), and a full queue takes no more songs.
 */
@RunWith(RobolectricTestRunner.class)
public class AccQueueManagerTest {

    @Before
    public void openFreshDatabase() {
        // Each test runs in a new application, so the database of an earlier test is not reused.
        AccAppDatabase.instance = null;
    }

    @After
    public void closeDatabase() {
        if (AccAppDatabase.instance != null) {
            AccAppDatabase.instance.close();
            AccAppDatabase.instance = null;
        }
    }

    private static Accompaniment acc(String id) {
        Accompaniment acc = new Accompaniment();
        acc.setAccId(id);
        acc.setSongName("song " + id);
        return acc;
    }

    private static List<String> entryIds(List<AccToSing> entries) {
        List<String> ids = new ArrayList<>();
        for (AccToSing entry : entries) {
            ids.add(entry.getAccId());
        }
        return ids;
    }

    private static List<String> accIds(List<Accompaniment> list) {
        List<String> ids = new ArrayList<>();
        for (Accompaniment acc : list) {
            ids.add(acc.getAccId());
        }
        return ids;
    }

    @Test
    public void songsComeBackInQueueOrderWithPromotedSongsFirst() throws Exception {
        AccQueueManager queue = AccQueueManager.getInstance();
        assertTrue(queue.isOrderEmpty());
        for (String id : new String[]{"a", "b", "c"}) {
            assertTrue(queue.addToOrderList(acc(id), false));
            Thread.sleep(2);
        }
        assertEquals(List.of("a", "b", "c"), entryIds(queue.getOrderedEntries()));

        // The third song is moved to the top; a song added again leaves its old place.
        queue.moveToTopByIndex(2);
        assertTrue(queue.addToOrderList(acc("a"), false));

        assertEquals(List.of("c", "b", "a"), entryIds(queue.getOrderedEntries()));
        assertEquals(List.of("c", "b", "a"), accIds(queue.observeOrderedList().blockingFirst()));
        assertEquals("c", queue.getFirstAccompaniment().getAccId());
        assertEquals(3, queue.getOrderCount());
    }

    @Test
    public void aFullQueueRefusesTheNextSongAndStoresNothingOfIt() {
        AccQueueManager queue = AccQueueManager.getInstance();
        for (int i = 0; i < AccQueueManager.MAX_SIZE; i++) {
            assertTrue(queue.addToOrderList(acc("s" + i), false));
        }

        assertFalse(queue.addToOrderList(acc("late"), false));
        assertEquals(AccQueueManager.MAX_SIZE, queue.getOrderCount());
        assertNull(AccAppDatabase.getDatabase().getAccompanimentDao().getByAccId("late"));
        // Promoting a song that is not queued changes nothing and says so.
        assertEquals(1, queue.promoteToTop(acc("late")));
        assertEquals(AccQueueManager.MAX_SIZE, queue.getOrderCount());
    }
}
