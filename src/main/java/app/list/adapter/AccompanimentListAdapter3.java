/*
 * Binds each accompaniment to a list row with four buttons (microphone, add, collect, delete) and
 * keeps D-pad focus on the same row and button across page changes. A button gaining focus runs
 * applyBtFocus one message later. applyBtFocus marks the whole row selected, records the row in
 * focusPosition and the button in selectedBtPosition, and asks the view model to play that
 * accompaniment. On up or down key presses, the top and bottom rows of a page turn the page
 * through the view model. setPageData and loadFirstPage set needFocus and the target row, and
 * bindItem then requests focus again on the recorded row and button.
 */
package app.list.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.collect2.FavoriteManager;
import app.databinding.BaseAccListItemBinding;
import app.player.AccompanimentManager;
import app.user.KaraokeController;
import app.util2.AnimationDrawables;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class AccompanimentListAdapter3 extends BaseRecyclerAdapter<Accompaniment> {
    private final BaseAccListView viewModel;
    /**
     * Row index within the current page that last gained focus. Only a gain, setPageData and the
     * clamp in requestPendingFocus change it, so it survives a blur.
     */
    private int focusPosition = 0;
    /**
     * One-based page number, used by bindItem to number rows across pages when KTV is off.
     */
    private int pageNo;
    /**
     * Index of the last focused button in a row: 0 microphone, 1 add, 2 collect, 3 delete,
     * matching the values passed to bindBtFocus.
     */
    private int selectedBtPosition = 0;
    /**
     * Set by page loads; while true, binding the row at focusPosition pulls focus back to it.
     */
    private boolean needFocus = false;
    private boolean isPriviNix = false;
    private boolean showOperation = false;
    private int onePageSize;

    public AccompanimentListAdapter3(Context context, List<Accompaniment> list, int layoutResId, BaseAccListView viewModel, int onePageSize) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        this.onePageSize = onePageSize;
    }

    // 处理上/下按键事件
    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // Only the press (ACTION_DOWN) turns the page, so one key stroke does not also fire on its
        // release.
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.goPreviousPage(true, false);
        }
        // Returning false leaves the event unconsumed, so the default focus handling still runs
        // after the page request.
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (viewModel != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.goNextPage(true, false);
        }
        return false;
    }

    // 处理按钮焦点改变事件
    private void onBtFocusChange(RelativeLayout relativeLayout, View itemParent, int position, MarqueeTextView[] marqueeTextView, int btPosition1, Accompaniment accompaniment, ImageView imageView, TextView bTextView, View v, boolean hasFocus) {
        // 尝试延迟焦点处理到消息队列
        relativeLayout.post(() -> applyBtFocus(itemParent, position, hasFocus, marqueeTextView, btPosition1, accompaniment, imageView, bTextView));
    }

    // 应用按钮焦点变化
    private void applyBtFocus(View itemParent, int position, boolean hasFocus, MarqueeTextView[] marqueeTextView, int btPosition1, Accompaniment accompaniment, ImageView imageView, TextView bTextView) {
        // The row state is updated on both gain and loss, while the button index and playback
        // change only on a gain.
        this.setItemFocus(itemParent, position, hasFocus, marqueeTextView);
        if (hasFocus) {
            selectedBtPosition = btPosition1; // 上一次聚焦的位置。
            // Each gain asks to play, so moving between buttons of the same row asks for the same
            // accompaniment again.
            viewModel.playAccompaniment(accompaniment);
        }
        // A focused button shows its text label in place of its icon, and on blur it flips back.
        imageView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        bTextView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    // 请求焦点
    private static void requestFocusBt0(BaseAccListItemBinding itemBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlMicrophone);
    }

    // 请求焦点
    private static void requestFocusBt1(BaseAccListItemBinding itemBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlAdd);
    }

    private static void requestFocusBt2(BaseAccListItemBinding itemBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlCollect);
    }

    // 请求焦点
    private static void requestFocusBt3(BaseAccListItemBinding itemBinding) {
        ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlDelete);
    }

    // 设置项目聚焦状态
    private void setItemFocus(View itemParent, int index, boolean hasFocus, MarqueeTextView... marqueeTextView) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemParent); // 批量设置焦点状态
        for (MarqueeTextView textView : marqueeTextView) {
            textView.setFocusState(hasFocus);
        }
        // Only a gain records the row; a blur leaves focusPosition on the last focused row, which
        // page loads then target.
        if (hasFocus) {
            focusPosition = index;
        }
    }

    // 绑定按钮的焦点变化
    private void bindBtFocus(View itemParent, Accompaniment accompaniment, RelativeLayout relativeLayout, ImageView imageView, TextView bTextView, int position, int btPosition1, MarqueeTextView... marqueeTextView) {
        // position and btPosition1 are captured at bind time, so after a rebind the view reports
        // its new row and its fixed button index.
        relativeLayout.setOnFocusChangeListener((v, hasFocus) -> onBtFocusChange(relativeLayout, itemParent, position, marqueeTextView, btPosition1, accompaniment, imageView, bTextView, v, hasFocus));
    }

    // 设置按键事件监听器
    private void setKeyListeners(int position, View... areas) {
        for (View area : areas) {
            // Row 0 gets the up handler and row onePageSize - 1 the down handler, with row 0
            // checked first when onePageSize is 1. The check uses the page size, not the data
            // count, so a short page has no down handler. Other rows get null so a view bound
            // earlier at an edge row drops its old handler.
            if (position == 0) area.setOnKeyListener(this::onUpKey);
            else if (position == (onePageSize - 1)) area.setOnKeyListener(this::onDownKey);
            else area.setOnKeyListener(null);
        }
    }

    // 请求焦点（按需）
    private void requestPendingFocus(BaseAccListItemBinding itemBinding, int position) {
        // Clamps a stale target to the last row, e.g. 5 items and focusPosition 7 give 4; an empty
        // list gives 0.
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (needFocus && focusPosition == position) {
            // The request is posted so it runs after the row is in place. selectedBtPosition picks
            // the same button index the user last had focused, whichever row it was on.
            if (selectedBtPosition == 0) {
                itemBinding.rlMicrophone.post(() -> requestFocusBt0(itemBinding));
            } else if (selectedBtPosition == 1) {
                itemBinding.rlAdd.post(() -> requestFocusBt1(itemBinding));
            } else if (selectedBtPosition == 2) {
                itemBinding.rlCollect.post(() -> requestFocusBt2(itemBinding));
            } else if (selectedBtPosition == 3) {
                itemBinding.rlDelete.post(() -> requestFocusBt3(itemBinding));
            }
        }
    }

    // 显示操作条
    public void setShowOperation(boolean showOperation1) {
        showOperation = showOperation1;
    }

    // 绑定项目数据
    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment accompaniment, int position) {
        BaseAccListItemBinding itemBinding = (BaseAccListItemBinding) binding;

        // With KTV on the number is the row on the page; otherwise it counts across pages, e.g.
        // pageNo 3, onePageSize 8 and position 2 give 2*8+2+1 = 19.
        int index = FeatureGate.isKtvEnabled() ? position + 1 : (pageNo - 1) * onePageSize + position + 1;

        // Set common binding properties
        itemBinding.setPosition(index);
        itemBinding.setListView(viewModel);
        //是否收藏（表达式：true、接口返回收藏列表包含该歌曲 则显示=1）
        itemBinding.setCollectFlag(KaraokeController.getInstance().isTrial() && FavoriteManager.getInstance().containsAccId(accompaniment.accId));
        //是否已经点歌（表达式：true、接口返回点歌列表包含）
        itemBinding.setPickedFlag(AccQueueManager.getInstance().containsAccompaniment(accompaniment));
        //是否带话筒
        itemBinding.setMicFlag(accompaniment.hasMv && KaraokeController.getInstance().isEnabled());
        // In this mode the collect button is removed. The name widths shrink to dp_60 under the
        // same condition as the mic flag and are dp_90 otherwise.
        if (isPriviNix) {
            itemBinding.llItem.setPadding(10, 0, 10, 0);
            itemBinding.rlCollect.setVisibility(View.GONE);
            itemBinding.tvSongName.setMaxWidth(accompaniment.hasMv && KaraokeController.getInstance().isEnabled() ? context.getResources().getDimensionPixelOffset(R.dimen.dp_60) : context.getResources().getDimensionPixelOffset(R.dimen.dp_90));
            itemBinding.tvSingerName.setMaxWidth(accompaniment.hasMv && KaraokeController.getInstance().isEnabled() ? context.getResources().getDimensionPixelOffset(R.dimen.dp_60) : context.getResources().getDimensionPixelOffset(R.dimen.dp_90));

            Accompaniment currentAccompaniment = AccompanimentManager.getCurrentAccompaniment();

            // With no current accompaniment, the playing indicator and add background are reset.
            if (currentAccompaniment != null) {
                // Rows are matched to the current accompaniment by accId, and the matching row
                // swaps its number for the playing indicator.
                itemBinding.tvPosition.setVisibility(currentAccompaniment.accId.equals(accompaniment.accId) ? View.INVISIBLE : View.VISIBLE);
                itemBinding.imgPlaying.setVisibility(currentAccompaniment.accId.equals(accompaniment.accId) ? View.VISIBLE : View.INVISIBLE);
                // The background is reassigned on every bind, and the cast needs getPlayingAnim to
                // name an animation drawable. Only the matching row starts or stops it, following
                // isPlaying.
                itemBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
                AnimationDrawable animDrawable = (AnimationDrawable) itemBinding.imgPlaying.getBackground();
                if (currentAccompaniment.accId.equals(accompaniment.accId)) {
                    if (AccompanimentManager.isPlaying()) {
                        animDrawable.start();// 开始播放
                    } else {
                        animDrawable.stop();
                    }
                }
                // The row already playing gets the bt_item_not_bt background on its add button;
                // the other rows get bt_item_bt.
                itemBinding.rlAdd.setBackgroundResource(currentAccompaniment.accId.equals(accompaniment.accId) ? R.drawable.bt_item_not_bt : R.drawable.bt_item_bt);
            } else {
                itemBinding.tvPosition.setVisibility(View.VISIBLE);
                itemBinding.imgPlaying.setVisibility(View.INVISIBLE);
                itemBinding.rlAdd.setBackgroundResource(R.drawable.bt_item_bt);
            }
        }

        // setShowOperation only stores the flag, so the delete button changes on the next bind.
        itemBinding.rlDelete.setVisibility(showOperation ? View.VISIBLE : View.GONE);

        setKeyListeners(position, itemBinding.rlMicrophone, itemBinding.rlCollect, itemBinding.rlAdd, itemBinding.rlDelete); // 设置按键事件监听器
        bindBtFocus(itemBinding.getRoot(), accompaniment, itemBinding.rlMicrophone, itemBinding.ivMicrophone, itemBinding.tvMicrophone, position, 0, itemBinding.tvSongName, itemBinding.tvSingerName); // 绑定点歌按钮焦点相关方法
        bindBtFocus(itemBinding.getRoot(), accompaniment, itemBinding.rlAdd, itemBinding.ivAdd, itemBinding.tvAdd, position, 1, itemBinding.tvSongName, itemBinding.tvSingerName); // 绑定添加按钮焦点相关方法
        bindBtFocus(itemBinding.getRoot(), accompaniment, itemBinding.rlCollect, itemBinding.ivCollect, itemBinding.tvCollect, position, 2, itemBinding.tvSongName, itemBinding.tvSingerName); // 绑定收藏按钮焦点相关方法
        bindBtFocus(itemBinding.getRoot(), accompaniment, itemBinding.rlDelete, itemBinding.ivDelete, itemBinding.tvDelete, position, 3, itemBinding.tvSongName, itemBinding.tvSingerName); // 绑定删除按钮焦点相关方法
        requestPendingFocus(itemBinding, position); // 处理焦点请求（如果之前有设定焦点）
    }

    // 更新首页数据
    public void loadFirstPage(List<Accompaniment> list, int startNumber) {
        // Always requests focus but keeps focusPosition and selectedBtPosition as they were;
        // requestPendingFocus clamps the row if the new list is shorter.
        this.needFocus = true;
        this.pageNo = startNumber;
        super.setDataWithDiff(list);
    }

    public void setPageData(List<Accompaniment> list, int pageNo, boolean isUp, boolean needFocus) {

        // A null or empty list leaves focusPosition as it was.
        if ((list != null) && (list.size() > 0)) {
            // 向上翻页时焦点移到最后一行，否则移到第一行
            this.focusPosition = (isUp ? (list.size() - 1) : 0);
        }
        this.needFocus = needFocus;
        this.pageNo = pageNo;
        // Paging up replaces the data with setData, while paging down goes through
        // setDataWithDiff.
        if (isUp) {
            setData(list);
        } else {
            super.setDataWithDiff(list);
        }
    }

    // 设置是否为 K 歌模式
    public void setPriviNixMode(boolean isPriviNix1) {
        isPriviNix = isPriviNix1;
    }

    public void setOnePageSize(int onePageSize1) {
        // Takes effect on the next bind, both for row numbering and for which row turns the page
        // down.
        onePageSize = onePageSize1;
    }
}
