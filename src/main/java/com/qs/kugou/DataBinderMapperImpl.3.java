package com.qs.kugou;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.AccListBinding7;
import app.databinding.AccountListBinding;
import app.databinding.ActivationBinding;
import app.databinding.ActivationBindingImpl;
import app.databinding.ActivationButtonBinding;
import app.databinding.AdvertiseBinding;
import app.databinding.AdvertiseItemBinding;
import app.databinding.AgreementBinding;
import app.databinding.AllPlaylistBinding;
import app.databinding.DailyMusicListBinding;
import app.databinding.FragMeBinding;
import app.databinding.FragMicrophoneGuideBinding;
import app.databinding.FragmentActivationBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.HotSingleMusicListBinding;
import app.databinding.ImageViewBindingImpl;
import app.databinding.IndicatorPagerBinding;
import app.databinding.KeyBoardSearchBindingImpl;
import app.databinding.KtvPlayerBinding;
import app.databinding.LauncherBinding;
import app.databinding.LeftImageMusicListBinding;
import app.databinding.LeftImageMusicListBinding2;
import app.databinding.LiveProgramListBinding;
import app.databinding.LiveProgramListBinding2;
import app.databinding.LocalPlayerBinding;
import app.databinding.LoginFragmentBinding2;
import app.databinding.LoginSelectBinding;
import app.databinding.MarqueeGridBinding;
import app.databinding.MeVipBinding;
import qs.binding.MicrophoneOperationGuideLandBinding;
import app.databinding.MusicListBinding10;
import app.databinding.MusicListBinding13;
import app.databinding.MusicListBinding15;
import app.databinding.MusicListBinding16;
import app.databinding.MusicListBinding2;
import app.databinding.MusicListBinding3;
import app.databinding.MusicListBinding6;
import app.databinding.MusicListBinding9;
import app.databinding.MusicListItemBinding;
import app.databinding.MusicListLayoutBinding;
import app.databinding.MusicListLeftImageBinding;
import app.databinding.MusicListPanelBinding;
import app.databinding.MusicListPanelBinding2;
import app.databinding.MusicListViewBinding;
import app.databinding.MusicPlayerBinding;
import app.databinding.MvGridBinding;
import app.databinding.MvGridBinding2;
import app.databinding.MvPlayerBinding2;
import app.databinding.MvPlayerBinding3;
import app.databinding.OpusGridBinding3;
import app.databinding.OpusGridBinding4;
import app.databinding.OpusPlayerBinding2;
import app.databinding.OrderManagerBinding;
import app.databinding.PayAgreementBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerControlBinding5;
import app.databinding.PlayerLiveBinding;
import app.databinding.PlayerLyricBinding;
import app.databinding.PlaylistBinding3;
import app.databinding.PlaylistGridBinding3;
import app.databinding.PlaylistGridBinding4;
import app.databinding.PurchasedFragmentBinding;
import app.databinding.QrAccountBinding;
import app.databinding.QrCodeAccountBinding;
import app.databinding.QsGatherBinding;
import app.databinding.QsGatherListBinding;
import app.databinding.RadioGridBinding;
import app.databinding.RadioGridBinding2;
import app.databinding.RadioListBinding;
import app.databinding.RadioPageBinding;
import app.databinding.RecommendAccFragmentBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding3;
import app.databinding.SearchKeyBoardBinding4;
import app.databinding.SearchKeyboardBinding;
import app.databinding.SearchLongAudioBinding;
import app.databinding.SearchMusicBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.SetBinding;
import app.databinding.SingerAccListBinding;
import qs.binding.SingerAccListPortBinding;
import app.databinding.SurfaceViewBinding;
import app.databinding.SutTitleBinding;
import app.databinding.TabPageBinding;
import app.databinding.TipBindingImpl;
import app.databinding.TipHtmlBinding;
import app.databinding.TitleGridBinding;
import app.databinding.TitleItemBinding2;
import app.databinding.TitleRootBinding;
import app.databinding.TvShowAccNumberBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewPagerBinding2;
import app.databinding.ViewStubFragmentBinding;
import app.databinding.VsFragmentBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewContentBinding;
import qs.databinding.BindingComponent;
import qs.databinding.DataBinderMapper;

