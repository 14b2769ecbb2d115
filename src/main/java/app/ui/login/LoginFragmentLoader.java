package app.ui.login;

import com.qs.kugou.tv.model.LoginParamModel;

import qs.args.Arg;
import qs.args.FragmentAnnotation;
import app.base.BaseFragment;
import app.databinding.LoginFragmentBinding;

@FragmentAnnotation
public class LoginFragmentLoader extends BaseFragment<LoginPresenter, LoginFragmentBinding> {
    /**
     * These fields are filled from arguments before createPresenter runs. position 0 sends
     * initView to the kg layout, and other values send it to the wx layout.
     */
    @Arg
    String jumpPage;
    @Arg
    LoginParamModel loginParamModel;
    @Arg
    int position;

    @Override
    protected LoginPresenter createPresenter(LoginFragmentBinding binding) {
        return new LoginPresenter(getContext(), binding, jumpPage, loginParamModel, position);
    }
}
