package app.launch.jump;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.AppManager;

import qs.lj.Arg;
import qs.lj.FragmentAnnotation;
import app.databinding.LauncherAgreementBinding;
import app.base.BaseFragment;

@FragmentAnnotation
public class JumpFragmentBase extends BaseFragment<AgreementPresenter, LauncherAgreementBinding> {

    @Override
    public boolean exitOnBack() {
        // Back on this screen quits the whole app, but the superclass result is still returned.
        AppManager.getInstance().exitApp();
        return super.exitOnBack();
    }

    @Arg
    MainItemSubModel jumpModel;
    @Arg
    String type;
    @Arg
    String keyword;
    @Arg
    String value;
    @Override
    protected AgreementPresenter createPresenter(LauncherAgreementBinding binding) {
        return new AgreementPresenter(this, binding, jumpModel, type, keyword, value);
    }
}
