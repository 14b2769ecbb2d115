/*
 * Fragment for the launcher advertisement screen. Its jumpModel argument is injected by
 * AndroidAnnotations and passed, with the context and layout binding, to a new AdvertisePresenter,
 * which runs the screen.
 */
package app.launcher;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.base.BaseFragment;
import app.databinding.LauncherAdvertisingBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AdvertiseFragment extends
    BaseFragment<AdvertisePresenter, LauncherAdvertisingBinding> {
  @FragmentArg
  MainItemSubModel jumpModel;

  @Override
  protected AdvertisePresenter createViewModel(LauncherAdvertisingBinding binding) {
    return new AdvertisePresenter(getContext(), binding, jumpModel);
  }
}
