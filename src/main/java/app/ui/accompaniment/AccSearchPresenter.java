/*
 * Drives the accompaniment search screen: an empty query shows a paged hot-ranking list, and any
 * other query runs a search by initials, with results loaded into accListView. Query text comes
 * from the on-screen keyboards or an IME edit field, and searchTextWatcher re-runs the search or
 * reloads the hot list on each text change. Hot-list paging is tracked in page, which the list's
 * next-page callback advances and the error path steps back, while a search always loads a single
 * last page. Before each request both pending calls are passed to disposeAll. When the screen
 * opens with a song spelling, the first non-empty result can start the player once, and network
 * notifications repeat the search until such a result arrives.
 */
package app.ui.accompaniment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.BaseFragment;
import app.base.SimpleTextWatcher;
import app.databinding.FragSearchAccBinding;
import app.dialog.WxSongQrDialogFragment;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.scene.ListScenePresenter;
import qs.toast.ToastUtils;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.FeatureGate;
import app.util2.InputUtil;
import app.util2.JumpDispatcher;
import app.util2.NetConnectBus;
import app.util2.QrCodeLoader;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

public class AccSearchPresenter extends ListScenePresenter<FragSearchAccBinding> {
    /**
     * Pending hot-list and search requests; both are disposed before any new request and again on
     * release.
     */
    private Disposable searchCall, accompanimentCall;
    /**
     * 1-based hot-list page; reset to 1 whenever the hot list is reloaded for an empty query.
     */
    private int page = 1;
    private final String singerName;
    private final String songSpell;
    /**
     * One-shot flag taken from isPlayer: the first non-empty search result may open the player,
     * after which the flag is cleared.
     */
    private boolean autoPlay;
    /**
     * 0 full keyboard, 1 nine-grid, 2 symbol keyboard, as refreshKeyboardView maps it; read once
     * from settings when the presenter is built.
     */
    private int keyboardType = SettingsStore.getInstance().getInt("PREF_KEYBOARD", 0);
    /**
     * Longest query shown in the hint before it is cut and given an ellipsis; it does not limit
     * the query itself.
     */
    private final int maxInputLength = (FeatureGate.isEnabled() ? 6 : 12);
    /**
     * Set on the first non-empty search result and never reset, which stops retrySearchIfNoResult
     * from searching again.
     */
    private final AtomicBoolean hasResult = new AtomicBoolean(false);

