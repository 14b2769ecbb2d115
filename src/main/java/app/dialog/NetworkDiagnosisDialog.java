/*
 * Runs a network diagnosis while a loading animation plays, then replaces the animation with a
 * result icon and message. initViews focuses the cancel button and starts the first run.
 * startDiagnosis resets the UI and starts a NetworkDiagnoser whose callbacks post their UI changes
 * to the root view. It also registers a dismiss listener that stops the diagnoser and the
 * animation. networkReady records that a result is on screen; onConnectionResult acts only in that
 * state.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import app.databinding.NetworkDiagnosisDialogBinding;
import app.settings2.SetBaseListController;
import app.util2.AnimationDrawables;
import app.util2.NetworkDiagnoser;
import app.util2.ViewFocusUtils;

public class NetworkDiagnosisDialog extends BaseDialog<NetworkDiagnosisDialogBinding> implements SetBaseListController.ConnectionListener {
    private NetworkDiagnoser diagnoser;
    /**
     * The frame animation currently on gifImage; kept so it can be stopped when a new run starts
     * or the dialog closes.
     */
    private AnimationDrawable animation;
    /**
     * False from the start of each run until showResultUi runs, so connection events arriving
     * mid-run are ignored.
     */
    private boolean networkReady;

    public NetworkDiagnosisDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_network_diagnosis;
    }

    /**
     * Stops any previous animation before loading a fresh drawable, so repeated runs do not leave
     * an old one running. The background set from getLoadingAnim must be an AnimationDrawable, or
     * the cast fails.
     */
    private void startLoading() {
        stopAnimation();
        if (binding != null) {
            binding.gifImage.setBackgroundResource(AnimationDrawables.getLoadingAnim());
            animation = ((AnimationDrawable) binding.gifImage.getBackground());
            animation.start();
        }
    }

    private void startDiagnosis() {
        networkReady = false;
        binding.netImage.setVisibility(View.GONE);
        binding.gifImage.setVisibility(View.VISIBLE);
        binding.contentText.setText(getContext().getString(R.string.tips_network_start));
        binding.cancelButton.setText(getContext().getString(R.string.button_cancel));
        startLoading();
        // The callbacks may be invoked off the main thread, so each one posts its view changes
        // through the root view.
        diagnoser = new NetworkDiagnoser(getContext(), "diagnosis.example", new NetworkDiagnoser.DiagnosisCallback() {
            @Override
            public void onSuccess(int mean) {
                binding.getRoot().post(() -> {
                    showResultUi();
                    binding.netImage.setImageResource(R.drawable.ic_network);
                    String tips = getContext().getString(R.string.tips_network_end) + getContext().getString(R.string.tips_network_connect);
                    binding.contentText.setText(tips);
                });
            }

            @Override
            public void onError(int error) {
                binding.getRoot().post(() -> {
                    showResultUi();
                    binding.netImage.setImageResource(R.drawable.ic_not_network);
                    String errorText = getContext().getString(R.string.tips_network_end);
                    // Appends a message for each known error code to the end-of-run text. For
                    // example, -2 gives the end text followed by the unknown-host message. Any
                    // code other than -1, -2 or -3 leaves the content text empty.
                    switch (error) {
                        case -1:
                            errorText += getContext().getString(R.string.http_network_disconnected);
                            break;
                        case -2:
                            errorText += getContext().getString(R.string.http_request_unknown_host_error);
                            break;
                        case -3:
                            errorText += getContext().getString(R.string.http_request_socket_timeout);
                            break;
                        default:
                            errorText = "";
                            break;
                    }
                    binding.contentText.setText(errorText);
                });
            }
        });
        diagnoser.start();
        // Set on every run; a Dialog holds one dismiss listener, so this replaces the earlier one
        // instead of stacking.
        setOnDismissListener(this::onDialogDismiss);
    }

    private void stopAnimation() {
        if (binding != null && animation != null) {
            animation.stop();
        }
    }

    /**
     * Ends the running diagnosis and animation so neither keeps working after the dialog closes.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        if (diagnoser != null) {
            diagnoser.stop();
        }
        stopAnimation();
    }

    private void showResultUi() {
        // Cancels any Glide request on gifImage before hiding it.
        Glide.with(binding.gifImage).clear(binding.gifImage);
        binding.netImage.setVisibility(View.VISIBLE);
        binding.gifImage.setVisibility(View.GONE);
        binding.cancelButton.setText(getContext().getString(R.string.button_keyboard_complete));
        // Set last so onConnectionResult starts reacting only once the result layout is fully
        // shown.
        networkReady = true;
    }

    /**
     * While a run is in progress this does nothing. After a result is shown, a true result starts
     * a fresh diagnosis.
     */
    @Override
    public void onConnectionResult(boolean result) {
        if (networkReady) {
            if (result) {
                startDiagnosis();
            } else {
                // Only the icon and message change; networkReady stays true, so a later true
                // result still restarts the diagnosis.
                binding.netImage.setImageResource(R.drawable.ic_not_network);
                String errorText = getContext().getString(R.string.tips_network_end);
                errorText += getContext().getString(R.string.http_network_disconnected);
                binding.contentText.setText(errorText);
            }
        }
    }

    @Override
    protected void initViews() {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.cancelButton);
        startDiagnosis();
    }

    public void close() {
        dismiss();
    }
}
