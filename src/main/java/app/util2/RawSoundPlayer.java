/*
 * Plays one raw resource sound at a time through a single shared MediaPlayer, which play,
 * completion and release tear down. pause and resume act only on a sound this class paused itself.
 * Every call swallows exceptions instead of passing them on.
 */
package app.util2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 播放 raw 资源提示音的静态工具类
 */
public class RawSoundPlayer {

    private static MediaPlayer player;
    /**
     * Stays true while paused, because only release, completion and errors clear it.
     */
    private static volatile boolean playing = false;

    private static boolean pausedByUs;

    public static boolean isPlaying() {
        return playing;
    }

    private static void onCompletion(MediaPlayer mp) {
        try {
            release();
            playing = false;
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private static boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            player.reset();
            playing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false makes MediaPlayer also call the completion listener, which then releases
        // the reset player.
        return false;
    }

    public static void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
                pausedByUs = true;
            }
        } catch (Exception ignored) {
        }
    }

    public static void play(Context context, int rawResId) {
        try {
            release();
            // MediaPlayer.create returns null on failure; the next line then throws, the exception
            // is swallowed, and player stays null with playing false from the release above.
            player = MediaPlayer.create(context, rawResId);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(RawSoundPlayer::onCompletion);
            player.setOnErrorListener(RawSoundPlayer::onError);
            player.start();
            playing = true;
            pausedByUs = false; // 新开始不视为暂停
        } catch (Exception ignored) {
        }
    }

    public static void release() {
        try {
            if (player != null) {
                try {
                    player.release();
                } catch (Exception ignored) {
                }
                player = null;
            }
            playing = false;
        } catch (Exception ignored) {
        }
    }

    public static void resume() {
        try {
            if (player != null && pausedByUs) {
                player.start();
                pausedByUs = false;
            }
        } catch (Exception ignored) {
        }
    }
}
