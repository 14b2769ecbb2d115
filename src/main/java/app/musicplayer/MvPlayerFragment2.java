/*
 * Plays the MV named by the mvId argument through MusicPlayerMvViewModel. On attach it loads the
 * MV and then sets up click handling. Clicks on the root go through a Handler on the main looper.
 * A single click is delayed and then toggles fullscreen on the parent TypedPlayerFragment. A quick
 * second click cancels that pending single click and toggles MV pause and resume instead. The
 * song, progress and lyric callbacks required by the base class do nothing here.
 */
package app.musicplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import app.databinding.BaseMvPlayerBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.model.ExitPageFragment;
import app.player.MvPlayerUtil;
import app.util2.ActivityStack;
import app.util2.FeatureGate;

@EFragment
public class MvPlayerFragment2 extends AbstractMusicPlayerFragment<MusicPlayerMvViewModel, BaseMvPlayerBinding> {
    @FragmentArg(value = "mvId")
    String mvId;

    private long lastClickTime = 0L;
    private long prevClickTime = 0L;
    private static final long DOUBLE_CLICK_INTERVAL_MS = 300;
    /**
     * Created in setupViews, so it is null until onAttachView has run.
     */
    private Handler clickHandler;

    private void initClickHandler() {
        this.clickHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        //   单击事件
                        ((TypedPlayerFragment) getParentFragment()).toggleFullscreen();
                        break;
                    case 2:
                        //      双击事件
                        if (!((TypedPlayerFragment) getParentFragment()).isPlayerReady()) {
                            if (MvPlayerUtil.isPlaying()) {
                                MvPlayerUtil.pause();
                            } else {
                                MvPlayerUtil.resume();
                            }
                        }
                        break;
                }
            }
        };
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_music_player_mv;
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        loadMv(mvId);
        setupViews();
    }

    @Override
    protected MusicPlayerMvViewModel createViewModel(BaseMvPlayerBinding viewDataBinding) {
        return new MusicPlayerMvViewModel(this, viewDataBinding);
    }

    @Override
    public void pausePlayback() {

    }

    @Override
    public void startPlayback() {

    }

    @Override
    public void bindSong(KGMusic song) {

    }

    @Override
    public void updateProgress(long currentTime, long duration) {

    }

    @Override
    public void refreshLyricStyle() {

    }
    @Override
    public void setLyricVisible(boolean isShow) {

    }

    @Override
    public void applyTextColor(int playerTextColor) {

    }

    public void loadMv(String mvId) {
        if (null != viewModel) {
            viewModel.loadMv(mvId);
        }
    }

    public void scheduleReload() {
        if (null != binding) {
            // The reload is posted one second later on the root view and runs only if the binding
            // is still present.
            binding.getRoot().postDelayed(this::reloadMv, 1000L);
        }
    }

    private void reloadMv() {
        if (null != viewModel && null != binding) {
            // Readiness is cleared before the same mvId is loaded again.
            viewModel.setReady(false);
            viewModel.loadMv(mvId);
        }
    }

    private void setupViews() {
        initClickHandler();

        binding.flRoot.setOnClickListener(this::handleDoubleClick);
        // Uses a static method, so the dialog does not depend on this fragment instance.
        binding.ivBack.setOnClickListener(MvPlayerFragment2::showExitDialog);
    }

    // two clicks within the interval count as a double click; otherwise the single click fires after a delay
    private void handleDoubleClick(View ignored) {
        this.prevClickTime = this.lastClickTime;
        this.lastClickTime = System.currentTimeMillis();
        // Example: a click at time T with the previous one long ago gives a large gap, so only a
        // single click is scheduled. A second click at T+200 gives 200 < 300, so it counts as a
        // double. When the KTV gate is off, every click is treated as single.
        if (FeatureGate.isKtvEnabled() && this.lastClickTime - this.prevClickTime < DOUBLE_CLICK_INTERVAL_MS) {
            // Both times are reset so that a third quick click does not pair with the second one
            // as another double.
            this.lastClickTime = 0L;
            this.prevClickTime = 0L;
            this.clickHandler.removeMessages(1);
            this.clickHandler.sendEmptyMessage(2);
            return;
        }
        // The 310 ms delay is just longer than the 300 ms window, so a second click that falls
        // inside the window can remove this message before it fires.
        this.clickHandler.sendEmptyMessageDelayed(1, 310L);
    }

    private static void showExitDialog(View ignored) {
        // The exit dialog is told whether the MV was playing, and it is shown on the launcher
        // activity's fragment manager.
        ExitPageFragment.newBuilder().setExitPage(1).setInit(true).setOldPlayerState(MvPlayerUtil.isPlaying()).build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "ExitPlayerFragment");
    }

    public void restartMv() {
        if (null != viewModel) {
            viewModel.restartMv();
        }
    }

}
