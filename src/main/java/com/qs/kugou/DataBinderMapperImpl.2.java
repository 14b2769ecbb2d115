package com.qs.kugou;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AboutDeviceBinding;
import app.databinding.AccControlBinding;
import app.databinding.AccListItemBinding;
import app.databinding.AccListItemBinding2;
import app.databinding.AccListLayoutBinding;
import app.databinding.AccListViewBinding;
import app.databinding.AnimationBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.CloseLogoBinding;
import app.databinding.ConfirmCancelBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogActionBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.DialogCloseBinding;
import app.databinding.DialogCloseBinding2;
import app.databinding.DialogCloseBinding3;
import app.databinding.DialogCloseBinding4;
import app.databinding.DialogContentBinding;
import app.databinding.DialogLogoBindingImpl;
import app.databinding.DialogPagerBinding;
import app.databinding.DialogPagerBinding2;
import app.databinding.DialogPayBinding;
import app.databinding.DialogPickListBinding;
import app.databinding.DialogPlayerBinding;
import app.databinding.DialogRecommendBinding;
import app.databinding.DialogRecommendPlaylistBinding;
import app.databinding.DialogResultBinding;
import app.databinding.DialogScoreBinding;
import app.databinding.DialogTitleBinding;
import app.databinding.DialogTitleBinding2;
import app.databinding.DialogViewPagerBinding;
import app.databinding.EffectPanelBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.ExitPanelBinding;
import app.databinding.FeedbackDialogBinding;
import app.databinding.FloatViewBinding2;
import app.databinding.FloatWindowBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding3;
import app.databinding.FragmentContainerBinding4;
import app.databinding.GifProgressDialogBinding;
import app.databinding.HomeExitDialogBinding;
import app.databinding.HomeTabBinding2;
import app.databinding.HomeTabBinding3;
import app.databinding.HomeViewPagerBinding;
import app.databinding.LeftBannerBinding3;
import app.databinding.LeftImageAccListBinding;
import app.databinding.LeftListBinding;
import app.databinding.LeftListBindingImpl;
import app.databinding.ListAccBinding;
import app.databinding.ListBannerBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingDialogBinding2;
import app.databinding.LoginDialogBinding;
import app.databinding.LoginDialogBinding2;
import app.databinding.MainTabsBinding;
import app.databinding.MarqueeTitleBinding;
import app.databinding.MusicListBinding;
import app.databinding.MvGridBinding5;
import app.databinding.MvGridTitleBinding;
import app.databinding.MvPlayListDialogBinding;
import app.databinding.PayDialogBinding;
import app.databinding.PayQrBinding;
import app.databinding.PlaylistBinding;
import app.databinding.PlaylistBinding2;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProjectDetailBinding;
import app.databinding.QrCodeDialogBinding;
import app.databinding.QrCodeDialogBinding2;
import app.databinding.QrCodeDialogBinding3;
import app.databinding.QrCodeDialogBinding4;
import app.databinding.QrDialogBinding;
import app.databinding.QrDialogBinding2;
import app.databinding.QrcodeScanBinding;
import app.databinding.RecyclerDialogBinding;
import app.databinding.ScoreResultDialogBinding;
import app.databinding.SearchAccBinding4;
import app.databinding.SearchAccBindingImpl;
import app.databinding.SectionTitleBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SingerListBinding;
import app.databinding.SingerListBinding2;
import app.databinding.SoundEffectDialogBinding;
import app.databinding.SubTitleListBinding;
import app.databinding.TabListBinding;
import app.databinding.TipDialogBinding;
import app.databinding.TitleContentBinding;
import app.databinding.TitleDialogBinding;
import app.databinding.TitleIndicatorBinding;
import app.databinding.TitledGridBinding;
import app.databinding.TransferDialogBinding2;
import app.databinding.TransferDialogBinding3;
import app.databinding.UpdateDialogBinding2;
import app.databinding.UpdateDialogBinding3;
import app.databinding.ViewPagerDialogBinding;
import app.databinding.ViewPagerLogoBindingImpl;
import app.databinding.VoiceSettingDialogBinding;
import app.databinding.VoiceSettingsDialogBinding;
import qs.v1.g;
import qs.v1.h;

