/*
 * Fragment for one main-screen tab. It builds a MainTabPresenter2 for the tab model received as a
 * fragment argument and binds the tab's page background image as the layout title. It also listens
 * for network changes: each change updates the shared video controller, and a reconnect also asks
 * the presenter to show cached data. initialize puts the text_home string in front of the tab name
 * when a model is present.
 */
package app.ui.main;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;

import app.base.BaseFragment;
import app.databinding.MainFragmentBinding;
import app.home.MainVideoController;
import app.util2.NetConnectBus;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class MainTabFragment2 extends BaseFragment<MainTabPresenter2, MainFragmentBinding> {
    @FragmentArg("appMainTabModel")
    AppMainTabModel tabModel;

    @Override
    protected String initialize() {
        if (tabModel != null) {
            return getContext().getString(R.string.text_home) + tabModel.getName();
        }
        return super.initialize();
    }

    @Override
    protected MainTabPresenter2 createViewModel(MainFragmentBinding viewDataBinding) {
        MainTabPresenter2 presenter = new MainTabPresenter2(this, viewDataBinding, tabModel);
        // The observer is tied to this fragment's lifecycle, and each callback reuses the
        // presenter created in this call.
        NetConnectBus.observeNetConnect(this, state ->
                applyMvPlayerState(presenter, state));
        // Needs tabModel to be set, so the fragment argument must be supplied before the view
        // model is created.
        viewDataBinding.setTitle(tabModel.getPageBgImage());
        return presenter;
    }

    private static void applyMvPlayerState(MainTabPresenter2 presenter, Boolean connected) {
        MainVideoController.getInstance().setNetWorkConnect(connected);
        // On disconnect only the controller's connection flag changes; scheduling playback and
        // reloading the cache happen only when the state reports connected.
        if (connected) {
            MainVideoController.getInstance().schedulePlay();
            presenter.showCachedData();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main;
    }
}
