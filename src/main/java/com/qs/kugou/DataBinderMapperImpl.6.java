package com.qs.kugou;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.TextValueItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.RadioGroupItemBinding;
import app.databinding.ItemRadioGroupBinding;
import app.databinding.RadioGroupItemBinding2;
import app.databinding.RadioGroupItemBindingImpl;
import app.databinding.AccompanimentItemBinding11;
import app.databinding.AccompanimentItemBinding12;
import app.databinding.SearchKeyBoardBinding2;
import app.databinding.SearchKeyBoardBinding3;
import app.databinding.SearchKeyBoardBinding;
import app.databinding.SearchKeyItemBinding;
import app.databinding.ItemRvMvBinding;
import app.databinding.MvItemBinding7;
import app.databinding.SingerItemBinding2;
import app.databinding.SingerItemBinding;
import app.databinding.SearchTipItemBinding2;
import app.databinding.SearchTipItemBinding3;
import app.databinding.SwitchItemBinding;
import app.databinding.SwitchItemBinding2;
import app.databinding.ItemTextValueBinding2;
import app.databinding.TextValueItemBinding3;
import app.databinding.SwitchItemBinding3;
import app.databinding.TextSwitchItemBinding;
import app.databinding.TextValueSelectBindingImpl;
import app.databinding.TextValueItemBindingImpl2;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextItemBinding3;
import app.databinding.VipBenefitsDimenBinding;
import app.databinding.VipBenefitBinding;
import app.databinding.SongTextBinding;
import app.databinding.FocusTextBinding;
import app.databinding.PlaylistCategoryItemBinding;
import app.databinding.PlaylistCategoryItemBinding3;
import app.databinding.SongItemBinding2;
import app.databinding.SongItemBinding;
import app.databinding.PlaylistGridItemBinding;
import app.databinding.PlaylistItemBinding2;
import app.databinding.ItemSymbolKeyBinding;
import app.databinding.SymbolKeyBoardBinding;
import app.databinding.RechargeTabItemBinding;
import app.databinding.RechargeItemBinding3;
import app.databinding.SearchItemBinding;
import app.databinding.TextValueItemBinding5;
import app.databinding.MainItemSubBinding5;
import app.databinding.MainSubItemBindingImpl;
import app.databinding.ItemRvSingerBinding;
import app.databinding.SingerItemBinding4;
import app.databinding.LogoBinding;
import app.databinding.PlayerLogoBinding;
import app.databinding.MainNavigationBarBinding;
import app.databinding.MainMenuBinding;
import app.databinding.TitleTypeBinding;
import app.databinding.TitleItemBinding;
import app.databinding.MainBannerItemBinding;
import app.databinding.MainSubItemBinding;
import app.databinding.MainItemSubBinding2;
import app.databinding.MainSubItemBinding2;
import app.databinding.MainItemSubBinding4;
import app.databinding.MainItemSubBindingImpl;
import app.databinding.PageGridBinding;
import app.databinding.GridPageBinding;
import app.databinding.PriviNixPlayingBinding;
import app.databinding.PlayingSongBinding2;
import app.databinding.PriviNixControlBinding2;
import app.databinding.PriviNixControlBinding3;
import app.databinding.KtvTrebleLineBinding;
import app.databinding.PriviNixLyricBinding;
import app.databinding.LeftBannerBinding4;
import app.databinding.LeftBannerBinding2;
import app.databinding.SongInfoBinding;
import app.databinding.SongInfoBinding2;
import app.databinding.MainGatherBinding;
import app.databinding.MainGatherItemBinding;
import app.databinding.MainLiveItemBinding;
import app.databinding.MainLiveItemBinding2;
import app.databinding.MainItemParentBindingImpl2;
import app.databinding.MainMeItemBinding3;
import app.databinding.MainTabItemBinding;
import app.databinding.MainTabBinding2;
import app.databinding.MainItemBinding10;
import app.databinding.MainVideoItemBinding3;
import app.databinding.LocalPlayerControlBinding2;
import app.databinding.PlayerControlBinding6;
import app.databinding.PlayerControlBinding3;
import app.databinding.PlayerControlBinding2;
import app.databinding.MvPlayerControlBinding;
import app.databinding.MvPlayerControlBinding2;
import app.databinding.OpusPlayerControlBinding;
import app.databinding.OpusPlayerControlBinding2;
import app.databinding.PlayerSingerPhotoBinding;
import app.databinding.ImageSwitcherBinding;
import app.databinding.NumberKeyBoardBinding2;
import app.databinding.NumberKeyboardBinding;
import app.databinding.PriviNixPreludeBinding2;
import app.databinding.PriviNixPreludeBinding3;
import app.databinding.ProgressPercentBinding;
import app.databinding.LoadingItemBinding;
import qs.v1.BinderMapper;
import qs.v1.BindingComponent;

