package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.hotlist.KgResourceFragment;
import app.hotlist.SongIdListFragment;
import app.home.HomeItemHelper;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import standin.content.HostSetting;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * J3: home's tabs and its first tab's tiles come from the operator's server, and a tile opens the
 * page it names with the catalogue id it carries. The launcher runs behind the signature check
 * (which fails under Robolectric), as in LauncherActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MainTabPresenterTest {

    private OperatorServer server;
    private ActivityController<LauncherActivity> controller;

    @After
    public void stop() throws InterruptedException {
        // the launcher goes, with the calls its pages still have in flight, before the next test
        settle();
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Half a second for the calls in flight to come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The home tile with this title, clicked as the tab page clicks it. */
    private static void click(LauncherActivity activity, String title) throws InterruptedException {
        for (MainItemParentModel row : HomeItemHelper.loadHomeItems("home")) {
            if (row.getChild() == null) continue;
            for (MainItemSubModel tile : row.getChild()) {
                if (title.equals(tile.getTitle())) {
                    HomeItemHelper.onItemClick(activity, row, tile, false);
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no home tile " + title);
    }

    @Test
    public void theHomeTabsLoadAndTheirTilesOpenTheirPages() throws Exception {
        // the two servers the app talks to
        HostSetting.start();
        server = OperatorSetting.start();
        controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity activity = controller.get();
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();

        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appMain", -1, false);
        View window = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(window, "Calm Mornings")));
        assertTrue(shows(window, "Home") && shows(window, "Karaoke") && shows(window, "Mine"));
        assertTrue(shows(window, "Night Drive"));

        click(activity, "Calm Mornings");
        assertTrue(activity.getTopFragment() instanceof KgResourceFragment);
        assertEquals("40001", ((KgResourceFragment) activity.getTopFragment()).getArguments().getString(KgResourceFragment.ARG_KG_RES_ID));

        // a row's "more" tile opens the operator's list of that row, whose ids the page then loads
        click(activity, activity.getString(R.string.text_view_more));
        assertTrue(activity.getTopFragment() instanceof SongIdListFragment);
        assertTrue(server.calls().contains("/api/app/kg/playlist/list"));
    }
}
