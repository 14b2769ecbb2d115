/*
 * Runs a horizontal carousel of MainItemSubModel entries on a RecyclerView with
 * CarouselLayoutManager, showing one item and scaling neighbours by their distance from the
 * center. selectedPosition is the single index shared by key handling, auto-advance, clicks and
 * the scroll listener; selectItem scrolls to an index and records it. While the view lacks focus,
 * an RxJava interval advances one item about every four seconds; gaining focus stops the timer and
 * losing it restarts it. D-pad left and right wrap around the list, with one accepted key per 500
 * ms. A click opens the selected item and reports it.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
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
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.user.BigDataCollectUtils;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.databinding.BannerBinding2;
import io.reactivex.Observable;
import app.home.HomeItemHelper;
import app.base.BaseRecyclerAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Banner2View - 水平轮播Banner组件
 * <p>
 * 功能特性：
 * 1. 未获得焦点时自动轮播
 * 2. D-Pad导航支持
 * 3. 焦点状态管理
 * <p>
 * 输入：List<MainItemSubModel> - Banner数据列表
 * 输出：用户交互事件通过BigDataCollectUtils上报
 */
public class Banner2View extends RelativeLayout {
    private BannerBinding2 binding;                    // 布局绑定对象
    private boolean hasFocus;                          // 焦点状态标志
    /**
     * Index into dataList of the item treated as current. It is kept across setDataList calls
     * while it is still in range.
     */
    private int selectedPosition = 0;                       // 当前会话内高亮索引
    /**
     * Timer count the next tick must exceed before the carousel advances. It is reset to 3
     * whenever the timer stops, so a fresh interval starting at 0 waits the same span again.
     */
    private int nextThreshold = 3;// 下次切换阈值
    private Banner2CarouselAdapter adapter;   // 轮播适配器
    /**
     * Live interval subscription, or null while auto-advance is stopped.
     */
    private Disposable timerDisposable;               // RxJava定时器
    private AppMainTabModel tabModel;
    /**
     * Holds the list last passed to setDataList; it is null until then, and every index check
     * reads its size.
     */
    private List<MainItemSubModel> dataList;
    private MainItemParentModel parentModel;

    public Banner2View(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView must run first because initCarousel uses the inflated binding.
        initView();
        initCarousel(context);
        this.bindClickListener();
    }

    /**
     * Static, so the 500 ms key throttle in isClickAllowed is shared by every Banner2View
     * instance.
     */
    private static long lastClickTime = 0;

    /**
     * 启动自动滚动定时器
     * 使用RxJava实现：
     * 1. 延迟100ms后开始计数
     * 2. 每1000ms计数一次
     * 3. 计数超过阈值时调用scrollToNext方法
     */
    private void startAutoScroll() {
        // Disposes any running interval and resets the threshold, so repeated calls never leave
        // two timers ticking.
        stopAutoScroll(); // 停止之前的定时器
        // Emits 0 after 100 ms, then 1, 2 and so on each second; ticks are delivered on the main
        // thread because onTimerTick touches views.
        timerDisposable = Observable.interval(100L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())   // 指定工作线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定UI线程
                .subscribe(this::onTimerTick);
    }

