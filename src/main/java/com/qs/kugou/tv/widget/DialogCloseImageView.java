/*
 * A close button that dismisses whatever hosts it, chosen by the type given to setDialogArgs. It
 * inflates its layout with data binding and, only when FeatureGate.isKtvEnabled() is true,
 * registers a click listener that runs handleClose. Type 1 dismisses the BaseDialog, type 2
 * dismisses the fragment allowing state loss, and any other value, including the default 0, pops
 * the launcher's stack.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.DialogCloseImageViewBinding;
import app.model.BindingDialogFragment;
import app.util2.ActivityStack;
import app.util2.FeatureGate;

public class DialogCloseImageView extends LinearLayout {
    private DialogCloseImageViewBinding binding;
    private BaseDialog<?> dialog;
    private BindingDialogFragment<?> dialogFragment;
    /**
     * Stays 0 unless setDialogArgs changes it, so an unconfigured button pops the launcher.
     */
    private int type = 0;

    public DialogCloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void setupViews() {
        // 使用DataBinding加载布局
        binding = DialogCloseImageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding receives this view so the layout can refer to it.
        binding.setDialogCloseImageView(this);
        if (FeatureGate.isKtvEnabled()) {
            setOnClickListener(this::onCloseClicked);
        }
    }

    public void setDialogArgs(BaseDialog<?> dialog, BindingDialogFragment<?> dialogFragment, int type) {
        this.dialog = dialog;
        this.dialogFragment = dialogFragment;
        this.type = type;
    }

    /**
     * Unrelated to the type field: 1 selects one drawable, any other value the other.
     */
    public void setBackground(int type) {
        binding.ivDialogClose.setBackgroundResource(type == 1 ? R.drawable.bt_item_bt : R.drawable.bt_title_back_black_bg);
    }

    private void onCloseClicked(View view) {
        handleClose();
    }

    private void handleClose() {
        switch (type) {
            default:
                ActivityStack.getLauncher().pop();
                break;
            case 1:
                // If no dialog was passed, type 1 does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 2:
                // If no fragment was passed, type 2 does nothing.
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                break;
        }
    }
}
