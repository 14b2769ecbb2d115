package app.model;

import android.content.Context;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.LoadingDialogBinding;
import app.util2.ActivityStack;

/**
 * The loading panel shown over a page while it waits, with an optional line of text. While
 * "finish" is set, a click on the panel closes it together with the page that is loading.
 */
public class LoadingDialog extends BaseDialog<LoadingDialogBinding> {
    private boolean finish;
    private String text = "";

    public LoadingDialog(Context context) {
        super(context, R.style.NoActivityBgDialog);
        setClickDismissEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initViews() {
        this.binding.setViewModel(this);
        this.binding.contentText.setText(text);
    }

    /**
     * Kept when the dialog is not created yet, and shown once it is.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        if (this.binding != null) {
            this.binding.contentText.setText(this.text);
        }
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void onLayoutClick() {
        if (finish) {
            dismiss();
            ActivityStack.popLauncherFragment();
        }
    }
}
