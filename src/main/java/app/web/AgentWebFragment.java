/*
 * Hosts an AgentWebX5 page in a fragment. createViewModel builds the presenter from the url
 * argument and keeps a reference to it. Destroy and key events are then forwarded to the
 * presenter's agentWeb once that object exists.
 */
package app.web;

import android.view.KeyEvent;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.WebViewFragmentBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class AgentWebFragment extends BaseFragment<AgentWebPresenter, WebViewFragmentBinding> {

    private AgentWebPresenter presenter;
    /**
     * Set from the "url" argument by the subclass's onCreate before the superclass runs.
     */
    @FragmentArg("url")
    String url;

    @Override
    protected AgentWebPresenter createViewModel(WebViewFragmentBinding binding) {
        this.presenter = new AgentWebPresenter(getContext(), binding, url);
        return presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_x5_web_view;
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null when the presenter returned early on an empty url, so both lifecycle
        // forwarding and key handling check it first.
        if (presenter.agentWeb != null) {
            presenter.agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the web component reports it handled the key; otherwise
        // the base fragment's handling runs.
        if (presenter.agentWeb != null && presenter.agentWeb.handleKeyEvent(keyCode, event)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
