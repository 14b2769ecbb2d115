/*
 * Hosts the music player screen, with the binding's player control view and the view model.
 * createViewModel builds a MusicPlayerFragment view model and first hides the playlist or collect
 * button according to sourceType. For type "14", that choice comes from the current or most
 * recently logged entry. onAttachView then either starts playback or refreshes state. The
 * remaining public methods pass outside calls to the view model or the control view, and each does
 * nothing while that target is null. onCreate stores the saved-state bundle, which both the view
 * model and the auto-start check read. onSaveInstanceState records playback and MV state.
 */
package app.musicplayer;

import android.os.Bundle;
import android.view.View;

import com.qs.kugou.tv.model.BaseMusicLogModel;

import java.util.List;

import androidx.annotation.Nullable;
import app.base.BaseFragment;
import app.databinding.FragPlayerMusicBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

@EFragment
public class MusicPlayerFragment2 extends BaseFragment<MusicPlayerFragment, FragPlayerMusicBinding> {

    @FragmentArg
    String sourceType;

    public Bundle savedState;

    @Override
    protected void onAttachView() {
        super.onAttachView();
        this.viewModel.initialize();
        // Playback auto-resumes only on a fresh creation: sourceType is not "14", auto-start is
        // on, there is no saved state, and nothing is already playing. A fragment recreated with a
        // saved bundle always takes the refresh branch.
        if (!"14".equals(sourceType) && MusicPlayer.isAutoStart() && savedState == null && !MusicPlayer.isPlaying()) {
            this.viewModel.resumePlayback();
        } else {
            this.viewModel.refreshPlayerState();
        }
    }

    public void pausePlayer() {
        if (viewModel != null) {
            viewModel.cancelNextTimer();
        }
    }

    public boolean isPlaying() {
        // Returns the view model's MV-mode flag, or false before the view model exists.
        return null != viewModel ? viewModel.isMvMode() : false;
    }

    public boolean isPlayerReady() {
        if (null != binding) {
            // Reports whether the control view's panel is visible; false while there is no
            // binding.
            return binding.playerControlView.isPanelVisible();
        }
        return false;
    }

    public void setVipTipVisible(boolean isShowVipTip) {
        if (null != viewModel) {
            viewModel.showVipTip(isShowVipTip);
        }
    }

    public void playNext(boolean isNext) {
        if (null != binding) {
            binding.playerControlView.playNext(isNext);
        }
    }

    public void playSongAt(String songId, int index) {
        if (null != viewModel) {
            viewModel.playSongAt(songId, index);
        }
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    @Override
    protected MusicPlayerFragment createViewModel(FragPlayerMusicBinding viewDataBinding) {
        // type 14 follows the resource type of the current or last logged entry
        if ("14".equals(sourceType)) {
            if (null != MusicPlayer.currentLog) {
                if ("7".equals(MusicPlayer.currentLog.getResType())) {
                    viewDataBinding.playerControlView.hidePlaylistButton();
                } else if ("3".equals(MusicPlayer.currentLog.getResType())) {
                    viewDataBinding.playerControlView.hideCollectButton();
                }
            } else {
                // With no current entry, this reads the persisted play log as JSON; the "[]"
                // default yields an empty list, and then neither button is hidden.
                List<BaseMusicLogModel> logModels = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
                // Only the first logged entry is consulted; the size check guards the get(0) call.
                if (logModels.size() > 0 && "7".equals(logModels.get(0).getResType())) {
                    viewDataBinding.playerControlView.hidePlaylistButton();
                } else if (logModels.size() > 0 && "3".equals(logModels.get(0).getResType())) {
                    viewDataBinding.playerControlView.hideCollectButton();
                }
            }
        }
        // These checks compare sourceType itself, so for "14" they never match, and only the
        // log-based choice above applies.
        if ("7".equals(sourceType)) {
            viewDataBinding.playerControlView.hidePlaylistButton();
        } else if ("3".equals(sourceType)) {
            viewDataBinding.playerControlView.hideCollectButton();
        }
        // The boolean passed in is true only when sourceType is "20", and the saved bundle from
        // onCreate is handed on as well.
        return new MusicPlayerFragment(this, viewDataBinding, "20".equals(sourceType), savedState);
    }

    public void onPlayRequested() {
        if (null != viewModel) {
            viewModel.resetMvState();
        }
    }

    public void setMvVisible(boolean isShow) {
        if (null != viewModel) {
            viewModel.setPlayerVisible(isShow);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Stored before super.onCreate so that it is already set for anything that call triggers.
        this.savedState=savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPlaying", MusicPlayer.isPlaying());
        if (null != binding) {
            // The MV-mode flag is saved only while the binding exists; the other three values are
            // always written.
            outState.putBoolean("isMvFragment", binding.getPlayerData().isMvMode());
        }
        outState.putBoolean("isMvPlaying", MvPlayerUtil.isPlaying());
        // Records the MV position so a recreated fragment can read it back from the bundle.
        outState.putInt("mvCurrent", MvPlayerUtil.getMvCurrentPosition());
    }

    public void setCurrentTime(String currentTime) {
        if (null != binding) {
            binding.playerControlView.setCurrentTime(currentTime);
        }
    }

    public void setEndTime(int endTime) {
        if (null != binding) {
            binding.playerControlView.setEndTime(endTime);
        }
    }

    public void setPlayState(boolean isPlaying) {
        if (null != binding) {
            binding.playerControlView.setPlayState(isPlaying);
        }
    }

    public void setProgress(int progress) {
        if (null != binding) {
            binding.playerControlView.setProgressCurrent(progress);
        }
    }

    public void hideHint() {
        if (null != binding) {
            int vIsShow = binding.vipTip2.getVisibility();
            // Focus moves to the tip only when it is visible, so a hidden tip never takes focus.
            if (vIsShow == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.vipTip2);
            }
        }
    }

    public void toggleFullscreen() {
        if (null != viewModel) {
            viewModel.hideControls();
        }
    }

    public void closeMv() {
        if (null != viewModel) {
            viewModel.refreshQualityOptions();
        }
    }

}
