package com.qs.kugou;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.AppMainTabBinding;
import app.databinding.Banner3ItemBinding;
import app.databinding.FocusItemBinding;
import app.databinding.GridAdapterBinding;
import app.databinding.HorizontalGridBinding2;
import app.databinding.ItemMainBanner3Binding;
import app.databinding.ItemMainGatherBinding;
import app.databinding.ItemMainParentBinding;
import app.databinding.ItemMainTabBinding;
import app.databinding.ItemNumberKeyBinding;
import app.databinding.ItemOpusGridBinding;
import app.databinding.ItemPlaylistBinding;
import qs.binding.ItemRvAllSingerGroupLandBinding;
import qs.binding.ItemRvAllSingerGroupPortBinding;
import qs.binding.ItemRvBaseAccListLandBinding;
import qs.binding.ItemRvBaseAccListPortBinding;
import qs.binding.ItemRvBaseAllPlayListGridLandBinding;
import qs.binding.ItemRvBaseAllPlayListGridPortBinding;
import qs.binding.ItemRvBaseMusicListLandBinding;
import qs.binding.ItemRvBaseMusicListPortBinding;
import qs.binding.ItemRvBaseMvGridLandBinding;
import qs.binding.ItemRvBaseMvGridPortBinding;
import qs.binding.ItemRvBasePlaylistGridLandBinding;
import qs.binding.ItemRvBasePlaylistGridPortBinding;
import qs.binding.ItemRvBaseSearchMvGridLandBinding;
import qs.binding.ItemRvBaseSearchMvGridPortBinding;
import qs.binding.ItemRvBaseSingerGridLandBinding;
import qs.binding.ItemRvBaseSingerGridPortBinding;
import qs.binding.ItemRvCollectAccListLandBinding;
import qs.binding.ItemRvCollectAccListPortBinding;
import qs.binding.ItemRvCollectMvGridLandBinding;
import qs.binding.ItemRvCollectMvGridPortBinding;
import qs.binding.ItemRvCollectTabLandBinding;
import qs.binding.ItemRvCollectTabPortBinding;
import qs.binding.ItemRvColorSetLandBinding;
import qs.binding.ItemRvColorSetPortBinding;
import qs.binding.ItemRvFaqDataLandBinding;
import qs.binding.ItemRvFaqDataPortBinding;
import qs.binding.ItemRvFaqTabLandBinding;
import qs.binding.ItemRvFaqTabPortBinding;
import qs.binding.ItemRvFeedbackLandBinding;
import qs.binding.ItemRvFeedbackPortBinding;
import qs.binding.ItemRvHasPriviNixListLandBinding;
import qs.binding.ItemRvHasPriviNixListPortBinding;
import qs.binding.ItemRvHistoryLandBinding;
import qs.binding.ItemRvHistoryMvGridLandBinding;
import qs.binding.ItemRvHistoryMvGridPortBinding;
import qs.binding.ItemRvHistoryPortBinding;
import qs.binding.ItemRvPriviNixListLandBinding;
import qs.binding.ItemRvPriviNixListPortBinding;
import qs.binding.ItemRvLeftBannerLandBinding;
import qs.binding.ItemRvLeftBannerPortBinding;
import qs.binding.ItemRvLiveProgramListLandBinding;
import qs.binding.ItemRvLiveProgramListPortBinding;
import qs.binding.ItemRvLongAudioGridLandBinding;
import qs.binding.ItemRvLongAudioGridPortBinding;
import app.databinding.MainBanner1Binding;
import app.databinding.MainItemBinding;
import app.databinding.MainItemBinding2;
import app.databinding.MainItemBinding3;
import app.databinding.MainItemBinding5;
import app.databinding.MainItemBinding6;
import app.databinding.MainItemBinding7;
import app.databinding.MainItemBinding8;
import app.databinding.MainItemBinding9;
import app.databinding.MainItemBinding11;
import app.databinding.MainItemParentBinding;
import app.databinding.MainItemParentBinding2;
import app.databinding.MainItemParentBinding3;
import app.databinding.MainItemTitleBindingImpl;
import app.databinding.MainLiveBinding;
import app.databinding.MainLiveBinding2;
import app.databinding.MainMeItemBinding;
import app.databinding.MainMeItemBinding2;
import app.databinding.MainParentItemBinding;
import app.databinding.MainSubItemBinding3;
import app.databinding.MainVideoBinding;
import app.databinding.MainVideoItemBinding2;
import app.databinding.MeItemBinding;
import app.databinding.MusicLogItemBinding;
import app.databinding.MusicLogTitleBinding;
import app.databinding.MvItemBinding2;
import app.databinding.MvItemBinding3;
import app.databinding.NumberKeyBoardItemBindingImpl;
import app.databinding.OpusItemBindingImpl;
import app.databinding.OpusScoreBinding;
import app.databinding.OpusScoreBinding2;
import app.databinding.OrderInfoBinding;
import app.databinding.OrderInfoBinding2;
import app.databinding.PlaylistItemBinding;
import app.databinding.PlaylistItemBinding4;
import app.databinding.PlaylistItemBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.SearchKeyBoardItemBindingImpl;
import app.databinding.SongItemBinding4;
import app.databinding.SubItemBinding;
import app.databinding.VerticalGridItemBinding;
import app.databinding.VipBenefitsBinding2;
import app.databinding.VipBenefitsBinding3;
import app.databinding.VipBenefitsItemBinding;
import qs.databinding.DataBinderMapper;
import qs.databinding.DataBindingComponent;

