/*
 * Runs the karaoke control bar shown over the accompaniment player. It is a LinearLayout that
 * inflates its own data-bound layout and registers itself as the binding's control view. Most
 * click handlers first ask ClickGuard whether a click is allowed. They then forward to the
 * KaraokeStateListener set through setOnKControlListener, open a dialog or fragment, or change
 * AccompanimentManager and SettingsStore, and finally report the button to BigDataCollectUtils.
 * Outside code calls the update methods to redraw icons and labels from playback state. show, hide
 * and the overridden setVisibility together save and restore which child held focus, and the view
 * releases the dialogs and song lookup it owns when detached.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.Collections;

import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.databinding.PriviNixControlBinding;
import app.dialog.ColorSetDialog;
import app.dialog.TextValueSelectDialog;
import androidx.annotation.Nullable;
import app.model.HavePickFragment;
import app.model.HelpConnectMicDialog;
import app.model.InjectablePriviNixPickDialogFragment;
import app.model.InjectableToneTuningFragment;
import app.privinix.player.AccompanimentPlayerFragment;
import player.listener.KaraokeStateListener;
import qs.log.Logger;
import app.mv.player.PlayErrorMessages;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.util3.OptionLists;
import app.player.AccompanimentManager;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

/**
 * @name 控件面板
 */
public class PriviNixControlView extends LinearLayout {

    /**
     * Set once in the constructor and unbound in onDetachedFromWindow; only some methods
     * null-check it, the update methods dereference it directly.
     */
    private PriviNixControlBinding binding;
    /**
     * 伴奏控制回调
     */
    private KaraokeStateListener kListener;
    /**
     * 歌词字色选择对话框
     */
    private ColorSetDialog lyricColorDialog;
    /**
     * 连接麦克风对话框
     */
    private HelpConnectMicDialog microphoneDialog;
    /**
     * MV画质选择对话框
     */
    private TextValueSelectDialog qualityDialog;
    /**
     * MV信息
     */
    private Mv mv;
    /**
     * 焦点View
     */
    private View lastFocusView;

    /**
     * Handle of the song lookup started by onListenSongsClick; it is disposed and cleared before a
     * new lookup starts and on detach, so only the latest lookup is held.
     */
    private Disposable songFetchDisposable;

    /**
     * 最近一次跳转播放页的结果
     */
    public boolean playStarted;

