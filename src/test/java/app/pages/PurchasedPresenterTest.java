package app.pages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.login.LoginDialogFragment;

/** J16: the purchased page opens for a signed-in user, without the login, with its song and album tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class PurchasedPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aSignedInUsersPurchasesShowInTheirTabs() {
        launcher.start();
        OnTheLauncher.signIn();
        launcher.open("page:purchased");
        assertTrue(launcher.top() instanceof PurchasedHostFragment);
        assertTrue(launcher.shows(launcher.activity.getString(R.string.title_purchased_single))
                && launcher.shows(launcher.activity.getString(R.string.title_purchased_album)));
        assertNull(launcher.find(LoginDialogFragment.class));
    }
}
