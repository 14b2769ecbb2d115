package com.qs.kugou;

import android.util.SparseArray;
import java.util.HashMap;
import qs.v1.BaseDataBinderMapper;

// Lookup tables that map layout names to layout IDs and binding variable IDs to variable names.
public class DataBinderMapperImpl extends BaseDataBinderMapper {

    private static final int LAYOUT_LAYOUTACCLISTITEMCHINESE = 1;

    private static final int LAYOUT_ID_157 = 157;

    private static final int LAYOUT_VIEWTOASTPROJECTTOAST = 2;

    private static final int LAYOUT_ID_7 = 7;

    /**
     * This is a holder class. The map is built when this nested class is first initialised, not
     * when DataBinderMapperImpl is loaded. JVM class initialisation runs that once, even with
     * several threads.
     */
    private static class LayoutFileMap {

        /**
         * The capacity of 576 is only a sizing hint. HashMap rounds it up to 1024 buckets, so 768
         * entries fit before the first resize. Keys take the form "<resource folder>/<layout
         * name>_0". A tag that was never put here makes get return null rather than throw. A
         * repeated key replaces the earlier value.
         */
        static final HashMap<String, Integer> layoutFileIds
                = new HashMap<String, Integer>(576);

        // Adds the "view_*" layouts, keyed by orientation-qualified layout tag.
        private static void putViewLayouts() {
            // Most layouts go in twice, once under layout-land and once under layout-port, and
            // both keys map to the same R.layout value. That way the tag from either orientation
            // resolves to one ID. view_player_status has only this portrait key, so its landscape
            // tag finds nothing.
            layoutFileIds.put("layout-port/view_player_status_0", com.zaltatro.tv.R.layout.view_player_status);
            layoutFileIds.put("layout-land/view_remote_control_acc_list_0", com.zaltatro.tv.R.layout.view_remote_control_acc_list);
            layoutFileIds.put("layout-port/view_remote_control_acc_list_0", com.zaltatro.tv.R.layout.view_remote_control_acc_list);
            layoutFileIds.put("layout-land/view_remote_control_album_list_0", com.zaltatro.tv.R.layout.view_remote_control_album_list);
            layoutFileIds.put("layout-port/view_remote_control_album_list_0", com.zaltatro.tv.R.layout.view_remote_control_album_list);
            layoutFileIds.put("layout-port/view_remote_control_all_play_list_grid_0", com.zaltatro.tv.R.layout.view_remote_control_all_play_list_grid);
            layoutFileIds.put("layout-land/view_remote_control_all_play_list_grid_0", com.zaltatro.tv.R.layout.view_remote_control_all_play_list_grid);
            layoutFileIds.put("layout-land/view_remote_control_collect_acc_list_0", com.zaltatro.tv.R.layout.view_remote_control_collect_acc_list);
            layoutFileIds.put("layout-port/view_remote_control_collect_acc_list_0", com.zaltatro.tv.R.layout.view_remote_control_collect_acc_list);
            layoutFileIds.put("layout-land/view_remote_control_collect_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_collect_mv_grid);
            layoutFileIds.put("layout-port/view_remote_control_collect_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_collect_mv_grid);
            // The key keeps the spelling "histroy", exactly as the R.layout field does. The tag
            // text and the resource name have to stay identical, so rename both together or leave
            // both.
            layoutFileIds.put("layout-land/view_remote_control_histroy_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_histroy_mv_grid);
            layoutFileIds.put("layout-port/view_remote_control_histroy_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_histroy_mv_grid);
            layoutFileIds.put("layout-land/view_remote_control_live_program_list_0", com.zaltatro.tv.R.layout.view_remote_control_live_program_list);
            layoutFileIds.put("layout-port/view_remote_control_live_program_list_0", com.zaltatro.tv.R.layout.view_remote_control_live_program_list);
            layoutFileIds.put("layout-port/view_remote_control_long_audio_grid_0", com.zaltatro.tv.R.layout.view_remote_control_long_audio_grid);
            layoutFileIds.put("layout-land/view_remote_control_long_audio_grid_0", com.zaltatro.tv.R.layout.view_remote_control_long_audio_grid);
            layoutFileIds.put("layout-land/view_remote_control_music_list_0", com.zaltatro.tv.R.layout.view_remote_control_music_list);
            layoutFileIds.put("layout-port/view_remote_control_music_list_0", com.zaltatro.tv.R.layout.view_remote_control_music_list);
            layoutFileIds.put("layout-port/view_remote_control_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_mv_grid);
            layoutFileIds.put("layout-land/view_remote_control_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_mv_grid);
            layoutFileIds.put("layout-port/view_remote_control_opus_grid_0", com.zaltatro.tv.R.layout.view_remote_control_opus_grid);
            layoutFileIds.put("layout-land/view_remote_control_opus_grid_0", com.zaltatro.tv.R.layout.view_remote_control_opus_grid);
            layoutFileIds.put("layout-port/view_remote_control_playlist_grid_0", com.zaltatro.tv.R.layout.view_remote_control_playlist_grid);
            layoutFileIds.put("layout-land/view_remote_control_playlist_grid_0", com.zaltatro.tv.R.layout.view_remote_control_playlist_grid);
            layoutFileIds.put("layout-port/view_remote_control_qs_gather_grid_0", com.zaltatro.tv.R.layout.view_remote_control_qs_gather_grid);
            layoutFileIds.put("layout-land/view_remote_control_qs_gather_grid_0", com.zaltatro.tv.R.layout.view_remote_control_qs_gather_grid);
            layoutFileIds.put("layout-land/view_remote_control_radio_grid_0", com.zaltatro.tv.R.layout.view_remote_control_radio_grid);
            layoutFileIds.put("layout-port/view_remote_control_radio_grid_0", com.zaltatro.tv.R.layout.view_remote_control_radio_grid);
            layoutFileIds.put("layout-land/view_remote_control_search_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_search_mv_grid);
            layoutFileIds.put("layout-port/view_remote_control_search_mv_grid_0", com.zaltatro.tv.R.layout.view_remote_control_search_mv_grid);
            layoutFileIds.put("layout-port/view_remote_control_singer_grid_0", com.zaltatro.tv.R.layout.view_remote_control_singer_grid);
            layoutFileIds.put("layout-land/view_remote_control_singer_grid_0", com.zaltatro.tv.R.layout.view_remote_control_singer_grid);
            layoutFileIds.put("layout-port/view_search_acc_0", com.zaltatro.tv.R.layout.view_search_acc);
            layoutFileIds.put("layout-land/view_search_acc_0", com.zaltatro.tv.R.layout.view_search_acc);
            layoutFileIds.put("layout-port/view_search_key_board9_0", com.zaltatro.tv.R.layout.view_search_key_board9);
            layoutFileIds.put("layout-land/view_search_key_board9_0", com.zaltatro.tv.R.layout.view_search_key_board9);
            layoutFileIds.put("layout-land/view_search_tip_list_0", com.zaltatro.tv.R.layout.view_search_tip_list);
            layoutFileIds.put("layout-port/view_search_tip_list_0", com.zaltatro.tv.R.layout.view_search_tip_list);
            layoutFileIds.put("layout-land/view_singer_have_to_acc_0", com.zaltatro.tv.R.layout.view_singer_have_to_acc);
            layoutFileIds.put("layout-port/view_singer_have_to_acc_0", com.zaltatro.tv.R.layout.view_singer_have_to_acc);
            // view_toast has only a landscape key, so looking up "layout-port/view_toast_0"
            // returns null.
            layoutFileIds.put("layout-land/view_toast_0", com.zaltatro.tv.R.layout.view_toast);
            layoutFileIds.put("layout-port/view_touch_acc_list_0", com.zaltatro.tv.R.layout.view_touch_acc_list);
            layoutFileIds.put("layout-land/view_touch_acc_list_0", com.zaltatro.tv.R.layout.view_touch_acc_list);
            layoutFileIds.put("layout-land/view_touch_album_list_0", com.zaltatro.tv.R.layout.view_touch_album_list);
            layoutFileIds.put("layout-port/view_touch_album_list_0", com.zaltatro.tv.R.layout.view_touch_album_list);
            layoutFileIds.put("layout-port/view_touch_all_play_list_grid_0", com.zaltatro.tv.R.layout.view_touch_all_play_list_grid);
            layoutFileIds.put("layout-land/view_touch_all_play_list_grid_0", com.zaltatro.tv.R.layout.view_touch_all_play_list_grid);
            layoutFileIds.put("layout-port/view_touch_collect_acc_list_0", com.zaltatro.tv.R.layout.view_touch_collect_acc_list);
            layoutFileIds.put("layout-land/view_touch_collect_acc_list_0", com.zaltatro.tv.R.layout.view_touch_collect_acc_list);
            layoutFileIds.put("layout-land/view_touch_collect_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_collect_mv_grid);
            layoutFileIds.put("layout-port/view_touch_collect_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_collect_mv_grid);
            layoutFileIds.put("layout-port/view_touch_history_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_history_mv_grid);
            layoutFileIds.put("layout-land/view_touch_history_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_history_mv_grid);
            layoutFileIds.put("layout-land/view_touch_live_program_list_0", com.zaltatro.tv.R.layout.view_touch_live_program_list);
            layoutFileIds.put("layout-port/view_touch_live_program_list_0", com.zaltatro.tv.R.layout.view_touch_live_program_list);
            layoutFileIds.put("layout-land/view_touch_long_audio_grid_0", com.zaltatro.tv.R.layout.view_touch_long_audio_grid);
            layoutFileIds.put("layout-port/view_touch_long_audio_grid_0", com.zaltatro.tv.R.layout.view_touch_long_audio_grid);
            layoutFileIds.put("layout-port/view_touch_music_list_0", com.zaltatro.tv.R.layout.view_touch_music_list);
            layoutFileIds.put("layout-land/view_touch_music_list_0", com.zaltatro.tv.R.layout.view_touch_music_list);
            layoutFileIds.put("layout-land/view_touch_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_mv_grid);
            layoutFileIds.put("layout-port/view_touch_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_mv_grid);
            layoutFileIds.put("layout-port/view_touch_opus_grid_0", com.zaltatro.tv.R.layout.view_touch_opus_grid);
            layoutFileIds.put("layout-land/view_touch_opus_grid_0", com.zaltatro.tv.R.layout.view_touch_opus_grid);
            layoutFileIds.put("layout-land/view_touch_playlist_grid_0", com.zaltatro.tv.R.layout.view_touch_playlist_grid);
            layoutFileIds.put("layout-port/view_touch_playlist_grid_0", com.zaltatro.tv.R.layout.view_touch_playlist_grid);
            layoutFileIds.put("layout-land/view_touch_qs_gather_grid_0", com.zaltatro.tv.R.layout.view_touch_qs_gather_grid);
            layoutFileIds.put("layout-port/view_touch_qs_gather_grid_0", com.zaltatro.tv.R.layout.view_touch_qs_gather_grid);
            layoutFileIds.put("layout-land/view_touch_radio_grid_0", com.zaltatro.tv.R.layout.view_touch_radio_grid);
            layoutFileIds.put("layout-port/view_touch_radio_grid_0", com.zaltatro.tv.R.layout.view_touch_radio_grid);
            layoutFileIds.put("layout-port/view_touch_search_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_search_mv_grid);
            layoutFileIds.put("layout-land/view_touch_search_mv_grid_0", com.zaltatro.tv.R.layout.view_touch_search_mv_grid);
            layoutFileIds.put("layout-land/view_touch_singer_grid_0", com.zaltatro.tv.R.layout.view_touch_singer_grid);
            layoutFileIds.put("layout-port/view_touch_singer_grid_0", com.zaltatro.tv.R.layout.view_touch_singer_grid);
            // view_voice goes in for both orientations, the same as most layouts above.
            layoutFileIds.put("layout-land/view_voice_0", com.zaltatro.tv.R.layout.view_voice);
            layoutFileIds.put("layout-port/view_voice_0", com.zaltatro.tv.R.layout.view_voice);
        }
    }

    /**
     * This uses the same holder idea. The static block fills the array once, on first access to
     * VariableNameMap.
     */
    private static class VariableNameMap {

        /**
         * The capacity of 72 matches the IDs 0 to 71 put below, so the backing arrays never grow
         * while the map is filled. get for any other ID returns null.
         */
        static final SparseArray<String> variableNames
                = new SparseArray<>(72);

        static {
            // IDs go in ascending order. SparseArray keeps its keys sorted and binary-searches on
            // put, so each insert lands at the end and nothing is shifted. ID 0 is "_all", the
            // data binding name for every property. After it, the names are in alphabetical order,
            // so a new name placed in that order moves every later ID up by one.
            variableNames.put(0, "_all");
            variableNames.put(1, "accAdapter");
            variableNames.put(2, "activationSuccess");
            variableNames.put(3, "adapter");
            variableNames.put(4, "adapterData");
            // "adapterTilte" is kept as spelled. Lookups compare the exact string, so any
            // respelling has to change every place that uses the name.
            variableNames.put(5, "adapterTilte");
            variableNames.put(6, "advertiseModel");
            variableNames.put(7, "aliImg");
            variableNames.put(8, "bgColor");
            variableNames.put(9, "bgImage");
            variableNames.put(10, "bgRadius");
            variableNames.put(11, "binding");
            variableNames.put(12, "buySureDes");
            variableNames.put(13, "charAdapter");
            variableNames.put(14, "effect");
            variableNames.put(15, "groupAdapter");
            variableNames.put(16, "hintContent");
            variableNames.put(17, "htmlTip");
            variableNames.put(18, "img");
            variableNames.put(19, "isCollect");
            variableNames.put(20, "isFocus");
            variableNames.put(21, "isHideMv");
            variableNames.put(22, "isLogin");
            variableNames.put(23, "isMvPriority");
            variableNames.put(24, "isOpenAdbLog");
            variableNames.put(25, "isOpenEnablingLogs");
            variableNames.put(26, "isOpenLiveTest");
            variableNames.put(27, "isPicked");
            variableNames.put(28, "isPlayerEnd");
            variableNames.put(29, "isPlayerPosition");
            variableNames.put(30, "isPlayerSong");
            variableNames.put(31, "isShowMv");
            variableNames.put(32, "isShowNewTvLogo");
            variableNames.put(33, "isShowPlayerIcon");
            variableNames.put(34, "isSongExist");
            variableNames.put(35, "item");
            variableNames.put(36, "item1");
            variableNames.put(37, "item2");
            variableNames.put(38, "item3");
            variableNames.put(39, "item4");
            variableNames.put(40, "item5");
            variableNames.put(41, "itemAdapter");
            variableNames.put(42, "listType");
            // "moer" is kept as it stands. Changing it here alone would break matching against the
            // same name elsewhere.
            variableNames.put(43, "moer");
            variableNames.put(44, "music");
            variableNames.put(45, "mv");
            variableNames.put(46, "noDataHint");
            variableNames.put(47, "parentItem");
            variableNames.put(48, "parentModel");
            variableNames.put(49, "parentPosition");
            variableNames.put(50, "position");
            variableNames.put(51, "projectQueryModel");
            variableNames.put(52, "rechargeVipItemAdapter");
            variableNames.put(53, "record");
            variableNames.put(54, "resType");
            variableNames.put(55, "reverbIndex");
            variableNames.put(56, "searchTip");
            variableNames.put(57, "singerAdapter");
            variableNames.put(58, "singerName");
            variableNames.put(59, "songName");
            variableNames.put(60, "subItem");
            variableNames.put(61, "subTitle");
            variableNames.put(62, "tabAdapter");
            variableNames.put(63, "tabVipAdapter");
            variableNames.put(64, "title");
            variableNames.put(65, "titleAdapter");
            variableNames.put(66, "user");
            variableNames.put(67, "viewModel");
            variableNames.put(68, "viewPagerAdapter");
            variableNames.put(69, "vip");
            variableNames.put(70, "vipAdapter");
            variableNames.put(71, "weChatImg");
        }
    }
}
