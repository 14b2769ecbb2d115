/*
 * Binds Playlist items into a paged D-pad grid and keeps focus on the same column when the grid
 * changes page. First-row items get a key listener that asks the grid view for the previous page,
 * and last-row items one for the next page. refreshData picks the position to focus on the new
 * page and stores the flags and page number that bindItem reads while rebinding. bindItem then
 * posts a focus request to the item at that position.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlaylistGridItemBinding2;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;

import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;

import java.util.List;

public class PlaylistGridAdapter extends BaseRecyclerAdapter<Playlist> {
    private final BaseAllPlaylistGridView gridView;
    private final int pageSize;
    private final int columnCount;//列数

    /**
     * Index of the focused item within the current page; it is set on focus gain and rewritten by
     * refreshData before a page change.
     */
    private int focusPosition = 0;
    private boolean updateFocus = false;
    private int upFocusViewId = -1;
    private int showPageNo;

    public PlaylistGridAdapter(Context context, List<Playlist> list, int resId, BaseAllPlaylistGridView opusGridView, int pageSize, int columnCount) {
        super(context, list, resId);
        this.gridView = opusGridView;
        this.pageSize = pageSize;
        this.columnCount = columnCount;
    }

    private void onFocusChanged(int position, PlaylistGridItemBinding2 binding, View itemView, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }

        ViewFocusUtils.setSelectedAll(hasFocus, binding.tvSingerName, binding.ivSinger);
        AnimationHelper.updateFocus(binding.getRoot(), hasFocus);
    }

    private static void requestFocus(PlaylistGridItemBinding2 binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    private boolean onUpKey(View v, int keyCode, KeyEvent event) {
        if (gridView == null) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.goPreviousPage(true, false);
        }
        // Returning false leaves the key unconsumed, so the normal focus search still runs after
        // the page request.
        return false;
    }

    private boolean onDownKey(View v, int keyCode, KeyEvent event) {
        if (gridView == null) {
            return false;
        }
        //最后一行才添加下翻监听
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.goNextPage(true, false);
        }
        return false;
    }

    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (position < columnCount) {
                view.setOnKeyListener(this::onUpKey);
            } else if (position >= columnCount * (pageSize / columnCount - 1)) {
                view.setOnKeyListener(this::onDownKey);
            } else {
                view.setOnKeyListener(null);
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Playlist item, int position) {
        PlaylistGridItemBinding2 binding2 = (PlaylistGridItemBinding2) binding;
        binding2.setPlayListView(gridView);
        // Only the first row of the first page sends up-focus to the stored view; elsewhere the
        // default focus search decides.
        if (position < columnCount && showPageNo <= 1) {
            binding2.ivSinger.setNextFocusUpId(upFocusViewId);
        } else {
            binding2.ivSinger.setNextFocusUpId(View.NO_ID);
        }
        binding2.ivSinger.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(position, binding2, v, hasFocus));
        bindKeyListeners(position, binding2.ivSinger);
        // The clamp runs before the focus check, so a shorter page still focuses its last item, or
        // index 0 when it is empty.
        if (focusPosition >= getDataCount()) {
            //数据减少后焦点位置越界时修正
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            // The request is posted so that it runs after this bind pass rather than during it.
            binding2.getRoot().post(() -> {
                requestFocus(binding2);
            });
        }
        binding2.tvSingerName.setSingleLine(false);
    }

    /**
     * 刷新数据，更新焦点。
     *
     * @param list        数据集合
     * @param isUp        上翻还是下翻
     * @param updateFocus 是否需要更新焦点
     */
    public void refreshData(List<Playlist> list, boolean isUp, boolean updateFocus, View focusNextView, int pageNo) {
        //更新焦点位置
        int position;
        if (isUp) {
            // Going up keeps the column and lands in the last row: focusPosition 2, columnCount 4
            // and pageSize 12 give 2 - 4 + 12 = 10. Going down, 10 % 4 gives 2 in the first row.
            position = focusPosition % columnCount - columnCount + pageSize;
        } else {
            position = focusPosition % columnCount;
        }

        focusPosition = position;
        this.updateFocus = updateFocus;
        showPageNo = pageNo;
        if (focusNextView != null) {
            upFocusViewId = focusNextView.getId();
        }
        if (isUp) {
            setData(list);
        } else {
            super.setDataWithDiff(list);
        }
    }

    public void setLastSelectedPosition(int position) {
        this.focusPosition = position;
    }
}
