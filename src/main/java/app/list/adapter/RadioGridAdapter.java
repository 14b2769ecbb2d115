/*
 * Backs a paged grid of radio stations whose item height is stretched so that one page's rows fill
 * the grid view. Each item's inner layout carries the focus listener, which records the position
 * and runs the selection and focus animation. The same layout carries D-pad key listeners that
 * turn pages on the first and last rows. A click on the root records the position and reports the
 * radio to the grid view. setDataWithFocus and setLastSelected decide which item bindItem gives
 * focus to.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.RadioGridItemBinding;
import app.util2.AnimationHelper;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class RadioGridAdapter extends BaseRecyclerAdapter<RadioGroupList.Radio> {
    private final int numColumns;
    private int focusPosition = 0;
    private boolean updateFocus = false;
    private final BaseRadioGridView gridView;
    private final int onePageSize;

    public RadioGridAdapter(Context context, List<RadioGroupList.Radio> data, int layoutId, BaseRadioGridView gridView, int onePageSize, int numColumns) {
        super(context, data, layoutId);
        this.gridView = gridView;
        this.onePageSize = onePageSize;
        this.numColumns = numColumns;
    }

    /**
     * Recording the clicked position means a later bind with updateFocus on returns focus to this
     * item.
     */
    private void onRadioClick(int position, final RadioGroupList.Radio radio, View v) {
        this.focusPosition = position;
        gridView.reportItemClick(radio);
    }

    private void onRadioFocusChange(int position, final RadioGridItemBinding viewBinding, View v, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }
        ViewFocusUtils.setSelectedAll(hasFocus, viewBinding.itemLayout);
        AnimationHelper.updateFocus(viewBinding.itemLayout, hasFocus);
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (null != gridView && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (null != gridView && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            gridView.onNextPage(true, false);
        }
        return false;
    }

    // First row pages up, last row of the page pages down
    private void bindKeyListeners(int position, View... binders) {
        for (View viewBinder : binders) {
            if (position < numColumns) {
                viewBinder.setOnKeyListener(this::onUpKey);
            } else if (position >= onePageSize / numColumns * numColumns - numColumns) {
                viewBinder.setOnKeyListener(this::onDownKey);
            } else {
                viewBinder.setOnKeyListener(null);
            }
        }

    }

    @Override
    protected void bindItem(ViewDataBinding binding, final RadioGroupList.Radio radio, final int position) {
        final RadioGridItemBinding viewBinding = (RadioGridItemBinding) binding;
        viewBinding.setGridView(gridView);

        ViewGroup.LayoutParams params = viewBinding.itemLayout.getLayoutParams();
        // Divides the grid height, less one vertical spacing, by the rows per page: a 600 px grid
        // with 20 px spacing, 8 per page and 4 columns gives (600 - 20) / 2 = 290. onePageSize
        // must be at least numColumns, or the row count is 0 and this divides by zero.
        params.height = (gridView.getVerticalGridView().getHeight() - gridView.getVerticalGridView().getVerticalSpacing())
                / (onePageSize / numColumns);
        viewBinding.itemLayout.setLayoutParams(params);
        viewBinding.setNames(Arrays.asList("#00000088", "#2F8CFF"));
        viewBinding.setDescriptions(Collections.singletonList("200"));
        viewBinding.getRoot().setOnClickListener(v -> onRadioClick(position, radio, v));
        // The focus listener sits on itemLayout rather than the root, the same view that gets the
        // key listeners and the posted requestFocus below.
        viewBinding.itemLayout.setOnFocusChangeListener((v, hasFocus) -> onRadioFocusChange(position, viewBinding, v, hasFocus));

        bindKeyListeners(position, viewBinding.itemLayout);

        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            viewBinding.itemLayout.post(viewBinding.itemLayout::requestFocus);
        }
        if (FeatureGate.isKtvEnabled()) {
            int dp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            GridLayoutManager.LayoutParams params1 = (GridLayoutManager.LayoutParams) viewBinding.getRoot().getLayoutParams();
            // This grid gets no top margin, unlike the other grids; the cast assumes a
            // GridLayoutManager host.
            params1.setMargins(dp10, 0, dp10, dp10);
            viewBinding.getRoot().setLayoutParams(params1);
        }
    }


    public void setDataWithFocus(List<RadioGroupList.Radio> data, boolean isUp, boolean isUpdate) {
        int position = focusPosition % numColumns;
        // The same column is kept across pages: 4 columns, 8 per page and focus 5 give column 1,
        // so up targets 1 - 4 + 8 = 5 and down targets 1.
        this.focusPosition = isUp ? position - numColumns + onePageSize : position;
        this.updateFocus = isUpdate;
        if (isUp) {
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }

    /**
     * Lets the caller pick the item to refocus; it is clamped to the data and used only on binds
     * while updateFocus is true.
     */
    public void setLastSelected(int position) {
        this.focusPosition = position;
    }

}
