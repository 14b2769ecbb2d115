package app.web;

import app.base.BaseFragment;
import app.databinding.FragWebViewBinding;
import qs.lj.a0;
import qs.lj.q;

@q
public class WebViewFragmentBase extends BaseFragment<WebViewPresenter, FragWebViewBinding> {

    @a0
    String url;
    @a0
    boolean useSystemWebView;

    @Override
    protected WebViewPresenter createPresenter(FragWebViewBinding binding) {
        return new WebViewPresenter(getContext(), binding, url,useSystemWebView);
    }

}
