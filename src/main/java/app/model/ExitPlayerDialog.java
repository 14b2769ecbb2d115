/*
 * Shows a full-screen exit confirmation with a five-second countdown while a player page is open.
 * It pauses or ends the chosen player as soon as the tips appear, then in onDestroy either
 * completes the exit or puts playback back. exitPage picks the player (accompaniment, MV or opus),
 * isInit gates every player action, and isOldPlayerState says whether playback should resume on
 * cancel. confirmExit and cancelExit only record the choice and dismiss, so the outcome is decided
 * in onDestroy after the countdown is disposed.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zaltatro.tv.R;

import java.util.concurrent.TimeUnit;

import app.databinding.DialogExitPlayerBinding;
import app.privinix.player.AccompanimentPlayerFragment;
import app.privinix.player.PriviNixPlayerFragment;
import qs.log.Logger;
import app.mv.player.SchedulerUtils;
import qs.se.OpusPlayService;
import app.player.AccompanimentManager;
import app.player.MvPlayerUtil;
import app.player.OpusPlayerManager;
import app.util2.ActivityStack;
import app.util2.ViewFocusUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

@EFragment
public class ExitPlayerDialog extends DialogFragment {
    public static final String TAG = "ExitPlayerFragment";

    /**
     * Values for exitPage; they select the tips text and which player is paused, resumed or ended.
     */
    public static final int TYPE_K_PLAYER = 0;
    public static final int TYPE_MV_PLAYER = 1;
    public static final int TYPE_OTHER_PLAYER = 2;

    /**
     * Filled from fragment arguments; when isInit is false both handleExitOnDestroy and
     * restorePlayerState do nothing.
     */
    @FragmentArg
    int exitPage;
    @FragmentArg
    boolean isInit;
    @FragmentArg
    boolean isOldPlayerState;

    private Disposable countdownDisposable;
    private DialogExitPlayerBinding binding;
    /**
     * Set just before dismiss; onDestroy reads it to choose between exiting and restoring.
     */
    private boolean exitConfirmed;

    /**
     * 将tips显示到界面
     */
    private void showTips() {
        // Default text, replaced by every listed case, so it only remains for an unlisted
        // exitPage; MV and other players share the same tips.
        String tips = getString(R.string.tips_exit_mv_player);
        switch (exitPage) {
            case TYPE_K_PLAYER:
                tips = requireContext().getString(R.string.tips_exit_k_player);
                break;
            case TYPE_MV_PLAYER:
                tips = requireContext().getString(R.string.tips_exit_mv_player);
                break;
            case TYPE_OTHER_PLAYER:
                tips = requireContext().getString(R.string.tips_exit_mv_player);
                break;
        }
        binding.tvDialogTitle.setText(tips);
        binding.tvDialogCancel.setText(String.format(requireContext().getString(R.string.tips_press_ok_exit), 5));
        // Starting the countdown also runs handleExitOnDestroy, so the player is paused the moment
        // the dialog shows.
        startCountdown();
        ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDialogSure);
    }

    private void onCountdownTick(Long aLong) throws Exception {
        // Observable.interval emits 0 after the first second, then 1, 2 and so on, so value 2
        // shows 3 seconds left and value 5, reached after six seconds, cancels the exit.
        if (5 - aLong.intValue() == 0) {
            cancelExit();
        }
        // cancelExit leads to onDestroy nulling binding, so a late tick must not touch the views.
        if (binding != null) {
            binding.tvDialogCancel.setText(String.format(requireContext().getString(R.string.tips_press_ok_exit), 5 - aLong.intValue()));
        }
    }

    private void exitKPlayer() {
        // Ends the accompaniment session only if that fragment is found on the activity stack.
        AccompanimentPlayerFragment accompanimentPlayerFragment = ActivityStack.findFragment(AccompanimentPlayerFragment.class);
        if (accompanimentPlayerFragment != null) {
            accompanimentPlayerFragment.viewModel.onEnd();
        }
    }

    /**
     * Called from startCountdown when the dialog appears and again from onDestroy after a
     * confirmed exit.
     */
    private void handleExitOnDestroy() {
        if (!isInit) return;
        switch (exitPage) {
            case TYPE_K_PLAYER:
                if (AccompanimentManager.isPlaying()) {
                    exitKPlayer();
                }
                break;
            case TYPE_MV_PLAYER:
                MvPlayerUtil.pause();
                break;
            case TYPE_OTHER_PLAYER:
                // The service is told about the state change before the player manager is paused.
                setPlayState(false);
                OpusPlayerManager.getInstance().pause();
                break;
        }
    }

    /**
     * Runs only on cancel, and only if the player was playing before the dialog opened; unlisted
     * exitPage values are just logged.
     */
    private void restorePlayerState() {
        if (!isInit) return;
        if (!isOldPlayerState) return;
        switch (exitPage) {
            case TYPE_K_PLAYER:
                if (!AccompanimentManager.isPlaying()) {
                    exitKPlayer();
                }
                break;
            case TYPE_MV_PLAYER:
                MvPlayerUtil.resume();
                break;
            case TYPE_OTHER_PLAYER:
                setPlayState(true);
                OpusPlayerManager.getInstance().play();
                break;
            default:
                Logger.error("此退出窗口暂未定义");
                break;
        }
    }

    private void setPlayState(boolean playState) {
        OpusPlayService opusPlayService = ActivityStack.findFragment(OpusPlayService.class);
        if (opusPlayService != null) {
            opusPlayService.onPlayingStateChanged(playState);
        }
    }

    private void startCountdown() {
        // The subscription is kept so onDestroy can stop the ticks.
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(SchedulerUtils.getTransformer())
                .subscribe(this::onCountdownTick);

        handleExitOnDestroy();
    }


    /**
     * 确定退出页面
     */
    public void confirmExit() {
        exitConfirmed = true;
        dismiss();
    }

    /**
     * 取消退出页面
     */
    public void cancelExit() {
        exitConfirmed = false;
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the theme makes it full screen and translucent with
        // no title bar.
        setStyle(0, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogExitPlayerBinding.inflate(inflater);
        binding.setData(this);
        // Needs binding already set, since it writes texts and moves focus to the confirm view.
        showTips();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消定时器任务
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Nulling binding makes any tick still in flight skip its text update.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        // A confirmed exit stops the player and pops the launcher's top page; otherwise playback
        // is restored. Exceptions from either path are caught and ignored.
        try {
            if (exitConfirmed) {
                handleExitOnDestroy();
                ActivityStack.getLauncher().pop();
            } else {
                restorePlayerState();
            }
        } catch (Exception ex) {
        }
    }
}
