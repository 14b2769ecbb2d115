package app.ui.accompaniment;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.JumpDispatcher;

/** The karaoke search lists the accompaniments whose names or spellings match the typed letters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class AccSearchPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void typedLettersListTheMatchingAccompaniments() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToSearchPage(launcher.activity, "page:kSearchAcc", null, false);
        OnTheLauncher.settle();
        for (char c : "PAPER".toCharArray()) {
            launcher.click(String.valueOf(c));
        }
        // the rows of the list before (the hot list, the first letter's results) leave as the list updates
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Paper Boats") && !launcher.shows("River Song")));
    }
}
