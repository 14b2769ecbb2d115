package app.hotlist;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.JumpDispatcher;

/** J8: a chart tile opens the chart's page, which lists the chart's songs. */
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
    }
}
