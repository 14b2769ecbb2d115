package app.pages;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.model.TextValueModel;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J16: a signed-in user's purchased page shows its song and album tabs, with the songs the content
 * server has for that user (none: this stand-in sells nothing).
 */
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
        assertTrue(launcher.shows(launcher.activity.getString(R.string.title_purchased_album)));

        // the songs tab, chosen as its tab row chooses it
        String songs = launcher.activity.getString(R.string.title_purchased_single);
        launcher.find(PurchasedFragment.class).viewModel.onTabSelected(new TextValueModel(songs, songs, 0));
        boolean shown = OnTheLauncher.waitFor(() -> launcher.shows(launcher.activity.getString(R.string.text_no_data)));
        assertTrue(launcher.texts() + StandInsApplication.content.calls(), shown);
        assertTrue(StandInsApplication.content.calls().toString().contains("asset/purchased/songs"));
    }
}
