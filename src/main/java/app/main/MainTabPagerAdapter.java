/*
 * Creates one page fragment per tab model for a ViewPager2, handing each page its model through
 * the fragment's builder.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.List;

import androidx.annotation.NonNull;
import app.ui.main.MainTabArgsFragment;

/**
 * ViewPager2适配器用于主界面标签页
 */
public class MainTabPagerAdapter extends FragmentStateAdapter {
    /**
     * Page source; the item count and each page's model are read from this list.
     */
    private final List<AppMainTabModel> tabModels;

    /**
     * 构造函数
     * @param fragment 父Fragment
     * @param mainTabModelList 主标签页模型列表
     */
    public MainTabPagerAdapter(@NonNull Fragment fragment, List<AppMainTabModel> mainTabModelList) {
        super(fragment);
        this.tabModels = mainTabModelList;
    }

    /**
     * 创建对应位置的Fragment
     * @param position 位置索引
     * @return 对应的Fragment实例
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment from the model at that position; FragmentStateAdapter
        // calls it when a page needs a fresh fragment.
        return MainTabArgsFragment.newBuilder().withTabModel(tabModels.get(position)).build();
    }

    /**
     * 获取项目总数
     * @return 标签页数量
     */
    @Override
    public int getItemCount() {
        return tabModels.size();
    }
}
