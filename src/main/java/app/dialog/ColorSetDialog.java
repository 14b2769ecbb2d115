/*
 * Shows a dialog that lists colour settings for either the music player or the karaoke (ktv)
 * lyrics, and lets each row be changed through a picker. initViews builds the rows from
 * SettingsStore values according to listType and hands them to a ColorListAdapter, which receives
 * this dialog. showColorPicker opens a TextValueSelectDialog for the chosen row. When the picker
 * reports back, the matching setter rereads the stored colour and applyColor refreshes that row
 * and notifies updateListener with listType. At most one picker is held at a time, and dismiss
 * closes it along with this dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.ColorListAdapter;
import app.databinding.DialogColorSetBinding;
import qs.player.IndexListener;
import app.user.KaraokeController;
import app.util2.SettingsStore;

/**
 * 颜色设置列表
 */
public class ColorSetDialog extends BaseDialog<DialogColorSetBinding> {
    /**
     * Called with listType after a row's colour is refreshed, so the caller can tell whether the
     * music or the ktv list changed.
     */
    private final IndexListener updateListener;
    /**
     * The picker currently open, if any; it is replaced on each showColorPicker call and closed in
     * dismiss.
     */
    private TextValueSelectDialog colorPicker;
    /**
     * 0 builds the music rows and 2 builds the ktv rows; any other value leaves the list empty.
     */
    private final int listType;

    public ColorSetDialog(Context context, int listType, IndexListener mUpdateListListener) {
        super(context, R.style.NoActivityBgDialog);
        updateListener = mUpdateListListener;
        this.listType = listType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_color_set;
    }

    /**
     * Closes any earlier picker first so two pickers are never stacked. Each row key maps to its
     * own picker type code and setter; an unknown key creates no new picker. In that case, the
     * old, already dismissed picker is still referenced and is shown again by the null check
     * below.
     */
    public void showColorPicker(TextValueModel item, int position) {
        if (colorPicker != null) {
            colorPicker.dismiss();
        }
        switch (item.getKey()) {
            case "musicLyricColor":
                colorPicker = new TextValueSelectDialog(getContext(), 502, data -> setLyricColor(item, position, data));
                break;
            case "musicBarVisualizerColor":
                colorPicker = new TextValueSelectDialog(getContext(), 500, data -> setVisualizerColor(item, position, data));
                break;
            case "musicHighLightColor":
                colorPicker = new TextValueSelectDialog(getContext(), 501, data -> setHighLightColor(item, position, data));
                break;
            case "ktvLyricColor":
                colorPicker = new TextValueSelectDialog(getContext(), 550, data -> setKtvLyricColor(item, position, data));
                break;
            case "ktvDefaultHighLightLyricColor":
                colorPicker = new TextValueSelectDialog(getContext(), 551, data -> setKtvDefaultHighLightColor(item, position, data));
                break;
            case "ktvManHighLightLyricColor":
                colorPicker = new TextValueSelectDialog(getContext(), 552, data -> setKtvManHighLightColor(item, position, data));
                break;
            case "ktvWomanHighLightLyricColor":
                colorPicker = new TextValueSelectDialog(getContext(), 553, data -> setKtvWomanHighLightColor(item, position, data));
                break;
            default:
                break;
        }
        if (colorPicker != null) {
            colorPicker.show();
        }
    }

