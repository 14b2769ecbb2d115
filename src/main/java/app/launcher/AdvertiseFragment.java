package app.launcher;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.base.BaseFragment;
import app.databinding.LauncherAdvertisingBinding;
import qs.lj.a0;
import qs.lj.q;

/**
 * The host fragment for the launcher ad; the jumpModel field is passed to the presenter.
 */
@q
public class AdvertiseFragment extends
    BaseFragment<AdvertisePresenter, LauncherAdvertisingBinding> {
  @a0
  MainItemSubModel jumpModel;

  @Override
  protected AdvertisePresenter createPresenter(LauncherAdvertisingBinding binding) {
    // A null jumpModel makes the presenter open "page:appMain".
    return new AdvertisePresenter(getContext(), binding, jumpModel);
  }
}
