package app.ui.accompaniment;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.util.ArrayList;
import java.util.List;

import app.collect2.AccQueueManager;
import app.util2.ActivityStack;
import ktv.accompany.dialog.AccToSingDialogBase;

/**
 * In the queue of picked songs, a row's Top moves its song to the top and Delete removes it; in a
 * karaoke list, a row's added mark moves no button, so Down from its Add reaches the next row's Add.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class AccToSingPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    private static Accompaniment acc(String id) {
        Accompaniment acc = new Accompaniment();
        acc.setAccId(id);
        acc.setSongName("Song " + id);
        acc.setSingerName("Singer " + id);
        return acc;
    }

    private static List<String> queued() {
        List<String> ids = new ArrayList<>();
        for (Accompaniment acc : new ArrayList<>(AccQueueManager.getInstance().getQueue())) {
            ids.add(acc.getAccId());
        }
        return ids;
    }

    /** A key on the remote, through the queue window's view root as a TV sends it. */
    private void press(int keyCode) {
        press(launcher.find(AccToSingDialogBase.class).requireDialog().getWindow().getDecorView(), keyCode);
    }

    /** A key on the remote, through this window's view root as a TV sends it. */
    private static void press(View window, int keyCode) {
        ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
        long now = SystemClock.uptimeMillis();
        window.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        window.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OnTheLauncher.settle();
    }

    @Test
    public void topMovesTheThirdSongFirstAndDeleteRemovesIt() {
        // the queue's database of an earlier test in this JVM is not reused
        AccAppDatabase.instance = null;
        launcher.start();
        for (String id : new String[]{"a", "b", "c"}) {
            assertTrue(AccQueueManager.getInstance().addToQueue(acc(id)));
        }
        assertTrue(OnTheLauncher.waitFor(() -> queued().size() == 3));
        launcher.open("page:appHaveSomeAcc");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("3 songs") && launcher.shows("Song c")));

        // the tab has the focus: down into the first row, down to the third, right past its Sing to its Top
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(queued().toString(), OnTheLauncher.waitFor(() -> queued().equals(List.of("c", "a", "b"))));

        // the focus stays on the third row's Top; right to its Delete
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> queued().equals(List.of("c", "a")) && launcher.shows("2 songs")));
    }

    @Test
    public void downFromAnAddedRowsAddAddsTheNextRow() {
        AccAppDatabase.instance = null;
        launcher.start();
        ActivityStack.switchFragment(CategoryAccFragment.newBuilder().setCategoryId("301").build(), false);
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Northern Train")));

        // the first row's Sing has the focus: right to its Add, add, down to the second row's Add, add
        View window = launcher.activity.getWindow().getDecorView();
        press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(queued().toString(), OnTheLauncher.waitFor(() -> queued().size() == 1));
        press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(queued().toString(), OnTheLauncher.waitFor(() -> queued().size() == 2));
    }
}