/**
 * Maps a layout's internal id and root-view tag to the generated ViewDataBinding for that layout.
 * Every layout handled here exists in a landscape and a portrait variant, and each variant has its
 * own binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids sit apart from the 51 to 100 range that createBinding switches on. A value equal to
   * one of them falls to the default return of null there.
   */
  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_286 = 286;

  // Picks the landscape or portrait binding that matches the layout tag.
  private final ViewDataBinding createBinding(BindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 51 through 100 are handled, one case per layout, each id used once. Any other id,
    // including 0, a negative number or one of the constants above, skips every case and returns
    // null. An id in range with an unmatched tag throws instead. Callers can therefore tell "not a
    // layout this mapper knows" (null) from "known layout, wrong tag" (exception).
    switch(internalId) {
      // Each case accepts exactly two tags, "layout-land/<name>_0" and "layout-port/<name>_0",
      // where <name> is the layout handled by that case. The two strings differ, so at most one
      // branch can match, and the order of the two checks makes no difference. Some cases test
      // land first and others port first, which is harmless. A tag for another layout is rejected
      // even if its folder prefix is right. For example, id 63 with
      // "layout-port/frag_launcher_advertising_0" throws, because case 63 only knows
      // frag_launcher.
      case 51: {
        // The string literal is the receiver of equals. A null tag is therefore compared as
        // unequal instead of raising a NullPointerException, and a view with no tag reaches the
        // IllegalArgumentException below. The tag is typed Object, so a non-String tag also fails
        // both checks and throws.
        if ("layout-land/frag_kg_album_music_list_0".equals(tag)) {
          return new MusicListViewBinding(component, view);
        }
        // The folder prefix is the only thing that picks between the two classes in each case. The
        // class names do not reliably say which orientation they serve. For example, in case 63
        // the portrait tag yields ImageViewBindingImpl and the landscape tag yields
        // LauncherBinding. To swap or rename a variant's binding, change the class on the branch
        // with the matching prefix, not the one whose name looks right.
        if ("layout-port/frag_kg_album_music_list_0".equals(tag)) {
          return new MusicListLeftImageBinding(component, view);
        }
        // The message names the layout without its folder or "_0" suffix, and it includes the
        // received tag, which prints as "null" when the view had none. Every case ends the same
        // way, so no in-range id can fall out of its case to the final return.
        throw new IllegalArgumentException("The tag for frag_kg_album_music_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout-land/frag_kg_category_playlist_list_0".equals(tag)) {
          return new PlaylistGridBinding3(component, view);
        }
        if ("layout-port/frag_kg_category_playlist_list_0".equals(tag)) {
          return new PlaylistGridBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_category_playlist_list is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout-port/frag_kg_collect_play_list_0".equals(tag)) {
          return new MusicListBinding2(component, view);
        }
        if ("layout-land/frag_kg_collect_play_list_0".equals(tag)) {
          return new LeftImageMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_collect_play_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout-port/frag_kg_hot_all_music_list_0".equals(tag)) {
          return new MusicListBinding3(component, view);
        }
        if ("layout-land/frag_kg_hot_all_music_list_0".equals(tag)) {
          return new MusicListPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_hot_all_music_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout-land/frag_kg_hot_single_music_list_0".equals(tag)) {
          return new HotSingleMusicListBinding(component, view);
        }
        if ("layout-port/frag_kg_hot_single_music_list_0".equals(tag)) {
          return new MusicListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_hot_single_music_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout-land/frag_kg_like_music_list_0".equals(tag)) {
          return new MusicListBinding9(component, view);
        }
        if ("layout-port/frag_kg_like_music_list_0".equals(tag)) {
          return new MusicListBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_like_music_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout-port/frag_kg_live_program_0".equals(tag)) {
          return new LiveProgramListBinding2(component, view);
        }
        if ("layout-land/frag_kg_live_program_0".equals(tag)) {
          return new LiveProgramListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_live_program is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout-port/frag_kg_music_daily_list_0".equals(tag)) {
          return new MusicListBinding13(component, view);
        }
        if ("layout-land/frag_kg_music_daily_list_0".equals(tag)) {
          return new DailyMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_music_daily_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout-port/frag_kg_music_list_0".equals(tag)) {
          return new MusicListBinding16(component, view);
        }
        if ("layout-land/frag_kg_music_list_0".equals(tag)) {
          return new MusicListBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_music_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout-land/frag_kg_music_singer_list_0".equals(tag)) {
          return new LeftImageMusicListBinding2(component, view);
        }
        if ("layout-port/frag_kg_music_singer_list_0".equals(tag)) {
          return new MusicListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_music_singer_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout-port/frag_kg_search_music_0".equals(tag)) {
          return new KeyBoardSearchBindingImpl(component, view);
        }
        if ("layout-land/frag_kg_search_music_0".equals(tag)) {
          return new SearchMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_search_music is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout-port/frag_privinix_player_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        if ("layout-land/frag_privinix_player_0".equals(tag)) {
          return new KtvPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_privinix_player is invalid. Received: " + tag);
      }
      case 63: {
        // For id 63, "layout-port/frag_launcher_0" builds ImageViewBindingImpl and
        // "layout-land/frag_launcher_0" builds LauncherBinding. Any other tag, such as
        // "layout/frag_launcher_0" with no orientation folder, throws. There is no fallback to a
        // default-folder variant anywhere in this method.
        if ("layout-port/frag_launcher_0".equals(tag)) {
          return new ImageViewBindingImpl(component, view);
        }
        if ("layout-land/frag_launcher_0".equals(tag)) {
          return new LauncherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_launcher is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout-land/frag_launcher_advertising_0".equals(tag)) {
          return new AdvertiseBinding(component, view);
        }
        if ("layout-port/frag_launcher_advertising_0".equals(tag)) {
          return new AdvertiseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_launcher_advertising is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout-port/frag_launcher_agreement_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        if ("layout-land/frag_launcher_agreement_0".equals(tag)) {
          return new PayAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_launcher_agreement is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout-port/frag_list_opus_0".equals(tag)) {
          return new OpusGridBinding4(component, view);
        }
        if ("layout-land/frag_list_opus_0".equals(tag)) {
          return new OpusGridBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_list_opus is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout-port/frag_login_0".equals(tag)) {
          return new LoginSelectBinding(component, view);
        }
        if ("layout-land/frag_login_0".equals(tag)) {
          return new LoginFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout-port/frag_me_0".equals(tag)) {
          return new MeVipBinding(component, view);
        }
        if ("layout-land/frag_me_0".equals(tag)) {
          return new FragMeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_me is invalid. Received: " + tag);
      }
      case 69: {
        // The landscape binding for this layout comes from the qs.binding package, not
        // app.databinding, as the imports show. Moving or renaming that class means updating the
        // import as well as this line.
        if ("layout-land/frag_microphone_operation_guide_0".equals(tag)) {
          return new MicrophoneOperationGuideLandBinding(component, view);
        }
        if ("layout-port/frag_microphone_operation_guide_0".equals(tag)) {
          return new FragMicrophoneGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_microphone_operation_guide is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout-land/frag_music_player_log_list_0".equals(tag)) {
          return new MarqueeGridBinding(component, view);
        }
        if ("layout-port/frag_music_player_log_list_0".equals(tag)) {
          return new SutTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_music_player_log_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout-land/frag_mv_ids_list_0".equals(tag)) {
          return new MvGridBinding(component, view);
        }
        if ("layout-port/frag_mv_ids_list_0".equals(tag)) {
          return new MvGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mv_ids_list is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout-port/frag_order_manager_0".equals(tag)) {
          return new TitleGridBinding(component, view);
        }
        if ("layout-land/frag_order_manager_0".equals(tag)) {
          return new OrderManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_manager is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout-port/frag_pay_0".equals(tag)) {
          return new ViewPagerBinding2(component, view);
        }
        if ("layout-land/frag_pay_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pay is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout-port/frag_play_tip_0".equals(tag)) {
          return new TipHtmlBinding(component, view);
        }
        if ("layout-land/frag_play_tip_0".equals(tag)) {
          return new TipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_play_tip is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout-port/frag_player_live_0".equals(tag)) {
          return new SurfaceViewBinding(component, view);
        }
        if ("layout-land/frag_player_live_0".equals(tag)) {
          return new PlayerLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_live is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout-port/frag_player_local_0".equals(tag)) {
          return new PlayerBinding2(component, view);
        }
        if ("layout-land/frag_player_local_0".equals(tag)) {
          return new LocalPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_local is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout-port/frag_player_music_0".equals(tag)) {
          return new PlayerControlBinding5(component, view);
        }
        if ("layout-land/frag_player_music_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_music is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout-port/frag_player_mv_0".equals(tag)) {
          return new MvPlayerBinding3(component, view);
        }
        if ("layout-land/frag_player_mv_0".equals(tag)) {
          return new MvPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_mv is invalid. Received: " + tag);
      }
      // Here the landscape check comes first and maps to OpusPlayerBinding2. The portrait tag maps
      // to PlayerLyricBinding, so the two variants of frag_player_opus do not share a name stem.
      case 79: {
        if ("layout-land/frag_player_opus_0".equals(tag)) {
          return new OpusPlayerBinding2(component, view);
        }
        if ("layout-port/frag_player_opus_0".equals(tag)) {
          return new PlayerLyricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_opus is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout-port/frag_purchased_0".equals(tag)) {
          return new IndicatorPagerBinding(component, view);
        }
        if ("layout-land/frag_purchased_0".equals(tag)) {
          return new PurchasedFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_purchased is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout-land/frag_qs_gather_grid_0".equals(tag)) {
          return new QsGatherBinding(component, view);
        }
        if ("layout-port/frag_qs_gather_grid_0".equals(tag)) {
          return new QsGatherListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_qs_gather_grid is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout-port/frag_qs_music_list_0".equals(tag)) {
          return new MusicListItemBinding(component, view);
        }
        if ("layout-land/frag_qs_music_list_0".equals(tag)) {
          return new MusicListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_qs_music_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout-port/frag_radio_item_0".equals(tag)) {
          return new RadioGridBinding2(component, view);
        }
        if ("layout-land/frag_radio_item_0".equals(tag)) {
          return new RadioGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_radio_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout-port/frag_radio_list_0".equals(tag)) {
          return new RadioPageBinding(component, view);
        }
        if ("layout-land/frag_radio_list_0".equals(tag)) {
          return new RadioListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_radio_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-land/frag_recommend_acc_0".equals(tag)) {
          return new RecommendAccFragmentBinding(component, view);
        }
        if ("layout-port/frag_recommend_acc_0".equals(tag)) {
          return new AccListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_recommend_acc is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout-port/frag_search_acc_0".equals(tag)) {
          return new SearchKeyBoardBinding4(component, view);
        }
        if ("layout-land/frag_search_acc_0".equals(tag)) {
          return new SearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_acc is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout-port/frag_search_long_audios_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        if ("layout-land/frag_search_long_audios_0".equals(tag)) {
          return new SearchLongAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_long_audios is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout-land/frag_search_mv_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        if ("layout-port/frag_search_mv_0".equals(tag)) {
          return new SearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_mv is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout-port/frag_search_singer_0".equals(tag)) {
          return new SearchKeyboardBinding(component, view);
        }
        if ("layout-land/frag_search_singer_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_singer is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout-land/frag_set_0".equals(tag)) {
          return new SetBinding(component, view);
        }
        if ("layout-port/frag_set_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_set is invalid. Received: " + tag);
      }
      case 91: {
        // As in case 69, one variant's binding is imported from qs.binding. Here it is the
        // portrait one, while the landscape variant stays in app.databinding.
        if ("layout-port/frag_singer_acc_list_0".equals(tag)) {
          return new SingerAccListPortBinding(component, view);
        }
        if ("layout-land/frag_singer_acc_list_0".equals(tag)) {
          return new SingerAccListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_singer_acc_list is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout-land/frag_single_grout_play_list_0".equals(tag)) {
          return new AllPlaylistBinding(component, view);
        }
        if ("layout-port/frag_single_grout_play_list_0".equals(tag)) {
          return new PlaylistBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_single_grout_play_list is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout-land/frag_voice_search_0".equals(tag)) {
          return new ViewStubFragmentBinding(component, view);
        }
        if ("layout-port/frag_voice_search_0".equals(tag)) {
          return new VsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_voice_search is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout-port/frag_web_view_0".equals(tag)) {
          return new TitleRootBinding(component, view);
        }
        if ("layout-land/frag_web_view_0".equals(tag)) {
          return new TitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_web_view is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout-port/frag_web_view_content_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        if ("layout-land/frag_web_view_content_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_web_view_content is invalid. Received: " + tag);
      }
      case 96: {
        // The layout name carries an "x5" segment, and the tag comparison includes it verbatim. A
        // tag must spell "frag_x5_web_view" exactly to match, because the comparison is plain
        // String equality with no case folding or trimming.
        if ("layout-land/frag_x5_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        if ("layout-port/frag_x5_web_view_0".equals(tag)) {
          return new WebViewContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_x5_web_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout-port/fragment_acc_has_sing_0".equals(tag)) {
          return new AccountListBinding(component, view);
        }
        if ("layout-land/fragment_acc_has_sing_0".equals(tag)) {
          return new TvShowAccNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc_has_sing is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout-land/fragment_acc_to_sing_0".equals(tag)) {
          return new QrAccountBinding(component, view);
        }
        if ("layout-port/fragment_acc_to_sing_0".equals(tag)) {
          return new QrCodeAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc_to_sing is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout-port/fragment_activation_0".equals(tag)) {
          return new ActivationBinding(component, view);
        }
        if ("layout-land/fragment_activation_0".equals(tag)) {
          return new FragmentActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
      }
      // This is the highest id handled. Adding another layout means a new case with a fresh id and
      // both orientation tags spelled exactly as the view tag will arrive, folder prefix and "_0"
      // suffix included. Otherwise that layout either returns null (id not listed) or throws (tag
      // misspelled).
      case 100: {
        if ("layout-port/fragment_activation_history_0".equals(tag)) {
          return new ActivationButtonBinding(component, view);
        }
        if ("layout-land/fragment_activation_history_0".equals(tag)) {
          return new ActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_history is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches no case. Every listed case either returns a
    // binding or throws, so a null result always means the id was outside 51 to 100.
    return null;
  }
}
