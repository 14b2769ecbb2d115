/*
 * Shows the songs of one entry in a saved play log, which is stored as a JSON list under
 * PREF_MUSIC_PLAY_LOG. initView parses that list and starts one background DAO query per log; each
 * query fills logListCache under "resId-resType". It then selects the log whose resId matches the
 * one given at construction. selectLogItem builds a SongCardAdapter from the cache, or queries the
 * DAO when nothing is cached. Clicking a song deletes it from recent items and then from the shown
 * list. When that list empties, the stored log is rewritten and playback either moves to the next
 * log or stops, while listeners registered under the class name refresh every row on play, pause
 * and buffering changes until release.
 */
package ui.musiclog;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.SongCardAdapter;
import app.base.BaseViewModel;
import app.databinding.MusicPlayerLogListBinding;
import app.model.MusicPlayLogDialog;
import qs.musiclog.MusicLogSubInfoDaoProvider;
import qs.musiclog.MusicLogSubInfoModel;
import app.musicplayer.MusicPlayerFragment;
import app.musicplayer.TypedPlayerFragment;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.MvPlaybackController;
import app.mv.player.PlayerCallbackAdapter;
import app.mv.player.SchedulerUtils;
import app.kugou.network.MusicPlayerUtils;
import me.yokeyword.fragmentation.ISupportFragment;
import app.player.MusicPlayer;
import qs.toast.ToastUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.SettingsStore;

public class MusicPlayLogListPresenter extends BaseViewModel<MusicPlayerLogListBinding> {
    /**
     * Songs for each log, keyed by resId + "-" + resType; for example resId "123" with type "2" is
     * stored under "123-2". cacheLogSongs writes it, selectLogItem reads it, and release clears
     * it.
     */
    private final Map<String, List<MusicLogSubInfoModel>> logListCache = new HashMap<>();
    public MusicPlayLogDialog musicPlayLogDialog;
    /**
     * selectLogItem compares this by reference to skip a repeated selection, and playLogSong
     * copies it into MusicPlayer.currentLog.
     */
    private BaseMusicLogModel currentLogModel;
    /**
     * Set in the constructor and updated by selectLogItem; when it is 0, playLogSong hands the
     * song to the top player fragment instead of replacing MusicPlayer.currentLog.
     */
    private int currentPosition;
    /**
     * initView calls equals on this value, so it must not be null.
     */
    private final String resId;

    public MusicPlayLogListPresenter(Context context, MusicPlayerLogListBinding binding, int position, String resId, MusicPlayLogDialog dialog) {
        super(context, binding);
        this.currentPosition = position;
        this.resId = resId;
        this.musicPlayLogDialog = dialog;
    }

    /**
     * Both listeners are registered under this class's name, which is the key release uses to
     * remove them. Each callback rebinds rows 0 to getDataCount(), so every card is redrawn after
     * a play, pause or buffering change.
     */
    private void registerPlayStateListeners() {
        if (this.context != null) {
            MusicPlayerUtils.addListener(this.getClass().getName(), new EmptyPlayerListener() {
                @Override
                public void onPause() {
                    if (binding != null && binding.getViewModel() != null) {
                        binding.getViewModel().notifyItemRangeChanged(0, binding.getViewModel().getDataCount());
                    }
                }

                @Override
                public void onPlay() {
                    if (binding != null && binding.getViewModel() != null) {
                        binding.getViewModel().notifyItemRangeChanged(0, binding.getViewModel().getDataCount());
                    }
                }
            });
            // Buffering events from the MV playback controller trigger the same full-range refresh
            // as the music player's play and pause.
            MvPlaybackController.addListener(this.getClass().getName(), new PlayerCallbackAdapter() {
                @Override
                public void onBufferingStart() {
                    if (binding != null && binding.getViewModel() != null) {
                        binding.getViewModel().notifyItemRangeChanged(0, binding.getViewModel().getDataCount());
                    }
                }

                @Override
                public void onBufferingEnd() {
                    if (binding != null && binding.getViewModel() != null) {
                        binding.getViewModel().notifyItemRangeChanged(0, binding.getViewModel().getDataCount());
                    }
                }
            });
        }
    }


    /**
     * The row is removed only in deleteRecentItem's callback, so the adapter changes after the
     * recent-item deletion for this songId reports back.
     */
    private void playSongAfterCheck(MusicLogSubInfoModel song) {
        if (binding != null && binding.getViewModel() != null) {
            MusicPlayer.deleteRecentItem(song.songId, () -> removeSongFromLog(song));
        }
    }

