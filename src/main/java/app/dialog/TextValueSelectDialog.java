/*
 * Shows a single-choice list of playback, karaoke, cache-size or colour options, chosen by the
 * integer listType given at construction. initViews maps listType to a title and an option list,
 * wraps them in a SelectValue that is also handed this dialog, and focuses the first row marked
 * selected. onItemSelected puts paid options behind login and membership checks, marks the picked
 * row, and writes the choice to SettingsStore or applies it to the player. It then reports
 * listType to the IndexListener. updateList lets callers replace the rows after the dialog is
 * built.
 */
package app.dialog;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.Arrays;
import java.util.List;

import qs.adapter.SelectValue;
import app.databinding.DialogTextValueSelectBinding;
import app.home.ThemeConfig;
import qs.player.IndexListener;
import app.musicplayer.TypedPlayerFragment;
import app.player.MusicPlayer;
import app.player.MvPlayerUtil;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util3.OptionLists;

/*
 *
 * 文字选择框
 *
 *
 */
public class TextValueSelectDialog extends BaseDialog<DialogTextValueSelectBinding> {

    /**
     * Given listType after each accepted selection, once the new value has been stored.
     */
    private final IndexListener listener;

    /**
     * Chooses both the option set built in initViews and the setting written in onItemSelected:
     * 100s are music, 200s MV, 300s karaoke, 400s cache size, 500 to 502 music colours and 550 to
     * 553 karaoke colours.
     */
    private final int listType;
    /**
     * Kept so dismiss can close it along with this dialog; replaced on each new VIP prompt.
     */
    private VipDialog vipDialog;
    /**
     * Left null by the three-argument constructor, in which case a gated type tapped without song
     * VIP is simply ignored.
     */
    private VipListener vipListener;
    private boolean mIsDisableUpdateUi;

    public TextValueSelectDialog(Context context, int type, IndexListener mUpdateListListener, VipListener mVipListener) {
        super(context, R.style.NoActivityBgDialog);

        this.listener = mUpdateListListener;
        listType = type;
        this.vipListener = mVipListener;
    }

    /**
     * Same as the four-argument constructor but with no VipListener; see vipListener for what that
     * changes.
     */
    public TextValueSelectDialog(Context context,int type, IndexListener mUpdateListListener) {
        super(context, R.style.NoActivityBgDialog);

        this.listener = mUpdateListListener;
        listType = type;
    }


    /**
     * Opens the in-app VIP page at a jump position from ThemeConfig. Only listType 0, 1 or 2 picks
     * a configured position; any other value keeps "0". If the lookup or Integer.parseInt throws a
     * NullPointerException or NumberFormatException, the page opens at position 0 instead.
     */
    private void openVipPage() {
        try {
            String id = "0";
            switch (listType){
                case 0:
                    id = ThemeConfig.getInstance().getMusicVipJumpPosition();
                    break;
                case 1:
                    id = ThemeConfig.getInstance().getMvVipJumpPosition();
                    break;
                case 2:
                    id = ThemeConfig.getInstance().getAccVipJumpPosition();
                    break;
            }
            JumpDispatcher.getInstance().jumpToAppPage(getContext(),"page:appVip", Integer.parseInt(id),false);
        } catch (NullPointerException | NumberFormatException e) {
            JumpDispatcher.getInstance().jumpToAppPage(getContext(),"page:appVip",0,false);
        }
        // Runs after either jump, and through the dismiss override it also closes the VipDialog
        // that called this method.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Closes the VIP prompt first so it is not left showing after this dialog goes away.
        if (vipDialog != null)vipDialog.dismiss();
        super.dismiss();
    }

