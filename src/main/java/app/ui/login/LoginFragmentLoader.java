package app.ui.login;

import com.qs.kugou.tv.model.LoginParamModel;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.base.BaseFragment;
import app.databinding.LoginFragmentBinding;

@EFragment
public class LoginFragmentLoader extends BaseFragment<LoginPresenter, LoginFragmentBinding> {
    /**
     * These fields are filled from arguments before createViewModel runs. position 0 sends
     * initView to the kg layout, and other values send it to the wx layout.
     */
    @FragmentArg
    String jumpPage;
    @FragmentArg
    LoginParamModel loginParamModel;
    @FragmentArg
    int position;

    @Override
    protected LoginPresenter createViewModel(LoginFragmentBinding binding) {
        return new LoginPresenter(getContext(), binding, jumpPage, loginParamModel, position);
    }
}
