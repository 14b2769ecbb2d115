/*
 * Settings dialog for the local KTV player with three seek bars (accompaniment volume, voice
 * offset and voice volume) and a set of effect choices. initViews loads the current values from
 * KtvLocalPlayerUtil into the bars, and user drags write them back. The setSleepTimer methods
 * apply an effect number, and on dismiss the chosen number goes to the result listener.
 */
package app.model;

import android.content.DialogInterface;
import android.widget.SeekBar;

import app.databinding.DialogFragmentNewLocalBinding;
import app.player.KtvLocalPlayerUtil;
import androidx.annotation.NonNull;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class LocalSettingsDialog extends BindingDialogFragment<DialogFragmentNewLocalBinding> implements SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "NewLocalDialogFragment";

    private SleepTimerListener listener;
    /**
     * Starts from the fragment argument, is replaced by each setSleepTimer call, and is what the
     * listener receives.
     */
    @FragmentArg
    int selectedValue;

    @Override
    protected void initViews() {
        binding.seekAccVolume.setOnSeekBarChangeListener(this);
        binding.seekSetVoiceOffset.setOnSeekBarChangeListener(this);
        binding.seekSetVoiceVolume.setOnSeekBarChangeListener(this);
        binding.seekAccVolume.setProgress(KtvLocalPlayerUtil.getAccVolume());
        // The offset bar is shifted by 50, so an offset of -10 shows as progress 40, and
        // onProgressChanged subtracts the 50 again.
        binding.seekSetVoiceOffset.setProgress(KtvLocalPlayerUtil.getVoiceOffset() + 50);
        binding.seekSetVoiceVolume.setProgress(KtvLocalPlayerUtil.getVoiceVolume());
        binding.setViewModel(this);
        binding.setIndex(selectedValue);
        binding.dialogCloseIcon.setDialogArgs(null, this, 2);
    }

    /**
     * Each setter stores its number, applies the effect with the same number, and passes it to the
     * layout as the selected index.
     */
    public void setSleepTimer5() {
        selectedValue = 5;
        KtvLocalPlayerUtil.setEffect(5);
        binding.setIndex(selectedValue);
    }

    public void setSleepTimer2() {
        selectedValue = 2;
        KtvLocalPlayerUtil.setEffect(2);
        binding.setIndex(selectedValue);
    }

    public void setSleepTimer0() {
        selectedValue = 0;
        KtvLocalPlayerUtil.setEffect(0);
        binding.setIndex(selectedValue);
    }

    public void setSleepTimer1() {
        selectedValue = 1;
        KtvLocalPlayerUtil.setEffect(1);
        binding.setIndex(selectedValue);
    }

    public void setSleepTimer4() {
        selectedValue = 4;
        KtvLocalPlayerUtil.setEffect(4);
        binding.setIndex(selectedValue);
    }

    public void setResultListener(SleepTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The value is reported on every dismiss, even when it was never changed.
        if (listener != null) {
            listener.onResult(selectedValue);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Labels follow every change, including the setProgress calls in initViews, so they are
        // already filled when the dialog opens.
        if (seekBar == binding.seekAccVolume) {
            binding.tvAccVolume.setText(String.valueOf(progress));
        } else if (seekBar == binding.seekSetVoiceOffset) {
            binding.tvSetVoiceOffset.setText(String.valueOf(progress - 50));
        } else if (seekBar == binding.seekSetVoiceVolume) {
            binding.tvSetVoiceVolume.setText(String.valueOf(progress));
        }
        // Only user drags are written to the player, so the initial setProgress calls do not write
        // values back. For example, progress 70 on the offset bar sets an offset of 20.
        if (fromUser) {
            try {
                if (seekBar == binding.seekAccVolume) {
                    KtvLocalPlayerUtil.setAccVolume(progress);
                } else if (seekBar == binding.seekSetVoiceOffset) {
                    KtvLocalPlayerUtil.setVoiceOffset(progress - 50);
                } else if (seekBar == binding.seekSetVoiceVolume) {
                    KtvLocalPlayerUtil.setVoiceVolume(progress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface SleepTimerListener {
        void onResult(int value);
    }
}
