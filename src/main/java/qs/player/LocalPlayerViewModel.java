package qs.player;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;
import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;

import app.databinding.LocalPlayerBinding;
import app.model.LocalPlayerFragment;
import app.player.KtvLocalPlayerUtil;
import app.util2.ActivityStack;
import qs.log.Logger;

/**
 * The replay of a recording just sung, shown over the karaoke player by LocalPlayerFragment: the
 * recording with its accompaniment and lyrics, the singer photos, and the progress and upload
 * state in the control bar. One replay is shown at a time; the static calls reach it.
 */
public class LocalPlayerViewModel extends androidx.databinding.BaseObservable implements IUltimateKtvLocalPlayer.Callback {

    private static LocalPlayerViewModel current;

    private final LocalPlayerBinding binding;
    private final LocalPlayInfo info;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::updateProgress;

    public LocalPlayerViewModel(LocalPlayerBinding binding, LocalPlayInfo info) {
        this.binding = binding;
        this.info = info;
    }

    /**
     * Opens the replay of the recording over the current page.
     */
    public static void play(LocalPlayInfo info) {
        FragmentActivity activity = ActivityStack.getLauncher();
        if (activity == null || info == null) {
            return;
        }
        LocalPlayerFragment.newInstance(info).show(activity.getSupportFragmentManager(), "LocalPlayerFragment");
    }

    /**
     * Marks the shown recording as being uploaded or not.
     */
    public static void setUploadFlag(boolean uploading) {
        if (current != null) {
            current.info.setUpLoading(uploading);
        }
    }

    /**
     * An upload of the shown recording ended; it counts as uploaded only on success.
     */
    public static void notifyUploadResult(boolean success) {
        if (current != null) {
            current.info.setUpLoading(false);
            if (success) {
                current.info.setUpLoaded(true);
            }
            current.binding.playerControl.setPlayerLocalPlayInfo(current.info);
        }
    }

    public void start() {
        current = this;
        binding.tvSongName.setText(info.getSongName());
        if (info.getSingerPhotos() != null) {
            binding.imageSwitcher.setImageUrls(info.getSingerPhotos());
        }
        binding.playerControl.setPlayerLocalPlayInfo(info);
        KtvLocalPlayerUtil.initPlayer();
        KtvLocalPlayerUtil.loadAccompanimentAndPlay(binding.getRoot().getContext(), info.getAccId(), info.getRecordPath(), binding.songLyricView, this);
    }

    /**
     * A click on the page brings the control bar back.
     */
    public void onAlbumClick() {
        binding.playerControl.showControls();
    }

    @Override
    public void onPlayStart() {
        handler.post(() -> {
            binding.playerControl.setEndTime((int) (KtvLocalPlayerUtil.getPlayDurationMs() / 1000));
            binding.playerControl.setPlayState(true);
            updateProgress();
        });
    }

    @Override
    public void onPlayError(int errorCode) {
        Logger.log("LocalPlayerViewModel play error " + errorCode);
        handler.post(() -> binding.playerControl.setPlayState(false));
    }

    @Override
    public void onPlayComplete() {
        handler.post(() -> {
            handler.removeCallbacks(progressTask);
            binding.playerControl.setPlayState(false);
        });
    }

    private void updateProgress() {
        binding.playerControl.setProgressCurrent((int) (KtvLocalPlayerUtil.getPlayPositionMs() / 1000));
        handler.postDelayed(progressTask, 1000);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        KtvLocalPlayerUtil.release();
        if (current == this) {
            current = null;
        }
    }
}
