/*
 * A confirmation dialog whose title and content come from fragment arguments. The layout reaches
 * onLogoutConfirm through the presenter binding; it resumes playback, jumps to the login page and
 * dismisses the dialog.
 */
package app.ui.login;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import app.util3.AppKeys;
import app.databinding.LogoutDialogBinding;
import app.model.BindingDialogFragment;
import app.user.KaraokeController;
import app.util2.JumpDispatcher;

@EFragment
public class LogoutDialogFragment extends BindingDialogFragment<LogoutDialogBinding> {
    public static final String TAG = "LogoutDialogDialogFragment";
    @FragmentArg
    String title;
    @FragmentArg
    String content;

    @Override
    protected void initViews() {
        binding.setPresenter(this);
        binding.titleText.setText(title);
        binding.contentText.setText(content);
    }

    public void onLogoutConfirm() {
        KaraokeController.getInstance().resumePlayback();
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appLogin", 0, false);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KaraokeController.getInstance().resumePlayback();
        // onDestroy resumes playback again and clears the initialized flag in AppKeys.AppConfig,
        // whether or not confirm was pressed.
        AppKeys.AppConfig.initialized = false;
    }
}
