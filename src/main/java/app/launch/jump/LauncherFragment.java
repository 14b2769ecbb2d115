/*
 * Hosts the launch screen by binding the frag_launcher layout and handing that binding to a new
 * LauncherViewModel, which runs the whole start-up flow.
 */
package app.launch.jump;

import com.zaltatro.tv.R;

import app.base.BaseFragment;
import app.databinding.LauncherBinding;
import org.androidannotations.annotations.EFragment;

@EFragment
public class LauncherFragment extends BaseFragment<LauncherViewModel, LauncherBinding> {
    @Override
    protected LauncherViewModel createViewModel(LauncherBinding binding) {
        return new LauncherViewModel(this, binding);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_launcher;
    }

    @Override
    protected boolean onVisibleView() {
        return false;
    }
}
