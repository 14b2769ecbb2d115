/*
 * Draws a share QR code from the string given at construction and animates a scan line over it.
 */
package app.model;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.DialogOpusShareBinding;
import app.util2.AnimationHelper;

public class OpusShareDialog extends BaseDialog<DialogOpusShareBinding> {
    private final String qrcodeContent;

    /**
     * The content is fixed per instance, so another code needs a new dialog.
     */
    protected OpusShareDialog(Context context, String shareQrcode) {
        super(context, R.style.NoActivityBgDialog);
        this.qrcodeContent = shareQrcode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_opus_share;
    }

    @Override
    protected void initViews() {
        // The scan line travels the dp_129 offset, a little less than the dp_145 QR side.
        AnimationHelper.playFloatAnimation(this.binding.ivScanLine, this.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_129));
        int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_145);
        this.binding.ivQrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(this.qrcodeContent, dimensionPixelOffset));
    }

    public void closeDialog() {
        dismiss();
    }
}
