package app.web;

import app.base.BaseFragment;
import qs.databinding.WebViewContentBinding;
import qs.lj.a0;
import qs.lj.q;

@q
public class SecurityFragment extends BaseFragment<SecurityPresenter, WebViewContentBinding> {

    @a0
    String type;

    @Override
    protected SecurityPresenter createPresenter(WebViewContentBinding binding) {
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
