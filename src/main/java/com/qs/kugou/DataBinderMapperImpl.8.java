package com.qs.kugou;
import java.util.HashMap;
import qs.v1.g;

/**
 * Keeps a string-keyed table from a layout file's folder and name to its com.zaltatro.tv.R.layout id.
 * Each layout name appears once per orientation folder, and both keys resolve to the same id.
 */
public class DataBinderMapperImpl extends g {

  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_COUNT = 157;

  /**
   * Because this holder is a static nested class, the JVM initialises its static field only when
   * LayoutFileMap is first used. The map is therefore not allocated when DataBinderMapperImpl
   * loads, only on first access to the holder.
   */
  private static class LayoutFileMap {
    /**
     * The initial capacity of 576 is rounded up by HashMap to a 1024-slot table. At the default
     * load factor of 0.75 the resize threshold is 768, so the 500 puts below never trigger a
     * rehash. If more than 768 entries are ever listed here, raise this number with them, or the
     * map will resize while it is being filled. The field is final, but the map is still mutable:
     * anyone with access to layoutFileIds can add or replace entries.
     */
    static final HashMap<String, Integer> layoutFileIds = new HashMap<>(576);

    /**
     * Fills layoutFileIds with one entry per layout file variant. Each key is the resource folder
     * ("layout-land" or "layout-port"), a slash, the layout name, then "_0". Each value is the
     * R.layout id for that name. Running this twice re-puts identical pairs, so the size and
     * contents stay the same. HashMap is not synchronized, so every put must finish before the map
     * is read from another thread. A put with a key already present silently replaces the earlier
     * value instead of failing, so a copy-paste slip shows up as a wrong id rather than an error.
     */
    private static void populateLayoutIds() {
      // Both orientation keys map to the same id because an Android resource id belongs to the
      // layout name, not to the folder qualifier. Which file is inflated is chosen from the device
      // configuration when the layout is loaded, not from this map. Keys are compared with
      // String.equals, so they are case-sensitive and must match exactly. "layout-land/act_main_0"
      // matches, but "layout/act_main_0", "Layout-land/act_main_0" and "layout-land/act_main" do
      // not. An unmatched key makes get return null, and unboxing that null into an int throws a
      // NullPointerException.
      layoutFileIds.put("layout-land/act_main_0", com.zaltatro.tv.R.layout.act_main);
      layoutFileIds.put("layout-port/act_main_0", com.zaltatro.tv.R.layout.act_main);
      // The land and port lines appear in either order within each pair. Order has no effect,
      // since the keys differ and HashMap iteration order does not follow insertion order anyway.
      layoutFileIds.put("layout-port/dialog_agreement_qr_0", com.zaltatro.tv.R.layout.dialog_agreement_qr);
      layoutFileIds.put("layout-land/dialog_agreement_qr_0", com.zaltatro.tv.R.layout.dialog_agreement_qr);
      layoutFileIds.put("layout-port/dialog_cancel_order_0", com.zaltatro.tv.R.layout.dialog_cancel_order);
      layoutFileIds.put("layout-land/dialog_cancel_order_0", com.zaltatro.tv.R.layout.dialog_cancel_order);
      layoutFileIds.put("layout-port/dialog_close_image_view_0", com.zaltatro.tv.R.layout.dialog_close_image_view);
      layoutFileIds.put("layout-land/dialog_close_image_view_0", com.zaltatro.tv.R.layout.dialog_close_image_view);
      layoutFileIds.put("layout-port/dialog_color_set_0", com.zaltatro.tv.R.layout.dialog_color_set);
      layoutFileIds.put("layout-land/dialog_color_set_0", com.zaltatro.tv.R.layout.dialog_color_set);
      layoutFileIds.put("layout-port/dialog_exit_player_0", com.zaltatro.tv.R.layout.dialog_exit_player);
      layoutFileIds.put("layout-land/dialog_exit_player_0", com.zaltatro.tv.R.layout.dialog_exit_player);
      layoutFileIds.put("layout-land/dialog_feedback_0", com.zaltatro.tv.R.layout.dialog_feedback);
      layoutFileIds.put("layout-port/dialog_feedback_0", com.zaltatro.tv.R.layout.dialog_feedback);
      // dialog_frag_acc_to_sing is a separate name from fragment_acc_to_sing below. The two keys
      // carry different ids and must not be merged.
      layoutFileIds.put("layout-port/dialog_frag_acc_to_sing_0", com.zaltatro.tv.R.layout.dialog_frag_acc_to_sing);
      layoutFileIds.put("layout-land/dialog_frag_acc_to_sing_0", com.zaltatro.tv.R.layout.dialog_frag_acc_to_sing);
      layoutFileIds.put("layout-land/dialog_fragment_k_song_pick_0", com.zaltatro.tv.R.layout.dialog_fragment_k_song_pick);
      layoutFileIds.put("layout-port/dialog_fragment_k_song_pick_0", com.zaltatro.tv.R.layout.dialog_fragment_k_song_pick);
      layoutFileIds.put("layout-land/dialog_fragment_new_local_0", com.zaltatro.tv.R.layout.dialog_fragment_new_local);
      layoutFileIds.put("layout-port/dialog_fragment_new_local_0", com.zaltatro.tv.R.layout.dialog_fragment_new_local);
      layoutFileIds.put("layout-port/dialog_fragment_order_sure_0", com.zaltatro.tv.R.layout.dialog_fragment_order_sure);
      layoutFileIds.put("layout-land/dialog_fragment_order_sure_0", com.zaltatro.tv.R.layout.dialog_fragment_order_sure);
      layoutFileIds.put("layout-land/dialog_have_pick_0", com.zaltatro.tv.R.layout.dialog_have_pick);
      layoutFileIds.put("layout-port/dialog_have_pick_0", com.zaltatro.tv.R.layout.dialog_have_pick);
      layoutFileIds.put("layout-land/dialog_help_connect_mic_0", com.zaltatro.tv.R.layout.dialog_help_connect_mic);
      layoutFileIds.put("layout-port/dialog_help_connect_mic_0", com.zaltatro.tv.R.layout.dialog_help_connect_mic);
      layoutFileIds.put("layout-port/dialog_image_0", com.zaltatro.tv.R.layout.dialog_image);
      layoutFileIds.put("layout-land/dialog_image_0", com.zaltatro.tv.R.layout.dialog_image);
      layoutFileIds.put("layout-land/dialog_privinix_download_tip_0", com.zaltatro.tv.R.layout.dialog_privinix_download_tip);
      layoutFileIds.put("layout-port/dialog_privinix_download_tip_0", com.zaltatro.tv.R.layout.dialog_privinix_download_tip);
      layoutFileIds.put("layout-land/dialog_loading_0", com.zaltatro.tv.R.layout.dialog_loading);
      layoutFileIds.put("layout-port/dialog_loading_0", com.zaltatro.tv.R.layout.dialog_loading);
      layoutFileIds.put("layout-port/dialog_logout_0", com.zaltatro.tv.R.layout.dialog_logout);
      layoutFileIds.put("layout-land/dialog_logout_0", com.zaltatro.tv.R.layout.dialog_logout);
      layoutFileIds.put("layout-port/dialog_music_play_log_list_0", com.zaltatro.tv.R.layout.dialog_music_play_log_list);
      layoutFileIds.put("layout-land/dialog_music_play_log_list_0", com.zaltatro.tv.R.layout.dialog_music_play_log_list);
      layoutFileIds.put("layout-land/dialog_new_mv_play_list_0", com.zaltatro.tv.R.layout.dialog_new_mv_play_list);
      layoutFileIds.put("layout-port/dialog_new_mv_play_list_0", com.zaltatro.tv.R.layout.dialog_new_mv_play_list);
      layoutFileIds.put("layout-land/dialog_new_opus_play_list_0", com.zaltatro.tv.R.layout.dialog_new_opus_play_list);
      layoutFileIds.put("layout-port/dialog_new_opus_play_list_0", com.zaltatro.tv.R.layout.dialog_new_opus_play_list);
      layoutFileIds.put("layout-port/dialog_opus_share_0", com.zaltatro.tv.R.layout.dialog_opus_share);
      layoutFileIds.put("layout-land/dialog_opus_share_0", com.zaltatro.tv.R.layout.dialog_opus_share);
      layoutFileIds.put("layout-land/dialog_score_result_0", com.zaltatro.tv.R.layout.dialog_score_result);
      layoutFileIds.put("layout-port/dialog_score_result_0", com.zaltatro.tv.R.layout.dialog_score_result);
      layoutFileIds.put("layout-land/dialog_text_value_select_0", com.zaltatro.tv.R.layout.dialog_text_value_select);
      layoutFileIds.put("layout-port/dialog_text_value_select_0", com.zaltatro.tv.R.layout.dialog_text_value_select);
      layoutFileIds.put("layout-land/dialog_tone_tuning_0", com.zaltatro.tv.R.layout.dialog_tone_tuning);
      layoutFileIds.put("layout-port/dialog_tone_tuning_0", com.zaltatro.tv.R.layout.dialog_tone_tuning);
      layoutFileIds.put("layout-land/dialog_update_opus_0", com.zaltatro.tv.R.layout.dialog_update_opus);
      layoutFileIds.put("layout-port/dialog_update_opus_0", com.zaltatro.tv.R.layout.dialog_update_opus);
      layoutFileIds.put("layout-port/dialog_vip_0", com.zaltatro.tv.R.layout.dialog_vip);
      layoutFileIds.put("layout-land/dialog_vip_0", com.zaltatro.tv.R.layout.dialog_vip);
      layoutFileIds.put("layout-land/dialog_wx_song_qr_0", com.zaltatro.tv.R.layout.dialog_wx_song_qr);
      layoutFileIds.put("layout-port/dialog_wx_song_qr_0", com.zaltatro.tv.R.layout.dialog_wx_song_qr);
      layoutFileIds.put("layout-port/dlg_network_diagnosis_0", com.zaltatro.tv.R.layout.dlg_network_diagnosis);
      layoutFileIds.put("layout-land/dlg_network_diagnosis_0", com.zaltatro.tv.R.layout.dlg_network_diagnosis);
      layoutFileIds.put("layout-land/dlg_new_recommend_playlist_0", com.zaltatro.tv.R.layout.dlg_new_recommend_playlist);
      layoutFileIds.put("layout-port/dlg_new_recommend_playlist_0", com.zaltatro.tv.R.layout.dlg_new_recommend_playlist);
      layoutFileIds.put("layout-land/dlg_prompt_0", com.zaltatro.tv.R.layout.dlg_prompt);
      layoutFileIds.put("layout-port/dlg_prompt_0", com.zaltatro.tv.R.layout.dlg_prompt);
      layoutFileIds.put("layout-land/dlg_teana_transfer_0", com.zaltatro.tv.R.layout.dlg_teana_transfer);
      layoutFileIds.put("layout-port/dlg_teana_transfer_0", com.zaltatro.tv.R.layout.dlg_teana_transfer);
      layoutFileIds.put("layout-land/dlg_update_0", com.zaltatro.tv.R.layout.dlg_update);
      layoutFileIds.put("layout-port/dlg_update_0", com.zaltatro.tv.R.layout.dlg_update);
      layoutFileIds.put("layout-port/float_view_0", com.zaltatro.tv.R.layout.float_view);
      layoutFileIds.put("layout-land/float_view_0", com.zaltatro.tv.R.layout.float_view);
      // Names starting "frag_" and names starting "fragment_" are distinct layouts, not spellings
      // of one another. For example, "layout-land/frag_voice_search_0" and
      // "layout-land/fragment_voice_search_0" are two keys with two different R.layout ids.
      layoutFileIds.put("layout-land/frag_acc_ids_list_0", com.zaltatro.tv.R.layout.frag_acc_ids_list);
      layoutFileIds.put("layout-port/frag_acc_ids_list_0", com.zaltatro.tv.R.layout.frag_acc_ids_list);
      layoutFileIds.put("layout-land/frag_activation_host_0", com.zaltatro.tv.R.layout.frag_activation_host);
      layoutFileIds.put("layout-port/frag_activation_host_0", com.zaltatro.tv.R.layout.frag_activation_host);
      // "grout" is spelled as it appears in the layout name. The key must match that name exactly,
      // so correcting the spelling here alone would break lookups.
      layoutFileIds.put("layout-port/frag_all_grout_play_list_0", com.zaltatro.tv.R.layout.frag_all_grout_play_list);
      layoutFileIds.put("layout-land/frag_all_grout_play_list_0", com.zaltatro.tv.R.layout.frag_all_grout_play_list);
      layoutFileIds.put("layout-port/frag_all_singer_0", com.zaltatro.tv.R.layout.frag_all_singer);
      layoutFileIds.put("layout-land/frag_all_singer_0", com.zaltatro.tv.R.layout.frag_all_singer);
      layoutFileIds.put("layout-land/frag_category_acc_list_0", com.zaltatro.tv.R.layout.frag_category_acc_list);
      layoutFileIds.put("layout-port/frag_category_acc_list_0", com.zaltatro.tv.R.layout.frag_category_acc_list);
      layoutFileIds.put("layout-land/frag_category_mv_0", com.zaltatro.tv.R.layout.frag_category_mv);
      layoutFileIds.put("layout-port/frag_category_mv_0", com.zaltatro.tv.R.layout.frag_category_mv);
      layoutFileIds.put("layout-land/frag_collect_0", com.zaltatro.tv.R.layout.frag_collect);
      layoutFileIds.put("layout-port/frag_collect_0", com.zaltatro.tv.R.layout.frag_collect);
      layoutFileIds.put("layout-land/frag_dialog_new_login_0", com.zaltatro.tv.R.layout.frag_dialog_new_login);
      layoutFileIds.put("layout-port/frag_dialog_new_login_0", com.zaltatro.tv.R.layout.frag_dialog_new_login);
      layoutFileIds.put("layout-land/frag_exit_account_0", com.zaltatro.tv.R.layout.frag_exit_account);
      layoutFileIds.put("layout-port/frag_exit_account_0", com.zaltatro.tv.R.layout.frag_exit_account);
      layoutFileIds.put("layout-port/frag_exit_app_0", com.zaltatro.tv.R.layout.frag_exit_app);
      layoutFileIds.put("layout-land/frag_exit_app_0", com.zaltatro.tv.R.layout.frag_exit_app);
      layoutFileIds.put("layout-port/frag_first_song_0", com.zaltatro.tv.R.layout.frag_first_song);
      layoutFileIds.put("layout-land/frag_first_song_0", com.zaltatro.tv.R.layout.frag_first_song);
      layoutFileIds.put("layout-port/frag_free_acc_0", com.zaltatro.tv.R.layout.frag_free_acc);
      layoutFileIds.put("layout-land/frag_free_acc_0", com.zaltatro.tv.R.layout.frag_free_acc);
      layoutFileIds.put("layout-port/frag_help_0", com.zaltatro.tv.R.layout.frag_help);
      layoutFileIds.put("layout-land/frag_help_0", com.zaltatro.tv.R.layout.frag_help);
      layoutFileIds.put("layout-port/frag_history_0", com.zaltatro.tv.R.layout.frag_history);
      layoutFileIds.put("layout-land/frag_history_0", com.zaltatro.tv.R.layout.frag_history);
      layoutFileIds.put("layout-land/frag_host_0", com.zaltatro.tv.R.layout.frag_host);
      layoutFileIds.put("layout-port/frag_host_0", com.zaltatro.tv.R.layout.frag_host);
      layoutFileIds.put("layout-land/frag_hot_acc_list_0", com.zaltatro.tv.R.layout.frag_hot_acc_list);
      layoutFileIds.put("layout-port/frag_hot_acc_list_0", com.zaltatro.tv.R.layout.frag_hot_acc_list);
      layoutFileIds.put("layout-port/frag_hot_acc_list_single_0", com.zaltatro.tv.R.layout.frag_hot_acc_list_single);
      layoutFileIds.put("layout-land/frag_hot_acc_list_single_0", com.zaltatro.tv.R.layout.frag_hot_acc_list_single);
      layoutFileIds.put("layout-land/frag_kg_album_music_list_0", com.zaltatro.tv.R.layout.frag_kg_album_music_list);
      layoutFileIds.put("layout-port/frag_kg_album_music_list_0", com.zaltatro.tv.R.layout.frag_kg_album_music_list);
      layoutFileIds.put("layout-land/frag_kg_category_playlist_list_0", com.zaltatro.tv.R.layout.frag_kg_category_playlist_list);
      layoutFileIds.put("layout-port/frag_kg_category_playlist_list_0", com.zaltatro.tv.R.layout.frag_kg_category_playlist_list);
      layoutFileIds.put("layout-port/frag_kg_collect_play_list_0", com.zaltatro.tv.R.layout.frag_kg_collect_play_list);
      layoutFileIds.put("layout-land/frag_kg_collect_play_list_0", com.zaltatro.tv.R.layout.frag_kg_collect_play_list);
      layoutFileIds.put("layout-port/frag_kg_hot_all_music_list_0", com.zaltatro.tv.R.layout.frag_kg_hot_all_music_list);
      layoutFileIds.put("layout-land/frag_kg_hot_all_music_list_0", com.zaltatro.tv.R.layout.frag_kg_hot_all_music_list);
      layoutFileIds.put("layout-land/frag_kg_hot_single_music_list_0", com.zaltatro.tv.R.layout.frag_kg_hot_single_music_list);
      layoutFileIds.put("layout-port/frag_kg_hot_single_music_list_0", com.zaltatro.tv.R.layout.frag_kg_hot_single_music_list);
      layoutFileIds.put("layout-land/frag_kg_like_music_list_0", com.zaltatro.tv.R.layout.frag_kg_like_music_list);
      layoutFileIds.put("layout-port/frag_kg_like_music_list_0", com.zaltatro.tv.R.layout.frag_kg_like_music_list);
      layoutFileIds.put("layout-port/frag_kg_live_program_0", com.zaltatro.tv.R.layout.frag_kg_live_program);
      layoutFileIds.put("layout-land/frag_kg_live_program_0", com.zaltatro.tv.R.layout.frag_kg_live_program);
      layoutFileIds.put("layout-port/frag_kg_music_daily_list_0", com.zaltatro.tv.R.layout.frag_kg_music_daily_list);
      layoutFileIds.put("layout-land/frag_kg_music_daily_list_0", com.zaltatro.tv.R.layout.frag_kg_music_daily_list);
      layoutFileIds.put("layout-port/frag_kg_music_list_0", com.zaltatro.tv.R.layout.frag_kg_music_list);
      layoutFileIds.put("layout-land/frag_kg_music_list_0", com.zaltatro.tv.R.layout.frag_kg_music_list);
      layoutFileIds.put("layout-land/frag_kg_music_singer_list_0", com.zaltatro.tv.R.layout.frag_kg_music_singer_list);
      layoutFileIds.put("layout-port/frag_kg_music_singer_list_0", com.zaltatro.tv.R.layout.frag_kg_music_singer_list);
      layoutFileIds.put("layout-port/frag_kg_search_music_0", com.zaltatro.tv.R.layout.frag_kg_search_music);
      layoutFileIds.put("layout-land/frag_kg_search_music_0", com.zaltatro.tv.R.layout.frag_kg_search_music);
      layoutFileIds.put("layout-port/frag_privinix_player_0", com.zaltatro.tv.R.layout.frag_privinix_player);
      layoutFileIds.put("layout-land/frag_privinix_player_0", com.zaltatro.tv.R.layout.frag_privinix_player);
      layoutFileIds.put("layout-port/frag_launcher_0", com.zaltatro.tv.R.layout.frag_launcher);
      layoutFileIds.put("layout-land/frag_launcher_0", com.zaltatro.tv.R.layout.frag_launcher);
      layoutFileIds.put("layout-land/frag_launcher_advertising_0", com.zaltatro.tv.R.layout.frag_launcher_advertising);
      layoutFileIds.put("layout-port/frag_launcher_advertising_0", com.zaltatro.tv.R.layout.frag_launcher_advertising);
      layoutFileIds.put("layout-port/frag_launcher_agreement_0", com.zaltatro.tv.R.layout.frag_launcher_agreement);
      layoutFileIds.put("layout-land/frag_launcher_agreement_0", com.zaltatro.tv.R.layout.frag_launcher_agreement);
      layoutFileIds.put("layout-port/frag_list_opus_0", com.zaltatro.tv.R.layout.frag_list_opus);
      layoutFileIds.put("layout-land/frag_list_opus_0", com.zaltatro.tv.R.layout.frag_list_opus);
      layoutFileIds.put("layout-port/frag_login_0", com.zaltatro.tv.R.layout.frag_login);
      layoutFileIds.put("layout-land/frag_login_0", com.zaltatro.tv.R.layout.frag_login);
      layoutFileIds.put("layout-port/frag_me_0", com.zaltatro.tv.R.layout.frag_me);
      layoutFileIds.put("layout-land/frag_me_0", com.zaltatro.tv.R.layout.frag_me);
      layoutFileIds.put("layout-land/frag_microphone_operation_guide_0", com.zaltatro.tv.R.layout.frag_microphone_operation_guide);
      layoutFileIds.put("layout-port/frag_microphone_operation_guide_0", com.zaltatro.tv.R.layout.frag_microphone_operation_guide);
      layoutFileIds.put("layout-land/frag_music_player_log_list_0", com.zaltatro.tv.R.layout.frag_music_player_log_list);
      layoutFileIds.put("layout-port/frag_music_player_log_list_0", com.zaltatro.tv.R.layout.frag_music_player_log_list);
      layoutFileIds.put("layout-land/frag_mv_ids_list_0", com.zaltatro.tv.R.layout.frag_mv_ids_list);
      layoutFileIds.put("layout-port/frag_mv_ids_list_0", com.zaltatro.tv.R.layout.frag_mv_ids_list);
      layoutFileIds.put("layout-port/frag_order_manager_0", com.zaltatro.tv.R.layout.frag_order_manager);
      layoutFileIds.put("layout-land/frag_order_manager_0", com.zaltatro.tv.R.layout.frag_order_manager);
      layoutFileIds.put("layout-port/frag_pay_0", com.zaltatro.tv.R.layout.frag_pay);
      layoutFileIds.put("layout-land/frag_pay_0", com.zaltatro.tv.R.layout.frag_pay);
      layoutFileIds.put("layout-port/frag_play_tip_0", com.zaltatro.tv.R.layout.frag_play_tip);
      layoutFileIds.put("layout-land/frag_play_tip_0", com.zaltatro.tv.R.layout.frag_play_tip);
      layoutFileIds.put("layout-port/frag_player_live_0", com.zaltatro.tv.R.layout.frag_player_live);
      layoutFileIds.put("layout-land/frag_player_live_0", com.zaltatro.tv.R.layout.frag_player_live);
      layoutFileIds.put("layout-port/frag_player_local_0", com.zaltatro.tv.R.layout.frag_player_local);
      layoutFileIds.put("layout-land/frag_player_local_0", com.zaltatro.tv.R.layout.frag_player_local);
      layoutFileIds.put("layout-port/frag_player_music_0", com.zaltatro.tv.R.layout.frag_player_music);
      layoutFileIds.put("layout-land/frag_player_music_0", com.zaltatro.tv.R.layout.frag_player_music);
      layoutFileIds.put("layout-port/frag_player_mv_0", com.zaltatro.tv.R.layout.frag_player_mv);
      layoutFileIds.put("layout-land/frag_player_mv_0", com.zaltatro.tv.R.layout.frag_player_mv);
      layoutFileIds.put("layout-land/frag_player_opus_0", com.zaltatro.tv.R.layout.frag_player_opus);
      layoutFileIds.put("layout-port/frag_player_opus_0", com.zaltatro.tv.R.layout.frag_player_opus);
      layoutFileIds.put("layout-port/frag_purchased_0", com.zaltatro.tv.R.layout.frag_purchased);
      layoutFileIds.put("layout-land/frag_purchased_0", com.zaltatro.tv.R.layout.frag_purchased);
      layoutFileIds.put("layout-land/frag_qs_gather_grid_0", com.zaltatro.tv.R.layout.frag_qs_gather_grid);
      layoutFileIds.put("layout-port/frag_qs_gather_grid_0", com.zaltatro.tv.R.layout.frag_qs_gather_grid);
      layoutFileIds.put("layout-port/frag_qs_music_list_0", com.zaltatro.tv.R.layout.frag_qs_music_list);
      layoutFileIds.put("layout-land/frag_qs_music_list_0", com.zaltatro.tv.R.layout.frag_qs_music_list);
      layoutFileIds.put("layout-port/frag_radio_item_0", com.zaltatro.tv.R.layout.frag_radio_item);
      layoutFileIds.put("layout-land/frag_radio_item_0", com.zaltatro.tv.R.layout.frag_radio_item);
      layoutFileIds.put("layout-port/frag_radio_list_0", com.zaltatro.tv.R.layout.frag_radio_list);
      layoutFileIds.put("layout-land/frag_radio_list_0", com.zaltatro.tv.R.layout.frag_radio_list);
      layoutFileIds.put("layout-land/frag_recommend_acc_0", com.zaltatro.tv.R.layout.frag_recommend_acc);
      layoutFileIds.put("layout-port/frag_recommend_acc_0", com.zaltatro.tv.R.layout.frag_recommend_acc);
      layoutFileIds.put("layout-port/frag_search_acc_0", com.zaltatro.tv.R.layout.frag_search_acc);
      layoutFileIds.put("layout-land/frag_search_acc_0", com.zaltatro.tv.R.layout.frag_search_acc);
      layoutFileIds.put("layout-port/frag_search_long_audios_0", com.zaltatro.tv.R.layout.frag_search_long_audios);
      layoutFileIds.put("layout-land/frag_search_long_audios_0", com.zaltatro.tv.R.layout.frag_search_long_audios);
      layoutFileIds.put("layout-land/frag_search_mv_0", com.zaltatro.tv.R.layout.frag_search_mv);
      layoutFileIds.put("layout-port/frag_search_mv_0", com.zaltatro.tv.R.layout.frag_search_mv);
      layoutFileIds.put("layout-port/frag_search_singer_0", com.zaltatro.tv.R.layout.frag_search_singer);
      layoutFileIds.put("layout-land/frag_search_singer_0", com.zaltatro.tv.R.layout.frag_search_singer);
      layoutFileIds.put("layout-land/frag_set_0", com.zaltatro.tv.R.layout.frag_set);
      layoutFileIds.put("layout-port/frag_set_0", com.zaltatro.tv.R.layout.frag_set);
      layoutFileIds.put("layout-port/frag_singer_acc_list_0", com.zaltatro.tv.R.layout.frag_singer_acc_list);
      layoutFileIds.put("layout-land/frag_singer_acc_list_0", com.zaltatro.tv.R.layout.frag_singer_acc_list);
      layoutFileIds.put("layout-land/frag_single_grout_play_list_0", com.zaltatro.tv.R.layout.frag_single_grout_play_list);
      layoutFileIds.put("layout-port/frag_single_grout_play_list_0", com.zaltatro.tv.R.layout.frag_single_grout_play_list);
      // frag_voice_search pairs with fragment_voice_search further down. Renaming either layout
      // means changing both of its keys and leaving the other name's keys alone.
      layoutFileIds.put("layout-land/frag_voice_search_0", com.zaltatro.tv.R.layout.frag_voice_search);
      layoutFileIds.put("layout-port/frag_voice_search_0", com.zaltatro.tv.R.layout.frag_voice_search);
      layoutFileIds.put("layout-port/frag_web_view_0", com.zaltatro.tv.R.layout.frag_web_view);
      layoutFileIds.put("layout-land/frag_web_view_0", com.zaltatro.tv.R.layout.frag_web_view);
      layoutFileIds.put("layout-port/frag_web_view_content_0", com.zaltatro.tv.R.layout.frag_web_view_content);
      layoutFileIds.put("layout-land/frag_web_view_content_0", com.zaltatro.tv.R.layout.frag_web_view_content);
      // frag_x5_web_view, frag_web_view and frag_web_view_content are three separate layouts with
      // their own ids. A key for one never falls back to another.
      layoutFileIds.put("layout-land/frag_x5_web_view_0", com.zaltatro.tv.R.layout.frag_x5_web_view);
      layoutFileIds.put("layout-port/frag_x5_web_view_0", com.zaltatro.tv.R.layout.frag_x5_web_view);
      // From here the "fragment_" names start. Their keys follow the same folder/name_0 rule as
      // the "frag_" ones above.
      layoutFileIds.put("layout-port/fragment_acc_has_sing_0", com.zaltatro.tv.R.layout.fragment_acc_has_sing);
      layoutFileIds.put("layout-land/fragment_acc_has_sing_0", com.zaltatro.tv.R.layout.fragment_acc_has_sing);
      layoutFileIds.put("layout-land/fragment_acc_to_sing_0", com.zaltatro.tv.R.layout.fragment_acc_to_sing);
      layoutFileIds.put("layout-port/fragment_acc_to_sing_0", com.zaltatro.tv.R.layout.fragment_acc_to_sing);
      layoutFileIds.put("layout-port/fragment_activation_0", com.zaltatro.tv.R.layout.fragment_activation);
      layoutFileIds.put("layout-land/fragment_activation_0", com.zaltatro.tv.R.layout.fragment_activation);
      layoutFileIds.put("layout-port/fragment_activation_history_0", com.zaltatro.tv.R.layout.fragment_activation_history);
      layoutFileIds.put("layout-land/fragment_activation_history_0", com.zaltatro.tv.R.layout.fragment_activation_history);
      layoutFileIds.put("layout-port/fragment_changhong_pay_microphone_0", com.zaltatro.tv.R.layout.fragment_changhong_pay_microphone);
      layoutFileIds.put("layout-land/fragment_changhong_pay_microphone_0", com.zaltatro.tv.R.layout.fragment_changhong_pay_microphone);
      layoutFileIds.put("layout-port/fragment_collect_acc_0", com.zaltatro.tv.R.layout.fragment_collect_acc);
      layoutFileIds.put("layout-land/fragment_collect_acc_0", com.zaltatro.tv.R.layout.fragment_collect_acc);
      layoutFileIds.put("layout-port/fragment_collect_ku_gou_play_list_0", com.zaltatro.tv.R.layout.fragment_collect_ku_gou_play_list);
      layoutFileIds.put("layout-land/fragment_collect_ku_gou_play_list_0", com.zaltatro.tv.R.layout.fragment_collect_ku_gou_play_list);
      layoutFileIds.put("layout-land/fragment_collect_like_0", com.zaltatro.tv.R.layout.fragment_collect_like);
      layoutFileIds.put("layout-port/fragment_collect_like_0", com.zaltatro.tv.R.layout.fragment_collect_like);
      layoutFileIds.put("layout-port/fragment_collect_long_audios_0", com.zaltatro.tv.R.layout.fragment_collect_long_audios);
      layoutFileIds.put("layout-land/fragment_collect_long_audios_0", com.zaltatro.tv.R.layout.fragment_collect_long_audios);
      layoutFileIds.put("layout-land/fragment_collect_mv_0", com.zaltatro.tv.R.layout.fragment_collect_mv);
      layoutFileIds.put("layout-port/fragment_collect_mv_0", com.zaltatro.tv.R.layout.fragment_collect_mv);
      layoutFileIds.put("layout-land/fragment_collect_my_play_list_0", com.zaltatro.tv.R.layout.fragment_collect_my_play_list);
      layoutFileIds.put("layout-port/fragment_collect_my_play_list_0", com.zaltatro.tv.R.layout.fragment_collect_my_play_list);
      layoutFileIds.put("layout-land/fragment_faq_0", com.zaltatro.tv.R.layout.fragment_faq);
      layoutFileIds.put("layout-port/fragment_faq_0", com.zaltatro.tv.R.layout.fragment_faq);
      layoutFileIds.put("layout-port/fragment_history_acc_0", com.zaltatro.tv.R.layout.fragment_history_acc);
      layoutFileIds.put("layout-land/fragment_history_acc_0", com.zaltatro.tv.R.layout.fragment_history_acc);
      layoutFileIds.put("layout-land/fragment_history_music_0", com.zaltatro.tv.R.layout.fragment_history_music);
      layoutFileIds.put("layout-port/fragment_history_music_0", com.zaltatro.tv.R.layout.fragment_history_music);
      layoutFileIds.put("layout-land/fragment_history_mv_0", com.zaltatro.tv.R.layout.fragment_history_mv);
      layoutFileIds.put("layout-port/fragment_history_mv_0", com.zaltatro.tv.R.layout.fragment_history_mv);
      layoutFileIds.put("layout-land/fragment_k_song_has_sing_0", com.zaltatro.tv.R.layout.fragment_k_song_has_sing);
      layoutFileIds.put("layout-port/fragment_k_song_has_sing_0", com.zaltatro.tv.R.layout.fragment_k_song_has_sing);
      layoutFileIds.put("layout-port/fragment_k_song_to_sing_0", com.zaltatro.tv.R.layout.fragment_k_song_to_sing);
      layoutFileIds.put("layout-land/fragment_k_song_to_sing_0", com.zaltatro.tv.R.layout.fragment_k_song_to_sing);
      layoutFileIds.put("layout-land/fragment_main_0", com.zaltatro.tv.R.layout.fragment_main);
      layoutFileIds.put("layout-port/fragment_main_0", com.zaltatro.tv.R.layout.fragment_main);
      // fragment_main_car has only a layout-land entry and no layout-port one.
      // "layout-port/fragment_main_car_0" is absent from the map, and a get with it returns null.
      // Add a port line together with a port variant of the layout if one is created.
      layoutFileIds.put("layout-land/fragment_main_car_0", com.zaltatro.tv.R.layout.fragment_main_car);
      // After fragment_main_car, every name again has both a port and a land key.
      layoutFileIds.put("layout-port/fragment_main_touch_0", com.zaltatro.tv.R.layout.fragment_main_touch);
      layoutFileIds.put("layout-land/fragment_main_touch_0", com.zaltatro.tv.R.layout.fragment_main_touch);
      layoutFileIds.put("layout-land/fragment_main_tv_0", com.zaltatro.tv.R.layout.fragment_main_tv);
      layoutFileIds.put("layout-port/fragment_main_tv_0", com.zaltatro.tv.R.layout.fragment_main_tv);
      layoutFileIds.put("layout-port/fragment_microphone_guide_0", com.zaltatro.tv.R.layout.fragment_microphone_guide);
      layoutFileIds.put("layout-land/fragment_microphone_guide_0", com.zaltatro.tv.R.layout.fragment_microphone_guide);
      layoutFileIds.put("layout-port/fragment_music_player_classical_0", com.zaltatro.tv.R.layout.fragment_music_player_classical);
      layoutFileIds.put("layout-land/fragment_music_player_classical_0", com.zaltatro.tv.R.layout.fragment_music_player_classical);
      layoutFileIds.put("layout-port/fragment_music_player_mv_0", com.zaltatro.tv.R.layout.fragment_music_player_mv);
      layoutFileIds.put("layout-land/fragment_music_player_mv_0", com.zaltatro.tv.R.layout.fragment_music_player_mv);
      layoutFileIds.put("layout-port/fragment_music_player_recording_machine_0", com.zaltatro.tv.R.layout.fragment_music_player_recording_machine);
      layoutFileIds.put("layout-land/fragment_music_player_recording_machine_0", com.zaltatro.tv.R.layout.fragment_music_player_recording_machine);
      layoutFileIds.put("layout-port/fragment_music_player_singer_photo_0", com.zaltatro.tv.R.layout.fragment_music_player_singer_photo);
      layoutFileIds.put("layout-land/fragment_music_player_singer_photo_0", com.zaltatro.tv.R.layout.fragment_music_player_singer_photo);
      layoutFileIds.put("layout-port/fragment_pay_microphone_0", com.zaltatro.tv.R.layout.fragment_pay_microphone);
      layoutFileIds.put("layout-land/fragment_pay_microphone_0", com.zaltatro.tv.R.layout.fragment_pay_microphone);
      layoutFileIds.put("layout-port/fragment_pay_vip_0", com.zaltatro.tv.R.layout.fragment_pay_vip);
      layoutFileIds.put("layout-land/fragment_pay_vip_0", com.zaltatro.tv.R.layout.fragment_pay_vip);
      layoutFileIds.put("layout-port/fragment_purchased_album_0", com.zaltatro.tv.R.layout.fragment_purchased_album);
      layoutFileIds.put("layout-land/fragment_purchased_album_0", com.zaltatro.tv.R.layout.fragment_purchased_album);
      layoutFileIds.put("layout-port/fragment_purchased_music_0", com.zaltatro.tv.R.layout.fragment_purchased_music);
      layoutFileIds.put("layout-land/fragment_purchased_music_0", com.zaltatro.tv.R.layout.fragment_purchased_music);
      layoutFileIds.put("layout-port/fragment_set_base_set_0", com.zaltatro.tv.R.layout.fragment_set_base_set);
      layoutFileIds.put("layout-land/fragment_set_base_set_0", com.zaltatro.tv.R.layout.fragment_set_base_set);
      layoutFileIds.put("layout-port/fragment_set_develop_model_0", com.zaltatro.tv.R.layout.fragment_set_develop_model);
      layoutFileIds.put("layout-land/fragment_set_develop_model_0", com.zaltatro.tv.R.layout.fragment_set_develop_model);
      layoutFileIds.put("layout-port/fragment_set_ktv_related_0", com.zaltatro.tv.R.layout.fragment_set_ktv_related);
      layoutFileIds.put("layout-land/fragment_set_ktv_related_0", com.zaltatro.tv.R.layout.fragment_set_ktv_related);
      layoutFileIds.put("layout-port/fragment_set_music_related_0", com.zaltatro.tv.R.layout.fragment_set_music_related);
      layoutFileIds.put("layout-land/fragment_set_music_related_0", com.zaltatro.tv.R.layout.fragment_set_music_related);
      layoutFileIds.put("layout-land/fragment_set_mv_related_0", com.zaltatro.tv.R.layout.fragment_set_mv_related);
      layoutFileIds.put("layout-port/fragment_set_mv_related_0", com.zaltatro.tv.R.layout.fragment_set_mv_related);
      // fragment_voice_search is a different layout from frag_voice_search earlier in the list.
      // Each keeps its own pair of keys.
      layoutFileIds.put("layout-land/fragment_voice_search_0", com.zaltatro.tv.R.layout.fragment_voice_search);
      layoutFileIds.put("layout-port/fragment_voice_search_0", com.zaltatro.tv.R.layout.fragment_voice_search);
      // From here the names start with "have_", "item_", "logo_", "main_", "title_" and "view_".
      // All of them still follow the folder/name_0 pattern.
      layoutFileIds.put("layout-land/have_pick_view_0", com.zaltatro.tv.R.layout.have_pick_view);
      layoutFileIds.put("layout-port/have_pick_view_0", com.zaltatro.tv.R.layout.have_pick_view);
      // The trailing "_0" is always appended after the full layout name, even when the name itself
      // ends in a number. Here item_banner_image_1 becomes "item_banner_image_1_0". Code that
      // recovers the name from a key must strip exactly the final two characters "_0", not the
      // last underscore-separated segment. Stripping the last segment of "item_banner_image_1_0"
      // would wrongly give "item_banner_image_1" only when the suffix is removed once, and would
      // give "item_banner_image" if it is removed twice.
      layoutFileIds.put("layout-land/item_banner_image_1_0", com.zaltatro.tv.R.layout.item_banner_image_1);
      layoutFileIds.put("layout-port/item_banner_image_1_0", com.zaltatro.tv.R.layout.item_banner_image_1);
      layoutFileIds.put("layout-land/item_banner_image_2_0", com.zaltatro.tv.R.layout.item_banner_image_2);
      layoutFileIds.put("layout-port/item_banner_image_2_0", com.zaltatro.tv.R.layout.item_banner_image_2);
      layoutFileIds.put("layout-port/item_banner_image_3_0", com.zaltatro.tv.R.layout.item_banner_image_3);
      layoutFileIds.put("layout-land/item_banner_image_3_0", com.zaltatro.tv.R.layout.item_banner_image_3);
      layoutFileIds.put("layout-port/item_exit_account_0", com.zaltatro.tv.R.layout.item_exit_account);
      layoutFileIds.put("layout-land/item_exit_account_0", com.zaltatro.tv.R.layout.item_exit_account);
      layoutFileIds.put("layout-land/item_exit_app_0", com.zaltatro.tv.R.layout.item_exit_app);
      layoutFileIds.put("layout-port/item_exit_app_0", com.zaltatro.tv.R.layout.item_exit_app);
      layoutFileIds.put("layout-land/item_hgv_microphone_group_0", com.zaltatro.tv.R.layout.item_hgv_microphone_group);
      layoutFileIds.put("layout-port/item_hgv_microphone_group_0", com.zaltatro.tv.R.layout.item_hgv_microphone_group);
      layoutFileIds.put("layout-land/item_pay_microphone_item_0", com.zaltatro.tv.R.layout.item_pay_microphone_item);
      layoutFileIds.put("layout-port/item_pay_microphone_item_0", com.zaltatro.tv.R.layout.item_pay_microphone_item);
      layoutFileIds.put("layout-port/item_pay_vip_item_0", com.zaltatro.tv.R.layout.item_pay_vip_item);
      layoutFileIds.put("layout-land/item_pay_vip_item_0", com.zaltatro.tv.R.layout.item_pay_vip_item);
      layoutFileIds.put("layout-port/item_rv_acc_has_sing_0", com.zaltatro.tv.R.layout.item_rv_acc_has_sing);
      layoutFileIds.put("layout-land/item_rv_acc_has_sing_0", com.zaltatro.tv.R.layout.item_rv_acc_has_sing);
      layoutFileIds.put("layout-port/item_rv_acc_to_sing_0", com.zaltatro.tv.R.layout.item_rv_acc_to_sing);
      layoutFileIds.put("layout-land/item_rv_acc_to_sing_0", com.zaltatro.tv.R.layout.item_rv_acc_to_sing);
      layoutFileIds.put("layout-port/item_rv_acct_list_0", com.zaltatro.tv.R.layout.item_rv_acct_list);
      layoutFileIds.put("layout-land/item_rv_acct_list_0", com.zaltatro.tv.R.layout.item_rv_acct_list);
      layoutFileIds.put("layout-land/item_rv_activation_history_0", com.zaltatro.tv.R.layout.item_rv_activation_history);
      layoutFileIds.put("layout-port/item_rv_activation_history_0", com.zaltatro.tv.R.layout.item_rv_activation_history);
      layoutFileIds.put("layout-port/item_rv_album_list_0", com.zaltatro.tv.R.layout.item_rv_album_list);
      layoutFileIds.put("layout-land/item_rv_album_list_0", com.zaltatro.tv.R.layout.item_rv_album_list);
      layoutFileIds.put("layout-port/item_rv_albums_list_0", com.zaltatro.tv.R.layout.item_rv_albums_list);
      layoutFileIds.put("layout-land/item_rv_albums_list_0", com.zaltatro.tv.R.layout.item_rv_albums_list);
      // "playlist" is written as "play_list" in this name and as "playlist" in the one two lines
      // below (item_rv_all_grout_playlist_title). Both spellings are real layout names, so copy
      // each key exactly.
      layoutFileIds.put("layout-land/item_rv_all_grout_play_list_subtitle_0", com.zaltatro.tv.R.layout.item_rv_all_grout_play_list_subtitle);
      layoutFileIds.put("layout-port/item_rv_all_grout_play_list_subtitle_0", com.zaltatro.tv.R.layout.item_rv_all_grout_play_list_subtitle);
      layoutFileIds.put("layout-land/item_rv_all_grout_playlist_title_0", com.zaltatro.tv.R.layout.item_rv_all_grout_playlist_title);
      layoutFileIds.put("layout-port/item_rv_all_grout_playlist_title_0", com.zaltatro.tv.R.layout.item_rv_all_grout_playlist_title);
      layoutFileIds.put("layout-land/item_rv_all_singer_char_0", com.zaltatro.tv.R.layout.item_rv_all_singer_char);
      layoutFileIds.put("layout-port/item_rv_all_singer_char_0", com.zaltatro.tv.R.layout.item_rv_all_singer_char);
      layoutFileIds.put("layout-port/item_rv_all_singer_group_0", com.zaltatro.tv.R.layout.item_rv_all_singer_group);
      layoutFileIds.put("layout-land/item_rv_all_singer_group_0", com.zaltatro.tv.R.layout.item_rv_all_singer_group);
      layoutFileIds.put("layout-port/item_rv_base_acc_list_0", com.zaltatro.tv.R.layout.item_rv_base_acc_list);
      layoutFileIds.put("layout-land/item_rv_base_acc_list_0", com.zaltatro.tv.R.layout.item_rv_base_acc_list);
      layoutFileIds.put("layout-port/item_rv_base_all_play_list_grid_0", com.zaltatro.tv.R.layout.item_rv_base_all_play_list_grid);
      layoutFileIds.put("layout-land/item_rv_base_all_play_list_grid_0", com.zaltatro.tv.R.layout.item_rv_base_all_play_list_grid);
      layoutFileIds.put("layout-port/item_rv_base_music_list_0", com.zaltatro.tv.R.layout.item_rv_base_music_list);
      layoutFileIds.put("layout-land/item_rv_base_music_list_0", com.zaltatro.tv.R.layout.item_rv_base_music_list);
      layoutFileIds.put("layout-port/item_rv_base_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_base_mv_grid);
      layoutFileIds.put("layout-land/item_rv_base_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_base_mv_grid);
      layoutFileIds.put("layout-port/item_rv_base_playlist_grid_0", com.zaltatro.tv.R.layout.item_rv_base_playlist_grid);
      layoutFileIds.put("layout-land/item_rv_base_playlist_grid_0", com.zaltatro.tv.R.layout.item_rv_base_playlist_grid);
      layoutFileIds.put("layout-port/item_rv_base_search_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_base_search_mv_grid);
      layoutFileIds.put("layout-land/item_rv_base_search_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_base_search_mv_grid);
      layoutFileIds.put("layout-port/item_rv_base_singer_grid_0", com.zaltatro.tv.R.layout.item_rv_base_singer_grid);
      layoutFileIds.put("layout-land/item_rv_base_singer_grid_0", com.zaltatro.tv.R.layout.item_rv_base_singer_grid);
      layoutFileIds.put("layout-port/item_rv_collect_acc_list_0", com.zaltatro.tv.R.layout.item_rv_collect_acc_list);
      layoutFileIds.put("layout-land/item_rv_collect_acc_list_0", com.zaltatro.tv.R.layout.item_rv_collect_acc_list);
      layoutFileIds.put("layout-port/item_rv_collect_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_collect_mv_grid);
      layoutFileIds.put("layout-land/item_rv_collect_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_collect_mv_grid);
      layoutFileIds.put("layout-port/item_rv_collect_tab_0", com.zaltatro.tv.R.layout.item_rv_collect_tab);
      layoutFileIds.put("layout-land/item_rv_collect_tab_0", com.zaltatro.tv.R.layout.item_rv_collect_tab);
      layoutFileIds.put("layout-port/item_rv_color_set_0", com.zaltatro.tv.R.layout.item_rv_color_set);
      layoutFileIds.put("layout-land/item_rv_color_set_0", com.zaltatro.tv.R.layout.item_rv_color_set);
      layoutFileIds.put("layout-land/item_rv_faq_data_0", com.zaltatro.tv.R.layout.item_rv_faq_data);
      layoutFileIds.put("layout-port/item_rv_faq_data_0", com.zaltatro.tv.R.layout.item_rv_faq_data);
      layoutFileIds.put("layout-port/item_rv_faq_tab_0", com.zaltatro.tv.R.layout.item_rv_faq_tab);
      layoutFileIds.put("layout-land/item_rv_faq_tab_0", com.zaltatro.tv.R.layout.item_rv_faq_tab);
      layoutFileIds.put("layout-land/item_rv_feedback_0", com.zaltatro.tv.R.layout.item_rv_feedback);
      layoutFileIds.put("layout-port/item_rv_feedback_0", com.zaltatro.tv.R.layout.item_rv_feedback);
      layoutFileIds.put("layout-port/item_rv_has_k_song_list_0", com.zaltatro.tv.R.layout.item_rv_has_k_song_list);
      layoutFileIds.put("layout-land/item_rv_has_k_song_list_0", com.zaltatro.tv.R.layout.item_rv_has_k_song_list);
      layoutFileIds.put("layout-port/item_rv_history_0", com.zaltatro.tv.R.layout.item_rv_history);
      layoutFileIds.put("layout-land/item_rv_history_0", com.zaltatro.tv.R.layout.item_rv_history);
      layoutFileIds.put("layout-port/item_rv_history_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_history_mv_grid);
      layoutFileIds.put("layout-land/item_rv_history_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_history_mv_grid);
      layoutFileIds.put("layout-port/item_rv_k_song_list_0", com.zaltatro.tv.R.layout.item_rv_k_song_list);
      layoutFileIds.put("layout-land/item_rv_k_song_list_0", com.zaltatro.tv.R.layout.item_rv_k_song_list);
      layoutFileIds.put("layout-land/item_rv_left_banner_0", com.zaltatro.tv.R.layout.item_rv_left_banner);
      layoutFileIds.put("layout-port/item_rv_left_banner_0", com.zaltatro.tv.R.layout.item_rv_left_banner);
      layoutFileIds.put("layout-port/item_rv_live_program_list_0", com.zaltatro.tv.R.layout.item_rv_live_program_list);
      layoutFileIds.put("layout-land/item_rv_live_program_list_0", com.zaltatro.tv.R.layout.item_rv_live_program_list);
      layoutFileIds.put("layout-land/item_rv_long_audio_grid_0", com.zaltatro.tv.R.layout.item_rv_long_audio_grid);
      layoutFileIds.put("layout-port/item_rv_long_audio_grid_0", com.zaltatro.tv.R.layout.item_rv_long_audio_grid);
      layoutFileIds.put("layout-land/item_rv_main_back_top_0", com.zaltatro.tv.R.layout.item_rv_main_back_top);
      layoutFileIds.put("layout-port/item_rv_main_back_top_0", com.zaltatro.tv.R.layout.item_rv_main_back_top);
      // item_rv_main_banner_1 through _3, item_banner_image_1 through _3 and view_banner_1 through
      // _3 are nine different layouts. A number in the name does not link ids across these
      // families.
      layoutFileIds.put("layout-land/item_rv_main_banner_1_0", com.zaltatro.tv.R.layout.item_rv_main_banner_1);
      layoutFileIds.put("layout-port/item_rv_main_banner_1_0", com.zaltatro.tv.R.layout.item_rv_main_banner_1);
      layoutFileIds.put("layout-land/item_rv_main_banner_2_0", com.zaltatro.tv.R.layout.item_rv_main_banner_2);
      layoutFileIds.put("layout-port/item_rv_main_banner_2_0", com.zaltatro.tv.R.layout.item_rv_main_banner_2);
      layoutFileIds.put("layout-land/item_rv_main_banner_3_0", com.zaltatro.tv.R.layout.item_rv_main_banner_3);
      layoutFileIds.put("layout-port/item_rv_main_banner_3_0", com.zaltatro.tv.R.layout.item_rv_main_banner_3);
      layoutFileIds.put("layout-land/item_rv_main_gather_0", com.zaltatro.tv.R.layout.item_rv_main_gather);
      layoutFileIds.put("layout-port/item_rv_main_gather_0", com.zaltatro.tv.R.layout.item_rv_main_gather);
      layoutFileIds.put("layout-land/item_rv_main_grid_view_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view);
      layoutFileIds.put("layout-port/item_rv_main_grid_view_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view);
      layoutFileIds.put("layout-port/item_rv_main_grid_view_contain_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_contain);
      layoutFileIds.put("layout-land/item_rv_main_grid_view_contain_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_contain);
      layoutFileIds.put("layout-land/item_rv_main_grid_view_line_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_line);
      layoutFileIds.put("layout-port/item_rv_main_grid_view_line_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_line);
      layoutFileIds.put("layout-port/item_rv_main_grid_view_line_res_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_line_res);
      layoutFileIds.put("layout-land/item_rv_main_grid_view_line_res_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_line_res);
      layoutFileIds.put("layout-port/item_rv_main_grid_view_nowrap_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_nowrap);
      layoutFileIds.put("layout-land/item_rv_main_grid_view_nowrap_0", com.zaltatro.tv.R.layout.item_rv_main_grid_view_nowrap);
      layoutFileIds.put("layout-port/item_rv_main_live_0", com.zaltatro.tv.R.layout.item_rv_main_live);
      layoutFileIds.put("layout-land/item_rv_main_live_0", com.zaltatro.tv.R.layout.item_rv_main_live);
      layoutFileIds.put("layout-port/item_rv_main_me_0", com.zaltatro.tv.R.layout.item_rv_main_me);
      layoutFileIds.put("layout-land/item_rv_main_me_0", com.zaltatro.tv.R.layout.item_rv_main_me);
      layoutFileIds.put("layout-land/item_rv_main_null_0", com.zaltatro.tv.R.layout.item_rv_main_null);
      layoutFileIds.put("layout-port/item_rv_main_null_0", com.zaltatro.tv.R.layout.item_rv_main_null);
      layoutFileIds.put("layout-port/item_rv_main_tab_0", com.zaltatro.tv.R.layout.item_rv_main_tab);
      layoutFileIds.put("layout-land/item_rv_main_tab_0", com.zaltatro.tv.R.layout.item_rv_main_tab);
      layoutFileIds.put("layout-port/item_rv_main_title_0", com.zaltatro.tv.R.layout.item_rv_main_title);
      layoutFileIds.put("layout-land/item_rv_main_title_0", com.zaltatro.tv.R.layout.item_rv_main_title);
      layoutFileIds.put("layout-port/item_rv_main_vertical_grid_view_0", com.zaltatro.tv.R.layout.item_rv_main_vertical_grid_view);
      layoutFileIds.put("layout-land/item_rv_main_vertical_grid_view_0", com.zaltatro.tv.R.layout.item_rv_main_vertical_grid_view);
      layoutFileIds.put("layout-land/item_rv_main_video_0", com.zaltatro.tv.R.layout.item_rv_main_video);
      layoutFileIds.put("layout-port/item_rv_main_video_0", com.zaltatro.tv.R.layout.item_rv_main_video);
      layoutFileIds.put("layout-port/item_rv_me_0", com.zaltatro.tv.R.layout.item_rv_me);
      layoutFileIds.put("layout-land/item_rv_me_0", com.zaltatro.tv.R.layout.item_rv_me);
      layoutFileIds.put("layout-land/item_rv_me_vip_0", com.zaltatro.tv.R.layout.item_rv_me_vip);
      layoutFileIds.put("layout-port/item_rv_me_vip_0", com.zaltatro.tv.R.layout.item_rv_me_vip);
      layoutFileIds.put("layout-port/item_rv_new_play_mv_list_0", com.zaltatro.tv.R.layout.item_rv_new_play_mv_list);
      layoutFileIds.put("layout-land/item_rv_new_play_mv_list_0", com.zaltatro.tv.R.layout.item_rv_new_play_mv_list);
      layoutFileIds.put("layout-land/item_rv_new_recommend_playlist_0", com.zaltatro.tv.R.layout.item_rv_new_recommend_playlist);
      layoutFileIds.put("layout-port/item_rv_new_recommend_playlist_0", com.zaltatro.tv.R.layout.item_rv_new_recommend_playlist);
      layoutFileIds.put("layout-port/item_rv_number_key_board_0", com.zaltatro.tv.R.layout.item_rv_number_key_board);
      layoutFileIds.put("layout-land/item_rv_number_key_board_0", com.zaltatro.tv.R.layout.item_rv_number_key_board);
      layoutFileIds.put("layout-port/item_rv_opus_grid_0", com.zaltatro.tv.R.layout.item_rv_opus_grid);
      layoutFileIds.put("layout-land/item_rv_opus_grid_0", com.zaltatro.tv.R.layout.item_rv_opus_grid);
      layoutFileIds.put("layout-port/item_rv_order_manager_0", com.zaltatro.tv.R.layout.item_rv_order_manager);
      layoutFileIds.put("layout-land/item_rv_order_manager_0", com.zaltatro.tv.R.layout.item_rv_order_manager);
      layoutFileIds.put("layout-land/item_rv_play_music_log_list_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_list);
      layoutFileIds.put("layout-port/item_rv_play_music_log_list_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_list);
      layoutFileIds.put("layout-land/item_rv_play_music_log_list_view_pager_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_list_view_pager);
      layoutFileIds.put("layout-port/item_rv_play_music_log_list_view_pager_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_list_view_pager);
      layoutFileIds.put("layout-port/item_rv_play_music_log_title_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_title);
      layoutFileIds.put("layout-land/item_rv_play_music_log_title_0", com.zaltatro.tv.R.layout.item_rv_play_music_log_title);
      layoutFileIds.put("layout-port/item_rv_play_opus_list_0", com.zaltatro.tv.R.layout.item_rv_play_opus_list);
      layoutFileIds.put("layout-land/item_rv_play_opus_list_0", com.zaltatro.tv.R.layout.item_rv_play_opus_list);
      layoutFileIds.put("layout-land/item_rv_purchased_tab_0", com.zaltatro.tv.R.layout.item_rv_purchased_tab);
      layoutFileIds.put("layout-port/item_rv_purchased_tab_0", com.zaltatro.tv.R.layout.item_rv_purchased_tab);
      layoutFileIds.put("layout-land/item_rv_qs_gather_grid_0", com.zaltatro.tv.R.layout.item_rv_qs_gather_grid);
      layoutFileIds.put("layout-port/item_rv_qs_gather_grid_0", com.zaltatro.tv.R.layout.item_rv_qs_gather_grid);
      layoutFileIds.put("layout-port/item_rv_radio_grid_0", com.zaltatro.tv.R.layout.item_rv_radio_grid);
      layoutFileIds.put("layout-land/item_rv_radio_grid_0", com.zaltatro.tv.R.layout.item_rv_radio_grid);
      layoutFileIds.put("layout-port/item_rv_radio_title_0", com.zaltatro.tv.R.layout.item_rv_radio_title);
      layoutFileIds.put("layout-land/item_rv_radio_title_0", com.zaltatro.tv.R.layout.item_rv_radio_title);
      layoutFileIds.put("layout-land/item_rv_search_acc_0", com.zaltatro.tv.R.layout.item_rv_search_acc);
      layoutFileIds.put("layout-port/item_rv_search_acc_0", com.zaltatro.tv.R.layout.item_rv_search_acc);
      layoutFileIds.put("layout-land/item_rv_search_key_board_0", com.zaltatro.tv.R.layout.item_rv_search_key_board);
      layoutFileIds.put("layout-port/item_rv_search_key_board_0", com.zaltatro.tv.R.layout.item_rv_search_key_board);
      // item_rv_search_key_board9 is its own layout, separate from item_rv_search_key_board above.
      // Its key ends "board9_0", with the digit directly before the "_0" suffix.
      layoutFileIds.put("layout-land/item_rv_search_key_board9_0", com.zaltatro.tv.R.layout.item_rv_search_key_board9);
      layoutFileIds.put("layout-port/item_rv_search_key_board9_0", com.zaltatro.tv.R.layout.item_rv_search_key_board9);
      layoutFileIds.put("layout-land/item_rv_search_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_search_mv_grid);
      layoutFileIds.put("layout-port/item_rv_search_mv_grid_0", com.zaltatro.tv.R.layout.item_rv_search_mv_grid);
      layoutFileIds.put("layout-port/item_rv_search_singer_acc_0", com.zaltatro.tv.R.layout.item_rv_search_singer_acc);
      layoutFileIds.put("layout-land/item_rv_search_singer_acc_0", com.zaltatro.tv.R.layout.item_rv_search_singer_acc);
      layoutFileIds.put("layout-land/item_rv_search_tip_0", com.zaltatro.tv.R.layout.item_rv_search_tip);
      layoutFileIds.put("layout-port/item_rv_search_tip_0", com.zaltatro.tv.R.layout.item_rv_search_tip);
      layoutFileIds.put("layout-land/item_rv_set_base_set_0", com.zaltatro.tv.R.layout.item_rv_set_base_set);
      layoutFileIds.put("layout-port/item_rv_set_base_set_0", com.zaltatro.tv.R.layout.item_rv_set_base_set);
      layoutFileIds.put("layout-port/item_rv_set_ktv_related_0", com.zaltatro.tv.R.layout.item_rv_set_ktv_related);
      layoutFileIds.put("layout-land/item_rv_set_ktv_related_0", com.zaltatro.tv.R.layout.item_rv_set_ktv_related);
      layoutFileIds.put("layout-land/item_rv_set_music_related_0", com.zaltatro.tv.R.layout.item_rv_set_music_related);
      layoutFileIds.put("layout-port/item_rv_set_music_related_0", com.zaltatro.tv.R.layout.item_rv_set_music_related);
      layoutFileIds.put("layout-land/item_rv_set_mv_related_0", com.zaltatro.tv.R.layout.item_rv_set_mv_related);
      layoutFileIds.put("layout-port/item_rv_set_mv_related_0", com.zaltatro.tv.R.layout.item_rv_set_mv_related);
      layoutFileIds.put("layout-port/item_rv_set_tab_0", com.zaltatro.tv.R.layout.item_rv_set_tab);
      layoutFileIds.put("layout-land/item_rv_set_tab_0", com.zaltatro.tv.R.layout.item_rv_set_tab);
      layoutFileIds.put("layout-port/item_rv_sing_me_0", com.zaltatro.tv.R.layout.item_rv_sing_me);
      layoutFileIds.put("layout-land/item_rv_sing_me_0", com.zaltatro.tv.R.layout.item_rv_sing_me);
      layoutFileIds.put("layout-port/item_rv_singer_char_0", com.zaltatro.tv.R.layout.item_rv_singer_char);
      layoutFileIds.put("layout-land/item_rv_singer_char_0", com.zaltatro.tv.R.layout.item_rv_singer_char);
      layoutFileIds.put("layout-land/item_rv_single_grout_playlist_subtitle_0", com.zaltatro.tv.R.layout.item_rv_single_grout_playlist_subtitle);
      layoutFileIds.put("layout-port/item_rv_single_grout_playlist_subtitle_0", com.zaltatro.tv.R.layout.item_rv_single_grout_playlist_subtitle);
      layoutFileIds.put("layout-port/item_rv_song_list_0", com.zaltatro.tv.R.layout.item_rv_song_list);
      layoutFileIds.put("layout-land/item_rv_song_list_0", com.zaltatro.tv.R.layout.item_rv_song_list);
      // item_rv_song_list and item_rv_songlist_list differ by one underscore and are different
      // layouts. Lookups using one name never reach the other's id.
      layoutFileIds.put("layout-land/item_rv_songlist_list_0", com.zaltatro.tv.R.layout.item_rv_songlist_list);
      layoutFileIds.put("layout-port/item_rv_songlist_list_0", com.zaltatro.tv.R.layout.item_rv_songlist_list);
      layoutFileIds.put("layout-land/item_rv_symbol_key_board_0", com.zaltatro.tv.R.layout.item_rv_symbol_key_board);
      layoutFileIds.put("layout-port/item_rv_symbol_key_board_0", com.zaltatro.tv.R.layout.item_rv_symbol_key_board);
      layoutFileIds.put("layout-land/item_rv_tab_vip_0", com.zaltatro.tv.R.layout.item_rv_tab_vip);
      layoutFileIds.put("layout-port/item_rv_tab_vip_0", com.zaltatro.tv.R.layout.item_rv_tab_vip);
      layoutFileIds.put("layout-port/item_rv_text_value_select_0", com.zaltatro.tv.R.layout.item_rv_text_value_select);
      layoutFileIds.put("layout-land/item_rv_text_value_select_0", com.zaltatro.tv.R.layout.item_rv_text_value_select);
      layoutFileIds.put("layout-port/item_rv_video_hot_list_0", com.zaltatro.tv.R.layout.item_rv_video_hot_list);
      layoutFileIds.put("layout-land/item_rv_video_hot_list_0", com.zaltatro.tv.R.layout.item_rv_video_hot_list);
      layoutFileIds.put("layout-port/item_search_singer_content_0", com.zaltatro.tv.R.layout.item_search_singer_content);
      layoutFileIds.put("layout-land/item_search_singer_content_0", com.zaltatro.tv.R.layout.item_search_singer_content);
      layoutFileIds.put("layout-land/logo_image_view_0", com.zaltatro.tv.R.layout.logo_image_view);
      layoutFileIds.put("layout-port/logo_image_view_0", com.zaltatro.tv.R.layout.logo_image_view);
      layoutFileIds.put("layout-port/main_navigation_bar_view_0", com.zaltatro.tv.R.layout.main_navigation_bar_view);
      layoutFileIds.put("layout-land/main_navigation_bar_view_0", com.zaltatro.tv.R.layout.main_navigation_bar_view);
      layoutFileIds.put("layout-land/title_text_view_0", com.zaltatro.tv.R.layout.title_text_view);
      layoutFileIds.put("layout-port/title_text_view_0", com.zaltatro.tv.R.layout.title_text_view);
      // The view_ entries follow the same rule: two keys per name, one for each orientation
      // folder, with one shared id.
      layoutFileIds.put("layout-land/view_banner_1_0", com.zaltatro.tv.R.layout.view_banner_1);
      layoutFileIds.put("layout-port/view_banner_1_0", com.zaltatro.tv.R.layout.view_banner_1);
      layoutFileIds.put("layout-land/view_banner_2_0", com.zaltatro.tv.R.layout.view_banner_2);
      layoutFileIds.put("layout-port/view_banner_2_0", com.zaltatro.tv.R.layout.view_banner_2);
      layoutFileIds.put("layout-land/view_banner_3_0", com.zaltatro.tv.R.layout.view_banner_3);
      layoutFileIds.put("layout-port/view_banner_3_0", com.zaltatro.tv.R.layout.view_banner_3);
      layoutFileIds.put("layout-land/view_grid_list_0", com.zaltatro.tv.R.layout.view_grid_list);
      layoutFileIds.put("layout-port/view_grid_list_0", com.zaltatro.tv.R.layout.view_grid_list);
      layoutFileIds.put("layout-land/view_k_song_code_scan_0", com.zaltatro.tv.R.layout.view_k_song_code_scan);
      layoutFileIds.put("layout-port/view_k_song_code_scan_0", com.zaltatro.tv.R.layout.view_k_song_code_scan);
      layoutFileIds.put("layout-land/view_k_song_control_0", com.zaltatro.tv.R.layout.view_k_song_control);
      layoutFileIds.put("layout-port/view_k_song_control_0", com.zaltatro.tv.R.layout.view_k_song_control);
      layoutFileIds.put("layout-port/view_ktv_treble_line_0", com.zaltatro.tv.R.layout.view_ktv_treble_line);
      layoutFileIds.put("layout-land/view_ktv_treble_line_0", com.zaltatro.tv.R.layout.view_ktv_treble_line);
      layoutFileIds.put("layout-port/view_left_banner_0", com.zaltatro.tv.R.layout.view_left_banner);
      layoutFileIds.put("layout-land/view_left_banner_0", com.zaltatro.tv.R.layout.view_left_banner);
      layoutFileIds.put("layout-land/view_left_image_0", com.zaltatro.tv.R.layout.view_left_image);
      layoutFileIds.put("layout-port/view_left_image_0", com.zaltatro.tv.R.layout.view_left_image);
      layoutFileIds.put("layout-port/view_main_gather_0", com.zaltatro.tv.R.layout.view_main_gather);
      layoutFileIds.put("layout-land/view_main_gather_0", com.zaltatro.tv.R.layout.view_main_gather);
      layoutFileIds.put("layout-land/view_main_live_0", com.zaltatro.tv.R.layout.view_main_live);
      layoutFileIds.put("layout-port/view_main_live_0", com.zaltatro.tv.R.layout.view_main_live);
      layoutFileIds.put("layout-land/view_main_me_0", com.zaltatro.tv.R.layout.view_main_me);
      layoutFileIds.put("layout-port/view_main_me_0", com.zaltatro.tv.R.layout.view_main_me);
      layoutFileIds.put("layout-port/view_main_tab_0", com.zaltatro.tv.R.layout.view_main_tab);
      layoutFileIds.put("layout-land/view_main_tab_0", com.zaltatro.tv.R.layout.view_main_tab);
      layoutFileIds.put("layout-port/view_main_video_0", com.zaltatro.tv.R.layout.view_main_video);
      layoutFileIds.put("layout-land/view_main_video_0", com.zaltatro.tv.R.layout.view_main_video);
      layoutFileIds.put("layout-land/view_new_local_player_control_0", com.zaltatro.tv.R.layout.view_new_local_player_control);
      layoutFileIds.put("layout-port/view_new_local_player_control_0", com.zaltatro.tv.R.layout.view_new_local_player_control);
      layoutFileIds.put("layout-port/view_new_music_player_control_0", com.zaltatro.tv.R.layout.view_new_music_player_control);
      layoutFileIds.put("layout-land/view_new_music_player_control_0", com.zaltatro.tv.R.layout.view_new_music_player_control);
      layoutFileIds.put("layout-land/view_new_mv_player_control_0", com.zaltatro.tv.R.layout.view_new_mv_player_control);
      layoutFileIds.put("layout-port/view_new_mv_player_control_0", com.zaltatro.tv.R.layout.view_new_mv_player_control);
      layoutFileIds.put("layout-land/view_new_opus_player_control_0", com.zaltatro.tv.R.layout.view_new_opus_player_control);
      layoutFileIds.put("layout-port/view_new_opus_player_control_0", com.zaltatro.tv.R.layout.view_new_opus_player_control);
      layoutFileIds.put("layout-land/view_new_singer_photo_image_switcher_0", com.zaltatro.tv.R.layout.view_new_singer_photo_image_switcher);
      layoutFileIds.put("layout-port/view_new_singer_photo_image_switcher_0", com.zaltatro.tv.R.layout.view_new_singer_photo_image_switcher);
      layoutFileIds.put("layout-land/view_number_key_board_0", com.zaltatro.tv.R.layout.view_number_key_board);
      layoutFileIds.put("layout-port/view_number_key_board_0", com.zaltatro.tv.R.layout.view_number_key_board);
      layoutFileIds.put("layout-land/view_play_k_prelude_0", com.zaltatro.tv.R.layout.view_play_k_prelude);
      layoutFileIds.put("layout-port/view_play_k_prelude_0", com.zaltatro.tv.R.layout.view_play_k_prelude);
      layoutFileIds.put("layout-port/view_player_gesture_0", com.zaltatro.tv.R.layout.view_player_gesture);
      layoutFileIds.put("layout-land/view_player_gesture_0", com.zaltatro.tv.R.layout.view_player_gesture);
      // view_player_status has only a layout-land entry, so "layout-port/view_player_status_0"
      // returns null from get. It is the last put. Any entry added after it is reached only if it
      // is placed inside this method before the closing brace.
      layoutFileIds.put("layout-land/view_player_status_0", com.zaltatro.tv.R.layout.view_player_status);
    }
  }
}
