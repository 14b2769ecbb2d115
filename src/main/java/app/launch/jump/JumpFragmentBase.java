/*
 * Hosts the agreement screen by passing its four @FragmentArg fields into a new AgreementPresenter
 * when the base asks for a view model.
 */
package app.launch.jump;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.utils.AppManager;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.databinding.LauncherAgreementBinding;
import app.base.BaseFragment;

@EFragment
public class JumpFragmentBase extends BaseFragment<AgreementPresenter, LauncherAgreementBinding> {

    @Override
    public boolean onBackPressedSupport() {
        // A back press exits the whole app before the default back handling runs.
        AppManager.getInstance().exitApp();
        return super.onBackPressedSupport();
    }

    @FragmentArg
    MainItemSubModel jumpModel;
    @FragmentArg
    String type;
    @FragmentArg
    String keyword;
    @FragmentArg
    String value;
    @Override
    protected AgreementPresenter createViewModel(LauncherAgreementBinding binding) {
        return new AgreementPresenter(this, binding, jumpModel, type, keyword, value);
    }
}
