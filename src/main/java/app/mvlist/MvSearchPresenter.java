/*
 * Runs an MV search screen driven by on-screen keyboards (full letter, nine-key and symbol) that
 * write into searchText. When inputWatcher is attached, each text change swaps the MV grid for a
 * tip list and fetches search tips; picking a tip, or starting with a keyword, runs a paged MV
 * search, and an empty keyword shows the hot MV list. The fields page, listType, showingResults
 * and pageLoaded tie these flows together: loadNextPage reads listType to choose which request to
 * page, and failed requests roll page back. initView must run first, since it installs the
 * keyboard, tip and next-page listeners. Network changes re-run the keyword search until a search
 * response arrives.
 */
package app.mvlist;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.SearchTipList;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseFragment;
import app.base.SimpleTextWatcher;
import app.databinding.SearchMvBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.kugou.network.KugouApiHelper;
import app.scene.ListScenePresenter;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.InputUtil;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import qs.toast.ToastUtils;
import qs.log.Logger;
import io.reactivex.disposables.Disposable;

public class MvSearchPresenter extends ListScenePresenter<SearchMvBinding> {

    /**
     * True while the tip list is shown in place of the MV grid (see updateTipView); it refers to
     * tips, not to MV search results.
     */
    private boolean showingResults = false;
    private int page = 1;
    /**
     * Keyboard layout: 0 is the full letter board, 1 the nine-key board, 2 the symbol board, as
     * read by refreshKeyboardView; switchKeyboard cycles 0, 1, 2, 0.
     */
    private int keyboardMode = SettingsStore.getInstance().getInt("PREF_KEYBOARD", 0);
    /**
     * Only types 0 and 1 issue a request in loadNextPage, so while tips are showing, paging sends
     * nothing.
     */
    private int listType = 0;// 0:mv_list;1:search_mv_list;2:search_tip
    /**
     * Keyword of the current MV search; it is reset to "" whenever the input changes or is
     * submitted, and "" selects the hot-list hint in updateTipView.
     */
    private String keyword;
    /**
     * Handles to in-flight requests, kept so they can be disposed when the input changes or is
     * submitted.
     */
    private Disposable tipTask;
    private Disposable searchTask;
    private Disposable hotTask;
    /**
     * Set only by a successful hot-list load; lets emptied input return to the grid without
     * fetching the hot list again.
     */
    private boolean pageLoaded = false;
    /**
     * When true, the first successful search reply opens the player with its MVs, and the flag is
     * then cleared so this happens once.
     */
    private boolean autoStartPlayer;

    /**
     * Set after the first successful search reply; from then on onNetworkChanged stops re-running
     * the search.
     */
    private final AtomicBoolean responded = new AtomicBoolean(false);

    public MvSearchPresenter(BaseFragment<?, ?> baseFragment, SearchMvBinding viewDataBinding, String keyword, boolean autoStartPlayer) {
        super(baseFragment, viewDataBinding);

        // A null keyword becomes "" so later length and format calls always get a string.
        this.keyword = TextUtils.isEmpty(keyword) ? "" : keyword;
        this.autoStartPlayer = autoStartPlayer;
    }

    /**
     * The full board appends directly, the nine-key board goes through onLetterSelected for its
     * control codes, and the symbol board goes through onSymbolSelected.
     */
    private void bindLetterListeners() {
        binding.keyBoardView.setOnLetterSelectListener(this::appendKey);
        binding.keyBoard9View.setOnLetterSelectListener(this::onLetterSelected);
        binding.symbolBoardView.setOnLetterSelectListener(this::onSymbolSelected);
    }

