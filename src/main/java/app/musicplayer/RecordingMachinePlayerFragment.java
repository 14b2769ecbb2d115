/*
 * Drives a tape-recorder style player whose reels, gears, speaker images and visualizer follow
 * playback. While playing, a ValueAnimator runs from the current position to the duration, and
 * each frame calls rotateAlbumCover. When FeatureGate is enabled, that method resizes the two
 * reels and rotates the reel and gear images from MusicPlayer's position. The bar visualizer's
 * callback feeds updateVisualizerSize, which scales the visualizer and speaker images by the music
 * stream volume and the reported level. onAttachView reads the maximum volume and wires up the
 * lyric view and visualizer before the base class binds the song and may start playback. Pause
 * releases the lyric and visualizer, and resume reloads the lyric.
 */
package app.musicplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import org.androidannotations.annotations.EFragment;
import app.databinding.MusicPlayerRecordingMachineBinding;
import qs.log.Logger;
import app.mv.player.MicPermissionChecker;
import app.player.MusicPlayer;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.util2.TimeFormatter;

@EFragment
public class RecordingMachinePlayerFragment extends AbstractMusicPlayerFragment<RecordingMachineTextPresenter, MusicPlayerRecordingMachineBinding> {
    private AudioManager mAudioManager;
    /**
     * Divisor for volume scaling; it stays 100 unless onAttachView reads the music stream's real
     * maximum.
     */
    private int mMaxVol = 100;
    /**
     * At most one progress animator exists; it is null while paused.
     */
    private ValueAnimator progressAnimator;


    /**
     * 播放进度动画
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    private void startProgressAnimation(int start, int end) {
        // The old animator is cancelled and stripped of listeners so that it stops driving
        // rotateAlbumCover.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(start, end);
        // The duration is four times the span, for example 10000 to 190000 gives 720000 ms; if end
        // is not above start, no duration is set and the animator keeps its default.
        if (end > start) {
            progressAnimator.setDuration((end - start) * 4L);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        // The animated value is ignored; each frame redraws from MusicPlayer's current position,
        // and only end is passed along.
        progressAnimator.addUpdateListener((animation) -> onAnimationUpdate(end, animation));
        progressAnimator.start();
    }

    /**
     * 设置歌词
     */
    private void setupLyricView() {
        binding.songLyricView.setLyricTextSize(getResources().getDimension(R.dimen.sp_14));
        binding.songLyricView.setLyricHighLightTextZoom(1.1f);
        binding.songLyricView.setCellRowMargin(6);
    }

    /**
     * 动画更新
     *
     * @param end       结束时间
     * @param animation 动画
     */
    private void onAnimationUpdate(int end, ValueAnimator animation) {
        rotateAlbumCover(end);
    }

