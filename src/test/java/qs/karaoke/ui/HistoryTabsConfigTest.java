package qs.karaoke.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launcher fetches the project config at start; its plan type (all three tiers) gives the
 * signed-in History page its Heard, Sung and MV tabs, on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class HistoryTabsConfigTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theHistoryPageBuildsItsTabsFromTheServedConfig() {
        launcher.start();
        assertTrue("the start asked for the project config",
                OnTheLauncher.waitFor(() -> StandInsApplication.operator.calls().contains("/api/app/project/config")));
        OnTheLauncher.signIn();

        launcher.open("page:appUserHistory");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows(launcher.activity.getString(R.string.title_heard_song))));
        assertTrue(launcher.shows(launcher.activity.getString(R.string.title_have_song)));
        assertTrue(launcher.shows(launcher.activity.getString(R.string.title_have_mv)));
        BaseFocusGridView tabs = launcher.find(HistoryTabsFragment.class).binding.vgvLangTab;
        for (int i = 0; i < 3; i++) assertTrue(tabs.getViewHolderAt(i).itemView.getGlobalVisibleRect(new Rect()));
    }
}