    @Override
    protected void initViews() {
        // Reset on every build; only type 303 sets it to true below.
        mIsDisableUpdateUi = false;
        String label = null;
        List<TextValueModel> list = null;
        binding.dialogClose.setDialogArgs(this, null, 1);
        binding.title.setFocusState(true);

        // A type with no case leaves label and list null: the title binding is not set, and
        // SelectValue receives a null list.
        switch (listType) {
            case 100:
                label = getContext().getString(R.string.title_music_show_set);
                list = OptionLists.MusicOptionBuilder.getPlayerModeOptions();
                break;
            case 101:
                label = getContext().getString(R.string.button_listen_songs_model);
                list = OptionLists.MusicOptionBuilder.getMusicModeOptions();
                break;
            case 102:
                label = getContext().getString(R.string.title_sound_selection);
                list = OptionLists.MusicOptionBuilder.getSoundEffectOptions();
                break;
            case 103:
                label = getContext().getString(R.string.title_clarity);
                list = OptionLists.MusicOptionBuilder.getSoundQualityOptions(null);
                break;
            case 104:
                label = getContext().getString(R.string.title_player_diploid);
                list = OptionLists.MusicOptionBuilder.getDiploidOptions();
                break;
            case 200:
                label = getContext().getString(R.string.button_clarity);
                list = OptionLists.MvOptionBuilder.getMvQualityOptions(Arrays.asList(1,2,3,4));
                break;
            case 201:
                label = getContext().getString(R.string.title_mv_decode);
                list = OptionLists.MvOptionBuilder.getMvDecodeOptions();
                break;
            case 202:
                label = getContext().getString(R.string.button_clarity);
                // Type 200 always offers qualities 1 to 4. Type 202 offers the player's supported
                // qualities to song VIPs and falls back to 1 to 4 for everyone else.
                list = OptionLists.MvOptionBuilder.getMvQualityOptions(UltimateTv.getInstance().isVipForSong() ?
                        MvPlayerUtil.getSupportQualities() :
                        (List<Integer>) Arrays.asList(1, 2, 3, 4));
                break;
            case 300:
                label = getContext().getString(R.string.title_ktv_mode);
                // Type 300 adds a -100 entry ahead of qualities 1 to 4, while 303 offers only 1 to
                // 4; both store to the same key.
                list = OptionLists.KtvOptionBuilder.getKtvQualityOptions(Arrays.asList(-100, 1,2,3,4));
                break;
            case 301:
                label = getContext().getString(R.string.title_ktv_mv_decode);
                list = OptionLists.KtvOptionBuilder.getKtvDecodeOptions();
                break;
            case 302:
                label = getContext().getString(R.string.title_ktv_record);
                list = OptionLists.KtvOptionBuilder.getKtvRecordOptions();
                break;
            case 303:
                label = getContext().getString(R.string.title_ktv_mode);
                mIsDisableUpdateUi = true;
                list = OptionLists.KtvOptionBuilder.getKtvQualityOptions(Arrays.asList(1,2,3,4));
                break;
            case 400:
                label = getContext().getString(R.string.title_cache_limit_size);
                // Types 400 and 401 build the same size choices around different stored limits:
                // the cache limit and the available limit.
                list = OptionLists.LimitSizeOptionBuilder.getLimitSizeOptions(SettingsStore.getInstance().getCacheLimitSize());
                break;
            case 401:
                label = getContext().getString(R.string.title_cache_limit_size);
                list = OptionLists.LimitSizeOptionBuilder.getLimitSizeOptions(SettingsStore.getInstance().getAvailableLimitSize());
                break;
            case 500:
                label = getContext().getString(R.string.title_music_bar_visualizer_color);
                list = OptionLists.MusicOptionBuilder.getMusicPrimaryColors();
                break;
            case 501:
                label = getContext().getString(R.string.title_music_high_light_color);
                list = OptionLists.MusicOptionBuilder.getMusicSecondaryColors();
                break;
            case 502:
                label = getContext().getString(R.string.title_music_lyric_color);
                list = OptionLists.MusicOptionBuilder.getMusicLyricColors();
                break;
            case 550:
                label = getContext().getString(R.string.title_ktv_lyric_color);
                list = OptionLists.KtvOptionBuilder.getKtvLyricColors();
                break;
            case 551:
                label = getContext().getString(R.string.title_ktv_default_high_light_lyric_color);
                list = OptionLists.KtvOptionBuilder.getKtvFontColors();
                break;
            case 552:
                label = getContext().getString(R.string.title_ktv_man_high_light_lyric_color);
                list = OptionLists.KtvOptionBuilder.getKtvBackColors();
                break;
            case 553:
                label = getContext().getString(R.string.title_ktv_woman_high_light_lyric_color);
                list = OptionLists.KtvOptionBuilder.getKtvTitleColors();
                break;
        }

        if (label != null) binding.setLabel(label);
        binding.setValue(new SelectValue(getContext(),
                list,
                R.layout.item_rv_text_value_select,
                this,
                listType
        ));
        // Moves focus to the first row flagged selected. If no row is flagged, the view's selected
        // position is left unchanged.
        for (int i = 0; i < binding.getValue().getDataSize(); i++) {
            if (binding.getValue().getDataList().get(i).isSelect()) {
                binding.soundSelection.setSelectedPosition(i);
                break;
            }
        }
        matchParent();
    }

