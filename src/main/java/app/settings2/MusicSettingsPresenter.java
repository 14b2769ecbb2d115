/*
 * Drives a list of music playback and lyric settings shown in a PlainTextAdapter. onVisibleView
 * builds the rows either from a JSON list stored under PREF_SET_MUSIC_LIST, filtered by
 * SettingRules, or from a built-in default list, and hands them to the adapter with a diff.
 * onItemClick dispatches on the row key. Toggle rows flip a SettingsStore value and read it back
 * at once. Choice rows open a TextValueSelectDialog whose callback refreshes that row's label or
 * color from the current selection. Only one picker at a time is referenced, through pickerDialog.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentSettingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseViewModel;
import app.databinding.FragmentSetMusicRelatedBinding;
import app.dialog.TextValueSelectDialog;
import app.ui.list.PlainTextAdapter;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingRules;
import app.util2.SettingsStore;
import app.util3.ChannelUtils;
import app.util3.OptionLists.MusicOptionBuilder;

public class MusicSettingsPresenter extends BaseViewModel<FragmentSetMusicRelatedBinding> {
    /**
     * The picker last opened, if any. Each choice-row click replaces it, and it is dismissed when
     * the view is attached.
     */
    private TextValueSelectDialog pickerDialog;

    public MusicSettingsPresenter(Context context, FragmentSetMusicRelatedBinding binding) {
        super(context, binding);

    }

    /**
     * 刷新音效数据
     *
     */
    private void refreshSoundEffectItem(int clickPosition, int value) {
        // The label comes from MusicOptionBuilder's current sound-effect selection. The row is
        // looked up by its adapter position rather than passed in.
        TextValueModel music = MusicOptionBuilder.getSelectedSoundEffect();
        // Nothing is refreshed when the binding or its adapter is absent.
        if (binding != null && binding.getViewModel() != null) {
            // Updates the model at clickPosition in the adapter's list, then rebinds only that
            // row.
            binding.getViewModel().getData().get(clickPosition).setStrValue(music.getText());
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }

    /**
     * 音效选项点击VIP
     *
     */
    private void onSoundEffectVipClick() {
        dismissDialogs(pickerDialog);
        // Closes the picker, reports the click with 102 (the same int used to build the
        // sound-effect picker), jumps to the app VIP page and shows the VIP-needed toast, in that
        // order.
        BigDataCollectUtils.getInstance().reportVipOpenClick(102);
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        ToastUtils.showToast(R.string.toast_need_vip_tip);
    }


    /**
     * 刷新音质数据
     *
     */
    private void refreshSoundQualityItem(int clickPosition, int value) {
        // Same lookup as the sound-effect refresh, but the selection is taken from options 0, 1
        // and 2, the same list used when the rows are built.
        TextValueModel music = MusicOptionBuilder.getSelectedSoundQuality(Arrays.asList(0,1,2));
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().getData().get(clickPosition).setStrValue(music.getText());
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }

    /**
     * 音质选项点击VIP
     *
     */
    private void onSoundQualityVipClick() {
        dismissDialogs(pickerDialog);
        // Follows the sound-effect VIP path, using 103 to match the int the quality picker is
        // built with.
        BigDataCollectUtils.getInstance().reportVipOpenClick(103);
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        ToastUtils.showToast(R.string.toast_need_vip_tip);
    }

    /**
     * 刷新对话框数据
     *
     */
    private void refreshPlayerModeItem(TextValueModel textValueModel, int clickPosition, int value) {
        TextValueModel music = MusicOptionBuilder.getSelectedPlayerMode();
        // Writes into the model handed over from onItemClick instead of looking it up by position;
        // notifyItemChanged then rebinds that position.
        textValueModel.setStrValue(music.getText());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }

    /**
     * 刷新对话框数据
     *
     */
    private void refreshPlayerModelItem(TextValueModel textValueModel, int clickPosition, int value) {
        // Same pattern as refreshPlayerModeItem, reading getSelectedMusicMode instead.
        TextValueModel music = MusicOptionBuilder.getSelectedMusicMode();
        textValueModel.setStrValue(music.getText());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }

    /**
     * 刷新二倍点击
     *
     */
    private void refreshDiploidItem(TextValueModel textValueModel, int clickPosition, int value) {
        // Same pattern again, reading the diploid selection.
        TextValueModel diploidOn = MusicOptionBuilder.getSelectedDiploid();
        textValueModel.setStrValue(diploidOn.getText());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }
    /**
     * 刷新可视化点击
     *
     */
    private void refreshVisualizerColorItem(TextValueModel stringValue, int clickPosition, int value) {
        // A color row holds two fields: the color's text as the row value and its getStrValue as
        // the row color, so both follow the saved choice.
        TextValueModel color = SettingsStore.getInstance().getMusicBarVisualizerColor();
        stringValue.setStrValue(color.getText());
        stringValue.setColor(color.getStrValue());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }

    /**
     * 刷新高亮点击
     *
     */
    private void refreshHighLightColorItem(TextValueModel stringValue, int clickPosition, int value) {
        // Same two-field update as the visualizer color, read from the highlight color setting.
        TextValueModel color = SettingsStore.getInstance().getMusicHighLightColor();
        stringValue.setStrValue(color.getText());
        stringValue.setColor(color.getStrValue());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }


    /**
     * 刷新歌词颜色点击
     *
     */
    private void refreshLyricColorItem(TextValueModel stringValue, int clickPosition, int value) {
        // Same two-field update, read from the lyric color setting.
        TextValueModel color = SettingsStore.getInstance().getMusicLyricColor();
        stringValue.setStrValue(color.getText());
        stringValue.setColor(color.getStrValue());
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().notifyItemChanged(clickPosition);
        }
    }


    public void onItemClick(int clickPosition, TextValueModel it) {
        // A row whose key is empty or null is ignored completely, including the final
        // notifyItemChanged.
        if (TextUtils.isEmpty(it.getKey())) {
            return;
        }
        // Choice rows open a picker and are refreshed later through its callback, while toggle
        // rows change the store at once. A key not listed here reaches the final notify without
        // changing anything.
        switch (it.getKey()) {
            case "musicSoundEffect":
                dismissDialogs(pickerDialog);
                // Besides the selection callback, the picker gets a second one for the VIP route,
                // which closes it and opens the VIP page.
                pickerDialog = new TextValueSelectDialog(context, 102, value -> refreshSoundEffectItem(clickPosition, value), ()->onSoundEffectVipClick());
                pickerDialog.show();
                break;
            case "musicSoundQuality":
                dismissDialogs(pickerDialog);
                pickerDialog = new TextValueSelectDialog(context, 103, value -> refreshSoundQualityItem(clickPosition, value), () -> onSoundQualityVipClick());
                pickerDialog.show();
                break;
            case "backgroundPlayerMusic":
                // Flips the flag by passing 0 when it is on and 1 when it is off, then sets the
                // row from the value read back rather than from the flip.
                SettingsStore.getInstance().setBackgroundPlayerMusic(SettingsStore.getInstance().isBackgroundPlayerMusic() ? 0 : 1);
                it.setValue(SettingsStore.getInstance().isBackgroundPlayerMusic());
                break;
            case "musicPlayerMode":
                dismissDialogs(pickerDialog);
                //循环模式
                pickerDialog = new TextValueSelectDialog(context, 100, value -> refreshPlayerModeItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "musicPlayerModel":
                //选歌模式
                pickerDialog = new TextValueSelectDialog(context, 101, value -> refreshPlayerModelItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "playerDiploid":
                //播放2倍音
                pickerDialog = new TextValueSelectDialog(context, 104, value -> refreshDiploidItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "audioCableShow":
                // Same encoding as backgroundPlayerMusic, with 0 passed when the flag is currently
                // on.
                SettingsStore.getInstance().setVisualizerShow(SettingsStore.getInstance().isVisualizerShow() ? 0 : 1);
                it.setValue(SettingsStore.getInstance().isVisualizerShow());
                break;
            case "musicBarVisualizerColor":
                dismissDialogs(pickerDialog);
                pickerDialog = new TextValueSelectDialog(context, 500, value -> refreshVisualizerColorItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "musicHighLightColor":
                dismissDialogs(pickerDialog);
                pickerDialog = new TextValueSelectDialog(context, 501, value -> refreshHighLightColorItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "musicLyricColor":
                dismissDialogs(pickerDialog);
                pickerDialog = new TextValueSelectDialog(context, 502, value -> refreshLyricColorItem(it, clickPosition, value));
                pickerDialog.show();
                break;
            case "showLyric":
                // Stored as an int where 1 means shown, matching the showLyric == 1 test used when
                // rows are built.
                int showLyric = SettingsStore.getInstance().getShowLyric();
                // Writes the opposite string: 0 becomes "1" and any other value becomes "0". The
                // row changes only if putString reports success. Example: showLyric 0 writes "1"
                // and sets the row on.
                if (SettingsStore.getInstance().putString("PREF_SHOW_LYRIC", showLyric == 0 ? "1" : "0" + "")) {
                    it.setValue(showLyric == 0);
                }
                break;
            case "aiShowLyric":
                //创作歌词开关
                boolean aiLyricOn = SettingsStore.getInstance().isAiShowLyric();
                // Stores "0" or "1" as a string, the opposite of the current flag.
                if (SettingsStore.getInstance().putString("PREF_AI_SHOW_LYRIC", "" + (aiLyricOn ? 0 : 1))) {
                    it.setValue(!aiLyricOn);
                    // After a successful write, the UltimateTv config is fetched, changed and set
                    // back, so the UltimateTv instance holds the same state as the store.
                    UltimateTv.Config config1 = UltimateTv.getInstance().getConfig();
                    config1.setShowAiLyric(!aiLyricOn);
                    UltimateTv.getInstance().setConfig(config1);
                }
                break;
            case "isAutoPlayerList":
                // Same toggle-and-read-back pattern as the other store flags.
                SettingsStore.getInstance().setAutoPlayerList(SettingsStore.getInstance().isAutoPlayerList() ? 0 : 1);
                it.setValue(SettingsStore.getInstance().isAutoPlayerList());
                break;
        }
        // Runs for every non-empty key, so picker rows are also rebound right away, before any
        // choice is made.
        binding.getViewModel().notifyItemChanged(clickPosition);
    }

    /**
     * 界面初始化
     */
    @Override
    protected void initView() {
        // The adapter starts with no data, and rows arrive in onVisibleView. It also receives this
        // presenter.
        binding.setViewModel(new PlainTextAdapter(context, null, R.layout.item_rv_set_music_related, this));
    }


    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Closes a picker left from an earlier attachment, so it does not stay open over the
        // fragment.
        dismissDialogs(pickerDialog);
    }




    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Read every time the view becomes visible, so changes to the stored list or the flags
        // show the next time the fragment is shown. An absent key falls back to "[]", which gives
        // no beans.
        List<SetFragmentSettingBean> beanList = JsonUtils.fromJsonList(SetFragmentSettingBean.class, SettingsStore.getInstance().getString("PREF_SET_MUSIC_LIST", "[]"));
        // An empty stored list, like a missing one, falls back to the built-in defaults.
        if (beanList.size() > 0) {
            List<TextValueModel> data = createSettingsFromBeans(beanList);
            // setDataWithDiff gives the adapter the new list to compare with the old one rather
            // than a plain replacement.
            binding.getViewModel().setDataWithDiff(data);
        } else {
            binding.getViewModel().setDataWithDiff(createDefaultSettings());
        }
    }

    /**
     * Fixed order: three toggles, two conditional toggles, five choice rows, then up to three
     * color rows, which makes 10 to 13 rows. Toggle rows pass a null value text and their on
     * state; choice rows pass the selection text and false.
     */
    public List<TextValueModel> createDefaultSettings() {
        List<TextValueModel> data = new ArrayList<>();
        //歌词显示设置
        int showLyric = SettingsStore.getInstance().getShowLyric();
        // Shown as on when the stored int is 1, the same encoding onItemClick flips.
        data.add(new TextValueModel("showLyric", context.getString(R.string.text_show_lyric), context.getString(R.string.text_show_lyric_value), null, showLyric == 1));
        //是否开启创作歌词
        data.add(new TextValueModel("aiShowLyric", context.getString(R.string.text_ai_show_lyric), context.getString(R.string.text_ai_show_lyric_value), null, SettingsStore.getInstance().isAiShowLyric()));
        //自动切换点了想听
        data.add(new TextValueModel("isAutoPlayerList", context.getString(R.string.text_auto_player_list), context.getString(R.string.text_auto_player_list_value), null, SettingsStore.getInstance().isAutoPlayerList()));
        //后台播放音乐
        if (KaraokeController.getInstance().isPreparing()) {
            // Added only while KaraokeController.isPreparing is true; on a special channel the
            // subtitle is left empty.
            data.add(new TextValueModel("backgroundPlayerMusic", context.getString(R.string.text_background_player_music), ChannelUtils.isSpecialChannel()?"":context.getString(R.string.text_background_player_music_value), null, SettingsStore.getInstance().isBackgroundPlayerMusic()));
        }
        //是否显示频谱动画
        if (KaraokeController.getInstance().isUnlocked()) {
            // This toggle and the spectrum color row further down both require isUnlocked.
            data.add(new TextValueModel("audioCableShow", context.getString(R.string.text_audio_cable_show), context.getString(R.string.text_audio_cable_show_value), null, SettingsStore.getInstance().isVisualizerShow()));
        }

        //音效设置
        TextValueModel music = MusicOptionBuilder.getSelectedSoundEffect();
        data.add(new TextValueModel("musicSoundEffect", context.getString(R.string.button_sound_effect), context.getString(R.string.text_music_sound_effect_value), music.getText(), false));
        //音质设置
        TextValueModel musicSoundQuality = MusicOptionBuilder.getSelectedSoundQuality(Arrays.asList(0, 1, 2));
        data.add(new TextValueModel("musicSoundQuality", context.getString(R.string.text_music_sound_quality), context.getString(R.string.text_music_sound_quality_value), musicSoundQuality.getText(), false));
        //播放循环模式
        TextValueModel playerModeOptions = MusicOptionBuilder.getSelectedPlayerMode();
        data.add(new TextValueModel("musicPlayerMode", context.getString(R.string.title_music_show_set), context.getString(R.string.text_music_player_mode_value), playerModeOptions.getText(), false));
        //选歌模式
        TextValueModel selectedMusicMode = MusicOptionBuilder.getSelectedMusicMode();
        data.add(new TextValueModel("musicPlayerModel", context.getString(R.string.button_listen_songs_model), context.getString(R.string.text_music_player_model_value), selectedMusicMode.getText(), false));
        //是否开启播放2倍音
        TextValueModel selectedDiploid = MusicOptionBuilder.getSelectedDiploid();
        data.add(new TextValueModel("playerDiploid", context.getString(R.string.title_player_diploid), context.getString(R.string.text_player_diploid_value), selectedDiploid.getText(), false));
        //频谱设置
        if (KaraokeController.getInstance().isUnlocked()) {
            TextValueModel music1 = SettingsStore.getInstance().getMusicBarVisualizerColor();
            // The six-argument form also carries the color's getStrValue, which the color refresh
            // methods update later.
            data.add(new TextValueModel("musicBarVisualizerColor", context.getString(R.string.title_music_bar_visualizer_color), context.getString(R.string.text_music_bar_visualizer_color_title), music1.getText(), false, music1.getStrValue()));
        }
        //高亮字体
        TextValueModel music1 = SettingsStore.getInstance().getMusicHighLightColor();
        data.add(new TextValueModel("musicHighLightColor", context.getString(R.string.text_music_high_light_color_text), context.getString(R.string.text_music_high_light_color_title), music1.getText(), false, music1.getStrValue()));

        //歌词显示颜色
        TextValueModel music2 = SettingsStore.getInstance().getMusicLyricColor();
        data.add(new TextValueModel("musicLyricColor", context.getString(R.string.text_ktv_lyric_color), context.getString(R.string.text_music_lyr_color_title), music2.getText(), false, music2.getStrValue()));

        return data;
    }

    /**
     * Rows follow the order of beanList and take their title and subtitle from the bean, while
     * values still come from the local store and builders. A row appears only if
     * SettingRules.isSettingShown accepts its bean; unknown actions are skipped, and a repeated
     * action gives a repeated row.
     */
    public List<TextValueModel> createSettingsFromBeans(List<SetFragmentSettingBean> beanList) {
        List<TextValueModel> data = new ArrayList<>();
        for (SetFragmentSettingBean bean : beanList) {
            // A bean with a null action would make this string switch throw NullPointerException.
            switch (bean.getAction()) {
                case "showLyric":
                    //歌词显示设置
                    if (SettingRules.isSettingShown(bean)) {
                        int showLyricValue = SettingsStore.getInstance().getShowLyric();
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), null, showLyricValue == 1));
                    }
                    break;
                case "aiShowLyric":
                    if (SettingRules.isSettingShown(bean)) {
                        //是否开启创作歌词
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), null, SettingsStore.getInstance().isAiShowLyric()));
                    }
                    break;

                case "isAutoPlayerList":
                    if (SettingRules.isSettingShown(bean)) {
                        //自动切换点了想听
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), null, SettingsStore.getInstance().isAutoPlayerList()));
                    }
                    break;

                case "backgroundPlayerMusic":
                    if (SettingRules.isSettingShown(bean)) {
                        //后台播放音乐
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), null, SettingsStore.getInstance().isBackgroundPlayerMusic()));
                    }
                    break;

                case "audioCableShow":
                    if (SettingRules.isSettingShown(bean)) {
                        //是否显示频谱动画
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), null, SettingsStore.getInstance().isVisualizerShow()));
                    }
                    break;

                case "musicSoundEffect": {
                    //音效设置
                    TextValueModel music = MusicOptionBuilder.getSelectedSoundEffect();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false));
                    }
                    break;
                }

                case "musicSoundQuality": {
                    //音质设置
                    TextValueModel music = MusicOptionBuilder.getSelectedSoundQuality(Arrays.asList(0, 1, 2));
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false));
                    }
                    break;
                }

                case "musicPlayerMode": {
                    //播放循环模式
                    TextValueModel music = MusicOptionBuilder.getSelectedPlayerMode();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false));
                    }
                    break;
                }

                case "musicPlayerModel": {
                    //选歌模式
                    TextValueModel music = MusicOptionBuilder.getSelectedMusicMode();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false));
                    }
                    break;
                }

                case "playerDiploid": {
                    //是否开启播放2倍音
                    TextValueModel music = MusicOptionBuilder.getSelectedDiploid();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false));
                    }
                    break;
                }

                case "musicBarVisualizerColor": {
                    //频谱设置
                    TextValueModel music = SettingsStore.getInstance().getMusicBarVisualizerColor();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false, music.getStrValue()));
                    }
                    break;
                }

                case "musicHighLightColor": {
                    //高亮字体
                    TextValueModel music = SettingsStore.getInstance().getMusicHighLightColor();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false, music.getStrValue()));
                    }
                    break;
                }

                case "musicLyricColor": {
                    //歌词显示颜色
                    TextValueModel music = SettingsStore.getInstance().getMusicLyricColor();
                    if (SettingRules.isSettingShown(bean)) {
                        data.add(new TextValueModel(bean.getAction(), bean.getTitle(), bean.getSubTitle(), music.getText(), false, music.getStrValue()));
                    }
                    break;
                }
            }
        }
        // Empty if every bean is hidden or unknown. onVisibleView still applies it, because its
        // fallback checks only the bean count.
        return data;
    }
}
