/*
 * Shows a gallery-style banner of MainItemSubModel entries in a ViewPager2-based Banner. The
 * banner loops by reporting Integer.MAX_VALUE pages and folding every position back with a modulo
 * of the real item count. The view holds focus itself and blocks its children, so D-pad left and
 * right arrive in onKeyDown and move the pager one page. Focus changes toggle the focus frame.
 * Each page selection binds the following item to the outer layout and reports an exposure, and a
 * click on a page image opens that item and reports the click. Reports use whatever models
 * setModels last stored.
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

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.BannerObserver;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeItemHelper;
import app.user.BigDataCollectUtils;
import app.util2.DensityUtils;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.databinding.BannerImageItemBinding;
import app.databinding.BannerViewBinding;
import app.base.PageChangeLogger;

/**
 * 画廊样式的Banner组件
 * 集成Banner 结合 ViewBinding处理UI，
 *
 */
public class Banner1View extends RelativeLayout {
    /**
     * Root layout binding, filled in initView, so every other method relies on the constructor
     * having run.
     */
    private BannerViewBinding binding;          // 绑定布局组件
    private Banner1Adapter adapter;             // Banner适配器
    /**
     * Mirrors the view's own focus. onFocusChange writes it, and the page listener reads it to
     * decide whether the focus frame may reappear after a scroll.
     */
    private boolean hasFocus;
    private AppMainTabModel tabModel;
    private MainItemParentModel parentModel;
    /**
     * Non-null only when the constructor received an AppCompatActivity context;
     * onDetachedFromWindow relies on this when it casts the context back.
     */
    private BannerObserver observer;

