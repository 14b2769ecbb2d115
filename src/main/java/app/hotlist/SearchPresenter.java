/*
 * Runs a TV song-search screen. The user types on one of three on-screen keyboards or a system
 * editor, a text watcher fetches suggestion tips, and picking a tip runs a paged song search that
 * replaces the default list. With no query, the default list is either an unpaged daily
 * recommendation list for trial users or a paged top-song chart. The shared fields searchKey,
 * searching and pageIndex decide which list is visible and which loader the list's next-page
 * callback calls. The autoPlay flag opens the player with the first loaded songs and is then
 * cleared.
 */
package app.hotlist;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseFragment;
import app.base.SimpleTextWatcher;
import app.databinding.SearchMusicBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import qs.log.Logger;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.InputUtil;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

public class SearchPresenter extends ListScenePresenter<SearchMusicBinding> {
    /**
     * Handles of in-flight requests; disposeAll cancels all three when a new search starts, on
     * every text change and in release.
     */
    private Disposable tipRequest;
    private Disposable songRequest;
    private Disposable searchRequest;
    /**
     * Query whose results the music list shows; empty means the default list. updateViewVisibility
     * clears it while searching is true, so a next-page request made then loads the default list.
     */
    private String searchKey;
    /**
     * Set only by the constructor; each loader clears it right after jumping to the player.
     */
    private boolean autoPlay;
    /**
     * True while the tip list is shown in place of the music list.
     */
    private boolean searching = false;
    /**
     * One-based page of the current list; loadNextPage raises it before loading, and the error
     * handlers lower it again above page 1.
     */
    private int pageIndex = 1;
    /**
     * Set only when a search result arrives; until then a network change re-runs the search.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Longest query shown in the hint before truncation; with 12, "abcdefghijklmn" shows as
     * "abcdefghijkl...". Only the hint is cut, never the query itself.
     */
    private final int tipMaxLength = FeatureGate.isEnabled() ? 6 : 12;

    public SearchPresenter(BaseFragment<?, ?> baseFragment, SearchMusicBinding viewDataBinding, String key, boolean autoPlay) {
        super(baseFragment, viewDataBinding);
        // A null or empty key is stored as "" so later length, equals and isEmpty calls never see
        // null.
        searchKey = TextUtils.isEmpty(key) ? "" : key;
        this.autoPlay = autoPlay;
    }

    /**
     * searching picks the visible list, music results or tips; the other is set to GONE.
     */
    private void updateViewVisibility() {
        searchKey = searching ? "" : searchKey;
        setViewsVisibility(searching ? View.GONE : View.VISIBLE, binding.musicListView);
        setViewsVisibility(searching ? View.VISIBLE : View.GONE, binding.searchTipListView);
    }

    /**
     * Called by the music list when it needs more rows; the page is raised first, so from page 1
     * the loader asks for page 2, and searchKey picks search results or the default list.
     */
    private void loadNextPage(boolean isForce, boolean focus) {
        pageIndex++;
        if (!TextUtils.isEmpty(searchKey)) {
            loadSearchResult(isForce, focus);
        } else {
            loadDefaultList(isForce, focus);
        }
    }

    private void loadDefaultList(boolean isForce, boolean focus) {
        // Trial users get one unpaged recommendation list; others get the paged chart.
        if (KaraokeController.getInstance().isTrial()) {
            loadHotSongs();
        } else {
            loadDefaultSongs(isForce, focus);
        }
    }