/**
 * Maps numeric layout ids to binding classes for this package. Every id from 1 to 50 has exactly
 * two binding classes, one for the layout-land tag and one for the layout-port tag, and only the
 * tag string decides which is built. The class names do not echo the layout name:
 * dialog_cancel_order, for example, builds DialogPayBinding or ShareDialogBinding.
 */
public class DataBinderMapperImpl extends g {

  /**
   * These constants are layout ids, and every id from 1 to 50 is used as a case label below. They
   * must stay static final ints with constant initializers, because switch case labels need
   * compile-time constants. The names can change freely, but the values cannot.
   */
  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_262 = 262;

  /**
   * The value 3 puts dialog_cancel_order between the literal cases 2 and 4. Changing it would
   * either collide with an existing case label, which fails to compile, or move the layout out of
   * its slot.
   */
  private static final int LAYOUT_DIALOGCANCELORDER = 3;

  private static final int LAYOUT_55 = 55;

  private static final int LAYOUT_159 = 159;

  private static final int LAYOUT_211 = 211;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_212 = 212;

  private static final int LAYOUT_264 = 264;

  /**
   * The value 5 is the slot for dialog_color_set, between case 4 and LAYOUT_DIALOGEXITPLAYER (6).
   */
  private static final int LAYOUT_DIALOGCOLORSET = 5;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_265 = 265;

  private static final int LAYOUT_DIALOGEXITPLAYER = 6;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_214 = 214;

  private static final int LAYOUT_DIALOGFEEDBACK = 7;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_267 = 267;

  /**
   * The value 8 is the slot for dialog_frag_acc_to_sing. The named constants and the literal
   * labels interleave to cover 1 to 50 with no gaps.
   */
  private static final int LAYOUT_DIALOGFRAGACCTOSING = 8;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_268 = 268;

  private static final int LAYOUT_DIALOGFRAGMENTKSONGPICK = 9;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_270 = 270;

  private static final int LAYOUT_DIALOGFRAGMENTORDERSURE = 11;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_271 = 271;

  private static final int LAYOUT_DIALOGHAVEPICK = 12;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_273 = 273;

  private static final int LAYOUT_DIALOGIMAGE = 14;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_274 = 274;

  private static final int LAYOUT_DIALOGKSONGDOWNLOADTIP = 15;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_276 = 276;

  private static final int LAYOUT_DIALOGLOGOUT = 17;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_277 = 277;

  private static final int LAYOUT_DIALOGMUSICPLAYLOGLIST = 18;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_279 = 279;

  private static final int LAYOUT_DIALOGNEWOPUSPLAYLIST = 20;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_280 = 280;

  private static final int LAYOUT_DIALOGOPUSSHARE = 21;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_DIALOGTEXTVALUESELECT = 23;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_DIALOGTONETUNING = 24;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_233 = 233;

  /**
   * The value 26 is the last named constant used as a case label. Cases 27 to 50 use plain
   * literals.
   */
  private static final int LAYOUT_DIALOGVIP = 26;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_182 = 182;

