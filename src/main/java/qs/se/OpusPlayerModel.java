/*
 * Runs a full-screen player for a list of recorded works, acting both as the callback of the
 * shared OpusPlayerManager singleton and as the listener of the on-screen control view. The field
 * position indexes the manager's opus list; each way of moving through it (keys, voice-style
 * result methods, load or play errors, completion) changes position and calls loadOpus. loadOpus
 * then refreshes the cover, share QR code and title and hands the opus to the manager to load and
 * play. Player callbacks update the UI through runOnContext and may advance or finish the launcher
 * activity. initView must succeed before the other methods are used, and release tears down
 * timers, views and the player.
 */
package qs.se;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateOpusPlayer;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;

import java.util.concurrent.TimeUnit;

import app.util2.ActivityStack;
import app.util2.AnimationDrawables;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.player.MusicPlayer;
import app.player.OpusPlayerManager;
import app.player2.BasePlayerViewModel;
import app.model.ExitPageFragment;
import app.model.OpusPlayListDialog;
import app.model.OpusPlayListFragment;
import qs.log.Logger;
import app.databinding.OpusPlayerBinding;
import io.reactivex.Observable;
import qs.toast.ToastUtils;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class OpusPlayerModel extends BasePlayerViewModel<OpusPlayerBinding> implements IUltimateOpusPlayer.Callback, NewOpusPlayerControlView.OpusControlListener {

    /**
     * Index into OpusPlayerManager's opus list; prev and next wrap it around the list ends, and it
     * is pushed to the playlist dialog on state changes.
     */
    private int position;
    /**
     * Holds the pending share request; it is replaced on every loadOpus call.
     */
    private Disposable shareDisposable;
    /**
     * Holds the one-second progress ticker started on each play start.
     */
    private Disposable progressDisposable;

    /**
     * Taken from playingImage's background in initView and set to null by release, which is why
     * users check it for null.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Last playlist dialog shown by getMenuResult, kept so onPlayStateChanged can tell it the
     * current position.
     */
    private OpusPlayListDialog playListDialog;

    public OpusPlayerModel(BaseFragment<?, ?> hostFragment, OpusPlayerBinding binding,
                           int position) {
        super(hostFragment, binding, "OpusSceneJson.json", 3);
        this.position = position;
    }

    private void showAccompanyCover(String accompanyId) {
        if (binding != null) {
            binding.imageSwitcher.loadAccompaniment(accompanyId);
        }
    }

    private void loadShareQrCode(String id) {
        // Drops the previous share request before starting a new one, so only the latest opus's
        // response should reach the QR views.
        disposeAll(shareDisposable);
        shareDisposable = KugouApiHelper.shareOpus(id, new ApiCallback<OpusShareData>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (binding != null) {
                    binding.qrcodeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(OpusShareData data) {
                if (binding != null) {
                    // An empty qrcode hides the whole QR area; a bitmap is generated only when the
                    // code is non-empty, sized to the dp_132 dimension in pixels.
                    binding.qrcodeLayout.setVisibility(TextUtils.isEmpty(data.qrcode) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(data.qrcode)) {
                        binding.qrcodeImage.setImageBitmap(QRCodeUtil.createQRCodeBitmap(data.qrcode,
                                context.getResources().getDimensionPixelOffset(R.dimen.dp_132)));
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // With a null or empty list there is nothing to play, so the launcher is finished and the
        // method returns before the player or any listener is set up.
        if (OpusPlayerManager.getInstance().getOpusList() == null
                || OpusPlayerManager.getInstance().getOpusList().size() == 0) {
            ToastUtils.showToast(R.string.tips_param_error);
            ActivityStack.getLauncher().finish();
            return;
        }

        // The other music player is paused before the opus player is initialised, so two players
        // do not sound at once.
        MusicPlayer.pause();
        //初始化播放器
        OpusPlayerManager.getInstance().initPlayer();

        binding.playerControl.setControlListener(this);
        // Plays the opus at the constructor's position, so that position must be a valid index
        // into the list.
        loadOpus(OpusPlayerManager.getInstance().getOpusList().get(position));

        binding.playingImage.setBackgroundResource(AnimationDrawables.getPlayingAnim());
        // The cast relies on the resource set just above being an animation drawable; it is
        // started and stopped later by onPlayStateChanged.
        animationDrawable = (AnimationDrawable) binding.playingImage.getBackground();

        if (FeatureGate.isKtvEnabled()) {
            binding.backButton.setOnClickListener(this::onExitClick);
        }

        binding.gestureView.setOnGestureListener(binding.playerControl);
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Pauses on attach; onVisibleView below resumes, so playback only runs while the view is
        // visible.
        if (OpusPlayerManager.getInstance().isPlaying()) {
            OpusPlayerManager.getInstance().pause();
        }
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        if (!OpusPlayerManager.getInstance().isPlaying()) {
            OpusPlayerManager.getInstance().play();
        }
    }

    /**
     * Both subscriptions and the animation are stopped before the player is released, and
     * super.release runs last.
     */
    @Override
    public void release() {
        // The progress ticker reads the manager's play position each second, so it is disposed
        // before the manager is released further down.
        disposeAll(shareDisposable, progressDisposable);
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (binding != null) {
            binding.playingImage.clearAnimation();
            binding.lyricView.release();
            binding.playerControl.removeHideMessage();
        }

        OpusPlayerManager.getInstance().release();
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action is handled here; up and multiple events go straight to the base
        // handler.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }

        // While the controls are shown, every key except BACK is left to the base handler, so the
        // control view, not this switch, reacts to it.
        if (binding.playerControl.isControlsVisible()
                && keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left or right changes the opus only when ClickGuard.isRepeatKey accepts the key
                // within 2000 ms and the event is not an auto-repeat; otherwise a toast asks for
                // another press.
                if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                    getPrevResult();
                } else {
                    ToastUtils.showToast(R.string.tips_music_left_again);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (ClickGuard.isRepeatKey(keyCode, 2000) && event.getRepeatCount() == 0) {
                    getNextResult("");
                } else {
                    ToastUtils.showToast(R.string.tips_music_right_again);
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // BACK first closes visible controls; only a second BACK stops the cover and
                // animation and opens the exit dialog, passing whether the player was playing.
                if (binding.playerControl.isControlsVisible()) {
                    binding.playerControl.hideControls();
                    return true;
                } else {
                    onPlayStateChanged(false);
                    ExitPageFragment.newBuilder()
                            .setExitPage(2)
                            .setInit(true)
                            .setOldPlayerState(OpusPlayerManager.getInstance().isPlaying())
                            .build()
                            .show(ActivityStack.findAppCompatActivity(context).getSupportFragmentManager(),
                                    "ExitPlayerFragment");
                }
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                binding.playerControl.showControls();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                binding.playerControl.onMenuClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // DOWN toggles play or pause but still returns the base handler's result instead
                // of consuming the key.
                getPlayResult();
                return super.onKeyDown(keyCode, event);
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void onExitClick(View v) {
        // Same exit path as the BACK key when the controls are hidden, used by the back button
        // that initView wires only when the KTV feature gate is on.
        onPlayStateChanged(false);
        ExitPageFragment.newBuilder()
                .setExitPage(2)
                .setInit(true)
                .setOldPlayerState(OpusPlayerManager.getInstance().isPlaying())
                .build()
                .show(ActivityStack.findAppCompatActivity(context).getSupportFragmentManager(),
                        "ExitPlayerFragment");
    }


    @Override
    public void onLoadComplete() {
        runOnContext(this::dismissLoading);
        Logger.e("UltimateOpusPlayer=========onLoadComplete==========");
    }

    @Override
    public void onLoadError(int type, int errorCode) {
        Logger.e("UltimateOpusPlayer=========onLoadError========type======" + type + "=====code=======" + errorCode);
        runOnContext(() -> {
            dismissLoading();
            if (binding != null) {
                // Code 200000 and all other codes take the same route and differ only in the
                // message. Example with 4 opuses: at position 3 the launcher finishes, while at
                // position 1 getNextResult moves to 2. The last index finishes instead of wrapping
                // to 0.
                if (200000 == errorCode) {
                    if (position == OpusPlayerManager.getInstance().getOpusList().size() - 1) {
                        ToastUtils.showToast("这首歌的伴奏已下架，退出播放");
                        ActivityStack.getLauncher().finish();
                    } else {
                        getNextResult("这首歌的伴奏已下架，自动播放下一个作品");
                    }
                } else {
                    if (position == OpusPlayerManager.getInstance().getOpusList().size() - 1) {
                        ToastUtils.showToast(R.string.tips_play_error_auto_finish);
                        ActivityStack.getLauncher().finish();
                    } else {
                        getNextResult("加载失败，自动播放下一个作品");
                    }
                }
            }
        });
    }

    @Override
    public void onLoadProgressUpdate(int progress) {
        runOnContext(() -> showLoadProgress(progress));
        Logger.e("UltimateOpusPlayer=========onLoadProgressUpdate========progress======" + progress);
    }

    private void showLoadProgress(int progress) {
        // Formats the integer progress into the text_opus_progress string and shows it in the
        // loading overlay until onLoadComplete or onLoadError dismisses it.
        showLoadingWithText(String.format(context.getString(R.string.text_opus_progress), progress));
    }

    @Override
    public void onPlayComplete() {
        runOnContext(() -> {
            if (binding != null) {
                // A one-opus list finishes the launcher after playing once. Longer lists advance
                // with wrap-around, so with 3 opuses finishing position 2 plays position 0 and the
                // list loops.
                if (OpusPlayerManager.getInstance().getOpusList().size() == 1) {
                    ToastUtils.showToast(R.string.tips_opus_finish);
                    ActivityStack.getLauncher().finish();
                } else {
                    binding.playerControl.setPlayState(false);
                    getNextResult("");
                }
            }
        });

    }


    @Override
    public void onPlayError(int errorCode) {
        runOnContext(() -> {
            if (binding != null) {
                // Code 12 finishes with the unknown-host message whatever the position; other
                // errors finish on the last index or skip to the next opus, as in onLoadError.
                if (12 == errorCode) {
                    ToastUtils.showToast(R.string.http_request_unknown_host_error);
                    ActivityStack.getLauncher().finish();
                } else if (position == OpusPlayerManager.getInstance().getOpusList().size() - 1) {
                    ToastUtils.showToast(R.string.tips_play_error_auto_finish);
                    ActivityStack.getLauncher().finish();
                } else {
                    binding.playerControl.setPlayState(false);
                    getNextResult("");
                }
            }
        });

        Logger.e("UltimateOpusPlayer=========onPlayError========errorCode======" + errorCode);
    }

    @Override
    public void onPlayStart() {
        runOnContext(() -> {
            if (binding != null) {
                binding.playerControl.setPlayState(true);
                // Duration is truncated to whole seconds: 183500 ms gives an end time of 183.
                binding.playerControl.setEndTime((int) (OpusPlayerManager.getInstance().getPlayDurationMs() / 1000));
                // Restarted on every play start, so the ticker is replaced each time a new opus
                // begins.
                startProgressTimer();
            }
        });

    }

    private void updateProgress(Long index) throws Exception {
        // Ticks while paused leave the shown time unchanged; when playing, 65400 ms shows as 65
        // seconds.
        if (OpusPlayerManager.getInstance().isPlaying()) {
            binding.playerControl.setProgressCurrent((int) (OpusPlayerManager.getInstance().getPlayPositionMs() / 1000));
        }
    }

    private void loadOpus(Opus opus) {
        // The cover, QR and title are updated before loadAndPlay, which receives this model as the
        // callback for the load and play events above.
        if (binding != null) {
            //显示伴奏海报
            showAccompanyCover(opus.accompanyId);
            //展示二维码
            loadShareQrCode(opus.opusId);
            //显示歌名
            showOpusName(opus);
            //加载伴奏和歌词
            OpusPlayerManager.getInstance().loadAndPlay(context, opus, binding.lyricView, this);
        }
    }

    private void showOpusName(Opus opus) {
        if (binding != null) {
            binding.songNameView.setText(opus.opusName);
            binding.songNameView.setFocusState(true);
        }
    }

    private void startProgressTimer() {
        disposeAll(progressDisposable);
        // First tick after 100 ms, then every 1000 ms; ticks are produced on the io scheduler and
        // handled on the main thread, where the views are touched.
        progressDisposable = Observable.interval(100, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(index -> updateProgress(index));
    }

    @Override
    public String getPrevResult() {
        // With one opus nothing changes. Otherwise position steps back and wraps: with 3 opuses,
        // position 0 becomes -1 and then 2. The shown toast text is also returned.
        if (OpusPlayerManager.getInstance().getOpusList().size() > 1) {
            position--;
            position = position < 0 ? OpusPlayerManager.getInstance().getOpusList().size() - 1 : position;
            loadOpus(OpusPlayerManager.getInstance().getOpusList().get(position));
            ToastUtils.showToast(R.string.tips_music_left_click);
            return context.getString(R.string.tips_music_left_click);
        } else {
            ToastUtils.showToast(R.string.text_no_more_lists);
            return context.getString(R.string.text_no_more_lists);
        }
    }

    @Override
    public String toggleConsole(boolean isOpenConsole) {
        // Shows or hides the control view and returns a fixed confirmation text for each case.
        if (isOpenConsole) {
            binding.playerControl.showControls();
            return "打开控制台";
        } else {
            binding.playerControl.hideControls();
            return "关闭控制台";
        }
    }

    @Override
    public String getMenuResult() {
        // The dialog is built with the current position, and its reference is kept so later state
        // changes can update its highlighted entry.
        playListDialog = OpusPlayListFragment.newBuilder()
                .setPlayerPosition(position)
                .build();
        playListDialog.show(ActivityStack.findAppCompatActivity(context)
                .getSupportFragmentManager(), "NewOpusPlayListDialogFragment");
        return "打开播放列表";
    }

    @Override
    public String onVoiceCommand29() {
        // Opens the same playlist dialog as getMenuResult and returns the same text.
        getMenuResult();
        return "打开播放列表";
    }

    @Override
    public String playNextOrPrevious(boolean isNext) {
        if (isNext) {
            return getNextResult("");
        } else {
            return getPrevResult();
        }
    }

    @Override
    public String getPlayResult() {
        // Toggles based on the manager's actual playing state, and keeps the control view's play
        // icon in step with it.
        if (OpusPlayerManager.getInstance().isPlaying()) {
            OpusPlayerManager.getInstance().pause();
            binding.playerControl.setPlayState(false);
            return "已暂停";
        } else {
            OpusPlayerManager.getInstance().play();
            binding.playerControl.setPlayState(true);
            return "已播放";
        }
    }

    @Override
    public String getNextResult(String tipMsg) {
        // Wraps forward: with 3 opuses, position 2 becomes 3 and then 0. An empty tipMsg is
        // replaced by the default right-click text, which is both toasted and returned; a one-opus
        // list only reports that there are no more lists.
        if (OpusPlayerManager.getInstance().getOpusList().size() > 1) {
            position++;
            position = position == OpusPlayerManager.getInstance().getOpusList().size() ? 0 : position;
            loadOpus(OpusPlayerManager.getInstance().getOpusList().get(position));
            if (TextUtils.isEmpty(tipMsg)) {
                tipMsg = context.getString(R.string.tips_music_right_click);
            }
            ToastUtils.showToast(tipMsg);
            return tipMsg;
        } else {
            ToastUtils.showToast(R.string.text_no_more_lists);
            return context.getString(R.string.text_no_more_lists);
        }
    }

    @Override
    public String pauseOrPlay(boolean isStop) {
        // Only changes playback when the requested state differs from the current one, reusing
        // getPlayResult to toggle. A repeated pause or play request just returns a message saying
        // the state is already set.
        if (isStop) {
            if (OpusPlayerManager.getInstance().isPlaying()) {
                getPlayResult();
                return context.getString(R.string.text_pause);
            } else {
                return context.getString(R.string.text_paused);
            }
        } else {
            if (!OpusPlayerManager.getInstance().isPlaying()) {
                getPlayResult();
                return context.getString(R.string.text_playing);
            } else {
                return context.getString(R.string.text_playing_now);
            }
        }
    }


    public void playAtPosition(int position) {
        if (binding != null) {
            // The given index is stored and used as is; later prev and next steps start from it.
            this.position = position;
            loadOpus(OpusPlayerManager.getInstance().getOpusList().get(this.position));
        }
    }

    @Override
    public void onPlayStateChanged(boolean status) {
        // Only the cover switching and the playing animation follow the flag; the player itself is
        // not paused or resumed here.
        if (status) {
            binding.imageSwitcher.startSwitching();
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            binding.imageSwitcher.stopSwitching();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
        // Keeps an open playlist dialog's highlighted entry in step with position after every
        // state change.
        if (playListDialog != null) {
            playListDialog.updatePlayingPosition(position);
        }
    }

}
