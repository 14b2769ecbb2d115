/*
 * A carousel of image categories, moved by the D-pad or by scrolling, that reports the chosen
 * ImageIdsModel to a listener after a short pause. setData stores the list and listener, fills the
 * adapter and selects the starting index. selectItem smooth-scrolls and schedules message 200 on a
 * main-looper Handler 500 ms later, dropping any pending one, so a quick run of key presses
 * reports only the last pick through handleMessage. When FeatureGate.isEnabled() the carousel is
 * vertical and steps with up/down; otherwise it is horizontal and uses left/right.
 * ScaleTransformer shrinks and shifts cells by their distance from the centre, and release drops
 * pending messages.
 */
package com.qs.kugou.tv.ui.list.weight;

import static java.lang.Math.abs;
import static java.lang.Math.signum;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.ItemTransformation;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import androidx.annotation.NonNull;
import app.base.BaseRecyclerAdapter;
import app.databinding.LeftBannerBinding;
import qs.log.Logger;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class LeftBannerView extends RelativeLayout {

    private LeftBannerBinding binding;
    private List<ImageIdsModel> imageList;
    private Handler handler;
    private BannerAdapter2 adapter;
    /**
     * Index reported when the pending message fires; set by selectItem.
     */
    private int selectedIndex = 0;
    /**
     * Time of the last key that passed the 100 ms throttle in onKeyDown.
     */
    private long lastKeyTime;
    private OnCategorySelectListener selectListener;

    public LeftBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initHandler();
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        // Orientation 1 (vertical) when the gate is on, 0 (horizontal) otherwise; true makes the
        // carousel loop.
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(FeatureGate.isEnabled() ? 1 : 0, true);
        // imageList is still null here; items arrive later through setDataWithDiff.
        BannerAdapter2 adapter = new BannerAdapter2(context, imageList, R.layout.item_rv_left_banner);
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        layoutManager.setPostLayoutListener(new ScaleTransformer());
        binding.recyclerView.addOnScrollListener(new CenterScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // In KTV mode a settled scroll makes the centred item the selection, and starting
                // a drag clears the highlight until then.
                if (FeatureGate.isKtvEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectItem(layoutManager.getCenterItemPosition());
                    ViewFocusUtils.setSelectedAll(true, binding.selectItem);
                } else if (FeatureGate.isKtvEnabled() && RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    ViewFocusUtils.setSelectedAll(false, binding.selectItem);
                }
            }
        });
    }

    private void initBinding() {
        binding = LeftBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setLeftBanner(this);
        // 设置焦点相关的属性
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this::onItemFocusChanged);
    }

    private boolean handleMessage(Message msg) {
        // Runs on the main thread 500 ms after the last selectItem. It highlights, reports
        // imageList[selectedIndex] and drops any other queued 200. Returning false lets the
        // Handler's own handleMessage run too, and the plain Handler's version does nothing.
        ViewFocusUtils.setSelectedAll(true, binding.selectItem);
        if (selectListener != null) {
            selectListener.onCategorySelected(imageList.get(selectedIndex));
        }
        handler.removeMessages(200);
        return false;
    }

    private void onItemFocusChanged(View view, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, binding.selectItem);
    }

    public void initHandler() {
        handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    public void selectItem(int tag) {
        // With a non-empty list, tag must be within its bounds or the call is ignored; with no
        // list or an empty one the call goes through. Each accepted call cancels the previous
        // pending report, so picks 500 ms or less apart report only the last.
        if (imageList == null || imageList.size() <= 0 || (tag >= 0 && tag < imageList.size())) {
            handler.removeMessages(200);
            binding.recyclerView.smoothScrollToPosition(tag);
            handler.sendEmptyMessageDelayed(200, 500);
            selectedIndex = tag;
        }
    }

    public void release() {
        if (handler != null) {
            // A null token removes every pending callback and message, including a scheduled
            // report.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setData(List<ImageIdsModel> data, int index, OnCategorySelectListener selectListener) {
        if (data == null) {
            return;
        }
        imageList = data;
        this.selectListener = selectListener;
        // The index must be within data. Otherwise the list and listener are still stored, but the
        // adapter is not updated and nothing is selected.
        if (binding != null && adapter != null && index >= 0 && index < data.size()) {
            adapter.setDataWithDiff(data);
            // Jumps there without animation first, so the smooth scroll inside selectItem has
            // little left to do and mainly schedules the report.
            binding.recyclerView.scrollToPosition(index);
            selectItem(index);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final long currentTime = System.currentTimeMillis();
        // Keys arriving within 100 ms of the last accepted one are consumed without moving. For
        // example, with keys at 0, 50 and 120 ms, the one at 50 is swallowed and the one at 120 is
        // handled.
        if (currentTime - lastKeyTime >= 100) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP: {
                        if (FeatureGate.isEnabled()) {
                            ViewFocusUtils.setSelectedAll(false, binding.selectItem);
                            if (imageList != null && imageList.size() > 0) {
                                int max = selectedIndex - 1;
                                // Wraps backwards: from index 0 in a 5-item list it goes to 4.
                                selectItem(max < 0 ? imageList.size() - 1 : max);
                            }
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_DOWN: {
                        if (FeatureGate.isEnabled()) {
                            ViewFocusUtils.setSelectedAll(false, binding.selectItem);
                            if (imageList != null && imageList.size() > 0) {
                                int min = selectedIndex + 1;
                                // Wraps forwards: from the last index it goes back to 0.
                                selectItem(min >= imageList.size() ? 0 : min);
                            }
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        if (!FeatureGate.isEnabled()) {
                            ViewFocusUtils.setSelectedAll(false, binding.selectItem);
                            if (imageList != null && imageList.size() > 0) {
                                int max = selectedIndex - 1;
                                // The same backward wrap as up, used for the horizontal layout.
                                selectItem(max < 0 ? imageList.size() - 1 : max);
                            }
                        }
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        if (!FeatureGate.isEnabled()) {
                            ViewFocusUtils.setSelectedAll(false, binding.selectItem);
                            if (imageList != null && imageList.size() > 0) {
                                int min = selectedIndex + 1;
                                selectItem(min >= imageList.size() ? 0 : min);
                            }
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Updated for any key that passes the throttle, not only the D-pad keys.
            lastKeyTime = currentTime;
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    public void setPageTitle(String pageTitle) {
        binding.titleView.setTitle(pageTitle);
        binding.titleView.setFocusable(true);
    }

    public void setResType(int resType) {
        binding.titleView.setResType(resType);
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(ImageIdsModel imageIdsModel);
    }

    private static class ScaleTransformer extends CarouselLayoutManager.PostLayoutListener {
        @Override
        public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
            final float alpha = 1.0f;
            // Scale is 1 - 0.15 per position of distance: 0.85 one step away, 0.70 two steps away.
            final float scale = alpha - abs(itemPositionToCenterDiff) * 0.15f;
            if (1 == orientation) {
                // The shift is a quarter of the size lost, signed by diff. A 200 px tall child one
                // step below centre moves 200 * 0.15 / 4 = 7.5 px, and the centre child (sign 0)
                // does not move.
                final float dY = (int) signum(itemPositionToCenterDiff) * ((child.getMeasuredHeight() * (alpha - scale)) / 4);
                return new ItemTransformation(scale, scale, 0, dY);
            }
            final float dX = (int) signum(itemPositionToCenterDiff) * ((child.getMeasuredWidth() * (alpha - scale)) / 4);
            return new ItemTransformation(scale, scale, dX, 0);
        }
    }

    public static class BannerAdapter2 extends BaseRecyclerAdapter<ImageIdsModel> {

        protected BannerAdapter2(Context context, List<ImageIdsModel> models, int layoutId) {
            super(context, models, layoutId);
        }

        @Override
        protected void bindItem(ViewDataBinding mBinding, ImageIdsModel model, int position) {
            // Binding only logs the position and name; the model is not written into the item view
            // here.
            Logger.e(position + ",imageIdsModel==" + model.getName());
        }
    }
}
