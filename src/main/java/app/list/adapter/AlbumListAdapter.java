/*
 * Backs a paged grid of albums that is driven by the D-pad. Each bound item gets key listeners
 * that ask the list view to turn the page, plus a focus listener that records the focused
 * position. When a new page arrives through setDataWithFocus, the remembered column moves into the
 * new page's first row (paging down) or last row (paging up). The next bind of that position then
 * posts a focus request.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.BaseAlbumItemBinding;
import app.util2.ViewFocusUtils;

public class AlbumListAdapter extends BaseRecyclerAdapter<Album> {

    private final BaseAlbumListView listView;
    /**
     * Set by setDataWithFocus; while true, binding the item at focusPosition posts a focus request
     * to it.
     */
    private boolean updateFocus = false;
    /**
     * Last focused item index; setDataWithFocus reduces it to a column and bindItem clamps it into
     * the current data range.
     */
    private int focusPosition = 0;
    private final int onePageSize;
    private final int numColumns;

    public AlbumListAdapter(Context context, List<Album> data, int layoutId, BaseAlbumListView listView, int onePageSize, int numColumns) {
        super(context, data, layoutId);
        this.listView = listView;
        this.onePageSize = onePageSize;
        this.numColumns = numColumns;
    }

    private void onItemFocusChange(int position, final BaseAlbumItemBinding viewBinding, View v, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }
        applyFocusState(viewBinding, hasFocus);
    }

    private static void requestItemFocus(BaseAlbumItemBinding viewBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(viewBinding.getRoot());
    }

    /**
     * Reacts only to ACTION_DOWN so one press turns one page, and returns false so the key still
     * reaches default focus handling.
     */
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (null != listView && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            listView.goPreviousPage(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (null != listView && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            listView.goNextPage(true, false);
        }
        return false;
    }

    private void applyFocusState(BaseAlbumItemBinding viewBinding, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, viewBinding.getRoot());
        viewBinding.mTvSingerName.setFocusState(hasFocus);
    }

    // First row pages up, the rest of the page pages down
    private void bindKeyListeners(int position, View... binders) {
        for (View v : binders) {
            if (position < numColumns) {
                v.setOnKeyListener(this::onUpKey);
            } else if (position < onePageSize) {
                v.setOnKeyListener(this::onDownKey);
            } else {
                // Cleared because a recycled view may still carry a listener from an earlier
                // position.
                v.setOnKeyListener(null);
            }
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, final Album album, final int position) {
        BaseAlbumItemBinding viewBinding = (BaseAlbumItemBinding) binding;
        viewBinding.setAlbumListView(listView);
        bindKeyListeners(position, viewBinding.mRlAlbum);

        viewBinding.mRlAlbum.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(position, viewBinding, v, hasFocus));
        // Clamps after a shorter page: with 6 items and focusPosition 9 it becomes 5, and with no
        // items it becomes 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            // Posted so the request runs after the current bind returns rather than in the middle
            // of it.
            viewBinding.getRoot().post(() -> requestItemFocus(viewBinding));
        }
    }


    public void setDataWithFocus(List<Album> data, boolean isUp, boolean isUpdate) {
        int position = focusPosition % numColumns;
        // Example with 4 columns and 12 per page: focus at 9 gives column 1, so paging up targets
        // 1 - 4 + 12 = 9 in the last row and paging down targets 1. numColumns must be non-zero
        // for the modulo.
        this.focusPosition = isUp ? position - numColumns + onePageSize : position;
        this.updateFocus = isUpdate;
        if (isUp) {
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }
}
