/*
 * A tuning dialog with three seek bars: original-track volume, accompaniment volume and tone. Each
 * bar maps its progress to a value: original volume is progress times 5, accompaniment volume is
 * progress times 10, and tone is progress minus 6. A user move sends the value to
 * KaraokeController or AccompanimentManager and stores it as a string in SettingsStore. initViews
 * and resetToDefault set the bars and labels from stored or default values (100, 40, 0). The
 * static setters let other code update the bars of an instance shown under TAG.
 */
package app.model;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;

import app.databinding.ToneTuningBinding;
import app.player.AccompanimentManager;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.SettingsStore;
import org.androidannotations.annotations.EFragment;
import qs.toast.ToastUtils;

@EFragment
public class ToneTuningFragment extends BindingDialogFragment<ToneTuningBinding> implements SeekBar.OnSeekBarChangeListener, View.OnKeyListener {

    public static final String TAG = "ToneTuningFragment";

    public ToneTuningFragment() {}

    public void resetToDefault() {
        // The original volume goes to the player only while it is playing a song that has an
        // original track. The bar, label and stored value are reset regardless.
        if (KaraokeController.getInstance().isPlaying() && AccompanimentManager.hasOriginalTrack()) {
            KaraokeController.getInstance().setAccVolume(100);
        }
        updateOriginalVolumeUi(100);
        SettingsStore.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", "100");
        AccompanimentManager.setAccVolume(40);
        SettingsStore.getInstance().putUserString("PREF_K_ACC_VOLUME", "40");
        updateAccVolumeUi(40);
        AccompanimentManager.setAccTone(0);
        SettingsStore.getInstance().putUserString("PREF_K_ACC_TONE", "0");
        updateAccToneUi(0);
        // The effect is reapplied only when mic sound is enabled and a song with an original track
        // is playing.
        if (SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isPlaying() && AccompanimentManager.hasOriginalTrack()) {
            applyEffect(11);
        }
    }

    public void applyEffect(int effect) {
        // Stores the effect, hands it to the layout through the binding's int value, and applies
        // it to the player.
        SettingsStore.getInstance().setMicSoundEffect(effect);
        binding.setIntValue(effect);
        KaraokeController.getInstance().setEffect(effect);
    }

    private void onResetClick(View v) {
        resetToDefault();
    }

    private void updateOriginalVolumeUi(int originalVolume) {
        // The bar moves in steps of 5. For example, 100 gives progress 20, while 37 gives 7
        // because integer division drops the remainder, yet the label still shows 37.
        binding.seekBarOriginal.setProgress(originalVolume / 5);
        binding.currentOriginalText.setText(String.valueOf(originalVolume));
        // The value is also stored here, so every caller of this method persists the original
        // volume.
        SettingsStore.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", String.valueOf(originalVolume));
    }