  // Picks the land or port binding for layouts 1 to 50 from the tag of the inflated root view.
  private final ViewDataBinding createLayoutBinding(h bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case either returns a binding or throws, so no case falls through into the next. The
    // final return is reached only for ids with no case, meaning anything outside 1 to 50.
    switch(layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag makes both checks false and reaches
        // the throw instead of a NullPointerException. The order of the two checks does not
        // matter, because a tag can match at most one literal.
        if ("layout-land/act_main_0".equals(tag)) {
          // The land variant of act_main builds FragmentContainerBinding and the port variant
          // builds FragmentContainerBinding2. frag_host in case 48 uses FragmentContainerBinding3
          // and FragmentContainerBinding4, so these four classes are not interchangeable between
          // the two layouts.
          return new FragmentContainerBinding(bindingComponent, view);
        }
        if ("layout-port/act_main_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        // Only the layout-land and layout-port tags are accepted. A tag with any other folder,
        // such as "layout/act_main_0", ends here with the message "The tag for act_main is
        // invalid. Received: layout/act_main_0". A null tag prints as "Received: null". If the
        // layout file is renamed, both literals and this message must change together.
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout-port/dialog_agreement_qr_0".equals(tag)) {
          return new QrDialogBinding2(bindingComponent, view);
        }
        if ("layout-land/dialog_agreement_qr_0".equals(tag)) {
          return new QrDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_qr is invalid. Received: " + tag);
      }
      // Here the port tag is tested first, while case 7 tests land first. Either order gives the
      // same result for every tag.
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout-port/dialog_cancel_order_0".equals(tag)) {
          // The port tag builds DialogPayBinding and the land tag builds ShareDialogBinding. The
          // tag text, not the class name, is what ties a class to dialog_cancel_order.
          return new DialogPayBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_cancel_order_0".equals(tag)) {
          return new ShareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout-port/dialog_close_image_view_0".equals(tag)) {
          return new CloseButtonBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_close_image_view_0".equals(tag)) {
          return new DialogCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLORSET: {
        if ("layout-port/dialog_color_set_0".equals(tag)) {
          return new DialogCloseBinding2(bindingComponent, view);
        }
        if ("layout-land/dialog_color_set_0".equals(tag)) {
          return new CloseLogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITPLAYER: {
        if ("layout-port/dialog_exit_player_0".equals(tag)) {
          return new DialogActionBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_exit_player_0".equals(tag)) {
          return new DialogActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout-land/dialog_feedback_0".equals(tag)) {
          return new FeedbackDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_feedback_0".equals(tag)) {
          return new TitledGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGACCTOSING: {
        if ("layout-port/dialog_frag_acc_to_sing_0".equals(tag)) {
          return new DialogPagerBinding2(bindingComponent, view);
        }
        if ("layout-land/dialog_frag_acc_to_sing_0".equals(tag)) {
          return new DialogPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_acc_to_sing is invalid. Received: " + tag);
      }
      // Both results are search-named classes, SearchAccBinding4 for land and SearchAccBindingImpl
      // for port, even though the layout is dialog_fragment_k_song_pick.
      case  LAYOUT_DIALOGFRAGMENTKSONGPICK: {
        if ("layout-land/dialog_fragment_k_song_pick_0".equals(tag)) {
          return new SearchAccBinding4(bindingComponent, view);
        }
        if ("layout-port/dialog_fragment_k_song_pick_0".equals(tag)) {
          return new SearchAccBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_k_song_pick is invalid. Received: " + tag);
      }
      // The literal 10 sits between LAYOUT_DIALOGFRAGMENTKSONGPICK (9) and
      // LAYOUT_DIALOGFRAGMENTORDERSURE (11), so the range stays contiguous.
      case 10: {
        if ("layout-land/dialog_fragment_new_local_0".equals(tag)) {
          return new VoiceSettingDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_fragment_new_local_0".equals(tag)) {
          return new VoiceSettingsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_local is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTORDERSURE: {
        if ("layout-port/dialog_fragment_order_sure_0".equals(tag)) {
          return new PayQrBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_fragment_order_sure_0".equals(tag)) {
          return new PayDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHAVEPICK: {
        if ("layout-land/dialog_have_pick_0".equals(tag)) {
          return new DialogViewPagerBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_have_pick_0".equals(tag)) {
          return new ViewPagerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_pick is invalid. Received: " + tag);
      }
      // The two orientations use unrelated class families here: DialogResultBinding for land and
      // QrCodeDialogBinding4 for port.
      case 13: {
        if ("layout-land/dialog_help_connect_mic_0".equals(tag)) {
          return new DialogResultBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_help_connect_mic_0".equals(tag)) {
          return new QrCodeDialogBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_connect_mic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout-port/dialog_image_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_image_0".equals(tag)) {
          return new ConfirmCancelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKSONGDOWNLOADTIP: {
        if ("layout-land/dialog_privinix_download_tip_0".equals(tag)) {
          return new DialogCloseBinding3(bindingComponent, view);
        }
        if ("layout-port/dialog_privinix_download_tip_0".equals(tag)) {
          return new DialogCloseBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privinix_download_tip is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout-land/dialog_loading_0".equals(tag)) {
          return new LoadingDialogBinding2(bindingComponent, view);
        }
        if ("layout-port/dialog_loading_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout-port/dialog_logout_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_logout_0".equals(tag)) {
          return new DialogPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      // The port tag builds TabListBinding and the land tag builds DialogLogoBindingImpl. Swapping
      // the literals would hand each orientation a binding whose view set was built for the other
      // layout file.
      case  LAYOUT_DIALOGMUSICPLAYLOGLIST: {
        if ("layout-port/dialog_music_play_log_list_0".equals(tag)) {
          return new TabListBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_music_play_log_list_0".equals(tag)) {
          return new DialogLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_play_log_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout-land/dialog_new_mv_play_list_0".equals(tag)) {
          return new TitleDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_new_mv_play_list_0".equals(tag)) {
          return new MvPlayListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_mv_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWOPUSPLAYLIST: {
        if ("layout-land/dialog_new_opus_play_list_0".equals(tag)) {
          return new DialogTitleBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_new_opus_play_list_0".equals(tag)) {
          return new DialogPickListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_opus_play_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPUSSHARE: {
        if ("layout-port/dialog_opus_share_0".equals(tag)) {
          return new QrcodeScanBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_opus_share_0".equals(tag)) {
          return new QrCodeDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_opus_share is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout-land/dialog_score_result_0".equals(tag)) {
          return new ScoreResultDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_score_result_0".equals(tag)) {
          return new DialogScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTVALUESELECT: {
        if ("layout-land/dialog_text_value_select_0".equals(tag)) {
          return new MarqueeTitleBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_text_value_select_0".equals(tag)) {
          return new DialogTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_value_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTONETUNING: {
        if ("layout-land/dialog_tone_tuning_0".equals(tag)) {
          return new SoundEffectDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_tone_tuning_0".equals(tag)) {
          return new EffectPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tone_tuning is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout-land/dialog_update_opus_0".equals(tag)) {
          return new ProgressDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_update_opus_0".equals(tag)) {
          return new GifProgressDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_opus is invalid. Received: " + tag);
      }
      // The port tag builds DialogContentBinding and the land tag builds AccControlBinding.
      case  LAYOUT_DIALOGVIP: {
        if ("layout-port/dialog_vip_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_vip_0".equals(tag)) {
          return new AccControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // From here on the case labels are plain literals up to 50. A new layout id added after 50
      // needs its own case here, or this method returns null for it.
      case 27: {
        if ("layout-land/dialog_wx_song_qr_0".equals(tag)) {
          return new QrCodeDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_wx_song_qr_0".equals(tag)) {
          return new QrCodeDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_song_qr is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout-port/dlg_network_diagnosis_0".equals(tag)) {
          return new TipDialogBinding(bindingComponent, view);
        }
        if ("layout-land/dlg_network_diagnosis_0".equals(tag)) {
          return new AnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_network_diagnosis is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout-land/dlg_new_recommend_playlist_0".equals(tag)) {
          return new DialogRecommendBinding(bindingComponent, view);
        }
        if ("layout-port/dlg_new_recommend_playlist_0".equals(tag)) {
          return new DialogRecommendPlaylistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_new_recommend_playlist is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout-land/dlg_prompt_0".equals(tag)) {
          return new SectionTitleBinding(bindingComponent, view);
        }
        if ("layout-port/dlg_prompt_0".equals(tag)) {
          return new ClickableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_prompt is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout-land/dlg_teana_transfer_0".equals(tag)) {
          return new TransferDialogBinding2(bindingComponent, view);
        }
        if ("layout-port/dlg_teana_transfer_0".equals(tag)) {
          return new TransferDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_teana_transfer is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout-land/dlg_update_0".equals(tag)) {
          return new UpdateDialogBinding2(bindingComponent, view);
        }
        if ("layout-port/dlg_update_0".equals(tag)) {
          return new UpdateDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_update is invalid. Received: " + tag);
      }
      // The float_view port tag builds FloatViewBinding2 and the land tag builds
      // FloatWindowBinding.
      case 33: {
        if ("layout-port/float_view_0".equals(tag)) {
          return new FloatViewBinding2(bindingComponent, view);
        }
        if ("layout-land/float_view_0".equals(tag)) {
          return new FloatWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_view is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout-land/frag_acc_ids_list_0".equals(tag)) {
          return new LeftImageAccListBinding(bindingComponent, view);
        }
        if ("layout-port/frag_acc_ids_list_0".equals(tag)) {
          return new AccListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_acc_ids_list is invalid. Received: " + tag);
      }
      // The land tag builds HomeViewPagerBinding and the port tag builds ViewPagerLogoBindingImpl,
      // both for frag_activation_host.
      case 35: {
        if ("layout-land/frag_activation_host_0".equals(tag)) {
          return new HomeViewPagerBinding(bindingComponent, view);
        }
        if ("layout-port/frag_activation_host_0".equals(tag)) {
          return new ViewPagerLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_activation_host is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout-port/frag_all_grout_play_list_0".equals(tag)) {
          return new PlaylistBinding2(bindingComponent, view);
        }
        if ("layout-land/frag_all_grout_play_list_0".equals(tag)) {
          return new PlaylistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_all_grout_play_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout-port/frag_all_singer_0".equals(tag)) {
          return new SingerListBinding2(bindingComponent, view);
        }
        if ("layout-land/frag_all_singer_0".equals(tag)) {
          return new SingerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_all_singer is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout-land/frag_category_acc_list_0".equals(tag)) {
          return new ListAccBinding(bindingComponent, view);
        }
        if ("layout-port/frag_category_acc_list_0".equals(tag)) {
          return new AccListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_category_acc_list is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout-land/frag_category_mv_0".equals(tag)) {
          return new MvGridBinding5(bindingComponent, view);
        }
        if ("layout-port/frag_category_mv_0".equals(tag)) {
          return new MvGridTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_category_mv is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout-land/frag_collect_0".equals(tag)) {
          return new MainTabsBinding(bindingComponent, view);
        }
        if ("layout-port/frag_collect_0".equals(tag)) {
          return new TitleIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_collect is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout-land/frag_dialog_new_login_0".equals(tag)) {
          return new LoginDialogBinding(bindingComponent, view);
        }
        if ("layout-port/frag_dialog_new_login_0".equals(tag)) {
          return new LoginDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_dialog_new_login is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-land/frag_exit_account_0".equals(tag)) {
          return new RecyclerDialogBinding(bindingComponent, view);
        }
        if ("layout-port/frag_exit_account_0".equals(tag)) {
          return new ExitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_exit_account is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout-port/frag_exit_app_0".equals(tag)) {
          return new ExitPanelBinding(bindingComponent, view);
        }
        if ("layout-land/frag_exit_app_0".equals(tag)) {
          return new HomeExitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_exit_app is invalid. Received: " + tag);
      }
      // The port tag builds MusicListBinding and the land tag builds LeftListBindingImpl.
      // LeftListBinding, without Impl, belongs to frag_hot_acc_list in case 49, so the two are not
      // interchangeable.
      case 44: {
        if ("layout-port/frag_first_song_0".equals(tag)) {
          return new MusicListBinding(bindingComponent, view);
        }
        if ("layout-land/frag_first_song_0".equals(tag)) {
          return new LeftListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_first_song is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout-port/frag_free_acc_0".equals(tag)) {
          return new LeftBannerBinding3(bindingComponent, view);
        }
        if ("layout-land/frag_free_acc_0".equals(tag)) {
          return new ListBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_free_acc is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout-port/frag_help_0".equals(tag)) {
          return new AboutDeviceBinding(bindingComponent, view);
        }
        if ("layout-land/frag_help_0".equals(tag)) {
          return new ProjectDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_help is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout-port/frag_history_0".equals(tag)) {
          return new HomeTabBinding3(bindingComponent, view);
        }
        if ("layout-land/frag_history_0".equals(tag)) {
          return new HomeTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_history is invalid. Received: " + tag);
      }
      // frag_host uses the third and fourth FragmentContainerBinding classes, with land mapped to
      // 3 and port to 4.
      case 48: {
        if ("layout-land/frag_host_0".equals(tag)) {
          return new FragmentContainerBinding3(bindingComponent, view);
        }
        if ("layout-port/frag_host_0".equals(tag)) {
          return new FragmentContainerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_host is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout-land/frag_hot_acc_list_0".equals(tag)) {
          return new LeftListBinding(bindingComponent, view);
        }
        if ("layout-port/frag_hot_acc_list_0".equals(tag)) {
          return new SubTitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_hot_acc_list is invalid. Received: " + tag);
      }
      // This is the highest id this switch handles. The port tag maps to AccListItemBinding2 and
      // the land tag to AccListItemBinding.
      case 50: {
        if ("layout-port/frag_hot_acc_list_single_0".equals(tag)) {
          return new AccListItemBinding2(bindingComponent, view);
        }
        if ("layout-land/frag_hot_acc_list_single_0".equals(tag)) {
          return new AccListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_hot_acc_list_single is invalid. Received: " + tag);
      }
    }
    // This returns null for any id without a case, including 0, negative ids and ids above 50, so
    // callers must check for null. An unknown tag on a known id throws instead of returning null.
    return null;
  }

}
