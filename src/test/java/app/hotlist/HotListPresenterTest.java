package app.hotlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.list.weight.RemoteControlPlaylistGridView;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

import app.player.MusicPlayer;
import app.util2.JumpDispatcher;

/**
 * A chart tile opens the chart's page, which lists the chart's songs and plays them; the
 * player's playlist then shows each row's Play (or Pause) button in one column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class HotListPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aChartTileListsTheChartsSongs() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToItem(launcher.activity,
                new MainItemSubModel("", "8888_Hot songs", "page:kMusicTopSingleList"), false);
        OnTheLauncher.settle();
        assertTrue(launcher.top() instanceof HotListFragment);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("City of Lanterns")));
        assertTrue(launcher.shows("Blue River Morning"));

        // the list starts playing, and the player's first play event shows "Now playing"
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Now playing")));
        launcher.click("Now playing");
        // OK skips the play tip of a first play
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Back hides the player's controls, and Up then opens its playlist
        launcher.press(KeyEvent.KEYCODE_BACK);
        launcher.press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Delete")));
        Set<Integer> playColumns = new TreeSet<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root == launcher.activity.getWindow().getDecorView()) continue;
            buttonLefts(root, "Play", playColumns);
            buttonLefts(root, "Pause", playColumns);
        }
        assertEquals(launcher.texts(), 1, playColumns.size());
        MusicPlayer.pause();
    }

    /** Adds the left edge on screen of each visible button that shows this text. */
    private static void buttonLefts(View view, String text, Set<Integer> lefts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            ((View) view.getParent()).getLocationOnScreen(at);
            lefts.add(at[0]);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttonLefts(((ViewGroup) view).getChildAt(i), text, lefts);
        }
    }

    @Test
    public void theNextPageButtonOfAPlaylistCategoryGoesForward() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToListPage(launcher.activity, "page:kPlaylistCategory",
                "Playlists", null, "11", null, null, null, false);
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Calm Mornings")));
        RemoteControlPlaylistGridView grid = gridIn(launcher.activity.getWindow().getDecorView());
        // one page of playlists: the first press of "next" asks for more, the second finds none
        for (int press = 0; press < 2; press++) {
            ShadowToast.reset();
            grid.binding.ivNextPage.performClick();
            OnTheLauncher.settle();
        }
        assertEquals("This is the last page", ShadowToast.getTextOfLatestToast());
    }

    private static RemoteControlPlaylistGridView gridIn(View view) {
        if (view instanceof RemoteControlPlaylistGridView) return (RemoteControlPlaylistGridView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RemoteControlPlaylistGridView grid = gridIn(((ViewGroup) view).getChildAt(i));
            if (grid != null) return grid;
        }
        return null;
    }
}
