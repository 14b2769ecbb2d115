/*
 * Runs a long-audio search screen that offers three on-screen keyboards: full, T9 and symbol.
 * keyboardType picks the keyboard, and switchKeyboard cycles it. Text edits cancel pending
 * requests and show either the recommended keywords or server tips for the current text. Choosing
 * a tip, or passing a key to the constructor, starts a paged result search shown in audioGridView.
 * tipsVisible decides whether the tip list or the result grid is shown, and pageNumber and the two
 * Disposable fields are shared by every request path.
 */
package app.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import app.base.SimpleTextWatcher;
import app.databinding.SearchLongAudioBinding;
import app.home.ThemeConfig;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;
import app.user.NewTvSdkHelper;
import app.util2.InputUtil;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

/**
 * 长音频搜索页的 Presenter，负责键盘、联想词和搜索结果列表。
 */
public class SearchPresenter extends ListScenePresenter<SearchLongAudioBinding> {

    /**
     * Keyword sent with every result request; startSearch replaces it, and the constructor stores
     * a null or empty argument as "".
     */
    private String searchKey;
    /**
     * When true, the first successful non-empty result page opens the player on its first item; it
     * is then cleared, so later pages and searches never jump again.
     */
    private boolean autoStartPlayer;
    /**
     * Both request handles are passed to disposeAll before any new request and in release, so a
     * late response for older text cannot overwrite newer tips or results.
     */
    private Disposable tipRequest;
    private Disposable searchRequest;
    /**
     * True shows the tip list and hides the grid, false the reverse; only updateTipsVisibility
     * applies it to the views.
     */
    private boolean tipsVisible = true;
    /**
     * 0 is the full keyboard, 1 the T9 keyboard and 2 the symbol keyboard, as mapped in
     * updateKeyboardView; defaults to 0 when nothing is saved.
     */
    private int keyboardType = SettingsStore.getInstance().getInt("PREF_KEYBOARD", 0);
    /**
     * 1-based; page 1 replaces the grid's list and later pages are appended to it.
     */
    private int pageNumber = 1;

