/*
 * Shows a touch-mode album grid backed by an AlbumListAdapter and paged through a pull-up
 * load-more layout. The caller feeds the first page through setAlbums and later pages through
 * appendAlbums. loadNextPage asks the registered StateChangeListener for more data only when no
 * load is in flight and the last page has not been reached. The loading and lastPage flags are set
 * from outside through setLoading and setLastPage, and the empty state decides whether this view's
 * children can take focus.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.entity.Album;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.AlbumListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.player.StateChangeListener;
import org.jetbrains.annotations.NotNull;
import app.databinding.TouchAlbumListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchAlbumListView extends RelativeLayout {

    private TouchAlbumListBinding binding;

    private boolean lastPage = false;
    private boolean loading;
    private StateChangeListener nextPageCallBack;
    /**
     * Column count handed to the adapter: 8 when the feature gate is on, 12 otherwise.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 8 : 12;
    /**
     * Derived from spanCount: gate on gives 8 / 2 = 4, gate off gives 12 / 4 = 3. It is also the
     * span count of the GridLayoutManager set in setAlbums.
     */
    private final int halfSpanCount = FeatureGate.isEnabled() ? spanCount / 2 : spanCount / 4;
    private final BaseAlbumListView baseView;

    /**
     * Order matters: baseView must be assigned before the adapter receives it, and the binding
     * must exist before the focus listener, adapter and load-more setup touch its views.
     */
    public TouchAlbumListView(@NonNull @NotNull Context context, @Nullable
                @org.jetbrains.annotations.Nullable AttributeSet attrs, BaseAlbumListView mBaseView) {
        super(context, attrs);
        this.baseView = mBaseView;
        initBinding();
        setupFocusListener();
        initRecyclerView(context);
        initLoadMore();
        updateVipButton();
    }



    /**
     * The adapter starts with a null list; data arrives later through setAlbums, which reaches it
     * via binding.getAlbumData().
     */
    private void initRecyclerView( Context cx) {
        binding.albumGrid.setHorizontalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.albumGrid.setVerticalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_30));
        AlbumListAdapter adapter = new AlbumListAdapter(cx, null,
                R.layout.item_rv_album_list, baseView, spanCount, halfSpanCount);
        binding.setAlbumData(adapter);
    }


    /**
     * When the root layout gains focus, focus is passed down to the album grid so key navigation
     * lands on an item rather than on the container.
     */
    private void setupFocusListener() {
        if (binding != null) {
            binding.rootLayout.setOnFocusChangeListener(this::requestListFocus);
        }
    }

    private void requestListFocus(View v, boolean hasFocus) {
        if (binding != null && hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.albumGrid);
        }
    }


    private void onPageEvent(RefreshLayout pageEvent) {
        loadNextPage(false);
    }

    private void initBinding() {
        binding = TouchAlbumListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setAlbumListView(this);
    }


    /**
     * Empty clears the adapter data, shows the no-data placeholder and blocks focus into children,
     * so nothing focusable remains in the empty grid; non-empty only hides the placeholder.
     */
    private void updateEmptyState(boolean isShowEmptyView) {
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {
            binding.getAlbumData().clear();
            binding.getAlbumData().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getAlbumData().setEmptyShown(false);
        }
    }
    /**
     * FOCUS_AFTER_DESCENDANTS lets children take focus first, while FOCUS_BLOCK_DESCENDANTS keeps
     * focus from entering any child.
     */
    private void setParentFocusable(boolean isFocusable) {
        this.setFocusable(isFocusable);
        this.setFocusableInTouchMode(isFocusable);
        this.setDescendantFocusability(isFocusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }


    /**
     * Replaces the whole list. An empty or null list shows the empty state and marks the last page
     * so loadNextPage stops calling the callback; lastPage is not cleared for a non-empty list, so
     * callers reset it with setLastPage.
     */
    public void setAlbums(List<Album> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        // Clears the in-flight flag and stops the load-more indicator before branching, so both
        // the empty and non-empty paths leave paging idle.
        loading = false;
        binding.refreshLayout.finishLoadMore();

        if (initList.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            // A fresh GridLayoutManager is set on every non-empty load, e.g. 4 columns with the
            // gate on.
            binding.albumGrid.setLayoutManager(new GridLayoutManager(getContext(), halfSpanCount));
            updateEmptyState(false);
            binding.getAlbumData().setDataWithDiff(initList);
        }
    }


    /**
     * Adds a later page to the end of the adapter; an empty or null page only ends the loading
     * indicator and changes no data.
     */
    public void appendAlbums(List<Album> insertList) {
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getAlbumData().addAll(insertList);
    }



    /**
     * Requests the next page only when not loading, a callback is registered and lastPage is
     * false, passing isUpdateListFocus through with false as the second argument. Every other case
     * just stops the load-more indicator. The loading flag is not set here, so the caller sets it
     * with setLoading while fetching. The same next-page string is returned in all branches.
     */
    public String loadNextPage(boolean isUpdateListFocus) {
        if (!loading) {
            if (nextPageCallBack != null && !lastPage) {
                nextPageCallBack.onChanged(isUpdateListFocus, false);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }



    public void openVipPage() {
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
        BigDataCollectUtils.getInstance().reportVipOpenClick(901);
    }


    /**
     * Load-more starts disabled; the listener sends any load-more event to loadNextPage(false),
     * which leaves list focus untouched.
     */
    public void initLoadMore() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onPageEvent);
    }



    /**
     * Shows the follow-up-fee label only for a trial user who also has song VIP; otherwise the
     * open-VIP label.
     */
    public void updateVipButton() {
        if (binding != null) {
            binding.vipText.setText(KaraokeController.getInstance().isTrial() && UltimateTv.getInstance().isVipForSong()
                    ? getContext().getString(R.string.button_follow_up_fee_vip)
                    : getContext().getString(R.string.button_open_vip));
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (binding != null && gainFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.albumGrid);
        }
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

}
