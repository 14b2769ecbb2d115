package app.kugou.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.model.ImageIdsModel;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.player.MusicPlayer;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util3.OptionLists;

/**
 * Pages filled from the content server (here its stand-in), through the calls their presenters
 * make: the agreements the app stores at its start, the "Hot karaoke" charts, and the
 * long-audio search page, the album it finds and the player playing its chapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class ContentPagesTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theStartStoresTheUserAgreementAndTheChildrenPrivacyText() throws Exception {
        SettingsStore store = SettingsStore.getInstance();
        assertTrue(OnTheLauncher.waitFor(() -> !store.getString("KG_USER_SECURITY_CONTEXT", "").isEmpty()
                && !store.getString("KG_CHILDREN_SECURITY_CONTEXT", "").isEmpty()));
        assertTrue(store.getString("KG_USER_SECURITY_CONTEXT", "").contains("User agreement"));
    }

    @Test
    public void hotKaraokeListsTheSongsOfEachChartItMaps() throws Exception {
        AccListGroupList groups = OnTheLauncher.await(KugouApiHelper::getAccListGroupList);
        List<ImageIdsModel> charts = OptionLists.ImageGroupMapper.getAccompanimentGroups(groups.groups);
        // two groups that are charts of their own, and the two tops of a group
        assertEquals(4, charts.size());
        for (ImageIdsModel chart : charts) {
            AccompanimentList songs = OnTheLauncher.await(cb -> KugouApiHelper.getAccListByGroupId(chart.getParentId(), chart.getSubId(), 1, 20, cb));
            assertFalse(chart.getName(), songs.list.isEmpty());
        }
    }

    @Test
    public void aLongAudioAlbumFoundBySearchListsItsChaptersAndPlaysThem() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToSearchPage(launcher.activity, "page:kSearchLongAudios", null, false);
        OnTheLauncher.settle();
        launcher.click("T");
        launcher.click("A");
        // the hint for the letters typed, then the album that its search finds
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Tales of the River")));
        launcher.click("Tales of the River");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Tales of the River")));
        launcher.click("Tales of the River");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Night at the Mill")));
        launcher.click("Play all");
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // the chapter is fetched and prepared on other threads; once it plays, two seconds of its clock
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isPlaying));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the player's page: the first chapter and its running clock
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("The Ferryman's Lamp")
                && launcher.texts().matches("(?s).*00:0[1-9].*")));
        MusicPlayer.pause();
    }
}
