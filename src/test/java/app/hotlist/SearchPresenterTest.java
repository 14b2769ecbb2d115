package app.hotlist;

import static org.junit.Assert.assertEquals;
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
 * On the music search page, the letters typed on the on-screen keyboard and the Search button
 * give the songs that match them; a suggestion then lists its songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class SearchPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theSearchButtonShowsTheSongsOfTheTypedLetters() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToSearchPage(launcher.activity, "page:kSearchMusic", null, false);
        OnTheLauncher.settle();
        SearchFragment page = launcher.find(SearchFragment.class);
        for (char c : "RIVER".toCharArray()) {
            launcher.click(String.valueOf(c));
        }
        assertEquals("RIVER", page.binding.searchTextView.getText().toString());

        launcher.click("Search");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("River Song")));
        assertTrue(launcher.shows("Blue River Morning"));
        assertEquals(View.GONE, page.binding.musicListView.getVisibility());
    }
}
