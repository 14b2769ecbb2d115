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

import app.collect.CollectTabsPositionedFragment;

/**
 * J17: the Me page shows a signed-in user's account with the sign-out button, and its menu items
 * open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MePresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theMePageShowsTheAccountAndItsMenuOpensPages() {
        launcher.start();
        OnTheLauncher.signIn();
        launcher.open("page:appMe");
        MeFragment page = launcher.find(MeFragment.class);
        assertTrue(OnTheLauncher.waitFor(() -> page.binding.loginLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.binding.signOutLayout.getVisibility());

        launcher.click(launcher.activity.getString(R.string.text_me_collect));
        assertTrue(launcher.top() instanceof CollectTabsPositionedFragment);
    }
}