    // When the last song of the shown log is removed, the log itself is dropped and the next one starts playing.
    private void removeSongFromLog(MusicLogSubInfoModel song) {
        if (binding != null) {
            binding.getViewModel().removeItem(song);
            // Only an emptied adapter rewrites the stored logs; otherwise just the one row
            // disappears.
            if (binding.getViewModel().getDataCount() == 0) {
                // Falls back to "[]" when the key is absent, which parses to an empty list.
                List<BaseMusicLogModel> logs = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
                // Iterates backwards so that a removal does not shift an unvisited entry into the
                // current index; with types [7, 7, 2], forward indexing would skip the second 7.
                for (int i = logs.size() - 1; i >= 0; i--) {
                    if ("7".equals(logs.get(i).getResType())) {
                        logs.remove(i);
                    }
                }
                // Drops the head entry of the filtered list before the remaining entries are
                // considered.
                logs.remove(0);
                // With entries left, the list is saved and its new head becomes the current log.
                // It is played with code "14", empty song lists, its resId, start index 0 and its
                // value.
                if (logs.size() > 0) {
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logs));
                    // Nulling this lets the next selectLogItem call pass its same-model check.
                    this.currentLogModel = null;
                    MusicPlayer.currentLog = logs.get(0);
                    MusicPlayer.playResource("14", new ArrayList<>(), new ArrayList<>(), MusicPlayer.currentLog.getResId(), 0, MusicPlayer.currentLog.getValue(), "");
                    ToastUtils.show(R.string.toast_clear_play_list);
                } else {
                    // With no logs left, playback is paused and the queue cleared, the stored list
                    // is set to "[]" and the current log cleared. The dialog is then dismissed and
                    // the launcher's top fragment popped.
                    MusicPlayer.pause();
                    MusicPlayer.clearQueue();
                    ToastUtils.show(R.string.text_music_clear);
                    logs.clear();
                    SettingsStore.getInstance().putString("PREF_MUSIC_PLAY_LOG", JsonUtils.toJson(logs));
                    MusicPlayer.currentLog = null;
                    if (this.musicPlayLogDialog != null) {
                        this.musicPlayLogDialog.dismiss();
                    }
                    ActivityStack.getLauncher().pop();
                }
            }
        }
    }

    /**
     * Emits the DAO song list for the log's resId and resType, then completes; initView wraps it
     * in Observable.create and applies the SchedulerUtils transformer for threading.
     */
    private static void queryLogSongs(BaseMusicLogModel logItem, ObservableEmitter emitter) throws Exception {
        emitter.onNext(MusicLogSubInfoDaoProvider.getDao().getSongs(logItem.getResId(), logItem.getResType()));
        emitter.onComplete();
    }

    /**
     * Caches only while binding is set. The per-log key "onClickLogTitleItem<resId>-<resType>"
     * that initView registered is removed in every case, so finished queries are dropped from
     * RequestDisposables.
     */
    private void cacheLogSongs(BaseMusicLogModel logItem, List<MusicLogSubInfoModel> songs) throws Exception {
        if (binding != null) {
            logListCache.put(logItem.getResId() + "-" + logItem.getResType(), songs);
        }
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem" + logItem.getResId() + "-" + logItem.getResType());
    }

    /**
     * Runs the same DAO query as queryLogSongs; selectLogItem uses it when the cache has no songs
     * for the log.
     */
    private static void queryLogSongsForTitle(BaseMusicLogModel logItem, ObservableEmitter emitter) throws Exception {
        emitter.onNext(MusicLogSubInfoDaoProvider.getDao().getSongs(logItem.getResId(), logItem.getResType()));
        emitter.onComplete();
    }

    /**
     * Installs a fresh adapter for the loaded songs, then removes the shared "onClickLogTitleItem"
     * key under which selectLogItem registered this query.
     */
    private void showLogSongsPage(int position, BaseMusicLogModel logItem, List<MusicLogSubInfoModel> songs) throws Exception {
        if (binding != null) {
            binding.setViewModel(new SongCardAdapter(context, songs, R.layout.item_rv_play_music_log_list_view_pager, this, position));
            binding.playerLogList.setSelectedPosition(position == 0 ? MusicPlayer.getCurrentIndex() : logItem.getPosition());
        }
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem");
    }

    /**
     * Does nothing when binding or its adapter is absent.
     */
    public void onSongClick(MusicLogSubInfoModel song) {
        if (this.binding != null && this.binding.getViewModel() != null) {
            // The song is acted on only when isClickAllowed(100L) returns true. Otherwise the
            // tips_fast_action toast is shown.
            if (ClickGuard.isClickAllowed(100L)) {
                this.playSongAfterCheck(song);
            } else {
                ToastUtils.show(R.string.tips_fast_action);
            }
        }
    }

    /**
     * The check is by reference, so passing the same model instance again is a no-op, while a
     * separately parsed equal copy is processed.
     */
    public void selectLogItem(BaseMusicLogModel item, int position) {
        if (item == this.currentLogModel) {
            return;
        }
        this.currentLogModel = item;
        this.currentPosition = position;
        // Shows value1, or value when value1 is null or empty.
        this.binding.marqueeTitle.setText(TextUtils.isEmpty(item.getValue1()) ? item.getValue() : item.getValue1());
        if (this.binding != null) {
            // A cached non-empty list builds the adapter at once. A null or empty entry starts a
            // DAO query under the shared key "onClickLogTitleItem", and its result goes through
            // showLogSongsPage.
            List<MusicLogSubInfoModel> songs = this.logListCache.get(item.getResId() + "-" + item.getResType());
            if (songs == null || songs.size() == 0) {
                RequestDisposables.getInstance().addDisposable("onClickLogTitleItem", Observable.<List<MusicLogSubInfoModel>>create(emitter -> queryLogSongsForTitle(item, emitter)).compose(SchedulerUtils.getTransformer()).subscribe(loaded -> MusicPlayLogListPresenter.this.showLogSongsPage(position, item, loaded)));
            } else {
                this.binding.setViewModel(new SongCardAdapter(this.context, this.logListCache.get(item.getResId() + "-" + item.getResType()), R.layout.item_rv_play_music_log_list_view_pager, this, position));
                // Position 0 selects MusicPlayer.getCurrentIndex(); any other position, for
                // example 3, selects the log's saved item.getPosition().
                this.binding.playerLogList.setSelectedPosition(position == 0 ? MusicPlayer.getCurrentIndex() : item.getPosition());
            }
        }
    }

    /**
     * Branches on currentPosition: at 0 the tapped songId and row go to the top fragment when it
     * is a TypedPlayerFragment. Otherwise the shown log becomes the player's current log, the
     * player list is refreshed and the dialog closes.
     */
    public void playLogSong(MusicLogSubInfoModel songItem, int position) {
        if (this.currentPosition == 0) {
            ISupportFragment tmp = ActivityStack.getLauncher().getTopFragment();
            if (tmp instanceof TypedPlayerFragment) {
                ((MusicPlayerFragment) tmp).playSongAt(songItem.songId, position);
            }
        } else {
            MusicPlayer.currentLog = this.currentLogModel;
            // Requires currentLogModel to be set, that is, a selectLogItem call since the last
            // time removeSongFromLog cleared it.
            MusicPlayer.currentLog.setPosition(position);
            MusicPlayer.refreshPlayerList(false, true, false, true);
            if (this.musicPlayLogDialog != null) {
                this.musicPlayLogDialog.dismiss();
            }
        }
    }

    @Override
    protected void initView() {
        // Prefetches every stored log's songs into logListCache, each under its own key. The
        // matching log is selected inside the loop, possibly before its prefetch finishes; in that
        // case selectLogItem runs its own query.
        List<BaseMusicLogModel> logs = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
        for (BaseMusicLogModel log : logs) {
            RequestDisposables.getInstance().addDisposable("onClickLogTitleItem" + log.getResId() + "-" + log.getResType(), Observable.<List<MusicLogSubInfoModel>>create(emitter -> queryLogSongs(log, emitter)).compose(SchedulerUtils.getTransformer()).subscribe(loaded -> this.cacheLogSongs(log, loaded)));
            if (this.resId.equals(log.getResId())) {
                this.selectLogItem(log, this.currentPosition);
            }
        }
        // Listeners are registered only after the initial selection.
        this.registerPlayStateListeners();
    }

    @Override
    public void release() {
        // Uses the same class-name key as registerPlayStateListeners, and drops the shared
        // title-query key before clearing the cache.
        MvPlaybackController.removeListener(this.getClass().getName());
        MusicPlayerUtils.removeListener(this.getClass().getName());
        RequestDisposables.getInstance().removeDisposable("onClickLogTitleItem");
        this.logListCache.clear();
        super.release();
    }
}
