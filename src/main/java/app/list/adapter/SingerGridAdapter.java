/*
 * Binds singers into a paged grid. UP on the first row and DOWN on the page's last row ask the
 * grid view to change page, and the middle rows get no key listener. A focus change records the
 * position, selects the name and image and runs AnimationHelper's focus effect. Every item's root
 * gets upFocusViewId as its next-up target. refreshData maps the remembered focus to the same
 * column of the new page and sets updateFocus so bindItem refocuses that cell.
 * setLastSelectedPosition and setUpFocusViewId let the caller set the remembered focus and the up
 * target.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvBaseSingerGridBinding;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;

import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;

import java.util.List;

public class SingerGridAdapter extends BaseRecyclerAdapter<Singer> {
    private final BaseSingerGridView gridView;
    private final int pageSize;
    private final int columnCount;//列数

    private int focusPosition = 0;
    private boolean updateFocus = false;
    /**
     * Next-up id for every item. It stays -1 (View.NO_ID) until setUpFocusViewId supplies a real
     * id.
     */
    private int upFocusViewId = -1;

    public SingerGridAdapter(Context context, List<Singer> list, int resId, BaseSingerGridView opusGridView, int pageSize, int columnCount) {
        super(context, list, resId);
        this.gridView = opusGridView;
        this.pageSize = pageSize;
        this.columnCount = columnCount;
    }

    private void onFocusChanged(int position, ItemRvBaseSingerGridBinding binding, View itemView, boolean hasFocus) {
        // Only a focus gain updates focusPosition; losing focus just clears the selection and the
        // animation.
        if (hasFocus) {
            focusPosition = position;
        }

        ViewFocusUtils.setSelectedAll(hasFocus, binding.tvSingerName, binding.ivSinger);
        AnimationHelper.updateFocus(binding.getRoot(), hasFocus);
    }

    private static void requestFocus(ItemRvBaseSingerGridBinding binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    private boolean onUpKey(View v, int keyCode, KeyEvent event) {
        if (gridView == null) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View v, int keyCode, KeyEvent event) {
        if (gridView == null) {
            return false;
        }
        //最后一行才添加下翻监听
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onNextPage(true, false);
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
    protected void bindItem(ViewDataBinding binding, Singer item, int position) {
        ItemRvBaseSingerGridBinding binding1 = (ItemRvBaseSingerGridBinding) binding;
        binding1.setSingerGridView(gridView);
        // Set on every position, not only the first row, so UP from any cell can target the stored
        // view once an id is set.
        binding1.getRoot().setNextFocusUpId(upFocusViewId);
        binding1.getRoot().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(position, binding1, v, hasFocus));
        bindKeyListeners(position, binding1.getRoot());
        if (focusPosition >= getDataCount()) {
            //数据减少后焦点位置越界时修正
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            // Posted so focus is requested once the rebound view is laid out.
            binding1.getRoot().post(() -> {
                requestFocus(binding1);
            });
        }
    }

    /**
     * 刷新数据，更新焦点。
     *
     * @param list        数据集合
     * @param isUp        上翻还是下翻
     * @param updateFocus 是否需要更新焦点
     */
    public void refreshData(List<Singer> list, boolean isUp, boolean updateFocus) {
        //更新焦点位置
        int position;
        if (isUp) {
            // Example: columnCount 4, pageSize 8 and focus 6: up gives 6 % 4 − 4 + 8 = 6, down
            // gives 2.
            position = focusPosition % columnCount - columnCount + pageSize;
        } else {
            position = focusPosition % columnCount;
        }

        focusPosition = position;
        this.updateFocus = updateFocus;
        // Paging up replaces the data with setData; paging down uses setDataWithDiff.
        if (isUp) {
            setData(list);
        } else {
            super.setDataWithDiff(list);
        }
    }

    public void setLastSelectedPosition(int position) {
        this.focusPosition = position;
    }

    public void setUpFocusViewId(int upFocusViewId) {
        // -1 is ignored, so a stored id is never cleared back to none.
        if (upFocusViewId != -1) {
            this.upFocusViewId = upFocusViewId;
        }
    }
}
