/*
 * Shows upload progress for a recorded work with a looping loading animation that starts each time
 * the dialog is shown. Neither the Back key nor an outside touch closes it, so only the two
 * buttons can. Cancel stops the upload through UltimateUploadOpusManager and clears the
 * result-page and player upload flags. Confirm marks the result fragment for a back update. Both
 * then dismiss, which stops the animation.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.qs.kugou.tv.base.BaseDialog;

import androidx.annotation.NonNull;
import app.databinding.UpdateOpusDialogBinding;
import app.model.PriviNixScoreResultFragment;
import app.util2.AnimationDrawables;
import qs.player.LocalPlayerViewModel;

/**
 *
 * 作品上传对话框
 */

public class UploadOpusDialog extends BaseDialog<UpdateOpusDialogBinding> {

    private AnimationDrawable animation;

    public UploadOpusDialog(Context context) {
        super(context, R.style.NoActivityBgDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_opus;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        binding.tvCancel.setOnClickListener(view -> {
            UltimateUploadOpusManager.getInstance().cancelUpload();
            PriviNixScoreResultFragment.resetFlags();
            LocalPlayerViewModel.setUploadFlag(false);
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(view1 -> {
            PriviNixScoreResultFragment.markBackUpdate();
            dismiss();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true consumes Back, so the key never reaches the default cancel handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // Block default handling
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Progress restarts at 0 on every show.
        setProgress(0);
        startAnimation();
    }

    private void startAnimation() {
        stopAnimation();
        if (binding != null) {
            binding.imgGif.setBackgroundResource(AnimationDrawables.getLoadingAnim());
            animation = (AnimationDrawable) binding.imgGif.getBackground();
            animation.start();
        }
    }

    /**
     * Besides stopping the frames, also clears any view animation set on the image.
     */
    private void stopAnimation() {
        if (binding != null && animation != null) {
            animation.stop();
            binding.imgGif.clearAnimation();
        }
    }

    @Override
    public void dismiss() {
        stopAnimation();
        super.dismiss();
    }

    /**
     * Formats the uploading tip with the progress number, passing the percent sign as a separate
     * format argument; calls made before the binding exists do nothing.
     */
    public void setProgress(int progress) {
        if (binding != null){
            binding.tvProgress.setText(String.format(getContext().getString(R.string.tips_uploading), progress, "%"));
        }
    }
}