    /**
     * Ignores the picked int and reads the music lyric colour back from SettingsStore, so the row
     * shows whatever the store now holds. The six setters below follow the same pattern for their
     * own settings.
     */
    private void setLyricColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getMusicLyricColor());
    }

    private void setVisualizerColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getMusicBarVisualizerColor());
    }

    private void setHighLightColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getMusicHighLightColor());
    }

    private void setKtvLyricColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getKtvLyricColor());
    }

    private void setKtvDefaultHighLightColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getKtvDefaultHighLightLyricColor());
    }

    private void setKtvManHighLightColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getKtvManHighLightLyricColor());
    }

    private void setKtvWomanHighLightColor(TextValueModel item, int position, int data) {
        applyColor(item, position, SettingsStore.getInstance().getKtvWomanHighLightLyricColor());
    }

    /**
     * Rows with an empty key are left untouched. The stored model's text becomes the row's
     * strValue and its strValue becomes the row's colour, matching how initViews built the row.
     * The listener fires only when the adapter is bound, so no change is reported before initViews
     * has run.
     */
    private void applyColor(TextValueModel item, int position, TextValueModel value) {
        if (TextUtils.isEmpty(item.getKey())) {
            return;
        }
        item.setStrValue(value.getText());
        item.setColor(value.getStrValue());
        if (binding != null && binding.getSoundModel() != null) {
            binding.getSoundModel().notifyItemChanged(position);
            if (updateListener != null) {
                updateListener.onIndex(listType);
            }
        }
    }

    @Override
    public void dismiss() {
        if (colorPicker != null) {
            colorPicker.dismiss();
        }
        super.dismiss();
    }

    @Override
    protected void initViews() {
        binding.dialogClose.setDialogArgs(this, null, 1);
        // Row order matters because showColorPicker refreshes by adapter position.
        List<TextValueModel> aLst = new ArrayList<>();
        if (listType == 0) {//音乐
            // The visualizer row appears only when KaraokeController reports unlocked. Otherwise
            // every later row moves up one place; for example, the highlight row is at position 1
            // when unlocked and at 0 when locked.
            if (KaraokeController.getInstance().isUnlocked()) {
                TextValueModel music = SettingsStore.getInstance().getMusicBarVisualizerColor();
                aLst.add(new TextValueModel("musicBarVisualizerColor", getContext().getString(R.string.text_music_bar_visualizer_color_text), getContext().getString(R.string.text_music_bar_visualizer_color_title), music.getText(), false, music.getStrValue()));
            }
            TextValueModel musicHighLight = SettingsStore.getInstance().getMusicHighLightColor();
            aLst.add(new TextValueModel("musicHighLightColor", getContext().getString(R.string.text_music_high_light_color_text), getContext().getString(R.string.text_music_high_light_color_title), musicHighLight.getText(), false, musicHighLight.getStrValue()));
            TextValueModel musicLyric = SettingsStore.getInstance().getMusicLyricColor();
            aLst.add(new TextValueModel("musicLyricColor", getContext().getString(R.string.title_music_lyric_color), getContext().getString(R.string.text_music_lyr_color_title), musicLyric.getText(), false, musicLyric.getStrValue()));
        } else if (listType == 2) {//ktv
            TextValueModel ktvLyric = SettingsStore.getInstance().getKtvLyricColor();
            aLst.add(new TextValueModel("ktvLyricColor", getContext().getString(R.string.title_music_lyric_color), getContext().getString(R.string.text_ktv_lyr_color_title), ktvLyric.getText(), false, ktvLyric.getStrValue()));
            TextValueModel defaultHighLight = SettingsStore.getInstance().getKtvDefaultHighLightLyricColor();
            aLst.add(new TextValueModel("ktvDefaultHighLightLyricColor", getContext().getString(R.string.text_ktv_default_high_light_lyric_color_text), getContext().getString(R.string.text_ktv_default_high_light_lyric_color_title), defaultHighLight.getText(), false, defaultHighLight.getStrValue()));
            TextValueModel manHighLight = SettingsStore.getInstance().getKtvManHighLightLyricColor();
            aLst.add(new TextValueModel("ktvManHighLightLyricColor", getContext().getString(R.string.text_ktv_man_high_light_lyric_color_text), getContext().getString(R.string.text_ktv_man_high_light_lyric_color_title), manHighLight.getText(), false, manHighLight.getStrValue()));
            TextValueModel womanHighLight = SettingsStore.getInstance().getKtvWomanHighLightLyricColor();
            aLst.add(new TextValueModel("ktvWomanHighLightLyricColor", getContext().getString(R.string.text_ktv_woman_high_light_lyric_color_text), getContext().getString(R.string.text_ktv_woman_high_light_lyric_color_title), womanHighLight.getText(), false, womanHighLight.getStrValue()));
        }
        // The adapter gets this dialog, presumably so a row click can reach showColorPicker.
        binding.setSoundModel(new ColorListAdapter(getContext(), aLst, R.layout.item_rv_color_set, this));
        // Selects the first row whose isSelect is true and stops there; if no row is flagged, no
        // selected position is set.
        for (int i = 0; i < binding.getSoundModel().getDataCount(); i++) {
            if (binding.getSoundModel().getData().get(i).isSelect()) {
                binding.soundSelectionList.setSelectedPosition(i);
                break;
            }
        }
        matchParent();
    }
}