    /**
     * On each edit both branches set tipsVisible, so typing always hides the result grid: empty
     * text shows the theme's recommended keywords, and other text requests tips.
     */
    public final TextWatcher searchTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                NewTvSdkHelper.logSearch(text);
            }
            disposeAll(tipRequest, searchRequest);
            if (TextUtils.isEmpty(s.toString())) {
                binding.searchTipListView.showTips(ThemeConfig.getInstance().getLongAudiosSearchKey());
                tipsVisible = true;
            } else {
                tipsVisible = true;
                requestSearchTips();
            }
            updateTipsVisibility();
        }
    };

    public SearchPresenter(Context context, SearchLongAudioBinding binding,
                           String searchKey, boolean autoStartPlayer) {
        super(context, binding);
        // Normalising to "" keeps null out of the isEmpty checks and the search request.
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey;
        this.autoStartPlayer = autoStartPlayer;
    }

    @Override
    protected void initView() {
        // 无关键词时展示推荐词，带入关键词时直接进入搜索结果。
        NewTvSdkHelper.logSearch(TextUtils.isEmpty(searchKey) ? "" : searchKey);
        // Runs before the branch, so the saved keyboard is shown whether or not a key was passed
        // in.
        updateKeyboardView();
        // A passed-in key follows the same steps as startSearch, and it is also written to
        // searchTextView so the hint line shows it.
        if (!TextUtils.isEmpty(searchKey)) {
            binding.searchTextView.setText(searchKey);
            pageNumber = 1;
            tipsVisible = false;
            ViewFocusUtils.requestFocusFromTouchSafe(binding.audioGridView);
            updateTipsVisibility();
            requestLongAudios(false, false);
            NewTvSdkHelper.logSearch(searchKey);
        } else {
            binding.searchTipListView.showTips(ThemeConfig.getInstance().getLongAudiosSearchKey());
        }
        // Tip clicks start a search, and the grid asks loadNextPage for more items; each keyboard
        // feeds its own append method, and only T9 goes through onLetterSelected for its control
        // values.
        binding.searchTipListView.setOnItemListener(this::startSearch);
        binding.audioGridView.setNextPageCallBack(this::loadNextPage);
        binding.keyBoardView9.setOnLetterSelectListener(this::onLetterSelected);
        binding.keyBoardView.setOnLetterSelectListener(this::appendKey);
        binding.symbolKeyBoardView.setOnLetterSelectListener(this::appendSpaceOrKey);
        // Called in both branches, so the hint line matches the current input once setup ends.
        updateTipsVisibility();
        bindEditorAction();
    }

    public void switchKeyboard() {
        // Cycles 0 → 1 → 2 → 0; for example 2 becomes 0.
        keyboardType = keyboardType < 2 ? keyboardType + 1 : 0;
        // Saved under the same key the field initializer reads, so the choice carries over to the
        // next screen.
        SettingsStore.getInstance().putString("PREF_KEYBOARD", String.valueOf(keyboardType));
        updateKeyboardView();
    }

    public void clearInput() {
        if (TextUtils.isEmpty(binding.searchTextView.getText())) {
            return;
        }
        binding.searchTextView.setText("");
    }

    public void deleteLastChar() {
        String current = binding.searchTextView.getText().toString();
        if (TextUtils.isEmpty(current)) {
            return;
        }
        // For example "ab" becomes "a", while a single character such as "a" clears the field.
        if (current.length() > 1) {
            binding.searchTextView.setText(current.substring(0, current.length() - 1));
        } else {
            binding.searchTextView.setText("");
        }
    }

    /**
     * Reads whichever input is shown: searchEditText for the IME search action, searchTextView for
     * the on-screen keyboard and its Search button. It then follows the watcher's steps: cancel
     * pending requests, then show the recommended keywords or request tips.
     */
    public void submitSearch() {
        hideKeyboard();
        TextView input = binding.searchEditText.getVisibility() == android.view.View.VISIBLE ? binding.searchEditText : binding.searchTextView;
        String text = input.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            NewTvSdkHelper.logSearch(text);
        }
        disposeAll(tipRequest, searchRequest);
        if (TextUtils.isEmpty(text)) {
            binding.searchTipListView.showTips(ThemeConfig.getInstance().getLongAudiosSearchKey());
            tipsVisible = true;
        } else {
            tipsVisible = true;
            requestSearchTips();
        }
        updateTipsVisibility();
    }

    public void hideKeyboard() {
        // Only searchEditText is backed by the system input method, so there is nothing to hide
        // when it is not visible.
        if (binding.searchEditText.getVisibility() == android.view.View.VISIBLE) {
            InputUtil.hideKeyboard(context, binding.searchEditText);
        }
    }

    @Override
    protected void onAttachView() {
        hideKeyboard();
        super.onAttachView();
    }

    @Override
    public void release() {
        // Pending requests are dropped before parent teardown, so their callbacks are not left
        // running against this screen's views.
        disposeAll(tipRequest, searchRequest);
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先收起结果列表或交给键盘处理；T9 候选态下方向键用于选择候选字符。
        if (!tipsVisible && keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press while results are shown returns to the tip list and is
            // consumed, and the screen stays open.
            tipsVisible = true;
            ViewFocusUtils.requestFocusFromTouchSafe(binding.searchTipListView);
            updateTipsVisibility();
            return true;
        }
        // Back inside the full or symbol keyboard moves focus to deleteAllView instead of leaving
        // the screen.
        if (binding.keyBoardView.getVisibility() == android.view.View.VISIBLE
                && binding.keyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.deleteAllView);
            return true;
        }
        if (binding.symbolKeyBoardView.getVisibility() == android.view.View.VISIBLE
                && binding.symbolKeyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.deleteAllView);
            return true;
        }
        if (binding.keyBoardView9.getVisibility() == android.view.View.VISIBLE
                && binding.keyBoardView9.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            // The T9 keyboard's own result is returned as is, so a false here never reaches
            // super.onKeyDown.
            return binding.keyBoardView9.handleBack();
        }
        // While the T9 popup is open, every key is consumed; the popup closes only when a
        // character is appended.
        if (binding.keyBoardView9.getVisibility() == android.view.View.VISIBLE
                && binding.keyBoardView9.isPopupVisible()) {
            // T9 候选态：通过上下左右选择候选字符。
            String[] options = binding.keyBoardView9.getSelectItem().getStrValue().split(" ");
            // The options come from the selected key's strValue split on spaces; for "a b c", left
            // appends "a", right "b" and down "c", while up appends the key's own text; a
            // direction with no option leaves the popup open.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (options.length > 0) {
                        appendLetter(options[0]);
                        binding.keyBoardView9.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (options.length > 1) {
                        appendLetter(options[1]);
                        binding.keyBoardView9.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    appendLetter(binding.keyBoardView9.getSelectItem().getText());
                    binding.keyBoardView9.hidePopup();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (options.length > 2) {
                        appendLetter(options[2]);
                        binding.keyBoardView9.hidePopup();
                    }
                    return true;
                default:
                    Logger.log("当前遥控事件无效-已拦截");
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean updateListFocus) {
        // Both list-scene methods delegate to the grid's page text, always passing true as the
        // second argument.
        return binding.audioGridView.nextPageText(updateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean updateListFocus) {
        return binding.audioGridView.previousPageText(updateListFocus, true);
    }

    private void requestSearchTips() {
        // 输入框可见时以其内容请求联想词，否则使用按键输入的文本。
        String key;
        if (binding.searchEditText.getVisibility() == android.view.View.VISIBLE) {
            // Text from the system input method is converted with InputUtil.toPinyin before the
            // request, while on-screen keyboard text is sent unchanged.
            key = InputUtil.toPinyin(binding.searchEditText.getText().toString());
        } else {
            key = binding.searchTextView.getText().toString();
        }
        // Errors are ignored, so the tip list keeps whatever it showed before.
        tipRequest = KgApi.getSongSearchTips(key, new ApiCallback<SearchTipList>() {
            @Override
            public void onSuccess(SearchTipList data) {
                binding.searchTipListView.showTips(data.tips);
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }

    private void startSearch(String keyword) {
        // A new keyword always restarts at page 1 and moves focus from the tips to the grid before
        // requesting.
        pageNumber = 1;
        tipsVisible = false;
        ViewFocusUtils.requestFocusFromTouchSafe(binding.audioGridView);
        updateTipsVisibility();
        searchKey = keyword;
        requestLongAudios(false, false);
        NewTvSdkHelper.logSearch(searchKey);
    }

    private void loadNextPage(boolean selectFirstItem, boolean smoothScroll) {
        // Incremented before the request, so the callbacks see the page being loaded when they
        // choose between replacing and appending.
        pageNumber++;
        requestLongAudios(selectFirstItem, smoothScroll);
    }

    private void onLetterSelected(String value) {
        switch (value) {
            // The T9 keyboard sends "-1" to delete one character and "-99" to clear the input; any
            // other value is appended as text.
            case "-1":
                deleteLastChar();
                break;
            case "-99":
                clearInput();
                break;
            default:
                appendLetter(value);
                break;
        }
    }

    private void appendKey(String key) {
        String text = binding.searchTextView.getText().toString();
        // All three append methods check the 18-character limit on the current length before
        // adding the key; at the limit they show a toast and drop the key.
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        text += key;
        binding.searchTextView.setText(text);
    }

    private void appendSpaceOrKey(String key) {
        // 符号键盘上的 "Π" 表示空格。
        String text = binding.searchTextView.getText().toString();
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        text += "Π".equals(key) ? " " : key;
        binding.searchTextView.setText(text);
    }

    /**
     * Used for T9 letters and for characters chosen from the T9 popup.
     */
    private void appendLetter(String letter) {
        String text = binding.searchTextView.getText().toString();
        if (text.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        text += letter;
        binding.searchTextView.setText(text);
    }

    private void updateKeyboardView() {
        // Type 0 shows keyBoardLayout with keyBoardView, 1 shows only keyBoardView9, and 2 shows
        // keyBoardLayout with symbolKeyBoardView.
        setViewsVisibility(keyboardType == 1 ? android.view.View.VISIBLE : android.view.View.GONE,
                binding.keyBoardView9);
        setViewsVisibility(keyboardType == 0 || keyboardType == 2 ? android.view.View.VISIBLE : android.view.View.GONE,
                binding.keyBoardLayout);
        setViewsVisibility(keyboardType == 0 ? android.view.View.VISIBLE : android.view.View.GONE,
                binding.keyBoardView);
        setViewsVisibility(keyboardType == 2 ? android.view.View.VISIBLE : android.view.View.GONE,
                binding.symbolKeyBoardView);
        // The button names the keyboard that switchKeyboard will show next: T9 from type 0, symbol
        // from 1 and full from 2.
        binding.changeKeyBoardView.setText(
                String.format(context.getString(R.string.button_change_key_board_view),
                        context.getString(keyboardType == 0 ? R.string.text_key_board_9 :
                                keyboardType == 1 ? R.string.text_symbol_key_board :
                                        R.string.text_key_board)));
    }

    private void updateTipsVisibility() {
        // The grid and the tip list are always shown opposite to each other.
        setViewsVisibility(tipsVisible ? android.view.View.GONE : android.view.View.VISIBLE, binding.audioGridView);
        setViewsVisibility(tipsVisible ? android.view.View.VISIBLE : android.view.View.GONE, binding.searchTipListView);
        String text = binding.searchTextView.getText().toString();
        // The hint keeps the first 6 characters; for example "abcdefgh" is shown as "abcdef...",
        // and empty input shows the recommended-keywords text instead.
        if (text.length() > 6) {
            text = text.substring(0, 6) + "...";
        }
        if (TextUtils.isEmpty(text)) {
            binding.searchHintView.setText(context.getString(R.string.following_keywords_have_been_recommended_for_you));
        } else {
            binding.searchHintView.setText(String.format(context.getString(R.string.tips_search_tip), text));
        }
    }

    private void bindEditorAction() {
        // 输入法的“搜索”键提交当前输入。
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false, so the input method handles them itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    private void requestLongAudios(boolean selectFirstItem, boolean smoothScroll) {
        // The pending tip request is cancelled too, so tips that arrive after a search starts
        // cannot refill the list.
        disposeAll(tipRequest, searchRequest);
        // Both callbacks clear the loading flag.
        binding.audioGridView.setLoading(true);
        // The request carries the current pageNumber, the constant 10 and searchKey.
        searchRequest = KgApi.searchLongAudios(pageNumber, 10, searchKey, new ApiCallback<List<LongAudioInfo>>() {
            @Override
            public void onError(int code, String errorMsg) {
                binding.audioGridView.setLoading(false);
                binding.audioGridView.setLastPage(true);
                // A failure on page 1 shows an empty list, while a failure on a later page keeps
                // the loaded items; both mark the last page.
                if (pageNumber == 1) {
                    binding.audioGridView.setAudioList(new ArrayList<>(), selectFirstItem);
                }
            }

            @Override
            public void onSuccess(List<LongAudioInfo> data) {
                binding.audioGridView.setLoading(false);
                List<LongAudioModel> items = new ArrayList<>();
                for (LongAudioInfo item : data) {
                    // Each result is wrapped with its programId and an empty string for the grid.
                    items.add(new LongAudioModel(item, item.programId, ""));
                }
                if (pageNumber == 1) {
                    binding.audioGridView.setAudioList(items, selectFirstItem);
                } else {
                    binding.audioGridView.insertAudioList(items, selectFirstItem, smoothScroll);
                }
                // Only an empty page marks the end; for example, if page 3 returns no items,
                // setLastPage(true) is called.
                binding.audioGridView.setLastPage(items.size() == 0);
                if (autoStartPlayer && items.size() > 0) {
                    LongAudioInfo item = items.get(0).getLongAudioInfo();
                    JumpDispatcher.getInstance().jumpToPlayer(context,
                            "page:kPlayerMusic", "3", item.programName,
                            item.programId, null, 0, 0,
                            null, null, false, false);
                    // Cleared right after the jump, so the player opens only once for this
                    // presenter.
                    autoStartPlayer = false;
                }
            }
        });
    }
}