    /**
     * Inflation happens here, so the binding exists as soon as the view is built from XML.
     */
    public PriviNixControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 填充 Binding
        setBinding(context);
    }

    /**
     * Skips null entries and dialogs not showing, so it can be called before a dialog was ever
     * created.
     */
    private void dismissDialogs(BaseDialog<?>... dialogs) {
        for (BaseDialog<?> dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Clears the field after disposing, so a second call does nothing.
     */
    private void disposeSongFetch() {
        if (songFetchDisposable != null) {
            songFetchDisposable.dispose();
            songFetchDisposable = null;
        }
    }

    /**
     * Passed to removeFavorite in onCollectClick, so the icon changes only when FavoriteManager
     * invokes this callback.
     */
    private void markUncollected() {
        updateCollectState(false);
    }

    private void markCollected() {
        updateCollectState(true);
    }

    /**
     * Selection callback of the lyric color dialog; it calls the listener's onPlay and does
     * nothing when no listener is set.
     */
    private void onLyricColorSelected(int position) {
        if (kListener != null) {
            kListener.onPlay();
        }
    }

    /**
     * Reads the selected option from the quality options and writes it to AccompanimentManager
     * only when it differs from the current quality, so choosing the current one changes nothing.
     */
    private static void applyVideoQuality(int position) {
        final TextValueModel model = OptionLists.KtvOptionBuilder.getKtvSelectedQuality(AccompanimentManager.getQualityOptions());
        if (AccompanimentManager.getQuality() != model.getIntValue()) {
            AccompanimentManager.setQuality(model.getIntValue());
        }
    }

    /**
     * Second callback of the quality dialog; it relies on qualityDialog having been set by
     * onMvQualityClick, closes it, reports the VIP click, opens the VIP page and shows the VIP
     * hint.
     */
    private void openVipPage() {
        qualityDialog.dismiss();
        BigDataCollectUtils.getInstance().reportVipOpenClick(200);
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        ToastUtils.showToast(getContext().getString(R.string.toast_need_vip_tip));
    }

    /**
     * Attaches the inflated layout to this view and sets this view as the binding's
     * songControlView variable.
     */
    private void setBinding(Context context) {
        binding = PriviNixControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setSongControlView(this);
        binding.dialogCloseImage.setBackground(1);
    }

    /**
     * 打开评分
     */
    public void onScoreClick() {
        // The listener runs only when ClickGuard.isClickAllowed() returns true, but the click is
        // reported either way.
        if (ClickGuard.isClickAllowed()) {
            if (kListener != null) {
                kListener.onReset();
            }
        }
        // The reported label is the fixed score string, not the current score state.
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_score), 2);
    }

    /**
     * MV画质
     */
    public void onMvQualityClick() {
        // The dialog opens only while the quality button is visible, which setScoreVisible
        // controls; the click is still reported when nothing opens.
        if (getContext() != null && ClickGuard.isClickAllowed()) {
            if (binding != null && binding.mvQualityLayout.getVisibility() == View.VISIBLE) {
                // 画质选择
                dismissDialogs(qualityDialog);
                // Any earlier quality dialog is dismissed first so only one is shown; 303 is
                // passed as given, with the apply and VIP callbacks.
                qualityDialog = new TextValueSelectDialog(getContext(), 303
                        , position -> applyVideoQuality(position), this::openVipPage);
                qualityDialog.show();
            }
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_mv_quality), 2);
    }

    /**
     * 看MV
     *
     * @return 提示文字
     */
    public String playMv() {
        // Returns a message for the caller to show rather than showing it: the now-playing text
        // when an MV is set, else the no-MV text.
        if (mv != null) {
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_look_mv), 2);
            // Opens the MV player with a one-element list holding the current mvId; the jump's
            // result is stored in playStarted for callers to read.
            playStarted = JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMv", null
                    , null, null, null, 0, 0
                    , new ArrayList<>(Collections.singletonList(mv.mvId)), null, false, true);
            return getContext().getString(R.string.text_now_play_mv);
        } else {
            return getContext().getString(R.string.toast_no_mv);
        }
    }

    /**
     * 变调微调
     */
    public void onToneTuningClick() {
        if (getContext() != null && ClickGuard.isClickAllowed()) {
            // The tuning fragment is shown on the launcher activity's fragment manager, not
            // through this view's context.
            InjectableToneTuningFragment.newFactory().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "ToneTuningFragment");
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_tuning), 2);
    }

    /**
     * 隐藏面板并通知伴奏播放页
     */
    public void closeAndRefresh() {
        // The panel is hidden first, then the accompaniment player fragment found in the activity
        // stack gets onPresenterStart.
        hide();
        final AccompanimentPlayerFragment f = ActivityStack.findFragment(AccompanimentPlayerFragment.class);
        //noinspection ConstantConditions
        f.onPresenterStart();
    }

    /**
     * 显示控件栏.
     */
    public void show() {
        Logger.debug("KSongControlView=====show====" + isShowing());
        // Calling show while already visible returns early, so focus is not moved again.
        if (isShowing()) {
            return;
        }

        // 默认获取焦点的 view
        if (lastFocusView == null || lastFocusView.getVisibility() != View.VISIBLE) {
            // Falls back to the play button when no view was saved or the saved one is not
            // visible.
            lastFocusView = binding.playSwitchLayout;
        }
        // A saved view that is not a direct child of either button row, such as focus elsewhere on
        // screen when the bar hid, is replaced by the play button.
        if (-1 == binding.btnLayout.indexOfChild(lastFocusView)
                && -1 == binding.btnLayout2.indexOfChild(lastFocusView)) {
            lastFocusView = binding.playSwitchLayout;
        }
        // Visibility comes before the focus request because setVisibility unblocks descendant
        // focus only for VISIBLE.
        setVisibility(VISIBLE);
        ViewFocusUtils.requestFocusFromTouchSafe(lastFocusView);
    }

    /**
     * 刷新收藏状态
     */
    public void updateCollectState(boolean isCollect) {
        // Only swaps icon and label; FavoriteManager is not touched.
        binding.collectImage.setImageResource(isCollect ? R.drawable.ic_k_collected : R.drawable.ic_k_collect);
        binding.collectText.setText(isCollect ? R.string.button_collected : R.string.button_collect);
    }

    /**
     * 刷新已点状态
     */
    public void updateQueueCount(Accompaniment accompaniment) {
        if (binding != null) {
            // Count is queue size plus one for the current song, less one for each queued entry
            // with the same accId. Example: a queue of 3 containing the current song once gives 3
            // + 1 - 1 = 3; a null accompaniment gives 4.
            int count = AccQueueManager.getInstance().getQueue().size() + 1;
            for (Accompaniment acc : AccQueueManager.getInstance().getQueue()) {
                if (accompaniment != null && accompaniment.getAccId().equals(acc.getAccId())) {
                    count -= 1;
                }
            }
            binding.numberText.setText(String.valueOf(count));
        }
    }

    /**
     * 刷新歌词开关
     *
     * @param isShow 歌词是否开启
     */
    public void updateLyricState(boolean isShow) {
        binding.lyricSwitchImage.setImageResource(isShow ? R.drawable.ic_lyric : R.drawable.ic_lyrics_hide);
        binding.lyricSwitchText.setText(isShow ? R.string.title_lyric_open : R.string.title_lyric_hide);
    }

    /**
     * 展示看 MV 的按钮
     *
     * @param mv mv信息
     */
    public void setMv(Mv mv) {
        this.mv = mv;
        if (binding != null) {
            // A null mv hides the see-MV button; playMv and isSpecialMv also read this field.
            binding.toMvLayout.setVisibility(mv == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 刷新 原唱开关
     *
     * @param isShow 原唱是否开启
     */
    public void updateOriginalState(boolean isShow) {
        binding.originalSwitchImage.setImageResource(isShow ? R.drawable.ic_k_original_open : R.drawable.ic_k_original_close);
        binding.originalSwitchText.setText(isShow ? R.string.text_original_sound_open : R.string.text_original_sound_close);
        // The button is visible only when the current accompaniment has an original track,
        // whatever isShow is.
        binding.originalSwitchLayout.setVisibility(AccompanimentManager.hasOriginalTrack() ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新开始/暂停状态
     *
     * @param isPlay true: 正在播放
     */
    public void updatePlayState(boolean isPlay) {
        binding.playSwitchImage.setImageResource(isPlay ? R.drawable.ic_k_pause : R.drawable.ic_k_play);
        binding.playSwitchText.setText(isPlay ? R.string.text_pause : R.string.text_playing);
    }

    /**
     * 刷新计分器状态
     */
    public void updateScoreState(boolean isOpen, boolean isAuth) {
        binding.scoreImage.setImageResource(isOpen ? R.drawable.ic_k_score_open : R.drawable.ic_k_score_close);
        // isOpen picks only the icon; isAuth decides whether the score button is shown at all.
        binding.scoreLayout.setVisibility(isAuth ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置画质按钮显隐.
     */
    public void setScoreVisible(boolean isShow) {
        // Controls the MV quality button, which onMvQualityClick checks before opening its dialog.
        binding.mvQualityLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 隐藏控件栏.
     */
    public void hide() {
        if (isShowing()) {
            // Goes through the overridden setVisibility, which saves and clears the current focus.
            setVisibility(GONE);
        }
        Logger.debug("KSongControlView=====dismiss====" + isShowing());
    }

    /**
     * 当前 MV 的 tagId 是否为 22.
     *
     * @return true: 特殊
     */
    public boolean isSpecialMv() {
        // The tag id is compared as the string "22"; a null mv or null tagId gives false.
        return mv != null && "22".equals(mv.tagId);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dialogs are dismissed and the lookup disposed before unbinding, so no dialog stays on
        // screen after the bar leaves its window.
        dismissDialogs(lyricColorDialog, microphoneDialog, qualityDialog);
        disposeSongFetch();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 收藏/取消收藏
     *
     * @param isAuto     是否按当前收藏状态切换
     * @param isCollect1 非自动时 false 表示取消收藏
     */
    public void onCollectClick(boolean isAuto, boolean isCollect1) {
        // Removes the favorite when isAuto is true and the accId is already a favorite, or when
        // isAuto and isCollect1 are both false; otherwise adds it, but only if
        // KaraokeController.login returns true. Example: isAuto false, isCollect1 true, login
        // false: nothing changes.
        if (ClickGuard.isClickAllowed()) {
            Accompaniment acc = AccompanimentManager.getCurrentAccompaniment();
            if (acc != null) {
                if ((FavoriteManager.getInstance().containsAccId(acc.accId) && isAuto) ||
                        (!isAuto && !isCollect1)) {
                    // 取消收藏
                    FavoriteManager.getInstance().removeFavorite(acc, this::markUncollected, "MY_SONG_LIST");
                } else if (KaraokeController.getInstance().login(getContext(), null, null, null)) {
                    // 执行收藏 标记收藏按钮状态
                    FavoriteManager.getInstance().addFavorite(acc, this::markCollected);
                }
            }
        }
        // Reports the label as shown when this line runs, which is before any favorite callback
        // that arrives later.
        BigDataCollectUtils.getInstance().noOpButtonClick(binding.collectText.getText().toString(), 2);
    }

    /**
     * 歌词字色
     */
    public void onLyricColorClick() {
        // This handler has no ClickGuard check; an open color dialog is dismissed and a new one is
        // built with 2 and onLyricColorSelected.
        dismissDialogs(lyricColorDialog);
        lyricColorDialog = new ColorSetDialog(getContext(), 2, this::onLyricColorSelected);
        lyricColorDialog.show();
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.title_lyric_color), 2);
    }

    /**
     * 连接麦克风
     */
    public void onMicrophoneClick() {
        if (getContext() != null && ClickGuard.isClickAllowed()) {
            dismissDialogs(microphoneDialog);
            microphoneDialog = new HelpConnectMicDialog(getContext());
            microphoneDialog.show();
        }
        // The report depends only on a current accompaniment existing, not on whether the dialog
        // opened.
        if (AccompanimentManager.getCurrentAccompaniment() != null) {
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_connect_microphone), 2);
        }
    }

    /**
     * 听歌
     */
    public void onListenSongsClick() {
        final Accompaniment acc = AccompanimentManager.getCurrentAccompaniment();
        // A current accompaniment is required; the earlier lookup is disposed so only this one's
        // callback counts.
        if (getContext() != null && acc != null && ClickGuard.isClickAllowed()) {
            disposeSongFetch();
            songFetchDisposable = KgApi.getSongListByAccId(acc.accId, new ApiCallback<SongList>() {
                @Override
                public void onError(int code, String errorMsg) {
                    ToastUtils.showToastRes(R.string.tips_get_music_error);
                }

                @Override
                public void onSuccess(SongList songInfo) {
                    // A missing or empty list, or a first song with an empty songId, is treated as
                    // a lookup error.
                    if (songInfo.getList() == null || songInfo.getList().size() <= 0
                            || TextUtils.isEmpty(songInfo.getList().get(0).songId)) {
                        ToastUtils.showToastRes(R.string.tips_get_music_error);
                        return;
                    }
                    // Only the first song returned is played.
                    Song song = songInfo.getList().get(0);
                    // 不可播放时提示原因
                    if (!(song.playableCode == 0 || song.playableCode == 3
                            || song.playableCode == 4)) {
                        // playableCode values 0, 3 and 4 are let through; any other code shows the
                        // message PlayErrorMessages gives for it and stops.
                        ToastUtils.showToast(PlayErrorMessages.getPlayerStatusMessage(song.getPlayableCode()));
                        return;
                    }
                    // Opens the music player with this song in a one-element list and the source
                    // string "15"; the result goes to playStarted.
                    playStarted = JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "15"
                            , null, null, null
                            , 0, 0, null, new ArrayList<>(Collections.singletonList(song)), false, true);
                }
            });
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_listen_songs), 2);
    }

    /**
     * 设置伴奏控制回调
     *
     * @param onKControlListener 回调
     */
    public void setOnKControlListener(KaraokeStateListener onKControlListener) {
        // Null is accepted; every handler that uses the listener checks it first.
        this.kListener = onKControlListener;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility != View.VISIBLE) {
            // Before hiding, the focused view is saved for show and its focus is cleared, so
            // focus does not stay on a hidden control.
            lastFocusView = ActivityStack.findAppCompatActivity(getContext()).getCurrentFocus();
            if (lastFocusView != null) {
                lastFocusView.clearFocus();
            }
        }

        // Descendants can take focus only while visible; any other value blocks them, so focus
        // cannot move into the hidden bar.
        setDescendantFocusability(visibility == VISIBLE ? FOCUS_BEFORE_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);

        super.setVisibility(visibility);
    }

    /**
     * 歌词显隐
     */
    public void onLyricToggleClick() {
        if (kListener != null) {
            // The flag is true when the label currently reads the lyric-hidden text; the label
            // itself changes only when updateLyricState is called.
            kListener.onAccStateChanged(getContext().getString(R.string.title_lyric_hide).equals(binding.lyricSwitchText.getText().toString()));
        }
        if (AccompanimentManager.getCurrentAccompaniment() != null) {
            BigDataCollectUtils.getInstance().noOpButtonClick(binding.lyricSwitchText.getText().toString(), 2);
        }
    }

    /**
     * 切歌
     */

    public void onNextSongClick() {
        if (ClickGuard.isClickAllowed()) {
            if (kListener != null) {
                // The next-song button calls the listener's onMicStateChanged with false.
                kListener.onMicStateChanged(false);
            }
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_next_song), 2);
    }

    /**
     * 原唱
     */
    public void onOriginalClick(boolean isAuto, boolean isCollect) {
        if (ClickGuard.isClickAllowed()) {
            if (!AccompanimentManager.isPlayerReady()) {
                // When the player is not ready, only the error toast is shown and no state
                // changes.
                ToastUtils.showToastRes(R.string.tips_switch_original_error);
            } else if (isAuto && AccompanimentManager.isOriginal() || !isAuto && !isCollect) {// 从原唱切换为伴奏
                AccompanimentManager.setVocalMode(0);// 0 伴奏
                updateOriginalState(false);
                // The choice is stored as the string "0" or "1" under PREF_K_ORIGINAL.
                SettingsStore.getInstance().putString("PREF_K_ORIGINAL", "0");
                ToastUtils.showToastRes(R.string.tips_k_acc_success);
            } else {// 从伴奏切换为原唱
                // 判断是否存在原唱音轨
                if (AccompanimentManager.hasOriginalTrack()) { // 存在原唱音轨
                    AccompanimentManager.setVocalMode(1);// 1 原唱
                    updateOriginalState(true);
                    SettingsStore.getInstance().putString("PREF_K_ORIGINAL", "1");
                    ToastUtils.showToastRes(R.string.tips_k_original_success);
                } else {//不存在原唱音轨
                    ToastUtils.showToastRes(R.string.tips_not_original);
                }
            }
        }
        // The label is read after the switch, so the report carries the new state.
        BigDataCollectUtils.getInstance().noOpButtonClick(binding.originalSwitchText.getText().toString(), 2);
    }

    /**
     * 开始/暂停
     */
    public void onPlayClick() {
        if (ClickGuard.isClickAllowed()) {
            if (kListener != null) {
                // The play/pause button calls the listener's onEnd; its label changes only through
                // updatePlayState.
                kListener.onEnd();
            }
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(binding.playSwitchText.getText().toString(), 2);
    }

    /**
     * 添加点歌
     */
    public void onAddSongClick() {
        if (getContext() != null && ClickGuard.isClickAllowed()) {
            InjectablePriviNixPickDialogFragment.newFactory().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "PriviNixPickDialogFragment");
            // The report sits inside the guard here, so a blocked click is not reported, unlike
            // the other handlers.
            BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_add_k_song), 2);
        }
    }

    /**
     * 已点歌曲
     */
    public void onClickedSongClick() {
        if (ClickGuard.isClickAllowed()) {
            // Shows the picked-songs fragment on the launcher activity's fragment manager.
            HavePickFragment.newBuilder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "HavePickDialogFragment");
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_clicked_song), 2);
    }

    /**
     * 重唱
     */
    public void onReSingClick() {
        if (ClickGuard.isClickAllowed()) {
            if (kListener != null) {
                // The re-sing button calls the listener's onNext.
                kListener.onNext();
            }
        }
        BigDataCollectUtils.getInstance().noOpButtonClick(getContext().getString(R.string.button_re_sing), 2);
    }
}
