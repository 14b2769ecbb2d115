package app.dialog;

import com.zaltatro.tv.R;

import app.databinding.DialogWxSongQrBinding;
import app.model.BindingDialogFragment;
import app.util2.AnimationHelper;
import app.util2.QrCodeLoader;
import org.androidannotations.annotations.EFragment;

/**
 * The WeChat code for picking songs from a phone (page:wxSongQr, the search pages' QR button),
 * with a scan line moving over it. Created through WxSongQrDialogFragment.builder().
 */
@EFragment
public class WxSongQrDialog extends BindingDialogFragment<DialogWxSongQrBinding> {
    public static final String FRAGMENT_TAG = "WxSongQrDialogFragment";

    @Override
    protected void initViews() {
        binding.dialogClose.setDialogArgs(null, this, 2);
        AnimationHelper.playFloatAnimation(binding.scanLine, getResources().getDimensionPixelOffset(R.dimen.dp_200));
        QrCodeLoader.load(binding.wxQrCode, R.string.toast_wx_binding_succeeded);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.scanLine.clearAnimation();
            binding.wxQrCode.release();
        }
        super.onDestroyView();
    }
}