/**
 * 根据布局ID和标签创建对应的ViewDataBinding
 */
public class DataBinderMapperImpl extends BinderMapper {

    /**
     * These ids belong to the mapper's own numbering and lie outside the 201 to 250 range that
     * createBinding2 switches on, so none of them can select a case there.
     */
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_8 = 8;
    private static final int LAYOUT_ID_10 = 10;

    /**
     * Builds the binding for one layout, chosen by the mapper's internal id and the tag on the
     * inflated root view. Only ids 201 through 250 are handled here. Any other id returns null, so
     * a null result means "not in this range", never "bad tag". Within the range, the tag must
     * exactly equal one of the two strings for that id, or an IllegalArgumentException is thrown.
     * Every successful call constructs a new binding from the given component and view; nothing is
     * cached or reused.
     */
    private final ViewDataBinding createBinding2(BindingComponent component, View view, int internalId, Object tag) {
        // Each id stands for one layout name that exists in both a layout-land and a layout-port
        // folder. The two variants get different binding classes because their view hierarchies
        // may differ. Example: id 241 with tag "layout-port/view_main_tab_0" yields
        // MainTabItemBinding, while the same id with "layout-land/view_main_tab_0" yields
        // MainTabBinding2.
        switch (internalId) {
            // Tags are compared with String.equals on the literal, so matching is exact and
            // case-sensitive. The folder prefix and the trailing "_0" are part of the key. A tag
            // of "item_rv_purchased_tab_0", or one with a different qualifier such as "layout/" or
            // "layout-sw600dp/", matches neither branch and throws.
            case 201:
                // A null tag reaches no branch, because equals on a literal is false for null, and
                // falls through to the throw with "Received: null". A tag that is not a String,
                // even one whose text is identical, also never matches, since String.equals
                // requires a String argument.
                if ("layout-land/item_rv_purchased_tab_0".equals(tag)) {
                    return new TextValueItemBinding(component, view);
                }
                if ("layout-port/item_rv_purchased_tab_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                // The message names the layout without its folder qualifier or suffix, while the
                // received tag is printed whole. Example: id 201 with tag
                // "layout/item_rv_purchased_tab_0" throws "The tag for item_rv_purchased_tab is
                // invalid. Received: layout/item_rv_purchased_tab_0". Each case either returns or
                // throws, so no case falls through into the next.
                throw new IllegalArgumentException("The tag for item_rv_purchased_tab is invalid. Received: " + tag);
            case 202:
                if ("layout-land/item_rv_qs_gather_grid_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                if ("layout-port/item_rv_qs_gather_grid_0".equals(tag)) {
                    return new ImageTextItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_qs_gather_grid is invalid. Received: " + tag);
            // For this id the port tag is tested before the land tag; other ids test land first.
            // The two strings for an id are never equal, so the order of the checks does not
            // change the result.
            case 203:
                if ("layout-port/item_rv_radio_grid_0".equals(tag)) {
                    return new RadioGroupItemBinding(component, view);
                }
                if ("layout-land/item_rv_radio_grid_0".equals(tag)) {
                    return new ItemRadioGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_radio_grid is invalid. Received: " + tag);
            case 204:
                if ("layout-port/item_rv_radio_title_0".equals(tag)) {
                    return new RadioGroupItemBinding2(component, view);
                }
                if ("layout-land/item_rv_radio_title_0".equals(tag)) {
                    return new RadioGroupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_radio_title is invalid. Received: " + tag);
            // The binding class names do not follow the layout names; this switch is the only
            // place that pairs them. If a layout is renamed, moved to another qualifier folder, or
            // given a new binding class, the literal and the constructor here must change
            // together, or inflation of that layout throws.
            case 205:
                if ("layout-land/item_rv_search_acc_0".equals(tag)) {
                    return new AccompanimentItemBinding11(component, view);
                }
                if ("layout-port/item_rv_search_acc_0".equals(tag)) {
                    return new AccompanimentItemBinding12(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_acc is invalid. Received: " + tag);
            case 206:
                if ("layout-land/item_rv_search_key_board_0".equals(tag)) {
                    return new SearchKeyBoardBinding2(component, view);
                }
                if ("layout-port/item_rv_search_key_board_0".equals(tag)) {
                    return new SearchKeyBoardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_key_board is invalid. Received: " + tag);
            case 207:
                if ("layout-land/item_rv_search_key_board9_0".equals(tag)) {
                    return new SearchKeyBoardBinding(component, view);
                }
                if ("layout-port/item_rv_search_key_board9_0".equals(tag)) {
                    return new SearchKeyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_key_board9 is invalid. Received: " + tag);
            case 208:
                if ("layout-land/item_rv_search_mv_grid_0".equals(tag)) {
                    return new ItemRvMvBinding(component, view);
                }
                if ("layout-port/item_rv_search_mv_grid_0".equals(tag)) {
                    return new MvItemBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_mv_grid is invalid. Received: " + tag);
            case 209:
                if ("layout-port/item_rv_search_singer_acc_0".equals(tag)) {
                    return new SingerItemBinding2(component, view);
                }
                if ("layout-land/item_rv_search_singer_acc_0".equals(tag)) {
                    return new SingerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_singer_acc is invalid. Received: " + tag);
            case 210:
                if ("layout-land/item_rv_search_tip_0".equals(tag)) {
                    return new SearchTipItemBinding2(component, view);
                }
                if ("layout-port/item_rv_search_tip_0".equals(tag)) {
                    return new SearchTipItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_tip is invalid. Received: " + tag);
            case 211:
                if ("layout-land/item_rv_set_base_set_0".equals(tag)) {
                    return new SwitchItemBinding(component, view);
                }
                if ("layout-port/item_rv_set_base_set_0".equals(tag)) {
                    return new SwitchItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_set_base_set is invalid. Received: " + tag);
            case 212:
                if ("layout-port/item_rv_set_ktv_related_0".equals(tag)) {
                    return new ItemTextValueBinding2(component, view);
                }
                if ("layout-land/item_rv_set_ktv_related_0".equals(tag)) {
                    return new TextValueItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_set_ktv_related is invalid. Received: " + tag);
            case 213:
                if ("layout-land/item_rv_set_music_related_0".equals(tag)) {
                    return new SwitchItemBinding3(component, view);
                }
                if ("layout-port/item_rv_set_music_related_0".equals(tag)) {
                    return new TextSwitchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_set_music_related is invalid. Received: " + tag);
            case 214:
                if ("layout-land/item_rv_set_mv_related_0".equals(tag)) {
                    return new TextValueSelectBindingImpl(component, view);
                }
                if ("layout-port/item_rv_set_mv_related_0".equals(tag)) {
                    return new TextValueItemBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_set_mv_related is invalid. Received: " + tag);
            case 215:
                if ("layout-port/item_rv_set_tab_0".equals(tag)) {
                    return new TextItemBindingImpl(component, view);
                }
                if ("layout-land/item_rv_set_tab_0".equals(tag)) {
                    return new TextItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_set_tab is invalid. Received: " + tag);
            // Both orientations of item_rv_sing_me map to classes named after a different feature.
            // Go by the pairing shown here rather than by the class names when tracing which
            // binding serves this layout.
            case 216:
                if ("layout-port/item_rv_sing_me_0".equals(tag)) {
                    return new VipBenefitsDimenBinding(component, view);
                }
                if ("layout-land/item_rv_sing_me_0".equals(tag)) {
                    return new VipBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_sing_me is invalid. Received: " + tag);
            case 217:
                if ("layout-port/item_rv_singer_char_0".equals(tag)) {
                    return new FocusTextBinding(component, view);
                }
                if ("layout-land/item_rv_singer_char_0".equals(tag)) {
                    return new SongTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_singer_char is invalid. Received: " + tag);
            case 218:
                if ("layout-land/item_rv_single_grout_playlist_subtitle_0".equals(tag)) {
                    return new PlaylistCategoryItemBinding(component, view);
                }
                if ("layout-port/item_rv_single_grout_playlist_subtitle_0".equals(tag)) {
                    return new PlaylistCategoryItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_single_grout_playlist_subtitle is invalid. Received: " + tag);
            case 219:
                if ("layout-port/item_rv_song_list_0".equals(tag)) {
                    return new SongItemBinding2(component, view);
                }
                if ("layout-land/item_rv_song_list_0".equals(tag)) {
                    return new SongItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_song_list is invalid. Received: " + tag);
            case 220:
                if ("layout-land/item_rv_songlist_list_0".equals(tag)) {
                    return new PlaylistGridItemBinding(component, view);
                }
                if ("layout-port/item_rv_songlist_list_0".equals(tag)) {
                    return new PlaylistItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_songlist_list is invalid. Received: " + tag);
            case 221:
                if ("layout-land/item_rv_symbol_key_board_0".equals(tag)) {
                    return new ItemSymbolKeyBinding(component, view);
                }
                if ("layout-port/item_rv_symbol_key_board_0".equals(tag)) {
                    return new SymbolKeyBoardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_symbol_key_board is invalid. Received: " + tag);
            // The land and port variants of item_rv_tab_vip bind through two unrelated class
            // names. A view inflated from either folder must carry its own folder's tag, or the id
            // alone cannot pick a class.
            case 222:
                if ("layout-land/item_rv_tab_vip_0".equals(tag)) {
                    return new RechargeTabItemBinding(component, view);
                }
                if ("layout-port/item_rv_tab_vip_0".equals(tag)) {
                    return new RechargeItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_tab_vip is invalid. Received: " + tag);
            case 223:
                if ("layout-port/item_rv_text_value_select_0".equals(tag)) {
                    return new SearchItemBinding(component, view);
                }
                if ("layout-land/item_rv_text_value_select_0".equals(tag)) {
                    return new TextValueItemBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_text_value_select is invalid. Received: " + tag);
            case 224:
                if ("layout-port/item_rv_video_hot_list_0".equals(tag)) {
                    return new MainItemSubBinding5(component, view);
                }
                if ("layout-land/item_rv_video_hot_list_0".equals(tag)) {
                    return new MainSubItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_video_hot_list is invalid. Received: " + tag);
            case 225:
                if ("layout-port/item_search_singer_content_0".equals(tag)) {
                    return new ItemRvSingerBinding(component, view);
                }
                if ("layout-land/item_search_singer_content_0".equals(tag)) {
                    return new SingerItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_singer_content is invalid. Received: " + tag);
            case 226:
                if ("layout-land/logo_image_view_0".equals(tag)) {
                    return new LogoBinding(component, view);
                }
                if ("layout-port/logo_image_view_0".equals(tag)) {
                    return new PlayerLogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for logo_image_view is invalid. Received: " + tag);
            // The port variant of main_navigation_bar_view and the land variant bind to classes
            // with different names. Code holding the result should depend only on the
            // ViewDataBinding type, unless it knows which orientation was inflated.
            case 227:
                if ("layout-port/main_navigation_bar_view_0".equals(tag)) {
                    return new MainNavigationBarBinding(component, view);
                }
                if ("layout-land/main_navigation_bar_view_0".equals(tag)) {
                    return new MainMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_navigation_bar_view is invalid. Received: " + tag);
            case 228:
                if ("layout-land/title_text_view_0".equals(tag)) {
                    return new TitleTypeBinding(component, view);
                }
                if ("layout-port/title_text_view_0".equals(tag)) {
                    return new TitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for title_text_view is invalid. Received: " + tag);
            case 229:
                if ("layout-land/view_banner_1_0".equals(tag)) {
                    return new MainBannerItemBinding(component, view);
                }
                if ("layout-port/view_banner_1_0".equals(tag)) {
                    return new MainSubItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_1 is invalid. Received: " + tag);
            case 230:
                if ("layout-land/view_banner_2_0".equals(tag)) {
                    return new MainItemSubBinding2(component, view);
                }
                if ("layout-port/view_banner_2_0".equals(tag)) {
                    return new MainSubItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_2 is invalid. Received: " + tag);
            case 231:
                if ("layout-land/view_banner_3_0".equals(tag)) {
                    return new MainItemSubBinding4(component, view);
                }
                if ("layout-port/view_banner_3_0".equals(tag)) {
                    return new MainItemSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_banner_3 is invalid. Received: " + tag);
            case 232:
                if ("layout-land/view_grid_list_0".equals(tag)) {
                    return new PageGridBinding(component, view);
                }
                if ("layout-port/view_grid_list_0".equals(tag)) {
                    return new GridPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_grid_list is invalid. Received: " + tag);
            case 233:
                if ("layout-land/view_k_song_code_scan_0".equals(tag)) {
                    return new PriviNixPlayingBinding(component, view);
                }
                if ("layout-port/view_k_song_code_scan_0".equals(tag)) {
                    return new PlayingSongBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_k_song_code_scan is invalid. Received: " + tag);
            case 234:
                if ("layout-land/view_k_song_control_0".equals(tag)) {
                    return new PriviNixControlBinding2(component, view);
                }
                if ("layout-port/view_k_song_control_0".equals(tag)) {
                    return new PriviNixControlBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_k_song_control is invalid. Received: " + tag);
            // Here the port tag selects KtvTrebleLineBinding and the land tag selects
            // PriviNixLyricBinding. Callers that cast the result must allow for either class under
            // this one id.
            case 235:
                if ("layout-port/view_ktv_treble_line_0".equals(tag)) {
                    return new KtvTrebleLineBinding(component, view);
                }
                if ("layout-land/view_ktv_treble_line_0".equals(tag)) {
                    return new PriviNixLyricBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_ktv_treble_line is invalid. Received: " + tag);
            case 236:
                if ("layout-port/view_left_banner_0".equals(tag)) {
                    return new LeftBannerBinding4(component, view);
                }
                if ("layout-land/view_left_banner_0".equals(tag)) {
                    return new LeftBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_left_banner is invalid. Received: " + tag);
            case 237:
                if ("layout-land/view_left_image_0".equals(tag)) {
                    return new SongInfoBinding(component, view);
                }
                if ("layout-port/view_left_image_0".equals(tag)) {
                    return new SongInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_left_image is invalid. Received: " + tag);
            case 238:
                if ("layout-port/view_main_gather_0".equals(tag)) {
                    return new MainGatherBinding(component, view);
                }
                if ("layout-land/view_main_gather_0".equals(tag)) {
                    return new MainGatherItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_gather is invalid. Received: " + tag);
            case 239:
                if ("layout-land/view_main_live_0".equals(tag)) {
                    return new MainLiveItemBinding(component, view);
                }
                if ("layout-port/view_main_live_0".equals(tag)) {
                    return new MainLiveItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_live is invalid. Received: " + tag);
            // The land variant of view_main_me is the only one here bound through a class ending
            // in Impl2. Its port partner uses MainMeItemBinding3, so a cast written for one
            // orientation fails for the other.
            case 240:
                if ("layout-land/view_main_me_0".equals(tag)) {
                    return new MainItemParentBindingImpl2(component, view);
                }
                if ("layout-port/view_main_me_0".equals(tag)) {
                    return new MainMeItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_me is invalid. Received: " + tag);
            case 241:
                if ("layout-port/view_main_tab_0".equals(tag)) {
                    return new MainTabItemBinding(component, view);
                }
                if ("layout-land/view_main_tab_0".equals(tag)) {
                    return new MainTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
            case 242:
                if ("layout-port/view_main_video_0".equals(tag)) {
                    return new MainItemBinding10(component, view);
                }
                if ("layout-land/view_main_video_0".equals(tag)) {
                    return new MainVideoItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_main_video is invalid. Received: " + tag);
            case 243:
                if ("layout-land/view_new_local_player_control_0".equals(tag)) {
                    return new LocalPlayerControlBinding2(component, view);
                }
                if ("layout-port/view_new_local_player_control_0".equals(tag)) {
                    return new PlayerControlBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for view_new_local_player_control is invalid. Received: " + tag);
            case 244:
                if ("layout-port/view_new_music_player_control_0".equals(tag)) {
                    return new PlayerControlBinding3(component, view);
                }
                if ("layout-land/view_new_music_player_control_0".equals(tag)) {
                    return new PlayerControlBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_new_music_player_control is invalid. Received: " + tag);
            case 245:
                if ("layout-land/view_new_mv_player_control_0".equals(tag)) {
                    return new MvPlayerControlBinding(component, view);
                }
                if ("layout-port/view_new_mv_player_control_0".equals(tag)) {
                    return new MvPlayerControlBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_new_mv_player_control is invalid. Received: " + tag);
            case 246:
                if ("layout-land/view_new_opus_player_control_0".equals(tag)) {
                    return new OpusPlayerControlBinding(component, view);
                }
                if ("layout-port/view_new_opus_player_control_0".equals(tag)) {
                    return new OpusPlayerControlBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_new_opus_player_control is invalid. Received: " + tag);
            case 247:
                if ("layout-land/view_new_singer_photo_image_switcher_0".equals(tag)) {
                    return new PlayerSingerPhotoBinding(component, view);
                }
                if ("layout-port/view_new_singer_photo_image_switcher_0".equals(tag)) {
                    return new ImageSwitcherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_new_singer_photo_image_switcher is invalid. Received: " + tag);
            case 248:
                if ("layout-land/view_number_key_board_0".equals(tag)) {
                    return new NumberKeyBoardBinding2(component, view);
                }
                if ("layout-port/view_number_key_board_0".equals(tag)) {
                    return new NumberKeyboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_number_key_board is invalid. Received: " + tag);
            case 249:
                if ("layout-land/view_play_k_prelude_0".equals(tag)) {
                    return new PriviNixPreludeBinding2(component, view);
                }
                if ("layout-port/view_play_k_prelude_0".equals(tag)) {
                    return new PriviNixPreludeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_play_k_prelude is invalid. Received: " + tag);
            // Id 250 is the top of the handled range. An id of 251 or above, like one below 201,
            // skips every case and reaches the null return.
            case 250:
                if ("layout-port/view_player_gesture_0".equals(tag)) {
                    return new ProgressPercentBinding(component, view);
                }
                if ("layout-land/view_player_gesture_0".equals(tag)) {
                    return new LoadingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_player_gesture is invalid. Received: " + tag);
        }
        // Reached only when internalId matches no case. Every case that matches either returns a
        // binding or throws, so a null here always means the id is outside 201 to 250.
        return null;
    }

}
