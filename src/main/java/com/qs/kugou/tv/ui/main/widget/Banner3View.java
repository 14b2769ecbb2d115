/*
 * Shows a top banner of MainItemSubModel entries in a looping ViewPager2-based Banner. With two or
 * more items the banner reports Integer.MAX_VALUE pages, and every position is folded back with a
 * modulo of the real item count. Auto-play is enabled only for lists longer than one item; it
 * pauses while the view holds focus and resumes when focus leaves. The view keeps focus itself and
 * blocks its children, so D-pad left and right move the pager in onKeyDown, and a click on the
 * view opens the current item. Page selections report exposure, and clicks report with the models
 * set by setModels.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.BannerObserver;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.user.BigDataCollectUtils;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.databinding.BannerBinding3;
import app.databinding.BannerImageItemBinding3;
import app.home.HomeItemHelper;
import app.base.PageChangeLogger;

/**
 * 顶部Banner展示组件
 * 集成Banner
 * 结合ViewBinding处理UI
 */
public class Banner3View extends RelativeLayout {

    private BannerBinding3 binding;             // ViewBinding对象
    /**
     * Copy of the view's focus state; the page listener reads it to decide whether the focus frame
     * may be shown.
     */
    private boolean hasFocus;                   // 焦点状态
    private Banner3Adapter adapter;             // Banner适配器
    private AppMainTabModel tabModel;
    private MainItemParentModel parentModel;
    /**
     * Set only for an AppCompatActivity context; onDetachedFromWindow removes it from the same
     * lifecycle.
     */
    private BannerObserver observer;


