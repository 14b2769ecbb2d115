/*
 * Backs a paged grid of MV history entries that is driven by the D-pad and can show a delete icon
 * on every item. First-row items page up and items from the last full row onward page down through
 * the grid view. The focus listener records the position and sets focus state on the two text
 * lines. setDataWithFocus and the setDataWithDiff override control updateFocus so bindItem
 * refocuses the remembered column, while setShowDelete rebinds all items with updateFocus off.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.HistoryMvGridItemBinding;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class HistoryMvAdapter extends BaseRecyclerAdapter<Mv> {
    private final BaseHistoryMvGridView gridView;
    private final int numColumns;
    private int focusPosition = 0;
    private boolean updateFocus = false;
    private final int onePageSize;
    /**
     * Read by bindItem to show or hide each delete icon; it changes through setShowDelete so every
     * item rebinds.
     */
    private boolean showDelete;

    public HistoryMvAdapter(Context context, List<Mv> data, int layoutId, BaseHistoryMvGridView gridView, int onePageSize, int numColumns) {
        super(context, data, layoutId);
        this.gridView = gridView;
        this.onePageSize = onePageSize;
        this.numColumns = numColumns;
    }

    private static void requestItemFocus(HistoryMvGridItemBinding viewBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(viewBinding.getRoot());
    }

    private void onItemFocusChange(int position, final HistoryMvGridItemBinding viewBinding, View v, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }
        viewBinding.tvSingerName.setFocusState(hasFocus);
        viewBinding.tvOpusName.setFocusState(hasFocus);
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (null != gridView && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.previousPageText(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (null != gridView && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.nextPageText(true, false);
        }
        return false;
    }

    // First row pages up, last row of the page pages down
    private void bindKeyListeners(int position, View... binders) {
        for (View v : binders) {
            if (position < numColumns) {
                v.setOnKeyListener(this::onUpKey);
            } else if (position >= onePageSize / numColumns * numColumns - numColumns) {
                v.setOnKeyListener(this::onDownKey);
            } else {
                v.setOnKeyListener(null);
            }
        }
    }


    public boolean isShowDelete() {
        return showDelete;
    }

    @Override
    protected void bindItem(final ViewDataBinding binding, final Mv mv, final int position) {
        final HistoryMvGridItemBinding viewBinding = (HistoryMvGridItemBinding) binding;
        viewBinding.setPosition(position);
        viewBinding.setGridView(gridView);
        viewBinding.imgDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        bindKeyListeners(position, viewBinding.getRoot());

        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }

        if (updateFocus && focusPosition == position) {
            // The posted request runs after this bind returns, by which time the focus listener
            // set below is attached and records the position.
            viewBinding.getRoot().post(() -> requestItemFocus(viewBinding));
        }

        viewBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(position, viewBinding, v, hasFocus));
        if (FeatureGate.isKtvEnabled()) {
            int dp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // The cast holds only while items are hosted by a GridLayoutManager; these margins
            // apply only when the KTV gate is on.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) viewBinding.getRoot().getLayoutParams();
            params.setMargins(dp10, dp10, dp10, dp10);
            viewBinding.getRoot().setLayoutParams(params);
        }

    }


    public void setDataWithFocus(List<Mv> data, boolean isUp, boolean isUpdate) {
        // Paging up keeps the column in the page's last row (4 columns, 12 per page, focus 6: 12 -
        // 4 + 2 = 10); paging down keeps it in the first row (2).
        focusPosition = isUp ? onePageSize - numColumns + focusPosition % numColumns : focusPosition % numColumns;
        this.updateFocus = isUpdate;
        // Calls the base method directly so the override below does not force updateFocus to true;
        // isUpdate is kept.
        super.setDataWithDiff(data);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Turned off so the full rebind that follows toggles the delete icons without pulling
        // focus onto an item.
        this.updateFocus = false;
        notifyItemRangeChanged(0, getDataCount());
    }

    @Override
    public void setDataWithDiff(List<Mv> newData) {
        // A plain data refresh asks the item at focusPosition to take focus again once it is
        // bound.
        this.updateFocus = true;
        super.setDataWithDiff(newData);
    }
}
