/*
 * Binds one page of accompaniment rows, each with three action buttons, and remembers which row
 * and which button last held focus so that focus can be put back after the page data is replaced.
 * bindItem numbers the row, marks it selected when the queue manager already contains its item,
 * and wires click, key and focus listeners. The focus listeners write focusedPosition and
 * lastSelectedBt, and restoreFocus reads them on a later bind. D-pad up on the first row and D-pad
 * down on the last slot of a page ask the list view to change page. New pages arrive through
 * setPageData or refreshData, which set updateFocus so that the remembered button is focused
 * again.
 */
package app.list.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.databinding.ItemCollectAccListBinding;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class AccompanimentListAdapter2 extends BaseRecyclerAdapter<AccompanimentModel> {
    private final BaseCollectAccListView accListView;//viewModel
    /**
     * Page number, treated as 1-based by the row-number formula in bindItem. It stays 0 until
     * setPageData or refreshData sets it.
     */
    private int pageNo;

    private int onePageSize;

    private int focusedPosition = 0; // 初始焦点在第一个
    /**
     * Index of the last focused button in a row: 0 is the microphone, 1 is add and 2 is delete,
     * matching the indices passed to bindBtFocus. restoreFocus uses it to choose which button gets
     * focus.
     */
    private int lastSelectedBt;
    /**
     * While this is false, restoreFocus does nothing, so binding rows never moves focus on its
     * own.
     */
    private boolean updateFocus = false;

    public AccompanimentListAdapter2(Context context, List<AccompanimentModel> data, int layoutId, BaseCollectAccListView accListView, int onePageSize) {
        super(context, data, layoutId);
        this.accListView = accListView;
        this.onePageSize = onePageSize;
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, AccompanimentModel model, int position) {
        ItemCollectAccListBinding viewDataBinding = (ItemCollectAccListBinding) dataBinding;
        viewDataBinding.setAccListView(accListView);

        if (FeatureGate.isKtvEnabled()) {
            // With the KTV gate on, numbering starts again at 1 on every page.
            int realPosition = position + 1;
            viewDataBinding.setPosition(realPosition);
        } else {
            // Otherwise rows are numbered across pages. For example, page 3 with 10 rows per page
            // turns position 4 into (3 - 1) * 10 + 4 + 1 = 25.
            int realPosition = (pageNo - 1) * onePageSize + position + 1;
            viewDataBinding.setPosition(realPosition);
        }

        viewDataBinding.setSelected(AccQueueManager.getInstance().containsAccompaniment(model.getItem()));

        // The theme background is applied only while the controller is not buffering. During
        // buffering the row keeps whatever background it already had.
        if (!KaraokeController.getInstance().isBuffering()) {
            viewDataBinding.getRoot().setBackgroundResource(R.drawable.bt_transparent_theme_b_7dp);
        }

        viewDataBinding.getRoot().setOnClickListener(v -> onItemClick(position, model, v));

        // Only the first row and the last slot of a page get paging key listeners. Every other row
        // has its listener cleared.
        bindKeyListeners(position, viewDataBinding.rlMicrophone, viewDataBinding.rlAdd, viewDataBinding.rlDelete);
        bindBtFocus(viewDataBinding.getRoot(), viewDataBinding.rlMicrophone, viewDataBinding.ivMicrophone, viewDataBinding.tvMicrophone, position, 0, viewDataBinding.tvSongName, viewDataBinding.tvSingerName);
        bindBtFocus(viewDataBinding.getRoot(), viewDataBinding.rlAdd, viewDataBinding.ivAdd, viewDataBinding.tvAdd, position, 1, viewDataBinding.tvSongName, viewDataBinding.tvSingerName);
        bindBtFocus(viewDataBinding.getRoot(), viewDataBinding.rlDelete, viewDataBinding.ivDelete, viewDataBinding.tvDelete, position, 2, viewDataBinding.tvSongName, viewDataBinding.tvSingerName);
        // This runs after the focus listeners above are attached, so the posted focus request
        // passes through onBtFocusChanged and updates the stored state.
        restoreFocus(viewDataBinding, position);
    }

    private void onItemClick(int position, AccompanimentModel model, View v) {
        // Recording the clicked row lets a later restoreFocus return to it.
        focusedPosition = position;
        accListView.playAccItem(model);
    }

    //Utils

    /*绑定父布局焦点选中状态*/
    private void bindBtFocus(View parentView, RelativeLayout songLayout, ImageView songImage, TextView songTitle,
                             int position, int selectedBtPosition, MarqueeTextView... marqueeTextView) {
        songLayout.setOnFocusChangeListener((v, hasFocus) -> onBtFocusChanged(parentView, position, marqueeTextView, selectedBtPosition, songImage, songTitle, v, hasFocus));
    }

    private void onBtFocusChanged(View parentView, int position, MarqueeTextView[] marqueeTextView, int selectedBtPosition, ImageView songImage, TextView songTitle, View v, boolean hasFocus) {
        applyFocus(parentView, position, hasFocus, marqueeTextView);
        // Only gaining focus updates lastSelectedBt. Losing focus leaves it unchanged, so it still
        // names the button that held focus before focus left the row.
        if (hasFocus) {
            lastSelectedBt = selectedBtPosition;
        }
        // A focused button hides its icon and shows its text label. An unfocused button shows only
        // its icon.
        songImage.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        songTitle.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private static void setItemFocus(boolean hasFocus, View itemLayout) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemLayout);
    }

    private void applyFocus(View itemLayout, int position, boolean hasFocus, MarqueeTextView... marqueeTextView) {
        // The selected state of the whole row is applied in a posted runnable, so it runs after
        // the current focus callback returns.
        itemLayout.post(() -> setItemFocus(hasFocus, itemLayout));
        for (MarqueeTextView textView : marqueeTextView) {
            textView.setFocusState(hasFocus);
        }
        if (hasFocus) {
            focusedPosition = position;
        }
    }

    /*翻页*/
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of D-pad up turns the page, so one press moves one page. Returning
        // false lets the normal focus search still handle the key.
        if (accListView != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            accListView.goPreviousPage(true);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (accListView != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            accListView.goNextPage(true);
        }
        return false;
    }

    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            // Position 0 gets the up handler. The slot at onePageSize - 1 gets the down handler,
            // for example position 9 when there are 10 rows per page. A shorter last page has no
            // row at that slot, so none of its rows can page down.
            if (position == 0) {
                view.setOnKeyListener((v, keyCode, event) -> onUpKey(v, keyCode, event));
            } else if (position == onePageSize - 1) {
                view.setOnKeyListener((v, keyCode, event) -> onDownKey(v, keyCode, event));
            } else {
                // Clearing the listener matters because a bound view can come back at a middle
                // position while still holding a paging listener from an earlier bind.
                view.setOnKeyListener(null);
            }
        }
    }

    /*焦点回复到具体按钮*/
    private void restoreFocus(ItemCollectAccListBinding holder, int position) {
        // Keeps the remembered index inside the current data. With 5 items and focusedPosition 9
        // it becomes 4. With no items it becomes 0.
        if (focusedPosition >= getDataCount()) focusedPosition = Math.max(getDataCount() - 1, 0);
        // Only the remembered row requests focus, and only while updateFocus is set. The request
        // is posted so that it runs after this bind returns.
        if (updateFocus && focusedPosition == position) {
            if (lastSelectedBt == 0) holder.rlMicrophone.post(() -> focusBt0(holder));
            else if (lastSelectedBt == 1) {
                holder.rlAdd.post(() -> focusBt1(holder));
            } else if (lastSelectedBt == 2) {
                holder.rlDelete.post(() -> focusBt2(holder));
            }
        }
    }

    private static void focusBt0(ItemCollectAccListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.rlMicrophone);
    }

    private static void focusBt1(ItemCollectAccListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.rlAdd);
    }

    private static void focusBt2(ItemCollectAccListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.rlDelete);
    }


    /*******************************/
    public void setPageData(List<AccompanimentModel> data, int pageNo) {
        // focusedPosition and lastSelectedBt are left unchanged here, so the same row index and
        // the same button are focused on the new page.
        updateFocus = true;
        this.pageNo = pageNo;
        super.setDataWithDiff(data);
    }

    public void refreshData(List<AccompanimentModel> data, boolean isUp, boolean updateFocus, int pageNo) {
        // Paging up puts focus on the last row of the new page and paging down puts it on the
        // first. With null or empty data the old index is kept, and restoreFocus clamps it later.
        if (data != null && data.size() > 0) {
            //上翻部分
            if (isUp) {
                focusedPosition = data.size() - 1;
            } else {
                focusedPosition = 0;
            }
        }
        //是否请求焦点
        this.updateFocus = updateFocus;
        this.pageNo = pageNo;
        //数据更新
        if (isUp) {
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }

    /*******************************/
    public void setLastSelectedBt(int lastSelectedBt) {
        this.lastSelectedBt = lastSelectedBt;
    }

    public void setOnePageSize(int onePageSize) {
        this.onePageSize = onePageSize;
    }
}
