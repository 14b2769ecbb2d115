/*
 * Runs a singer search screen with three on-screen keyboards (26 letters, 9 keys, symbols) that
 * edit a text field above a paged result list. Each edit through textWatcher resets to page 1 and
 * calls loadSearch. loadSearch runs a keyword search when either input field has text and the
 * plain singer list otherwise. Both paths share pageNo and searchCall and fill the same list: page
 * 1 replaces it and later pages append. In player mode, the first keyword search with results
 * opens the player for the top singer, and the keyboard choice is kept in SettingsStore.
 */
package app.model.charset;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.accompaniment.SingerAccFragment;
import app.user.NewTvSdkHelper;
import app.util2.JumpDispatcher;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.util2.NetConnectBus;
import app.util2.InputUtil;
import app.util2.ViewFocusUtils;
import app.util2.ActivityStack;
import qs.log.Logger;
import app.databinding.SearchSingerBinding;
import qs.toast.ToastUtils;
import app.kugou.network.KgApi;
import app.kugou.network.ApiCallback;
import app.base.BaseFragment;
import app.base.SimpleTextWatcher;
import app.base.BaseViewModel;
import io.reactivex.disposables.Disposable;

public class SingerSearchPresenter extends BaseViewModel<SearchSingerBinding> {
    /**
     * Holds the latest request; a text change and resetSearch dispose it before starting over.
     */
    private Disposable searchCall;
    /**
     * Cleared after the first jump to the player, so only one keyword result ever opens the
     * player.
     */
    private boolean playerMode;
    // 键盘类型：0=26键盘 1=9键盘 2=符号键盘
    private int keyboardType;
    /**
     * Incremented before a next-page request and decremented when a later page fails, so a retry
     * asks for the same page.
     */
    private int pageNo;
    private final String singerSpell;
    /**
     * Set by the first successful keyword search and not cleared anywhere here; once set, the
     * NetConnectBus callback stops re-running the search.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Guards the NetConnectBus registration so it happens once per presenter.
     */
    private boolean netObserverAdded;
    /**
     * Flags of the latest keyword search, read later by the single NetConnectBus observer.
     */
    private boolean lastUpdateListFocus;
    private boolean lastUpdateListPageNo;