    public Banner1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // The observer is attached to the activity lifecycle only for AppCompatActivity contexts;
        // other contexts get no observer, and nothing is removed on detach.
        if (context instanceof AppCompatActivity) {
            observer = new BannerObserver();
            observer.setBanner(binding.banner);
            ((AppCompatActivity) context).getLifecycle().addObserver(observer);
        }
    }

    /**
     * 设置Banner页面变化监听
     * 处理:
     * 1. 焦点显隐控制
     * 2. 绑定下一项数据并上报曝光
     */
    private void setupPageListener() {
        binding.banner.addOnPageChangeListener(new PageChangeLogger() {
            // 监听滚动状态变化
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Shows the frame once the page is settling or idle and the view is focused; while
                // the user drags, or when the view is unfocused, the frame stays hidden.
                if (state != ViewPager2.SCROLL_STATE_DRAGGING && hasFocus) {
                    binding.focusImage.setVisibility(VISIBLE);
                } else {
                    binding.focusImage.setVisibility(INVISIBLE);
                }
            }

            // 监听滚动位置变化
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll movement hides the frame, so it comes back only through the state or
                // selection callbacks.
                binding.focusImage.setVisibility(INVISIBLE);
            }

            // 监听页面选中事件
            @Override
            public void onPageSelected(int position) {
                // 恢复焦点显示
                if (hasFocus) {
                    binding.focusImage.setVisibility(VISIBLE);
                }
                // 绑定下一项数据
                preloadNext();
                // 大数据埋点
                BigDataCollectUtils.getInstance().reportBannerExposure(tabModel, parentModel, adapter.getData(binding.banner.getCurrentItem() % adapter.getRealCount()));

            }
        });
    }

    /**
     * 初始化视图组件
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        // 启用焦点管理
        setFocusable(true);
        setFocusableInTouchMode(true);

        // 初始化DataBinding
        binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true);

        // 禁止ViewPager2内部的RecyclerView获取焦点
        ViewGroup recyclerView = (ViewGroup) binding.banner.getChildAt(0);
        // The Banner's first child is ViewPager2's inner RecyclerView. Blocking its descendants
        // keeps focus on this view, so key events reach onKeyDown rather than individual pages.
        if (recyclerView != null) {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        // 配置Banner属性
        binding.banner.isAutoLoop(false)
                .setBannerGalleryMZ((int) DensityUtils.pxToDp(getContext(), getContext().getResources().getDimension(R.dimen.dp_166)), 0.85f);
        // 设置页面监听
        setupPageListener();

        // 设置焦点模式
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // 设置焦点变化监听
        setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));

        // 初始化适配器
        adapter = new Banner1Adapter(new ArrayList<>());
        // The adapter starts with an empty list; setDataList later supplies the data through
        // banner.setDatas.
        binding.banner.setAdapter(adapter);
    }

    /**
     * 焦点变化处理
     *
     * @param v        触发焦点变化的View
     * @param hasFocus 是否获得焦点
     */
    private void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // The frame follows focus at once; the page listener may hide it again during scrolling.
        binding.focusImage.setVisibility(hasFocus ? VISIBLE : INVISIBLE);
    }

    /**
     * 将下一项数据绑定到布局
     */
    private void preloadNext() {
        // Picks the item after the current one and wraps at the end. With 5 items and current item
        // 5004, (5004 + 1) % 5 = 0, so the first item is bound; getData then maps the index again
        // through getRealPosition.
        int nextPosition = (binding.banner.getCurrentItem() + 1) % adapter.getRealCount();
        MainItemSubModel nextData = adapter.getData(nextPosition);
        // The outer layout binding receives this item, separately from the per-page bindings made
        // in onBindView.
        binding.setMainItem(nextData);
    }

    public void setModels(AppMainTabModel tabModel, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentModel = parentModel;
    }

    /**
     * 视图销毁时清理资源
     */
    @Override
    protected void onDetachedFromWindow() {
        // observer is only set for AppCompatActivity contexts, so the cast here matches the
        // constructor's check.
        if (observer != null) {
            ((AppCompatActivity) getContext()).getLifecycle().removeObserver(observer);
        }
        if (binding != null) {
            // Tears down the banner and unbinds the layout before the superclass handles the
            // detach.
            binding.banner.destroy();
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 键盘事件处理
     *
     * @param keyCode 键值码
     * @param event   事件对象
     * @return 是否消费事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and right move one page from the current looped index and consume the key; the
        // adapter's modulo turns that index into a real item. Other keys go to the default
        // handling.
        int currentItem = binding.banner.getCurrentItem();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                binding.banner.setCurrentItem(currentItem - 1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                binding.banner.setCurrentItem(currentItem + 1);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 设置数据列表
     *
     * @param mainItemViewModels 新数据列表
     */
    public void setDataList(List<MainItemSubModel> mainItemViewModels) {
        if (mainItemViewModels != null) {
            // 设置起始位置为某个位置，这样可以让用户向左滑动
            binding.banner.setDatas(mainItemViewModels);
            // With 4 items the pager opens at 4000, and 4000 % 4 = 0 shows the first item. A null
            // list leaves the current data unchanged.
            binding.banner.setCurrentItem(mainItemViewModels.size() * 1000, false);
        }
    }

    /**
     * 自定义Banner适配器
     */
    private class Banner1Adapter extends BannerAdapter<MainItemSubModel, Banner1ViewHolder> {
        public Banner1Adapter(List<MainItemSubModel> datas) {
            super(datas);
        }

        /**
         * Folds a looped pager position into a list index with the library's getRealPosition
         * before reading mDatas.
         */
        @Override
        public MainItemSubModel getData(int position) {
            // 考虑循环模式下的真实位置需要进行映射
            int realPosition = getRealPosition(position);
            return mDatas.get(realPosition);
        }

        // 创建ViewHolder
        @Override
        public Banner1ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            BannerImageItemBinding binding = BannerImageItemBinding.inflate(
                    LayoutInflater.from(getContext()), parent, false);
            return new Banner1ViewHolder(binding);
        }

        // 绑定数据到视图
        @Override
        public void onBindView(Banner1ViewHolder holder, MainItemSubModel data, int position, int size) {
            // Binds the item into the page layout and wires a click on its image to this adapter's
            // onItemClick with that same item.
            holder.binding.setItem(data);
            holder.binding.ivImage.setOnClickListener(v -> onItemClick(data, v));
        }

        /**
         * For example, position 5007 with 5 real items is bound as 2.
         */
        @Override
        public void onBindViewHolder(@NonNull @NotNull Banner1ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
            // 传递给 ViewHolder 的位置应该为真实位置
            super.onBindViewHolder(holder, position % getRealCount(), payloads);

        }

        /**
         * With two or more items the pager reports Integer.MAX_VALUE pages so it can keep moving;
         * with one or zero items it reports the plain, non-looping count.
         */
        @Override
        public int getItemCount() {
            // 实现无限循环的关键
            return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
        }

        private void onItemClick(MainItemSubModel data, View view) {
            // Rebinds the next item to the outer layout, then opens the clicked item and reports
            // the click with the stored tab and parent models.
            preloadNext();
            HomeItemHelper.jumpToItem(getContext(), data, false);
            BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, data);
        }
    }

    /**
     * ViewHolder实现
     * 用于持有DataBinding实例
     */
    private static class Banner1ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the page's binding so onBindView can set the item and reach the image view.
         */
        final BannerImageItemBinding binding;

        public Banner1ViewHolder(BannerImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
