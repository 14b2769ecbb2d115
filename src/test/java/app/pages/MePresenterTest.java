package app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Me page shows a signed-in user's account (in place of the login button) and its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MePresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theMePageShowsTheAccountAndItsMenu() {
        launcher.start();
        OnTheLauncher.signIn();
        launcher.open("page:appMe");
        MeFragment page = launcher.find(MeFragment.class);
        assertTrue(OnTheLauncher.waitFor(() -> page.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.binding.signOutLayout.getVisibility());
        assertTrue(launcher.shows(launcher.activity.getString(R.string.text_me_collect))
                && launcher.shows(launcher.activity.getString(R.string.text_me_pay_music)));
    }
}
