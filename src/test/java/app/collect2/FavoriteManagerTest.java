/*
 * Each test starts the ContentServer through HostSetting and empties FavoriteManager's kept list.
 * The teardown signs the user out, empties the list again and stops the server, so no test sees
 * another test's favourites or session. Answers arrive asynchronously, so idleUntil keeps idling
 * the main looper until a callback has filled its reference. add and load wrap addFavorite and
 * loadFavorites in that wait, and load reduces the results to acc ids.
 */
package app.collect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.signedrequest.UserRequests;
import standin.content.ContentServer;
import standin.content.HostSetting;

/**
 * Favourite accompaniments as the list buttons keep them through FavoriteManager, answered by the
 * content-server stand-in: what a signed-in user adds comes back newest first (from the kept copy
 * and from the server), and an add while signed out is refused and keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteManagerTest {
    /**
     * Set anew before each test and stopped after it.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = HostSetting.start();
        FavoriteManager.getInstance().clear();
    }

    @After
    public void stopServer() {
        UserManager.getInstance().clearUser(false);
        FavoriteManager.getInstance().clear();
        server.stop();
    }

    /**
     * Gives up after 500 rounds of looper idling plus a 10 ms sleep, about five seconds. On a
     * timeout it returns normally and leaves the reference null, so the caller's own check or use
     * then fails.
     */
    private static void idleUntil(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void add(String accId) throws InterruptedException {
        Accompaniment acc = new Accompaniment();
        acc.setAccId(accId);
        AtomicReference<Boolean> changed = new AtomicReference<>();
        // Only the change callback sets the reference, so a refused add leaves it null and the
        // assertion below names the id.
        FavoriteManager.getInstance().addFavorite(acc, () -> changed.set(true));
        idleUntil(changed);
        assertTrue("no answer for " + accId, changed.get() != null);
    }

    private static List<String> load(boolean fromServer) throws InterruptedException {
        AtomicReference<List<FavoriteAcc>> out = new AtomicReference<>();
        // fromServer false reads the kept copy and true asks the server; both deliver their list
        // through out::set.
        FavoriteManager.getInstance().loadFavorites(fromServer, out::set);
        idleUntil(out);
        List<String> ids = new ArrayList<>();
        for (FavoriteAcc f : out.get()) {
            ids.add(f.accId);
        }
        return ids;
    }

    @Test
    public void addedFavouritesComeBackNewestFirst() throws Exception {
        // Signs in through the QR flow: it fetches a code, has the server confirm its ticket, then
        // authorises the ticket and saves the returned auth, so the adds below run as a signed-in
        // user.
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        server.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());

        // Added as 50003 and then 50001, so newest first means 50001 before 50003.
        add("50003");
        add("50001");
        assertTrue(FavoriteManager.getInstance().containsAccId("50003"));

        // Both loads come after clear and still expect both ids, so clear must leave the kept copy
        // and the server's list intact.
        FavoriteManager.getInstance().clear();
        assertEquals(List.of("50001", "50003"), load(false));
        assertEquals(List.of("50001", "50003"), load(true));
    }

    @Test
    public void anAddWhileSignedOutIsRefusedAndKeepsNothing() throws Exception {
        Accompaniment acc = new Accompaniment();
        acc.setAccId("50003");
        // The teardown cleared the user of any earlier test, so no one is signed in here and the
        // callback throws if it ever runs.
        FavoriteManager.getInstance().addFavorite(acc, () -> {
            throw new AssertionError("added while signed out");
        });
        String refused = RuntimeEnvironment.getApplication().getString(R.string.title_collect_error);
        // The refusal toast appears asynchronously, so this polls up to 500 rounds of idling plus
        // a 10 ms sleep.
        for (int i = 0; i < 500 && !refused.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // The refusal also left nothing in the kept list.
        assertFalse(FavoriteManager.getInstance().containsAccId("50003"));
    }
}
