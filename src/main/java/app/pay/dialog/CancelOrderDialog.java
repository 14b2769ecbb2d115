/*
 * Shows a cancel-order dialog whose two pay-way tabs are switched with the D-pad. initViews draws
 * tab 2 in its first-time mode, the key listener redraws the dialog on left or right presses, and
 * the confirm view only closes it. updateTab always sets the title from payWay: 1 picks the WeChat
 * title and any other value picks the Ali one.
 */
package app.pay.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.CancelOrderDialogBinding;
import app.home.ThemeConfig;

public class CancelOrderDialog extends BaseDialog<CancelOrderDialogBinding> {
    public CancelOrderDialog(Context context) {
        super(context);
    }

    /**
     * With create true it binds the two course images once. Otherwise it shows only the image for
     * the chosen tab; for example, payWay 1 shows ivWechat and hides ivAli.
     */
    private void updateTab(int payWay, boolean create) {
        binding.tvTitle.setText(getContext().getString(payWay == 1 ? R.string.title_wechat_course : R.string.title_ali_course));
        if (create) {
            binding.setContent(ThemeConfig.getInstance().getWeChatCourseImg());
            binding.setTitle(ThemeConfig.getInstance().getAliCourseImg());
        } else {
            binding.ivWechat.setVisibility(payWay == 1 ? View.VISIBLE : View.GONE);
            binding.ivAli.setVisibility(payWay == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-down events on the focused arrow view are consumed; returning false lets every
        // other key reach the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_DPAD_LEFT == keyCode && binding.ivLeft.hasFocus()) {
            updateTab(2, false);
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_DPAD_RIGHT == keyCode && binding.ivRight.hasFocus()) {
            updateTab(1, false);
            return true;
        }
        return false;
    }

    @Override
    protected void initViews() {
        updateTab(2, true);
        binding.tvConfirm.setOnClickListener(this::onCancelClick);
        setOnKeyListener(this::onKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }
}
