/*
 * Drives the voice-search screen for a search type, keyword and suffix fixed at construction. For
 * types 3 and 4, initView posts a complex search and retries it on network events until one
 * succeeds. It renders albums or playlists and, when isPlayer is set, opens the first one in the
 * player. An error or an empty result leads to showEmptyState, which shows the no-data layout and,
 * for types 0, 1, 2, 4 and 5, requests a recommendation list sized by pageSize. Each request
 * replaces searchCall, and release disposes the request held there at that time.
 */
package qs.voice;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Album;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.FragmentVoiceSearchBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.kugou.network.KugouApiHelper;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import qs.log.Logger;
import qs.toast.ToastUtils;
import io.reactivex.disposables.Disposable;

/**
 * searchType selects the flow. 3 (album) and 4 (playlist) run a complex search. Every type can
 * fall back to recommendations in showEmptyState. 0 and 5 use the privinix layout.
 */
public class VoiceSearchPresenter extends BaseViewModel<FragmentVoiceSearchBinding> {
    private final int searchType;
    private final String keyword;
    private final String searchSuffix;
    private final boolean isPlayer;
    /**
     * Used as the size of every recommendation request, and as the grid's column count when
     * FeatureGate is enabled.
     */
    private final int pageSize = 5;
    /**
     * Overwritten by each new request, so it always refers to the most recent call.
     */
    private Disposable searchCall;
    /**
     * Set only in requestSearch's onSuccess and never cleared, so after one success, later network
     * events start no further searches.
     */
    private final AtomicBoolean dataLoaded = new AtomicBoolean(false);

    public VoiceSearchPresenter(BaseFragment<?, ?> baseFragment, FragmentVoiceSearchBinding viewDataBinding, int type, String keyword, String isPlayer, String searchSuffix) {
        super(baseFragment, viewDataBinding);
        this.searchType = type;
        this.keyword = keyword;
        // Only the exact string "true" enables auto-play; TextUtils.equals accepts null, so a
        // missing argument gives false.
        this.isPlayer = TextUtils.equals(isPlayer, "true");
        this.searchSuffix = searchSuffix;
    }

    @Override
    protected void initView() {
        // Type 5 may run with an empty keyword, because its empty-state subtitle uses
        // searchSuffix; every other type stops here with a toast and leaves the layout untouched.
        if (TextUtils.isEmpty(keyword) && searchType != 5) {
            ToastUtils.show(context.getString(R.string.toast_search_null));
            return;
        }
        updateViewVisibility(searchType);
        binding.accListView.setAccFocusCallBack((accompaniment) -> this.showAccompanimentInfo(accompaniment));
        // 专辑和歌单类型发起综合搜索
        if (searchType == 3 || searchType == 4) {
            // Posting defers the search until the list view's queue runs; retrySearchPosted then
            // also registers the reconnect observer.
            binding.accListView.post(this::retrySearchPosted);
        }
    }

    /**
     * 显示伴奏详情
     */
    private void showAccompanimentInfo(Accompaniment accompaniment) {
        binding.leftImageView.setSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
    }

    /**
     * 更新视图布局可见性
     */
    private void updateViewVisibility(int type) {
        // Types 0 and 5 show privinixLayout, and every other type shows otherLayout plus the logo.
        // The three conditions must stay in sync.
        binding.privinixLayout.setVisibility(type == 5 || type == 0 ? View.VISIBLE : View.GONE);
        binding.otherLayout.setVisibility(type == 5 || type == 0 ? View.GONE : View.VISIBLE);
        binding.ivLogo.setVisibility(type == 5 || type == 0 ? View.GONE : View.VISIBLE);
    }

