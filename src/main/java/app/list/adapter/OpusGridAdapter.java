/*
 * Binds a user's performances into a paged grid, showing a grade badge for each item and an
 * optional delete icon, and turning pages with the d-pad. Key listeners depend on the row: the
 * first row pages up, and the last row of a page, derived from pageSize and columnCount, pages
 * down. Middle rows have their listener cleared, so a recycled view does not keep an old one.
 * Focus changes are posted, then record focusPosition and toggle the name marquee. refreshData
 * moves that position to the same column of the new page and sets updateFocus so bindItem
 * refocuses it. setShowDelete rebinds every item without pulling focus.
 */
package app.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseRecyclerAdapter;
import app.databinding.OpusGridItemBinding;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;

import java.util.List;

public class OpusGridAdapter extends BaseRecyclerAdapter<Opus> {
    private final BaseOpusGridView gridView;
    /**
     * Items per page; with columnCount it fixes which positions form the first and last rows.
     */
    private final int pageSize;
    private final int columnCount;//列数

    private int focusPosition = 0;
    /**
     * When true, the next bind of the item at focusPosition posts a focus request; refreshData
     * sets it and setShowDelete clears it.
     */
    private boolean updateFocus = false;
    private boolean showDelete;

    public OpusGridAdapter(Context context, List<Opus> list, int resId, BaseOpusGridView opusGridView, int pageSize, int columnCount) {
        super(context, list, resId);
        this.gridView = opusGridView;
        this.pageSize = pageSize;
        this.columnCount = columnCount;
    }

    /**
     * Null or empty grades show the C badge, the five listed grades show their own badges, and any
     * other string shows the A badge.
     */
    private int getGradeImg(String grade) {
        if (TextUtils.isEmpty(grade)) {
            return R.drawable.ic_c;
        }
        int imgRes;
        switch (grade) {
            case "S":
                imgRes = R.drawable.ic_s;
                break;
            case "SS":
                imgRes = R.drawable.ic_ss;
                break;
            case "SSS":
                imgRes = R.drawable.ic_sss;
                break;
            case "B":
                imgRes = R.drawable.ic_b;
                break;
            case "C":
                imgRes = R.drawable.ic_c;
                break;
            default:
                imgRes = R.drawable.ic_a;
                break;
        }
        return imgRes;
    }

    private void setItemFocus(boolean hasFocus, int position, OpusGridItemBinding binding) {
        if (hasFocus) {
            focusPosition = position;
        }
        binding.tvOpusName.setFocusState(hasFocus);
        binding.tvOpusName.setFocusState(hasFocus);
    }

    private void onFocusChanged(OpusGridItemBinding binding, int position, View itemView, boolean hasFocus) {
        // Deferred with post, so the focus state is applied after the current focus change has
        // been dispatched. The position used is the one captured when the item was bound.
        binding.getRoot().post(() -> {
            //延迟处理
            setItemFocus(hasFocus, position, binding);
        });
    }

    private static void requestFocus(OpusGridItemBinding binding) {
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

    public boolean isShowDelete() {
        return showDelete;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Opus item, int position) {
        OpusGridItemBinding binding1 = (OpusGridItemBinding) binding;
        binding1.setOpusGridView(gridView);
        binding1.setPosition(position);
        bindKeyListeners(position, binding1.getRoot());
        int gradeImg = getGradeImg(item.grade);
        binding1.ivGrade.setImageResource(gradeImg);
        // Follows showDelete; setShowDelete changes it and rebinds all items.
        binding1.imgDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        if (!KaraokeController.getInstance().isBuffering()) {
            binding1.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }

        binding1.getRoot().setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(binding1, position, v, hasFocus));
        // Example: focusPosition 9 with 6 items gives 5; with no items it gives 0.
        if (focusPosition >= getDataCount()) {
            //数据减少后焦点位置越界时修正
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            binding1.getRoot().post(() -> {
                requestFocus(binding1);
            });
        }
        if (FeatureGate.isKtvEnabled()) {
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);

            ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding1.getRoot().getLayoutParams();

            layoutParams.setMargins(padding, padding, padding, padding);

            binding1.getRoot().setLayoutParams(layoutParams);
        }
    }

    /**
     * 刷新数据，更新焦点。
     *
     * @param list        数据集合
     * @param isUp        上翻还是下翻
     * @param updateFocus 是否需要更新焦点
     */
    public void refreshData(List<Opus> list, boolean isUp, boolean updateFocus) {
        //更新焦点位置
        int position;
        if (isUp) {
            // Example: columnCount 4, pageSize 12 and focus 5: up gives 5 % 4 − 4 + 12 = 9, the
            // same column in the last row; down gives 1 in the first row.
            position = focusPosition % columnCount - columnCount + pageSize;
        } else {
            position = focusPosition % columnCount;
        }

        focusPosition = position;
        this.updateFocus = updateFocus;
        // Both directions use setDataWithDiff here.
        super.setDataWithDiff(list);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Clearing updateFocus keeps the full redraw from moving focus back to focusPosition.
        updateFocus = false;
        notifyDataSetChanged();
    }
}
