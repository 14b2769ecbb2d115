package com.qs.kugou.tv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.data.entity.LocalSong;
import com.zaltatro.ultimatetv.entity.Song;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Collections;

import app.player.MusicPlayer;

/**
 * The Application's init opens the media session; a controller's pause (the system's media
 * keys), handed to the session as the system hands it, pauses the music player through the
 * session's callback. (Robolectric's media controller does not carry transport commands to the
 * session, so the pause enters at the session's own dispatch, where the system delivers it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class MediaSessionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aControllerOnTheSessionPausesTheMusicPlayer() throws Exception {
        MediaSessionCompat.Token token = MediaMusicService.getInstance().getSessionToken();
        assertNotNull("the Application's init opened the session", token);
        // 20 s of silence as 8 kHz 8-bit mono WAV, played as the app plays a song
        File file = folder.newFile("song.wav");
        int samples = 20 * 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        Files.write(file.toPath(), wav.array());
        LocalSong song = new LocalSong();
        song.setSongId("local-1");
        song.setSongName("A local song");
        song.setDuration(20);
        song.setLocalFilePath(file.getPath());
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        MusicPlayer.playSongs(Collections.<Song>singletonList(song));
        assertTrue("the song plays", OnTheLauncher.waitFor(MusicPlayer::isPlaying));

        pauseAsTheSystemDoes();

        assertTrue("the session's pause reached the player", OnTheLauncher.waitFor(() -> !MusicPlayer.isPlaying()));
        assertFalse(MusicPlayer.isPlaying());
    }

    @Test
    public void aControllerPausesTheMusicPlayerAfterTheNetworkDrops() throws Exception {
        Song song = new Song();
        song.setSongId("30001");
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        MusicPlayer.playSongs(Collections.<Song>singletonList(song));
        assertTrue("the song plays", OnTheLauncher.waitFor(MusicPlayer::isPlaying));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        pauseAsTheSystemDoes();

        assertTrue("offline, the session's pause reached the player", OnTheLauncher.waitFor(() -> !MusicPlayer.isPlaying()));
    }

    /** Hands the session a controller's pause at its own dispatch, as the system delivers it. */
    private static void pauseAsTheSystemDoes() throws Exception {
        Field field = MediaMusicService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        MediaSession session = (MediaSession) ((MediaSessionCompat) field.get(MediaMusicService.getInstance())).getMediaSession();
        Method dispatchPause = MediaSession.class.getDeclaredMethod("dispatchPause", MediaSessionManager.RemoteUserInfo.class);
        dispatchPause.setAccessible(true);
        dispatchPause.invoke(session, new MediaSessionManager.RemoteUserInfo("com.android.systemui", 1, 1000));
    }

    @Test
    public void aSongWithLyricsIsFlaggedSoInTheSessionMetadata() throws Exception {
        Song song = new Song();
        song.setSongId("30001");
        song.setSongName("Blue River Morning");
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        MusicPlayer.playSongs(Collections.<Song>singletonList(song));
        // the metadata the session holds (Robolectric's controllers do not read it back)
        Field field = MediaMusicService.class.getDeclaredField("mediaSession");
        field.setAccessible(true);
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Object session = impl.get(field.get(MediaMusicService.getInstance()));
        Field held = Class.forName(MediaSessionCompat.class.getName() + "$MediaSessionImplApi21").getDeclaredField("mMetadata");
        held.setAccessible(true);
        OnTheLauncher.waitFor(() -> lyricsFlag(held, session) == 1);
        assertEquals(1, lyricsFlag(held, session));
        MusicPlayer.pause();
    }

    private static long lyricsFlag(Field held, Object session) {
        try {
            MediaMetadataCompat metadata = (MediaMetadataCompat) held.get(session);
            return metadata == null ? -1 : metadata.getLong("BEIDOU_METADATA_KET_HAS_LYRICS");
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
