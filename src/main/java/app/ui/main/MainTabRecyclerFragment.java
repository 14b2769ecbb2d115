/*
 * Fragment for the RecyclerView home-tab screen. It hands its mainTabType argument to
 * MainTabRecyclerPresenter and exposes the view holding the tab area.
 */
package app.ui.main;

import android.view.View;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.util3.ChannelUtils;
import app.databinding.FragmentMainTvBinding;

@EFragment
public class MainTabRecyclerFragment extends BaseFragment<MainTabRecyclerPresenter, FragmentMainTvBinding> {

    @FragmentArg
    String mainTabType;

    @Override
    protected MainTabRecyclerPresenter createViewModel(FragmentMainTvBinding binding) {
        return new MainTabRecyclerPresenter(this, binding, mainTabType);
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }

    /**
     * 获取首页主 Tab 区域视图。
     */
    public View getTabView() {
        // TV-brand channels get the navigation bar and others the tab grid. Both give null before
        // the binding exists.
        if (ChannelUtils.isTvBrand()) {
            return binding != null ? binding.navigationBar : null;
        } else {
            return binding != null ? binding.navGridView : null;
        }
    }
}
