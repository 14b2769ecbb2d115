/*
 * Keeps an in-memory copy of the user's liked songs, self-built playlists and favourited
 * playlists, mirrors each list as JSON in SettingsStore, and syncs them with the remote API. Reads
 * start from the stored JSON when a list is empty, then ask the server for version numbers and
 * refetch a list only when its version is newer than the stored one or the list is empty. Song add
 * and remove need collectPlaylistId; when it is unknown, the liked playlist is first found by name
 * among the self-built playlists, and the action waits for that. Lists with more than 30 entries
 * are re-read in parallel batches of pages. Callbacks receive the internal lists themselves.
 */
package app.collect2;

import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import qs.sb.AppContextHolder;
import player.listener.ActionCallback;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.mv.player.MusicPlayerRequestUtils;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.util2.JsonUtils;
import app.util2.RequestDisposables;
import app.util2.RequestManager;
import app.util2.SettingsStore;

/**
 * One shared instance holds all state for the process; clear() empties the in-memory lists and the
 * playlist id but leaves the stored preferences untouched, so the next load repopulates from them.
 */
public class CollectManager {
    /**
     * Created on first use by getInstance.
     */
    private static CollectManager instance;
    /**
     * Liked songs, with new additions inserted at index 0. initCollectData and loadCollectSongs
     * may replace this reference with a list parsed from preferences, so code that keeps an
     * earlier reference can end up holding a different list.
     */
    private List<Song> collectSongs = new ArrayList<>();
    /**
     * Id of the liked-songs playlist; empty means not yet resolved. Version responses are matched
     * against it through playlistExtraId, while it is resolved from a playlist's playlistId.
     */
    private String collectPlaylistId = "";
    /**
     * Self-built playlists as returned by the server, including the liked playlist itself;
     * getUserPlaylists filters that one out for display.
     */
    private List<Playlist> selfBuiltPlaylists = new ArrayList<>();
    /**
     * Playlists the user has favourited; removePlaylist edits it locally, the other methods only
     * refill it from the server or from cache.
     */
    private List<Playlist> favPlaylists = new ArrayList<>();

    /**
     * Called with the internal song list, both on success and on failure, where it carries
     * whatever was already cached.
     */
    public interface SongListCallback {
        void onSongsLoaded(List<Song> list);
    }

    /**
     * Same contract as SongListCallback: on failure the current cached list is passed in instead
     * of an error.
     */
    public interface PlaylistListCallback {
        void onPlaylistsLoaded(List<Playlist> list);
    }

    private CollectManager() {}

    public static CollectManager getInstance() {
        if (instance == null) {
            instance = new CollectManager();
        }
        return instance;
    }

    /**
     * Reads page 1 (30 songs) of the liked playlist; when the reported total exceeds 30 it hands
     * off to fetchAllCollectSongs, which fetches every page again from page 1. Does nothing, and
     * never calls back, when collectPlaylistId is empty.
     */
    private void requestCollectSongs(SongListCallback callback, int version) {
        if (!TextUtils.isEmpty(collectPlaylistId)) {
            // Every request in this class follows one pattern: its fixed key is removed before the
            // new request is added, and removed again in each of its callbacks once the response
            // has arrived.
            RequestDisposables.getInstance().removeDisposable("getSongsListInCollect");
            RequestDisposables.getInstance().addDisposable("getSongsListInCollect", KgApi.getCollectPlaylistSongs(collectPlaylistId, 1, 30, "self", new ApiCallback<SongList>() {
                @Override
                public void onSuccess(SongList response) {
                    // Cleared before either branch so the paged path appends into an empty list.
                    // Example: total 45 gives 2 pages and one batch, so pages 1 and 2 are both
                    // requested again and this first response's list is dropped.
                    collectSongs.clear();
                    if (response.total > 30) {
                        fetchAllCollectSongs(1, response.total, callback);
                    } else {
                        collectSongs.addAll(response.list);
                        // The list and the version it came from are stored together, so a later
                        // version check can skip the download.
                        SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_LIST", JsonUtils.toJson(collectSongs));
                        SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_VERSION", String.valueOf(version));
                        if (callback != null) {
                            callback.onSongsLoaded(collectSongs);
                        }
                        Logger.log("KgMyLikeCollectCached===========我喜欢的歌曲========完成===" + collectSongs.size());
                    }
                    RequestDisposables.getInstance().removeDisposable("getSongsListInCollect");
                }

                @Override
                public void onError(int code, String message) {
                    // On error the list is left as it was (clear only runs on success), so the
                    // callback gets the previous cached songs.
                    if (callback != null) {
                        callback.onSongsLoaded(collectSongs);
                    }
                    RequestDisposables.getInstance().removeDisposable("getSongsListInCollect");
                    Logger.log("KgMyLikeCollectCached===========我喜欢的歌曲========失败===code====" + code + "===msg====" + message + "====mCollectSongList.size()====" + collectSongs.size());
                }
            }));
        }
    }

    /**
     * A null song is ignored and the callback is never called. With no known liked-playlist id,
     * the add is queued behind loadCollectSongs, which resolves the id and loads the list first.
     */
    public void addSong(Song song, ActionCallback actionCallback) {
        if (song != null) {
            if (TextUtils.isEmpty(collectPlaylistId)) {
                // Runs only if loadCollectSongs calls back; when no liked playlist is found by
                // name, or the version response has entries but none for this playlist, no
                // callback arrives and the add is not sent.
                loadCollectSongs(songs -> addSongWhenReady(song, actionCallback, songs));
            } else {
                addSongRemote(song, actionCallback);
            }
        }
    }

