/*
 * Shows a generic prompt with an optional title, a content text and two buttons. The constructors
 * only store texts, listeners and the content gravity. initViews copies these into the bound
 * layout, hides the title when it is empty, hides the left button on request, and focuses the
 * right button. Each button handler runs its listener and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.PromptDialogBinding;
import app.util2.ViewFocusUtils;

/**
 * 通用提示弹窗
 */
public class PromptDialog extends BaseDialog<PromptDialogBinding> {
    private final String content;//描述
    private final String leftButtonText; //左侧按钮文本
    private final String rightButtonText; //右侧按钮文本
    private final ButtonClickListener leftClickListener;
    private final ButtonClickListener rightClickListener;
    private final boolean hideLeftButton; //是否隐藏左侧按钮
    private final String title;//标题
    /**
     * Gravity applied to the content text view; the short constructor passes Gravity.CENTER.
     */
    private final int gravity;

    public PromptDialog(Context context, String content, String leftBtContent, String rightBtContent, boolean isGoneLeftBt, ButtonClickListener mLeftOnClickListener, ButtonClickListener mRightOnClickListener) {
        // Passes an empty title, so initViews hides the title view for prompts built this way.
        this(context, "", content, leftBtContent, rightBtContent, isGoneLeftBt, Gravity.CENTER, mLeftOnClickListener, mRightOnClickListener);
    }

    public PromptDialog(Context context, String title, String content, String leftBtContent, String rightBtContent, boolean isGoneLeftBt, int gravity, ButtonClickListener mLeftOnClickListener, ButtonClickListener mRightOnClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.leftButtonText = leftBtContent;
        this.rightButtonText = rightBtContent;
        this.hideLeftButton = isGoneLeftBt;
        this.leftClickListener = mLeftOnClickListener;
        this.rightClickListener = mRightOnClickListener;
        this.gravity = gravity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_prompt;
    }

    @Override
    protected void initViews() {
        // Binds this dialog as the layout's model.
        binding.setModel(this);
        // An empty or null text leaves whatever the layout already holds; the same applies to the
        // title and both buttons below.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        binding.tvContent.setGravity(gravity);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            binding.tvRightBtContent.setText(rightButtonText);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            binding.tvLeftBtContent.setText(leftButtonText);
        }
        binding.tvLeftBtContent.setVisibility(hideLeftButton ? View.GONE : View.VISIBLE);
        ViewFocusUtils.requestFocusFromTouchSafe(binding.tvRightBtContent);
        // The back key is consumed, keeping the dialog open, only when the content equals the
        // restart-app message. For any other content, back is passed on, and all other keys are
        // always passed on.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return getContext().getString(R.string.toast_restart_app).equals(content);
            }
            return false;
        });
    }

    @Override
    public void setClickDismissEnabled(boolean enableClickDismiss) {
        super.setClickDismissEnabled(enableClickDismiss);
    }

    /**
     * 点击左侧按钮
     */
    public void onLeftClick() {
        // The listener runs before dismiss, so it executes while the dialog is still showing. A
        // null listener simply closes the dialog; onRightClick follows the same order.
        if (leftClickListener != null) {
            leftClickListener.onClick();
        }
        dismiss();
    }

    /**
     * 点击右侧按钮
     */
    public void onRightClick() {
        if (rightClickListener != null) {
            rightClickListener.onClick();
        }
        dismiss();
    }

    public interface ButtonClickListener {
        void onClick();
    }
}
