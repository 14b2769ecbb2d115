package app.model;

import app.databinding.PrivinixDownloadTipBinding;
import org.androidannotations.annotations.EFragment;

/**
 * Tip dialog with only a close button; PriviNixDownloadTipFragment supplies the lifecycle wiring.
 */
@EFragment
public class PriviNixDownloadTipDialog extends BindingDialogFragment<PrivinixDownloadTipBinding> {
    public static final String FRAGMENT_TAG = "PriviNixDownLoadTipDialogFragment";

    @Override
    protected void initViews() {
        this.binding.close.setDialogArgs(null, this, 2);
        this.binding.close.setBackground(0);
    }
}
