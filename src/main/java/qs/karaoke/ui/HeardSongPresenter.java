/*
 * Loads the heard-song history into the music list view in two asynchronous stages. First a
 * history query returns song id strings, then those ids are resolved into Song objects that may
 * arrive over several callbacks, and the list is filled once all have arrived. A failure or an
 * empty result at either stage shows an empty list. After loading, if nothing is playing and
 * auto-play is enabled, playback of the list starts at its first song. release cancels the pending
 * history query and the shared song request.
 */
package qs.karaoke.ui;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.base.BasePageDataModel;
import com.qs.kugou.tv.base.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

import qs.api.HistoryApi;
import app.databinding.HistoryMusicBinding;
import app.http.ApiClient;
import app.http.HttpCallback;
import player.listener.SongListCallback;
import retrofit2.Call;
import app.player.MusicPlayer;
import app.mv.player.MusicPlayerRequestUtils;
import app.scene.ListScenePresenter;
import app.util2.JsonUtils;
import app.util2.SettingsStore;

public class HeardSongPresenter extends ListScenePresenter<HistoryMusicBinding> {
    /**
     * Pending history query, kept so a new load or release can cancel it before its callback
     * touches the list.
     */
    private Call<BaseResponseModel> request;

    public HeardSongPresenter(Context context, HistoryMusicBinding bind) {
        super(context, bind);
    }

    @Override
    protected void initView() {
        binding.musicListView.setResourceInfo(17, "history_music", context.getString(R.string.title_heard_song));
        loadHeardSongs();
    }

    private void loadHeardSongs() {
        if (request != null) {
            // Cancelling the earlier call keeps an older response from overwriting the list after
            // a newer load has started.
            request.cancel();
        }
        // Queries history with type "0" and arguments 1 and 100; the response data is a page model
        // whose own data is a JSON list of id strings.
        request = ApiClient.getInstance().createService(HistoryApi.class).queryHistory("0", 1, 100);
        request.enqueue(new HttpCallback() {
            @Override
            protected void onError(String methodName, int code, String toast) {
                super.onError(methodName, code, toast);
                binding.musicListView.setSongList(new ArrayList<>(), false);
            }

            @Override
            protected void onSuccess(String methodName, BaseResponseModel data) {
                BasePageDataModel pageDataModel = JsonUtils.fromJson(BasePageDataModel.class, data.getData());
                List<String> musicIds = JsonUtils.fromJsonList(String.class, pageDataModel.getData());
                // With no ids there is nothing to resolve, so the list is cleared directly instead
                // of calling fetchSongs.
                if (musicIds.size() == 0) {
                    binding.musicListView.setSongList(new ArrayList<>(), false);
                } else {
                    fetchSongs(musicIds);
                }
            }
        });
    }

    @Override
    protected void onVisibleView() {
        // The list's selection is toggled before the base class handles visibility.
        binding.musicListView.toggleSelection();
        super.onVisibleView();
    }

    @Override
    public void release() {
        if (request != null) {
            request.cancel();
        }
        MusicPlayerRequestUtils.getInstance().cancel();
        super.release();
    }

    @Override
    protected void onAttachView() {
        binding.musicListView.releaseRemoteFocus();
        super.onAttachView();
    }

    @Override
    public String getListSceneJson(boolean isFocus) {
        return binding.musicListView.nextPageText(isFocus, true);
    }

    @Override
    public String getListSceneState(boolean isFocus) {
        return binding.musicListView.previousPageText(isFocus, true);
    }

    public void fetchSongs(List<String> musicIds) {
        // Accumulates songs across callbacks: each onSongsLoaded appends its batch, and only the
        // call with allLoaded true shows the list. For example, ids delivered in two batches give
        // two callbacks, and the second one displays both batches.
        ArrayList<Song> songList = new ArrayList<>();
        MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1, musicIds, new SongListCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                binding.musicListView.setSongList(new ArrayList<>(), false);
            }

            @Override
            public void onSongsLoaded(int pageNo, boolean allLoaded, List<Song> songs) {
                songList.addAll(songs);
                if (allLoaded) {
                    binding.musicListView.setSongList(songList, false);
                    // Auto-play needs three things: the player is idle, the auto-play setting is
                    // on, and at least one song loaded. Playback then starts at index 0 under
                    // resource "17" and the "history_music" tag used by initView.
                    if (!MusicPlayer.isPlaying() && SettingsStore.getInstance().isAutoPlayerList() && songList.size() > 0) {
                        MusicPlayer.playResource("17", songList, null, "history_music", 0, context.getString(R.string.title_heard_song), "");
                    }
                }
            }
        });
    }
}