    // 搜索框内容变化时更新提示文本并重新加载列表
    public final TextWatcher searchTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Every non-empty change is logged before the hint is updated.
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                NewTvSdkHelper.logSearch(text);
            }
            // Example: with a limit of 6, typing ABCDEFGH shows ABCDEF... in the hint, while the
            // search still reads the full text from the field.
            if (s.length() > maxInputLength) {
                text = s.toString().substring(0, maxInputLength) + "...";
            }
            if (TextUtils.isEmpty(text)) {
                binding.tvSearchHint.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_acc)));
            } else {
                binding.tvSearchHint.setText(String.format(context.getString(R.string.tips_search_tip), text));
            }
            // The choice depends on tvSearch rather than on s: empty reloads the hot list from
            // page 1, anything else runs a search.
            if (TextUtils.isEmpty(binding.tvSearch.getText().toString())) {
                page = 1;
                loadAccompaniments(false, false);
            } else {
                searchAccompaniments();
            }
        }
    };

    public AccSearchPresenter(BaseFragment<?, ?> baseFragment, FragSearchAccBinding viewDataBinding, String singerName, String songSpell, boolean isPlayer) {
        super(baseFragment, viewDataBinding);
        this.singerName = singerName;
        this.songSpell = songSpell;
        this.autoPlay = isPlayer;
    }

    public void bindListeners() {
        // 加载更多
        bindNextPageCallback();

        // Without a preset spelling the hot list loads at once; with one, the first search is
        // posted to accListView's message queue, so it runs after initView returns.
        if (TextUtils.isEmpty(songSpell)) {
            loadAccompaniments(false, false);
        } else {
            binding.accListView.post(this::doInitialSearch);
        }
        refreshKeyboardView();

        // 初始提示文本，展示热门伴奏
        binding.tvSearchHint.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_acc)));

        // 选中监听
        binding.rvKeyBoardView.setOnLetterSelectListener(this::appendLetterFromPanel);
        // The full and symbol panels append text directly; nine-grid keys also carry the clear and
        // delete codes handled in onKeyboardKey.
        binding.rvSymbolBoardView.setOnLetterSelectListener(this::appendSymbolFromPanel);
        binding.llKeyBoardView9.setOnLetterSelectListener(this::onKeyboardKey);

        // Focus on the QR-code frame only drives its focus animation.
        binding.flWxQrcode.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    private void bindNextPageCallback() {
        binding.accListView.setNextPageCallBack(this::loadNextPage);
    }

    /**
     * Called by accListView when more items are needed; page is advanced before the request, and
     * the error path in loadAccompaniments steps it back.
     */
    private void loadNextPage(boolean single, boolean longPress) {
        page++;
        loadAccompaniments(single, longPress);
    }

    private void bindEditorAction() {
        binding.edSearch.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Only the IME search action is consumed; any other action returns false and is left to the
     * platform.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchSubmit();
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        // Logs the preset spelling, or an empty string when none was given.
        NewTvSdkHelper.logSearch(TextUtils.isEmpty(songSpell) ? "" : songSpell);
        if (!TextUtils.isEmpty(songSpell)) {
            // The preset goes into the IME field only when the feature gate is off, KTV is enabled
            // and that field is visible; in every other case it goes into tvSearch.
            if (!FeatureGate.isEnabled() && FeatureGate.isKtvEnabled() && binding.edSearch.getVisibility() == View.VISIBLE) {
                binding.edSearch.setText(songSpell);
            } else {
                binding.tvSearch.setText(songSpell);
            }
        }

        // The loading indicator stays until a request callback calls dismissLoading.
        showLoading();

        binding.llLeft.setVisibility(FeatureGate.isEnabled() ? View.VISIBLE : View.GONE);
        bindListeners();
        binding.accListView.setListType(5);
        QrCodeLoader.load(binding.wxQrCode, R.string.toast_wx_binding_succeeded);
        bindEditorAction();
    }

    @Override
    public void release() {
        // Pending requests are disposed first, then the QR view, then the parent presenter.
        disposeAll(searchCall, accompanimentCall);
        binding.wxQrCode.release();
        super.release();
    }

    @Override
    protected void onAttachView() {
        // The IME is hidden before the parent attach logic runs.
        hideKeyboard();
        super.onAttachView();
    }

    @Override
    public void onVisibleView() {
        binding.accListView.focusList();
        super.onVisibleView();
    }

    // 隐藏输入法键盘
    public void hideKeyboard() {
        // Nothing is hidden while the edit field itself is not visible.
        if (binding.edSearch.getVisibility() == View.VISIBLE) {
            InputUtil.hideKeyboard(context, binding.edSearch);
        }
    }

    // 加载伴奏数据
    private void loadAccompaniments(boolean single, boolean longPress) {
        // Both pending calls are disposed, which includes a search still in flight when the query
        // was cleared.
        disposeAll(searchCall, accompanimentCall);
        binding.accListView.setLoading(true);
        accompanimentCall = KugouApiHelper.getHotRankingList(page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onError(final int errorCode, final String errorMsg) {
                // Rolling back keeps page on the last loaded page: a failed request for page 3
                // leaves page at 2, so the next scroll asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                binding.accListView.setLoading(false);
                dismissLoading();
            }

            @Override
            public void onSuccess(AccompanimentList body) {
                // Page 1 replaces the list; later pages append and pass the single and longPress
                // flags through.
                if (page == 1) {
                    binding.accListView.loadInitialList(body.list, single);
                } else {
                    binding.accListView.appendList(body.list, single, longPress);
                }
                // An empty page marks the list as being on its last page.
                binding.accListView.setLastPage(body.list.size() == 0);
                dismissLoading();
            }
        });
    }

    private void searchAccompaniments() {
        disposeAll(searchCall, accompanimentCall);
        String songSpell;
        // Text from the IME field is converted to pinyin before the initials search; on-screen
        // keyboard text is sent as typed.
        if (binding.edSearch.getVisibility() == View.VISIBLE) {
            songSpell = InputUtil.toPinyin(binding.edSearch.getText().toString());
        } else {
            songSpell = binding.tvSearch.getText().toString();
        }
        searchCall = KugouApiHelper.searchAccByInitials(songSpell, new ApiCallback<AccSearchInfoList>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onSuccess(AccSearchInfoList body) {
                dismissLoading();
                // Search results replace the list as a single page and are marked as the last
                // page.
                binding.accListView.loadInitialList(body.accList, false);
                binding.accListView.setLastPage(true);
                // Empty results leave hasResult false, so a later network notification searches
                // again.
                if (body.accList.size() > 0) {
                    hasResult.set(true);
                    if (autoPlay) {
                        // With a singer name, the first result whose singerName contains it is
                        // played, and nothing plays if none matches; without a name, the first
                        // result plays.
                        if (!TextUtils.isEmpty(singerName)) {
                            for (Accompaniment accompaniment : body.accList) {
                                if (accompaniment.singerName.contains(singerName)) {
                                    JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerAcc", null, null, accompaniment.accId, accompaniment.freeToken, 0, 0, null, null, false, false);
                                    break;
                                }
                            }
                        } else {
                            JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerAcc", null, null, body.accList.get(0).accId, body.accList.get(0).freeToken, 0, 0, null, null, false, false);
                        }
                        // Cleared after any non-empty result, even when no singer matched, so
                        // auto-play is tried at most once.
                        autoPlay = false;
                    }
                }
            }
        });
    }

    /**
     * 处理搜索按钮提交的搜索操作
     * 1. 如果未输入内容，则重新加载热门伴奏
     * 2. 如果输入了关键词，则进行伴奏搜索
     * 3. 隐藏键盘并更新搜索提示文本
     */
    public void onSearchSubmit() {
        hideKeyboard();
        // Unlike searchTextWatcher, this choice reads the IME field's text.
        if (!TextUtils.isEmpty(binding.edSearch.getText().toString())) {
            binding.tvSearchHint.setText(String.format(context.getString(R.string.tips_search_tip), binding.edSearch.getText()));
            searchAccompaniments();
        } else {
            binding.tvSearchHint.setText(String.format(context.getString(R.string.tips_search_init_tip), context.getString(R.string.text_hot_acc)));
            page = 1;
            loadAccompaniments(false, false);
        }
    }

    /**
     * 切换虚拟键盘类型(全键盘/九宫格/符号键盘)
     */
    public void switchKeyboard() {
        // Cycles 0, 1, 2 and back to 0.
        keyboardType = keyboardType < 2 ? keyboardType + 1 : 0;
        // The type is stored as a string under the same key it is read from.
        SettingsStore.getInstance().putString("PREF_KEYBOARD", String.valueOf(keyboardType));
        refreshKeyboardView();
    }

    /**
     * 删除搜索框中的最后一个字符
     */
    public void deleteLastChar() {
        String searchText = binding.tvSearch.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        // Example: "abc" becomes "ab", and a single character becomes empty.
        if (searchText.length() > 1) {
            binding.tvSearch.setText(searchText.substring(0, searchText.length() - 1));
        } else {
            binding.tvSearch.setText("");
        }
    }

    /**
     * 清空搜索框内容
     */
    public void clearInput() {
        // Does nothing when the query is already empty.
        if (TextUtils.isEmpty(binding.tvSearch.getText())) {
            return;
        }
        binding.tvSearch.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 全键盘
        if (binding.rvKeyBoardView.getVisibility() == View.VISIBLE && binding.rvKeyBoardView.hasFocus()) {
            // Back on the full or symbol keyboard moves focus to tvDeleteAll and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDeleteAll);
                return true;
            }
        }

        // 符号键盘
        if (binding.rvSymbolBoardView.getVisibility() == View.VISIBLE && binding.rvSymbolBoardView.hasFocus()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tvDeleteAll);
                return true;
            }
        }

        // 九宫格
        if (binding.llKeyBoardView9.getVisibility() == View.VISIBLE && binding.llKeyBoardView9.hasFocus()) {
            // 返回键交给九宫格处理
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The nine-grid decides whether Back is consumed.
                return binding.llKeyBoardView9.handleBack();
            }
        }

        // 九宫格弹出选择时，方向键选取字母
        if (binding.llKeyBoardView9.getVisibility() == View.VISIBLE && binding.llKeyBoardView9.isPopupVisible()) {
            // The selected key's value is split on spaces: for a value like "a b c", left appends
            // a, right b, down c, and up appends the key's own text.
            String[] strValue = binding.llKeyBoardView9.getSelectItem().getStrValue().split(" ");
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT://左
                    if (strValue.length > 0) {
                        appendLetter(strValue[0]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT://右
                    if (strValue.length > 1) {
                        appendLetter(strValue[1]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP://上
                    appendLetter(binding.llKeyBoardView9.getSelectItem().getText());
                    binding.llKeyBoardView9.hidePopup();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN://下
                    if (strValue.length > 2) {
                        appendLetter(strValue[2]);
                        binding.llKeyBoardView9.hidePopup();
                    }
                    break;
                default:
                    Logger.log("当前遥控事件无效-已拦截");
                    break;
            }
            // While the popup is open every key is consumed, including a direction with no
            // matching letter, which leaves the popup open.
            return true;
        }

        // Up and down toggle the search bar only while the list has focus and the feature gate is
        // off; otherwise they return false instead of reaching the parent handler.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (binding.accListView.getViewFocus() && !FeatureGate.isEnabled() && binding.llSearch.getVisibility() == View.GONE) {
                    binding.llSearch.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (binding.accListView.getViewFocus() && !FeatureGate.isEnabled() && binding.llSearch.getVisibility() == View.VISIBLE) {
                    binding.llSearch.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        // Delegates to the list view with true as the second argument and returns its result
        // unchanged.
        return binding.accListView.goNextPage(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return binding.accListView.goPreviousPage(isUpdateListFocus, true);
    }

    public void showWxQrDialog() {
        // The dialog is shown on the fragment manager of the activity found from context.
        WxSongQrDialogFragment.builder().build().show(ActivityStack.findAppCompatActivity(context).getSupportFragmentManager(), "WxSongQrDialogFragment");
    }

    /**
     * 统一处理字母追加逻辑，包括长度限制检查
     */
    private void appendLetter(String letter) {
        String searchText = binding.tvSearch.getText().toString();
        // At 18 characters the append is refused with a toast; 17 characters still accept one more
        // letter.
        if (searchText.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        searchText += letter;
        binding.tvSearch.setText(searchText);
    }

    /**
     * Same length check and append as appendLetter, used by the full-keyboard panel.
     */
    private void appendLetterFromPanel(String letter) {
        String searchText = binding.tvSearch.getText().toString();
        if (searchText.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        searchText += letter;
        binding.tvSearch.setText(searchText);
    }

    /**
     * 追加符号到搜索框，空格符号会被转换为空格字符
     * @param symbol 要追加的符号，其中"Π"表示空格
     */
    private void appendSymbolFromPanel(String symbol) {
        String searchText = binding.tvSearch.getText().toString();
        if (searchText.length() >= 18) {
            ToastUtils.show(context.getString(R.string.toast_search_only_18_bits));
            return;
        }
        searchText += "Π".equals(symbol) ? " " : symbol;
        binding.tvSearch.setText(searchText);
    }

    /**
     * 处理键盘按键的响应
     */
    private void onKeyboardKey(String key) {
        // Nine-grid codes: "-99" clears the query, "-1" deletes the last character, and any other
        // value is appended as text.
        switch (key) {
            case "-99":
                clearInput();
                break;
            case "-1":
                deleteLastChar();
                break;
            default:
                appendLetter(key);
        }
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // Does nothing when binding is null.
        if (binding != null) {
            AnimationHelper.updateFocus(binding.flWxQrcode, hasFocus);
        }
    }

    /**
     * 刷新键盘视图
     * 根据当前选择的键盘类型(0:字母键盘；1:九宫格键盘；2:符号键盘)显示对应的键盘视图
     */
    private void refreshKeyboardView() {
        // llKeyBoardView holds both the full and symbol panels, so it is visible for types 0 and
        // 2.
        setViewsVisibility(keyboardType == 1 ? View.VISIBLE : View.GONE, binding.llKeyBoardView9);
        setViewsVisibility(keyboardType == 0 || keyboardType == 2 ? View.VISIBLE : View.GONE, binding.llKeyBoardView);
        setViewsVisibility(keyboardType == 0 ? View.VISIBLE : View.GONE, binding.rvKeyBoardView);
        setViewsVisibility(keyboardType == 2 ? View.VISIBLE : View.GONE, binding.rvSymbolBoardView);
        // The button names the keyboard that switchKeyboard shows next: type 0 offers the
        // nine-grid, 1 the symbol board, 2 the full keyboard.
        binding.tvChangeKeyBoardView.setText(String.format(context.getString(R.string.button_change_key_board_view), context.getString(keyboardType == 0 ? R.string.text_key_board_9 : (keyboardType == 1 ? R.string.text_symbol_key_board : R.string.text_key_board))));
    }

    /**
     * Repeats the search on each connection notification until hasResult is set.
     */
    private void retrySearchIfNoResult(Boolean connected) {
        if (!hasResult.get()) {
            searchAccompaniments();
        }
    }

    /**
     * 执行初始搜索操作。
     * 当页面加载时，如果存在歌曲拼音(songSpell)，则自动执行一次搜索。
     * 同时注册网络连接监听，尚无搜索结果时重新尝试搜索。
     */
    private void doInitialSearch() {
        searchAccompaniments();
        // The observer is registered with baseFragment after the first search has started.
        NetConnectBus.observeNetConnect(baseFragment, this::retrySearchIfNoResult);
    }
}
