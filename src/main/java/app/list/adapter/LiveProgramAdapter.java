/*
 * Backs a paged list of live programs driven by the D-pad. First-row items ask the list view for
 * the previous page and items from the last full row onward ask for the next page, each on
 * key-down only. A focus change records the position and marks the item and its image, name and
 * time views as selected. setDataWithFocus carries the focused column into the new page, and
 * bindItem posts focus to that column.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;
import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.LiveProgramBinding;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class LiveProgramAdapter extends BaseRecyclerAdapter<Program> {
    private final BaseLiveProgramListView listView;
    /**
     * Set by setDataWithFocus; while true, binding the item at focusPosition posts a focus
     * request.
     */
    private boolean updateFocus = false;
    private int focusPosition = 0;
    private final int onePageSize;
    private final int numColumns;

    public LiveProgramAdapter(Context context, List<Program> data, int layoutId, BaseLiveProgramListView listView, int onePageSize, int numColumns) {
        super(context, data, layoutId);
        this.listView = listView;
        this.onePageSize = onePageSize;
        this.numColumns = numColumns;
    }

    private void onItemFocusChange(int position, final LiveProgramBinding viewBinding, View v, boolean hasFocus) {
        if (hasFocus) {
            focusPosition = position;
        }
        applyFocusState(viewBinding, hasFocus);
    }

    private static void requestItemFocus(LiveProgramBinding viewBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(viewBinding.getRoot());
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        if (null != listView && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            listView.previousPageText(true, false);
        }
        // Returning false leaves the event unconsumed, so default focus movement still runs after
        // the page request.
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (null != listView && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            listView.nextPageText(true, false);
        }
        return false;
    }

    private void applyFocusState(LiveProgramBinding viewBinding, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, viewBinding.getRoot(), viewBinding.imageView, viewBinding.nameText, viewBinding.timeText);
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

    @Override
    protected void bindItem(ViewDataBinding binding, final Program item, final int position) {
        final LiveProgramBinding viewBinding = (LiveProgramBinding) binding;
        viewBinding.setProgramListView(listView);
        bindKeyListeners(position, viewBinding.getRoot());

        viewBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(position, viewBinding, v, hasFocus));
        // A shorter page clamps to its last index, and an empty list clamps to 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (updateFocus && focusPosition == position) {
            viewBinding.getRoot().post(() -> requestItemFocus(viewBinding));
        }
        if (FeatureGate.isKtvEnabled()) {
            int dp10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // Assumes rootLayout sits inside a LinearLayout, or the cast fails; the margins apply
            // only with the KTV gate on.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.rootLayout.getLayoutParams();
            params.setMargins(dp10, dp10, dp10, dp10);
            viewBinding.rootLayout.setLayoutParams(params);
        }

    }


    public void setDataWithFocus(List<Program> data, boolean isUp, boolean isUpdate) {
        int position = focusPosition % numColumns;
        // Example with 3 columns, 9 per page and focus 4: column 1, so up gives 1 - 3 + 9 = 7 and
        // down gives 1.
        this.focusPosition = isUp ? position - numColumns + onePageSize : position;
        this.updateFocus = isUpdate;
        if (isUp) {
            // Paging up replaces the data through setData, while paging down uses the base diff
            // update.
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }
}
