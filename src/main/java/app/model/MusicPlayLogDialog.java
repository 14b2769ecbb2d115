/*
 * Shows play history in a dialog: tabs come from log entries stored as JSON under
 * PREF_MUSIC_PLAY_LOG, and the songs of the chosen entry come from the MusicLogSubInfoDaoProvider
 * DAO. FeatureGate picks between two layouts. With KTV on and the other gate off, the tabs become
 * a pager bound through TabPagerHelper. Otherwise every entry's songs are prefetched into
 * songCache and a MusicLogAdapter calls selectLogTitle. Adapters call back into onSongClick,
 * selectLogTitle and playFromLog; player listeners redraw the song rows while the dialog shows,
 * and dismiss unregisters them, cancels pending queries and empties the cache.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.MusicLogAdapter;
import app.adapter.SongRowAdapter;
import app.databinding.PlayLogListDialogBinding;
import me.yokeyword.fragmentation.ISupportFragment;
import app.kugou.network.MusicPlayerUtils;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.MvPlaybackController;
import app.mv.player.PlayerCallbackAdapter;
import app.mv.player.SchedulerUtils;
import qs.musiclog.MusicLogSubInfoDaoProvider;
import qs.musiclog.MusicLogSubInfoModel;
import app.musicplayer.MusicPlayerFragment2;
import app.musicplayer.TypedPlayerFragment;
import app.player.MusicPlayer;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;
import app.util2.TabPagerHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class MusicPlayLogDialog extends BaseDialog<PlayLogListDialogBinding> {
    /**
     * Last selected entry; selectLogTitle ignores a repeat of the same instance, and removeFromLog
     * resets it to null.
     */
    private BaseMusicLogModel selectedModel;
    /**
     * Tab index of the selected entry; 0 makes playFromLog play inside the open player fragment
     * instead of switching lists.
     */
    private int selectedPosition = 0;
    /**
     * Keyed by resId + "-" + resType, the same key used for the prefetch disposables.
     */
    private final Map<String, List<MusicLogSubInfoModel>> songCache = new HashMap<>();

    public MusicPlayLogDialog(Context context) {
        super(context, R.style.NoActivityBgDialog);
    }

    private void registerPlayerListeners() {
        if (getContext() != null) {
            // Both listeners are registered under the class name, which dismiss uses to remove
            // them.
            MusicPlayerUtils.addListener(getClass().getName(), new EmptyPlayerListener() {

                @Override
                public void onPause() {
                    if (binding != null && binding.getIndicatorAdapter() != null
                            && isShowing()) {
                        // Rebinds every row so the playing indicators redraw; skipped while hidden
                        // or before a song adapter exists.
                        binding.getIndicatorAdapter().notifyItemRangeChanged(0, binding.getIndicatorAdapter().getDataCount());
                    }
                }

                @Override
                public void onPlay() {
                    if (binding != null && binding.getIndicatorAdapter() != null
                            && isShowing()) {
                        binding.getIndicatorAdapter().notifyItemRangeChanged(0, binding.getIndicatorAdapter().getDataCount());
                    }
                }
            });
            MvPlaybackController.addListener(getClass().getName(), new PlayerCallbackAdapter() {
                @Override
                public void onBufferingStart() {
                    if (binding != null && binding.getIndicatorAdapter() != null
                            && isShowing()) {
                        binding.getIndicatorAdapter().notifyItemRangeChanged(0, binding.getIndicatorAdapter().getDataCount());
                    }
                }

                @Override
                public void onBufferingEnd() {
                    if (binding != null && binding.getIndicatorAdapter() != null
                            && isShowing()) {
                        binding.getIndicatorAdapter().notifyItemRangeChanged(0, binding.getIndicatorAdapter().getDataCount());
                    }
                }
            });
        }
    }

    private void playSong(MusicLogSubInfoModel songModel, int position) {
        if (binding != null && binding.getIndicatorAdapter() != null
                && isShowing()) {
            // Deletes the song from the recent list by id; the rows are updated only in the
            // callback.
            MusicPlayer.deleteRecentItem(songModel.songId, () -> MusicPlayLogDialog.this.removeFromLog(songModel, position));
        }
    }

    private void removeFromLog(MusicLogSubInfoModel songModel, int position) {
        if (binding != null && isShowing()) {
            // removeItem receives the model and position is used only for scrolling, so indexes
            // shifted by earlier removals do not matter.
            binding.getIndicatorAdapter().removeItem(songModel);
            // When the shown entry has no songs left, the stored log is reloaded, entries of type
            // "7" are filtered out, and its first entry is dropped.
            if (binding.getIndicatorAdapter().getDataCount() == 0) {
                List<BaseMusicLogModel> logList = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
                for (int i = logList.size() - 1; i >= 0; i--) {
                    if ("7".equals(logList.get(i).getResType())) {
                        logList.remove(i);
                    }
                }
                // With entries [A, B], A is dropped and B becomes currentLog, is written back and
                // starts playing.
                logList.remove(0);
                if (logList.size() > 0) {
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logList));
                    selectedModel = null;
                    MusicPlayer.currentLog = logList.get(0);
                    binding.getTabAdapter().setDataWithDiff(logList);
                    MusicPlayer.playResource("14", new ArrayList<>(), new ArrayList<>(), MusicPlayer.currentLog.getResId(), 0, MusicPlayer.currentLog.getValue(), "");
                    ToastUtils.showToast(R.string.toast_clear_play_list);
                } else {
                    // No entries remain: playback stops, the queue and stored log are emptied, and
                    // both the dialog and the launcher's top page close.
                    MusicPlayer.pause();
                    MusicPlayer.clearQueue();
                    ToastUtils.showToast(R.string.text_music_clear);
                    logList.clear();
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logList));
                    MusicPlayer.currentLog = null;
                    dismiss();
                    ActivityStack.getLauncher().pop();
                }
            } else {
                if (FeatureGate.isKtvEnabled()) {
                    // Rows are dp_44 high, so removing at position 4 scrolls by 3 rows.
                    int distance2 = position - 1;
                    int distance = distance2 * getContext().getResources().getDimensionPixelSize(R.dimen.dp_44);
                    binding.playLogList.smoothScrollBy(0, distance, null, 10);
                }
            }
        }
    }

    private static void fetchSongObservable(BaseMusicLogModel logModel, ObservableEmitter<List<MusicLogSubInfoModel>> emitter) throws Exception {
        // Emits one list from the DAO and completes; SchedulerUtils' transformer decides the
        // threads used.
        emitter.onNext(MusicLogSubInfoDaoProvider.getDao().querySongs(logModel.getResId(), logModel.getResType()));
        emitter.onComplete();
    }

    private void cacheSongs(BaseMusicLogModel logModel, List<MusicLogSubInfoModel> songs) throws Exception {
        if (binding != null) {
            // The cache write is skipped once binding is gone, but the per-entry disposable key is
            // always removed.
            songCache.put(logModel.getResId() + "-" + logModel.getResType(), songs);
        }
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem" + logModel.getResId() + "-" + logModel.getResType());
    }

    private static void fetchSongObservableAgain(BaseMusicLogModel logModel, ObservableEmitter<List<MusicLogSubInfoModel>> emitter) throws Exception {
        emitter.onNext(MusicLogSubInfoDaoProvider.getDao().querySongs(logModel.getResId(), logModel.getResType()));
        emitter.onComplete();
    }

    private void showLogSongs(int position, BaseMusicLogModel logModel, List<MusicLogSubInfoModel> songs) throws Exception {
        if (binding != null) {
            binding.setIndicatorAdapter(new SongRowAdapter(getContext(), songs, R.layout.item_rv_play_music_log_list, this, position));
            if (FeatureGate.isKtvEnabled()) {
                // With 30 songs and current index 5, 25 > 9 so it scrolls 5 rows down; with 12
                // songs and index 8 it scrolls 8 - 9 = -1 row.
                int distance2 = binding.getIndicatorAdapter().getDataCount() - MusicPlayer.getCurrentIndex() > 9 ? MusicPlayer.getCurrentIndex() : MusicPlayer.getCurrentIndex() - 9;
                int distance = distance2 * getContext().getResources().getDimensionPixelSize(R.dimen.dp_44);
                binding.playLogList.smoothScrollBy(0, distance, null, 10);
            } else {
                // Without KTV the first tab selects the playing index and other tabs their saved
                // position.
                binding.playLogList.setSelectedPosition(position == 0 ? MusicPlayer.getCurrentIndex() : logModel.getPosition());
            }
        }
        // Clears the key that selectLogTitle registers for a cache miss.
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem");
    }

    private void adjustMargins() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.playLogTitle.getLayoutParams();
        // The title gets a dp_40 end margin with KTV enabled and none without it.
        params.setMarginEnd(FeatureGate.isKtvEnabled() ? getContext().getResources().getDimensionPixelSize(R.dimen.dp_40) : getContext().getResources().getDimensionPixelSize(R.dimen.dp_0));
        binding.playLogTitle.setLayoutParams(params);
        if (FeatureGate.isKtvEnabled() && !FeatureGate.isEnabled()) {
            RelativeLayout.LayoutParams paramsCircle = (RelativeLayout.LayoutParams) binding.indicator.getLayoutParams();
            paramsCircle.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.dp_40));
            binding.indicator.setLayoutParams(paramsCircle);
        }
    }

    public void onSongClick(MusicLogSubInfoModel logModel) {
        if (binding != null && binding.getIndicatorAdapter() != null) {
            // ClickGuard.isClickAllowed(100) rejects rapid repeats, which get a toast instead.
            if (ClickGuard.isClickAllowed(100)) {
                // indexOf uses equals and gives -1 if the model is no longer in the list.
                playSong(logModel, binding.getIndicatorAdapter().getData().indexOf(logModel));
            } else {
                ToastUtils.showToast(R.string.tips_fast_action);
            }
        }
    }

    public void selectLogTitle(BaseMusicLogModel logModel, int position) {
        // Compares by reference, so an equal but distinct model still reloads.
        if (logModel == selectedModel) {
            return;
        }

        selectedModel = logModel;
        selectedPosition = position;
        // The secondary value wins as title when it is non-empty.
        binding.titleText.setText(TextUtils.isEmpty(logModel.getValue1()) ? logModel.getValue() : logModel.getValue1());
        if (binding != null) {
            List<MusicLogSubInfoModel> musicLogSubInfoModels = songCache.get(logModel.getResId() + "-" + logModel.getResType());
            // A missing or empty cached list starts a fresh query whose result goes through
            // showLogSongs with the same scrolling rules.
            if (musicLogSubInfoModels == null || musicLogSubInfoModels.size() == 0) {
                RequestDisposables.getInstance().addDisposable("onClickLogTitleItem", Observable.<List<MusicLogSubInfoModel>>create(emitter -> fetchSongObservableAgain(logModel, emitter))
                        .compose(SchedulerUtils.getTransformer())
                        .subscribe(result -> showLogSongs(position, logModel, result)));
                return;
            }
            // Cache hit: does synchronously what showLogSongs does after a query.
            binding.setIndicatorAdapter(new SongRowAdapter(getContext(), songCache.get(logModel.getResId() + "-" + logModel.getResType()), R.layout.item_rv_play_music_log_list, this, position));
            if (FeatureGate.isKtvEnabled()) {
                int distance2 = binding.getIndicatorAdapter().getDataCount() - MusicPlayer.getCurrentIndex() > 9 ? MusicPlayer.getCurrentIndex() : MusicPlayer.getCurrentIndex() - 9;
                int distance = distance2 * getContext().getResources().getDimensionPixelSize(R.dimen.dp_44);
                binding.playLogList.smoothScrollBy(0, distance, null, 10);
            } else {
                binding.playLogList.setSelectedPosition(position == 0 ? MusicPlayer.getCurrentIndex() : logModel.getPosition());
            }
        }
    }


    public void playFromLog(MusicLogSubInfoModel songModel, int position) {
        // The first tab plays within the player fragment on top of the launcher when it is a
        // TypedPlayerFragment.
        if (selectedPosition == 0) {
            ISupportFragment fragment2 = ActivityStack.getLauncher().getTopFragment();
            if (fragment2 instanceof TypedPlayerFragment) {
                ((MusicPlayerFragment2) fragment2).playSongAt(songModel.songId, position);
            }
        } else {
            // Other tabs make the selected entry current at the chosen song, rebuild the player
            // list and close.
            MusicPlayer.currentLog = selectedModel;
            MusicPlayer.currentLog.setPosition(position);
            MusicPlayer.refreshPlayerList(false, true, false, true);
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_play_log_list;
    }

    @Override
    public void dismiss() {
        // Unregisters listeners and cancels the pending query before the base dismiss so no
        // callback reaches the closing dialog.
        MvPlaybackController.removeListener(getClass().getName());
        MusicPlayerUtils.removeListener(getClass().getName());
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem");
        songCache.clear();
        super.dismiss();
    }

    @Override
    protected void initViews() {
        matchParent();
        binding.titleText.setFocusState(true);
        binding.closeImage.setDialogArgs(this, null, 1);
        // A missing preference parses from "[]" to an empty list.
        List<BaseMusicLogModel> logModels = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
        List<TextValueModel> fragmentName = new ArrayList<>();
        // Walks backwards so removing type "7" entries does not shift indexes yet to be checked.
        for (int i = logModels.size() - 1; i >= 0; i--) {
            if ("7".equals(logModels.get(i).getResType())) {
                logModels.remove(i);
            }
        }
        // Pager layout: the first tab is labelled with title_play and the others with their entry
        // value.
        if (FeatureGate.isKtvEnabled() && !FeatureGate.isEnabled()) {
            TextValueModel value;
            for (int i = 0; i < logModels.size(); i++) {
                value = new TextValueModel(
                        i == 0 ? getContext().getString(R.string.title_play) : logModels.get(i).getValue(),
                        logModels.get(i).getValue1(),
                        logModels.get(i).getResType(),
                        logModels.get(i).getResId(),
                        logModels.get(i).getPosition());

                fragmentName.add(value);
            }
            TypedPlayerFragment musicPlayerFragment2 = ActivityStack.findFragment(TypedPlayerFragment.class);
            // The pager is bound only when a TypedPlayerFragment is on the stack.
            if (musicPlayerFragment2 != null) {
                TabPagerHelper.bindChannelPager(musicPlayerFragment2, binding.pager, binding.indicator, fragmentName, this);
            }
        } else {
            for (BaseMusicLogModel logModel : logModels) {
                // Prefetches each entry's songs under its own disposable key; cacheSongs stores
                // the result and drops the key.
                RequestDisposables.getInstance().addDisposable("onClickLogTitleItem" + logModel.getResId() + "-" + logModel.getResType(), Observable.<List<MusicLogSubInfoModel>>create(emitter -> fetchSongObservable(logModel, emitter))
                        .compose(SchedulerUtils.getTransformer())
                        .subscribe(result -> cacheSongs(logModel, result)));
            }
            binding.setTabAdapter(new MusicLogAdapter(getContext(), logModels, R.layout.item_rv_play_music_log_title, this));
            // Player listeners are registered only in the list layout, where song rows show play
            // state.
            registerPlayerListeners();
        }
        // adjustMargins runs only when FeatureGate.isEnabled() is false.
        if (!FeatureGate.isEnabled()) {
            adjustMargins();

        }
    }
}
