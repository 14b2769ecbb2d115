package com.qs.kugou;
import android.util.SparseIntArray;
import qs.v1.BaseBinderMapper;

/**
 * Maps layout resource ids to small, dense internal numbers, 1 to 289, one per layout listed in
 * the static block. The table is filled only during class initialisation, which the JVM finishes
 * before any other thread can use the class. After that the shown code only reads it.
 */
public class DataBinderMapperImpl extends BaseBinderMapper {

  /**
   * This must equal the number put for dialog_feedback in the static block (7). If that layout's
   * entry is renumbered, or an entry is inserted before it and the numbers are shifted, update
   * this constant too. Otherwise lookups on it will match a different layout.
   */
  private static final int LAYOUT_DIALOG_FEEDBACK = 7;
  /**
   * The initial capacity of 289 equals the number of put calls below, so filling the table never
   * makes the SparseIntArray grow its arrays. If layouts are added or removed, keep this in step.
   * A smaller value still works but forces a resize during class initialisation.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(289);

  static {
    // Numbering starts at 1 on purpose. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so 0 has to stay free to mean "layout not in this table". Each number must be unique.
    // Two layouts sharing a number could not be told apart by anything that switches on the value.
    // The keys are the generated R.layout ids of com.zaltatro.tv, not of this class's own package.
    // Renaming or deleting a layout file therefore breaks compilation here rather than failing at
    // run time. Because the keys come from one R class they are always distinct. A repeated put
    // for the same key would silently overwrite the earlier number.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.act_main, 1);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_agreement_qr, 2);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_cancel_order, 3);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_close_image_view, 4);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_color_set, 5);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_exit_player, 6);

    // This is the entry that LAYOUT_DIALOG_FEEDBACK refers to. Its number 7 and that constant must
    // move together.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_feedback, 7);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_frag_acc_to_sing, 8);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_fragment_k_song_pick, 9);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_fragment_new_local, 10);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_fragment_order_sure, 11);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_have_pick, 12);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_help_connect_mic, 13);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_image, 14);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_privinix_download_tip, 15);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_loading, 16);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_logout, 17);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_music_play_log_list, 18);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_new_mv_play_list, 19);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_new_opus_play_list, 20);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_opus_share, 21);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_score_result, 22);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_text_value_select, 23);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_tone_tuning, 24);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_update_opus, 25);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_vip, 26);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_wx_song_qr, 27);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dlg_network_diagnosis, 28);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dlg_new_recommend_playlist, 29);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dlg_prompt, 30);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dlg_teana_transfer, 31);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dlg_update, 32);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.float_view, 33);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_acc_ids_list, 34);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_activation_host, 35);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_all_grout_play_list, 36);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_all_singer, 37);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_category_acc_list, 38);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_category_mv, 39);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_collect, 40);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_dialog_new_login, 41);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_exit_account, 42);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_exit_app, 43);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_first_song, 44);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_free_acc, 45);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_help, 46);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_history, 47);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_host, 48);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_hot_acc_list, 49);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_hot_acc_list_single, 50);

    // Entries run in alphabetical order of layout name, and the numbers count up with them. So
    // act_main is 1, the dialog_ entries take 2 to 27, and view_voice is 289. Adding a layout in
    // its alphabetical place means renumbering every later entry. Any constant tied to a later
    // number, like LAYOUT_DIALOG_FEEDBACK for 7, has to be shifted as well. Appending at the end
    // with the next free number avoids that renumbering.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_album_music_list, 51);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_category_playlist_list, 52);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_collect_play_list, 53);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_hot_all_music_list, 54);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_hot_single_music_list, 55);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_like_music_list, 56);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_live_program, 57);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_music_daily_list, 58);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_music_list, 59);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_music_singer_list, 60);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_kg_search_music, 61);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_privinix_player, 62);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_launcher, 63);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_launcher_advertising, 64);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_launcher_agreement, 65);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_list_opus, 66);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_login, 67);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_me, 68);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_microphone_operation_guide, 69);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_music_player_log_list, 70);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_mv_ids_list, 71);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_order_manager, 72);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_pay, 73);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_play_tip, 74);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_player_live, 75);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_player_local, 76);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_player_music, 77);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_player_mv, 78);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_player_opus, 79);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_purchased, 80);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_qs_gather_grid, 81);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_qs_music_list, 82);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_radio_item, 83);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_radio_list, 84);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_recommend_acc, 85);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_search_acc, 86);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_search_long_audios, 87);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_search_mv, 88);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_search_singer, 89);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_set, 90);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_singer_acc_list, 91);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_single_grout_play_list, 92);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_voice_search, 93);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_web_view, 94);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_web_view_content, 95);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_x5_web_view, 96);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_acc_has_sing, 97);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_acc_to_sing, 98);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_activation, 99);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_activation_history, 100);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_changhong_pay_microphone, 101);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_acc, 102);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_ku_gou_play_list, 103);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_like, 104);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_long_audios, 105);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_mv, 106);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_collect_my_play_list, 107);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_faq, 108);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_history_acc, 109);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_history_music, 110);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_history_mv, 111);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_k_song_has_sing, 112);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_k_song_to_sing, 113);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_main, 114);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_main_car, 115);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_main_touch, 116);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_main_tv, 117);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_microphone_guide, 118);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_music_player_classical, 119);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_music_player_mv, 120);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_music_player_recording_machine, 121);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_music_player_singer_photo, 122);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_pay_microphone, 123);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_pay_vip, 124);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_purchased_album, 125);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_purchased_music, 126);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_set_base_set, 127);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_set_develop_model, 128);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_set_ktv_related, 129);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_set_music_related, 130);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_set_mv_related, 131);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_voice_search, 132);

    // This is the first entry after the fragment_ group, which ends at 132. The remaining names
    // fall into the have_, item_, logo_, main_, title_ and view_ prefixes, still in alphabetical
    // order.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.have_pick_view, 133);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_banner_image_1, 134);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_banner_image_2, 135);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_banner_image_3, 136);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_exit_account, 137);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_exit_app, 138);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_hgv_microphone_group, 139);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_pay_microphone_item, 140);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_pay_vip_item, 141);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_acc_has_sing, 142);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_acc_to_sing, 143);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_acct_list, 144);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_activation_history, 145);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_album_list, 146);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_albums_list, 147);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_all_grout_play_list_subtitle, 148);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_all_grout_playlist_title, 149);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_all_singer_char, 150);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_all_singer_group, 151);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_acc_list, 152);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_all_play_list_grid, 153);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_music_list, 154);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_mv_grid, 155);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_playlist_grid, 156);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_search_mv_grid, 157);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_base_singer_grid, 158);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_collect_acc_list, 159);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_collect_mv_grid, 160);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_collect_tab, 161);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_color_set, 162);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_faq_data, 163);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_faq_tab, 164);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_feedback, 165);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_has_k_song_list, 166);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_history, 167);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_history_mv_grid, 168);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_k_song_list, 169);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_left_banner, 170);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_live_program_list, 171);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_long_audio_grid, 172);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_back_top, 173);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_banner_1, 174);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_banner_2, 175);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_banner_3, 176);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_gather, 177);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_grid_view, 178);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_grid_view_contain, 179);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_grid_view_line, 180);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_grid_view_line_res, 181);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_grid_view_nowrap, 182);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_live, 183);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_me, 184);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_null, 185);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_tab, 186);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_title, 187);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_vertical_grid_view, 188);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_main_video, 189);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_me, 190);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_me_vip, 191);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_new_play_mv_list, 192);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_new_recommend_playlist, 193);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_number_key_board, 194);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_opus_grid, 195);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_order_manager, 196);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_play_music_log_list, 197);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_play_music_log_list_view_pager, 198);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_play_music_log_title, 199);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_play_opus_list, 200);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_purchased_tab, 201);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_qs_gather_grid, 202);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_radio_grid, 203);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_radio_title, 204);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_acc, 205);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_key_board, 206);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_key_board9, 207);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_mv_grid, 208);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_singer_acc, 209);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_search_tip, 210);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_set_base_set, 211);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_set_ktv_related, 212);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_set_music_related, 213);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_set_mv_related, 214);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_set_tab, 215);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_sing_me, 216);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_singer_char, 217);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_single_grout_playlist_subtitle, 218);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_song_list, 219);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_songlist_list, 220);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_symbol_key_board, 221);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_tab_vip, 222);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_text_value_select, 223);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_video_hot_list, 224);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_search_singer_content, 225);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.logo_image_view, 226);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.main_navigation_bar_view, 227);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.title_text_view, 228);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_banner_1, 229);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_banner_2, 230);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_banner_3, 231);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_grid_list, 232);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_k_song_code_scan, 233);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_k_song_control, 234);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_ktv_treble_line, 235);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_left_banner, 236);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_left_image, 237);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_main_gather, 238);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_main_live, 239);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_main_me, 240);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_main_tab, 241);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_main_video, 242);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_new_local_player_control, 243);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_new_music_player_control, 244);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_new_mv_player_control, 245);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_new_opus_player_control, 246);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_new_singer_photo_image_switcher, 247);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_number_key_board, 248);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_play_k_prelude, 249);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_player_gesture, 250);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_player_status, 251);

    // The view_remote_control_ entries (252 to 267) and the view_touch_ entries (273 to 288) cover
    // the same list and grid names in the same order, so each group has 16 entries. One exception
    // is the spelling: the remote-control group uses histroy_mv_grid (257) where the touch group
    // uses history_mv_grid (278). These are distinct resource names and must match the layout
    // files exactly.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_acc_list, 252);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_album_list, 253);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_all_play_list_grid, 254);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_collect_acc_list, 255);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_collect_mv_grid, 256);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_histroy_mv_grid, 257);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_live_program_list, 258);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_long_audio_grid, 259);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_music_list, 260);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_mv_grid, 261);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_opus_grid, 262);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_playlist_grid, 263);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_qs_gather_grid, 264);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_radio_grid, 265);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_search_mv_grid, 266);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_remote_control_singer_grid, 267);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_search_acc, 268);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_search_key_board9, 269);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_search_tip_list, 270);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_singer_have_to_acc, 271);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_toast, 272);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_acc_list, 273);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_album_list, 274);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_all_play_list_grid, 275);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_collect_acc_list, 276);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_collect_mv_grid, 277);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_history_mv_grid, 278);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_live_program_list, 279);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_long_audio_grid, 280);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_music_list, 281);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_mv_grid, 282);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_opus_grid, 283);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_playlist_grid, 284);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_qs_gather_grid, 285);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_radio_grid, 286);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_search_mv_grid, 287);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_touch_singer_grid, 288);

    // This is the last entry. Its number, 289, equals the total count of entries and the capacity
    // passed to the SparseIntArray constructor. A new layout appended after it would take 290, and
    // the capacity would need to become 290.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_voice, 289);
  }
}
