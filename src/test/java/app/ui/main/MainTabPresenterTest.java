package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.Banner1View;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.youth.banner.Banner;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.databinding.BannerImageItemBinding;
import app.hotlist.KgResourceFragment;
import app.hotlist.SongIdListFragment;
import app.home.HomeItemHelper;
import app.kugou.network.MusicPlayerUtils;
import app.player.MusicPlayer;
import app.ui.login.LoginDialogFragment;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.TimeFormatter;

/**
 * Home's tabs and its first tab's tiles come from the operator's server, and a tile opens the
 * page it names with the catalogue id it carries. Home's first show prompts a signed-out user
 * to log in, once the update check has gone on, and offers a signed-in user to continue the song
 * paused before the start, which the start restores paused. Home reports the device's
 * location, and a click on a home tile reports the click, to the operator's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MainTabPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    private static boolean received(String functionName) {
        return StandInsApplication.operator.received().stream().anyMatch(r -> r.startsWith("event ") && r.endsWith(" " + functionName));
    }

    /** The home tile with this title, clicked as the tab page clicks it. */
    private void click(String title) {
        for (MainItemParentModel row : HomeItemHelper.loadHomeItems("home")) {
            if (row.getChild() == null) continue;
            for (MainItemSubModel tile : row.getChild()) {
                if (title.equals(tile.getTitle())) {
                    HomeItemHelper.onItemClick(launcher.activity, row, tile, false);
                    OnTheLauncher.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no home tile " + title);
    }

    @Test
    public void theHomeTabsLoadAndTheirTilesOpenTheirPages() {
        launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Calm Mornings")));
        assertTrue(launcher.shows("Home") && launcher.shows("Karaoke") && launcher.shows("Mine"));
        assertTrue(launcher.shows("Night Drive"));
        assertTrue(OnTheLauncher.waitFor(() -> received("位置")));

        launcher.click("Calm Mornings");
        assertTrue(OnTheLauncher.waitFor(() -> received("组件点击")));
        assertTrue(launcher.top() instanceof KgResourceFragment);
        assertEquals("40001", launcher.top().getArguments().getString(KgResourceFragment.ARG_KG_RES_ID));

        // a row's "more" tile opens the operator's list of that row, whose ids the page then loads
        click(launcher.activity.getString(R.string.text_view_more));
        assertTrue(launcher.top() instanceof SongIdListFragment);
        assertTrue(StandInsApplication.operator.calls().contains("/api/app/kg/playlist/list"));
    }

    @Test
    public void aBannerImageOpensItsTileAndReportsTheClick() {
        launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Calm Mornings")));
        MainItemParentModel row = HomeItemHelper.loadHomeItems("home").stream().filter(r -> "view:gridview".equals(r.getComponentsKey())).findFirst().get();
        Banner1View view = new Banner1View(launcher.activity, null);
        view.setDataList(row.getChild());
        view.setModels(new AppMainTabModel(), row);

        // a page of the banner, as its pager makes and binds it (not laid out: ViewPager2 refuses
        // the fixed size of item_banner_image_1)
        Banner<?, ?> banner = bannerOf(view);
        RecyclerView.ViewHolder page = banner.getAdapter().onCreateViewHolder(banner, 0);
        banner.getAdapter().onBindViewHolder(page, 1);
        MainItemSubModel tile = DataBindingUtil.<BannerImageItemBinding>getBinding(page.itemView).getItem();
        page.itemView.performClick();
        OnTheLauncher.settle();
        assertTrue(launcher.top() instanceof KgResourceFragment);
        assertEquals(tile.getJumpValue(), launcher.top().getArguments().getString(KgResourceFragment.ARG_KG_RES_ID));
        assertTrue(OnTheLauncher.waitFor(() -> received("组件点击")));
    }

    private static Banner<?, ?> bannerOf(View view) {
        if (view instanceof Banner) return (Banner<?, ?>) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Banner<?, ?> banner = bannerOf(((ViewGroup) view).getChildAt(i));
            if (banner != null) return banner;
        }
        return null;
    }

    @Test
    public void theVideoTileOpensTheSongOfTheVideoPlaying() {
        launcher.start();
        launcher.open("page:appMain");
        // two left tiles, the video (MVs 70001 and 70002, of songs 30001 and 30003) and the hot list
        MainItemParentModel row = JsonUtils.fromJson(MainItemParentModel.class, "{\"id\": \"q-song-1\", \"componentsKey\": \"view:mvPlayer\", \"child\": [{}, {},"
                + " {\"jumpTarget\": \"page:kPlayerMusic\", \"itemList\": [{\"id\": \"70001\"}, {\"id\": \"70002\"}]}, {}]}");
        MainVideoView view = new MainVideoView(launcher.activity, null);
        view.setData(row);

        view.loadAndPlay(row);
        OnTheLauncher.settle();
        assertTrue(OnTheLauncher.waitFor(() -> MusicPlayer.getCurPlaySong() != null));
        assertEquals("30001", MusicPlayer.getCurPlaySong().songId);
        MusicPlayer.pause();
    }

    @Test
    public void homesFirstShowPromptsASignedOutUserToLogIn() {
        launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(LoginDialogFragment.class) != null));
        assertTrue(launcher.find(LoginDialogFragment.class).requireDialog().isShowing());
    }

    @Test
    public void homeOffersToContinueASongPausedBeforeTheStart() {
        launcher.start();
        OnTheLauncher.signIn();
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "30001", "page:kPlayerMusic"), false);
        OnTheLauncher.settle();
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER); // past the play tip
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isPlaying));
        launcher.press(KeyEvent.KEYCODE_0);
        launcher.press(KeyEvent.KEYCODE_0);
        MusicPlayer.pause();
        long paused = MusicPlayer.getPlayPosition();
        launcher.press(KeyEvent.KEYCODE_BACK); // the panel
        launcher.press(KeyEvent.KEYCODE_BACK); // the player

        // the next start restores the play log, as AppContextHolder does, and loads the song again
        MusicPlayerUtils.initSdk(launcher.activity.getApplication(), false);
        assertTrue(OnTheLauncher.waitFor(() -> Collections.frequency(StandInsApplication.content.calls(), "/media/song/30001.wav") == 2));
        launcher.open("page:appMain");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Continue playing")));
        assertFalse(MusicPlayer.isPlaying());
        launcher.click(launcher.activity.getString(R.string.button_restore));
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isPlaying));
        assertTrue(MusicPlayer.getPlayPosition() >= paused);
        // the player page it opens runs the song's clock
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows(TimeFormatter.formatMinutesSeconds((int) (MusicPlayer.getPlayPosition() / 1000L)))));
        MusicPlayer.pause();
    }
}
