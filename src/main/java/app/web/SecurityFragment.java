/*
 * Shows a privacy text chosen by the type argument. It builds a SecurityPresenter from that
 * argument and releases the presenter when the fragment is destroyed, which also destroys its
 * WebView.
 */
package app.web;

import app.base.BaseFragment;
import app.databinding.WebViewContentBinding2;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SecurityFragment extends BaseFragment<SecurityPresenter, WebViewContentBinding2> {

    @FragmentArg
    String type;

    @Override
    protected SecurityPresenter createViewModel(WebViewContentBinding2 binding) {
        return new SecurityPresenter(getContext(), binding, type);
    }

    @Override
    public void onDestroy() {
        // The guard covers the case where no view model was created before destroy.
        if (viewModel != null) {
            viewModel.release();
        }
        super.onDestroy();
    }
}