    public static void setOriginalVolume(Context context, int vol) {
        Fragment f = ActivityStack.findAppCompatActivity(context).getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((ToneTuningFragment) f).updateOriginalVolumeUi(vol);
        } else {
            // With no dialog shown, the value is still stored, so the next initViews reads it.
            // setAccVolume below does nothing in that case.
            SettingsStore.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", String.valueOf(vol));
        }
    }

    private void updateAccVolumeUi(int accVolume) {
        // The bar moves in steps of 10, so 40 gives progress 4.
        binding.seekBarAccompany.setProgress(accVolume / 10);
        binding.currentAccompanyText.setText(String.valueOf(accVolume));
    }

    public static void setAccVolume(Context context, int vol) {
        Fragment f = ActivityStack.findAppCompatActivity(context).getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((ToneTuningFragment) f).updateAccVolumeUi(vol);
        }
    }

    private void updateAccToneUi(int tone) {
        // Tone is offset by 6 so that a negative tone maps to a non-negative progress; for
        // example, -2 gives progress 4 and 0 gives 6.
        binding.seekBarRisingFalling.setProgress(tone + 6);
        binding.currentRisingFallingText.setText(String.valueOf(tone));
    }

    @Override
    protected void initViews() {
        this.binding.setEffect(this);
        binding.dialogClose.setDialogArgs(null, this, 2);
        binding.setIntValue(SettingsStore.getInstance().getMicSoundEffect());
        binding.resetText.setOnClickListener(this::onResetClick);
        binding.seekBarOriginal.setOnSeekBarChangeListener(this);
        binding.seekBarAccompany.setOnSeekBarChangeListener(this);
        binding.seekBarRisingFalling.setOnSeekBarChangeListener(this);
        binding.seekBarOriginal.setOnKeyListener(this);
        binding.seekBarAccompany.setOnKeyListener(this);
        binding.seekBarRisingFalling.setOnKeyListener(this);
        // Without an original track, the original-volume label and bar are hidden.
        if (!AccompanimentManager.hasOriginalTrack()) {
            binding.originalText.setVisibility(View.GONE);
            binding.seekBarOriginalLayout.setVisibility(View.GONE);
        }
        int originalVolume = SettingsStore.getInstance().getUserInt("PREF_K_ORIGINAL_VOLUME", 100);
        int accVolume = SettingsStore.getInstance().getUserInt("PREF_K_ACC_VOLUME", 40);
        int accTone = SettingsStore.getInstance().getUserInt("PREF_K_ACC_TONE", 0);
        binding.currentOriginalText.setText(String.valueOf(originalVolume));
        binding.currentAccompanyText.setText(String.valueOf(accVolume));
        binding.currentRisingFallingText.setText(String.valueOf(accTone));
        // setProgress reports the change with fromUser false, and onProgressChanged ignores those
        // calls, so filling the bars here neither applies nor stores anything beyond what
        // updateOriginalVolumeUi writes.
        updateOriginalVolumeUi(originalVolume);
        updateAccVolumeUi(accVolume);
        updateAccToneUi(accTone);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        View view = v;
        // only DPAD left / right are handled
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }
        // When isClickAllowed returns false for this bar and the 200L window, the key is
        // consumed, so the bar does not move.
        if (!ClickGuard.isClickAllowed(view.getId(), 200L)) {
            return true;
        }
        // Every bar except the original bar gets false, so the seek bar moves as usual. The
        // original bar with no original track consumes the key and shows the tip.
        if (view.getId() != R.id.seekBarOriginal || AccompanimentManager.hasOriginalTrack()) {
            return false;
        }
        ToastUtils.show(R.string.tips_turn_tone);
        return true;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        if (fromUser) {
            if (seekBar == binding.seekBarOriginal) {
                // With nothing playing, or no original track, the value is neither applied nor
                // stored; only the label below follows the bar.
                if (!KaraokeController.getInstance().isPlaying() || !AccompanimentManager.hasOriginalTrack()) {
                    ToastUtils.show(R.string.tips_turn_tone);
                } else {
                    // Progress 20 becomes volume 100.
                    int volume = value * 5;
                    KaraokeController.getInstance().setAccVolume(volume);
                    SettingsStore.getInstance().putUserString("PREF_K_ORIGINAL_VOLUME", "" + volume);
                }
                binding.currentOriginalText.setText(String.valueOf(value * 5));
            }
            if (seekBar == binding.seekBarAccompany) {
                // Progress 4 becomes volume 40, which is both applied and stored.
                int volume2 = value * 10;
                AccompanimentManager.setAccVolume(volume2);
                SettingsStore.getInstance().putUserString("PREF_K_ACC_VOLUME", "" + volume2);
                binding.currentAccompanyText.setText(String.valueOf(volume2));
            }
            if (seekBar == binding.seekBarRisingFalling) {
                // Progress 8 becomes tone +2, and progress 6 is the neutral tone 0.
                int tone = value - 6;
                AccompanimentManager.setAccTone(tone);
                SettingsStore.getInstance().putUserString("PREF_K_ACC_TONE", "" + tone);
                binding.currentRisingFallingText.setText(String.valueOf(tone));
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