/**
 * Turns a data binding layout id plus the tag on a view into a generated binding object. Each id
 * has a portrait and a landscape variant, and the tag string decides which binding class is built
 * for the inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEVEN = 7;
  private static final int LAYOUT_EIGHT = 8;
  private static final int LAYOUT_NINE = 9;

  // Picks the port or land binding for layout ids 151 to 200 by the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component0, View view, int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall through to the next one even
    // though there are no break statements. When adding a case, keep it that way or a matched id
    // could run into the following case's checks.
    switch(layoutId) {
      // For example, layoutId 154 with tag "layout-land/item_rv_base_music_list_0" builds an
      // ItemRvBaseMusicListLandBinding. The same id with "layout/item_rv_base_music_list_0", with
      // no qualifier, throws, because only the port and land variants are listed for 154. A third
      // resource qualifier for a layout needs its own branch here.
      case 151: {
        if ("layout-port/item_rv_all_singer_group_0".equals(tag)) {
          return new ItemRvAllSingerGroupPortBinding(component0, view);
        }
        if ("layout-land/item_rv_all_singer_group_0".equals(tag)) {
          return new ItemRvAllSingerGroupLandBinding(component0, view);
        }
        // The message carries the received tag, so a tag from the wrong layout or orientation
        // shows up in the exception text. A null tag appears as "null".
        throw new IllegalArgumentException("The tag for item_rv_all_singer_group is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout-port/item_rv_base_acc_list_0".equals(tag)) {
          return new ItemRvBaseAccListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_acc_list_0".equals(tag)) {
          return new ItemRvBaseAccListLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_acc_list is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout-port/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new ItemRvBaseAllPlayListGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new ItemRvBaseAllPlayListGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_all_play_list_grid is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout-port/item_rv_base_music_list_0".equals(tag)) {
          return new ItemRvBaseMusicListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_music_list_0".equals(tag)) {
          return new ItemRvBaseMusicListLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_music_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout-port/item_rv_base_mv_grid_0".equals(tag)) {
          return new ItemRvBaseMvGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_mv_grid_0".equals(tag)) {
          return new ItemRvBaseMvGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_mv_grid is invalid. Received: " + tag);
      }
      // This case tests the land tag before the port tag, unlike the one above it. The two
      // literals can never both equal the same tag, so the order of the two checks does not change
      // which binding is returned. It only changes which comparison runs first.
      case 156: {
        if ("layout-port/item_rv_base_playlist_grid_0".equals(tag)) {
          return new ItemRvBasePlaylistGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_playlist_grid_0".equals(tag)) {
          return new ItemRvBasePlaylistGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_playlist_grid is invalid. Received: " + tag);
      }
      case 157: {
        // From here on the binding class names do not follow the layout name or its orientation.
        // For instance, the land tag of item_rv_main_back_top builds MainItemBinding9 and the port
        // tag builds MainItemBinding11. The pairing of each constructor with the tag above it has
        // to be kept exactly as written. Deriving the class from the layout name, or swapping two
        // constructors, hands the view to a binding made for the other variant's view tree.
        if ("layout-port/item_rv_base_search_mv_grid_0".equals(tag)) {
          // Here the two orientations of one layout build unrelated classes,
          // MainItemParentBinding3 and MainBanner1Binding. Code that casts the returned
          // ViewDataBinding must not assume one concrete type per layout id.
          return new ItemRvBaseSearchMvGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_base_search_mv_grid_0".equals(tag)) {
          return new ItemRvBaseSearchMvGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_search_mv_grid is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout-port/item_rv_base_singer_grid_0".equals(tag)) {
          return new ItemRvBaseSingerGridPortBinding(component0, view);
        }
        // The port branch builds ItemMainParentBinding and the land branch builds
        // FocusItemBinding, so the two orientations of item_rv_main_null do not share a class.
        if ("layout-land/item_rv_base_singer_grid_0".equals(tag)) {
          return new ItemRvBaseSingerGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_singer_grid is invalid. Received: " + tag);
      }
      // The port tag of item_rv_me builds VipBenefitsItemBinding, while item_rv_me_vip in the next
      // case builds VipBenefitsBinding2 and VipBenefitsBinding3. The class names overlap across
      // these two ids, so the id, not the class name, decides which layout a binding belongs to.
      case 159: {
        if ("layout-port/item_rv_collect_acc_list_0".equals(tag)) {
          return new ItemRvCollectAccListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_collect_acc_list_0".equals(tag)) {
          return new ItemRvCollectAccListLandBinding(component0, view);
        }
        // The land tag of item_rv_play_music_log_list builds SearchKeyBoardItemBindingImpl and the
        // port tag builds SongItemBinding4. As with the cases above, keep each pair tied to its
        // tag, not to what the class name suggests.
        throw new IllegalArgumentException("The tag for item_rv_collect_acc_list is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout-port/item_rv_collect_mv_grid_0".equals(tag)) {
          return new ItemRvCollectMvGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_collect_mv_grid_0".equals(tag)) {
          return new ItemRvCollectMvGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_mv_grid is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout-port/item_rv_collect_tab_0".equals(tag)) {
          return new ItemRvCollectTabPortBinding(component0, view);
        }
        if ("layout-land/item_rv_collect_tab_0".equals(tag)) {
          return new ItemRvCollectTabLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_tab is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout-port/item_rv_color_set_0".equals(tag)) {
          return new ItemRvColorSetPortBinding(component0, view);
        }
        if ("layout-land/item_rv_color_set_0".equals(tag)) {
          return new ItemRvColorSetLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_color_set is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout-land/item_rv_faq_data_0".equals(tag)) {
          return new ItemRvFaqDataLandBinding(component0, view);
        }
        if ("layout-port/item_rv_faq_data_0".equals(tag)) {
          return new ItemRvFaqDataPortBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_data is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout-port/item_rv_faq_tab_0".equals(tag)) {
          return new ItemRvFaqTabPortBinding(component0, view);
        }
        if ("layout-land/item_rv_faq_tab_0".equals(tag)) {
          return new ItemRvFaqTabLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_tab is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout-land/item_rv_feedback_0".equals(tag)) {
          return new ItemRvFeedbackLandBinding(component0, view);
        }
        if ("layout-port/item_rv_feedback_0".equals(tag)) {
          return new ItemRvFeedbackPortBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_feedback is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout-port/item_rv_has_k_song_list_0".equals(tag)) {
          return new ItemRvHasPriviNixListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_has_k_song_list_0".equals(tag)) {
          return new ItemRvHasPriviNixListLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_has_k_song_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout-port/item_rv_history_0".equals(tag)) {
          return new ItemRvHistoryPortBinding(component0, view);
        }
        if ("layout-land/item_rv_history_0".equals(tag)) {
          return new ItemRvHistoryLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout-port/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemRvHistoryMvGridPortBinding(component0, view);
        }
        if ("layout-land/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemRvHistoryMvGridLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_mv_grid is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout-port/item_rv_k_song_list_0".equals(tag)) {
          return new ItemRvPriviNixListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_k_song_list_0".equals(tag)) {
          return new ItemRvPriviNixListLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_k_song_list is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout-land/item_rv_left_banner_0".equals(tag)) {
          return new ItemRvLeftBannerLandBinding(component0, view);
        }
        if ("layout-port/item_rv_left_banner_0".equals(tag)) {
          return new ItemRvLeftBannerPortBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_left_banner is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout-port/item_rv_live_program_list_0".equals(tag)) {
          return new ItemRvLiveProgramListPortBinding(component0, view);
        }
        if ("layout-land/item_rv_live_program_list_0".equals(tag)) {
          return new ItemRvLiveProgramListLandBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_live_program_list is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout-land/item_rv_long_audio_grid_0".equals(tag)) {
          return new ItemRvLongAudioGridLandBinding(component0, view);
        }
        if ("layout-port/item_rv_long_audio_grid_0".equals(tag)) {
          return new ItemRvLongAudioGridPortBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_long_audio_grid is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout-land/item_rv_main_back_top_0".equals(tag)) {
          return new MainItemBinding9(component0, view);
        }
        if ("layout-port/item_rv_main_back_top_0".equals(tag)) {
          return new MainItemBinding11(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_back_top is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout-land/item_rv_main_banner_1_0".equals(tag)) {
          return new MainItemParentBinding3(component0, view);
        }
        if ("layout-port/item_rv_main_banner_1_0".equals(tag)) {
          return new MainBanner1Binding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_1 is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout-land/item_rv_main_banner_2_0".equals(tag)) {
          return new MainItemParentBinding(component0, view);
        }
        if ("layout-port/item_rv_main_banner_2_0".equals(tag)) {
          return new MainParentItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_2 is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout-land/item_rv_main_banner_3_0".equals(tag)) {
          return new ItemMainBanner3Binding(component0, view);
        }
        if ("layout-port/item_rv_main_banner_3_0".equals(tag)) {
          return new Banner3ItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_banner_3 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout-land/item_rv_main_gather_0".equals(tag)) {
          return new ItemMainGatherBinding(component0, view);
        }
        if ("layout-port/item_rv_main_gather_0".equals(tag)) {
          return new MainItemParentBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_gather is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout-land/item_rv_main_grid_view_0".equals(tag)) {
          return new MainItemTitleBindingImpl(component0, view);
        }
        if ("layout-port/item_rv_main_grid_view_0".equals(tag)) {
          return new MainItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout-port/item_rv_main_grid_view_contain_0".equals(tag)) {
          return new MainItemBinding3(component0, view);
        }
        if ("layout-land/item_rv_main_grid_view_contain_0".equals(tag)) {
          return new MainItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_contain is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout-land/item_rv_main_grid_view_line_0".equals(tag)) {
          return new MainItemBinding5(component0, view);
        }
        if ("layout-port/item_rv_main_grid_view_line_0".equals(tag)) {
          return new MainItemBinding6(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_line is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout-port/item_rv_main_grid_view_line_res_0".equals(tag)) {
          return new MainItemBinding8(component0, view);
        }
        if ("layout-land/item_rv_main_grid_view_line_res_0".equals(tag)) {
          return new MainItemBinding7(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_line_res is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout-port/item_rv_main_grid_view_nowrap_0".equals(tag)) {
          return new GridAdapterBinding(component0, view);
        }
        if ("layout-land/item_rv_main_grid_view_nowrap_0".equals(tag)) {
          return new HorizontalGridBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_grid_view_nowrap is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout-port/item_rv_main_live_0".equals(tag)) {
          return new MainLiveBinding2(component0, view);
        }
        if ("layout-land/item_rv_main_live_0".equals(tag)) {
          return new MainLiveBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_live is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout-port/item_rv_main_me_0".equals(tag)) {
          return new MainMeItemBinding2(component0, view);
        }
        if ("layout-land/item_rv_main_me_0".equals(tag)) {
          return new MainMeItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_me is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout-land/item_rv_main_null_0".equals(tag)) {
          return new FocusItemBinding(component0, view);
        }
        if ("layout-port/item_rv_main_null_0".equals(tag)) {
          return new ItemMainParentBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_null is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout-port/item_rv_main_tab_0".equals(tag)) {
          return new ItemMainTabBinding(component0, view);
        }
        if ("layout-land/item_rv_main_tab_0".equals(tag)) {
          return new AppMainTabBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_tab is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout-port/item_rv_main_title_0".equals(tag)) {
          return new MainSubItemBinding3(component0, view);
        }
        if ("layout-land/item_rv_main_title_0".equals(tag)) {
          return new SubItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_title is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout-port/item_rv_main_vertical_grid_view_0".equals(tag)) {
          return new VerticalGridItemBinding(component0, view);
        }
        if ("layout-land/item_rv_main_vertical_grid_view_0".equals(tag)) {
          return new RefreshListBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_vertical_grid_view is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout-land/item_rv_main_video_0".equals(tag)) {
          return new MainVideoBinding(component0, view);
        }
        if ("layout-port/item_rv_main_video_0".equals(tag)) {
          return new MainVideoItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_video is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout-port/item_rv_me_0".equals(tag)) {
          return new VipBenefitsItemBinding(component0, view);
        }
        if ("layout-land/item_rv_me_0".equals(tag)) {
          return new MeItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_me is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout-land/item_rv_me_vip_0".equals(tag)) {
          return new VipBenefitsBinding2(component0, view);
        }
        if ("layout-port/item_rv_me_vip_0".equals(tag)) {
          return new VipBenefitsBinding3(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_me_vip is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout-port/item_rv_new_play_mv_list_0".equals(tag)) {
          return new MvItemBinding3(component0, view);
        }
        if ("layout-land/item_rv_new_play_mv_list_0".equals(tag)) {
          return new MvItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_play_mv_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout-land/item_rv_new_recommend_playlist_0".equals(tag)) {
          return new PlaylistItemBinding(component0, view);
        }
        if ("layout-port/item_rv_new_recommend_playlist_0".equals(tag)) {
          return new ItemPlaylistBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_new_recommend_playlist is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout-port/item_rv_number_key_board_0".equals(tag)) {
          return new NumberKeyBoardItemBindingImpl(component0, view);
        }
        if ("layout-land/item_rv_number_key_board_0".equals(tag)) {
          return new ItemNumberKeyBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_number_key_board is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout-port/item_rv_opus_grid_0".equals(tag)) {
          return new OpusItemBindingImpl(component0, view);
        }
        if ("layout-land/item_rv_opus_grid_0".equals(tag)) {
          return new ItemOpusGridBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opus_grid is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout-port/item_rv_order_manager_0".equals(tag)) {
          return new OrderInfoBinding2(component0, view);
        }
        if ("layout-land/item_rv_order_manager_0".equals(tag)) {
          return new OrderInfoBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_manager is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout-land/item_rv_play_music_log_list_0".equals(tag)) {
          return new SearchKeyBoardItemBindingImpl(component0, view);
        }
        if ("layout-port/item_rv_play_music_log_list_0".equals(tag)) {
          return new SongItemBinding4(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_list is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout-land/item_rv_play_music_log_list_view_pager_0".equals(tag)) {
          return new PlaylistItemBindingImpl(component0, view);
        }
        if ("layout-port/item_rv_play_music_log_list_view_pager_0".equals(tag)) {
          return new PlaylistItemBinding4(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_list_view_pager is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout-port/item_rv_play_music_log_title_0".equals(tag)) {
          return new MusicLogTitleBinding(component0, view);
        }
        if ("layout-land/item_rv_play_music_log_title_0".equals(tag)) {
          return new MusicLogItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_title is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout-port/item_rv_play_opus_list_0".equals(tag)) {
          return new OpusScoreBinding(component0, view);
        }
        if ("layout-land/item_rv_play_opus_list_0".equals(tag)) {
          return new OpusScoreBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_opus_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 151 to 200, because every listed id either
    // returns a binding or throws. A null result therefore means "id not handled here", never "tag
    // did not match".
    return null;
  }
}
