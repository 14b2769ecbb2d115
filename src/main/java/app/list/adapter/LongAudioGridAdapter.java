/*
 * Grid adapter for long-audio items with the same paging and focus-restore scheme as the other
 * grid adapters, except that focus changes are applied at once, not posted. A click on a cell
 * records its position and passes the item and position to deleteAudio on the grid view.
 * updateData, only for a non-empty list when focus is wanted, moves focusPosition to the same
 * column on the new page's last or first row. It also selects that position in the
 * VerticalGridView before the data swap. setDeleteMode toggles the delete icon and rebinds
 * everything without requesting focus.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.LongAudioGridBinding2;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

/**
 * 长音频
 */
public class LongAudioGridAdapter extends BaseRecyclerAdapter<LongAudioModel> {
    private final BaseLongAudioGridView viewModel;
    /**
     * Cell index on the current page that last gained focus or was clicked, and the target cell
     * after a page change.
     */
    private int focusPosition = 0;
    /**
     * Leanback grid whose selected position updateData sets directly.
     */
    private final VerticalGridView gridView;
    private final int pageSize;
    private final int numColumns;
    // 控制是否需要刷新焦点
    private boolean needFocus = false;
    private boolean showDelete;

    /**
     * @param list        dataList
     * @param layoutResId layoutResId
     * @param viewModel   viewModel
     */
    public LongAudioGridAdapter(Context context, List<LongAudioModel> list, int layoutResId, BaseLongAudioGridView viewModel, VerticalGridView gridView, int pageSize, int numColumns) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        this.gridView = gridView;
        this.pageSize = pageSize;
        this.numColumns = numColumns;
    }

    private void onItemClick(int position, LongAudioModel longAudioModel, View view) {
        // Every click, in delete mode or not, goes to deleteAudio; focusPosition is pointed at the
        // clicked cell first.
        focusPosition = position;

        viewModel.deleteAudio(longAudioModel, position);
    }

    private void onItemFocusChange(LongAudioGridBinding2 binding, int position1, View view, boolean hasFocus) {
        setItemFocus(binding, position1, hasFocus);
    }

    private static void requestFocus(LongAudioGridBinding2 binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    // 组件key点击事件
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // A DPAD_UP key-down asks the grid view for the previous page; returning false leaves the
        // key to normal focus search.
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.previousPageText(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A DPAD_DOWN key-down asks for the next page; the key is not consumed.
            viewModel.nextPageText(true, false);
        }
        return false;
    }


    private void setItemFocus(LongAudioGridBinding2 longAudioGridBinding, int position1, boolean hasFocus) {
        if (hasFocus) {
            // Only gains update focusPosition, so the last focused cell is kept when focus leaves.
            focusPosition = position1;
        }
        // 文本跑马灯
        longAudioGridBinding.tvOpusName.setFocusState(hasFocus);
        // Both the title and the intro marquee follow the cell's focus.
        longAudioGridBinding.tvIntro.setFocusState(hasFocus);
    }

    private void setKeyListeners(int position1, View... areas) {
        for (View area : areas) {
            // With pageSize 6 and numColumns 3, cells 0–2 page up and cells 3–5 page down; middle
            // cells clear any recycled listener.
            if (position1 < numColumns) {
                area.setOnKeyListener(this::onUpKey);
            } else if (position1 >= numColumns * (this.pageSize / numColumns - 1)) {
                area.setOnKeyListener(this::onDownKey);
            } else {
                area.setOnKeyListener(null);
            }
        }
    }

    public boolean isDeleteMode() {
        return showDelete;
    }


    @Override
    protected void bindItem(ViewDataBinding binding, LongAudioModel item, int position) {
        LongAudioGridBinding2 binding1 = (LongAudioGridBinding2) binding;
        binding1.setGridView(viewModel);
        binding1.setItemIndex(position);
        // The theme background is set only while the karaoke controller is not buffering.
        if (!KaraokeController.getInstance().isBuffering()) {
            binding1.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }
        // Listeners capture this bind's position and item, so a recycled view always reports its
        // current cell.
        binding1.getRoot().setOnClickListener(v -> onItemClick(position, item, v));
        binding1.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(binding1, position, v, hasFocus));
        setKeyListeners(position, binding1.getRoot());
        // Clamp after the data shrank: 4 items with focusPosition 5 gives 3; no items gives 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        // 检查是否需要获取焦点
        if (needFocus && focusPosition == position) {
            // Posted so the request runs after binding; it repeats on later binds while needFocus
            // stays set.
            binding1.getRoot().post(() -> requestFocus(binding1));
        }

        // 设置删除图标是否显示
        binding1.imgDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // KTV mode adds dp_8 on every side; the cast needs a GridLayoutManager-based list.
        if (FeatureGate.isKtvEnabled()) {
            //item space in grid View
            int gridItemSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) binding1.getRoot().getLayoutParams();
            // Set margins
            params.setMargins(gridItemSpace, gridItemSpace, gridItemSpace, gridItemSpace);
            binding1.getRoot().setLayoutParams(params);
        }
    }

    /**
     * @param listData  组装数据
     * @param focusUp   控制焦点
     * @param needFocus 是否刷新
     */
    public void updateData(List<LongAudioModel> listData, boolean focusUp, boolean needFocus) {
        // The target is recomputed only for a non-empty list when focus is wanted; otherwise
        // focusPosition keeps its old value and is clamped during binding.
        if (listData != null && listData.size() > 0 && needFocus) {
            if (focusUp) {
                // Same column on the last row, e.g. focusPosition 2, 3 columns and pageSize 6 give
                // 2 - 3 + 6 = 5.
                focusPosition = (focusPosition % numColumns) - numColumns + pageSize;
            } else {
                focusPosition = focusPosition % numColumns;
            }
            // The grid's selection is moved before the data is replaced.
            gridView.setSelectedPosition(focusPosition);
        }
        this.needFocus = needFocus;
        super.setDataWithDiff(listData);
    }

    public void setDeleteMode(boolean isDelete) {
        this.showDelete = isDelete;
        // needFocus is cleared so the full rebind that toggles the delete icon does not move
        // focus.
        this.needFocus = false;
        notifyDataSetChanged();
    }

}