    /**
     * Handles a tap on an option. Only rows whose isValue() is true go through the login and
     * membership checks. After those checks pass, every row's select flag is recomputed, the
     * setting is applied, the list is redrawn and the listener is called.
     */
    public void onItemSelected(TextValueModel textValueModel) {
        // Re-tapping the current choice does nothing, so effects and quality are not reapplied for
        // an unchanged value.
        if (textValueModel.isSelect()) return;
        if (textValueModel.isValue()) {
            // A false result from login ends the selection with nothing changed.
            if (!KaraokeController.getInstance().login(getContext(), null, null, null)) return;
            // For these six types, a missing song VIP goes to vipListener instead of the VipDialog
            // below, so the caller decides how to prompt. With no listener, the tap is dropped.
            if ((listType == 102 || listType == 103 || listType == 200 || listType == 202
                    || listType == 300 || listType == 303) && !UltimateTv.getInstance().isVipForSong()) {
                if (vipListener != null) vipListener.onVipRequired();
                return;
            }
            // music and mv types need the song vip, karaoke types the k-sing vip
            if ((listType < 203 ? !UltimateTv.getInstance().isVipForSong() :
                    !UltimateTv.getInstance().isKSingVip())) {
                // The third argument splits listType by range: below 203 gives 0 (e.g. 201 gives
                // 0), 203 to 299 gives 1, and 300 or above gives 2 (e.g. 301 gives 2). The message
                // formats the option's text into tips_need_mv_vip for every type, and openVipPage
                // is the action the dialog calls back.
                vipDialog = new VipDialog(getContext(),
                        String.format(getContext().getString(R.string.tips_need_mv_vip), textValueModel.getText()),
                        listType < 203 ? 0 : (listType < 300 ? 1 : 2),
                        listType,
                        this::openVipPage);
                vipDialog.show();
                return;
            }
        }

        // Matching is by text, so every row whose text equals the picked one ends up selected.
        List<TextValueModel> list = binding.getValue().getDataList();
        for (TextValueModel model : list) {
            model.setSelect(model.getText().equals(textValueModel.getText()));
        }

        // Most types store the option's int value as a string under a fixed key. The size and
        // colour types pass the whole model to a SettingsStore setter instead.
        switch (listType) {
            case 100:
                SettingsStore.getInstance().putString("PREF_PLAY_MODEL", String.valueOf(textValueModel.getIntValue()));
                break;
            case 101:
                SettingsStore.getInstance().putString("PREF_MUSIC_MODEL", String.valueOf(textValueModel.getIntValue()));
                break;
            case 102:
                // Closes the effect that is currently active before storing and opening the new
                // one.
                MusicPlayer.closeSoundEffect(MusicPlayer.getCurEffectMode());
                SettingsStore.getInstance().putString("PREF_SOUND_TYPE", String.valueOf(textValueModel.getIntValue()));
                MusicPlayer.openSoundEffect(textValueModel.getIntValue());
                break;
            case 103:
                // Both the default quality and the current quality are set on the player before
                // the value is persisted.
                MusicPlayer.setDefaultQuality(textValueModel.getIntValue());
                MusicPlayer.changeQuality(textValueModel.getIntValue());
                SettingsStore.getInstance().putString("PREF_SOUND_QUALITY", String.valueOf(textValueModel.getIntValue()));
                break;
            case 104:
                // Speed is set from two ints on the model. The whole model is stored as JSON, not
                // a single number, so both parts are kept.
                MusicPlayer.setPlaySpeed(textValueModel.getIntValue(),textValueModel.getIntValue1());
                SettingsStore.getInstance().putString("PREF_MUSIC_PLAYER_DIPLOID", JsonUtils.toJson(textValueModel));
                break;
            case 200:
            // Types 200 and 202 share one stored MV quality, just as 300 and 303 share the karaoke
            // quality below.
            case 202:
                SettingsStore.getInstance().putString("PREF_MV_QUALITY", String.valueOf(textValueModel.getIntValue()));
                break;
            case 300:
            case 303:
                SettingsStore.getInstance().putString("PREF_KTV_MV_QUALITY", String.valueOf(textValueModel.getIntValue()));
                break;
            case 201:
                SettingsStore.getInstance().putString("PREF_MV_DECODE", String.valueOf(textValueModel.getIntValue()));
                break;
            case 301:
                SettingsStore.getInstance().putString("PREF_K_MV_DECODE", String.valueOf(textValueModel.getIntValue()));
                break;
            case 302:
                SettingsStore.getInstance().putString("PREF_K_RECORD", String.valueOf(textValueModel.getIntValue()));
                break;
            case 400:
                SettingsStore.getInstance().setCacheLimitSize(textValueModel);
                break;
            case 401:
                SettingsStore.getInstance().setAvailableLimitSize(textValueModel);
                break;
            case 500:
                SettingsStore.getInstance().setMusicBarVisualizerColor(textValueModel);
                break;
            case 501:
                SettingsStore.getInstance().setMusicHighLightColor(textValueModel);
                break;
            case 502:
                SettingsStore.getInstance().setMusicLyricColor(textValueModel);
                break;
            case 550:
                SettingsStore.getInstance().setKtvLyricColor(textValueModel);
                break;
            case 551:
                SettingsStore.getInstance().setKtvHighLightLyricColor(textValueModel);
                break;
            case 552:
                SettingsStore.getInstance().setKtvManHighLightLyricColor(textValueModel);
                break;
            case 553:
                SettingsStore.getInstance().setKtvWomanHighLightLyricColor(textValueModel);
                break;
        }
        // The rows are redrawn in every case except type 103 while the launcher's top fragment is
        // a TypedPlayerFragment.
        if (listType != 103 || !(ActivityStack.getLauncher().getTopFragment() instanceof TypedPlayerFragment)) {
            binding.getValue().notifyItemRangeChanged(0, list.size());
        }
        // Called after the setting is written, so a listener that reads SettingsStore sees the new
        // value.
        if (listener != null) listener.onIndex(listType);
    }


    /**
     * Replaces the rows and moves focus to the first selected one, stopping at that row. It does
     * nothing if list is null or the binding or its SelectValue is not set.
     */
    public void updateList(List<TextValueModel> list) {
        if (list != null && binding != null && binding.getValue() != null) {
            binding.getValue().updateData(list);
            for (int i = 0; i < binding.getValue().getDataSize(); i++) {
                if (binding.getValue().getDataList().get(i).isSelect()) {
                    binding.soundSelection.setSelectedPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_text_value_select;
    }

    /**
     * For callers that show their own prompt when a gated type needs song VIP.
     */
    public interface VipListener{
        void onVipRequired();
    }
}