    /**
     * 调节音频可视化的高度
     */
    private void updateVisualizerSize(int parameter) {
        if (binding != null && getContext() != null) {
            // curPer is 1 when there is no AudioManager; otherwise it is the volume fraction times
            // (parameter + 128) / 256, for example volume 7 of 15 with parameter 0 gives 7/15 ×
            // 128/256 ≈ 0.233.
            double curPer = 1;
            if (mAudioManager != null) {
                // 获取系统当前音量值
                double curVol = (double) mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                curPer = (curVol * 1.0 / mMaxVol) * (parameter + 128.0 * 1.0) / 256.0;
            }
            ViewGroup.LayoutParams tlParams = binding.visualizerTL.getLayoutParams();

            // The visualizer height is dp_104 scaled by curPer and truncated to whole pixels.
            tlParams.height = (int) ((double) getContext().getResources().getDimensionPixelSize(R.dimen.dp_104) * curPer);

            // One LayoutParams object is set on both visualizerTL and visualizerTR, so they always
            // share the same height.
            binding.visualizerTL.setLayoutParams(tlParams);
            binding.visualizerTR.setLayoutParams(tlParams);
            ViewGroup.LayoutParams eqParams = binding.ivSoundEquipmentL.getLayoutParams();
            // The left speaker stays square: dp_160 plus dp_32 scaled by curPer.
            eqParams.height = eqParams.width = ((int) ((double) getContext().getResources().getDimensionPixelSize(R.dimen.dp_160) + (double) getContext().getResources().getDimensionPixelSize(R.dimen.dp_32) * curPer));
            binding.ivSoundEquipmentL.setLayoutParams(eqParams);
            // With FeatureGate on, the right speaker shares the left speaker's params; otherwise
            // it grows from the larger dp_245 base.
            if (FeatureGate.isEnabled()) {
                binding.ivSoundEquipmentR.setLayoutParams(eqParams);
            } else {
                ViewGroup.LayoutParams eqParams2 = binding.ivSoundEquipmentR.getLayoutParams();
                eqParams2.height = eqParams2.width = ((int) ((double) getContext().getResources().getDimensionPixelSize(R.dimen.dp_245) + (double) getContext().getResources().getDimensionPixelSize(R.dimen.dp_32) * curPer));
                binding.ivSoundEquipmentR.setLayoutParams(eqParams2);
            }
        }
    }

    /**
     * Attach Visualizer
     */
    private void attachVisualizer() {
        if (binding != null && getContext() != null) {
            // The visualizer is tied to the player's audio session before it starts.
            binding.visualizer.setAudioSessionId(MusicPlayer.getAudioSessionId());
            binding.visualizer.start();
        }
    }

    private void setVisualizerListener() {
        binding.visualizer.setBarVisualizerListener((parameter) -> updateVisualizerSize(parameter));
    }