    private void loadSearchResult(boolean isForce, boolean focus) {
        // Cancels tips, default-list and older search requests so only this search's callback
        // fills the list.
        disposeAll(tipRequest, songRequest, searchRequest);
        binding.musicListView.setLoading(true);
        searchRequest = KgApi.searchSongs(pageIndex, 30, searchKey, new ApiCallback<SearchSongList>() {
            @Override
            public void onSuccess(SearchSongList result) {
                setListFocusable(true);
                ArrayList<Song> songs = new ArrayList<>();
                for (Song song : result.getList()) {
                    // Keeps only songs with playable code 0, 3 or 4, or with accompaniment flag 1.
                    // A page can come back smaller than 30, and since the last-page check uses
                    // this filtered size, a page whose songs are all dropped ends paging.
                    if (song.getPlayableCode() == 0 || song.getPlayableCode() == 3 || song.getPlayableCode() == 4
                            || song.getHasAccompany() == 1)
                        songs.add(song);
                }
                binding.musicListView.setLoading(false);
                // Page 1 replaces the list and refreshes which view is visible; later pages are
                // appended.
                if (pageIndex == 1) {
                    binding.musicListView.setSongList(songs, isForce);
                    updateViewVisibility();
                } else {
                    binding.musicListView.insertSongList(songs, isForce, focus);
                }
                binding.musicListView.setLastPage(songs.size() == 0);
                loaded.set(true);
                // Plays the filtered songs of the page that just loaded, not the whole list.
                if (autoPlay) {
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "16",
                            context.getString(R.string.title_search_list), "search", null,
                            0, 0, null, songs,
                            false, false);
                    autoPlay = false;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Focus is released on both outcomes, undoing setListFocusable(false) from search.
                setListFocusable(true);
                // Undoes the raise from loadNextPage so the same page is asked for again; page 1
                // stays 1.
                if (pageIndex > 1)
                    pageIndex--;
                binding.musicListView.setLoading(false);
            }
        });
    }

