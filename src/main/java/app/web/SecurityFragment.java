package app.web;

import app.base.BaseFragment;
import qs.databinding.WebViewContentBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SecurityFragment extends BaseFragment<SecurityPresenter, WebViewContentBinding> {

    @FragmentArg
    String type;

    @Override
    protected SecurityPresenter createViewModel(WebViewContentBinding binding) {
        return new SecurityPresenter(getContext(), binding, type);
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.release();
        }
        super.onDestroy();
    }
}
