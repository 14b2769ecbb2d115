/*
 * Shows a dialog bound to an image URL set at construction; its cancel button only dismisses it,
 * while its confirm button also pops the top of the launcher's activity stack.
 */
package app.pay.dialog;

import android.content.Context;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.ImageDialogBinding;
import app.util2.ActivityStack;

public class ImageDialog extends BaseDialog<ImageDialogBinding> {
    private String imageUrl;

    public ImageDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    /**
     * Unlike onCloseClick, this also pops the launcher's stack after dismissing.
     */
    private void onConfirmClick(View view) {
        dismiss();
        ActivityStack.getLauncher().pop();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void initViews() {
        binding.setImageUrl(imageUrl);
        binding.cancelView.setOnClickListener(this::onCloseClick);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image;
    }
}
