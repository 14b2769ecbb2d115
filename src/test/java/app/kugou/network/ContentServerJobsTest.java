/*
 * Drives the content jobs through the app's own KgApi, UserRequests, SongUrlApi and
 * UltimateUserApi calls: search, chart paging, QR sign-in, playable song URLs and a purchase. Each
 * call goes to a content server that HostSetting starts before each test and that is stopped after
 * it. KgApi answers through callbacks on the main looper, so await idles that looper until a
 * callback arrives and returns the value. The other request classes return streams that are read
 * with blockingFirst. Tests that need a user run signIn first, and teardown clears the SDK's
 * statically held user.
 */
package app.kugou.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.UltimateUserApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.entity.UserAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import api.signedrequest.SongUrlApi;
import api.signedrequest.UserRequests;
import standin.content.ContentServer;
import standin.content.HostSetting;

/** The content jobs through the app's own calls, answered by the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentServerJobsTest {
    /**
     * Started afresh for every test; tests use it to confirm QR login tickets on the server side.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = HostSetting.start();
    }

    @After
    public void stopServer() {
        // the SDK's user is held statically and outlives this test
        UserManager.getInstance().clearUser(false);
        server.stop();
    }

    /** Runs a KgApi call and idles the main looper (where KgApi delivers) until its callback comes. */
    private static <T> T await(Consumer<ApiCallback<T>> call) throws Exception {
        // Holds either the delivered data or an AssertionError built from the error callback. A
        // success that delivers null looks the same as no answer, so it waits out every round and
        // returns null.
        AtomicReference<Object> out = new AtomicReference<>();
        call.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                out.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                out.set(new AssertionError("error " + code + ": " + msg));
            }
        });
        // Runs up to 500 rounds of idle plus a 10 ms sleep, about five seconds, before giving up.
        // A call that never answers returns null here instead of failing.
        for (int i = 0; i < 500 && out.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The error is rethrown on the test thread rather than inside the looper callback, so the
        // test fails with the server's code and message.
        if (out.get() instanceof AssertionError) {
            throw (AssertionError) out.get();
        }
        @SuppressWarnings("unchecked") T t = (T) out.get();
        return t;
    }

    /**
     * Keeps list order, so the assertions compare order as well as the names themselves.
     */
    private static List<String> names(List<Song> songs) {
        List<String> out = new ArrayList<>();
        for (Song s : songs) {
            out.add(s.getSongName());
        }
        return out;
    }

    @Test
    public void searchFindsOnlyTheSongsThatMatchByNameOrSpelling() throws Exception {
        // The server must answer "river" with exactly these two names in this order. Any further
        // match or a different order fails the assertion.
        SearchSongList byName = await(cb -> KgApi.searchSongs(1, 30, "river", cb));
        assertEquals(List.of("Blue River Morning", "River Song"), names(byName.getList()));
        SearchSongList byInitials = await(cb -> KgApi.searchSongs(1, 30, "ygmt", cb));
        assertEquals(List.of("月光码头"), names(byInitials.getList()));
    }

    @Test
    public void aChartsSecondPageFollowsItsFirst() throws Exception {
        SongList first = await(cb -> KgApi.getTopSongs(1, 4, "8888", cb));
        SongList second = await(cb -> KgApi.getTopSongs(2, 4, "8888", cb));
        // The two pages of 4 must join into page 1 of size 8: items 1–4 followed by 5–8 equal
        // items 1–8. This shows pages are numbered from 1 and neither overlap nor skip.
        SongList both = await(cb -> KgApi.getTopSongs(1, 8, "8888", cb));
        assertEquals(4, first.getList().size());
        List<String> joined = new ArrayList<>(names(first.getList()));
        joined.addAll(names(second.getList()));
        assertEquals(names(both.getList()), joined);
    }

    /** Signs in as the app's QR login does once the phone has confirmed the ticket. */
    private void signIn() {
        // Order matters here. The ticket is confirmed on the server before authorizeQrCode, which
        // refuses an unconfirmed ticket. The returned auth is then saved in UserManager so later
        // signed requests carry it.
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        server.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());
    }

    @Test
    public void aSignedInUsersSongUrlServesItsAudio() throws Exception {
        signIn();
        // Asks for song 30001 as the signed-in user; the URL in the answer is then fetched
        // directly.
        Response<SongUrl> url = SongUrlApi.getPlayableSongUrl("30001", "").blockingFirst();
        byte[] wav;
        try (InputStream in = new URL(url.getData().getSongUrl()).openStream()) {
            wav = in.readAllBytes();
        }
        // A WAV file opens with the ASCII tag RIFF. The length check also requires the file to run
        // past 8000 bytes.
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertTrue(wav.length > 8000);
    }

    @Test
    public void qrLoginCompletesOnlyAfterItsTicketIsConfirmed() throws Exception {
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        // The same ticket must be refused while it is still unconfirmed.
        assertFalse(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().isSuccess());
        // confirmLogin returns the id of the user now bound to the ticket, and the authorised
        // answer must carry that same id.
        String userId = server.confirmLogin(qr.getTicket(), null);
        Response<UserAuth> after = UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst();
        assertTrue(after.isSuccess());
        assertEquals(userId, after.getData().getUserId());
    }

    @Test
    public void buyingMembershipLeavesTheUserUnpaid() throws Exception {
        signIn();
        // The purchase call itself must succeed, yet the user's VIP flag must stay false
        // afterwards.
        assertTrue(UltimateUserApi.BuyGood("tv-30", "", 0, "wx", "").blockingFirst().isSuccess());
        assertFalse(UserRequests.getVipUserInfo().blockingFirst().getData().isVip());
    }
}