    private void rotateAlbumCover(int end) {
        if (FeatureGate.isEnabled()) {
            int curTime = (int) MusicPlayer.getPlayPosition();
            if (binding != null && getContext() != null) {
                // end is the divisor; when it is zero the reels keep their base sizes. The left reel grows by up to dp_38
                // as position nears end while the right shrinks by the same amount, so their sum
                // stays dp_76 + dp_114.
                int deltaL = end == 0 ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.dp_38) * curTime / end;
                RelativeLayout.LayoutParams acLParams = (RelativeLayout.LayoutParams) binding.ivAudioTapeL.getLayoutParams();
                acLParams.height = acLParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.dp_76) + deltaL;
                binding.ivAudioTapeL.setLayoutParams(acLParams);
                RelativeLayout.LayoutParams acRParams = (RelativeLayout.LayoutParams) binding.ivAudioTapeR.getLayoutParams();
                acRParams.height = acRParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.dp_114) - deltaL;
                binding.ivAudioTapeR.setLayoutParams(acRParams);
                // The images make one full turn per 3600 units of position, wrapped at 360 and
                // negated so they spin counter-clockwise; for example position 5400 gives 540 %
                // 360 = 180, so the rotation is -180.
                float deltaDegree = curTime * 360 / 3600.0f % 360;
                float rotate = -1 * deltaDegree;
                binding.ivAudioTapeL.setRotation(rotate);
                binding.ivAudioTapeR.setRotation(rotate);
                binding.ivAudioTapeCL.setRotation(rotate);
                binding.ivAudioTapeCR.setRotation(rotate);
                binding.ivGearL.setRotation(rotate);
                binding.ivGearR.setRotation(rotate);
            }
        }
    }

    @Override
    protected void onAttachView() {
        // Without a context, mAudioManager stays null, so updateVisualizerSize uses curPer 1 and
        // mMaxVol keeps 100.
        if (getContext() != null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mMaxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        setupLyricView();
        setVisualizerListener();
        // The lyric view and listener are set up first, so they are in place when the base class
        // binds the song and may call startPlayback.
        super.onAttachView();
    }

    /**
     * 暂停播放
     */
    @Override
    public void pausePlayback() {
        Logger.log("录音机模式音乐播放器:暂停");
        // Pausing the visualizer and dropping the animator freezes the reels and bars where they
        // stand.
        if (binding != null) {
            binding.visualizer.pause();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
    }

    @Override
    public void startPlayback() {
        Logger.log("录音机模式音乐播放器:播放");
        // Position and duration are cast to int and become the animator's start and end values.
        startProgressAnimation((int) MusicPlayer.getPlayPosition(), (int) MusicPlayer.getPlayDuration());
        if (binding != null) {
            binding.visualizer.start();
        }
    }

    @Override
    public void bindSong(KGMusic music) {
        if (binding != null) {
            if (music != null) {
                binding.setCurrentMusic(music);
            }

            // The visualizer attaches only with record permission and the visualizer setting on;
            // the attach is posted 200 ms later on ivSoundEquipmentR's message queue.
            if (MicPermissionChecker.hasRecordPermission() && SettingsStore.getInstance().isVisualizerShow()) {
                binding.ivSoundEquipmentR.postDelayed(() -> attachVisualizer(), 200);
            }

        }
    }

    @Override
    public void updateProgress(long position, long duration) {
        if (binding != null) {
            // Remaining seconds come from MusicPlayer's duration rather than the duration
            // argument; for example 200000 and position 65000 give 200 - 65 = 135, shown with a
            // leading minus.
            String exchangeTime = "-" + TimeFormatter.formatMinutesSeconds((int) (MusicPlayer.getPlayDuration() / 1000) - (int) position / 1000);
            binding.tvTimeRemaining.setText(exchangeTime);
        }
    }

    @Override
    public void applyTextColor(int colorValue) {
        if (viewModel != null) {
            viewModel.setTextColor(colorValue);
        }
    }

    @Override
    public void refreshLyricStyle() {

        int showLyric = SettingsStore.getInstance().getShowLyric();
        boolean showLyricBoolean = showLyric == 1;
        Logger.log("录音机模式音乐播放器:歌词是否显示:" + showLyricBoolean);
        if (binding != null) {
            binding.songLyricView.setVisibility(showLyricBoolean ? View.VISIBLE : View.GONE);

            if (getContext() != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.visualizer.getLayoutParams();
                // With lyrics shown, the visualizer shrinks to dp_20 to make room; without them it
                // gets dp_108.
                int height = showLyricBoolean ? getContext().getResources().getDimensionPixelSize(R.dimen.dp_20) : getContext().getResources().getDimensionPixelSize(R.dimen.dp_108);
                layoutParams.height = height;
                binding.visualizer.setLayoutParams(layoutParams);
            }

            binding.songLyricView.setLyricTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
            binding.songLyricView.setLyricHighLightTextColor(Color.parseColor(SettingsStore.getInstance().getMusicHighLightColor().getStrValue()));
            // The visualizer is refreshed after its size and the lyric settings change.
            binding.visualizer.refresh();
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // The lyric view is unregistered from MusicPlayer and emptied before the base
            // teardown.
            MusicPlayer.releaseLyricView(binding.songLyricView);
            binding.songLyricView.releaseLyric();
            binding.songLyricView.release();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            MusicPlayer.releaseLyricView(binding.songLyricView);
            binding.songLyricView.releaseLyric();
            binding.songLyricView.release();
            // pausePlayback stops the animator and visualizer before the visualizer is released.
            pausePlayback();
            binding.visualizer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the lyric view that onPause released.
        MusicPlayer.loadLyric(binding.songLyricView);
        binding.songLyricView.setDefaultMsg(" ");
    }

    @Override
    public void setLyricVisible(boolean visible) {

    }

    @Override
    protected RecordingMachineTextPresenter createViewModel(MusicPlayerRecordingMachineBinding binding) {
        return new RecordingMachineTextPresenter(getContext(), binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_music_player_recording_machine;
    }
}