    public final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Disposes the pending request first, so a stale page cannot land after the text
            // changed.
            disposeAll(searchCall);
            pageNo = 1;
            loadSearch(false, false);
        }
    };

    public SingerSearchPresenter(BaseFragment<?, ?> host, SearchSingerBinding binding, String singerSpell, boolean isPlayer) {
        super(host, binding);
        keyboardType = SettingsStore.getInstance().getInt("PREF_KEYBOARD", 0);
        pageNo = 1;
        this.singerSpell = singerSpell;
        this.playerMode = isPlayer;
    }

    // ========== 键盘字母输入回调 ==========
    private void bindLetterListeners() {
        // 26字母键盘
        binding.rvKeyBoardView.setOnLetterSelectListener(this::appendLetter);
        // 9键键盘
        binding.llKeyBoardView9.setOnLetterSelectListener(this::onLetterSelected);
        // 符号键盘
        binding.rvSymbolBoardView.setOnLetterSelectListener(this::appendSymbol);
    }

    /**
     * 26键盘点击 - 追加字母
     */
    private void appendLetter(String letter) {
        String tv = binding.tvSearch.getText().toString();
        // Caps the field at 18 characters: at 18 a toast is shown and the text is left as is.
        // Example: with 17 characters one more letter is accepted, and the next is refused.
        if (tv.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        binding.tvSearch.setText(tv + letter);
    }

    /**
     * 加载当前输入对应的歌手列表
     */
    private void loadSingersByInput(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        // The no-input path sends area 0 and type 0 and uses tvSearch only.
        String keyword = binding.tvSearch.getText().toString();
        binding.singerListView.setLoading(true);
        searchCall = KgApi.getSingerList(pageNo, 20, 0, 0, keyword, null,
                new ApiCallback<SingerList>() {
            @Override
            public void onError(int code, String msg) {
                if (pageNo > 1) pageNo--;
                binding.singerListView.setLoading(false);
            }

            @Override
            public void onSuccess(SingerList singerList) {
                binding.setKeyword(context.getString(R.string.tips_search_singer_success_init_hint));
                if (pageNo == 1) {
                    binding.singerListView.initData(singerList.list, isUpdateListFocus);
                } else {
                    binding.singerListView.insertData(singerList.list, isUpdateListFocus, isUpdateListPageNo);
                }
                binding.singerListView.setLastPage(singerList.list.size() == 0);
            }
        });
    }

    /**
     * 按输入内容搜索歌手
     */
    private void searchByKeyword(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        binding.singerListView.setLoading(true);
        String keyword;
        // When edSearch is visible its text is converted with InputUtil.toPinyin; otherwise the
        // raw tvSearch text is sent.
        if (binding.edSearch.getVisibility() == View.VISIBLE) {
            keyword = InputUtil.toPinyin(binding.edSearch.getText().toString());
        } else {
            keyword = binding.tvSearch.getText().toString();
        }

        searchCall = KgApi.searchSingers(pageNo, 20, keyword, new ApiCallback<SingerList>() {
            @Override
            public void onError(int code, String msg) {
                if (pageNo > 1) pageNo--;
                binding.singerListView.setLoading(false);
            }

            @Override
            public void onSuccess(SingerList singerList) {
                // Marks that a keyword search has succeeded, which stops onSearchResultReady from
                // reloading.
                loadingFlag.set(true);
                binding.setKeyword(context.getString(R.string.tips_keyword_search_singer_success));
                if (pageNo == 1) {
                    binding.singerListView.initData(singerList.list, isUpdateListFocus);
                } else {
                    binding.singerListView.insertData(singerList.list, isUpdateListFocus, isUpdateListPageNo);
                }
                binding.singerListView.setLastPage(singerList.list.size() == 0);

                // 播放器模式：仅第一次搜索，只取第一个结果跳转播放器
                if (singerList.list.size() > 0 && playerMode) {
                    // Passes the first result's name and id to the player jump.
                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "6",
                            singerList.list.get(0).singerName, singerList.list.get(0).singerId,
                            null, 0, 0, null, null, false, false);
                    playerMode = false;
                }
            }
        });
    }

    /**
     * 统一搜索入口：
     * 1. 有输入时按关键词搜索 (searchSingers API)，并通过 NetConnectBus 回调按需重新搜索
     * 2. 无输入时加载歌手列表 (getSingerList API)
     */
    private void loadSearch(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        // Text in either field picks the keyword path, posted onto the list view's queue; with
        // both empty the plain list loads at once.
        if (!TextUtils.isEmpty(binding.tvSearch.getText().toString())
                || !TextUtils.isEmpty(binding.edSearch.getText().toString())) {
            binding.singerListView.post(() -> searchThenCheck(isUpdateListFocus, isUpdateListPageNo));
        } else {
            loadSingersByInput(isUpdateListFocus, isUpdateListPageNo);
        }
    }

    /**
     * 9键点击处理
     */
    private void onLetterSelected(String key) {
        switch (key) {
            case "-1": // 删除
                deleteLastChar();
                break;
            case "-99": // 清空
                clearInput();
                break;
            default:
                appendLetter(key);
                break;
        }
    }

    private void appendSymbol(String symbol) {
        String tv = binding.tvSearch.getText().toString();
        if (tv.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        if ("Π".equals(symbol)) {
            symbol = " "; // Π 代表空格
        }
        binding.tvSearch.setText(tv + symbol);
    }

    /**
     * NetConnectBus 回调 - 关键词搜索尚未成功时重新搜索
     */
    private void onSearchResultReady(boolean isUpdateListFocus, boolean isUpdateListPageNo, Boolean hasResult) {
        // hasResult is not used; each bus event re-runs loadSearch with the current pageNo until a
        // keyword search has succeeded.
        if (!loadingFlag.get()) {
            loadSearch(isUpdateListFocus, isUpdateListPageNo);
        }
    }

    /**
     * 关键词搜索，并注册 NetConnectBus 回调
     */
    private void searchThenCheck(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        // The request starts before the flags are stored; only later bus callbacks read them.
        searchByKeyword(isUpdateListFocus, isUpdateListPageNo);
        lastUpdateListFocus = isUpdateListFocus;
        lastUpdateListPageNo = isUpdateListPageNo;
        // The observer is registered once and uses the flags of the latest keyword search.
        if (netObserverAdded) return;
        netObserverAdded = true;
        NetConnectBus.observeNetConnect(baseFragment, hasResult -> {
            onSearchResultReady(lastUpdateListFocus, lastUpdateListPageNo, hasResult);
        });
    }

    /**
     * 下一页回调
     */
    private void loadNextSearchPage(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        // Example: on page 2, the next request asks for page 3; if it fails, onError puts pageNo
        // back to 2.
        pageNo++;
        loadSearch(isUpdateListFocus, isUpdateListPageNo);
    }

    // 更新键盘显示与切换按钮文本
    private void updateKeyboardView() {
        // Type 0 shows the outer keyboard and the 26-key view, type 1 shows only the 9-key view,
        // and type 2 shows the outer keyboard and the symbol view.
        setViewsVisibility(keyboardType == 1 ? View.VISIBLE : View.GONE, binding.llKeyBoardView9);
        setViewsVisibility(keyboardType == 0 || keyboardType == 2 ? View.VISIBLE : View.GONE, binding.llKeyBoardView);
        setViewsVisibility(keyboardType == 0 ? View.VISIBLE : View.GONE, binding.rvKeyBoardView);
        setViewsVisibility(keyboardType == 2 ? View.VISIBLE : View.GONE, binding.rvSymbolBoardView);
        // 按钮文本
        String label = context.getString(R.string.button_change_key_board_view);
        String text;
        // The button names the keyboard that the next switch will show, following the cycle 0, 1,
        // 2, 0.
        switch (keyboardType) {
            case 0:
                text = context.getString(R.string.text_key_board_9);
                break;
            case 1:
                text = context.getString(R.string.text_symbol_key_board);
                break;
            case 2:
                text = context.getString(R.string.text_key_board);
                break;
            default:
                text = context.getString(R.string.text_key_board);
        }
        binding.tvChangeKeyBoardView.setText(String.format(label, text));
    }

    /**
     * 设置下一页回调
     */
    private void bindNextPageCallback() {
        binding.singerListView.setNextPageCallBack(this::loadNextSearchPage);
    }

    private void adjustListLayout() {
        if (FeatureGate.isKtvEnabled()) {
            // Assumes the list's parent uses LinearLayout params; with KTV enabled all margins are
            // set to zero.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.singerListView.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            binding.singerListView.setLayoutParams(lp);
        }
    }

    // 隐藏键盘
    public void hideKeyboard() {
        if (binding.edSearch.getVisibility() == View.VISIBLE) {
            InputUtil.hideKeyboard(context, binding.edSearch);
        }
    }

    @Override
    protected void initView() {
        bindNextPageCallback();
        bindLetterListeners();
        updateKeyboardView();

        // Filling both fields with singerSpell makes the first loadSearch take the keyword path.
        if (!TextUtils.isEmpty(singerSpell)) {
            binding.tvSearch.setText(singerSpell);
            binding.edSearch.setText(singerSpell);
        }

        // 首次加载
        loadSearch(false, false);

        // 调整列表布局
        adjustListLayout();
    }

    // 切换键盘类型
    public void switchKeyboard() {
        // Cycles 0 to 1 to 2 and back to 0, then saves the new type and redraws the keyboards.
        keyboardType = keyboardType < 2 ? keyboardType + 1 : 0;
        SettingsStore.getInstance().putString("PREF_KEYBOARD", String.valueOf(keyboardType));
        updateKeyboardView();
    }

    @Override
    protected void onAttachView() {
        hideKeyboard();
        super.onAttachView();
    }

    // 删除最后一个字符
    public void deleteLastChar() {
        String input = binding.tvSearch.getText().toString();
        if (TextUtils.isEmpty(input)) return;
        // Example: "ABC" becomes "AB", and a single character becomes empty; empty input is a
        // no-op.
        if (input.length() > 1) {
            binding.tvSearch.setText(input.substring(0, input.length() - 1));
        } else {
            binding.tvSearch.setText("");
        }
    }

    // 清空输入
    public void clearInput() {
        if (TextUtils.isEmpty(binding.tvSearch.getText())) return;
        binding.tvSearch.setText("");
    }

    // 点击歌手 - 跳转 SingerAccFragment
    public void onSingerClicked(Singer singer) {
        // Opens the singer's accompaniment fragment by singer id, then reports the clicked singer.
        ActivityStack.switchFragment(
            SingerAccFragment.newBuilder().singerId(singer.singerId).build(),
            false
        );
        NewTvSdkHelper.reportSinger(singer);
    }

    // 重置搜索
    public void resetSearch() {
        hideKeyboard();
        // Disposes the pending request before reloading page 1, so an old response cannot replace
        // the fresh list.
        disposeAll(searchCall);
        pageNo = 1;
        loadSearch(false, false);
    }

    // 按键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the 26-key or symbol keyboard moves focus to the delete-all button and is
        // consumed there.
        if (binding.rvKeyBoardView.getVisibility() == View.VISIBLE && binding.rvKeyBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDeleteAll);
            return true;
        }
        if (binding.rvSymbolBoardView.getVisibility() == View.VISIBLE && binding.rvSymbolBoardView.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDeleteAll);
            return true;
        }
        if (binding.llKeyBoardView9.getVisibility() == View.VISIBLE && binding.llKeyBoardView9.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK) {
            // On the 9-key keyboard, the view's own handleBack decides whether Back is consumed.
            return binding.llKeyBoardView9.handleBack();
        }
        // 9键子项选中时的方向键处理
        if (binding.llKeyBoardView9.getVisibility() == View.VISIBLE && binding.llKeyBoardView9.isPopupVisible()) {
            // While the 9-key popup is open, the item's value is split on spaces. Example: "A B C"
            // gives A for left, B for right and C for down; a missing letter still consumes the
            // key. Up appends the item text, and any other key is logged and swallowed.
            String keyItemStrValue = binding.llKeyBoardView9.getSelectItem().getStrValue();
            String[] letters = keyItemStrValue.split(" ");
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (letters.length > 0) {
                        appendLetter(letters[0]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (letters.length > 1) {
                        appendLetter(letters[1]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (letters.length > 2) {
                        appendLetter(letters[2]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                    appendLetter(binding.llKeyBoardView9.getSelectItem().getText());
                    binding.llKeyBoardView9.hidePopup();
                    return true;
                default:
                    Logger.log("当前遥控事件无效-已拦截");
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
