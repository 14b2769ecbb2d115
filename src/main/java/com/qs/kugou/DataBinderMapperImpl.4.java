package com.qs.kugou;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.QrCodePanelBinding;
import app.databinding.LyricPlayerBinding;
import app.databinding.FocusGridBinding;
import app.databinding.CategoryTextBinding;
import app.databinding.AudioPlaylistBinding;
import app.databinding.MicrophoneListBinding;
import app.databinding.MicrophoneItemBinding2;
import app.databinding.ManagePlaylistBinding;
import app.databinding.GridItemBinding;
import app.databinding.VipPayItemBinding;
import app.databinding.MicrophoneItemBinding3;
import app.databinding.PlaylistCategoryItemBinding2;
import app.databinding.BgGridBinding;
import app.databinding.VipBannerBinding;
import app.databinding.NoDataListBinding;
import app.databinding.PlaylistCategoryItemBinding4;
import app.databinding.CollectMvGridBinding;
import app.databinding.NoDataListBinding2;
import app.databinding.RechargeItemBinding;
import app.databinding.FragmentCollectMvBinding2;
import app.databinding.ActivityMainBinding;
import app.databinding.PayQrCodeBinding;
import app.databinding.RechargeItemBinding2;
import app.databinding.TextBinding;
import app.databinding.RechargeVipBinding;
import app.databinding.NumberPickBinding;
import app.databinding.FocusTextItemBinding;
import app.databinding.PlaylistPanelBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.HavePickBinding;
import app.databinding.AccompanimentItemBinding4;
import app.databinding.PlaylistManageBinding;
import app.databinding.MainHomeBinding;
import app.databinding.AlbumListBinding;
import app.databinding.AccompanimentItemBinding5;
import app.databinding.AlbumListItemBinding;
import app.databinding.MainItemImageBinding;
import app.databinding.AdapterGridBinding;
import app.databinding.MainFragmentBinding2;
import app.databinding.MainItemSubBinding;
import app.databinding.AccompanimentItemBinding6;
import app.databinding.HorizontalGridBinding;
import app.databinding.MainNavigationBinding2;
import app.databinding.MusicListBinding11;
import app.databinding.AccompanimentItemBinding7;
import app.databinding.MusicListBindingImpl;
import app.databinding.MainItemBindingImpl;
import app.databinding.AccListBinding4;
import app.databinding.MicrophoneTipsBinding;
import app.databinding.MainItemSubBinding3;
import app.databinding.AccompanimentItemBinding9;
import app.databinding.AccListBinding5;
import app.databinding.StepsGuideBinding;
import app.databinding.FocusVerticalGridBinding;
import app.databinding.AccompanimentItemBinding10;
import app.databinding.PayVipBinding2;
import app.databinding.FocusGridBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.VipPayBinding;
import app.databinding.MusicListBinding12;
import app.databinding.SongLyricBinding;
import app.databinding.MainItemBinding4;
import app.databinding.ActivationInfoBindingImpl;
import app.databinding.MusicListBinding14;
import app.databinding.SongLyricBinding2;
import app.databinding.DebugSettingsBindingImpl;
import app.databinding.ItemEvneViaBinding;
import app.databinding.CollectAccListBinding;
import app.databinding.DebugSettingsBinding;
import app.databinding.ExitWindowBindingImpl;
import app.databinding.CollectAccGridBinding;
import app.databinding.MvHistoryItemBinding;
import app.databinding.MvPlayerBinding;
import app.databinding.ExitWindowBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.HistoryMvBinding;
import app.databinding.MvItemBinding4;
import app.databinding.VerticalGridBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.PlaylistBinding4;
import app.databinding.GridLayoutBinding;
import app.databinding.ExitWindowBinding2;
import app.databinding.PlaylistManageBinding2;
import app.databinding.AccountInfoBinding;
import app.databinding.MusicPlayerBinding2;
import app.databinding.ExitWindowBinding3;
import app.databinding.AlbumItemBinding4;
import app.databinding.EmptyViewBinding;
import app.databinding.SongLyricBinding3;
import app.databinding.VerticalGridBinding2;
import app.databinding.AlbumItemBinding5;
import app.databinding.MusicListBinding18;
import app.databinding.FocusGridBinding2;
import app.databinding.MicrophoneItemBinding4;
import app.databinding.MusicListBinding19;
import app.databinding.QrCodeBinding;
import app.databinding.SongLyricBinding4;
import app.databinding.MicrophoneTitleBinding;
import app.databinding.PlaylistCategoryBinding;
import qs.v1.BindingComponent;
import qs.v1.LayoutBinderMapper;