    /**
     * 停止自动滚动定时器
     */
    private void stopAutoScroll() {
        nextThreshold = 3;
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * 初始化轮播管理器
     * <p>
     * 实现：
     * 1. 创建轮播管理器
     * 2. 配置布局属性
     * 3. 设置缩放动画
     * 4. 监听滚动状态
     */
    private void initCarousel(Context context) {
        // 创建轮播管理器
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);

        // Only one item is laid out as visible at a time.
        layoutManager.setMaxVisibleItems(1);

        // 配置适配器
        adapter = new Banner2CarouselAdapter(context, dataList, R.layout.item_banner_image_2);
        // The adapter was built with dataList as it stood during construction, before any
        // setDataList call; later data reaches it through setDataWithDiff.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // 设置缩放动画
        layoutManager.setPostLayoutListener(new Banner2ScaleTransformer());

        // 监听滚动状态
        binding.recyclerView.addOnScrollListener(new CenterScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a scroll settles and the feature gate is on, the item at the center becomes
                // selectedPosition, which keeps touch scrolling and key handling in agreement.
                if (FeatureGate.isEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当RecyclerView滚动停止时，更新当前中心位置
                    selectItem(layoutManager.getCenterItemPosition());
                    ViewFocusUtils.setSelectedAll(true, binding.ivSelectItem);
                } else if (FeatureGate.isEnabled() && RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // Dragging clears the frame's selected look until the scroll settles.
                    ViewFocusUtils.setSelectedAll(false, binding.ivSelectItem);
                }
            }
        });
    }

    /**
     * 初始化基础视图
     */
    private void initView() {
        binding = BannerBinding2.inflate(LayoutInflater.from(getContext()), this, true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus changes drive the auto-advance timer through onFocusChange.
        setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
    }

    /**
     * 定时器触发处理
     *
     * @param aLong 定时器计数
     */
    private void onTimerTick(Long aLong) throws Exception {
        // Advances only when the count passes the threshold, then moves the threshold 3 beyond
        // that count. The first advance comes at tick 4 (about 4.1 s) and the threshold becomes 7,
        // so the next comes at tick 8, about four seconds later.
        if (aLong > nextThreshold) {
            // 计算下次切换阈值（当前计数 + 3）
            nextThreshold = (int) (aLong + 3L);
            scrollToNext(); // 执行滚动到下一项
        }
    }


    /**
     * 焦点变化处理
     *
     * @param v        目标View
     * @param hasFocus 是否获得焦点
     */
    private void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {

            // While the view is focused the user steers with keys, so automatic movement stops.
            stopAutoScroll();  // 暂停自动滚动
        } else {

            startAutoScroll(); // 恢复自动滚动
        }
        // The frame's selected state follows focus.
        ViewFocusUtils.setSelectedAll(this.hasFocus, binding.ivSelectItem);
    }

    /**
     * 滚动到下一项
     * <p>
     * 1. 检查是否到达末尾
     * 2. 到达末尾时回到开始
     * 3. 未到达末尾时滚动到下一项
     */
    private void scrollToNext() {
        // The frame loses its selected look first; selectItem then reapplies it according to
        // hasFocus.
        ViewFocusUtils.setSelectedAll(false, binding.ivSelectItem);
        if (dataList != null && dataList.size() > 0) {
            int nextPosition = selectedPosition + 1;
            // Wraps past the last item: with 3 items and selectedPosition 2, the next index 3
            // becomes 0.
            if (nextPosition >= dataList.size()) {
                nextPosition = 0;
            }
            this.selectItem(nextPosition);
        }
    }

    /**
     * 点击当前选中项：跳转并上报点击
     */
    private void onItemClick(View view) {
        // Does nothing when no data is set or the index is out of range.
        if (dataList == null || selectedPosition < 0 || selectedPosition >= dataList.size()) {
            return;
        }
        MainItemSubModel b = dataList.get(selectedPosition);
        HomeItemHelper.jumpToItem(getContext(), b, false);

        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, b);
    }


    /**
     * 轮播适配器，布局内容由数据绑定完成
     */
    public static class Banner2CarouselAdapter extends BaseRecyclerAdapter<MainItemSubModel> {
        protected Banner2CarouselAdapter(Context context, List<MainItemSubModel> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        /**
         * 绑定数据到轮播项
         */
        @Override
        protected void bindItem(ViewDataBinding binding, MainItemSubModel data, int position) {

        }
    }

    /**
     * 缩放转换逻辑
     * 按与中心的距离缩小并沿滚动方向偏移
     */
    private static class Banner2ScaleTransformer extends CarouselLayoutManager.PostLayoutListener {

        /**
         * The scale shrinks by 0.15 per position of distance from the center: 1.0 at the center,
         * 0.85 one position away and 0.7 two away. The sign of the scroll position (-1, 0 or 1) is
         * passed as the third argument.
         */
        @Override
        public ItemTransformation transformChild(@NonNull final View itemView, final float scrollPosition, final int parentWidth) {
            final float factor = 1 - 0.15f * Math.abs(scrollPosition);
            int s = ((int) Math.signum(scrollPosition));
            return new ItemTransformation(factor, factor, s, 0);
        }
    }

    /**
     * 按键节流，两次间隔需超过500ms
     */
    public boolean isClickAllowed() {
        // Accepts a key only when more than 500 ms have passed since the last accepted one, and
        // moves the timestamp only then, so rejected presses do not extend the wait.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            return true; // 允许点击
        }
        return false; // 防止快速点击
    }

    /**
     * 绑定点击事件
     */
    public void bindClickListener() {
        // The whole view is the click target; onItemClick ignores the passed view and uses
        // selectedPosition.
        setOnClickListener(v -> onItemClick(Banner2View.this));
    }

    /**
     * 选中指定位置的项目
     * <p>
     * 实现逻辑：
     * 1. 有数据且位置越界时忽略
     * 2. 更新选中状态
     * 3. 平滑滚动到该位置
     * 4. 更新当前中心位置索引
     *
     * @param selectPosition 要选中的项目位置
     */
    public void selectItem(int selectPosition) {
        // The range check applies only when data exists; with a null or empty list, the scroll and
        // the index update still run.
        if (dataList != null && dataList.size() > 0) {
            if (selectPosition < 0 || selectPosition >= dataList.size()) {
                return;
            }
        }
        ViewFocusUtils.setSelectedAll(hasFocus, binding.ivSelectItem);
        binding.recyclerView.smoothScrollToPosition(selectPosition);
        // Recorded right after the smooth scroll starts; when the scroll ends, the scroll listener
        // sets it again from the center item.
        selectedPosition = selectPosition;// 更新当前会话内的高亮索引
    }

    /**
     * 生命周期管理
     * 在组件分离时停止自动滚动定时器，防止内存泄漏
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * 按键事件处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a key is throttled, even D-pad keys fall through to the default handling instead of
        // being consumed.
        if (isClickAllowed()) {
            switch (keyCode) {
                // 向左方向键 前一项
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    ViewFocusUtils.setSelectedAll(false, binding.ivSelectItem);
                    if (dataList != null && dataList.size() > 0) {
                        int nextPosition = selectedPosition - 1;
                        // Moving left from the first item wraps to the last: with 4 items, index 0
                        // goes to 3.
                        if (nextPosition < 0) {
                            nextPosition = dataList.size() - 1;
                        }
                        this.selectItem(nextPosition);
                    }
                    return true;
                // 向右方向键 后一项
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Right uses the same wrapping step as the auto-advance timer.
                    scrollToNext();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setModels(AppMainTabModel tabModel, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentModel = parentModel;
    }

    /**
     * 设置新的Banner数据
     * <p>
     * 实现：
     * 1. 检查数据有效性
     * 2. 更新数据和适配器
     * 3. 设置初始选中位置
     * 4. 启动自动滚动
     *
     * @param viewModelList 新的Banner数据列表
     */
    public void setDataList(List<MainItemSubModel> viewModelList) {
        if (viewModelList == null) {
            return;
        }
        this.dataList = viewModelList;
        // Keeps the previous selection while it still fits: selectedPosition 2 survives a new list
        // of 5 items, but with 2 items it resets to 0.
        if (selectedPosition >= viewModelList.size()) {
            selectedPosition = 0;
        }
        if (binding != null && adapter != null) {
            adapter.setDataWithDiff(viewModelList);
            // Jumps to the kept index without animation, then selectItem records it and applies
            // the frame state.
            binding.recyclerView.scrollToPosition(selectedPosition);
            this.selectItem(selectedPosition);
        }
        // The timer restarts on every data set, unless the view is focused.
        if (!hasFocus) {
            this.startAutoScroll();
        }
    }
}
