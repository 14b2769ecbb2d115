/*
 * Colors the classic player's song and singer text, starting with the lyric color from
 * SettingsStore.
 */
package app.musicplayer;

import android.content.Context;
import android.graphics.Color;

import app.base.BaseViewModel;
import app.databinding.ClassicalPlayerBinding;
import app.util2.SettingsStore;

public class ClassicalPlayerTextPresenter extends BaseViewModel<ClassicalPlayerBinding> {
    public ClassicalPlayerTextPresenter(Context context, ClassicalPlayerBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // Turns on the song name's focus state, then applies the stored lyric color.
        binding.songNameText.setFocusState(true);
        setTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
    }


    /**
     * 设置文字颜色
     *
     * @param color 颜色值
     */
    public void setTextColor(int color) {
        // A null binding makes the call do nothing.
        if (binding != null) {
            binding.songNameText.setTextColor(color);
            binding.singerNameText.setTextColor(color);
        }
    }
}
