/*
 * Fragment that builds a WebViewPresenter from its url and useSystemWebView fields, which the
 * WebViewFragment subclass fills from the argument bundle.
 */
package app.web;

import app.base.BaseFragment;
import app.databinding.FragWebViewBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class WebViewFragmentBase extends BaseFragment<WebViewPresenter, FragWebViewBinding> {

    @FragmentArg
    String url;
    @FragmentArg
    boolean useSystemWebView;

    @Override
    protected WebViewPresenter createViewModel(FragWebViewBinding binding) {
        return new WebViewPresenter(getContext(), binding, url,useSystemWebView);
    }

}
