package qs.dialog;

import android.content.Context;
import android.util.TypedValue;

import com.qs.kugou.tv.base.BaseDialog;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;

import app.databinding.AgreementQrDialogBinding;

/**
 * Shows a web address as a QR code, for devices that open no web page themselves (the agreement,
 * privacy and login pages): the user scans it with a phone. The close button dismisses it.
 */
public class QrCodeModel extends BaseDialog<AgreementQrDialogBinding> {
    /** Side of the QR image, as in the layout. */
    private static final int QR_SIZE_DP = 180;

    private final String url;

    public QrCodeModel(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement_qr;
    }

    @Override
    protected void initViews() {
        matchParent();
        binding.setAdapter(this);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, QR_SIZE_DP,
                getContext().getResources().getDisplayMetrics());
        binding.qrCodeImage.setImageBitmap(QRCodeUtil.createQRCodeBitmap(url, size));
        binding.closeButton.setOnClickListener(v -> dismiss());
    }
}
