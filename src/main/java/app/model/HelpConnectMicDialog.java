/*
 * Shows microphone connection help in a full-size dialog. On channel variants B and H, it swaps
 * the normal help panel for a QR code panel. initViews sizes the dialog, wires the close button
 * and then runs that swap.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.base.BaseDialog;

import app.util3.ChannelUtils;
import app.databinding.HelpConnectMicBinding;
import app.util2.AppUtils;

public class HelpConnectMicDialog extends BaseDialog<HelpConnectMicBinding> {
  @Override
  protected int getLayoutId() {
    return R.layout.dialog_help_connect_mic;
  }

  public HelpConnectMicDialog(Context context) {
    super(context, R.style.NoActivityBgDialog);
  }

  private final void showQrCode(String content) {
    // Nothing is drawn while binding is null.
    if (this.binding != null) {
      Context context = this.getContext();
      // The bitmap side comes from the dp_120 dimension in pixels; the other arguments are passed
      // to QRCodeUtil as fixed literals.
      Bitmap createQRCodeBitmap = QRCodeUtil.createQRCodeBitmap(
          content, context.getResources().getDimensionPixelSize(R.dimen.dp_120), "UTF-8", "M", "0",
          -16777216, -1, null,
          null, 0.0f);
      this.binding.ivScanCore.setImageBitmap(createQRCodeBitmap);
    }
  }

  private final void showConnectTip() {
    if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
      // Both checks must pass: variant B or H, and the app from the AppUtils check not installed.
      // Otherwise llNormal stays as laid out.
      if (!AppUtils.isChanghongKaraokeInstalled()) {
        this.binding.llNormal.setVisibility(View.GONE);
        this.binding.llQr.setVisibility(View.VISIBLE);
        showQrCode(
            "http://assistant.tv.example/Assistant/index.html#AssistantInfo=DEVICE_0000|203.0.113.10|00:00:5E:00:53:01|00:00:5E:00:53:02|00:00:5E:00:53:03|7");
      }
    }
  }

  @Override
  protected void initViews() {
    matchParent();
    this.binding.ivDialogClose.setDialogArgs(this, null, 1);
    showConnectTip();
  }
}
