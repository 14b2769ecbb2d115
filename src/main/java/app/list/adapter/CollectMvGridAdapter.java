/*
 * Shows a page of favourite MV entries in a grid of fixed pageSize and numColumns, where the D-pad
 * pages up from the first row and down from the last. Focus changes are posted; they then store
 * focusPosition and toggle the title and singer marquees. updateData moves focusPosition to the
 * same column on the new page's last or first row before the data swap. bindItem clamps it and
 * posts a focus request for that cell while needFocus is set. setDeleteMode shows or hides every
 * delete icon by rebinding all items without pulling focus.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavMv;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemCollectMvGridBinding;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class CollectMvGridAdapter extends BaseRecyclerAdapter<FavMv> {
    private final BaseCollectMvGridView viewModel;
    private boolean isDeleteMode;
    /**
     * Cell index on the current page that last gained focus, and the target cell after a page
     * change.
     */
    private int focusPosition = 0;
    private final int pageSize;
    private final int numColumns;
    // 控制是否需要刷新焦点
    private boolean needFocus = false;


    public CollectMvGridAdapter(Context context, List<FavMv> list, int layoutResId,
                                BaseCollectMvGridView viewModel, int pageSize,
                                int numColumns) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        this.pageSize = pageSize;
        this.numColumns = numColumns;
    }

    private void onItemFocusChange(ItemCollectMvGridBinding binding, int position1, View view, boolean hasFocus) {
        // 尝试延迟焦点处理到消息队列
        binding.getRoot().post(() -> applyFocus(hasFocus, position1, binding));
    }

    private void applyFocus(boolean hasFocus, int position1, ItemCollectMvGridBinding binding) {
        if (hasFocus) {
            // Only gains are stored, so the last focused cell is kept when focus leaves the grid.
            focusPosition = position1;
        }
        binding.tvOpusName.setFocusState(hasFocus);
        binding.tvSingerName.setFocusState(hasFocus);
    }

    private static void requestFocus(ItemCollectMvGridBinding binding) {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.getRoot());
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // Only the DPAD_UP key-down pages back; returning false lets normal focus handling still
        // see the key.
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.goPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.goNextPage(true, false);
        }
        return false;
    }


    private void setKeyListeners(int position1, View... areas) {
        for (View area : areas) {
            // First-row cells page up, last-row cells page down, and others clear any recycled
            // listener. With pageSize 8 and numColumns 4, cells 0–3 page up and 4–7 page down;
            // pageSize 10 still gives 4 * (10/4 - 1) = 4 through integer division.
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
        return isDeleteMode;
    }

    @Override
    protected void bindItem(ViewDataBinding itemBinding, FavMv favMv, int position) {
        ItemCollectMvGridBinding binding = (ItemCollectMvGridBinding) itemBinding;
        binding.setCollectMvGridView(viewModel);
        binding.setPosition(position);

        setKeyListeners(position, binding.getRoot());

        // 设置删除图标是否显示
        binding.imgDelete.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
        // The theme background is set only while the karaoke controller is not buffering.
        if (!KaraokeController.getInstance().isBuffering()) {
            binding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }
        // The listener captures this bind's position, so rebinding a recycled view replaces it.
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(binding, position, v, hasFocus));


        // Clamp: if the new page has 3 items and focusPosition is 5, it becomes 2; an empty page
        // gives 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        // 检查是否需要获取焦点
        if (needFocus && focusPosition == position) {
            // needFocus stays set after this request, so each later bind of this cell asks again
            // until updateData or setDeleteMode changes the flag.
            binding.getRoot().post(() -> requestFocus(binding));
        }
        if (FeatureGate.isKtvEnabled()) {
            //item space in grid View
            int gridItemSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // The cast needs the item inside a GridLayoutManager-based list; KTV mode adds dp_10
            // on every side.
            ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            // Set margins
            params.setMargins(gridItemSpace, gridItemSpace, gridItemSpace, gridItemSpace);
            binding.getRoot().setLayoutParams(params);
        }
    }

    /**
     * @param list      需要替换的数据源
     * @param focusUp   是否向上聚焦
     * @param needFocus 是否需要更新焦点
     */
    public void updateData(List<FavMv> list, boolean focusUp, boolean needFocus) {
        int currentFocusPosition = this.focusPosition;
        if (focusUp) {
            // Same column on the last row of a full page: focusPosition 1 with 4 columns and
            // pageSize 8 gives 1 - 4 + 8 = 5; bindItem clamps it if the page is shorter.
            focusPosition = (currentFocusPosition % numColumns) - numColumns + pageSize;
        } else {
            // Same column on the first row, e.g. 6 % 4 = 2.
            focusPosition = currentFocusPosition % numColumns;
        }
        this.needFocus = needFocus;
        super.setDataWithDiff(list);
    }

    public void setDeleteMode(boolean isDelete) {
        this.isDeleteMode = isDelete;
        // needFocus is cleared so the rebind that toggles the delete icon does not move focus.
        this.needFocus = false;
        notifyItemRangeChanged(0, getDataCount());
    }
}
