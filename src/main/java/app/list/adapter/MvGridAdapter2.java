/*
 * Binds one page of MV grid cells, gives each cell a height so that the page's rows fill the
 * VerticalGridView, and keeps the focused cell across page changes. Cells in the top row and the
 * bottom row forward D-pad up and D-pad down to the grid view's page methods. refreshData then
 * picks the same column on the opposite edge of the new page, moves the grid selection there and
 * stores updateFocus. When that flag is set, binding the matching cell posts a focus request.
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
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.MvGridItemBinding;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class MvGridAdapter2 extends BaseRecyclerAdapter<Mv> {
    private final BaseMvGridView viewModel;
    private final int onePageSize;

    /**
     * Starts at 1, so before the first refreshData the positions shown are just the in-page
     * indices.
     */
    private int pageNo = 1;
    private int focusedPosition = 0; // 初始焦点在第一个
    private final int numColumns;
    private final VerticalGridView gridView;
    private boolean updateFocus = false;

    public MvGridAdapter2(Context context, List<Mv> data, int layoutId, BaseMvGridView gridView, VerticalGridView mVerticalGridView, int onePageSize, int mNumColumns) {
        super(context, data, layoutId);
        viewModel = gridView;
        this.gridView = mVerticalGridView;
        this.onePageSize = onePageSize;
        numColumns = mNumColumns;
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, Mv mv, int position) {
        MvGridItemBinding viewDataBinding = (MvGridItemBinding) dataBinding;
        viewDataBinding.setGridView(viewModel);
        // The position sent to the binding is zero-based across pages. For example, page 2 with 8
        // cells per page turns position 3 into 8 * 1 + 3 = 11.
        viewDataBinding.setPosition(onePageSize * (pageNo - 1) + position);

        // The theme background is applied only while the controller is not buffering.
        if (!KaraokeController.getInstance().isBuffering()) {
            viewDataBinding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }
        viewDataBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> updateItemFocus(position, viewDataBinding, v, hasFocus));

        bindKeyListeners(position, viewDataBinding.getRoot());

        ViewGroup.LayoutParams layoutParams = viewDataBinding.llItem.getLayoutParams();
        // Splits the grid height, minus one vertical spacing, evenly across the rows of a page,
        // then subtracts dp_5 unless FeatureGate.isEnabled(). For example, a height of 600 with
        // spacing 20, 8 cells per page and 4 columns gives (600 - 20) / 2 = 290 before the
        // subtraction.
        layoutParams.height = (gridView.getHeight() - gridView.getVerticalSpacing()) / (onePageSize / numColumns) - (FeatureGate.isEnabled() ? 0 : context.getResources().getDimensionPixelSize(R.dimen.dp_5));
        viewDataBinding.llItem.setLayoutParams(layoutParams);

        // Clamps the remembered index into the current data, or to 0 when the data is empty,
        // before it is compared with this position.
        if (focusedPosition >= getDataCount()) focusedPosition = Math.max(getDataCount() - 1, 0);
        if (updateFocus && focusedPosition == position) {
            viewDataBinding.getRoot().post(() -> focusItemView(viewDataBinding));
        }

        // With the KTV gate on, each cell gets a dp_5 margin on all sides. The cast assumes that
        // the cell is laid out by a GridLayoutManager.
        if (FeatureGate.isKtvEnabled()) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) viewDataBinding.getRoot().getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            viewDataBinding.getRoot().setLayoutParams(params);
        }
    }

    private static void focusItemView(MvGridItemBinding viewDataBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(viewDataBinding.getRoot());
    }

    /*****************************/
    private void updateItemFocus(int position, MvGridItemBinding viewDataBinding, View v, boolean hasFocus) {
        // Only gaining focus records the position. Losing focus leaves the last focused index in
        // place for refreshData.
        if (hasFocus) focusedPosition = position;
        viewDataBinding.tvMvName.setFocusState(hasFocus);
        viewDataBinding.tvSingerName.setFocusState(hasFocus);
    }

    /********************************/
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // There is no null check on viewModel here because bindKeyListeners installs these
        // listeners only when viewModel is non-null. Returning false leaves the key to normal
        // focus handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.onPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.onNextPage(true, false);
        }
        return false;
    }

    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            if (viewModel != null) {
                // With 4 columns and 8 cells per page, positions 0 to 3 page up and positions 4 to
                // 7 page down, since 4 * (8 / 4 - 1) = 4.
                if (position < numColumns) {
                    view.setOnKeyListener((v, keyCode, event) -> onUpKey(v, keyCode, event));
                } else if (position >= (numColumns * (onePageSize / numColumns - 1))) {
                    view.setOnKeyListener((v, keyCode, event) -> onDownKey(v, keyCode, event));
                } else {
                    view.setOnKeyListener(null);
                }
            }
        }
    }

    /*************************/
    public void refreshData(List<Mv> data, int pageNo, boolean isUp, boolean updateFocus) {
        this.pageNo = pageNo;
        if (data != null && data.size() > 0) {
            // For example, focus at 5 with 4 columns and 8 cells per page gives column 1. Paging
            // up targets 1 - 4 + 8 = 5 and paging down targets 1.
            int focusedColumnPosition = focusedPosition % numColumns;
            //上翻部分
            if (isUp) {
                focusedPosition = focusedColumnPosition - numColumns + onePageSize;
            } else {
                focusedPosition = focusedColumnPosition;
            }
            // The grid selection moves before the new data is set, so that it points at the cell
            // whose bind will request focus.
            gridView.setSelectedPosition(focusedPosition);
        }
        //是否请求焦点
        this.updateFocus = updateFocus;
        //数据更新
        if (isUp) {
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }


}