    public Banner3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // A click on the view itself opens the current page's item; clicks on a page's image go
        // through the adapter instead.
        this.bindClickListener();
        if (context instanceof AppCompatActivity) {
            observer = new BannerObserver();
            observer.setBanner(binding.banner);
            ((AppCompatActivity) context).getLifecycle().addObserver(observer);
        }
    }

    /**
     * 设置Banner页面监听
     * 监听以下事件：
     * - 页面滚动状态变化：控制焦点图显示/隐藏
     * - 页面滚动位置变化：隐藏焦点图
     * - 页面选中：更新焦点图显示状态，上报曝光
     */
    private void setupPageListener() {
        binding.banner.addOnPageChangeListener(new PageChangeLogger() {
            // 监听滚动状态变化
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The frame shows only while the view is focused and the pager is not being
                // dragged; during a drag, or without focus, it is hidden.
                if (state != ViewPager2.SCROLL_STATE_DRAGGING && hasFocus) {
                    binding.ivFocusImage.setVisibility(VISIBLE);
                } else {
                    binding.ivFocusImage.setVisibility(INVISIBLE);
                }
            }

            // 监听滚动位置变化
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll step hides the frame; the state and selection callbacks bring it
                // back.
                binding.ivFocusImage.setVisibility(INVISIBLE);
            }

            // 监听页面选中事件
            @Override
            public void onPageSelected(int position) {
                // Selection restores the frame when the view is focused; the layout-level item set
                // in setDataList is not rebound here.
                if (hasFocus) {
                    binding.ivFocusImage.setVisibility(VISIBLE);
                }
                // Exposure uses the current pager index folded by the real count: with 3 items,
                // index 3001 reports the item at position 1.
                BigDataCollectUtils.getInstance().reportBannerExposure(tabModel, parentModel, adapter.getData(binding.banner.getCurrentItem() % adapter.getRealCount()));

            }
        });
    }

    /**
     * 初始化视图组件
     * 实现：
     * 1. 启用焦点管理
     * 2. 配置DataBinding
     * 3. 禁止ViewPager2内部的RecyclerView获取焦点
     * 4. 设置页面监听
     * 5. 设置焦点变化监听
     * 6. 初始化适配器
     *
     * @param context 上下文对象
     */
    private void initView(Context context) {

        // 启用焦点管理，提高D-Pad导航支持
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 初始化DataBinding，绑定布局ID
        binding = BannerBinding3.inflate(LayoutInflater.from(context), this, true);
        // 将焦点图设为选中状态
        ViewFocusUtils.setSelectedAll(true, binding.ivFocusImage);
        // 禁止ViewPager2内部的RecyclerView获取焦点
        ViewGroup recyclerView = (ViewGroup) binding.banner.getChildAt(0);
        // The Banner's first child is ViewPager2's inner RecyclerView. Blocking its descendants
        // keeps focus on this view, so onKeyDown receives the D-pad keys.
        if (recyclerView != null) {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        // 设置页面监听
        setupPageListener();


        // 设置焦点模式
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // 设置焦点变化监听
        setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));

        // 初始化适配器
        adapter = new Banner3Adapter(new ArrayList<>());
        // The adapter starts empty; setDataList supplies data through banner.setDatas.
        binding.banner.setAdapter(adapter);
    }

    /**
     * 焦点变化处理逻辑
     * 实现：
     * 1. 更新焦点状态
     * 2. 根据焦点状态启动/停止自动滚动
     * 3. 应用缩放动画
     * 4. 更新焦点图显示状态
     *
     * @param v        焦点变化的View
     * @param hasFocus 是否获得焦点
     */
    private void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // Focus pauses auto-play so the page stays put while the user steers with keys.
            binding.banner.stop();  // 暂停自动滚动
        } else {
            // Restarts only with two or more items, matching the isAutoLoop setting made in
            // setDataList.
            if (adapter.getRealCount() > 1) {
                binding.banner.start(); // 恢复自动滚动
            }
        }
        // 应用焦点缩放动画
        AnimationHelper.applyFocusScale(binding.getRoot(), this.hasFocus, 1.05F);
        // 更新焦点图显示状态
        binding.ivFocusImage.setVisibility(this.hasFocus ? VISIBLE : INVISIBLE);

    }

    /**
     * 点击当前项：跳转并上报点击
     */
    private void onItemClick(View view) {
        // With no data there is nothing to open, and the modulo below needs a non-zero count, so
        // the click is ignored.
        if (adapter.getRealCount() == 0) {
            return;
        }
        // 获取当前轮播位置的实际数据项（考虑无限滚动的模运算）
        int currentPosition = binding.banner.getCurrentItem() % adapter.getRealCount();
        // 从适配器获取对应位置的数据模型
        MainItemSubModel b = adapter.getData(currentPosition);
        // 调用工具类处理不同类型的跳转逻辑
        HomeItemHelper.jumpToItem(getContext(), b, false);
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, b);
    }

    /**
     * 绑定点击事件
     */
    public void bindClickListener() {
        setOnClickListener(v -> onItemClick(Banner3View.this));
    }

    public void setModels(AppMainTabModel tabModel, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentModel = parentModel;
    }

    /**
     * 组件生命周期管理, 组件卸载时释放资源
     * 实现：
     * 1. 移除生命周期观察者
     * 2. 释放Banner资源
     * 3. 清理ViewBinding引用
     */
    @Override
    protected void onDetachedFromWindow() {
        // Checks the context type again before casting, then removes the observer added in the
        // constructor.
        if (observer != null && getContext() instanceof AppCompatActivity) {
            ((AppCompatActivity) getContext()).getLifecycle().removeObserver(observer);
        }
        if (binding != null) {
            binding.banner.destroy();  // 释放Banner资源
            binding.unbind();          // 清理binding引用
        }
        super.onDetachedFromWindow();
    }

    /**
     * 键盘事件处理
     * 处理D-Pad左右键切换
     *
     * @param keyCode 按键码
     * @param event   按键事件
     * @return 是否消费该事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 获取当前Banner项索引
        int currentItem = binding.banner.getCurrentItem();

        // Left and right move one page from the looped index and consume the key; other keys fall
        // through to the default handling.
        switch (keyCode) {
            // 向左方向键 前一项
            case KeyEvent.KEYCODE_DPAD_LEFT:
                binding.banner.setCurrentItem(currentItem - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // 向右方向键-后一项
                binding.banner.setCurrentItem(currentItem + 1);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 设置数据
     * <p>
     * 实现：
     * 1. 设置自动循环状态
     * 2. 更新Banner数据
     * 3. 设置起始位置
     * 4. 将首项数据绑定到布局
     *
     * @param mainItemViewModels 新数据列表
     */
    public void setDataList(List<MainItemSubModel> mainItemViewModels) {
        //  如果数据小于等于 1，则不进行自动播放
        binding.banner.isAutoLoop(mainItemViewModels != null && mainItemViewModels.size() > 1);
        // isAutoLoop is set before this check, so a null list also switches auto-play off while
        // leaving the previous data in place.
        if (mainItemViewModels != null) {

            binding.banner.setDatas(mainItemViewModels);

            // 设置起始位置为某个位置，这样可以让用户向左滑动
            binding.banner.setCurrentItem(mainItemViewModels.size() * 1000, false);

            // Binds the first item to the outer layout once; with 4 items the start index 4000 % 4
            // = 0 points at that same item.
            if (!mainItemViewModels.isEmpty()) {
                binding.setItem(mainItemViewModels.get(0));
            }
        }
    }

    /**
     * 自定义Adapter实现
     * 用于管理Banner数据显示
     */
    private class Banner3Adapter extends BannerAdapter<MainItemSubModel, Banner3ViewHolder> {

        public Banner3Adapter(List<MainItemSubModel> datas) {
            super(datas);
        }

        /**
         * Folds a looped position into a list index with getRealPosition before reading mDatas.
         */
        @Override
        public MainItemSubModel getData(int position) {
            // 考虑循环模式下的真实位置需要进行映射
            int realPosition = getRealPosition(position);
            return mDatas.get(realPosition);
        }

        // 创建ViewHolder
        @Override
        public Banner3ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            BannerImageItemBinding3 binding = BannerImageItemBinding3.inflate(
                    LayoutInflater.from(getContext()), parent, false);
            return new Banner3ViewHolder(binding);
        }

        // 绑定数据到视图
        @Override
        public void onBindView(Banner3ViewHolder holder, MainItemSubModel data, int position, int size) {
            holder.binding.setItem(data);
            // An image click reports the item bound to that page, not the pager's current index.
            holder.binding.image.setOnClickListener(v -> onItemClick(data, v));
        }

        /**
         * For example, position 3005 with 3 real items is bound as 2.
         */
        @Override
        public void onBindViewHolder(@NonNull @NotNull Banner3ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
            // 传递给 ViewHolder 的位置应该为真实位置
            super.onBindViewHolder(holder, position % getRealCount(), payloads);
        }

        /**
         * 直接重写getItemCount方法
         * 指定位置映射
         */
        @Override
        public int getItemCount() {
            // 这样当前位置会在很大的数字范围内，可以左右滑动
            // 实现无限循环的关键
            return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
        }

        /**
         * 点击某一项：跳转并上报点击
         */
        private void onItemClick(MainItemSubModel data, View view) {
            MainItemSubModel b = data;
            HomeItemHelper.jumpToItem(getContext(), b, false);
            BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, b);

        }
    }

    /**
     * ViewHolder实现
     * 用于持有DataBinding实例
     */
    private static class Banner3ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the page binding so onBindView can set the item and reach its image view.
         */
        final BannerImageItemBinding3 binding;

        public Banner3ViewHolder(BannerImageItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