    private void requestSearch() {
        // Only type 0 with a non-empty suffix joins the two strings, e.g. keyword "abc" and suffix
        // " live" give "abc live"; every other case sends keyword alone.
        searchCall = KgApi.complexSearch(searchType == 0 && !TextUtils.isEmpty(searchSuffix) ? keyword + searchSuffix : keyword
                , new ApiCallback<SearchComplexList>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // Every error, including one from a retry, falls back to recommendations;
                        // of the two searched types, only type 4 has a recommendation request
                        // there.
                        showEmptyState();
                    }

                    @Override
                    public void onSuccess(SearchComplexList result) {
                        // The flag is set before rendering, so a reconnect event that arrives
                        // afterwards does not request the search again.
                        dataLoaded.set(true);
                        showSearchResults(result);
                    }
                });
    }

    /**
     * 根据搜索类型显示对应资源
     */
    private void showSearchResults(SearchComplexList result) {

        // Only types 3 and 4 have a case; any other type ignores the result and leaves the screen
        // as it is.
        switch (searchType) {
            case 3:
                showAlbums(result.getAlbums());
                break;
            case 4:
                showPlaylists(result.getPlaylists());
                break;
        }
    }

    /**
     * 显示搜索到的专辑信息
     */
    private void showAlbums(List<Album> list) {
        if (list != null && list.size() > 0) {
            // The hit count fills the resource's placeholder, e.g. 3 albums produce the album hint
            // formatted with 3.
            String hint = String.format(context.getString(R.string.tips_voice_hint_album), list.size());
            binding.setTitle(hint);
            showResultList(list, R.layout.item_rv_albums_list);
            // Called after showResultList, so openFirstAlbum reads the list that was just stored
            // in gridList.
            autoPlayIfNeeded();
        } else {
            showEmptyState();
        }
    }

    /**
     * 显示搜索到的歌单信息
     */
    private void showPlaylists(List<Playlist> list) {
        if (list != null && list.size() > 0) {
            String hint = String.format(context.getString(R.string.tips_voice_hint_playlist), list.size());
            binding.setTitle(hint);
            showResultList(list, R.layout.item_rv_songlist_list);
            autoPlayIfNeeded();
        } else {
            showEmptyState();
        }
    }

    /**
     * 显示系统推荐歌曲列表
     */
    private void showSongs(List<Song> list) {
        // A null or empty list shows nothing, leaving only the title the caller has already set.
        if (list != null && list.size() > 0) showResultList(list, R.layout.item_rv_song_list);
    }

    private void retrySearchPosted() {
        requestSearch();

        //当前数据未加载成功 且网络重连后 自动重试
        NetConnectBus.observeNetConnect(baseFragment, this::retryIfNotLoaded);

    }

    private void retryIfNotLoaded(Boolean connected) {
        if (!dataLoaded.get()) {
            requestSearch();
        }
    }

    private void showEmptyState() {
        // Forces the other layout even for types 0 and 5, overriding what updateViewVisibility
        // chose.
        binding.privinixLayout.setVisibility(View.GONE);
        binding.otherLayout.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.imgNoData.setImageResource(R.drawable.ic_empty_collect);
        // Type 5 names searchSuffix in the no-data message; every other type names keyword.
        binding.setSubtitle(String.format(context.getResources().getString(R.string.tips_search_acc_no_data), searchType == 5 ? searchSuffix : keyword));
        switch (searchType) {
            case 0: {
                searchCall = KgApi.getDailyRecommendSongs(new ApiCallback<SongList>() {
                    @Override
                    public void onError(int errorCode, String message) {
                    }

                    @Override
                    public void onSuccess(SongList result) {
                        binding.setTitle(String.format(context.getString(R.string.tips_recommend_content),
                                context.getString(R.string.text_voice_song)));
                        // Keeps the first pageSize songs: a 12-song list gives subList(0, 5), and
                        // a 3-song list gives all 3. An error here is ignored, so the no-data view
                        // stays.
                        showSongs(result.list.subList(0, Math.min(result.list.size(), pageSize)));
                    }
                });
                break;
            }
            case 2: {
                // For this case and types 1 and 5, an error shows the server message as a toast.
                searchCall = KgApi.getSingerList(1, pageSize, 0, 0, null
                        , new int[]{1}, new ApiCallback<SingerList>() {
                            @Override
                            public void onError(int errorCode, String message) {
                                ToastUtils.show(message);
                            }

                            @Override
                            public void onSuccess(SingerList result) {
                                binding.setTitle(String.format(context.getString(R.string.tips_recommend_content),
                                        context.getString(R.string.text_voice_singer)));
                                showResultList(result.list, R.layout.item_search_singer_content);
                            }
                        });
                break;
            }
            case 1: {
                searchCall = KugouApiHelper.getMvList(1, pageSize
                        , new ApiCallback<MvList>() {

                            @Override
                            public void onError(int errorCode, String message) {
                                ToastUtils.show(message);
                            }

                            @Override
                            public void onSuccess(MvList result) {
                                binding.setTitle(String.format(context.getString(R.string.tips_recommend_content),
                                        context.getString(R.string.text_voice_mv)));
                                showResultList(result.list, R.layout.item_rv_search_mv_grid);
                            }
                        });
                break;
            }
            case 4: {
                searchCall = KgApi.getHotPlaylists(new ApiCallback<PlaylistCategoryList>() {
                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onSuccess(PlaylistCategoryList result) {
                        binding.setTitle(String.format(context.getString(R.string.tips_recommend_content),
                                context.getString(R.string.text_voice_playlist)));
                        // 构建符合展示要求的数据模型
                        List<Playlist> playlists = new ArrayList<>();
                        // Hot categories are converted to Playlist objects so the playlist item
                        // layout can show them, with id, name and icon mapped to playlistId,
                        // playlistName and picImg. At most pageSize entries are copied, e.g. 8
                        // categories give 5 playlists.
                        for (int i = 0; i < Math.min(pageSize, result.list.size()); i++) {
                            Playlist playlist = new Playlist();
                            playlist.playlistId = result.list.get(i).categoryId;
                            playlist.playlistName = result.list.get(i).categoryName;
                            playlist.picImg = result.list.get(i).categoryIcon;
                            playlists.add(playlist);
                        }
                        showResultList(playlists, R.layout.item_rv_songlist_list);
                    }
                });
                break;
            }
            case 5: {
                searchCall = KugouApiHelper.getHotRankingList(1, pageSize, new ApiCallback<AccompanimentList>() {
                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(AccompanimentList result) {
                        binding.setTitle(String.format(context.getString(R.string.tips_recommend_content),
                                context.getString(R.string.text_voice_acc)));
                        showResultList(result.list, R.layout.item_rv_acct_list);
                    }
                });
                break;
            }
        }
    }

    /**
     * 在界面上展示搜索结果列表
     */
    private void showResultList(List list, final int layout) {
        binding.gridList.openItemPage(context, layout);
        // The grid has pageSize (5) columns when FeatureGate is enabled, and 3 otherwise.
        binding.gridList.setGridNumber(FeatureGate.isEnabled() ? pageSize : 3);
        // The total comes from the list passed in, so callers that trim the list also trim the
        // count shown.
        binding.gridList.setTotal(list.size());
        binding.gridList.setVisibility(View.VISIBLE);
        binding.gridList.refreshList(list, false);
    }

    /**
     * 自动跳转播放
     */
    private void autoPlayIfNeeded() {
        // When isPlayer is false, results are only listed and nothing opens automatically.
        if (!isPlayer) return;
        switch (searchType) {
            case 3: {
                openFirstAlbum();
                break;
            }
            case 4: {
                openFirstPlaylist();
                break;
            }
        }
    }

    /**
     * 自动播放第一个专辑
     */
    private void openFirstAlbum() {
        // Reads back the list given to refreshList; the unchecked assignment relies on this method
        // being reached only from showAlbums.
        List<Album> albumList = binding.gridList.getList();
        if (albumList != null && albumList.size() > 0) {
            loadAlbum(albumList.get(0).albumId);
            // The report is sent straight after the request starts, without waiting for the album
            // songs to load.
            NewTvSdkHelper.reportAlbum(albumList.get(0));
        }
    }

    /**
     * 自动播放第一个歌单
     */
    private void openFirstPlaylist() {
        List<Playlist> playlistList = binding.gridList.getList();
        if (playlistList != null && playlistList.size() > 0) {
            loadPlaylist(playlistList.get(0).playlistId);
        }
    }

    /**
     * 加载专辑歌曲列表
     */
    private void loadAlbum(String albumId) {
        Logger.info("---"+albumId);
        // Fetches the first page of up to 20 songs; the player opens only when the album has at
        // least one song, and errors are only logged.
        searchCall = KgApi.getAlbumInfo(albumId, 1, 20, new ApiCallback<AlbumInfo>() {
            @Override
            public void onError(int errorCode, String message) {
                Logger.info("---"+message);
            }

            @Override
            public void onSuccess(AlbumInfo result) {
                //语音搜索跳转到播放器页面，播放专辑
                if (result != null && result.list.size() > 0) {
                    // The player title is text_search_result formatted with searchSuffix, not
                    // keyword, and the songs are copied into a new ArrayList before being handed
                    // over.
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "16",
                            String.format(context.getString(R.string.text_search_result), searchSuffix),
                            "search", null, 0, 0, null, new ArrayList<>(result.getList()), false, false);
                }
            }
        });
    }
    /**
     * 加载歌单歌曲列表
     */
    private void loadPlaylist(String playlistId) {
        // Fetches up to 500 songs in one page so the player gets the whole playlist; an error is
        // ignored and nothing opens.
        searchCall = KgApi.getSongList(playlistId, 1, 500, new ApiCallback<SongList>() {
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onSuccess(SongList result) {
                //语音搜索跳转到播放器页面，播放歌单
                if (result != null && result.getList()!=null && result.getList().size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "16",
                            String.format(context.getString(R.string.text_search_result), searchSuffix),
                            "search", null, 0, 0, null, new ArrayList<>(result.getList()), false, false);
                }
            }
        });
    }

    @Override
    public void release() {
        // Disposes only the request currently held in searchCall, before the base class releases
        // its own resources.
        disposeAll(searchCall);
        super.release();
    }

    @Override
    public void onVisibleView() {
        // Moves focus to the accompaniment list before the base class handles the screen becoming
        // visible.
        binding.accListView.focusList();

        super.onVisibleView();
    }
}