    /**
     * Appends unless the text already holds 18 or more characters; e.g. a 17-character text grows
     * to 18, then the next key only shows the toast.
     */
    private void appendKey(String letter) {
        String current = binding.searchText.getText().toString();
        if (current.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        String updated = current + letter;
        binding.searchText.setText(updated);
    }

    /**
     * Requests page `page` of the hot MV list, 20 items per page. Page 1 replaces the grid data
     * and later pages are appended; a null or empty list marks the last page.
     */
    private void loadHotMv(final boolean updateFocus, final boolean horizontalFocus) {
        binding.mvGridView.setLoading(true);
        hotTask = KugouApiHelper.getMvList(page, 20, new ApiCallback<MvList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // Undoes the increment made by loadNextPage, so a retry asks for the same page
                // again; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                binding.mvGridView.setLoading(false);
                // Marking the last page after an error stops the grid from requesting more.
                binding.mvGridView.setLastPage(true);
            }

            @Override
            public void onSuccess(MvList body) {
                listType = 0;
                pageLoaded = true;
                if (page == 1) {
                    binding.mvGridView.initData(body.list, updateFocus);
                } else {
                    binding.mvGridView.insertData(body.list, updateFocus, horizontalFocus);
                }
                binding.mvGridView.setLastPage(body.list == null || body.list.size() == 0);
            }
        });
    }

    private void loadSearchTips() {
        // With the system edit field visible, its text goes through InputUtil.toPinyin before the
        // query; otherwise the keyboard's searchText is sent as it is.
        String input = binding.searchEdit.getVisibility() == View.VISIBLE ? InputUtil.toPinyin(binding.searchEdit.getText().toString()) : binding.searchText.getText().toString();

        tipTask = KgApi.getSongSearchTips(input, new ApiCallback<SearchTipList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // On error an empty tip list is shown, so old tips do not stay on screen.
                binding.tipListView.showTips(new ArrayList<>());
            }

            @Override
            public void onSuccess(SearchTipList body) {
                listType = 2;
                binding.tipListView.showTips(body.tips);
            }
        });
    }

    /**
     * Same paging as loadHotMv, but against the keyword search. The last page is detected by a
     * short page: 20 items allow another request, while 13 end paging.
     */
    private void loadSearchMv(final boolean updateFocus, final boolean horizontalFocus) {
        binding.mvGridView.setLoading(true);
        searchTask = KugouApiHelper.getSearchMvList(page, 20, keyword, new ApiCallback<MvList>() {
            @Override
            public void onError(int code, String errorMsg) {
                if (page > 1) {
                    page--;
                }
                binding.mvGridView.setLoading(false);
                binding.mvGridView.setLastPage(true);
            }

            @Override
            public void onSuccess(MvList body) {
                listType = 1;
                if (page == 1) {
                    // A null first page still initialises the grid with an empty list, so earlier
                    // results are replaced.
                    if (body.list == null) {
                        binding.mvGridView.initData(new ArrayList<Mv>(), updateFocus);
                    } else {
                        binding.mvGridView.initData(body.list, updateFocus);
                    }
                } else {
                    binding.mvGridView.insertData(body.list, updateFocus, horizontalFocus);
                }
                binding.mvGridView.setLastPage(body.list == null || body.list.size() < 20);
                // Marks that a search reply arrived, so later network changes no longer trigger
                // resetSearch.
                responded.set(true);
                if (autoStartPlayer) {
                    ArrayList<String> mvIds = new ArrayList<>();
                    if (body.list != null) {
                        for (Mv mv : body.list) {
                            // Collects unique, non-empty ids whose playable code is 0, in reply
                            // order; e.g. ids a, a, b (code 1), c give [a, c].
                            if (!TextUtils.isEmpty(mv.getMvId()) && !mvIds.contains(mv.getMvId()) && mv.getPlayableCode() == 0) {
                                mvIds.add(mv.getMvId());
                            }
                        }
                    }
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMv", null, null, null, null, 0, 0, mvIds, null, false, false);
                    // Cleared so that later pages or searches do not open the player again.
                    autoStartPlayer = false;
                }
            }
        });

    }

    /**
     * The nine-key board sends "-99" to clear and "-1" to delete one character; any other value is
     * appended.
     */
    private void onLetterSelected(String letter) {
        switch (letter) {
            case "-99":
                clearInput();
                break;
            case "-1":
                deleteLastChar();
                break;
            default:
                appendKey(letter);
                break;
        }
    }

    private void onSymbolSelected(String symbol) {
        String current = binding.searchText.getText().toString();
        if (current.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }

        // One symbol key value is entered as a space and every other symbol is appended unchanged,
        // under the same 18-character limit as appendKey.
        String appended = "\u03a0".equals(symbol) ? " " : symbol;
        String updated = current + appended;

        binding.searchText.setText(updated);
    }

    /**
     * The grid calls this when it needs more items. page is incremented before the request, and
     * the error callbacks decrement it again.
     */
    private void loadNextPage(boolean updateFocus, boolean horizontalFocus) {

        page++;

        if (listType == 0) {
            loadHotMv(updateFocus, horizontalFocus);
        } else if (listType == 1) {
            loadSearchMv(updateFocus, horizontalFocus);
        }
    }

    /**
     * Re-runs the current keyword search on each network change until a search reply has been
     * received.
     */
    private void onNetworkChanged(Boolean aBoolean) {
        Logger.info("网络监听===aBoolean=" + aBoolean);
        if (!responded.get()) {
            resetSearch(keyword);
        }
    }

    /**
     * Runs the keyword search once at once and then keeps observing connectivity for the
     * fragment's lifetime; initView posts it to the view's queue, so it runs after initView
     * returns.
     */
    private void listenNetwork() {
        resetSearch(keyword);
        NetConnectBus.observeNetConnect(baseFragment, this::onNetworkChanged);
    }

    /**
     * Only the IME search action submits; returning false for other actions leaves them to the
     * system.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            onSearchSubmit();

            return true;
        }

        return false;
    }

    /**
     * Mode 1 shows the nine-key board alone, while keyBoardLayout holds the full and symbol boards
     * for modes 0 and 2. The button names the next mode: 0 offers the nine-key board, 1 the symbol
     * board and 2 the full board.
     */
    private void refreshKeyboardView() {
        setViewsVisibility(keyboardMode == 1 ? View.VISIBLE : View.GONE, binding.keyBoard9View);
        setViewsVisibility(keyboardMode == 0 || keyboardMode == 2 ? View.VISIBLE : View.GONE, binding.keyBoardLayout);
        setViewsVisibility(keyboardMode == 0 ? View.VISIBLE : View.GONE, binding.keyBoardView);
        setViewsVisibility(keyboardMode == 2 ? View.VISIBLE : View.GONE, binding.symbolBoardView);

        binding.changeKeyBoardText.setText(String.format(context.getString(R.string.button_change_key_board_view), context.getString(keyboardMode == 0 ? R.string.text_key_board_9 : keyboardMode == 1 ? R.string.text_symbol_key_board : R.string.text_key_board)));
    }

    /**
     * Starts a new keyword search from page 1: it cancels pending tips, switches back to the grid
     * and loads the first page. It is also the tip list's item listener, so picking a tip searches
     * for it. Clearing pageLoaded means an emptied input later reloads the hot list.
     */
    private void resetSearch(String mSearchKeyword) {
        page = 1;
        showingResults = false;
        pageLoaded = false;
        if (tipTask != null) tipTask.dispose();
        ViewFocusUtils.requestFocusFromTouchSafe(binding.mvGridView);
        this.keyword = mSearchKeyword;
        updateTipView();
        loadSearchMv(false, false);
        NewTvSdkHelper.logSearch(keyword);
    }

    /**
     * Shows either the grid or the tip list and sets the hint: the typed text while tips show,
     * otherwise the keyword, or the hot-MV label when there is no keyword. Text over 22 characters
     * is cut to its first 22 plus "...", so 25 characters become 22 followed by "...".
     */
    private void updateTipView() {

        setViewsVisibility(showingResults ? View.GONE : View.VISIBLE, binding.mvGridView);
        setViewsVisibility(showingResults ? View.VISIBLE : View.GONE, binding.tipListView);
        if (showingResults) {
            String outKeyWord = binding.searchText.getText().toString();
            if (outKeyWord.length() > 22) {
                outKeyWord = outKeyWord.substring(0, 22) + "...";
            }
            binding.searchHintText.setText(String.format(context.getString(R.string.tips_search_tip), outKeyWord));
        } else if (TextUtils.isEmpty(keyword)) {
            binding.searchHintText.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_mv)));
        } else {
            String outKeyWord = keyword;
            if (outKeyWord.length() > 22) {
                outKeyWord = outKeyWord.substring(0, 22) + "...";
            }
            binding.searchHintText.setText(String.format(context.getString(R.string.tips_search_tip), outKeyWord));
        }
    }

    private void bindEditorAction() {
        binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    /**
     * Shows the follow-up fee label only for a trial user who also has song VIP, and the open-VIP
     * label otherwise; the null check allows calls when binding is null.
     */
    public void updateVipButton() {
        if (binding != null) {
            binding.vipText.setText(context.getString(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong() ? R.string.button_follow_up_fee_vip : R.string.button_open_vip));
        }
    }

    @Override
    protected void initView() {
        NewTvSdkHelper.logSearch(TextUtils.isEmpty(keyword) ? "" : keyword);

        binding.tipListView.setOnItemListener(this::resetSearch);
        bindLetterListeners();
        refreshKeyboardView();
        binding.mvGridView.setNextPageCallBack(this::loadNextPage);

        // Without a keyword the hot list loads at once; with one, the search is deferred through a
        // post on the tip list.
        if (TextUtils.isEmpty(keyword)) {
            loadHotMv(false, false);
        } else {
            binding.tipListView.post(this::listenNetwork);
        }

        updateTipView();
        bindEditorAction();
    }

    @Override
    protected void onAttachView() {
        // Hides any system keyboard from the edit field before the base class attaches the view.
        hideKeyboard();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        // Refreshes the VIP label each time the view becomes visible, so it reflects the VIP state
        // at that moment.
        updateVipButton();
        super.onVisibleView();
    }

    public void hideKeyboard() {
        if (binding.searchEdit.getVisibility() == View.VISIBLE) {
            InputUtil.hideKeyboard(context, binding.searchEdit);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        if (!showingResults && !TextUtils.isEmpty(binding.searchText.getText()) && keyCode == KeyEvent.KEYCODE_BACK) {
            showingResults = true;
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tipListView);
            updateTipView();
            return true;
        }

        if (binding.keyBoardView.getVisibility() == View.VISIBLE && binding.keyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.clickSearchText);
            return true;
        }

        if (binding.symbolBoardView.getVisibility() == View.VISIBLE && binding.symbolBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.clickSearchText);
            return true;
        }

        if (binding.keyBoard9View.getVisibility() == View.VISIBLE && binding.keyBoard9View.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            return binding.keyBoard9View.handleBack();
        }

        if (binding.keyBoard9View.getVisibility() == View.VISIBLE && binding.keyBoard9View.isPopupVisible()) {

            // The selected key's value is split on spaces: left takes the first letter, right the
            // second, down the third, and up the key's own text. For "a b c", left gives a, right
            // b and down c; a direction with no letter still consumes the key and leaves the popup
            // open.
            String[] keys = binding.keyBoard9View.getSelectItem().getStrValue().split(" ");

            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (keys.length > 0) {
                        appendKey(keys[0]);
                        binding.keyBoard9View.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (keys.length > 1) {
                        appendKey(keys[1]);
                        binding.keyBoard9View.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    appendKey(binding.keyBoard9View.getSelectItem().getText());
                    binding.keyBoard9View.hidePopup();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (keys.length > 2) {
                        appendKey(keys[2]);
                        binding.keyBoard9View.hidePopup();
                    }
                    return true;
            }

            Logger.warn("当前遥控事件无效-已拦截");
            return true;
        }

        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public String getListSceneJson(boolean updateFocus) {
        // Scene paging hook: it moves the grid forward one page and returns the label text for the
        // next page.
        binding.mvGridView.onNextPage(updateFocus, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean updateFocus) {
        // Scene paging hook: it moves the grid back one page and returns the label text for the
        // previous page.
        binding.mvGridView.onPreviousPage(updateFocus, true);
        return context.getString(R.string.text_previous_page);
    }

    public void switchKeyboard() {
        // Cycles 0, 1, 2, 0 and stores the new mode so the next screen starts with it.
        keyboardMode = keyboardMode < 2 ? keyboardMode + 1 : 0;
        SettingsStore.getInstance().putString("PREF_KEYBOARD", String.valueOf(keyboardMode));
        refreshKeyboardView();
    }

    /**
     * Removes the last character; empty text is left alone.
     */
    public void deleteLastChar() {
        String current = binding.searchText.getText().toString();
        if (TextUtils.isEmpty(current)) {
            return;
        }
        if (current.length() > 1) {
            binding.searchText.setText(current.substring(0, current.length() - 1));
        } else {
            binding.searchText.setText("");
        }
    }

    public void clearInput() {
        // Returns early on empty text, so setText is not called when there is nothing to clear.
        if (TextUtils.isEmpty(binding.searchText.getText())) {
            return;
        }
        binding.searchText.setText("");
    }

    /**
     * Does the same as inputWatcher, but reads whichever input is visible: empty input returns to
     * the grid and reloads hot MVs only if they were never loaded, while non-empty input fetches
     * tips. All pending requests are disposed first.
     */
    public void onSearchSubmit() {
        hideKeyboard();
        keyword = "";
        disposeAll(tipTask, searchTask, hotTask);
        // The input that is shown: the keyboard writes into searchText.
        TextView input = binding.searchEdit.getVisibility() == View.VISIBLE ? binding.searchEdit : binding.searchText;
        if (TextUtils.isEmpty(input.getText())) {
            showingResults = false;
            listType = 0;
            binding.tipListView.showTips(new ArrayList<>());
            if (!pageLoaded) {
                page = 1;
                loadHotMv(false, false);
            }
        } else {
            showingResults = true;
            loadSearchTips();
        }
        updateTipView();
    }

    /**
     * Runs after each change to the watched text; clearing keyword makes the hint follow the typed
     * text instead of the old search.
     */
    public final TextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            keyword = "";
            disposeAll(tipTask, searchTask, hotTask);
            if (TextUtils.isEmpty(editable.toString())) {
                showingResults = false;
                listType = 0;
                binding.tipListView.showTips(new ArrayList<>());
                if (!pageLoaded) {
                    page = 1;
                    loadHotMv(false, false);
                }
            } else {
                showingResults = true;
                loadSearchTips();
            }
            updateTipView();
        }
    };

    /**
     * Opens the VIP page and reports the click with a fixed source code.
     */
    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }
}
