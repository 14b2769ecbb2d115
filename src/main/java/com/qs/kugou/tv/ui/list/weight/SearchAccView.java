/*
 * Builds a TV search panel for accompaniments. Letters from an on-screen keyboard or text in an
 * edit field lead either to a hot-ranking request (when the query is empty) or to an initials
 * search, and the results fill an accompaniment list and a singer row. Each new request first
 * disposes the one held in searchDisposable, so only the newest stays live. List rows carry
 * favorite and queue state read from FavoriteManager and AccQueueManager, and the view registers
 * as a queue listener so it can rebuild those rows. Row and singer clicks go to an
 * OnClickItemListener set by the host, while picking toggles queue membership in place.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.Author;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.SearchAccAdapter;
import app.list.adapter.SingerSearchAdapter;
import app.base.SimpleTextWatcher;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.user.NewTvSdkHelper;
import app.databinding.SearchAccBinding;
import player.listener.AccompanimentListCallback;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.player.AccompanimentManager;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.InputUtil;

public class SearchAccView extends RelativeLayout implements AccompanimentListCallback {

    /**
     * Created in initView, so every method that dereferences it relies on the constructor having
     * run initView first; it holds the search adapter (getSearchViewModel) and the singer adapter
     * (getAccViewModel).
     */
    private SearchAccBinding binding;

    private OnClickItemListener onClickItemListener;
    /**
     * Handle to the current hot-ranking or search request; disposed before each new request and
     * again on detach, then set to null there.
     */
    private Disposable searchDisposable;



    /**
     * initView must run before initAdapters because it creates binding, which initAdapters writes
     * the adapters into.
     */
    public SearchAccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAdapters(context);
    }

    /**
     * Public field handed to outside wiring; it reads tvSearch, the keyboard-driven text, not
     * edSearch.
     */
    public final TextWatcher searchTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            String searchInput = binding.tvSearch.getText().toString();

            // An empty query falls back to the ranking list and clears the singer row by passing
            // an empty list, which hides hgvSingerGroup.
            if(TextUtils.isEmpty(searchInput)){

                getHotRankingList();
                showSingerList(new ArrayList<>());

            }else{

            searchAccompaniments();

            }
        }
    };
    /**
     * Both adapters start with null data and receive this view as their handler object.
     */
    private void initAdapters(Context context) {
        binding.setSearchViewModel(new SearchAccAdapter(context,null, R.layout.item_rv_search_acc,this));
        binding.setAccViewModel(new SingerSearchAdapter(context,null, R.layout.item_rv_search_singer_acc,this));
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = SearchAccBinding.inflate(inflater, this, true);
        binding.setSearchAccView(this);
        // Letters picked on the on-screen keyboard are appended to tvSearch one at a time.
        binding.rvKeyBoardView.setOnLetterSelectListener(s-> appendLetter(s));
        // Focus on the search row only shows the keyboard panel; hiding it is done in
        // onSearchViewFocus.
        binding.llSearch.setOnFocusChangeListener((view, b) -> onSearchFocusChanged(view, b));
        // Starts filling the list with ranking results before anything is typed.
        getHotRankingList();
        // Registers for queue callbacks; the matching unregister happens in onDetachedFromWindow.
        AccQueueManager.getInstance().registerListener(SearchAccView.this);
        binding.ivDialogClose.setOnClickListener(v->showPickDialog(v));
        initEditorAction();
    }
    private void initEditorAction() {
        binding.edSearch.setOnEditorActionListener((v, actionId, event) ->
                onEditorAction(v, actionId, event));
    }

    /**
     * Caps the keyboard query at 18 characters: with 17 characters, "A" is appended and 18 are
     * shown, but with 18 already present a toast is shown and the letter is dropped.
     */
    private void appendLetter(String data){

        String searchText =  binding.tvSearch.getText().toString();
        if(searchText.length() >= 18){
            ToastUtils.show(R.string.toast_search_only_18_bits);
            return;
        }

        searchText += data;

        binding.tvSearch.setText(searchText);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (binding == null) return;
        if (hasFocus) {
            if (binding.llKeyBoardView.getVisibility() != View.VISIBLE) {
                binding.llKeyBoardView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The clicked view is ignored; closing just dismisses the fragment registered under the
     * "PriviNixPickDialogFragment" tag through ActivityStack.
     */
    private static void showPickDialog(View view) {
        ActivityStack.dismissFragments("PriviNixPickDialogFragment");
    }

    /**
     * Only the IME search key is consumed (returning true); any other action returns false and is
     * left to the system.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchSubmit();
            return true;
        }
        return false;
    }


    /**
     * Wraps each accompaniment with its favorite and queue state, diffs the result into the search
     * adapter, then sets focusability and the empty view from the adapter's resulting count. A
     * null list returns early and leaves the old rows; an empty list shows llEmpty and blocks
     * focus from entering the list.
     */
    private void showAccList(List<Accompaniment> list) {
        if (list == null) return;
        List<AccompanimentModel>accompanimentModelList = new ArrayList<>();
        for (Accompaniment accompaniment : list) {
            boolean isCollected = FavoriteManager.getInstance().containsAccId(accompaniment.accId);
            boolean isPicked = AccQueueManager.getInstance().containsAccompaniment(accompaniment);
            accompanimentModelList.add(new AccompanimentModel(accompaniment,isCollected,isPicked));
        }

        binding.getSearchViewModel().setDataWithDiff(accompanimentModelList);

        if(binding.getSearchViewModel().getDataCount() == 0){
            setParentFocusable(false);
            if(binding.llEmpty!=null){
                binding.llEmpty.setVisibility(VISIBLE);
            }
        }else {
            setParentFocusable(true);
            binding.getSearchViewModel().setEmptyShown(false);
            if(binding.llEmpty!=null){
                binding.llEmpty.setVisibility(GONE);
            }
        }
    }

    /**
     * Null is treated as empty; only id, image and name are copied from each Author into a new
     * Singer.
     */
    private void showSingerList(List<Author> data) {
        if(data == null){
            data = new ArrayList<>();
        }

        List<Singer> singers = new ArrayList<>();
        for (Author author : data) {
            Singer singer = new Singer();
            singer.singerId = author.getSingerId();
            singer.singerImg = author.getSingerImg();
            singer.singerName = author.getSingerName();
            singers.add(singer);
        }

        binding.getAccViewModel().setDataWithDiff(singers);

        binding.hgvSingerGroup.setVisibility(binding.getAccViewModel().getDataCount() == 0 ? GONE : VISIBLE);
    }

    /**
     * Always asks for page 1 with 20 entries; errors are ignored, so the list keeps whatever it
     * showed before.
     */
    private void getHotRankingList(){
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable =  KugouApiHelper.getHotRankingList(1, 20, new ApiCallback<AccompanimentList>() {
                    @Override
                    public void onSuccess(AccompanimentList data) {
                        showAccList(data.list);
                    }
                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     *  云搜索
     */
    private void searchAccompaniments() {
        if(binding == null) return;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // With the KTV feature on and edSearch visible, the typed text goes through
        // InputUtil.toPinyin before being sent; otherwise the tvSearch text is sent unchanged.
        String searchText = FeatureGate.isKtvEnabled()&& binding.edSearch.getVisibility()==VISIBLE ?
                InputUtil.toPinyin(binding.edSearch.getText().toString()) : binding.tvSearch.getText().toString();
        searchDisposable = KugouApiHelper.searchAccByInitials(
                searchText, new ApiCallback<AccSearchInfoList>() {
                    @Override
                    public void onSuccess(AccSearchInfoList data) {
                        // One response fills both the accompaniment list and the singer row.
                        showAccList(data.accList);
                        showSingerList(data.authorList);
                    }
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
    /**
     * Does nothing unless edSearch is visible.
     */
    public void hideKeyboard() {
        if (binding.edSearch.getVisibility() == VISIBLE) {
            InputUtil.hideKeyboard(getContext(), binding.edSearch);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keyboard is hidden before unregistering and disposing, and the binding is unbound last,
        // just before the superclass call.
        hideKeyboard();
        AccQueueManager.getInstance().unregisterListener(SearchAccView.this);
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) viewDataBinding.unbind();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> data) {
        if(binding == null || binding.getSearchViewModel() ==null) return;

        List<Accompaniment> list = new ArrayList<>();
        for (AccompanimentModel accompanimentModel : binding.getSearchViewModel().getData()) {
            list.add(accompanimentModel.getItem());
        }
        showAccList(list);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshAccList() {
        if(binding == null || binding.getSearchViewModel() ==null) return;

        binding.getSearchViewModel().notifyDataSetChanged();
    }

    /**
     * Drops the last character, so "ABC" becomes "AB"; text of length 0 or 1 becomes empty.
     */
    public void onBackspace(){
        String searchText =  binding.tvSearch.getText().toString();
        if(searchText.length() > 1){
            searchText = searchText.substring(0, searchText.length() - 1);
            binding.tvSearch.setText(searchText);
        }else{
            binding.tvSearch.setText("");
        }
    }

    public void setOnClickMicrophone(OnClickItemListener mOnClickItemInterface){
        this.onClickItemListener = mOnClickItemInterface ;
    }

    public void clearSearchText(){
        binding.tvSearch.setText("");
    }

    /**
     * Chooses between search and ranking by edSearch's text, while searchAccompaniments itself may
     * send tvSearch when the KTV gate or visibility check fails.
     */
    public  void onSearchSubmit() {
        hideKeyboard();
        if (!TextUtils.isEmpty(binding.edSearch.getText().toString())) {
            searchAccompaniments();
        } else {
            getHotRankingList();
            showSingerList(new ArrayList<>());
        }
    }

    /**
     * Hides the keyboard panel when the search view gains focus; losing focus changes nothing.
     */
    public void onSearchViewFocus(boolean hasFocus) {
        if (hasFocus) {
            if (binding.llKeyBoardView.getVisibility() == View.VISIBLE){
                binding.llKeyBoardView.setVisibility(GONE);
            }
        }
    }


    public void onItemSelected(AccompanimentModel item){
        if(onClickItemListener != null){
            onClickItemListener.onAccompanimentClick(item.getItem());
        }
    }


    /**
     * The singer is reported through NewTvSdkHelper only when a listener is set.
     */
    public void onSingerSelected(Singer item){
        if(onClickItemListener != null){
            onClickItemListener.onSingerClick(item);
            NewTvSdkHelper.reportSinger(item);
        }
    }


    public interface OnClickItemListener{
        void onAccompanimentClick(Accompaniment accompaniment);
        void onSingerClick(Singer singer);
    }

    /**
     * Blocking descendants keeps D-pad focus out of the list while it is empty.
     */
    private void setParentFocusable( boolean isEnable) {
        // 设置列表容器的焦点状态
        binding.rvAccList.setFocusable(isEnable);
        binding.rvAccList.setFocusableInTouchMode(isEnable);
        binding.rvAccList.setDescendantFocusability(isEnable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Refuses to touch the accompaniment that is currently playing, matched by accId. A picked row
     * is removed from the queue. Otherwise, if the queue already holds it, only a toast is shown;
     * else the row is marked picked only when addToQueue succeeds. Only the row at position is
     * refreshed, so position must be the model's index in the search adapter.
     */
    public void togglePick(AccompanimentModel item,int position) {
        Accompaniment current = AccompanimentManager.getCurrentAccompaniment();
        if (current != null && current.accId.equals(item.getItem().accId)) {
            ToastUtils.show(R.string.text_song_now_singing);
            return;
        }

        if (item.isPicked()) {
            AccQueueManager.getInstance().removeAccompaniment(item.getItem());
            item.setPicked(false);
            ToastUtils.show(R.string.tips_k_delete_success);
        } else {
            if(AccQueueManager.getInstance().containsAccompaniment(item.getItem())){
                ToastUtils.show(R.string.tips_k_already_pick);
                return;
            }

            boolean success = AccQueueManager.getInstance().addToQueue(item.getItem());
            item.setPicked(success);
        }

        binding.getSearchViewModel().notifyItemChanged(position);

    }
}
