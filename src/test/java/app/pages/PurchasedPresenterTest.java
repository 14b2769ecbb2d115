package app.pages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.login.LoginDialogFragment;

/** The purchased page opens for a signed-in user, without the login, with its song and album tabs. */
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

    @Test
    public void twoMoreAlbumsFetchedOnTheLastPageStayOnIt() {
        launcher.start();
        RemoteControlAlbumListView albums = new RemoteControlAlbumListView(launcher.activity, null, null);
        launcher.activity.addContentView(albums, new ViewGroup.LayoutParams(-1, -1));
        List<Album> list = new ArrayList<>();
        for (int i = 0; i < 22; i++) list.add(new Album());
        // 8 a page on a landscape screen: 20 albums fill pages 1 to 3, and 22 still do
        albums.setList(list.subList(0, 20), false);
        albums.nextPage(false, false);
        albums.nextPage(false, false);
        albums.appendList(list.subList(20, 22), false, true);
        OnTheLauncher.settle();
        assertTrue(launcher.shows(launcher.activity.getString(R.string.tips_mv_page, 3)));
    }
}
