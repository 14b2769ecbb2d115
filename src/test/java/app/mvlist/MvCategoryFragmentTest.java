package app.mvlist;

import static org.junit.Assert.assertFalse;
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

/**
 * An MV category tile opens the category's page, which lists that category's MVs; on the MV search,
 * Search keeps the typed letters and Clear empties them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MvCategoryFragmentTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aCategoryListsItsMvs() {
        launcher.start();
        // category 1: Live
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "1", "page:kMvList"), false);
        OnTheLauncher.settle();
        assertTrue(launcher.top() instanceof MvCategoryFragment);
        boolean shown = OnTheLauncher.waitFor(() -> launcher.shows("Blue River Morning (Live)"));
        assertTrue(launcher.texts(), shown);
        assertFalse(launcher.shows("Paper Boats"));
    }

    @Test
    public void mvSearchKeepsTheLettersAndClearEmptiesThem() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToSearchPage(launcher.activity, "page:kSearchMv", "", false);
        OnTheLauncher.settle();
        launcher.click("L");
        launcher.click("K");
        launcher.click("Search");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("LK")));
        launcher.click("Clear");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Showing Hot MVs")));
    }
}