    private void loadDefaultSongs(boolean isForce, boolean focus) {
        binding.musicListView.setLoading(true);
        // Top-song chart, 50 rows per page; unlike loadSearchResult it cancels no other request
        // first.
        songRequest = KgApi.getTopSongs(pageIndex, 50, "8888", new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList result) {
                if (pageIndex == 1) {
                    binding.musicListView.setSongList(result.list, isForce);
                    updateViewVisibility();
                } else {
                    binding.musicListView.insertSongList(result.list, isForce, focus);
                }
                binding.musicListView.setLastPage(result.list.size() == 0);
                // Autoplay here runs only when the key equals the text_kg_music string, the same
                // key for which initView loads the default list.
                if (context.getString(R.string.text_kg_music).equals(searchKey) && autoPlay) {
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "16",
                            context.getString(R.string.title_search_list), "search", null,
                            0, 0, null, new ArrayList<>(result.list),
                            false, false);
                    autoPlay = false;
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (pageIndex > 1)
                    pageIndex--;
                binding.musicListView.setLoading(false);
            }
        });
    }

    private void loadSearchTips(String key) {
        tipRequest = KgApi.getSongSearchTips(key, new ApiCallback<SearchTipList>() {
            @Override
            public void onSuccess(SearchTipList result) {
                List<String> tipList = result.tips;
                if (tipList != null && tipList.size() > 0) {
                    // Removes every empty and null entry, e.g. ["a", "", null, "b"] becomes ["a",
                    // "b"]; an empty or null list is passed on as is.
                    tipList.removeAll(Arrays.asList(new String[]{"", null}));
                }
                binding.searchTipListView.showTips(tipList);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    // 当搜索框中的内容变化时,加载搜索提示列表
    public final TextWatcher searchWatcher = new SimpleTextWatcher() {
        // Each edit logs non-empty text, updates the hint and cancels pending requests. Empty text
        // resets to page 1 of the default list; other text shows tips only, not results.
        @Override
        public void afterTextChanged(Editable s) {
            String keyWord = s.toString();

            if (!TextUtils.isEmpty(keyWord)) NewTvSdkHelper.logSearch(keyWord);

            // Truncation applies only to the hint; logging and the tip query use the full text.
            if (s.length() > tipMaxLength)
                keyWord = s.toString().substring(0, tipMaxLength) + "...";
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_tip), keyWord));

            disposeAll(tipRequest, songRequest, searchRequest);
            if (TextUtils.isEmpty(s.toString())) {
                binding.searchTipListView.showTips(new ArrayList<>());
                searching = false;
                pageIndex = 1;
                loadDefaultList(false, false);
                // Replaces the hint set above, since an empty query shows the hot-music prompt.
                binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_music)));
            } else {
                searching = true;
                loadSearchTips(binding.searchTextView.getText().toString());
            }
            updateViewVisibility();
        }
    };

    private void bindEditorAction() {
        binding.searchEditText.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * One unpaged list; marking it the last page stops next-page loads.
     */
    private void loadHotSongs() {
        binding.musicListView.setLoading(true);
        songRequest = KgApi.getDailyRecommendSongs(new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList songList) {
                if (binding != null) {
                    binding.musicListView.setSongList(songList.list, false);
                    updateViewVisibility();
                    binding.musicListView.setLastPage(true);
                }
                if (context.getString(R.string.text_kg_music).equals(searchKey) && autoPlay) {
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "16",
                            context.getString(R.string.title_search_list), "search", null,
                            0, 0, null, new ArrayList<>(songList.list),
                            false, false);
                    autoPlay = false;
                }
            }

            @Override
            public void onError(int code, String msg) {
                binding.musicListView.setLoading(false);
            }
        });
    }

    /**
     * The IME search action is consumed and submits; other actions return false so the editor
     * handles them.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    //恢复搜索与网络监听
    private void restoreSearch() {
        // Runs the saved key as a real search, then starts observing network changes so a failed
        // first load can retry.
        search(searchKey);
        NetConnectBus.observeNetConnect(baseFragment, this::onNetworkChanged);
    }

    private void onNetworkChanged(Boolean aBoolean) {
        Logger.debug("网络监听" + "===aBoolean=" + aBoolean);
        // Retries only while no search result has arrived; after that, reconnects do not reload.
        if (!loaded.get()) search(searchKey);
    }

    public void submitSearch() {
        // A non-empty key leads to tips, not results; the user then picks a tip, which calls
        // search. The hint shows the raw input while tips use the converted key.
        hideKeyboard();
        // The query comes from whichever input is visible: the keyboard writes into searchTextView.
        TextView input = binding.searchEditText.getVisibility() == View.VISIBLE ? binding.searchEditText : binding.searchTextView;
        String key = InputUtil.toPinyin(input.getText().toString());
        if (!TextUtils.isEmpty(key)) {
            searching = true;
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_tip), input.getText()));
            loadSearchTips(key);
        } else {
            searching = false;
            pageIndex = 1;
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_music)));
            loadDefaultList(false, false);
        }
        updateViewVisibility();
    }

    /**
     * The nine-key keyboard sends "-1" to delete one character and "-99" to clear; any other value
     * is appended.
     */
    private void onKeyboardKey(String key1) {
        switch (key1) {
            case "-1":
                deleteLastChar();
                break;
            case "-99":
                clearInput();
                break;

            default:
                appendLetter(key1);

                break;

        }
    }

    public void toggleKeyboard() {
        // Cycles 0, 1, 2, 0 and saves the mode so the next screen starts on it.
        keyboardMode = keyboardMode < 2 ? keyboardMode + 1 : 0;
        SettingsStore.getInstance().putString("PREF_KEYBOARD", String.valueOf(keyboardMode));
        updateKeyboardView();
    }

    /**
     * Read when the presenter is built; updateKeyboardView maps 0 to keyBoardView, 1 to
     * keyBoardView9 and 2 to symbolKeyBoardView.
     */
    private int keyboardMode = SettingsStore.getInstance().getInt("PREF_KEYBOARD", 0);

    /**
     * Picks a letter from the open nine-key popup. strValue split on spaces gives up to three
     * letters, so "a b c" yields a for LEFT, b for RIGHT and c for DOWN, while UP takes the item's
     * own text. A direction with no letter leaves the popup open.
     */
    private void onItemKey(int keyCode) {
        String strValue = binding.keyBoardView9.getSelectItem().getStrValue();
        String[] strDatas = strValue.split(" ");
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                appendLetter(binding.keyBoardView9.getSelectItem().getText());
                binding.keyBoardView9.hidePopup();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (strDatas.length > 2) {
                    appendLetter(strDatas[2]);
                    binding.keyBoardView9.hidePopup();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (strDatas.length > 0) {
                    appendLetter(strDatas[0]);
                    binding.keyBoardView9.hidePopup();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (strDatas.length > 1) {
                    appendLetter(strDatas[1]);
                    binding.keyBoardView9.hidePopup();
                }

                break;
            default:
                Logger.warn("当前遥控事件无效-已拦截");
                break;
        }
    }

    private void updateKeyboardView() {
        // keyBoardLayout holds the full and symbol keyboards, so it shows in modes 0 and 2.
        setViewsVisibility(keyboardMode == 1 ? View.VISIBLE : View.GONE, binding.keyBoardView9);
        setViewsVisibility((keyboardMode == 0 || keyboardMode == 2) ? View.VISIBLE : View.GONE, binding.keyBoardLayout);
        setViewsVisibility(keyboardMode == 0 ? View.VISIBLE : View.GONE, binding.keyBoardView);
        setViewsVisibility(keyboardMode == 2 ? View.VISIBLE : View.GONE, binding.symbolKeyBoardView);
        // The button names the keyboard the next toggle switches to: nine-key from 0, symbol from
        // 1, full from 2.
        binding.changeKeyBoardView.setText(String.format(context.getString(R.string.button_change_key_board_view), context.getString(keyboardMode == 0 ? R.string.text_key_board_9 : keyboardMode == 1 ? R.string.text_symbol_key_board : R.string.text_key_board)));
    }

    /**
     * Runs a real result search at page 1. searching is cleared before loading so the results, not
     * tips, show, and list focus stays blocked until the response handler frees it.
     */
    private void search(String key) {
        hideKeyboard();
        setListFocusable(false);
        String keyWord = key;
        if (key.length() > tipMaxLength)
            keyWord = key.substring(0, tipMaxLength) + "...";
        binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_tip), keyWord));
        pageIndex = 1;
        searching = false;
        ViewFocusUtils.requestFocusFromTouchSafe(binding.musicListView);
        searchKey = key;
        loadSearchResult(false, false);
        NewTvSdkHelper.logSearch(searchKey);
    }

    /**
     * With false, the parent layout takes focus itself and blocks its children, parking focus on
     * the container while results load; true lets children take focus again.
     */
    private void setListFocusable(boolean focus) {
        binding.parentLayout.setFocusable(!focus);
        binding.parentLayout.setFocusableInTouchMode(!focus);
        binding.parentLayout.setDescendantFocusability(focus ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (!focus) ViewFocusUtils.requestFocusFromTouchSafe(binding.parentLayout);
    }

    public void hideKeyboard() {
        // Only the system editor has a soft keyboard to hide; the on-screen keyboards write into
        // searchTextView.
        if (binding.searchEditText.getVisibility() == View.VISIBLE)
            InputUtil.hideKeyboard(context, binding.searchEditText);
    }

    @Override
    protected void initView() {
        // Listeners are set before any load so the first page can already trigger next-page calls
        // and tip clicks.
        binding.musicListView.showEditMode();
        binding.musicListView.requestListFocus();
        NewTvSdkHelper.logSearch(TextUtils.isEmpty(searchKey) ? "" : searchKey);
        updateKeyboardView();
        binding.searchTipListView.setOnItemListener(this::search);
        binding.musicListView.setResourceInfo(16, "search", "搜索列表");
        binding.musicListView.setNextPageCallBack(this::loadNextPage);
        binding.keyBoardView9.setOnLetterSelectListener(this::onKeyboardKey);
        binding.keyBoardView.setOnLetterSelectListener(this::appendDigit);
        binding.symbolKeyBoardView.setOnLetterSelectListener(this::appendSymbol);
        // An empty key, or one equal to text_kg_music, shows the default list at once; any other
        // key is searched.
        if (TextUtils.isEmpty(searchKey) || context.getString(R.string.text_kg_music).equals(searchKey)) {
            loadDefaultList(false, false);
            binding.musicListView.setResourceInfo(16, "search", context.getString(R.string.title_search_list));
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_music)));
        } else {
            // Posted, so the search runs after initView returns and the views are set up.
            binding.musicListView.post(this::restoreSearch);
        }
        bindEditorAction();
    }

    @Override
    public void release() {
        // Cancels all requests before the base class releases the screen.
        disposeAll(tipRequest, songRequest, searchRequest);
        super.release();
    }

    @Override
    protected void onAttachView() {
        hideKeyboard();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.toggleSelection();
        super.onVisibleView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Back from results with text present returns to the tip list rather than leaving the
        // screen; setting searching also clears searchKey through updateViewVisibility.
        if (!searching && !TextUtils.isEmpty(binding.searchTextView.getText()) && keyCode == KeyEvent.KEYCODE_BACK) {
            searching = true;
            ViewFocusUtils.requestFocusFromTouchSafe(binding.searchTipListView);
            updateViewVisibility();
            String keyWord = binding.searchTextView.getText().toString();
            if (keyWord.length() > tipMaxLength)
                keyWord = keyWord.substring(0, tipMaxLength) + "...";
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_tip), keyWord));
            return true;
        }
        //键盘有焦点时按返回键,焦点移到清空按钮
        if ((binding.keyBoardView.getVisibility() == View.VISIBLE) && binding.keyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on the full or symbol keyboard moves focus to the clear-all button instead of
            // leaving.
            ViewFocusUtils.requestFocusFromTouchSafe(binding.deleteAllView);
            return true;
        }
        if ((binding.symbolKeyBoardView.getVisibility() == View.VISIBLE) && binding.symbolKeyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.deleteAllView);
            return true;
        }
        if ((binding.keyBoardView9.getVisibility() == View.VISIBLE) && binding.keyBoardView9.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键交给9宫格键盘处理
            return binding.keyBoardView9.handleBack();
        }
        // 拦截9宫格的数字键
        if ((binding.keyBoardView9.getVisibility() == View.VISIBLE) && binding.keyBoardView9.isPopupVisible()) {
            // While the nine-key popup is open, every key is consumed, including ones onItemKey
            // only logs.
            onItemKey(keyCode);
            return true;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // With the list focused and the gate off, UP reveals the search layout and DOWN
                // hides it; other cases return false without calling the base class.
                if (binding.musicListView.getViewFocus()
                        && !FeatureGate.isEnabled()
                        && (binding.searchLayout.getVisibility() == View.GONE)) {
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (binding.musicListView.getViewFocus()
                        && !FeatureGate.isEnabled()
                        && (binding.searchLayout.getVisibility() == View.VISIBLE)) {
                    binding.searchLayout.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void appendDigit(String digit) {
        String text = binding.searchTextView.getText().toString();
        // Input is capped at 18 characters; at the cap a toast shows and the digit is dropped.
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
        } else {
            text = text + digit;
            binding.searchTextView.setText(text);
        }
    }

    /**
     * Same 18-character cap as appendDigit.
     */
    private void appendLetter(String letter) {
        String text = binding.searchTextView.getText().toString();
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
        } else {
            text = text + letter;
            binding.searchTextView.setText(text);
        }
    }

    /**
     * Empty text is a no-op; "ab" becomes "a" and a single character becomes "".
     */
    public void deleteLastChar() {
        String text = binding.searchTextView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.length() > 1) {
            text = text.substring(0, text.length() - 1);
            binding.searchTextView.setText(text);
        } else {
            binding.searchTextView.setText("");
        }
    }

    private void appendSymbol(String symbol) {
        String text = binding.searchTextView.getText().toString();
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
        } else {
            // The symbol keyboard's "Π" key inserts a space.
            if ("Π".equals(symbol)) {
                symbol = " ";
            }
            text = text + symbol;
            binding.searchTextView.setText(text);
        }
    }

    /**
     * setText is skipped when the field is already empty.
     */
    public void clearInput() {
        String text = binding.searchTextView.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        binding.searchTextView.setText("");
    }

    @Override
    public String getListSceneJson(boolean full) {
        // Both scene hooks delegate to the music list: this one to its next-page text,
        // getListSceneState to its previous-page text.
        return binding.musicListView.nextPageText(full, true);
    }

    @Override
    public String getListSceneState(boolean full) {
        return binding.musicListView.previousPageText(full, true);
    }
}
