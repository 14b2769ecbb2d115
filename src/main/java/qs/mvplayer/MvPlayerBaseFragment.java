package qs.mvplayer;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.FragmentPlayerMvBinding;
import qs.h.n0;
import qs.h.p0;
import qs.lj.a0;
import qs.lj.q;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;

@q
public class MvPlayerBaseFragment extends BaseFragment<MvPlayerViewModel, FragmentPlayerMvBinding> {

    /**
     * Filled from the fragment arguments.
     */
    @a0
    ArrayList<String> mvIdList;
    @a0
    int mvPosition;
    @a0
    int mvCurrent;
    @a0
    boolean isPlayMusic;

    /**
     * Set by onSaveInstanceState; a destroy after saving state does not resume music.
     */
    private boolean stateSaved;
    private Bundle savedState;

    @Override
    protected MvPlayerViewModel createViewModel(FragmentPlayerMvBinding binding) {
        //MV播放界面
        boolean mvPlaying = true;
        // Saved state takes over from the arguments; without it the MV starts as playing.
        if (savedState != null) {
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
            ((MvPlayerViewModel) viewModel).saveSnapshot();
        }
    }

    @Override
    public void onCreate(@p0 Bundle savedInstanceState) {
        // Stored before super.onCreate so createViewModel can read it.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Music resumes only if it was playing when this screen opened and a song is still loaded.
        if (!stateSaved && isPlayMusic && MusicPlayer.getCurPlaySong2() != null) {
            MusicPlayer.play2();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@n0 Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in createViewModel.
        outState.putBoolean("isMvPlaying", MvPlayerUtil.isPlaying4());
        outState.putInt("mvPosition", MvPlayerUtil.getCurMvIndex());
        outState.putInt("mvCurrent", MvPlayerUtil.getMvCurrentPosition());
        stateSaved = true;
    }
}
