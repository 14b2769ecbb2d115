/*
 * Shows a touch-mode grid of playlists through PlaylistGridAdapter, receiving the first page in
 * setPlaylists and further pages in appendPlaylists. Paging runs from the load-more layout through
 * loadNextPage to the registered StateChangeListener, gated by the loading and lastPage flags that
 * callers set. Selecting a playlist opens its list page through JumpDispatcher, and an empty
 * result switches the grid to one column with focus into children blocked.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.PlaylistGridAdapter;
import qs.player.StateChangeListener;
import app.databinding.ViewTouchAllPlayListGridBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;

public class TouchAllPlaylistGridView extends RelativeLayout {

    private boolean lastPage = false;
    private ViewTouchAllPlayListGridBinding binding;
    private boolean loading;
    private StateChangeListener nextPageCallBack;
    private final BaseAllPlaylistGridView baseView;
    /**
     * Gate on gives spanCount 10 and halfSpanCount 10 / 2 = 5; gate off gives 12 and 12 / 4 = 3.
     */
    private final int spanCount = FeatureGate.isEnabled() ? 10 : 12;
    private final int halfSpanCount = FeatureGate.isEnabled() ? spanCount / 2 : spanCount / 4;


    /**
     * baseView is assigned before initBinding because the binding receives baseView there, and the
     * adapter receives it later in initAdapter.
     */
    public TouchAllPlaylistGridView(Context context, AttributeSet attrs, BaseAllPlaylistGridView mBaseView) {
        super(context, attrs);
        this.baseView = mBaseView;
        initBinding();
        initGridLayout();
        setupFocusListener();
        initAdapter(context);
        initLoadMore();
    }



    private void initAdapter(Context cx) {
        binding.rvAllPlayList.setHorizontalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_10));
        binding.rvAllPlayList.setVerticalSpacing(cx.getResources().getDimensionPixelSize(R.dimen.dp_10));
        PlaylistGridAdapter adapter = new PlaylistGridAdapter(cx, null,
                R.layout.item_rv_base_all_play_list_grid, baseView, spanCount, halfSpanCount);
        binding.setViewModel(adapter);
    }


    /**
     * Listens on this view itself: gaining focus moves it into the playlist grid.
     */
    private void setupFocusListener() {
        this.setOnFocusChangeListener(this::requestListFocus);
    }

    private void requestListFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvAllPlayList);
        }
    }


    private void onPageEvent(RefreshLayout pageEvent) {
        loadNextPage(false);
    }


    private void initBinding() {
        binding = ViewTouchAllPlayListGridBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setBinding(baseView);
    }

    private void initGridLayout() {
        // Turning off clipping lets children draw past this view's bounds and padding.
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    /**
     * Empty switches the grid to 1 column so the placeholder spans the full width and blocks focus
     * into children; non-empty restores halfSpanCount columns and hides the placeholder.
     */
    private void updateEmptyState(boolean isShowEmptyView) {
        binding.rvAllPlayList.setNumColumns(isShowEmptyView ? 1 : halfSpanCount);
        setParentFocusable(!isShowEmptyView);
        if (isShowEmptyView) {
            binding.getViewModel().clear();
            binding.getViewModel().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        } else {
            binding.getViewModel().setEmptyShown(false);
        }
    }
    private void setParentFocusable(boolean isFocusable) {
        this.setFocusable(isFocusable);
        this.setFocusableInTouchMode(isFocusable);
        this.setDescendantFocusability(isFocusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }


    /**
     * An empty or null list shows the empty state and sets lastPage so paging stops; a non-empty
     * list gets a new GridLayoutManager with halfSpanCount spans and is diffed into the adapter.
     * lastPage is not cleared here.
     */
    public void setPlaylists(List<Playlist> initList) {
        if (binding == null) {
            return;
        }
        if (initList == null) {
            initList = new ArrayList<>();
        }
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (initList.size() == 0) {
            updateEmptyState(true);
            setLastPage(true);
        } else {
            binding.rvAllPlayList.setLayoutManager(new GridLayoutManager(getContext(), halfSpanCount));
            updateEmptyState(false);
            binding.getViewModel().setDataWithDiff(initList);
        }
    }


    /**
     * Appends a page to the adapter; loading is reset and the indicator stopped even for an empty
     * or null page.
     */
    public void appendPlaylists(List<Playlist> insertList) {
        loading = false;
        binding.refreshLayout.finishLoadMore();
        if (binding == null || insertList == null || insertList.size() == 0) {
            return;
        }
        binding.getViewModel().addAll(insertList);
    }


    /**
     * Opens the playlist's list page with its name, id and cover image; the null arguments are
     * left unset.
     */
    public void openPlaylist(Playlist item) {
        JumpDispatcher.getInstance().jumpToListPage(getContext(), "page:kMusicList",
                item.getPlaylistName(), null, item.getPlaylistId(), item.getPicImg(), null, null, false);
    }


    /**
     * The callback runs only when not loading, not on the last page and a callback exists; each
     * other branch only stops the load-more indicator. The caller sets loading, and the next-page
     * string is returned either way.
     */
    public String loadNextPage(boolean isUpdateListFocus) {
        if (!loading) {
            if(!lastPage){
                if (nextPageCallBack != null) {
                    nextPageCallBack.onChanged(isUpdateListFocus, false);
                }else{
                    binding.refreshLayout.finishLoadMore();
                }
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        return getContext().getString(R.string.text_next_page);
    }




    /**
     * Load-more starts disabled; any load-more event goes to loadNextPage(false).
     */
    public void initLoadMore() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onPageEvent);
    }


    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPageCallBack(StateChangeListener nextPageCallBack) {
        this.nextPageCallBack = nextPageCallBack;
    }

}
