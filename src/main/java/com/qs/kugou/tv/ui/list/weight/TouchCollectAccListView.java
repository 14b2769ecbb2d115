/*
 * Shows the user's favorite accompaniments as a vertical list inside a RelativeLayout, fetching
 * them from FavoriteManager behind a loading dialog. The full constructor inflates the binding,
 * attaches the adapter and load-more listener, and posts the first fetch. Loaded favorites go to
 * setFavorites, which converts each FavoriteAcc to an Accompaniment; setAccompaniments then wraps
 * each one with its like and queue state and diffs the result into the adapter. The models list is
 * shared by setAccompaniments and removeModel, so a delete from the confirm dialog updates both
 * the list and the adapter.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.FavoriteAcc;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.AccompanimentListAdapter2;
import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.databinding.ItemCollectAccListBinding;
import app.databinding.TouchCollectAccBinding;
import app.dialog.PromptDialog;
import app.model.LoadingDialog;
import app.player.AccompanimentManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchCollectAccListView extends RelativeLayout {

    public TouchCollectAccBinding binding;

    private final List<AccompanimentModel> models = new ArrayList<>();

    private PromptDialog confirmDialog;
    private LoadingDialog loadingDialog;


    /**
     * Leaves binding null, because only the three-argument constructor inflates it; the binding
     * null checks in fetchFavorites, setAccompaniments, showEmpty and updateVipButton cover views
     * built through this path.
     */
    public TouchCollectAccListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * initBinding must run first, since every later step reads binding; the adapter starts with
     * null data and is given 8 when FeatureGate is enabled, otherwise 12, and the first fetch is a
     * non-full load.
     */
    public TouchCollectAccListView(Context context, AttributeSet attrs, BaseCollectAccListView mBaseView) {
        this(context, attrs);
        initBinding();
        setupFocusListener();
        binding.accRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        AccompanimentListAdapter2 adapter2 = new AccompanimentListAdapter2(context, null,
                R.layout.item_rv_collect_acc_list, mBaseView, FeatureGate.isEnabled() ? 8 : 12);
        binding.setAccAdapter(adapter2);
        refreshAsync(false);
        initLoadMore();
        updateVipButton();
    }

    /**
     * Posting defers the fetch to the view's message queue, so it runs after the constructor has
     * returned instead of inside it.
     */
    private void refreshAsync(boolean isFull) {
        post(() -> fetchFavorites(isFull));
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void setupFocusListener() {
        this.setOnFocusChangeListener(this::requestListFocus);
    }

    /**
     * When the container itself gains focus, the focus is handed on to the recycler view, so key
     * navigation starts in the list.
     */
    private void requestListFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.accRecyclerView);
        }
    }


    /**
     * If this removes the last model, the list is rebuilt empty through setAccompaniments, which
     * shows the empty view and blocks focus; otherwise only that row leaves the adapter. For
     * example, with one model left, size becomes 0 and the empty path runs.
     */
    private void removeModel(AccompanimentModel itemAccompaniment) {
        models.remove(itemAccompaniment);
        if (models.size() == 0) {
            setAccompaniments(new ArrayList<>());
        } else {
            binding.getAccAdapter().removeItem(itemAccompaniment);
        }
    }

    private void deleteAccompaniment(AccompanimentModel model) {
        // The row is removed only in the success callback, so a failed removal leaves the list
        // unchanged.
        FavoriteManager.getInstance().removeFavorite(model.getItem(), () -> removeModel(model), "k_SONG_LIST");
    }


    /**
     * The refresh layout argument is ignored; each load-more event just ends the load-more state
     * through loadNextPage.
     */
    private void onPageEvent(RefreshLayout pageEvent) {
        loadNextPage();
    }

    private void showEmpty() {
        if (binding != null) {
            binding.getAccAdapter().setEmptyViewWithCall(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data),
                    "", null);
        }
    }

    private void onFavoritesLoaded(List<FavoriteAcc> accAlbumListBean) {
        // The dialog is closed before the list is filled, so an empty result still clears it.
        dismissLoadingDialog();
        setFavorites(accAlbumListBean);
    }

    private void setParentFocusable(boolean isFocusable) {
        this.setFocusable(isFocusable);
        this.setFocusableInTouchMode(isFocusable);
        // Blocking descendants keeps focus out of an empty list; when items exist, children get
        // focus before the container.
        this.setDescendantFocusability(isFocusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }


    private void fetchFavorites(boolean isFull) {
        if (binding == null || getContext() == null) {
            return;
        }
        // Each fetch creates a new dialog and overwrites the previous reference, which is why
        // reload dismisses the current one first.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        FavoriteManager.getInstance().loadFavorites(isFull, this::onFavoritesLoaded);
    }

    private void initBinding() {
        binding = TouchCollectAccBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setAccListView(this);
    }

    public void initLoadMore() {
        // Load-more is switched off, but the listener is still registered, so enabling it later
        // only needs this flag changed.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onPageEvent);
    }


    public void updateVipButton() {
        if (binding != null) {
            // The follow-up-fee label appears only when the user is both on trial and a KSing VIP;
            // any other combination shows the open-VIP label.
            binding.vipText.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isKSingVip()
                    ? getContext().getString(R.string.button_follow_up_fee_vip)
                    : getContext().getString(R.string.button_open_vip));
        }
    }

    public void setAccompaniments(List<Accompaniment> accompanimentList) {
        if (binding == null) {
            return;
        }
        // A null list is treated as empty, so it shows the empty view instead of failing.
        if (accompanimentList == null) {
            accompanimentList = new ArrayList<>();
        }

        if (accompanimentList.size() == 0) {
            setParentFocusable(false);
            // The empty view is posted to the recycler view so it is set after the current layout
            // pass.
            binding.accRecyclerView.post(this::showEmpty);
        } else {
            setParentFocusable(true);
            binding.getAccAdapter().setEmptyShown(false);
        }
        // Models are rebuilt from scratch on every call, with isLike read from FavoriteManager and
        // selected from AccQueueManager for each accompaniment.
        models.clear();
        for (Accompaniment bean : accompanimentList) {
            boolean isLike = FavoriteManager.getInstance().containsAccId(bean.accId);
            boolean selected = AccQueueManager.getInstance().containsAccompaniment(bean);
            models.add(new AccompanimentModel(bean, isLike, selected));
        }
        binding.getAccAdapter().setDataWithDiff(models);
    }

    public void setFavorites(List<FavoriteAcc> favoriteAccList) {
        if (favoriteAccList == null) {
            favoriteAccList = new ArrayList<>();
        }
        List<Accompaniment> accompanimentList = new ArrayList<>();
        for (FavoriteAcc favoriteAccListBean : favoriteAccList) {
            Accompaniment accompaniment = new Accompaniment();
            accompaniment.accId = favoriteAccListBean.accId;
            accompaniment.songName = favoriteAccListBean.songName;
            accompaniment.singerId = favoriteAccListBean.singerId;
            accompaniment.singerName = favoriteAccListBean.singerName;
            accompaniment.albumImg = favoriteAccListBean.albumImg;
            // Only one image field exists on FavoriteAcc, so albumImg fills both the small and
            // large image.
            accompaniment.albumImgLarge = favoriteAccListBean.albumImg;
            accompaniment.duration = favoriteAccListBean.duration;
            // Integer flags become booleans by sign: isHQ 2 gives true, 0 gives false; hasKtv maps
            // to hasMv the same way.
            accompaniment.isHQ = favoriteAccListBean.isHQ > 0;
            accompaniment.hasMv = favoriteAccListBean.hasKtv > 0;
            accompanimentList.add(accompaniment);
        }
        setAccompaniments(accompanimentList);
    }


    @Override
    protected void onDetachedFromWindow() {
        // The confirm dialog is closed and pending favorite requests are cancelled before the
        // loading dialog is dismissed. binding.unbind() runs before the superclass detach.
        dismissConfirmDialog();
        FavoriteManager.getInstance().cancelPendingRequests();
        dismissLoadingDialog();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void toggleFavorite(View view, Accompaniment bean) {
        // A false result from isClickAllowed(300) is treated as a repeated click. It shows a toast
        // and changes nothing.
        if (!ClickGuard.isClickAllowed(300)) {
            ToastUtils.showToast(R.string.tips_fast_action);
            return;
        }

        // The accompaniment that is currently playing cannot be toggled; the match is by accId.
        Accompaniment accompaniment = AccompanimentManager.getCurrent();
        if (accompaniment != null && accompaniment.accId.equals(bean.accId)) {
            ToastUtils.showToast(getContext().getString(R.string.text_song_now_singing));
            return;
        }
        // A view outside any row gives no holder, and then nothing changes.
        BaseRecyclerAdapter.BindingViewHolder bindingViewHolder =
                (BaseRecyclerAdapter.BindingViewHolder) binding.accRecyclerView.findContainingViewHolder(view);
        if (bindingViewHolder != null) {
            ItemCollectAccListBinding itemBinding = (ItemCollectAccListBinding) bindingViewHolder.binding;
            if (AccQueueManager.getInstance().containsAccompaniment(bean)) {
                AccQueueManager.getInstance().removeAccompaniment(bean);
                itemBinding.setSelected(false);
                ToastUtils.showToast(R.string.tips_k_delete_success);
            } else {
                // The selected state comes from the result of addToQueue, so a rejected add leaves
                // the row unselected.
                itemBinding.setSelected(AccQueueManager.getInstance().addToQueue(bean));
            }
        }
    }

    public void showDeleteConfirm(AccompanimentModel itemBean) {
        // The previous dialog is dismissed before it is replaced, so only one confirm dialog is
        // open at a time; Cancel does nothing and Delete runs deleteAccompaniment.
        dismissConfirmDialog();
        confirmDialog = new PromptDialog(getContext(), getContext().getString(R.string.title_del_collect),
                String.format(getContext().getString(R.string.tips_del_collect), getContext().getString(R.string.button_k_song)),
                getContext().getString(R.string.button_cancel), getContext().getString(R.string.button_delete), false, Gravity.CENTER,
                () -> {}, () -> deleteAccompaniment(itemBean));
        confirmDialog.show();
    }

    public void openPlayer(AccompanimentModel bean) {
        // Only the accId and freeToken from the model are passed; every other argument is a fixed
        // null, zero or false.
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerAcc",
                null, null, bean.getItem().accId, bean.getItem().freeToken, 0, 0, null,
                null, false, false);
    }

    /**
     * Ends the load-more animation and returns a label; no further page is fetched here.
     */
    public String loadNextPage() {
        binding.refreshLayout.finishLoadMore();
        return getContext().getString(R.string.text_next_page);
    }

    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        // The click is reported after the jump to the VIP page has been dispatched.
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }

    public void reload() {
        dismissLoadingDialog();
        // Unlike the constructor's first load, this requests a full load, with isFull set to true.
        refreshAsync(true);
    }


}
