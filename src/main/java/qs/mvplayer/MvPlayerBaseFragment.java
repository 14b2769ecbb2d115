/*
 * Hosts the MV player screen and builds its view model from fragment arguments, letting a saved
 * instance state override the list index, playback offset and playing flag. onCreate keeps the
 * incoming bundle for createViewModel to read. onSaveInstanceState writes the player's current
 * values under the same keys and marks the state as saved. That mark is cleared in onStart, and
 * onDestroy resumes music only when the fragment is destroyed without a state save.
 */
package qs.mvplayer;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.FragmentPlayerMvBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;

@EFragment
public class MvPlayerBaseFragment extends BaseFragment<MvPlayerViewModel, FragmentPlayerMvBinding> {

    @FragmentArg
    ArrayList<String> mvIdList;
    @FragmentArg
    int mvPosition;
    @FragmentArg
    int mvCurrent;
    @FragmentArg
    boolean isPlayMusic;

    /**
     * True between onSaveInstanceState and the next onStart; when it is true in onDestroy, music
     * stays paused.
     */
    private boolean stateSaved;
    private Bundle savedState;

    @Override
    protected MvPlayerViewModel createViewModel(FragmentPlayerMvBinding binding) {
        //MV播放界面
        boolean mvPlaying = true;
        if (savedState != null) {
            // Same keys that onSaveInstanceState writes, so a restored fragment resumes at the
            // saved index, offset and play state.
            mvPosition = savedState.getInt("mvPosition");
            mvCurrent = savedState.getInt("mvCurrent");
            mvPlaying = savedState.getBoolean("isMvPlaying");
        }
        return new MvPlayerViewModel(this, binding, mvIdList, mvPosition, mvCurrent, mvPlaying);
    }

    public void showPlayResult(boolean forward, String msg) {
        if (binding != null) {
            binding.playerControl.playNextSong(forward, msg);
        }
    }

    public void saveMvState() {
        if (viewModel != null) {
            viewModel.saveSnapshot();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Stored before super.onCreate, so the bundle is available whenever the base class calls
        // createViewModel.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    public void onDestroy() {
        if (!stateSaved && isPlayMusic && MusicPlayer.getCurPlaySong() != null) {
            MusicPlayer.play();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isMvPlaying", MvPlayerUtil.isPlaying());
        outState.putInt("mvPosition", MvPlayerUtil.getCurMvIndex());
        outState.putInt("mvCurrent", MvPlayerUtil.getMvCurrentPosition());
        stateSaved = true;
    }
}