    /**
     * Looks up the full Song for the KGMusic id and adds the first result; an empty result or a
     * lookup failure does nothing and never reaches actionCallback.
     */
    public void addKgMusicSong(KGMusic music, ActionCallback actionCallback) {
        if (music != null) {
            MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1, Collections.singletonList(music.songId), new player.listener.SongListCallback() {
                @Override
                public void onFailed(int errorCode, String message) {
                }

                @Override
                public void onSongsLoaded(int totalCount, boolean hasMore, List<Song> songs) {
                    if (songs != null && songs.size() > 0) {
                        CollectManager.this.addSong(songs.get(0), actionCallback);
                    }
                }
            });
        }
    }

    /**
     * Sends the add with type 1; this class uses type 1 for adding and type 2 for removing,
     * matching the "1"/"2" passed to the error report.
     */
    private void addSongRemote(final Song song, final ActionCallback actionCallback) {
        if (song != null) {
            RequestDisposables.getInstance().removeDisposable("addSongToCollect");
            // The song id fills both id arguments; the remove path puts songExtraId in the second
            // one instead.
            RequestDisposables.getInstance().addDisposable("addSongToCollect", KgApi.setFavoriteSong(1, collectPlaylistId, song.getSongId(), song.getSongId(), new ApiCallback<FavSongResponses>() {
                @Override
                public void onSuccess(FavSongResponses response) {
                    // The server-assigned extra id is kept on the song so a later remove can send
                    // it.
                    song.songExtraId = response.songExtraId;
                    // There is no check for an existing entry, so a repeated add leaves two
                    // entries with the same id; the remove loop in removeSongRemote clears every
                    // one of them.
                    collectSongs.add(0, song);
                    if (actionCallback != null) {
                        actionCallback.onDone();
                    }
                    BigDataCollectUtils.getInstance().reportCollectAction(song, true);
                    // Only the list is stored here; the stored version is not changed by a local
                    // add.
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_LIST", JsonUtils.toJson(collectSongs));
                    ToastUtils.show(R.string.title_collect_success);
                    RequestDisposables.getInstance().removeDisposable("addSongToCollect");
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(R.string.title_collect_error);
                    // Song name and singer are packed into a small text blob that the error report
                    // carries as its detail.
                    String info = "{“歌曲”:“" + song.getSongName() + "”,”歌手”:”" + song.getSingerName() + "”}";
                    BigDataCollectUtils.getInstance().reportApiError(System.currentTimeMillis(), AppContextHolder.getContext().getString(R.string.text_collect_song), info, "1", "setFavoriteOrUncollectSong", code, message);
                    RequestDisposables.getInstance().removeDisposable("addSongToCollect");
                }
            }));
        }
    }

    /**
     * Copies the KGMusic fields into a new Song because the removal works on Song. Only songId
     * decides which entry is removed; the name and singer are used only in the error report.
     */
    public void removeKgMusicSong(KGMusic music, final ActionCallback actionCallback) {
        if (music != null) {
            final Song song = new Song();
            song.songId = music.getSongId();
            song.songName = music.getSongName();
            song.singerId = music.getSingerId();
            song.singerName = music.getSingerName();
            song.singerImg = music.getSingerImg();
            song.albumId = music.getAlbumId();
            song.albumName = music.getAlbumName();
            song.albumImg = music.getAlbumImg();
            song.albumImgMini = music.getAlbumImgMini();
            song.albumImgSmall = music.getAlbumImgSmall();
            song.albumImgMedium = music.getAlbumImgMedium();
            song.albumImgLarge = music.getAlbumImgLarge();
            song.songExtraId = music.getSongExtraId();
            song.mvId = music.getMvId();
            // The boolean flag becomes 1 or 0 in the Song's int field.
            song.isVipSong = music.isVipSong ? 1 : 0;
            song.duration = music.duration;
            removeSong(song, actionCallback);
        }
    }

    /**
     * Mirrors addSong: a null song is ignored, and an unknown playlist id defers the removal until
     * loadCollectSongs has resolved it and loaded the list.
     */
    public void removeSong(Song song, ActionCallback actionCallback) {
        if (song != null) {
            if (TextUtils.isEmpty(collectPlaylistId)) {
                // removeSongWhenReady goes back through removeSong; by then onLikePlaylistFound
                // has stored the id, so that second pass goes to removeSongRemote instead of
                // loading again.
                loadCollectSongs(songs -> {
                    removeSongWhenReady(song, actionCallback, songs);
                });
            } else {
                removeSongRemote(song, actionCallback);
            }
        }
    }


    /**
     * Removes only songs present in the local list; when no entry has this songId it returns
     * silently, with no request, toast or callback.
     */
    private void removeSongRemote(final Song song, final ActionCallback actionCallback) {
        if (song != null) {
            // The collected copy is used rather than the argument because only it carries the
            // songExtraId assigned when the song was added.
            final Song findCollectedSong = findCollectedSong(song.songId);
            if (findCollectedSong == null) {
                return;
            }
            RequestDisposables.getInstance().removeDisposable("removeSongToCollect");
            // The second id is songExtraId when present, otherwise songId. Example: a collected
            // song with songId "a" and an empty extra id sends "a" in both places.
            RequestDisposables.getInstance().addDisposable("removeSongToCollect", KgApi.setFavoriteSong(2, collectPlaylistId, findCollectedSong.getSongId(), TextUtils.isEmpty(findCollectedSong.getSongExtraId()) ? findCollectedSong.songId : findCollectedSong.songExtraId, new ApiCallback<FavSongResponses>() {
                @Override
                public void onSuccess(FavSongResponses response) {
                    // Every entry with the matching id is dropped, using the iterator's own remove
                    // so the loop keeps working while the list shrinks.
                    Iterator<Song> it = collectSongs.iterator();
                    while (it.hasNext()) {
                        Song next = it.next();
                        if (next.getSongId().equals(findCollectedSong.getSongId())) {
                            it.remove();
                        }
                    }
                    if (actionCallback != null) {
                        actionCallback.onDone();
                    }
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_LIST", JsonUtils.toJson(collectSongs));
                    // The report uses the collected copy, the entry that was actually removed.
                    BigDataCollectUtils.getInstance().reportCollectAction(findCollectedSong, false);
                    ToastUtils.show(R.string.title_collect_cancel);
                    RequestDisposables.getInstance().removeDisposable("removeSongToCollect");
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(R.string.title_collect_cancel_error);
                    // Uses the argument's name and singer; for removeKgMusicSong these are the
                    // fields copied from the KGMusic.
                    String info = "{“歌曲”:“" + song.getSongName() + "”,”歌手”:”" + song.getSingerName() + "”}";
                    BigDataCollectUtils.getInstance().reportApiError(System.currentTimeMillis(), AppContextHolder.getContext().getString(R.string.text_cancel_collect_song), info, "2", "setFavoriteOrUncollectSong", code, message);
                    RequestDisposables.getInstance().removeDisposable("removeSongToCollect");
                }
            }));
        }
    }

    /**
     * Returns favourited playlists. The cache is filled from preferences when empty, then the
     * server's overall version decides between the cache and a refetch. Example: stored version 5,
     * server 5 with 3 cached playlists returns the cache; server 6, or an empty cache, calls
     * fetchFavPlaylists.
     */
    public void getCollectPlaylists(PlaylistListCallback playlistListCallback) {
        if (favPlaylists.size() == 0) {
            this.favPlaylists = JsonUtils.fromJsonList(Playlist.class, SettingsStore.getInstance().getUserString("PREF_NEW_COLLECT_PLAYLIST_LIST", "[]"));
        }
        RequestDisposables.getInstance().removeDisposable("getCollectPlayList");
        RequestDisposables.getInstance().addDisposable("getCollectPlayList", KgApi.getFavPlaylistVersion(new ApiCallback<FavPlaylistVersion>() {
            @Override
            public void onSuccess(FavPlaylistVersion response) {
                Logger.log("KgMyLikeCollectCached===========getFavPlaylistVersion========" + response);
                // The stored value defaults to 0 when it is absent.
                int cachedVersion = SettingsStore.getInstance().getUserInt("PREF_COLLECT_PLAYLIST_VERSION", 0);
                int newVersion = response.version;
                Logger.log("KgMyLikeCollectCached===========cacheVersion========" + cachedVersion + "=======newVersion========" + newVersion);
                if (newVersion <= cachedVersion && favPlaylists.size() != 0) {
                    if (playlistListCallback != null) {
                        playlistListCallback.onPlaylistsLoaded(favPlaylists);
                    }
                    Logger.log("KgMyLikeCollectCached===========获取收藏歌单成功(缓存)========" + favPlaylists.size());
                } else {
                    fetchFavPlaylists(playlistListCallback);
                }
                // The new version is stored before any refetch completes.
                // PREF_COLLECT_PLAYLIST_VERSION is shared with loadSelfBuiltPlaylists and
                // initCollectData, so once one of them has stored it, the others treat their own
                // non-empty cached list as current.
                SettingsStore.getInstance().putUserString("PREF_COLLECT_PLAYLIST_VERSION", String.valueOf(response.version));
                RequestDisposables.getInstance().removeDisposable("getCollectPlayList");
            }

            @Override
            public void onError(int code, String message) {
                // If the version request fails, the list is always refetched rather than served
                // from cache.
                fetchFavPlaylists(playlistListCallback);
                RequestDisposables.getInstance().removeDisposable("getCollectPlayList");
            }
        }));
    }

    /**
     * Favourites a playlist by id, which fills both id arguments. An empty id is ignored with no
     * callback. On success the favourites list is refreshed and the playlist's details are fetched
     * only to report the action.
     */
    public void addPlaylist(String playlistId, final ActionCallback actionCallback) {
        if (!TextUtils.isEmpty(playlistId)) {
            RequestDisposables.getInstance().removeDisposable("addPlaylist");
            RequestDisposables.getInstance().addDisposable("addPlaylist", KgApi.setFavoritePlaylist(1, playlistId, playlistId, new ApiCallback<FavPlaylistResponses>() {
                @Override
                public void onSuccess(FavPlaylistResponses response) {
                    if (actionCallback != null) {
                        actionCallback.onDone();
                    }
                    // Refreshes favPlaylists and its stored copy in the background with no
                    // callback. actionCallback has already fired, so a reader reacting to onDone
                    // may still see the old list.
                    fetchFavPlaylists(null);
                    ToastUtils.show(R.string.title_add_play_cancel);
                    RequestDisposables.getInstance().removeDisposable("addPlaylist");
                    // The detail fetch gets its own key, separate from the favourite request,
                    // which is already finished.
                    RequestDisposables.getInstance().removeDisposable("getPlaylistInfo");
                    RequestDisposables.getInstance().addDisposable("getPlaylistInfo", KgApi.getPlaylistInfo(playlistId, new ApiCallback<Playlist>() {
                        @Override
                        public void onSuccess(Playlist response) {
                            BigDataCollectUtils.getInstance().reportCollectAction(response, true);
                            RequestDisposables.getInstance().removeDisposable("getPlaylistInfo");
                        }

                        @Override
                        public void onError(int code, String message) {
                            RequestDisposables.getInstance().removeDisposable("getPlaylistInfo");
                        }
                    }));
                }

                @Override
                public void onError(int code, String message) {
                    Logger.error("收藏歌单失败，原因：" + message + "    playlistId=" + playlistId);
                    ToastUtils.show(R.string.title_add_play_error);
                    RequestDisposables.getInstance().removeDisposable("addPlaylist");
                }
            }));
        }
    }

    /**
     * Unfavourites a playlist using its extra id. When sourceName equals the own-playlist label,
     * favPlaylists is left unchanged and only a toast is shown; otherwise the first entry with the
     * same playlistId is removed locally.
     */
    public void removePlaylist(final Playlist playlist, final ActionCallback actionCallback, final boolean isCreatedPlaylist, final String sourceName) {
        if (playlist != null) {
            RequestDisposables.getInstance().removeDisposable("removePlaylist");
            RequestDisposables.getInstance().addDisposable("removePlaylist", KgApi.setFavoritePlaylist(2, playlist.getPlaylistId(), playlist.getPlaylistExtraId(), new ApiCallback<FavPlaylistResponses>() {
                @Override
                public void onSuccess(FavPlaylistResponses response) {
                    if (actionCallback != null) {
                        actionCallback.onDone();
                    }
                    BigDataCollectUtils.getInstance().reportCollectAction(playlist, false);
                    // A null or empty sourceName takes the local-removal branch.
                    if (TextUtils.isEmpty(sourceName) || !sourceName.equals(AppContextHolder.getContext().getString(R.string.button_own_play_list))) {
                        Iterator<Playlist> it = favPlaylists.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Playlist next = it.next();
                                if (playlist.getPlaylistId().equals(next.getPlaylistId())) {
                                    // The entry is removed through the list and the loop breaks at
                                    // once, so the iterator is never advanced after the list has
                                    // changed. When nothing matches, the loop ends with no toast.
                                    favPlaylists.remove(next);
                                    // isCreatedPlaylist only chooses which message is shown.
                                    if (isCreatedPlaylist) {
                                        ToastUtils.show(R.string.total_cancel_collect_song_list);
                                    } else {
                                        ToastUtils.show(R.string.title_delete_Play_cancel);
                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        ToastUtils.show(R.string.title_delete_Play_cancel);
                    }
                    RequestDisposables.getInstance().removeDisposable("removePlaylist");
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(R.string.title_delete_Play_cancel_error);
                    RequestDisposables.getInstance().removeDisposable("removePlaylist");
                }
            }));
        }
    }

    /**
     * Searches only the in-memory favourites and returns the first id match. A null argument
     * matches nothing and returns null.
     */
    public Playlist getFavPlaylistById(String playlistId) {
        for (Playlist playlist : favPlaylists) {
            if (playlist.playlistId.equals(playlistId)) {
                return playlist;
            }
        }
        return null;
    }

    /**
     * Builds a new list of self-built playlists, leaving out any whose name equals either of the
     * two resource labels, one of which is the liked-songs label.
     */
    public List<Playlist> getUserPlaylists() {
        List<Playlist> list = new ArrayList<>();
        for (Playlist playlist : selfBuiltPlaylists) {
            if (!playlist.playlistName.equals(AppContextHolder.getContext().getString(R.string.total_collect_acc)) && !playlist.playlistName.equals(AppContextHolder.getContext().getString(R.string.button_my_like))) {
                list.add(playlist);
            }
        }
        return list;
    }

    /**
     * Checks only the in-memory list, so it answers false until the liked songs have been loaded.
     * An empty or null id is always false.
     */
    public boolean isSongCollected(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return false;
        }
        for (Song song : collectSongs) {
            if (songId.equals(song.getSongId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Startup sync. It resolves the liked-playlist id, fills empty lists from preferences, then
     * makes one version request that decides which lists to refetch. When the id is unknown, it
     * looks up the self-built playlists, sets the id and runs again; when no playlist matches,
     * nothing more happens.
     */
    public void initCollectData() {
        collectPlaylistId = SettingsStore.getInstance().getUserString("PREF_COLLECT_PLAYLIST_ID", "");
        if (TextUtils.isEmpty(collectPlaylistId)) {
            fetchSelfBuiltPlaylists(this::onLikePlaylistFoundForInit);
            return;
        }
        if (collectSongs.size() == 0) {
            collectSongs = JsonUtils.fromJsonList(Song.class, SettingsStore.getInstance().getUserString("PREF_COLLECT_MY_LIKE_LIST", "[]"));
        }
        if (selfBuiltPlaylists.size() == 0) {
            selfBuiltPlaylists = JsonUtils.fromJsonList(Playlist.class, SettingsStore.getInstance().getUserString("PREF_SELF_BUILD_PLAYLIST_LIST", "[]"));
        }
        if (favPlaylists.size() == 0) {
            favPlaylists = JsonUtils.fromJsonList(Playlist.class, SettingsStore.getInstance().getUserString("PREF_NEW_COLLECT_PLAYLIST_LIST", "[]"));
        }
        // The cached lists are already in place before this request, so callers can read them
        // while the refresh runs.
        RequestDisposables.getInstance().removeDisposable("initCollectData");
        RequestDisposables.getInstance().addDisposable("initCollectData", KgApi.getFavPlaylistVersion(new ApiCallback<FavPlaylistVersion>() {
            @Override
            public void onSuccess(FavPlaylistVersion response) {
                List<FavPlaylistVersion.PlaylistInfo> list = response.list;
                if (list != null && list.size() > 0) {
                    Iterator<FavPlaylistVersion.PlaylistInfo> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        FavPlaylistVersion.PlaylistInfo next = it.next();
                        // Each version entry is matched on playlistExtraId against the liked
                        // playlist's id.
                        if (collectPlaylistId.equals(next.playlistExtraId)) {
                            int cachedVersion = SettingsStore.getInstance().getUserInt("PREF_COLLECT_MY_LIKE_VERSION", 0);
                            int version = next.version;
                            // Example: stored version 4, server 4 with 120 cached songs means no
                            // download; server 5, or an empty cached list, triggers
                            // requestCollectSongs.
                            if (version > cachedVersion || collectSongs.size() == 0) {
                                Logger.log("KgMyLikeCollectCached===========initCollectData========getSongsListInCollect");
                                requestCollectSongs(null, version);
                            }
                            // Stored right away, before the song refetch finishes.
                            SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_VERSION", String.valueOf(version));
                            break;
                        }
                    }
                }
                // One overall version governs both playlist lists. Each list is also refetched on
                // its own whenever it is empty, even if the version is unchanged.
                int cachedPlaylistVersion = SettingsStore.getInstance().getUserInt("PREF_COLLECT_PLAYLIST_VERSION", 0);
                int newVersion = response.version;
                if (newVersion > cachedPlaylistVersion || selfBuiltPlaylists.size() == 0) {
                    Logger.log("KgMyLikeCollectCached===========initCollectData========getSelfBuiltPlaylist");
                    fetchSelfBuiltPlaylists(null);
                }
                if (newVersion > cachedPlaylistVersion || favPlaylists.size() == 0) {
                    Logger.log("KgMyLikeCollectCached===========initCollectData========getFavPlaylist");
                    fetchFavPlaylists(null);
                }
                SettingsStore.getInstance().putUserString("PREF_COLLECT_PLAYLIST_VERSION", String.valueOf(newVersion));
                RequestDisposables.getInstance().removeDisposable("initCollectData");
            }

            @Override
            public void onError(int code, String message) {
                // On failure the lists keep what was read from preferences.
                Logger.log("KgMyLikeCollectCached===========initCollectData========失败");
                RequestDisposables.getInstance().removeDisposable("initCollectData");
            }
        }));
    }

    /**
     * Clears the lists in place, so code holding one of these list references sees it empty too.
     */
    public void clear() {
        collectSongs.clear();
        collectPlaylistId = "";
        selfBuiltPlaylists.clear();
        favPlaylists.clear();
    }

    /**
     * Same cache-then-version flow as getCollectPlaylists, but a failed version request returns
     * the cached self-built list instead of refetching.
     */
    public void loadSelfBuiltPlaylists(PlaylistListCallback playlistListCallback) {
        if (selfBuiltPlaylists.size() == 0) {
            selfBuiltPlaylists = JsonUtils.fromJsonList(Playlist.class, SettingsStore.getInstance().getUserString("PREF_SELF_BUILD_PLAYLIST_LIST", "[]"));
        }
        RequestDisposables.getInstance().removeDisposable("getSelfBuildPlayList");
        RequestDisposables.getInstance().addDisposable("getSelfBuildPlayList", KgApi.getFavPlaylistVersion(new ApiCallback<FavPlaylistVersion>() {
            @Override
            public void onSuccess(FavPlaylistVersion response) {
                int cachedVersion = SettingsStore.getInstance().getUserInt("PREF_COLLECT_PLAYLIST_VERSION", 0);
                int newVersion = response.version;
                // Example: stored 7, server 7 with a non-empty cache returns the cache; server 8
                // or an empty cache calls fetchSelfBuiltPlaylists.
                if (newVersion <= cachedVersion && selfBuiltPlaylists.size() != 0) {
                    if (playlistListCallback != null) {
                        playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                    }
                } else {
                    fetchSelfBuiltPlaylists(playlistListCallback);
                }
                SettingsStore.getInstance().putUserString("PREF_COLLECT_PLAYLIST_VERSION", String.valueOf(newVersion));
                RequestDisposables.getInstance().removeDisposable("getSelfBuildPlayList");
            }

            @Override
            public void onError(int code, String message) {
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("getSelfBuildPlayList");
            }
        }));
    }

    /**
     * Returns the liked songs. The id is re-read from preferences on every call, overwriting the
     * field. Without an id, the liked playlist is found by name first and this method runs again.
     */
    public void loadCollectSongs(SongListCallback callback) {
        collectPlaylistId = SettingsStore.getInstance().getUserString("PREF_COLLECT_PLAYLIST_ID", "");
        if (TextUtils.isEmpty(collectPlaylistId)) {
            fetchSelfBuiltPlaylists(list -> {
                onLikePlaylistFound(callback, list);
            });
            return;
        }
        // The cache is parsed only when the in-memory list is empty, so local adds and removes
        // made since the last load are kept.
        if (collectSongs.size() == 0) {
            collectSongs = JsonUtils.fromJsonList(Song.class, SettingsStore.getInstance().getUserString("PREF_COLLECT_MY_LIKE_LIST", "[]"));
        }
        RequestDisposables.getInstance().removeDisposable("getCollectSong");
        RequestDisposables.getInstance().addDisposable("getCollectSong", KgApi.getFavPlaylistVersion(new ApiCallback<FavPlaylistVersion>() {
            @Override
            public void onSuccess(FavPlaylistVersion response) {
                List<FavPlaylistVersion.PlaylistInfo> list = response.list;
                // A version response with no playlist entries falls back to the cached songs.
                if (list == null || list.size() <= 0) {
                    if (callback != null) {
                        callback.onSongsLoaded(collectSongs);
                    }
                } else {
                    // When entries exist but none matches collectPlaylistId, the loop ends without
                    // calling back.
                    Iterator<FavPlaylistVersion.PlaylistInfo> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            FavPlaylistVersion.PlaylistInfo next = it.next();
                            if (collectPlaylistId.equals(next.playlistExtraId)) {
                                int cachedVersion = SettingsStore.getInstance().getUserInt("PREF_COLLECT_MY_LIKE_VERSION", 0);
                                int version = next.version;
                                // Example: stored 3, server 3 with 50 songs returns the cache;
                                // server 4 downloads again and passes the callback on to
                                // requestCollectSongs.
                                if (version > cachedVersion || collectSongs.size() == 0) {
                                    requestCollectSongs(callback, version);
                                } else if (callback != null) {
                                    callback.onSongsLoaded(collectSongs);
                                }
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                RequestDisposables.getInstance().removeDisposable("getCollectSong");
            }

            @Override
            public void onError(int code, String message) {
                // A failed version request returns the cached songs, which may be empty.
                if (callback != null) {
                    callback.onSongsLoaded(collectSongs);
                }
                RequestDisposables.getInstance().removeDisposable("getCollectSong");
            }
        }));
    }

    /**
     * Takes the first self-built playlist whose name equals the fixed literal, stores its id so
     * later calls skip this lookup, then restarts loadCollectSongs with the id known. When nothing
     * matches, the callback is never called.
     */
    private void onLikePlaylistFound(SongListCallback callback, List<Playlist> list) {
        for (Playlist next : list) {
            if ("我喜欢".equals(next.playlistName)) {
                collectPlaylistId = next.playlistId;
                SettingsStore.getInstance().putUserString("PREF_COLLECT_PLAYLIST_ID", collectPlaylistId);
                loadCollectSongs(callback);
                return;
            }
        }
    }

    /**
     * Same lookup as onLikePlaylistFound, but it restarts initCollectData.
     */
    private void onLikePlaylistFoundForInit(List<Playlist> list) {
        for (Playlist next : list) {
            if ("我喜欢".equals(next.playlistName)) {
                collectPlaylistId = next.playlistId;
                SettingsStore.getInstance().putUserString("PREF_COLLECT_PLAYLIST_ID", collectPlaylistId);
                initCollectData();
                return;
            }
        }
    }

    /**
     * Runs after loadCollectSongs has called back, by which point collectPlaylistId is set.
     */
    private void addSongWhenReady(Song song, ActionCallback actionCallback, List<Song> list) {
        addSongRemote(song, actionCallback);
    }

    /**
     * Goes back through removeSong rather than straight to removeSongRemote; the id is now set,
     * and the list just loaded lets findCollectedSong locate the entry.
     */
    private void removeSongWhenReady(Song song, ActionCallback actionCallback, List<Song> list) {
        removeSong(song, actionCallback);
    }

    /**
     * Returns the stored instance, which carries songExtraId, or null for an empty id or no match.
     */
    public Song findCollectedSong(String songId) {
        if (TextUtils.isEmpty(songId)) {
            return null;
        }
        for (Song song : collectSongs) {
            if (songId.equals(song.getSongId())) {
                return song;
            }
        }
        return null;
    }

    /**
     * Reads page 1 of self-built playlists (30 per page). When the total is 30 or less it replaces
     * and stores the list; larger totals go to fetchAllSelfBuiltPlaylists. On error the callback
     * gets the existing list unchanged.
     */
    private void fetchSelfBuiltPlaylists(final PlaylistListCallback playlistListCallback) {
        RequestDisposables.getInstance().removeDisposable("requestSelfBuiltPlaylist");
        RequestDisposables.getInstance().addDisposable("requestSelfBuiltPlaylist", KgApi.getSelfBuiltPlaylists(1, 30, new ApiCallback<PlaylistList>() {
            @Override
            public void onSuccess(PlaylistList response) {
                // Cleared before either branch so the batched path appends into an empty list.
                selfBuiltPlaylists.clear();
                if (response.total > 30) {
                    fetchAllSelfBuiltPlaylists(1, response.total, playlistListCallback);
                } else {
                    selfBuiltPlaylists.addAll(response.list);
                    Logger.log("KgMyLikeCollectCached===========获取自建成功========" + selfBuiltPlaylists.size());
                    SettingsStore.getInstance().putUserString("PREF_SELF_BUILD_PLAYLIST_LIST", JsonUtils.toJson(selfBuiltPlaylists));
                    if (playlistListCallback != null) {
                        playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                    }
                }
                RequestDisposables.getInstance().removeDisposable("requestSelfBuiltPlaylist");
            }

            @Override
            public void onError(int code, String message) {
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("requestSelfBuiltPlaylist");
            }
        }));
    }

    /**
     * Same shape as fetchSelfBuiltPlaylists, for favourited playlists; here the callback runs
     * before the list is stored.
     */
    private void fetchFavPlaylists(final PlaylistListCallback playlistListCallback) {
        RequestDisposables.getInstance().removeDisposable("getFavPlaylist");
        RequestDisposables.getInstance().addDisposable("getFavPlaylist", KgApi.getFavPlaylists(1, 30, new ApiCallback<PlaylistList>() {
            @Override
            public void onSuccess(PlaylistList response) {
                // Cleared first so fetchAllFavPlaylists appends into an empty list.
                favPlaylists.clear();
                if (response.total > 30) {
                    fetchAllFavPlaylists(1, response.total, playlistListCallback);
                } else {
                    favPlaylists.addAll(response.list);
                    if (playlistListCallback != null) {
                        playlistListCallback.onPlaylistsLoaded(favPlaylists);
                    }
                    SettingsStore.getInstance().putUserString("PREF_NEW_COLLECT_PLAYLIST_LIST", JsonUtils.toJson(favPlaylists));
                    Logger.log("KgMyLikeCollectCached===========获取收藏歌单成功========" + favPlaylists.size());
                }
                RequestDisposables.getInstance().removeDisposable("getFavPlaylist");
            }

            @Override
            public void onError(int code, String message) {
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(favPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("getFavPlaylist");
            }
        }));
    }

    // Requests pages of 30 in batches of at most 90 requests; the next batch starts one second later.
    private void fetchAllSelfBuiltPlaylists(final int page, final int total, final PlaylistListCallback playlistListCallback) {
        // Both the earlier batch request and any pending one-second timer are removed before this
        // batch starts, so a later batch's own call also drops the timer that started it.
        RequestDisposables.getInstance().removeDisposable("getAllSelfBuiltPlaylist");
        RequestDisposables.getInstance().removeDisposable("timerGetAllSelfBuiltPlaylist");
        // Example: total 3000 gives 100 pages of 30 and 2 batches. The page parameter is the batch
        // number, starting at 1.
        final int pageCount = (int) Math.ceil(total / 30.0d);
        final int batchCount = (int) Math.ceil(pageCount / 90.0d);
        // Full batches hold 90 requests; only the last batch can be shorter. Example: 100 pages
        // gives batch 1 with 90 and batch 2 with 100 % 90 = 10; 90 pages gives a single batch of
        // 90, since 90 % 90 is 0.
        int length = (page != batchCount || pageCount % 90 == 0) ? 90 : pageCount % 90;
        io.reactivex.Observable[] observableSources = new io.reactivex.Observable[length];
        // Responses are stored by the page number they report, because requests on the io
        // scheduler can finish in any order; a repeated page number overwrites the earlier entry.
        final ConcurrentHashMap<Integer, List<Playlist>> pageMap = new ConcurrentHashMap<>();
        final CopyOnWriteArrayList<Playlist> batchPlaylists = new CopyOnWriteArrayList<>();
        // i is the zero-based page index across all batches and i % 90 its slot in this batch.
        // Example: batch 2 of 100 pages runs i from 90 to 99, fills slots 0 to 9, and requests
        // pages 91 to 100.
        for (int i = (page - 1) * 90; i < (page - 1) * 90 + length; i++) {
            // Each source subscribes on the RxJava io scheduler.
            observableSources[i % 90] = UltimateSongApi.getSelfBuiltPlaylist(i + 1, 30).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.ResponseCallback<PlaylistList> responseCallback = new RequestManager.ResponseCallback<PlaylistList>() {
            @Override
            public void onError(Throwable th) {
                Logger.log("KgMyLikeCollectCached===========获取自建成功========错误:" + th.getMessage());
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("getAllSelfBuiltPlaylist");
                RequestDisposables.getInstance().removeDisposable("timerGetAllSelfBuiltPlaylist");
            }

            @Override
            public void onNext(PlaylistList baseResponse) {
                pageMap.put(baseResponse.page, baseResponse.list);
            }

            @Override
            public void onComplete() {
                // Sorting the page numbers ascending restores the server's order before the batch
                // is appended.
                ArrayList<Integer> pageNumbers = new ArrayList<>(pageMap.keySet());
                Collections.sort(pageNumbers, (o1, o2) -> o1.intValue() - o2.intValue());
                for (Integer num : pageNumbers) {
                    batchPlaylists.addAll(pageMap.get(num));
                }
                // Appends to the list that fetchSelfBuiltPlaylists cleared before the first batch.
                selfBuiltPlaylists.addAll(batchPlaylists);
                // Until the last batch, the next one is started one second later and no callback
                // or storage happens yet.
                if (page < batchCount) {
                    RequestDisposables.getInstance().addDisposable("timerGetAllSelfBuiltPlaylist", io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS).subscribe(aLong -> fetchAllSelfBuiltPlaylists(page + 1, total, playlistListCallback)));
                    return;
                }
                Logger.log("KgMyLikeCollectCached===========获取自建成功========" + selfBuiltPlaylists.size());
                // Stored only once the final batch is in, so the stored copy always holds complete
                // results.
                SettingsStore.getInstance().putUserString("PREF_SELF_BUILD_PLAYLIST_LIST", JsonUtils.toJson(selfBuiltPlaylists));
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(selfBuiltPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("getAllSelfBuiltPlaylist");
                RequestDisposables.getInstance().removeDisposable("timerGetAllSelfBuiltPlaylist");
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Registers the running batch under its key so a later call can remove it.
                RequestDisposables.getInstance().addDisposable("getAllSelfBuiltPlaylist", disposable);
            }
        };
        RequestManager.getInstance().request(observableSources, responseCallback);
    }


    /**
     * Same batching as fetchAllSelfBuiltPlaylists, filling favPlaylists; page is the batch number
     * and total the count from the first-page response. Example: total 200 gives 7 pages, one
     * batch of 7 requests.
     */
    private void fetchAllFavPlaylists(final int page, final int total, final PlaylistListCallback playlistListCallback) {
        RequestDisposables.getInstance().removeDisposable("getAllFavPlaylist");
        RequestDisposables.getInstance().removeDisposable("timerGetAllFavPlaylist");
        final int pageCount = (int) Math.ceil(total / 30.0d);
        final int batchCount = (int) Math.ceil(pageCount / 90.0d);
        int length = (page != batchCount || pageCount % 90 == 0) ? 90 : pageCount % 90;
        io.reactivex.Observable[] observableSources = new io.reactivex.Observable[length];
        final ConcurrentHashMap<Integer, List<Playlist>> pageMap = new ConcurrentHashMap<>();
        final CopyOnWriteArrayList<Playlist> batchPlaylists = new CopyOnWriteArrayList<>();
        // Page numbers and array slots follow the same i and i % 90 rule as the self-built
        // version.
        for (int i = (page - 1) * 90; i < (page - 1) * 90 + length; i++) {
            observableSources[i % 90] = UltimateSongApi.getFavPlaylist(i + 1, 30).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(observableSources, new RequestManager.ResponseCallback<PlaylistList>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                RequestDisposables.getInstance().addDisposable("getAllFavPlaylist", disposable);
            }

            @Override
            public void onError(Throwable th) {
                // On error the callback gets favourites appended by earlier batches, and nothing
                // is stored.
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(favPlaylists);
                }
                RequestDisposables.getInstance().removeDisposable("getAllFavPlaylist");
                RequestDisposables.getInstance().removeDisposable("timerGetAllFavPlaylist");
                Logger.log("KgMyLikeCollectCached===========获取收藏歌单失败========错误" + th.getMessage());
            }

            @Override
            public void onNext(PlaylistList baseResponse) {
                pageMap.put(baseResponse.page, baseResponse.list);
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> pageNumbers = new ArrayList<>(pageMap.keySet());
                Collections.sort(pageNumbers, (o1, o2) -> o1.intValue() - o2.intValue());
                for (Integer num : pageNumbers) {
                    batchPlaylists.addAll(pageMap.get(num));
                }
                // Appends to the list that fetchFavPlaylists cleared before the first batch.
                favPlaylists.addAll(batchPlaylists);
                if (page < batchCount) {
                    // The next batch starts after one second and reuses the same total and
                    // callback.
                    RequestDisposables.getInstance().addDisposable("timerGetAllFavPlaylist", io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS).subscribe(aLong -> fetchAllFavPlaylists(page + 1, total, playlistListCallback)));
                    return;
                }
                // After the final batch the callback runs before the list is stored, the same
                // order as in fetchFavPlaylists.
                if (playlistListCallback != null) {
                    playlistListCallback.onPlaylistsLoaded(favPlaylists);
                }
                SettingsStore.getInstance().putUserString("PREF_NEW_COLLECT_PLAYLIST_LIST", JsonUtils.toJson(favPlaylists));
                Logger.log("KgMyLikeCollectCached===========获取收藏歌单成功========" + favPlaylists.size());
                RequestDisposables.getInstance().removeDisposable("getAllFavPlaylist");
                RequestDisposables.getInstance().removeDisposable("timerGetAllFavPlaylist");
            }
        });
    }

    /**
     * Same batching for liked songs, reading collectPlaylistId again for each batch with the same
     * "self" argument as the first-page request. Example: total 2750 gives 92 pages, so batch 1
     * requests pages 1 to 90 and batch 2, a second later, requests pages 91 and 92.
     */
    private void fetchAllCollectSongs(final int page, final int total, final SongListCallback callback) {
        RequestDisposables.getInstance().removeDisposable("getAllSongsListInCollect");
        RequestDisposables.getInstance().removeDisposable("timerGetAllSongsListInCollect");
        final int pageCount = (int) Math.ceil(total / 30.0d);
        final int batchCount = (int) Math.ceil(pageCount / 90.0d);
        int length = (page != batchCount || pageCount % 90 == 0) ? 90 : pageCount % 90;
        io.reactivex.Observable[] observableSources = new io.reactivex.Observable[length];
        final ConcurrentHashMap<Integer, List<Song>> pageMap = new ConcurrentHashMap<>();
        final CopyOnWriteArrayList<Song> batchSongs = new CopyOnWriteArrayList<>();
        for (int i = (page - 1) * 90; i < (page - 1) * 90 + length; i++) {
            observableSources[i % 90] = UltimateSongApi.getSongsListInCollectPlaylistList(collectPlaylistId, i + 1, 30, "self").subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(observableSources, new RequestManager.ResponseCallback<SongList>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                RequestDisposables.getInstance().addDisposable("getAllSongsListInCollect", disposable);
            }

            @Override
            public void onError(Throwable th) {
                // On error the callback gets songs appended by earlier batches, without storing
                // them or updating the version.
                if (callback != null) {
                    callback.onSongsLoaded(collectSongs);
                }
                RequestDisposables.getInstance().removeDisposable("getAllSongsListInCollect");
                RequestDisposables.getInstance().removeDisposable("timerGetAllSongsListInCollect");
                Logger.log("KgMyLikeCollectCached===========我喜欢的歌曲========失败===throwable====" + th.getMessage() + "====mCollectSongList.size()====" + collectSongs.size());
            }

            @Override
            public void onNext(SongList baseResponse) {
                // Keyed by the page number the response reports, so the sort in onComplete can
                // restore page order.
                pageMap.put(Integer.valueOf(baseResponse.page), baseResponse.list);
            }

            @Override
            public void onComplete() {
                ArrayList<Integer> pageNumbers = new ArrayList<>(pageMap.keySet());
                Collections.sort(pageNumbers, (o1, o2) -> o1.intValue() - o2.intValue());
                Iterator<Integer> it = pageNumbers.iterator();
                while (it.hasNext()) {
                    batchSongs.addAll(pageMap.get(it.next()));
                }
                // Appends to collectSongs, which requestCollectSongs cleared before the first
                // batch.
                collectSongs.addAll(batchSongs);
                if (page < batchCount) {
                    RequestDisposables.getInstance().addDisposable("timerGetAllSongsListInCollect", io.reactivex.Flowable.timer(1L, TimeUnit.SECONDS).subscribe(l -> fetchAllCollectSongs(page + 1, total, callback)));
                    return;
                }
                // Only the list is stored after the last batch; the version is written by
                // whichever caller started the download.
                SettingsStore.getInstance().putUserString("PREF_COLLECT_MY_LIKE_LIST", JsonUtils.toJson(collectSongs));
                if (callback != null) {
                    callback.onSongsLoaded(collectSongs);
                }
                RequestDisposables.getInstance().removeDisposable("getAllSongsListInCollect");
                RequestDisposables.getInstance().removeDisposable("timerGetAllSongsListInCollect");
                Logger.log("KgMyLikeCollectCached===========我喜欢的歌曲========完成===" + collectSongs.size());
            }
        });
    }
}
