package qs.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.player.MusicPlayer;
import app.util2.JumpDispatcher;

/** The radio page lists the radios, and a radio plays its songs in the music player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class RadioFragmentTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aRadioOfTheListPlaysItsSongs() {
        launcher.start();
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "", "page:kgRadio"), false);
        OnTheLauncher.settle();
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Morning radio") && launcher.shows("Evening radio")));

        launcher.click("Morning radio");
        assertTrue(OnTheLauncher.waitFor(() -> MusicPlayer.getCurPlaySong() != null));
        assertEquals("Blue River Morning", MusicPlayer.getCurPlaySong().getSongName());
        MusicPlayer.pause();
    }
}
