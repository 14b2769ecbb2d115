/*
 * Manages Android audio focus for the music player. requestFocus only acts for members: it creates
 * the AudioManager and listener on first use, then asks for focus with an AudioFocusRequest on API
 * 26+ or the stream-based call on older versions. On loss, handleFocusChange records whether music
 * was playing and pauses it. On gain, it may resume playback, depending on channel restrictions,
 * foreground state and the enabled flag, and mirrors the state into the media session service.
 */
package app.util2;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.qs.kugou.tv.service.MediaMusicService;
import com.qs.kugou.tv.utils.AppManager;

import app.user.KaraokeController;
import app.player.MusicPlayer;
import qs.log.Logger;
import qs.sb.AppContextHolder;
import app.util3.ChannelUtils;

public class AudioFocusHelper {
    private static AudioFocusHelper instance;
    private AudioManager audioManager;
    /**
     * Built once, on the first API 26+ request, and reused for every later request.
     */
    private AudioFocusRequest focusRequest;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    // 失去焦点时是否正在播放
    private boolean resumeOnFocus = true;
    /**
     * Reset to true by each requestFocus; while false, a focus gain returns without playing or
     * updating the session.
     */
    public boolean enabled = true;

    public static AudioFocusHelper getInstance() {
        if (instance == null) {
            instance = new AudioFocusHelper();
        }
        return instance;
    }

    /**
     * Needs AppContextHolder to already hold a context; each member is created once and kept.
     */
    private void ensureInitialized() {
        if (audioManager == null) {
            audioManager = (AudioManager) AppContextHolder.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
        }
        if (focusListener == null) {
            focusListener = this::handleFocusChange;
        }
    }

    private void handleFocusChange(int focusChange) {
        Logger.log("AudioFocusUtils=======focusChange=========" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Saved before pausing, so a later gain can tell whether music was playing when
                // focus left.
                resumeOnFocus = MusicPlayer.isPlaying();
                MusicPlayer.pause();
                updateServicePlayback(false);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // When both restrictions apply and nothing was playing, it skips play but still
                // marks the session active. When either restriction applies and the app is in the
                // background, it returns without touching the session. With neither restriction,
                // it plays whenever enabled.
                if (!ChannelUtils.restrictsFocusResume() || !ChannelUtils.restrictsBackgroundResume() || resumeOnFocus) {
                    if (!(ChannelUtils.restrictsFocusResume() || ChannelUtils.restrictsBackgroundResume()) || AppManager.getInstance().inForeground) {
                        if (!enabled) {
                            return;
                        }
                        MusicPlayer.play();
                    } else {
                        return;
                    }
                }
                updateServicePlayback(true);
                break;
        }
    }

    private void updateServicePlayback(boolean active) {
        // The session is toggled only on Lollipop+, for channels using a media session, while the
        // karaoke controller reports preparing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ChannelUtils.usesMediaSession() && KaraokeController.getInstance().isPreparing()) {
            MediaMusicService.getInstance().setSessionActive(active);
        }
    }

    public void requestFocus() {
        // Set before the member check, so a non-member call still re-enables resuming without
        // requesting focus.
        this.enabled = true;
        if (!KaraokeController.getInstance().isMember()) {
            return;
        }

        Logger.log("AudioFocusUtils=========requestAudioFocus");
        ensureInitialized();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(focusListener)
                        .setWillPauseWhenDucked(false)
                        .build();
            }
            audioManager.requestAudioFocus(focusRequest);
        } else {
            // Requests transient gain on this path, while the API 26+ path requests full gain.
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }
}
