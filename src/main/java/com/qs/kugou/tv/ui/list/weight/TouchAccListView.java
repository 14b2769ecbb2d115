/*
 * Shows a pageable list of accompaniments for a host BaseAccListView, which is bound into the
 * layout and the adapter as their handler. Rows can be played, picked into the queue, favorited,
 * or deleted from history through confirmation dialogs. Paging is gated by the loading and
 * lastPage flags: setInitialList and appendList clear loading, and onNextPageClick asks
 * nextPageCallBack for another page only when neither flag blocks it. listType adds extra UI: 20
 * shows the search bar and remove-all row, 7 a padding-free mode without the pick counter, and 5
 * reports play clicks. Focus goes to the list, selector or search bar depending on FeatureGate and
 * the row count.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.MyApplication_;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.AccompanimentListAdapter3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseRecyclerAdapter;
import qs.player.StateChangeListener;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.databinding.BaseAccListItemBinding;
import app.databinding.TouchAccListBinding;
import app.dialog.PromptDialog;
import app.privinix.player.AccompanimentPlayerFragment;
import player.listener.AccompanimentListCallback;
import app.model.InjectablePriviNixPickDialogFragment;
import app.player.AccompanimentManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

@SuppressLint("ViewConstructor")
public class TouchAccListView extends RelativeLayout implements AccompanimentListCallback {

    /**
     * Public so callers can reach the inflated views; its adapter, read via getData, holds the
     * rows.
     */
    public TouchAccListBinding binding;
    /**
     * Compared by reference in onAccompanimentChanged, so an equal but distinct object still
     * counts as a change.
     */
    private Accompaniment selectedAccompaniment;
    /**
     * True while a page request is pending; cleared whenever a page or the initial list arrives.
     */
    private boolean loading;
    private boolean lastPage = false;
    private StateChangeListener nextPageCallBack;
    private BaseAccListView.AccFocusCallBack accFocusCallBack;
    private PromptDialog confirmDialog;
    private int listType;
    private final BaseAccListView baseView;
    /**
     * 8 when FeatureGate is enabled, otherwise 15; fixed at construction and passed to the
     * adapter.
     */
    private final int spanCount;

    /**
     * binding is created first because the focus listener, adapter, load-more setup and VIP label
     * all dereference it.
     */
    public TouchAccListView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            BaseAccListView baseAccListView) {
        super(context, attrs);
        spanCount = FeatureGate.isEnabled() ? 8 : 15;
        baseView = baseAccListView;
        initBinding();
        initFocusListener(true);
        initAdapter(context);
        initLoadMore();
        updateVipButton();
    }

    /**
     * After a removal the empty state is recomputed, so deleting the last row shows the
     * placeholder.
     */
    private void removeItem(Accompaniment item){
        if(binding!=null){
            binding.getData().removeItem(item);
            updateEmptyState(binding.getData().getDataCount() == 0);
        }
    }

    /**
     * An empty list is also cleared in the adapter before the placeholder is shown; the remove-all
     * row only follows the state when listType is 20.
     */
    private void updateEmptyState(boolean isEmpty) {
        setParentFocusable(!isEmpty);
        if (isEmpty) {
            binding.getData().clear();
            binding.getData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getData().setEmptyShown(false);
        }

        if(listType == 20&& binding != null) {
            binding.llRemoveAll.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    }

    /**
     * 初始化DataBinding
     */
    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = TouchAccListBinding.inflate(inflater, this, true);
        binding.setListView(baseView);
    }

    private void dismissDialog(){
        if(confirmDialog!=null){
            confirmDialog.dismiss();
        }
    }

    private void initAdapter(Context context) {
        binding.setData(new AccompanimentListAdapter3(context, null, R.layout.item_rv_base_acc_list,
                baseView, spanCount));
    }

    /**
     * The isInit flag is captured in the listener: true at construction, false after clearHistory,
     * which steers focus to the search bar instead of the list.
     */
    private void initFocusListener(boolean isInit){
        if(binding!=null){
            binding.llRoot.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(isInit,v, hasFocus));
        }
    }

    /**
     * With FeatureGate off, focus always goes to llSelect; with it on, it goes to the list only
     * when there are rows and isInit is true, otherwise to llSearch. For example, after
     * clearHistory with the gate on, llSearch gets focus even if rows were later loaded.
     */
    private void onFocusChange(boolean isInit,View v, boolean hasFocus) {
        if(binding==null) return;
        if(hasFocus){
            View targetFocusView = !FeatureGate.isEnabled()?binding.llSelect:
                    (binding.getData().getDataCount()>0&&isInit?binding.rvAccList:binding.llSearch);
            ViewFocusUtils.requestFocusFromTouchSafe(targetFocusView);
            if(binding.getData().getDataCount()==0) {
                binding.rvAccList.setFocusable(false);
            }
        }
    }

    /**
     * Run as a FavoriteManager callback; it sets the row's collect flag, not its queue flag.
     */
    private void markUnpicked(BaseAccListItemBinding itemBinding){
        if(binding==null){
            return;
        }
        itemBinding.setCollectFlag(false);
    }

    private void markPicked(BaseAccListItemBinding itemBinding){
        if(binding==null){
            return;
        }
        itemBinding.setCollectFlag(true);
    }

    /**
     * A null item is ignored; otherwise the history entry is deleted by accId and the row is
     * removed locally, with no reload.
     */
    private void deleteRecord(Accompaniment item){
        if(item==null){
            return;
        }
        AccompanimentManager.deleteHistory(getContext(), item.accId);
        removeItem(item);
        ToastUtils.show(R.string.text_delete_record_success);
    }

    /**
     * Clears stored history, then resets the list to empty and re-installs the focus listener with
     * isInit false.
     */
    private void clearHistory(){
        AccompanimentManager.clearHistory(MyApplication_.getInstance());
        ToastUtils.show(R.string.tips_cleared_success);
        if(getContext()!=null) {
            setInitialList(new ArrayList<>());
            binding.llRemoveAll.setVisibility(GONE);
            initFocusListener(false);
        }
    }

    /**
     * The load-more footer always asks without updating list focus.
     */
    private void onNextPageRequested(RefreshLayout event) {
        onNextPageClick(false);
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> data) {
    }

    /**
     * The callback fires only for a different object reference; the same instance reported twice
     * is ignored.
     */
    public void onAccompanimentChanged(Accompaniment accompaniment) {
        if(selectedAccompaniment != accompaniment){
            selectedAccompaniment = accompaniment;
            if (accFocusCallBack != null) {
                accFocusCallBack.onAccompanimentSelected(accompaniment);
            }
        }
    }

    public void hideBottomViews(){
        binding.llSelect.setVisibility(GONE);
        if(FeatureGate.isEnabled()){
            binding.ivLogo.setVisibility(GONE);
        }
    }

    /**
     * Pull-to-refresh is disabled, so the refresh layout only serves load-more.
     */
    public void initLoadMore(){
        binding.refreshLayout.setEnableRefresh(false);
        //监听翻页事件
        binding.refreshLayout.setOnLoadMoreListener(event -> onNextPageRequested(event));
    }

    /**
     * Shows the follow-up fee label only for a trial that also has K-sing VIP; any other case
     * shows the open-VIP label.
     */
    public void updateVipButton(){
        if(binding != null){
            binding.tvVip.setText(KaraokeController.getInstance().isTrial()&& UltimateTv.getInstance().isKSingVip()?
                    getContext().getString(R.string.button_follow_up_fee_vip):getContext().getString(R.string.button_open_vip));
        }
    }

    public boolean getViewFocus(){
        return binding.llSelect.hasFocus();
    }

    /**
     * Stops the load-more animation and clears loading before anything else, so a new page can be
     * requested. Empty or null input shows the placeholder and marks the last page; otherwise the
     * rows are diffed in and the first one is reported as selected. lastPage is not reset here and
     * is changed only through setLastPage.
     */
    public void setInitialList(List<Accompaniment> list) {
        if (binding == null) {
            return;
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        binding.refreshLayout.finishLoadMore();
        loading = false;

        if (list.size() == 0) {
            updateEmptyState(true);/**更新界面展示为没有数据*/
            setLastPage(true);/**如果数据为空表示没有下一页了*/
            return;
        }

        updateEmptyState(false);
        binding.getData().setDataWithDiff(list);

        if (accFocusCallBack != null && list.size() > 0) {
            accFocusCallBack.onAccompanimentSelected(list.get(0));
        }
    }

    /**
     * Stops the footer and clears loading even when nothing is added; new rows are appended after
     * the existing ones without diffing.
     */
    public void appendList(List<Accompaniment> list) {
        binding.refreshLayout.finishLoadMore();
        loading = false;

        if (binding == null || list == null || list.size() == 0){
            return;
        }

        binding.getData().addAll(list);
    }

    public void setListVisible(boolean visible) {
        binding.getData().setShowOperation(visible);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers in onAttachedToWindow, so the listener is active only while the view is
        // attached.
        AccQueueManager.getInstance().registerListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        AccQueueManager.getInstance().unregisterListener(this);
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) viewDataBinding.unbind();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvAccList);
        }
    }

    public void setAccFocusCallBack(BaseAccListView.AccFocusCallBack accFocusCallBack) {
        this.accFocusCallBack = accFocusCallBack;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Only 20 and 7 change the UI here; other values are just stored for updateEmptyState,
     * setParentFocusable and playAccompaniment.
     */
    public void setListType(int type) {
        listType = type;

        if(type == 20&& binding != null){
            binding.llSearch.setVisibility(VISIBLE);
        }

        if(type == 7&& binding != null){
            binding.llLine.setPadding(0,0,0,0);
            if(binding.getData()!=null){
                binding.getData().setPriviNixMode(true);
            }
            binding.rvAccList.setPadding(0,0,0,0);
            binding.llHavePick.setVisibility(GONE);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

    /**
     * For listType 20 the root is always made focusable, whatever the argument; other types toggle
     * the list's own focusability. Descendant blocking follows the argument in both cases.
     */
    public void setParentFocusable(boolean enableFocus) {
        if(listType == 20){
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
        }else{
            binding.rvAccList.setFocusable(enableFocus);
            binding.rvAccList.setFocusableInTouchMode(enableFocus);
        }
        binding.rvAccList.setDescendantFocusability(enableFocus ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Refuses to change the currently playing accompaniment. Queue membership is read from
     * AccQueueManager, and the flag is updated on the row binding found from the clicked view; if
     * that view is not inside the list, nothing changes. A successful add plays a 1000 ms note
     * animation from the view to llHavePick, and the counter refreshes after both add and remove.
     */
    public void togglePick(View view, Accompaniment item) {
        Accompaniment current = AccompanimentManager.getCurrentAccompaniment();
        if (current != null
                && current.accId.equals(item.accId)) {
            ToastUtils.show(R.string.text_song_now_singing);
            return;
        }

        BaseRecyclerAdapter.BindingViewHolder holder =
                (BaseRecyclerAdapter.BindingViewHolder) binding.rvAccList.findContainingViewHolder(view);
        if (holder != null) {
            BaseAccListItemBinding detailBinding = (BaseAccListItemBinding) holder.binding;
            if (AccQueueManager.getInstance().containsAccompaniment(item)) {
                AccQueueManager.getInstance().removeAccompaniment(item);
                detailBinding.setPickedFlag(false);
                ToastUtils.show(R.string.tips_k_delete_success);
            }else{
                boolean result = AccQueueManager.getInstance().addToQueue(item);
                detailBinding.setPickedFlag(result);
                if(result){
                    AnimationHelper.flyNoteAnimation(getContext(),(ViewGroup)getRootView(),
                            view,binding.llHavePick,1000);
                }
            }
            binding.llHavePick.refreshCount();
        }
    }

    public void onAddToList(View view,Accompaniment item) {
        // Stops when login returns false; the row is only updated through FavoriteManager's
        // completion callbacks.
        if (!KaraokeController.getInstance().login(getContext(),null,null,null)) {
            return;
        }
        BaseRecyclerAdapter.BindingViewHolder holder =
                (BaseRecyclerAdapter.BindingViewHolder) binding.rvAccList.findContainingViewHolder(view);
        if (holder != null) {
            BaseAccListItemBinding detailBinding = (BaseAccListItemBinding) holder.binding;
            if (FavoriteManager.getInstance().containsAccId(item.accId)) {
                FavoriteManager.getInstance().removeFavorite(item,
                        ()-> markUnpicked(detailBinding),"MY_SONG_LIST");
            } else {
                FavoriteManager.getInstance().addFavorite(item,
                        ()-> markPicked(detailBinding));
            }
        }
    }

    public void confirmDeleteItem(Accompaniment item) {
        // Any earlier dialog is dismissed first so that only one prompt is shown; confirming
        // deletes the record.
        dismissDialog();
        confirmDialog = new PromptDialog(
                getContext(),
                getContext().getString(R.string.text_delete_history_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_confirm),
                false,
                null,
                ()-> deleteRecord(item)
        );
        confirmDialog.show();
    }

    /**
     * When a player fragment is in the stack, the item is queued or played there and the pick
     * dialog is closed, found by tag among that fragment's children. Otherwise the player page is
     * opened with the item's accId and freeToken. For listType 5 the click is reported in both
     * cases.
     */
    public void playAccompaniment(Accompaniment item){
        if(ActivityStack.findFragment(AccompanimentPlayerFragment.class)!=null){
            AccQueueManager.getInstance().addOrPlay(item);
            AccompanimentPlayerFragment accompanimentPlayerFragment =
                    ActivityStack.findFragment(AccompanimentPlayerFragment.class);
            Fragment searchFragment =
                    accompanimentPlayerFragment.getChildFragmentManager().findFragmentByTag("PriviNixPickDialogFragment");
            if(searchFragment instanceof InjectablePriviNixPickDialogFragment){
                ((InjectablePriviNixPickDialogFragment)searchFragment).requireDialog().dismiss();
            }
        }else{
            JumpDispatcher.getInstance().jumpToPlayer(getContext(),"page:kPlayerAcc",
                    null,null,item.accId,item.freeToken,0,0,null,null,false,false);
        }

        if(5 == listType){
            BigDataCollectUtils.getInstance().reportSearchResultClick(item);
        }
    }

    /**
     * Returns the next-page label whatever happens. A page is requested only when loading and
     * lastPage are both false and a callback is set, passing isUpdateListFocus and false; every
     * other path just stops the footer. loading is not set here, and callers mark it with
     * setLoading.
     */
    public String onNextPageClick(boolean isUpdateListFocus) {
        if (loading == false) {
            if (lastPage == false) {
                if (nextPageCallBack != null) {
                    nextPageCallBack.onChanged(isUpdateListFocus,false);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        }else{
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }

    public void confirmClearHistory() {
        // Replaces any open prompt; confirming calls clearHistory.
        dismissDialog();
        confirmDialog = new PromptDialog(
                getContext(),
                getContext().getString(R.string.text_delete_record_context),
                getContext().getString(R.string.button_cancel),
                getContext().getString(R.string.button_delete),
                false,
                null,
                ()-> clearHistory()
        );
        confirmDialog.show();
    }

    public void openSearchPage() {
        // Opens the search page with an empty keyword.
        JumpDispatcher.getInstance().jumpToSearchPage(getContext(),"page:kSearchAcc","",false);
    }

}