/**
 * Maps internal layout ids to binding classes. Most layouts here have two variants, one from
 * layout-port and one from layout-land, and each variant has its own binding class. The id alone
 * cannot pick between them, so the view's tag decides. The id and the tag must both agree before a
 * binding is built.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {
    private static final int LAYOUT_ID_7 = 7;
    private static final int LAYOUT_ID_8 = 8;

    // Creates the binding for layout ids 101-150, picking the port or land variant from the view's tag.
    private final ViewDataBinding bindLayoutById(BindingComponent bindingComponent, View view, int internalId,
            Object object) {
        // Each case compares the tag with exactly the strings for its own layout. A tag that
        // belongs to a different layout throws even if that string is valid somewhere else in this
        // switch. For example, "layout-land/fragment_main_0" with id 114 gives GridItemBinding.
        // The same tag with id 113 throws, because case 113 only accepts the
        // fragment_k_song_to_sing tags.
        switch (internalId) {
        case 101  :
            // The literal is the receiver of equals, so a null tag simply fails every comparison
            // and ends in the throw below, with "null" in the message, instead of a
            // NullPointerException here. The match is exact and case-sensitive. Both the
            // "layout-port/" or "layout-land/" prefix and the "_0" suffix must be present.
            if("layout-port/fragment_changhong_pay_microphone_0".equals(object)) {
                return new VipPayBinding(bindingComponent, view);
            }
            if("layout-land/fragment_changhong_pay_microphone_0".equals(object)) {
                return new PayVipBinding2(bindingComponent, view);
            }
            // This point is reached only when the tag matches neither variant of this layout. The
            // message names the layout without its folder prefix or "_0" suffix, and it appends
            // the tag as it was received.
            throw new IllegalArgumentException("The tag for fragment_changhong_pay_microphone is invalid. Received: " + object);
        case 102  :
            if("layout-port/fragment_collect_acc_0".equals(object)) {
                return new CollectAccGridBinding(bindingComponent, view);
            }
            if("layout-land/fragment_collect_acc_0".equals(object)) {
                return new CollectAccListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_acc is invalid. Received: " + object);
        case 103  :
            if("layout-port/fragment_collect_ku_gou_play_list_0".equals(object)) {
                return new PlaylistManageBinding2(bindingComponent, view);
            }
            if("layout-land/fragment_collect_ku_gou_play_list_0".equals(object)) {
                return new PlaylistBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_ku_gou_play_list is invalid. Received: " + object);
        case 104  :
            // In this case the land variant is tested before the port one, while other cases test
            // port first. Every tag string is distinct, so at most one branch can match and the
            // order of the two checks has no effect on the result.
            if("layout-land/fragment_collect_like_0".equals(object)) {
                return new MusicListBinding18(bindingComponent, view);
            }
            if("layout-port/fragment_collect_like_0".equals(object)) {
                return new MusicListBinding19(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_like is invalid. Received: " + object);
        case 105  :
            if("layout-port/fragment_collect_long_audios_0".equals(object)) {
                return new ManagePlaylistBinding(bindingComponent, view);
            }
            if("layout-land/fragment_collect_long_audios_0".equals(object)) {
                return new AudioPlaylistBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_long_audios is invalid. Received: " + object);
        case 106  :
            if("layout-land/fragment_collect_mv_0".equals(object)) {
                return new CollectMvGridBinding(bindingComponent, view);
            }
            if("layout-port/fragment_collect_mv_0".equals(object)) {
                return new FragmentCollectMvBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_mv is invalid. Received: " + object);
        case 107  :
            if("layout-land/fragment_collect_my_play_list_0".equals(object)) {
                return new PlaylistPanelBinding(bindingComponent, view);
            }
            if("layout-port/fragment_collect_my_play_list_0".equals(object)) {
                return new PlaylistManageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_my_play_list is invalid. Received: " + object);
        case 108  :
            if("layout-land/fragment_faq_0".equals(object)) {
                return new AdapterGridBinding(bindingComponent, view);
            }
            if("layout-port/fragment_faq_0".equals(object)) {
                return new HorizontalGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + object);
        case 109  :
            if("layout-port/fragment_history_acc_0".equals(object)) {
                return new AccListBinding5(bindingComponent, view);
            }
            if("layout-land/fragment_history_acc_0".equals(object)) {
                return new AccListBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_acc is invalid. Received: " + object);
        case 110  :
            if("layout-land/fragment_history_music_0".equals(object)) {
                return new MusicListBinding12(bindingComponent, view);
            }
            if("layout-port/fragment_history_music_0".equals(object)) {
                return new MusicListBinding14(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_music is invalid. Received: " + object);
        case 111  :
            if("layout-land/fragment_history_mv_0".equals(object)) {
                return new MvHistoryItemBinding(bindingComponent, view);
            }
            if("layout-port/fragment_history_mv_0".equals(object)) {
                return new HistoryMvBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_mv is invalid. Received: " + object);
        case 112  :
            // The binding class names in this switch do not follow the layout they bind. Here a
            // history layout gets AccountInfoBinding and EmptyViewBinding. The tag string is the
            // only link between a layout variant and its class. A class must never be moved to
            // another branch on the strength of its name.
            if("layout-land/fragment_k_song_has_sing_0".equals(object)) {
                return new AccountInfoBinding(bindingComponent, view);
            }
            if("layout-port/fragment_k_song_has_sing_0".equals(object)) {
                return new EmptyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_k_song_has_sing is invalid. Received: " + object);
        case 113  :
            if("layout-port/fragment_k_song_to_sing_0".equals(object)) {
                return new QrCodePanelBinding(bindingComponent, view);
            }
            if("layout-land/fragment_k_song_to_sing_0".equals(object)) {
                return new QrCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_k_song_to_sing is invalid. Received: " + object);
        case 114  :
            if("layout-land/fragment_main_0".equals(object)) {
                return new GridItemBinding(bindingComponent, view);
            }
            if("layout-port/fragment_main_0".equals(object)) {
                return new BgGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + object);
        case 115  :
            // Only a layout-land variant is accepted for this id.
            if("layout-land/fragment_main_car_0".equals(object)) {
                return new ActivityMainBinding(bindingComponent, view);
            }
            // A view tagged "layout-port/fragment_main_car_0" reaches this throw, just like a
            // malformed tag does. If a portrait variant of this layout is added, it needs its own
            // branch here, or inflating it will fail.
            throw new IllegalArgumentException("The tag for fragment_main_car is invalid. Received: " + object);
        case 116  :
            if("layout-port/fragment_main_touch_0".equals(object)) {
                return new MainHomeBinding(bindingComponent, view);
            }
            if("layout-land/fragment_main_touch_0".equals(object)) {
                return new MainNavigationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_touch is invalid. Received: " + object);
        case 117  :
            if("layout-land/fragment_main_tv_0".equals(object)) {
                return new MainFragmentBinding2(bindingComponent, view);
            }
            if("layout-port/fragment_main_tv_0".equals(object)) {
                return new MainNavigationBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_tv is invalid. Received: " + object);
        case 118  :
            if("layout-port/fragment_microphone_guide_0".equals(object)) {
                return new StepsGuideBinding(bindingComponent, view);
            }
            if("layout-land/fragment_microphone_guide_0".equals(object)) {
                return new MicrophoneTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_microphone_guide is invalid. Received: " + object);
        case 119  :
            if("layout-port/fragment_music_player_classical_0".equals(object)) {
                return new SongLyricBinding2(bindingComponent, view);
            }
            if("layout-land/fragment_music_player_classical_0".equals(object)) {
                return new SongLyricBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_player_classical is invalid. Received: " + object);
        case 120  :
            if("layout-port/fragment_music_player_mv_0".equals(object)) {
                return new MvItemBinding4(bindingComponent, view);
            }
            if("layout-land/fragment_music_player_mv_0".equals(object)) {
                return new MvPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_player_mv is invalid. Received: " + object);
        case 121  :
            if("layout-port/fragment_music_player_recording_machine_0".equals(object)) {
                return new SongLyricBinding3(bindingComponent, view);
            }
            if("layout-land/fragment_music_player_recording_machine_0".equals(object)) {
                return new MusicPlayerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_player_recording_machine is invalid. Received: " + object);
        case 122  :
            if("layout-port/fragment_music_player_singer_photo_0".equals(object)) {
                return new LyricPlayerBinding(bindingComponent, view);
            }
            if("layout-land/fragment_music_player_singer_photo_0".equals(object)) {
                return new SongLyricBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_player_singer_photo is invalid. Received: " + object);
        case 123  :
            if("layout-port/fragment_pay_microphone_0".equals(object)) {
                return new VipBannerBinding(bindingComponent, view);
            }
            if("layout-land/fragment_pay_microphone_0".equals(object)) {
                return new VipPayItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pay_microphone is invalid. Received: " + object);
        case 124  :
            if("layout-port/fragment_pay_vip_0".equals(object)) {
                return new RechargeVipBinding(bindingComponent, view);
            }
            if("layout-land/fragment_pay_vip_0".equals(object)) {
                return new PayQrCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pay_vip is invalid. Received: " + object);
        case 125  :
            if("layout-port/fragment_purchased_album_0".equals(object)) {
                return new AlbumListItemBinding(bindingComponent, view);
            }
            if("layout-land/fragment_purchased_album_0".equals(object)) {
                return new AlbumListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_purchased_album is invalid. Received: " + object);
        case 126  :
            if("layout-port/fragment_purchased_music_0".equals(object)) {
                return new MusicListBindingImpl(bindingComponent, view);
            }
            if("layout-land/fragment_purchased_music_0".equals(object)) {
                return new MusicListBinding11(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_purchased_music is invalid. Received: " + object);
        case 127  :
            // Several pairs share a base name and differ only by an "Impl" or number suffix, such
            // as FocusGridBindingImpl and FocusVerticalGridBinding here. The suffix does not say
            // which orientation a class is for. Only the tag in the condition does.
            if("layout-port/fragment_set_base_set_0".equals(object)) {
                return new FocusGridBindingImpl(bindingComponent, view);
            }
            if("layout-land/fragment_set_base_set_0".equals(object)) {
                return new FocusVerticalGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_base_set is invalid. Received: " + object);
        case 128  :
            // This pair is DebugSettingsBinding for port and DebugSettingsBindingImpl for land.
            // Swapping the two constructors would still compile, but each class would then be
            // bound to a view tree from the other layout.
            if("layout-port/fragment_set_develop_model_0".equals(object)) {
                return new DebugSettingsBinding(bindingComponent, view);
            }
            if("layout-land/fragment_set_develop_model_0".equals(object)) {
                return new DebugSettingsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_develop_model is invalid. Received: " + object);
        case 129  :
            if("layout-port/fragment_set_ktv_related_0".equals(object)) {
                return new GridLayoutBinding(bindingComponent, view);
            }
            if("layout-land/fragment_set_ktv_related_0".equals(object)) {
                return new VerticalGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_ktv_related is invalid. Received: " + object);
        case 130  :
            if("layout-port/fragment_set_music_related_0".equals(object)) {
                return new FocusGridBinding2(bindingComponent, view);
            }
            if("layout-land/fragment_set_music_related_0".equals(object)) {
                return new VerticalGridBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_music_related is invalid. Received: " + object);
        case 131  :
            if("layout-land/fragment_set_mv_related_0".equals(object)) {
                return new FocusGridBinding(bindingComponent, view);
            }
            if("layout-port/fragment_set_mv_related_0".equals(object)) {
                return new MicrophoneListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_mv_related is invalid. Received: " + object);
        case 132  :
            if("layout-land/fragment_voice_search_0".equals(object)) {
                return new NoDataListBinding(bindingComponent, view);
            }
            if("layout-port/fragment_voice_search_0".equals(object)) {
                return new NoDataListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voice_search is invalid. Received: " + object);
        case 133  :
            if("layout-land/have_pick_view_0".equals(object)) {
                return new NumberPickBinding(bindingComponent, view);
            }
            if("layout-port/have_pick_view_0".equals(object)) {
                return new HavePickBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for have_pick_view is invalid. Received: " + object);
        case 134  :
            // Item layouts use the same tag scheme as fragment layouts. This matters when list
            // item views are bound in both orientations, because each inflated item carries the
            // tag of the folder it was inflated from.
            if("layout-land/item_banner_image_1_0".equals(object)) {
                return new MainItemImageBinding(bindingComponent, view);
            }
            if("layout-port/item_banner_image_1_0".equals(object)) {
                return new MainItemSubBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_banner_image_1 is invalid. Received: " + object);
        case 135  :
            if("layout-land/item_banner_image_2_0".equals(object)) {
                return new MainItemBindingImpl(bindingComponent, view);
            }
            if("layout-port/item_banner_image_2_0".equals(object)) {
                return new MainItemSubBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_banner_image_2 is invalid. Received: " + object);
        case 136  :
            if("layout-port/item_banner_image_3_0".equals(object)) {
                return new MainItemBinding4(bindingComponent, view);
            }
            if("layout-land/item_banner_image_3_0".equals(object)) {
                return new ImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_banner_image_3 is invalid. Received: " + object);
        case 137  :
            if("layout-port/item_exit_account_0".equals(object)) {
                return new ExitWindowBinding(bindingComponent, view);
            }
            if("layout-land/item_exit_account_0".equals(object)) {
                return new ExitWindowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_exit_account is invalid. Received: " + object);
        case 138  :
            if("layout-land/item_exit_app_0".equals(object)) {
                return new ExitWindowBinding2(bindingComponent, view);
            }
            if("layout-port/item_exit_app_0".equals(object)) {
                return new ExitWindowBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_exit_app is invalid. Received: " + object);
        case 139  :
            if("layout-land/item_hgv_microphone_group_0".equals(object)) {
                return new MicrophoneItemBinding4(bindingComponent, view);
            }
            if("layout-port/item_hgv_microphone_group_0".equals(object)) {
                return new MicrophoneTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_hgv_microphone_group is invalid. Received: " + object);
        case 140  :
            if("layout-land/item_pay_microphone_item_0".equals(object)) {
                return new MicrophoneItemBinding2(bindingComponent, view);
            }
            if("layout-port/item_pay_microphone_item_0".equals(object)) {
                return new MicrophoneItemBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_microphone_item is invalid. Received: " + object);
        case 141  :
            if("layout-port/item_pay_vip_item_0".equals(object)) {
                return new RechargeItemBinding2(bindingComponent, view);
            }
            if("layout-land/item_pay_vip_item_0".equals(object)) {
                return new RechargeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_vip_item is invalid. Received: " + object);
        case 142  :
            // Here the port branch returns the lower-numbered class last. The numbers in these
            // class names carry no ordering meaning in this switch.
            if("layout-port/item_rv_acc_has_sing_0".equals(object)) {
                return new AccompanimentItemBinding5(bindingComponent, view);
            }
            if("layout-land/item_rv_acc_has_sing_0".equals(object)) {
                return new AccompanimentItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_acc_has_sing is invalid. Received: " + object);
        case 143  :
            if("layout-port/item_rv_acc_to_sing_0".equals(object)) {
                return new AccompanimentItemBinding7(bindingComponent, view);
            }
            if("layout-land/item_rv_acc_to_sing_0".equals(object)) {
                return new AccompanimentItemBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_acc_to_sing is invalid. Received: " + object);
        case 144  :
            if("layout-port/item_rv_acct_list_0".equals(object)) {
                return new AccompanimentItemBinding10(bindingComponent, view);
            }
            if("layout-land/item_rv_acct_list_0".equals(object)) {
                return new AccompanimentItemBinding9(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_acct_list is invalid. Received: " + object);
        case 145  :
            if("layout-land/item_rv_activation_history_0".equals(object)) {
                return new ActivationInfoBindingImpl(bindingComponent, view);
            }
            if("layout-port/item_rv_activation_history_0".equals(object)) {
                return new ItemEvneViaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_activation_history is invalid. Received: " + object);
        case 146  :
            if("layout-port/item_rv_album_list_0".equals(object)) {
                return new AlbumItemBinding2(bindingComponent, view);
            }
            if("layout-land/item_rv_album_list_0".equals(object)) {
                return new AlbumItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_album_list is invalid. Received: " + object);
        case 147  :
            if("layout-port/item_rv_albums_list_0".equals(object)) {
                return new AlbumItemBinding5(bindingComponent, view);
            }
            if("layout-land/item_rv_albums_list_0".equals(object)) {
                return new AlbumItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_albums_list is invalid. Received: " + object);
        case 148  :
            // These tags contain "grout", and that spelling is part of the layout name itself. It
            // must match the resource name exactly, so it cannot be changed here alone without
            // also changing the layout file it comes from.
            if("layout-land/item_rv_all_grout_play_list_subtitle_0".equals(object)) {
                return new PlaylistCategoryBinding(bindingComponent, view);
            }
            if("layout-port/item_rv_all_grout_play_list_subtitle_0".equals(object)) {
                return new CategoryTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_grout_play_list_subtitle is invalid. Received: " + object);
        case 149  :
            if("layout-land/item_rv_all_grout_playlist_title_0".equals(object)) {
                return new PlaylistCategoryItemBinding2(bindingComponent, view);
            }
            if("layout-port/item_rv_all_grout_playlist_title_0".equals(object)) {
                return new PlaylistCategoryItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_grout_playlist_title is invalid. Received: " + object);
        case 150  :
            if("layout-land/item_rv_all_singer_char_0".equals(object)) {
                return new TextBinding(bindingComponent, view);
            }
            if("layout-port/item_rv_all_singer_char_0".equals(object)) {
                return new FocusTextItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_singer_char is invalid. Received: " + object);
        // Ids outside 101 to 150 return null instead of throwing. A caller can therefore tell
        // "this mapper does not handle the id" apart from "the id is handled but the tag is
        // wrong", which always throws above. Inside the range, every id has a case, so a null
        // result only ever comes from this branch.
        default:
            return null;
        }
    }

}
