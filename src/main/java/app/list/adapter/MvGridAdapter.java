/*
 * Binds MV items into a paged VerticalGridView, sizing each cell from the grid's height and
 * turning pages with the d-pad. A focus change on a cell records its position and toggles the name
 * and singer marquees. UP on items 0–3 asks the grid view for the previous page, and DOWN on any
 * later item asks for the next page. refreshData maps the remembered focus to the same column of
 * the new page and sets updateFocus, so bindItem can give focus back to that cell.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemMvGridBinding;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;

import java.util.List;

public class MvGridAdapter extends BaseRecyclerAdapter<Mv> {
    private final BaseSearchMvGridView gridView;
    private final VerticalGridView verticalGrid;
    private int focusPosition = 0;
    /**
     * When true, bindItem requests focus on the cell at focusPosition; only refreshData sets it.
     */
    private boolean updateFocus = false;

    public MvGridAdapter(Context context, List<Mv> list, int resId, BaseSearchMvGridView gridView, VerticalGridView verticalGridView) {
        super(context, list, resId);
        this.gridView = gridView;
        this.verticalGrid = verticalGridView;
    }

    private void onFocusChanged(int position, ItemMvGridBinding binding, View itemView, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }

        binding.tvMvName.setFocusState(hasFocus);
        binding.tvSingerName.setFocusState(hasFocus);
    }

    private static void requestFocus(ItemMvGridBinding binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onPreviousPage(true, false);
        }
        // Returning false lets the normal focus search still handle the key after the page
        // request.
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onNextPage(true, false);
        }
        return false;
    }

    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (gridView != null) {
                // Positions below 4 are treated as the first row and get the page-up listener;
                // every other position gets page-down.
                int rows = 4;
                if (position < rows) {
                    view.setOnKeyListener(this::onUpKey);
                } else {
                    view.setOnKeyListener(this::onDownKey);
                }
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Mv item, int position) {
        ItemMvGridBinding gridBinding = (ItemMvGridBinding) binding;
        gridBinding.setSearchMvGridView(gridView);

        if (!KaraokeController.getInstance().isBuffering()) {
            gridBinding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }

        gridBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(position, gridBinding, v, hasFocus));
        bindKeyListeners(position, gridBinding.getRoot());
        if (focusPosition >= getDataCount()) {
            //数据减少后焦点位置越界时修正
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            // Posted so focus is requested after binding finishes and the view is laid out.
            gridBinding.getRoot().post(() -> {
                requestFocus(gridBinding);
            });
        }

        if (FeatureGate.isKtvEnabled()) {
            int dp_5 = context.getResources().getDimensionPixelSize(R.dimen.dp_5);

            // The root's layout params are cast to GridLayoutManager.LayoutParams, and with the
            // KTV feature on every side gets a 5dp margin.
            ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) gridBinding.getRoot().getLayoutParams();

            layoutParams.setMargins(dp_5, dp_5, dp_5, dp_5);

            gridBinding.getRoot().setLayoutParams(layoutParams);
        }

        ViewGroup.LayoutParams layoutParams = gridBinding.llItem.getLayoutParams();
        // Example: a 1000 px grid with 20 px spacing gives 980 / 4 = 245 px per cell, or 490 px
        // when FeatureGate.isEnabled() selects 2.
        layoutParams.height = (verticalGrid.getHeight() - verticalGrid.getVerticalSpacing()) / (FeatureGate.isEnabled() ? 2 : 4);
        gridBinding.llItem.setLayoutParams(layoutParams);
    }

    /**
     * 刷新数据，更新焦点。
     *
     * @param list        数据集合
     * @param isUp        上翻还是下翻
     * @param updateFocus 是否需要更新焦点
     */
    public void refreshData(List<Mv> list, boolean isUp, boolean updateFocus) {
        if (list != null && list.size() > 0) {
            //更新焦点位置
            int position = focusPosition % 4;
            focusPosition = (isUp) ? position + 4 : position;
            verticalGrid.setSelectedPosition(focusPosition);
        }
        this.updateFocus = updateFocus;
        // Paging up replaces the data with setData, while paging down goes through
        // setDataWithDiff.
        if (isUp) {
            setData(list);
        } else {
            super.setDataWithDiff(list);
        }
    }
}
