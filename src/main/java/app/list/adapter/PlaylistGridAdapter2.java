/*
 * Binds playlists into a grid of numColumns columns and pageSize cells per page, and keeps D-pad
 * focus on the same column when the page turns. Focus on a cell records its position. Up on the
 * first row or down on the last row asks the view model for the previous or next page. updateData
 * then moves the target to the same column on the last or first row, and with needFocus set,
 * bindItem requests focus on that cell. Delete mode shows a delete icon on each cell except a
 * first cell named by text_default_collect.
 */
package app.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlaylistGridItemBinding3;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class PlaylistGridAdapter2 extends BaseRecyclerAdapter<Playlist> {
    private final BasePlaylistGridView viewModel;
    /**
     * Cell index within the page that last gained focus; updateData turns it into the target cell
     * for the new page.
     */
    private int focusPosition = 0;
    private final int pageSize;
    private final int numColumns;
    // 控制是否需要刷新焦点
    private boolean needFocus = false;
    private boolean isDeleteMode;


    public PlaylistGridAdapter2(Context context, List<Playlist> list, int layoutResId, BasePlaylistGridView viewModel, int pageSize, int numColumns) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        this.pageSize = pageSize;
        this.numColumns = numColumns;
    }


    @Override
    protected void bindItem(ViewDataBinding itemBinding, Playlist item, int position) {

        PlaylistGridItemBinding3 binding = (PlaylistGridItemBinding3) itemBinding;
        binding.setGridView(viewModel);
        binding.setPosition(position);

        if (!KaraokeController.getInstance().isBuffering()) {
            binding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }

        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(binding, position, v, hasFocus));
        setKeyListeners(position, binding.getRoot());
        // Clamps a stale target when the new page is shorter, e.g. 3 cells and focusPosition 5
        // give 2; an empty list gives 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        // 检查是否需要获取焦点
        if (needFocus && focusPosition == position) {
            binding.getRoot().post(() -> requestFocus(binding));
        }
        int gridItemSpace;
        // Only a first cell with the text_default_collect name is kept without the delete icon;
        // the same name at another position still shows it in delete mode.
        if (context.getString(R.string.text_default_collect).equals(item.getPlaylistName()) && position == 0) {
            binding.imgDelete.setVisibility(View.GONE);
        } else {
            binding.imgDelete.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
        }
        // With KTV on, llItem gets a dp_10 margin on all four sides.
        if (FeatureGate.isKtvEnabled()) {
            //item space in grid View
            gridItemSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // Margins go on llItem, not the root. The cast throws unless its params are
            // ViewGroup.MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llItem.getLayoutParams();
            // Set margins
            params.setMargins(gridItemSpace, gridItemSpace, gridItemSpace, gridItemSpace);
            binding.llItem.setLayoutParams(params);
        }
    }

    private void onItemFocusChange(PlaylistGridItemBinding3 binding, int position1, View view, boolean hasFocus) {
        binding.tvOpusName.setFocusState(hasFocus);
        if (hasFocus) {
            // Only gains are recorded, so updateData takes the column from the last focused cell.
            focusPosition = position1;
        }
    }

    private static void requestFocus(PlaylistGridItemBinding3 binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.onPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.onNextPage(true, false);
        }
        return false;
    }


    private void setKeyListeners(int position1, View... areas) {
        for (View area : areas) {
            if (position1 < numColumns) {
                area.setOnKeyListener(this::onUpKey);
            } else if (position1 >= numColumns * (this.pageSize / numColumns - 1)) {
                area.setOnKeyListener(this::onDownKey);
            } else {
                area.setOnKeyListener(null);
            }
        }
    }

    /**
     * 判断是否为删除模式
     *
     * @return 是返回true，否返回false
     */
    public boolean isDeleteMode() {
        return isDeleteMode;
    }


    /**
     * @param listData  组装数据
     * @param focusUp   控制焦点
     * @param needFocus 是否刷新
     */
    public void updateData(List<Playlist> listData, boolean focusUp, boolean needFocus) {
        int currentFocusPosition = this.focusPosition;
        if (focusUp) {
            // Keeps the column and moves to the last row, e.g. focus 5 with 4 columns and pageSize
            // 8 gives 1 - 4 + 8 = 5.
            focusPosition = (currentFocusPosition % numColumns) - numColumns + pageSize;
        } else {
            // Keeps the column on the first row, e.g. focus 5 with 4 columns gives 1.
            focusPosition = currentFocusPosition % numColumns;
        }
        this.needFocus = needFocus;
        super.setDataWithDiff(listData);
    }

    /**
     * 设置删除模式
     *
     * @param isDelete 是/否
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDeleteMode(boolean isDelete) {
        this.isDeleteMode = isDelete;
        // Clears needFocus so the full rebind from notifyDataSetChanged does not pull focus to
        // focusPosition.
        this.needFocus = false;
        notifyDataSetChanged();
    }
}
