/*
 * Colors the recording-machine player's song and singer text, first with the stored lyric color;
 * RecordingMachinePlayerFragment calls setTextColor to change it later.
 */
package app.musicplayer;

import android.content.Context;
import android.graphics.Color;

import app.base.BaseViewModel;
import app.databinding.MusicPlayerRecordingMachineBinding;
import app.util2.SettingsStore;

public class RecordingMachineTextPresenter extends BaseViewModel<MusicPlayerRecordingMachineBinding> {
    public RecordingMachineTextPresenter(Context context, MusicPlayerRecordingMachineBinding dataBinding) {
        super(context, dataBinding);
    }

    @Override
    protected void initView() {
        setTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色值
     */
    public void setTextColor(int color) {
        // There is no null check here, so binding must be non-null whenever this runs.
        binding.tvSongName.setTextColor(color);
        binding.tvSingerName.setTextColor(color);
    }
}
