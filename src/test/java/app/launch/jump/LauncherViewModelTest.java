package app.launch.jump;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import app.about.AboutFragment;
import app.hotlist.SearchFragment;
import app.util2.SettingsStore;

/**
 * An outside intent to the launcher opens the page it names, by a deep link's jumpTarget or by
 * its action. The launcher page reads the intent once its certification has passed; that check's
 * stand-in refuses, so the test goes on from that point (LauncherViewModel.handleIntent), as a
 * passing check does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class LauncherViewModelTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    /** The launcher started by this intent, from the point after its certification. */
    private void openedBy(Intent intent) throws Exception {
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        launcher.start(intent);
        Method handleIntent = LauncherViewModel.class.getDeclaredMethod("handleIntent");
        handleIntent.setAccessible(true);
        assertTrue((Boolean) handleIntent.invoke(launcher.find(LauncherFragmentScoped.class).viewModel));
        OnTheLauncher.settle();
    }

    @Test
    public void aDeepLinkOpensThePageItNames() throws Exception {
        openedBy(new Intent(Intent.ACTION_VIEW, Uri.parse("app://launcher?jumpTarget=page:appHelp")));
        assertTrue(launcher.top() instanceof AboutFragment);
    }

    @Test
    public void anActionOpensItsPage() throws Exception {
        openedBy(new Intent("com.zaltatro.tv.song.search", Uri.parse("app://launcher")));
        assertTrue(launcher.top() instanceof SearchFragment);
    }

    @Test
    public void anAlbumActionWithoutItsTypeOpensNoPage() throws Exception {
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        launcher.start(new Intent("com.zaltatro.tv.song.album", Uri.parse("app://launcher?selectedIndex=0")));
        Method handleIntent = LauncherViewModel.class.getDeclaredMethod("handleIntent");
        handleIntent.setAccessible(true);
        assertFalse((Boolean) handleIntent.invoke(launcher.find(LauncherFragmentScoped.class).viewModel));
    }
}
