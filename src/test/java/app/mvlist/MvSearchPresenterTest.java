package app.mvlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.JumpDispatcher;

/**
 * J23: the MV search page lists the hot MVs; typed letters give suggestions, and a suggestion lists
 * the MVs it finds in place of the hot ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MvSearchPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aSuggestionOfTheTypedLettersListsItsMvs() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToSearchPage(launcher.activity, "page:kSearchMv", null, false);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Blue River Morning (Live)")));
        for (char c : "LANTERN".toCharArray()) {
            launcher.click(String.valueOf(c));
        }
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("City of Lanterns")));

        launcher.click("City of Lanterns");
        MvSearchFragment page = launcher.find(MvSearchFragment.class);
        assertTrue(OnTheLauncher.waitFor(() -> page.binding.tipListView.getVisibility() == View.GONE
                && launcher.shows("City of Lanterns")));
        assertEquals(View.VISIBLE, page.binding.mvGridView.getVisibility());
        assertFalse(launcher.shows("Blue River Morning (Live)"));
    }
}
