/*
 * Binds one page of image-and-text grid cells and tracks the focused cell so that focus can be put
 * back after a page change. Cells in the top row send D-pad up to previousPage, and cells in the
 * bottom row send D-pad down to nextPage. refreshData then moves focusedPosition to the same
 * column on the opposite edge of the new page and stores updateFocus. When that flag is set,
 * binding the matching cell posts a focus request.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.GatherGridItemBinding;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class GatherGridAdapter extends BaseRecyclerAdapter<ResponseImageTextModel> {
    private final QsGatherListGridView viewModel;
    private final int onePageSize;

    /**
     * Index of the cell that last gained focus or was clicked. refreshData rewrites it to choose
     * the cell that gets focus on the next page.
     */
    private int focusedPosition = 0; // 初始焦点在第一个
    private final int numColumns;
    private boolean updateFocus = false;

    public GatherGridAdapter(Context context, List<ResponseImageTextModel> data, int layoutId, QsGatherListGridView gatherListGridView, int onePageSize, int mNumColumns) {
        super(context, data, layoutId);
        viewModel = gatherListGridView;
        this.onePageSize = onePageSize;
        numColumns = mNumColumns;
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, ResponseImageTextModel model, int position) {
        GatherGridItemBinding viewDataBinding = (GatherGridItemBinding) dataBinding;

        viewDataBinding.setGridView(viewModel);

        bindKeyListeners(position, viewDataBinding.mBinding);
        viewDataBinding.mBinding.setOnFocusChangeListener((v,hasFocus) -> onItemFocusChange(viewDataBinding, position, v, hasFocus));
        viewDataBinding.mBinding.setOnClickListener(v -> onItemClick(position, model, v));

        // Clamps the index into the current data. For example, 12 remembered on a page of 7 cells
        // gives 6, and an empty page gives 0.
        if (focusedPosition >= getDataCount()) focusedPosition = Math.max(getDataCount() - 1, 0);
        if (updateFocus
                && focusedPosition == position) {
            // The focus request is posted so that it runs after this bind returns.
            viewDataBinding.getRoot().post(() -> {
                focusItemView(viewDataBinding);
            });
        }


        // With the KTV gate on, each cell gets a dp_10 margin on all four sides. The cast assumes
        // that the cell's parent is a ConstraintLayout.
        if (FeatureGate.isKtvEnabled()) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewDataBinding.mBinding.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            viewDataBinding.mBinding.setLayoutParams(params);
        }
    }

    private void onItemFocusChange(GatherGridItemBinding viewDataBinding, int position, View v, boolean hasFocus) {
        // focusedPosition and the marquee state are updated in a posted runnable rather than
        // directly inside the focus callback.
        viewDataBinding.getRoot().post(() -> {
            updateItemFocus(hasFocus, position, viewDataBinding);
        });
    }

    private void updateItemFocus(boolean hasFocus, int position, GatherGridItemBinding viewDataBinding) {
        if (hasFocus) focusedPosition = position;
        viewDataBinding.albumName.setFocusState(hasFocus);
        viewDataBinding.singerName.setFocusState(hasFocus);
    }

    private void onItemClick(int position, ResponseImageTextModel model, View v) {
        focusedPosition = position;
        viewModel.onItemClick(model);
    }

    private static void focusItemView(GatherGridItemBinding viewDataBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(viewDataBinding.getRoot());
    }

    /********************************/
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.previousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.nextPage(true, false);
        }
        return false;
    }

    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            // With 4 columns and 12 cells per page, positions 0 to 3 page up and positions 8 to 11
            // page down, since 4 * (12 / 4 - 1) = 8. Integer division makes a partial last row
            // count as the bottom row: with 14 cells per page the threshold is still 8, so
            // positions 8 to 13 page down.
            if (position < numColumns) {
                view.setOnKeyListener((v, keyCode, event) -> onUpKey(v, keyCode, event));
            } else if (position >= (numColumns * (onePageSize / numColumns - 1))) {
                view.setOnKeyListener((v, keyCode, event) -> onDownKey(v, keyCode, event));
            } else {
                view.setOnKeyListener(null);
            }
        }
    }

    /*************************/
    public void refreshData(List<ResponseImageTextModel> data, boolean isUp, boolean updateFocus) {
        // Keeps only the column of the focused cell. For example, focus at 6 with 4 columns gives
        // column 2.
        int focusedColumnPosition = focusedPosition % numColumns;
        //上翻部分
        if (isUp) {
            // Paging up targets the same column in the bottom row: 2 - 4 + 12 = 10 with 12 cells
            // per page. Paging down targets it in the top row, which is index 2.
            focusedPosition = focusedColumnPosition  - numColumns + onePageSize;
        } else {
            focusedPosition = focusedColumnPosition;
        }
        //是否请求焦点
        this.updateFocus = updateFocus;
        //数据更新
        if (isUp) {
            // Paging up calls setData. Paging down goes through the diffing setter.
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }

}
