/*
 * Picks the generated data binding class for an inflated layout root. getDataBinder turns an
 * R.layout id into a private number from 1 to 289 through LAYOUT_ID_MAP and reads the root view's
 * tag. It then hands both to one of six helper switches, each covering a block of up to fifty
 * numbers. Inside a helper, the tag's folder prefix picks one of two binding classes, and any
 * other tag raises IllegalArgumentException. getLayoutId runs the other way, from a tag string to
 * the R.layout id, through the LayoutFileMap table, and convertBrIdToString reads names from
 * VariableNameMap. All tables are static and filled once in static initializers, so instances hold
 * no state of their own.
 */
package com.qs.kugou;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;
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
import app.databinding.NewLoginDialogBindingImpl;
import app.databinding.MainTabsBinding;
import app.databinding.MarqueeTitleBinding;
import app.databinding.MusicListBinding;
import app.databinding.MvGridBinding5;
import app.databinding.MvGridTitleBinding;
import app.databinding.DialogCloseGridBinding;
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
import app.databinding.AccListBinding7;
import app.databinding.AccountListBinding;
import app.databinding.ActivationBinding;
import app.databinding.ActivationBindingImpl;
import app.databinding.ActivationButtonBinding;
import app.databinding.AdvertiseBinding;
import app.databinding.AdvertiseItemBinding;
import app.databinding.AgreementBinding;
import app.databinding.AllPlaylistBinding;
import app.databinding.DailyMusicListBindingImpl;
import app.databinding.VipCardBinding;
import app.databinding.FragmentLogoBinding2;
import app.databinding.EvneViaBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.HotSingleMusicListBindingImpl;
import app.databinding.ImageViewBindingImpl;
import app.databinding.IndicatorPagerBinding;
import app.databinding.KeyBoardSearchBindingImpl;
import app.databinding.KtvPlayerBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.LeftImageMusicListBinding;
import app.databinding.LeftImageMusicListBinding2;
import app.databinding.LiveProgramListBinding;
import app.databinding.LiveProgramListBinding2;
import app.databinding.PlayerFragmentBinding;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.LoginSelectBinding;
import app.databinding.MarqueeGridBinding;
import app.databinding.MeVipBinding;
import app.databinding.FragmentLogoBinding;
import app.databinding.MusicListBinding10;
import app.databinding.LeftImageListBinding;
import app.databinding.MusicListBinding15;
import app.databinding.MusicListBinding16;
import app.databinding.MusicListBinding2;
import app.databinding.MusicListFragmentBindingImpl;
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
import app.databinding.GridSectionBinding;
import app.databinding.PayAgreementBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerBinding2;
import app.databinding.PlayerControlBinding5;
import app.databinding.SurfaceBinding;
import app.databinding.PlayerLyricBinding;
import app.databinding.PlaylistBinding3;
import app.databinding.PlaylistGridBinding3;
import app.databinding.PlaylistGridBinding4;
import app.databinding.HomeTabBinding;
import app.databinding.QrAccountBinding;
import app.databinding.QrCodeAccountBinding;
import app.databinding.QsGatherBinding;
import app.databinding.QsGatherListBinding;
import app.databinding.RadioGridBinding;
import app.databinding.RadioGridBinding2;
import app.databinding.GroupListBinding;
import app.databinding.RadioPageBinding;
import app.databinding.AccListBinding6;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding3;
import app.databinding.SearchKeyBoardBinding4;
import app.databinding.SearchKeyboardBinding;
import app.databinding.SearchKeyboardBinding2;
import app.databinding.SearchBinding4;
import app.databinding.SearchPanelBinding;
import app.databinding.TabPagerBinding;
import app.databinding.AccListBinding3;
import app.databinding.AccListBindingImpl;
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
import app.databinding.ItemAccToSingBindingImpl;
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
import app.databinding.AppMainTabBinding;
import app.databinding.Banner3ItemBinding;
import app.databinding.FocusItemBinding;
import app.databinding.GridAdapterBinding;
import app.databinding.HorizontalGridBinding2;
import app.databinding.ItemMainBanner3Binding;
import app.databinding.MainItemParentBindingImpl;
import app.databinding.ItemMainParentBinding;
import app.databinding.ItemMainTabBinding;
import app.databinding.ItemNumberKeyBinding;
import app.databinding.ItemOpusGridBinding;
import app.databinding.ItemPlaylistBinding;
import app.databinding.OtherSingerGroupItemBinding;
import app.databinding.OtherSingerGroupItemBindingImpl;
import app.databinding.SongItemBinding3;
import app.databinding.AccompanimentListItemBinding;
import app.databinding.PlaylistBindingImpl;
import app.databinding.PlaylistItemBinding3;
import app.databinding.SongListItemBinding2;
import app.databinding.SongItemBinding5;
import app.databinding.MvItemBinding5;
import app.databinding.MvItemBinding6;
import app.databinding.PlaylistItemBinding6;
import app.databinding.PlaylistItemBinding5;
import app.databinding.SearchMvItemBinding;
import app.databinding.MvItemBinding;
import app.databinding.SingerItemBinding3;
import app.databinding.SingerGridItemBinding;
import app.databinding.ItemCollectAccBinding;
import app.databinding.AccompanimentItemBinding3;
import app.databinding.FavMvItemBinding;
import app.databinding.ItemFavMvBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextValueItemBinding4;
import app.databinding.TextValueBindingImpl;
import app.databinding.TextValueItemBindingImpl;
import app.databinding.QueryItemBinding2;
import app.databinding.QueryItemBinding;
import app.databinding.TextValueItemBinding6;
import app.databinding.TextValueItemBinding7;
import app.databinding.FocusTextViewBinding;
import app.databinding.TextClickBinding;
import app.databinding.AccompanimentItemBinding;
import app.databinding.AccompanimentItemBinding2;
import app.databinding.ItemTextValueBinding;
import app.databinding.ItemHistoryMvGridBindingImpl;
import app.databinding.ItemHistoryMvBinding;
import app.databinding.TextValueItemBinding2;
import app.databinding.AccompanimentRowBinding;
import app.databinding.AccompanimentSimpleItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageIdsItemBinding2;
import app.databinding.LiveProgramItemBindingImpl;
import app.databinding.LiveProgramItemBinding;
import app.databinding.LongAudioItemBinding;
import app.databinding.LongAudioItemBinding2;
import app.databinding.BannerBinding;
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
import app.databinding.VipBenefitsBinding;
import app.databinding.MusicLogItemBinding;
import app.databinding.MusicLogItemBinding2;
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
import app.databinding.RefreshListBindingImpl;
import app.databinding.VipBenefitsBinding2;
import app.databinding.VipBenefitsBinding3;
import app.databinding.VipBenefitsItemBinding;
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
import app.databinding.RechargeTabItemBinding2;
import app.databinding.RechargeItemBinding3;
import app.databinding.SearchItemBinding;
import app.databinding.TextValueItemBinding5;
import app.databinding.MainItemSubBinding5;
import app.databinding.MainSubItemBindingImpl;
import app.databinding.ItemRvSingerBinding;
import app.databinding.SingerItemBinding4;
import app.databinding.LogoBinding;
import app.databinding.PlayerLogoBinding;
import app.databinding.MeFragmentBinding;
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
import app.databinding.PriviNixControlBindingImpl;
import app.databinding.PriviNixControlBinding3;
import app.databinding.ScoreOverlayBinding;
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
import app.databinding.AccListBinding;
import app.databinding.AccListBinding2;
import app.databinding.AccListPagerBinding;
import app.databinding.AlbumListRefreshBinding;
import app.databinding.AllPlaylistBinding2;
import app.databinding.AllPlaylistPageBinding;
import app.databinding.AllPlaylistPagerBinding;
import app.databinding.AudioGridPagerBinding;
import app.databinding.BaseAllPlaylistBinding;
import app.databinding.BaseMvGridBinding;
import app.databinding.BaseOpusGridBinding;
import app.databinding.BasePlaylistBinding;
import app.databinding.CollectMvBinding;
import app.databinding.CollectMvBinding2;
import app.databinding.CollectMvGridBinding2;
import app.databinding.CollectMvPagerBinding;
import app.databinding.GatherGridPagingBinding;
import app.databinding.HistoryMvGridBinding;
import app.databinding.KeyBoardBinding;
import app.databinding.KeyboardPadBinding;
import app.databinding.ListPagingBindingImpl;
import app.databinding.LivePageBinding;
import app.databinding.LiveProgramListBinding4;
import app.databinding.LongAudioGridBinding;
import app.databinding.LongAudioGridBinding3;
import app.databinding.ManageListBinding;
import app.databinding.RemoteControlMusicListBindingImpl;
import app.databinding.MusicListBinding5;
import app.databinding.MusicListBinding7;
import app.databinding.MusicListPageBinding;
import app.databinding.MvGridBinding4;
import app.databinding.MvGridRefreshBinding;
import app.databinding.OpusGridBinding2;
import app.databinding.PageNavBinding;
import app.databinding.PagedCollectListBinding;
import app.databinding.PlayButtonBinding;
import app.databinding.PlayStateBinding;
import app.databinding.PlayingSongBinding;
import app.databinding.PlayingSongItemBinding;
import app.databinding.PlaylistGridBinding;
import app.databinding.PlaylistGridBinding2;
import app.databinding.PlaylistPageBinding;
import app.databinding.PlaylistPagerBinding;
import app.databinding.QsGatherListBinding2;
import app.databinding.QsGatherListBinding3;
import app.databinding.RadioGridBinding3;
import app.databinding.RadioGridPageBinding;
import app.databinding.RadioGridPagerBinding;
import app.databinding.RefreshGridBinding;
import app.databinding.RefreshGridBinding2;
import app.databinding.RefreshGridBinding3;
import app.databinding.RefreshMvGridBinding;
import app.databinding.RefreshMvGridBinding2;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RemoteAlbumListBinding;
import app.databinding.RemoteControlAlbumListBinding2;
import app.databinding.RemoteControlCollectBinding;
import app.databinding.RemoteControlHistoryMvBinding;
import app.databinding.RemoteSearchMvBinding;
import app.databinding.RemoteSearchMvBinding2;
import app.databinding.SearchAccBinding2;
import app.databinding.SearchAccBinding3;
import app.databinding.SearchTipBinding;
import app.databinding.SearchTipListBinding2;
import app.databinding.SingerAccBinding;
import app.databinding.SingerGridBinding;
import app.databinding.SingerGridBinding3;
import app.databinding.SingerHaveToAccDialogBinding;
import app.databinding.SingerPageBinding;
import app.databinding.TextSizeBinding;
import app.databinding.TouchAlbumListBinding2;
import app.databinding.TouchCollectBinding;
import app.databinding.TouchLiveProgramBinding;
import app.databinding.TouchLiveProgramListBinding2;
import app.databinding.TouchOpusGridBinding2;
import app.databinding.TouchRadioGridBinding2;
import app.databinding.TouchSearchBinding;

/**
 * Extends the data binding library's DataBinderMapper, whose methods the binding runtime calls.
 * Every field is static, so any number of instances answer identically. The main rule is that the
 * tables stay consistent. Each R.layout id put in LAYOUT_ID_MAP needs a matching case in the
 * helper its number selects. Each tag string tested in that case should also be a key in
 * LayoutFileMap, so that getLayoutId and getDataBinder agree about the same layout file and
 * folder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds 7, the number LAYOUT_ID_MAP assigns to dialog_feedback. LAYOUT_DIALOGFEEDBACK,
   * LAYOUT_ID_7 and LAYOUT_SEVEN hold the same value. The case that builds the dialog_feedback
   * bindings is labelled with LAYOUT_DIALOGFEEDBACK, so that constant is the one tied to the
   * switch.
   */
  private static final int LAYOUT_DIALOG_FEEDBACK = 7;
  /**
   * Keys are R.layout ids and values are the private numbers 1 to 289 that getDataBinder switches
   * on. The initial capacity of 289 equals the number of put calls in the static block below, so
   * the backing arrays are sized for every entry up front. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 289 keys takes at most 9 comparisons,
   * because 2^9 = 512 is the first power of two above 289.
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

    // dialog_agreement_qr gets 2, which falls in block (2 - 1) / 50 = 0, so its bindings are built
    // in case 2 of createLayoutBinding. The number chosen here and that case label must change
    // together. Giving this layout 60 instead would send it to createBinding, where case 60 tests
    // another layout's tags and throws for this one.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_agreement_qr, 2);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_cancel_order, 3);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_close_image_view, 4);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_color_set, 5);

    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.dialog_exit_player, 6);

    // Number 7 is also held by LAYOUT_DIALOGFEEDBACK, LAYOUT_DIALOG_FEEDBACK, LAYOUT_ID_7 and
    // LAYOUT_SEVEN. The case label in createLayoutBinding uses LAYOUT_DIALOGFEEDBACK, so
    // renumbering this layout means updating that constant to the same value, or case 7 would stop
    // matching dialog_feedback.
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

    // frag_hot_acc_list_single gets 50, the highest number in block 0: with integer division (50 -
    // 1) / 50 = 0, so createLayoutBinding builds its binding. Without the minus one in
    // getDataBinder, 50 / 50 = 1 would route it to createBinding, which has no case 50 and would
    // return null instead of a binding.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.frag_hot_acc_list_single, 50);

    // The layout given 51 opens block 1, since (51 - 1) / 50 = 1, and it is the first number
    // createBinding handles. Renumbering earlier layouts to squeeze in a new one would shift every
    // later layout onto a different case label. Taking a number above 289 leaves the existing
    // pairs untouched.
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

    // frag_launcher gets 63, and (63 - 1) / 50 = 1 sends it to createBinding. Both of its
    // LayoutFileMap keys, the layout-port and layout-land strings, resolve to this same R.layout
    // id. The id reaching getDataBinder is therefore identical for either orientation, and only
    // the tag separates them later.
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

    // fragment_activation_history gets 100, the last number of block 1, because (100 - 1) / 50 =
    // 1. Case 100 is therefore the final case createBinding needs, and 101 already belongs to the
    // next helper.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.fragment_activation_history, 100);

    // The layout given 101 starts block 2, as (101 - 1) / 50 = 2, so it and every number through
    // 150 belong to bindLayoutById.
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

    // fragment_main_car gets 115 like any other layout, but only its landscape variant is wired.
    // LayoutFileMap holds only the layout-land key for it, and bindLayoutById's case 115 tests
    // only that tag. A root tagged with the layout-port string for this layout therefore throws
    // IllegalArgumentException instead of producing a binding.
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

    // item_rv_all_singer_char gets 150, the top of block 2: (150 - 1) / 50 = 2, so
    // bindLayoutById's case 150 handles it and that method needs no case above 150.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_all_singer_char, 150);

    // item_rv_all_singer_group gets 151, the first number of block 3, since (151 - 1) / 50 = 3.
    // createLayoutBinding2 begins with this case.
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

    // item_rv_play_opus_list gets 200. (200 - 1) / 50 = 3 keeps it in createLayoutBinding2, where
    // it is the last case.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.item_rv_play_opus_list, 200);

    // item_rv_purchased_tab gets 201, and (201 - 1) / 50 = 4 sends it to createBinding2, the
    // helper for 201 to 250.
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

    // view_player_gesture gets 250, the last number of block 4, because (250 - 1) / 50 = 4 while
    // 251 already gives 5.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_player_gesture, 250);

    // view_player_status gets 251, the first number of block 5, since (251 - 1) / 50 = 5. It is
    // handled by createBindingForInternalId.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_player_status, 251);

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

    // view_toast gets 272 but, like 115, has a single variant. Only the layout-land key is in
    // LayoutFileMap, and case 272 tests only that tag, so a layout-port or any other tag for this
    // layout throws.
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

    // view_voice gets 289, the highest number, and (289 - 1) / 50 = 5 is the largest block
    // getDataBinder switches on. A new layout numbered 290 would still fall in block 5, since (290
    // - 1) / 50 = 5, and would need a case in createBindingForInternalId. Number 301 would give
    // block 6, which getDataBinder has no case for, so it would return null. The 289 capacity only
    // presizes the array; further puts still work after a reallocation.
    LAYOUT_ID_MAP.put(com.zaltatro.tv.R.layout.view_voice, 289);
  }

  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_262 = 262;

  /**
   * Case label for number 3 in createLayoutBinding. A switch label must be a compile-time
   * constant, which a static final int set from a literal is. If this held a value another label
   * in that switch already uses, such as 4, the switch would fail to compile with a duplicate
   * label.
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
   * Labels case 5, dialog_color_set. It must equal the value put for that layout in LAYOUT_ID_MAP,
   * or the case would test the wrong layout's tags and throw.
   */
  private static final int LAYOUT_DIALOGCOLORSET = 5;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_265 = 265;

  /**
   * Labels case 6, dialog_exit_player, in createLayoutBinding. It must stay equal to that layout's
   * number in LAYOUT_ID_MAP.
   */
  private static final int LAYOUT_DIALOGEXITPLAYER = 6;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_214 = 214;

  /**
   * Labels case 7, dialog_feedback. Of the four constants holding 7, this is the only one that
   * appears as a case label.
   */
  private static final int LAYOUT_DIALOGFEEDBACK = 7;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_267 = 267;

  /**
   * Labels case 8, dialog_frag_acc_to_sing. It must keep the same value LAYOUT_ID_MAP stores for
   * that layout.
   */
  private static final int LAYOUT_DIALOGFRAGACCTOSING = 8;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_268 = 268;

  /**
   * Labels case 9, dialog_fragment_k_song_pick. Its value ties it to that layout's number in
   * LAYOUT_ID_MAP.
   */
  private static final int LAYOUT_DIALOGFRAGMENTKSONGPICK = 9;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_270 = 270;

  /**
   * Labels case 11, dialog_fragment_order_sure. Changing it alone would leave number 11 with no
   * case in createLayoutBinding, so getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_DIALOGFRAGMENTORDERSURE = 11;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_271 = 271;

  /**
   * Labels case 12, dialog_have_pick, in createLayoutBinding.
   */
  private static final int LAYOUT_DIALOGHAVEPICK = 12;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_273 = 273;

  /**
   * Labels case 14, dialog_image. It must match the value LAYOUT_ID_MAP puts for that layout.
   */
  private static final int LAYOUT_DIALOGIMAGE = 14;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_274 = 274;

  /**
   * The constant's name does not spell the layout file it labels. The value 15 is what ties it to
   * the layout that LAYOUT_ID_MAP numbers 15 and that case 15 tests tags for.
   */
  private static final int LAYOUT_DIALOGKSONGDOWNLOADTIP = 15;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_276 = 276;

  /**
   * Labels case 17, dialog_logout, in createLayoutBinding.
   */
  private static final int LAYOUT_DIALOGLOGOUT = 17;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_277 = 277;

  /**
   * Labels case 18, dialog_music_play_log_list. It must stay equal to that layout's number.
   */
  private static final int LAYOUT_DIALOGMUSICPLAYLOGLIST = 18;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_279 = 279;

  /**
   * Labels case 20, dialog_new_opus_play_list, in createLayoutBinding.
   */
  private static final int LAYOUT_DIALOGNEWOPUSPLAYLIST = 20;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_280 = 280;

  /**
   * Labels case 21, dialog_opus_share. It must keep the value LAYOUT_ID_MAP stores for that
   * layout.
   */
  private static final int LAYOUT_DIALOGOPUSSHARE = 21;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_230 = 230;

  /**
   * Labels case 23, dialog_text_value_select, in createLayoutBinding.
   */
  private static final int LAYOUT_DIALOGTEXTVALUESELECT = 23;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_179 = 179;

  /**
   * Labels case 24, dialog_tone_tuning. A different value would orphan that layout's number and
   * collide with or miss another case.
   */
  private static final int LAYOUT_DIALOGTONETUNING = 24;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_233 = 233;

  /**
   * Labels case 26, dialog_vip, the last named dialog label in createLayoutBinding; cases 27
   * onward there use bare literals.
   */
  private static final int LAYOUT_DIALOGVIP = 26;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_182 = 182;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_286 = 286;


  private static final int LAYOUT_SEVEN = 7;
  private static final int LAYOUT_EIGHT = 8;
  private static final int LAYOUT_NINE = 9;


    private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_1 = 1;
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_3 = 3;
  private static final int LAYOUT_ID_4 = 4;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_9 = 9;
  private static final int LAYOUT_ID_113 = 113;
  private static final int LAYOUT_ID_11 = 11;




  private static final int LAYOUT_COUNT = 157;


    private static final int LAYOUT_LAYOUTACCLISTITEMCHINESE = 1;

    private static final int LAYOUT_ID_157 = 157;

    private static final int LAYOUT_VIEWTOASTPROJECTTOAST = 2;



/**
 * Maps numeric layout ids to binding classes for this package. Every id from 1 to 50 has exactly
 * two binding classes, one for the layout-land tag and one for the layout-port tag, and only the
 * tag string decides which is built. The class names do not echo the layout name:
 * dialog_cancel_order, for example, builds DialogPayBinding or ShareDialogBinding.
 */
  // Picks the land or port binding for layouts 1 to 50 from the tag of the inflated root view.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Reached only from getDataBinder's block 0, so layoutId is 1 to 50 and tag is non-null. Each
    // case compares the tag with two string literals using String.equals. A tag that is not a
    // String, such as an Integer set by other code, never equals a literal and ends at that case's
    // throw. Labels mix bare numbers and LAYOUT_DIALOG* constants; both kinds are compile-time
    // ints and must all differ.
    switch(layoutId) {
      // Layout number 1 is act_main. Traced end to end: getLayoutId("layout-land/act_main_0")
      // returns R.layout.act_main, getDataBinder turns that id into 1, (1 - 1) / 50 = 0 picks this
      // method, and the land test builds FragmentContainerBinding. The port tag builds
      // FragmentContainerBinding2 instead.
      case 1: {
        if ("layout-land/act_main_0".equals(tag)) {
          return new FragmentContainerBinding(bindingComponent, view);
        }
        if ("layout-port/act_main_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        // Reached when the number says act_main but the tag is some other string, for example
        // "layout/act_main_0" with no orientation folder, or another layout's tag passed with this
        // layout's id. String concatenation puts the tag's toString into the message, so a
        // non-String tag is reported as whatever its toString returns.
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      // The portrait literal is tested first here, whereas case 1 tests the landscape one first.
      // The order never changes the outcome because the two literals differ, so at most one of
      // them can equal the tag.
      case 2: {
        if ("layout-port/dialog_agreement_qr_0".equals(tag)) {
          return new QrDialogBinding2(bindingComponent, view);
        }
        if ("layout-land/dialog_agreement_qr_0".equals(tag)) {
          return new QrDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_qr is invalid. Received: " + tag);
      }
      // The label LAYOUT_DIALOGCANCELORDER is a compile-time constant equal to 3, so this is the
      // same as writing case 3. Changing that constant alone would move this branch away from the
      // number LAYOUT_ID_MAP stores for dialog_cancel_order.
      case  LAYOUT_DIALOGCANCELORDER: {
        if ("layout-port/dialog_cancel_order_0".equals(tag)) {
          return new DialogPayBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_cancel_order_0".equals(tag)) {
          return new ShareDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
      }
      // For number 4 both branches pass the same bindingComponent and root view, and only the
      // class differs. If dialog_close_image_view gained a third resource folder, its tag would
      // reach the throw below until a third test is added here and the matching key is added to
      // LayoutFileMap.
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
      // Label LAYOUT_DIALOGFEEDBACK resolves to 7. This case returns classes from two naming
      // families, FeedbackDialogBinding for land and TitledGridBinding for port, so a caller that
      // casts the result for dialog_feedback must handle both types.
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout-land/dialog_feedback_0".equals(tag)) {
          return new FeedbackDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_feedback_0".equals(tag)) {
          return new TitledGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      // Case 8 checks port before land. With the tag "layout-port/dialog_frag_acc_to_sing_0", the
      // first equals call is true and DialogPagerBinding2 is returned without the second test
      // running.
      case  LAYOUT_DIALOGFRAGACCTOSING: {
        if ("layout-port/dialog_frag_acc_to_sing_0".equals(tag)) {
          return new DialogPagerBinding2(bindingComponent, view);
        }
        if ("layout-land/dialog_frag_acc_to_sing_0".equals(tag)) {
          return new DialogPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_acc_to_sing is invalid. Received: " + tag);
      }
      // Number 9 builds SearchAccBinding4 for land and SearchAccBindingImpl for port. Passing this
      // id with the tag of another layout in the same block, say "layout-land/dialog_have_pick_0",
      // matches neither literal and throws, because the id and the tag must describe the same
      // file.
      case  LAYOUT_DIALOGFRAGMENTKSONGPICK: {
        if ("layout-land/dialog_fragment_k_song_pick_0".equals(tag)) {
          return new SearchAccBinding4(bindingComponent, view);
        }
        if ("layout-port/dialog_fragment_k_song_pick_0".equals(tag)) {
          return new SearchAccBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_k_song_pick is invalid. Received: " + tag);
      }
      // Case 10 is a bare literal while LAYOUT_ID_10 holds the same value. Writing both as labels
      // in this switch would be a duplicate case label and fail to compile.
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
      // Number 13 yields DialogResultBinding for land and QrCodeDialogBinding4 for port. The two
      // share no name, so code that casts the result for this layout should test with instanceof
      // first. A blind cast to one class throws ClassCastException in the other orientation.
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
      // For number 16, a tag that is not a String, for instance an Integer set through
      // View.setTag, fails both tests, because String.equals returns false for any non-String
      // argument. It ends at the throw below rather than building LoadingDialogBinding2 or
      // LoadingBinding.
      case 16: {
        if ("layout-land/dialog_loading_0".equals(tag)) {
          return new LoadingDialogBinding2(bindingComponent, view);
        }
        if ("layout-port/dialog_loading_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGLOGOUT is 17. The land branch builds DialogPlayerBinding, whose name does not
      // echo the layout name; the folder prefix alone selects it.
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout-port/dialog_logout_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_logout_0".equals(tag)) {
          return new DialogPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICPLAYLOGLIST: {
        if ("layout-port/dialog_music_play_log_list_0".equals(tag)) {
          return new TabListBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_music_play_log_list_0".equals(tag)) {
          return new DialogLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_play_log_list is invalid. Received: " + tag);
      }
      // For number 19, getLayoutId maps both the land and the port string of
      // dialog_new_mv_play_list to the same R.layout id. The id alone therefore cannot say which
      // file was inflated, and only this tag test picks TitleDialogBinding or
      // DialogCloseGridBinding.
      case 19: {
        if ("layout-land/dialog_new_mv_play_list_0".equals(tag)) {
          return new TitleDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_new_mv_play_list_0".equals(tag)) {
          return new DialogCloseGridBinding(bindingComponent, view);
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
      // Number 22 gives ScoreResultDialogBinding for land and DialogScoreBinding for port. The
      // returned static type is ViewDataBinding, so callers reach the layout's own fields only
      // after casting to whichever of the two was built.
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
      // Case 25 checks land first. A tag differing in any character, including letter case, such
      // as "layout-land/Dialog_update_opus_0", fails String.equals, which is case-sensitive, and
      // reaches the throw.
      case 25: {
        if ("layout-land/dialog_update_opus_0".equals(tag)) {
          return new ProgressDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_update_opus_0".equals(tag)) {
          return new GifProgressDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_opus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout-port/dialog_vip_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        if ("layout-land/dialog_vip_0".equals(tag)) {
          return new AccControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // Number 27 follows the same two-literal pattern. QrCodeDialogBinding and
      // QrCodeDialogBinding2 are constructed with the same two arguments, so switching which
      // folder builds which class needs only the two return statements exchanged.
      case 27: {
        if ("layout-land/dialog_wx_song_qr_0".equals(tag)) {
          return new QrCodeDialogBinding(bindingComponent, view);
        }
        if ("layout-port/dialog_wx_song_qr_0".equals(tag)) {
          return new QrCodeDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_song_qr is invalid. Received: " + tag);
      }
      // For number 28, an unknown tag "x" produces the message "The tag for dlg_network_diagnosis
      // is invalid. Received: x". The layout name in the message is a literal written into this
      // case, not derived from the id.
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
      // Number 30 builds SectionTitleBinding for land and ClickableTextBinding for port. This
      // switch checks only the tag string; any further agreement between the view tree and the
      // chosen class is left to that class's constructor.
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
      // Worked trace for number 32: getLayoutId("layout-port/dlg_update_0") returns
      // R.layout.dlg_update, getDataBinder maps that to 32, and (32 - 1) / 50 = 0 sends it here,
      // where the port test builds UpdateDialogBinding3.
      case 32: {
        if ("layout-land/dlg_update_0".equals(tag)) {
          return new UpdateDialogBinding2(bindingComponent, view);
        }
        if ("layout-port/dlg_update_0".equals(tag)) {
          return new UpdateDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_update is invalid. Received: " + tag);
      }
      // float_view, number 33, tests port first. A null tag never arrives here, because
      // getDataBinder throws RuntimeException for a missing tag before calling any helper.
      case 33: {
        if ("layout-port/float_view_0".equals(tag)) {
          return new FloatViewBinding2(bindingComponent, view);
        }
        if ("layout-land/float_view_0".equals(tag)) {
          return new FloatWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_view is invalid. Received: " + tag);
      }
      // Every return in this method constructs a new binding. Nothing is cached, so two calls for
      // the same root view and number produce two distinct binding objects.
      case 34: {
        if ("layout-land/frag_acc_ids_list_0".equals(tag)) {
          return new LeftImageAccListBinding(bindingComponent, view);
        }
        if ("layout-port/frag_acc_ids_list_0".equals(tag)) {
          return new AccListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_acc_ids_list is invalid. Received: " + tag);
      }
      // Number 35 pairs ViewPagerLogoBindingImpl for port with HomeViewPagerBinding for land. The
      // Impl suffix does not mark an orientation: case 44 gives an Impl class to land, and other
      // cases give Impl classes to either folder.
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
      // Number 38: a root inflated from the landscape file of frag_category_acc_list becomes
      // ListAccBinding, and one from the portrait file becomes AccListViewBinding. Both routes
      // pass through block 0, since (38 - 1) / 50 = 0.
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
      // Number 40 returns MainTabsBinding for land and TitleIndicatorBinding for port. A tag
      // string for the same layout with a different trailing index, such as
      // "layout-land/frag_collect_1", is not one of the literals and throws.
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
          return new NewLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_dialog_new_login is invalid. Received: " + tag);
      }
      // For number 42 the land tag builds RecyclerDialogBinding and the port tag
      // ExitDialogBinding. Code that keeps the binding across a rotation should expect the
      // concrete class to change when the folder changes.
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
      // Number 44 builds MusicListBinding for port and LeftListBindingImpl for land, so the same
      // layout yields a list binding in one orientation and a left-list binding in the other, with
      // no shared name.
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
      // Number 46 gives AboutDeviceBinding for port and ProjectDetailBinding for land. Both
      // constructors receive the unchanged bindingComponent that getDataBinder received.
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
      // Number 48 uses FragmentContainerBinding3 for land and FragmentContainerBinding4 for port,
      // while number 1 uses the unsuffixed class for land and 2 for port. The numeric suffixes
      // therefore do not encode the folder.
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
      // Number 50 is the last case here, because (51 - 1) / 50 = 1 sends 51 to createBinding. A
      // case 51 added to this switch would never be reached through getDataBinder.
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
    // Only reached for a layoutId with no case, which getDataBinder never passes, since every
    // number from 1 to 50 has a case that returns or throws.
    return null;
  }


/**
 * Maps a layout's internal id and root-view tag to the generated ViewDataBinding for that layout.
 * Every layout handled here exists in a landscape and a portrait variant, and each variant has its
 * own binding class.
 */
  // Picks the landscape or portrait binding that matches the layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached from getDataBinder's block 1, so internalId is 51 to 100 and the tag is non-null.
    // Each case is a braced block ending in return or throw, so no case can fall into the next.
    // The method is private, and in this file only getDataBinder calls it.
    switch(internalId) {
      // Number 51 reaches this method because (51 - 1) / 50 = 1. The land branch comes first; the
      // port branch follows the note below.
      case 51: {
        if ("layout-land/frag_kg_album_music_list_0".equals(tag)) {
          return new MusicListViewBinding(component, view);
        }
        // The folder prefix is the only thing that picks between the two classes in each case. The
        // class names do not reliably say which orientation they serve. For example, in case 63
        // the portrait tag yields ImageViewBindingImpl and the landscape tag yields
        // ImageOnlyBinding. To swap or rename a variant's binding, change the class on the branch
        // with the matching prefix, not the one whose name looks right.
        if ("layout-port/frag_kg_album_music_list_0".equals(tag)) {
          return new MusicListLeftImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_album_music_list is invalid. Received: " + tag);
      }
      // Number 52 builds PlaylistGridBinding3 for land and PlaylistGridBinding4 for port. A caller
      // holding the result as ViewDataBinding can still call the base class methods without
      // knowing which one was built; only layout-specific fields need a cast.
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
      // Number 54 pairs MusicListFragmentBindingImpl for port with MusicListPanelBinding for land.
      // The port test runs first; if the tag is the land string, that first equals call simply
      // returns false.
      case 54: {
        if ("layout-port/frag_kg_hot_all_music_list_0".equals(tag)) {
          return new MusicListFragmentBindingImpl(component, view);
        }
        if ("layout-land/frag_kg_hot_all_music_list_0".equals(tag)) {
          return new MusicListPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_hot_all_music_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout-land/frag_kg_hot_single_music_list_0".equals(tag)) {
          return new HotSingleMusicListBindingImpl(component, view);
        }
        if ("layout-port/frag_kg_hot_single_music_list_0".equals(tag)) {
          return new MusicListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_hot_single_music_list is invalid. Received: " + tag);
      }
      // Number 56: the land tag builds MusicListBinding9 and the port tag MusicListBinding10. The
      // helper receives the private number, not the R.layout id. Calling it with an R.layout id
      // directly would match no case and return null, so only getDataBinder's converted number
      // works.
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
      // Number 58 returns LeftImageListBinding for port and DailyMusicListBindingImpl for land. A
      // tag with an extra space, such as "layout-port/ frag_kg_music_daily_list_0", is not equal
      // to either literal and throws.
      case 58: {
        if ("layout-port/frag_kg_music_daily_list_0".equals(tag)) {
          return new LeftImageListBinding(component, view);
        }
        if ("layout-land/frag_kg_music_daily_list_0".equals(tag)) {
          return new DailyMusicListBindingImpl(component, view);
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
      // Number 60 builds LeftImageMusicListBinding2 for land and MusicListLayoutBinding for port.
      // If a root inflated from the port file carried the land tag, the land class would be built
      // for it, because only the string decides.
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
          return new SearchBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_kg_search_music is invalid. Received: " + tag);
      }
      // Number 62 builds PlayerBinding for port and KtvPlayerBinding for land. Each call returns a
      // new instance; holding on to a binding from one orientation does not affect the object
      // created after the next inflation.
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
        // "layout-land/frag_launcher_0" builds ImageOnlyBinding. Any other tag, such as
        // "layout/frag_launcher_0" with no orientation folder, throws. There is no fallback to a
        // default-folder variant anywhere in this method.
        if ("layout-port/frag_launcher_0".equals(tag)) {
          return new ImageViewBindingImpl(component, view);
        }
        if ("layout-land/frag_launcher_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_launcher is invalid. Received: " + tag);
      }
      // Number 64 pairs AdvertiseBinding for land with AdvertiseItemBinding for port.
      // LayoutFileMap holds both of these tag strings, so getLayoutId can resolve either one back
      // to the id that leads here.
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
      // Number 66 gives OpusGridBinding4 for port and OpusGridBinding3 for land, so the higher
      // suffix goes to port here. Case 52 gives the higher suffix to port as well and case 56
      // gives it to port too, but the suffix is not a rule and each case must be read.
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
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
      }
      // Number 68 builds MeVipBinding for port and VipCardBinding for land. Code needing a field
      // present in only one of these classes must branch on the actual type.
      case 68: {
        if ("layout-port/frag_me_0".equals(tag)) {
          return new MeVipBinding(component, view);
        }
        if ("layout-land/frag_me_0".equals(tag)) {
          return new VipCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_me is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout-land/frag_microphone_operation_guide_0".equals(tag)) {
          return new FragmentLogoBinding(component, view);
        }
        if ("layout-port/frag_microphone_operation_guide_0".equals(tag)) {
          return new FragmentLogoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_microphone_operation_guide is invalid. Received: " + tag);
      }
      // Number 70 builds MarqueeGridBinding for land and SutTitleBinding for port. The name
      // SutTitleBinding is used as it stands; the class is chosen only by the tag literal above
      // it.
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
      // Number 72 returns TitleGridBinding for port and GridSectionBinding for land. Trace:
      // getDataBinder maps the layout's R.layout id to 72, and (72 - 1) / 50 = 1 selects this
      // method.
      case 72: {
        if ("layout-port/frag_order_manager_0".equals(tag)) {
          return new TitleGridBinding(component, view);
        }
        if ("layout-land/frag_order_manager_0".equals(tag)) {
          return new GridSectionBinding(component, view);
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
      // Number 74 gives TipHtmlBinding for port and TipBindingImpl for land. An empty string tag
      // is not null, so it passes getDataBinder's null check and then throws here with "Received:
      // " followed by nothing.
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
          return new SurfaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_live is invalid. Received: " + tag);
      }
      // Number 76: PlayerBinding2 for port and PlayerFragmentBinding for land. Both are built from
      // the same root view reference the caller passed, without copying or re-inflating it.
      case 76: {
        if ("layout-port/frag_player_local_0".equals(tag)) {
          return new PlayerBinding2(component, view);
        }
        if ("layout-land/frag_player_local_0".equals(tag)) {
          return new PlayerFragmentBinding(component, view);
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
      // Number 78 builds MvPlayerBinding3 for port and MvPlayerBinding2 for land. Only these two
      // exact strings are accepted; a tag from the layout's default folder is rejected by the
      // throw below.
      case 78: {
        if ("layout-port/frag_player_mv_0".equals(tag)) {
          return new MvPlayerBinding3(component, view);
        }
        if ("layout-land/frag_player_mv_0".equals(tag)) {
          return new MvPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_mv is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout-land/frag_player_opus_0".equals(tag)) {
          return new OpusPlayerBinding2(component, view);
        }
        if ("layout-port/frag_player_opus_0".equals(tag)) {
          return new PlayerLyricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_player_opus is invalid. Received: " + tag);
      }
      // Number 80: IndicatorPagerBinding for port and HomeTabBinding for land. Nothing in this
      // method checks the orientation of the running configuration; only the tag already stored on
      // the view counts.
      case 80: {
        if ("layout-port/frag_purchased_0".equals(tag)) {
          return new IndicatorPagerBinding(component, view);
        }
        if ("layout-land/frag_purchased_0".equals(tag)) {
          return new HomeTabBinding(component, view);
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
      // Number 82 builds MusicListItemBinding for port and MusicListPanelBinding2 for land.
      // Despite the Item in one name, both are built for the same layout root.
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
      // Number 84 gives RadioPageBinding for port and GroupListBinding for land, two unrelated
      // names for one layout, so any cast by a caller must allow for either.
      case 84: {
        if ("layout-port/frag_radio_list_0".equals(tag)) {
          return new RadioPageBinding(component, view);
        }
        if ("layout-land/frag_radio_list_0".equals(tag)) {
          return new GroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_radio_list is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-land/frag_recommend_acc_0".equals(tag)) {
          return new AccListBinding6(component, view);
        }
        if ("layout-port/frag_recommend_acc_0".equals(tag)) {
          return new AccListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_recommend_acc is invalid. Received: " + tag);
      }
      // Number 86: SearchKeyBoardBinding4 for port and SearchPanelBinding for land. Trace: (86 -
      // 1) / 50 = 1 in integer division, so this method is selected.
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
          return new SearchKeyboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_long_audios is invalid. Received: " + tag);
      }
      // Number 88 builds SearchBinding2 for land and SearchBinding3 for port. A layout-land string
      // belonging to a neighbouring search layout, passed with this number, throws here.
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
      // Number 90 returns TabPagerBinding for land and TabPageBinding for port; the names differ
      // by one letter, so the folder prefix is the reliable way to tell which one a root produced.
      case 90: {
        if ("layout-land/frag_set_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        if ("layout-port/frag_set_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_set is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout-port/frag_singer_acc_list_0".equals(tag)) {
          return new AccListBindingImpl(component, view);
        }
        if ("layout-land/frag_singer_acc_list_0".equals(tag)) {
          return new AccListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_singer_acc_list is invalid. Received: " + tag);
      }
      // Number 92 builds AllPlaylistBinding for land and PlaylistBinding3 for port. As elsewhere,
      // both are constructed with the same component and view passed unchanged from getDataBinder.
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
      // Number 94 gives TitleRootBinding for port and TitleItemBinding2 for land. The layout name
      // quoted in the throw below is fixed text; it does not change if a different tag arrives.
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
      // Number 96 builds WebViewBinding for land and WebViewContentBinding for port. Only this
      // pair of literals is accepted for this number.
      case 96: {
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
      // Number 98 gives QrAccountBinding for land and QrCodeAccountBinding for port. Checks run in
      // that order, and the second runs only when the first fails.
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
          return new EvneViaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation is invalid. Received: " + tag);
      }
      // Number 100 is the last case here; 101 gives (101 - 1) / 50 = 2 and goes to bindLayoutById.
      // It builds ActivationButtonBinding for port and ActivationBindingImpl for land.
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
    // Reached only for a number outside 51 to 100. getDataBinder never passes one, because each
    // number in that range has a case that returns or throws.
    return null;
  }

/**
 * Maps internal layout ids to binding classes. Most layouts here have two variants, one from
 * layout-port and one from layout-land, and each variant has its own binding class. The id alone
 * cannot pick between them, so the view's tag decides. The id and the tag must both agree before a
 * binding is built.
 */
    // Creates the binding for layout ids 101-150, picking the port or land variant from the view's tag.
    private final ViewDataBinding bindLayoutById(DataBindingComponent bindingComponent, View view, int internalId,
            Object object) {
        // Block 2 of getDataBinder, numbers 101 to 150. The tag arrives as the parameter object
        // and is compared with literals in the same way as in the other helpers.
        switch (internalId) {
        // Cases here have no braces and no break. Each one ends in return or throw, and that is
        // what keeps control from falling into the next label. A new case that ended without
        // either would run straight into the following case's tests.
        case 101  :
            if("layout-port/fragment_changhong_pay_microphone_0".equals(object)) {
                return new VipPayBinding(bindingComponent, view);
            }
            if("layout-land/fragment_changhong_pay_microphone_0".equals(object)) {
                return new PayVipBinding2(bindingComponent, view);
            }
            // For example, the tag "layout/fragment_changhong_pay_microphone_0" with this number
            // yields "The tag for fragment_changhong_pay_microphone is invalid. Received:
            // layout/fragment_changhong_pay_microphone_0".
            throw new IllegalArgumentException("The tag for fragment_changhong_pay_microphone is invalid. Received: " + object);
        // Number 102 builds CollectAccGridBinding for port and CollectAccListBinding for land, a
        // grid-named class in one orientation and a list-named one in the other. A caller
        // expecting grid fields must check the type first.
        case 102  :
            if("layout-port/fragment_collect_acc_0".equals(object)) {
                return new CollectAccGridBinding(bindingComponent, view);
            }
            if("layout-land/fragment_collect_acc_0".equals(object)) {
                return new CollectAccListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_acc is invalid. Received: " + object);
        // Number 103 gives PlaylistManageBinding2 for port and PlaylistBinding4 for land. Each
        // call creates a new object, so callers own the binding they receive.
        case 103  :
            if("layout-port/fragment_collect_ku_gou_play_list_0".equals(object)) {
                return new PlaylistManageBinding2(bindingComponent, view);
            }
            if("layout-land/fragment_collect_ku_gou_play_list_0".equals(object)) {
                return new PlaylistBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_ku_gou_play_list is invalid. Received: " + object);
        // Number 104 builds MusicListBinding18 for land and MusicListBinding19 for port. Trace:
        // the layout's R.layout id maps to 104, and (104 - 1) / 50 = 2 selects this method.
        case 104  :
            if("layout-land/fragment_collect_like_0".equals(object)) {
                return new MusicListBinding18(bindingComponent, view);
            }
            if("layout-port/fragment_collect_like_0".equals(object)) {
                return new MusicListBinding19(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_like is invalid. Received: " + object);
        // Number 105: ManagePlaylistBinding for port and AudioPlaylistBinding for land. A mistyped
        // tag lands on the throw after the two tests rather than on the default label, because the
        // throw is the last statement of this case.
        case 105  :
            if("layout-port/fragment_collect_long_audios_0".equals(object)) {
                return new ManagePlaylistBinding(bindingComponent, view);
            }
            if("layout-land/fragment_collect_long_audios_0".equals(object)) {
                return new AudioPlaylistBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_long_audios is invalid. Received: " + object);
        // Number 106 gives CollectMvGridBinding for land and FragmentCollectMvBinding2 for port.
        // The suffix 2 sits on the port class here, unlike other cases, so it carries no fixed
        // meaning.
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
        // Number 108 builds AdapterGridBinding for land and HorizontalGridBinding for port, so
        // which concrete grid binding a caller receives depends only on the tag.
        case 108  :
            if("layout-land/fragment_faq_0".equals(object)) {
                return new AdapterGridBinding(bindingComponent, view);
            }
            if("layout-port/fragment_faq_0".equals(object)) {
                return new HorizontalGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + object);
        // Number 109 gives AccListBinding5 for port and AccListBinding4 for land. Tests run port
        // first, and the first match returns at once.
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
        // Number 111 builds MvHistoryItemBinding for land and HistoryMvBinding for port. The names
        // are near anagrams of each other, so the folder literal, not the name, must guide any
        // edit.
        case 111  :
            if("layout-land/fragment_history_mv_0".equals(object)) {
                return new MvHistoryItemBinding(bindingComponent, view);
            }
            if("layout-port/fragment_history_mv_0".equals(object)) {
                return new HistoryMvBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_mv is invalid. Received: " + object);
        // Number 112 builds AccountInfoBinding for land and EmptyViewBinding for port, two
        // unrelated classes for one layout. A caller's cast must allow for both.
        case 112  :
            if("layout-land/fragment_k_song_has_sing_0".equals(object)) {
                return new AccountInfoBinding(bindingComponent, view);
            }
            if("layout-port/fragment_k_song_has_sing_0".equals(object)) {
                return new EmptyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_k_song_has_sing is invalid. Received: " + object);
        // Number 113 gives QrCodePanelBinding for port and QrCodeBinding for land. Trace: (113 -
        // 1) / 50 = 2 selects this method.
        case 113  :
            if("layout-port/fragment_k_song_to_sing_0".equals(object)) {
                return new QrCodePanelBinding(bindingComponent, view);
            }
            if("layout-land/fragment_k_song_to_sing_0".equals(object)) {
                return new QrCodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_k_song_to_sing is invalid. Received: " + object);
        // Number 114 builds GridItemBinding for land and BgGridBinding for port. An Integer or
        // other non-String tag fails both String.equals tests and throws below.
        case 114  :
            if("layout-land/fragment_main_0".equals(object)) {
                return new GridItemBinding(bindingComponent, view);
            }
            if("layout-port/fragment_main_0".equals(object)) {
                return new BgGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + object);
        // Number 115 has only one branch. Its throw follows directly, so this case still ends
        // without falling into case 116.
        case 115  :
            if("layout-land/fragment_main_car_0".equals(object)) {
                return new ActivityMainBinding(bindingComponent, view);
            }
            // With only the land test above, every port tag for this layout lands here. For
            // example, "layout-port/fragment_main_car_0" gives "The tag for fragment_main_car is
            // invalid. Received: layout-port/fragment_main_car_0".
            throw new IllegalArgumentException("The tag for fragment_main_car is invalid. Received: " + object);
        // Number 116 returns MainHomeBinding for port and MainNavigationBinding for land. Adding a
        // third branch for another folder means adding its key to LayoutFileMap as well.
        case 116  :
            if("layout-port/fragment_main_touch_0".equals(object)) {
                return new MainHomeBinding(bindingComponent, view);
            }
            if("layout-land/fragment_main_touch_0".equals(object)) {
                return new MainNavigationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_touch is invalid. Received: " + object);
        // Number 117 builds MainFragmentBinding2 for land and MainNavigationBinding2 for port.
        // Both are constructed from the unchanged root view.
        case 117  :
            if("layout-land/fragment_main_tv_0".equals(object)) {
                return new MainFragmentBinding2(bindingComponent, view);
            }
            if("layout-port/fragment_main_tv_0".equals(object)) {
                return new MainNavigationBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_tv is invalid. Received: " + object);
        // Number 118 gives StepsGuideBinding for port and MicrophoneTipsBinding for land. The
        // throw below reports the tag whenever neither literal matches.
        case 118  :
            if("layout-port/fragment_microphone_guide_0".equals(object)) {
                return new StepsGuideBinding(bindingComponent, view);
            }
            if("layout-land/fragment_microphone_guide_0".equals(object)) {
                return new MicrophoneTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_microphone_guide is invalid. Received: " + object);
        // Number 119 builds SongLyricBinding2 for port and SongLyricBinding for land. Number 121
        // also uses a SongLyricBinding class (3, port), so the same class family spans more than
        // one layout number.
        case 119  :
            if("layout-port/fragment_music_player_classical_0".equals(object)) {
                return new SongLyricBinding2(bindingComponent, view);
            }
            if("layout-land/fragment_music_player_classical_0".equals(object)) {
                return new SongLyricBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_player_classical is invalid. Received: " + object);
        // Number 120 gives MvItemBinding4 for port and MvPlayerBinding for land. One class name
        // says item and the other says player, though both come from the same layout.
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
        // Number 122 builds LyricPlayerBinding for port and SongLyricBinding4 for land. Trace:
        // (122 - 1) / 50 = 2 selects this method.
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
        // Number 124 returns RechargeVipBinding for port and PayQrCodeBinding for land. A caller
        // must not infer the class from the layout name; the folder literal decides.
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
        // Number 126 builds MusicListBindingImpl for port and MusicListBinding11 for land. Each
        // call constructs a new object.
        case 126  :
            if("layout-port/fragment_purchased_music_0".equals(object)) {
                return new MusicListBindingImpl(bindingComponent, view);
            }
            if("layout-land/fragment_purchased_music_0".equals(object)) {
                return new MusicListBinding11(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_purchased_music is invalid. Received: " + object);
        case 127  :
            if("layout-port/fragment_set_base_set_0".equals(object)) {
                return new FocusGridBindingImpl(bindingComponent, view);
            }
            if("layout-land/fragment_set_base_set_0".equals(object)) {
                return new FocusVerticalGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_base_set is invalid. Received: " + object);
        // Number 128 gives DebugSettingsBinding for port and DebugSettingsBindingImpl for land.
        // The two names differ only by the suffix, so edits must follow the folder literal on each
        // branch.
        case 128  :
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
        // Number 130 builds FocusGridBinding2 for port and VerticalGridBinding2 for land. Nothing
        // is cached between calls.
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
        // Number 132 gives NoDataListBinding for land and NoDataListBinding2 for port. Trace: (132
        // - 1) / 50 = 2.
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
        // Number 134 builds MainItemImageBinding for land and MainItemSubBinding for port. Both
        // receive the same component and view.
        case 134  :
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
        // Number 137 gives ExitWindowBinding for port and ExitWindowBindingImpl for land, and
        // number 138 uses ExitWindowBinding2 and 3. The ExitWindowBinding family therefore spans
        // two layout numbers with four classes.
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
        // Number 139 builds MicrophoneItemBinding4 for land and MicrophoneTitleBinding for port. A
        // tag from number 140's layout, passed with 139, throws here.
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
        // Number 141 gives RechargeItemBinding2 for port and RechargeItemBinding for land. The
        // port test runs first.
        case 141  :
            if("layout-port/item_pay_vip_item_0".equals(object)) {
                return new RechargeItemBinding2(bindingComponent, view);
            }
            if("layout-land/item_pay_vip_item_0".equals(object)) {
                return new RechargeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_vip_item is invalid. Received: " + object);
        case 142  :
            if("layout-port/item_rv_acc_has_sing_0".equals(object)) {
                return new AccompanimentItemBinding5(bindingComponent, view);
            }
            if("layout-land/item_rv_acc_has_sing_0".equals(object)) {
                return new AccompanimentItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_acc_has_sing is invalid. Received: " + object);
        // Number 143 builds AccompanimentItemBinding7 for port and ItemAccToSingBindingImpl for
        // land. Trace: the layout's R.layout id maps to 143, and (143 - 1) / 50 = 2.
        case 143  :
            if("layout-port/item_rv_acc_to_sing_0".equals(object)) {
                return new AccompanimentItemBinding7(bindingComponent, view);
            }
            if("layout-land/item_rv_acc_to_sing_0".equals(object)) {
                return new ItemAccToSingBindingImpl(bindingComponent, view);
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
        // Number 145 gives ActivationInfoBindingImpl for land and ItemEvneViaBinding for port. The
        // names are used as they stand.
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
        // Number 147 builds AlbumItemBinding5 for port and AlbumItemBinding4 for land, while
        // number 146 uses AlbumItemBinding2 and AlbumItemBinding. Each class belongs to one layout
        // number only.
        case 147  :
            if("layout-port/item_rv_albums_list_0".equals(object)) {
                return new AlbumItemBinding5(bindingComponent, view);
            }
            if("layout-land/item_rv_albums_list_0".equals(object)) {
                return new AlbumItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_albums_list is invalid. Received: " + object);
        case 148  :
            if("layout-land/item_rv_all_grout_play_list_subtitle_0".equals(object)) {
                return new PlaylistCategoryBinding(bindingComponent, view);
            }
            if("layout-port/item_rv_all_grout_play_list_subtitle_0".equals(object)) {
                return new CategoryTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_grout_play_list_subtitle is invalid. Received: " + object);
        // Number 149 gives PlaylistCategoryItemBinding2 for land and PlaylistCategoryItemBinding4
        // for port. Numbers 218 in createBinding2 use the same family with other suffixes.
        case 149  :
            if("layout-land/item_rv_all_grout_playlist_title_0".equals(object)) {
                return new PlaylistCategoryItemBinding2(bindingComponent, view);
            }
            if("layout-port/item_rv_all_grout_playlist_title_0".equals(object)) {
                return new PlaylistCategoryItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_grout_playlist_title is invalid. Received: " + object);
        // Number 150 is this method's last case, because (151 - 1) / 50 = 3 routes 151 to
        // createLayoutBinding2. It builds TextBinding for land and FocusTextItemBinding for port.
        case 150  :
            if("layout-land/item_rv_all_singer_char_0".equals(object)) {
                return new TextBinding(bindingComponent, view);
            }
            if("layout-port/item_rv_all_singer_char_0".equals(object)) {
                return new FocusTextItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_all_singer_char is invalid. Received: " + object);
        // Not reached from getDataBinder, whose block 2 passes only 101 to 150. Any other value
        // returns null here.
        default:
            return null;
        }
    }


/**
 * Turns a data binding layout id plus the tag on a view into a generated binding object. Each id
 * has a portrait and a landscape variant, and the tag string decides which binding class is built
 * for the inflated view.
 */
  // Picks the port or land binding for layout ids 151 to 200 by the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component0, View view, int layoutId, Object tag) {
    // Block 3 of getDataBinder, numbers 151 to 200. The structure is the same: two literal tests
    // per case, then a throw.
    switch(layoutId) {
      // For example, layoutId 154 with tag "layout-land/item_rv_base_music_list_0" builds a
      // SongListItemBinding2. The same id with "layout/item_rv_base_music_list_0", with
      // no qualifier, throws, because only the port and land variants are listed for 154. A third
      // resource qualifier for a layout needs its own branch here.
      case 151: {
        // Number 151 builds OtherSingerGroupItemBindingImpl for port and
        // OtherSingerGroupItemBinding for land. It is the first number of block 3, since (151 - 1)
        // / 50 = 3.
        if ("layout-port/item_rv_all_singer_group_0".equals(tag)) {
          return new OtherSingerGroupItemBindingImpl(component0, view);
        }
        if ("layout-land/item_rv_all_singer_group_0".equals(tag)) {
          return new OtherSingerGroupItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_all_singer_group is invalid. Received: " + tag);
      }
      // Number 152 gives AccompanimentListItemBinding for port and SongItemBinding3 for land, so
      // one orientation's binding is named for accompaniment and the other for songs.
      case 152: {
        if ("layout-port/item_rv_base_acc_list_0".equals(tag)) {
          return new AccompanimentListItemBinding(component0, view);
        }
        if ("layout-land/item_rv_base_acc_list_0".equals(tag)) {
          return new SongItemBinding3(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_acc_list is invalid. Received: " + tag);
      }
      // Number 153 builds PlaylistItemBinding3 for port and PlaylistBindingImpl for land. Trace:
      // (153 - 1) / 50 = 3.
      case 153: {
        if ("layout-port/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new PlaylistItemBinding3(component0, view);
        }
        if ("layout-land/item_rv_base_all_play_list_grid_0".equals(tag)) {
          return new PlaylistBindingImpl(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_all_play_list_grid is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout-port/item_rv_base_music_list_0".equals(tag)) {
          return new SongItemBinding5(component0, view);
        }
        if ("layout-land/item_rv_base_music_list_0".equals(tag)) {
          return new SongListItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_music_list is invalid. Received: " + tag);
      }
      // Number 155 gives MvItemBinding6 for port and MvItemBinding5 for land. The port test runs
      // first, and a match returns immediately.
      case 155: {
        if ("layout-port/item_rv_base_mv_grid_0".equals(tag)) {
          return new MvItemBinding6(component0, view);
        }
        if ("layout-land/item_rv_base_mv_grid_0".equals(tag)) {
          return new MvItemBinding5(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_mv_grid is invalid. Received: " + tag);
      }
      // Number 156 builds PlaylistItemBinding5 for port and PlaylistItemBinding6 for land. Case
      // 198 uses yet another member of the PlaylistItemBinding family, so the suffix does not
      // identify a layout.
      case 156: {
        if ("layout-port/item_rv_base_playlist_grid_0".equals(tag)) {
          return new PlaylistItemBinding5(component0, view);
        }
        if ("layout-land/item_rv_base_playlist_grid_0".equals(tag)) {
          return new PlaylistItemBinding6(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_playlist_grid is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout-port/item_rv_base_search_mv_grid_0".equals(tag)) {
          // Here the two orientations of one layout build unrelated classes,
          // MainItemParentBinding3 and BannerBinding. Code that casts the returned
          // ViewDataBinding must not assume one concrete type per layout id.
          return new MvItemBinding(component0, view);
        }
        if ("layout-land/item_rv_base_search_mv_grid_0".equals(tag)) {
          return new SearchMvItemBinding(component0, view);
        }
        // A tag that names this layout without a folder, or with a folder other than layout-port
        // or layout-land, reaches this throw.
        throw new IllegalArgumentException("The tag for item_rv_base_search_mv_grid is invalid. Received: " + tag);
      }
      // Number 158 builds SingerGridItemBinding for port and SingerItemBinding3 for land, so grid
      // and non-grid names again split by orientation.
      case 158: {
        if ("layout-port/item_rv_base_singer_grid_0".equals(tag)) {
          return new SingerGridItemBinding(component0, view);
        }
        if ("layout-land/item_rv_base_singer_grid_0".equals(tag)) {
          return new SingerItemBinding3(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_base_singer_grid is invalid. Received: " + tag);
      }
      // Number 159 gives AccompanimentItemBinding3 for port and ItemCollectAccBinding for land.
      // Trace: the layout's R.layout id maps to 159, and (159 - 1) / 50 = 3.
      case 159: {
        if ("layout-port/item_rv_collect_acc_list_0".equals(tag)) {
          return new AccompanimentItemBinding3(component0, view);
        }
        if ("layout-land/item_rv_collect_acc_list_0".equals(tag)) {
          return new ItemCollectAccBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_acc_list is invalid. Received: " + tag);
      }
      // Number 160 builds ItemFavMvBinding for port and FavMvItemBinding for land, two names that
      // reorder the same words, so the literal prefix must guide any change.
      case 160: {
        if ("layout-port/item_rv_collect_mv_grid_0".equals(tag)) {
          return new ItemFavMvBinding(component0, view);
        }
        if ("layout-land/item_rv_collect_mv_grid_0".equals(tag)) {
          return new FavMvItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_mv_grid is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout-port/item_rv_collect_tab_0".equals(tag)) {
          return new TextValueItemBinding4(component0, view);
        }
        if ("layout-land/item_rv_collect_tab_0".equals(tag)) {
          return new TextItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_collect_tab is invalid. Received: " + tag);
      }
      // Number 162 gives TextValueItemBindingImpl for port and TextValueBindingImpl for land. Both
      // names carry the Impl suffix, which again marks neither folder.
      case 162: {
        if ("layout-port/item_rv_color_set_0".equals(tag)) {
          return new TextValueItemBindingImpl(component0, view);
        }
        if ("layout-land/item_rv_color_set_0".equals(tag)) {
          return new TextValueBindingImpl(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_color_set is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout-land/item_rv_faq_data_0".equals(tag)) {
          return new QueryItemBinding2(component0, view);
        }
        if ("layout-port/item_rv_faq_data_0".equals(tag)) {
          return new QueryItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_data is invalid. Received: " + tag);
      }
      // Number 164 builds TextValueItemBinding7 for port and TextValueItemBinding6 for land. The
      // higher suffix is on port here.
      case 164: {
        if ("layout-port/item_rv_faq_tab_0".equals(tag)) {
          return new TextValueItemBinding7(component0, view);
        }
        if ("layout-land/item_rv_faq_tab_0".equals(tag)) {
          return new TextValueItemBinding6(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_faq_tab is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout-land/item_rv_feedback_0".equals(tag)) {
          return new FocusTextViewBinding(component0, view);
        }
        if ("layout-port/item_rv_feedback_0".equals(tag)) {
          return new TextClickBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_feedback is invalid. Received: " + tag);
      }
      // Number 166 gives AccompanimentItemBinding2 for port and AccompanimentItemBinding for land.
      // Numbers 142, 143 and 144 use other members of the same family.
      case 166: {
        if ("layout-port/item_rv_has_k_song_list_0".equals(tag)) {
          return new AccompanimentItemBinding2(component0, view);
        }
        if ("layout-land/item_rv_has_k_song_list_0".equals(tag)) {
          return new AccompanimentItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_has_k_song_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout-port/item_rv_history_0".equals(tag)) {
          return new TextValueItemBinding2(component0, view);
        }
        if ("layout-land/item_rv_history_0".equals(tag)) {
          return new ItemTextValueBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history is invalid. Received: " + tag);
      }
      // Number 168 builds ItemHistoryMvBinding for port and ItemHistoryMvGridBindingImpl for land.
      // Trace: (168 - 1) / 50 = 3.
      case 168: {
        if ("layout-port/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemHistoryMvBinding(component0, view);
        }
        if ("layout-land/item_rv_history_mv_grid_0".equals(tag)) {
          return new ItemHistoryMvGridBindingImpl(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_history_mv_grid is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout-port/item_rv_k_song_list_0".equals(tag)) {
          return new AccompanimentSimpleItemBinding(component0, view);
        }
        if ("layout-land/item_rv_k_song_list_0".equals(tag)) {
          return new AccompanimentRowBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_k_song_list is invalid. Received: " + tag);
      }
      // Number 170 gives ImageItemBinding for land and ImageIdsItemBinding2 for port. The land
      // test runs first.
      case 170: {
        if ("layout-land/item_rv_left_banner_0".equals(tag)) {
          return new ImageItemBinding(component0, view);
        }
        if ("layout-port/item_rv_left_banner_0".equals(tag)) {
          return new ImageIdsItemBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_left_banner is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout-port/item_rv_live_program_list_0".equals(tag)) {
          return new LiveProgramItemBinding(component0, view);
        }
        if ("layout-land/item_rv_live_program_list_0".equals(tag)) {
          return new LiveProgramItemBindingImpl(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_live_program_list is invalid. Received: " + tag);
      }
      // Number 172 builds LongAudioItemBinding for land and LongAudioItemBinding2 for port. A
      // mistyped folder such as "layout-lnd" fails both tests and throws.
      case 172: {
        if ("layout-land/item_rv_long_audio_grid_0".equals(tag)) {
          return new LongAudioItemBinding(component0, view);
        }
        if ("layout-port/item_rv_long_audio_grid_0".equals(tag)) {
          return new LongAudioItemBinding2(component0, view);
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
      // Number 174 builds MainItemParentBinding3 for land and BannerBinding for port. A caller
      // that casts this result must allow for both types.
      case 174: {
        if ("layout-land/item_rv_main_banner_1_0".equals(tag)) {
          return new MainItemParentBinding3(component0, view);
        }
        if ("layout-port/item_rv_main_banner_1_0".equals(tag)) {
          return new BannerBinding(component0, view);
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
      // Number 176 gives ItemMainBanner3Binding for land and Banner3ItemBinding for port. The
      // names reorder the same words, so the folder literal is the only dependable guide.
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
          return new MainItemParentBindingImpl(component0, view);
        }
        if ("layout-port/item_rv_main_gather_0".equals(tag)) {
          return new MainItemParentBinding2(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_main_gather is invalid. Received: " + tag);
      }
      // Number 178 builds MainItemTitleBindingImpl for land and MainItemBinding for port. Trace:
      // (178 - 1) / 50 = 3.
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
      // Number 180 gives MainItemBinding5 for land and MainItemBinding6 for port, and number 181
      // uses MainItemBinding8 for port and 7 for land. Neighbouring layouts therefore split one
      // class family.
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
      // Number 182 builds GridAdapterBinding for port and HorizontalGridBinding2 for land. Each
      // call returns a new instance.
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
      // Number 184 gives MainMeItemBinding2 for port and MainMeItemBinding for land. Number 240 in
      // createBinding2 uses MainMeItemBinding3 for another layout.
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
      // Number 186 builds ItemMainTabBinding for port and AppMainTabBinding for land. The port
      // test runs first.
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
      // Number 188 gives RefreshListBindingImpl for port and RefreshListBinding for land. Trace:
      // the layout's R.layout id maps to 188, and (188 - 1) / 50 = 3.
      case 188: {
        if ("layout-port/item_rv_main_vertical_grid_view_0".equals(tag)) {
          return new RefreshListBindingImpl(component0, view);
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
      // Number 190 builds VipBenefitsItemBinding for port and VipBenefitsBinding for land, and
      // number 191 uses VipBenefitsBinding2 and 3. The family covers both layouts.
      case 190: {
        if ("layout-port/item_rv_me_0".equals(tag)) {
          return new VipBenefitsItemBinding(component0, view);
        }
        if ("layout-land/item_rv_me_0".equals(tag)) {
          return new VipBenefitsBinding(component0, view);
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
      // Number 192 gives MvItemBinding3 for port and MvItemBinding2 for land. A tag that is not a
      // String fails both tests.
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
      // Number 194 builds NumberKeyBoardItemBindingImpl for port and ItemNumberKeyBinding for
      // land. Both receive the unchanged component and view.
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
      // Number 196 gives OrderInfoBinding2 for port and OrderInfoBinding for land. Trace: (196 -
      // 1) / 50 = 3.
      case 196: {
        if ("layout-port/item_rv_order_manager_0".equals(tag)) {
          return new OrderInfoBinding2(component0, view);
        }
        if ("layout-land/item_rv_order_manager_0".equals(tag)) {
          return new OrderInfoBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_order_manager is invalid. Received: " + tag);
      }
      // Number 197 builds SearchKeyBoardItemBindingImpl for land and SongItemBinding4 for port. A
      // search-named class and a song-named class come from the same layout, so casts must follow
      // the actual type.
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
      // Number 199 gives MusicLogItemBinding2 for port and MusicLogItemBinding for land. The port
      // test runs first.
      case 199: {
        if ("layout-port/item_rv_play_music_log_title_0".equals(tag)) {
          return new MusicLogItemBinding2(component0, view);
        }
        if ("layout-land/item_rv_play_music_log_title_0".equals(tag)) {
          return new MusicLogItemBinding(component0, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_play_music_log_title is invalid. Received: " + tag);
      }
      // Number 200 is this method's last case, because (201 - 1) / 50 = 4 routes 201 to
      // createBinding2. It builds OpusScoreBinding for port and OpusScoreBinding2 for land.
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
    // Reached only for numbers outside 151 to 200, which getDataBinder does not pass here.
    return null;
  }

/**
 * 根据布局ID和标签创建对应的ViewDataBinding
 */
    private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Block 4 of getDataBinder, numbers 201 to 250. As in bindLayoutById, the cases have no
        // braces or break. Every case ends in return or throw, so none falls into the next.
        switch (internalId) {
            // Number 201 builds TextValueItemBinding for land and TextItemBinding for port. Trace:
            // the layout's R.layout id maps to 201, and (201 - 1) / 50 = 4.
            case 201:
                if ("layout-land/item_rv_purchased_tab_0".equals(tag)) {
                    return new TextValueItemBinding(component, view);
                }
                if ("layout-port/item_rv_purchased_tab_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_purchased_tab is invalid. Received: " + tag);
            // Number 202 gives ImageTextItemBinding for land and ImageTextItemBinding2 for port.
            // The land test runs first.
            case 202:
                if ("layout-land/item_rv_qs_gather_grid_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                if ("layout-port/item_rv_qs_gather_grid_0".equals(tag)) {
                    return new ImageTextItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_qs_gather_grid is invalid. Received: " + tag);
            case 203:
                if ("layout-port/item_rv_radio_grid_0".equals(tag)) {
                    return new RadioGroupItemBinding(component, view);
                }
                if ("layout-land/item_rv_radio_grid_0".equals(tag)) {
                    return new ItemRadioGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_radio_grid is invalid. Received: " + tag);
            // Number 204 builds RadioGroupItemBinding2 for port and RadioGroupItemBindingImpl for
            // land, while number 203 uses RadioGroupItemBinding and ItemRadioGroupBinding. One
            // family spans two adjacent layouts.
            case 204:
                if ("layout-port/item_rv_radio_title_0".equals(tag)) {
                    return new RadioGroupItemBinding2(component, view);
                }
                if ("layout-land/item_rv_radio_title_0".equals(tag)) {
                    return new RadioGroupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_radio_title is invalid. Received: " + tag);
            case 205:
                if ("layout-land/item_rv_search_acc_0".equals(tag)) {
                    return new AccompanimentItemBinding11(component, view);
                }
                if ("layout-port/item_rv_search_acc_0".equals(tag)) {
                    return new AccompanimentItemBinding12(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_acc is invalid. Received: " + tag);
            // Number 206 gives SearchKeyBoardBinding2 for land and SearchKeyBoardBinding3 for
            // port, and number 207 uses SearchKeyBoardBinding for land. The unsuffixed and
            // suffixed classes belong to different layouts.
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
            // Number 208 builds ItemRvMvBinding for land and MvItemBinding7 for port. Trace: (208
            // - 1) / 50 = 4.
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
            // Number 210 gives SearchTipItemBinding2 for land and SearchTipItemBinding3 for port.
            // The message below names item_rv_search_tip whatever tag arrives.
            case 210:
                if ("layout-land/item_rv_search_tip_0".equals(tag)) {
                    return new SearchTipItemBinding2(component, view);
                }
                if ("layout-port/item_rv_search_tip_0".equals(tag)) {
                    return new SearchTipItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rv_search_tip is invalid. Received: " + tag);
            // Number 211 builds SwitchItemBinding for land and SwitchItemBinding2 for port, and
            // number 213 uses SwitchItemBinding3 for land. Similar names appear across several
            // settings layouts.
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
            // Number 214 gives TextValueSelectBindingImpl for land and TextValueItemBindingImpl2
            // for port. Both names end in Impl, so the suffix says nothing about the folder.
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
            // Number 216 builds VipBenefitsDimenBinding for port and VipBenefitBinding for land.
            // The names differ by more than a suffix, so casts must check the type.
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
            // Number 218 gives PlaylistCategoryItemBinding for land and
            // PlaylistCategoryItemBinding3 for port. Trace: (218 - 1) / 50 = 4.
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
            // Number 220 builds PlaylistGridItemBinding for land and PlaylistItemBinding2 for
            // port. Each call returns a new binding.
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
            // Number 222 gives RechargeTabItemBinding2 for land and RechargeItemBinding3 for port.
            // The RechargeItemBinding family also covers number 141.
            case 222:
                if ("layout-land/item_rv_tab_vip_0".equals(tag)) {
                    return new RechargeTabItemBinding2(component, view);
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
            // Number 224 builds MainItemSubBinding5 for port and MainSubItemBindingImpl for land,
            // two names that swap word order. Follow the folder literal when editing.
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
            // Number 226 gives LogoBinding for land and PlayerLogoBinding for port. The land test
            // runs first.
            case 226:
                if ("layout-land/logo_image_view_0".equals(tag)) {
                    return new LogoBinding(component, view);
                }
                if ("layout-port/logo_image_view_0".equals(tag)) {
                    return new PlayerLogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for logo_image_view is invalid. Received: " + tag);
            // Number 227 builds MeFragmentBinding for port and MainMenuBinding for land. The
            // layout is a navigation bar view, yet neither class name says so; only the tag
            // literal links them.
            case 227:
                if ("layout-port/main_navigation_bar_view_0".equals(tag)) {
                    return new MeFragmentBinding(component, view);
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
            // Number 229 gives MainBannerItemBinding for land and MainSubItemBinding for port.
            // Numbers 230 and 231 continue with other MainSubItem and MainItemSub classes.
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
            // Number 232 builds PageGridBinding for land and GridPageBinding for port, names that
            // differ only in word order. Trace: (232 - 1) / 50 = 4.
            case 232:
                if ("layout-land/view_grid_list_0".equals(tag)) {
                    return new PageGridBinding(component, view);
                }
                if ("layout-port/view_grid_list_0".equals(tag)) {
                    return new GridPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_grid_list is invalid. Received: " + tag);
            // Number 233 has a land class and PlayingSongBinding2 for port. The other member of
            // that family, PlayingSongBinding, is built for number 289 instead.
            case 233:
                if ("layout-land/view_k_song_code_scan_0".equals(tag)) {
                    return new PriviNixPlayingBinding(component, view);
                }
                if ("layout-port/view_k_song_code_scan_0".equals(tag)) {
                    return new PlayingSongBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_k_song_code_scan is invalid. Received: " + tag);
            // Number 234 builds one class for land and a different one, suffixed 3, for port. Each
            // is constructed from the same two arguments.
            case 234:
                if ("layout-land/view_k_song_control_0".equals(tag)) {
                    return new PriviNixControlBindingImpl(component, view);
                }
                if ("layout-port/view_k_song_control_0".equals(tag)) {
                    return new PriviNixControlBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_k_song_control is invalid. Received: " + tag);
            // Here the port tag selects ScoreOverlayBinding and the land tag selects
            // PriviNixLyricBinding. Callers that cast the result must allow for either class under
            // this one id.
            case 235:
                if ("layout-port/view_ktv_treble_line_0".equals(tag)) {
                    return new ScoreOverlayBinding(component, view);
                }
                if ("layout-land/view_ktv_treble_line_0".equals(tag)) {
                    return new PriviNixLyricBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_ktv_treble_line is invalid. Received: " + tag);
            // Number 236 gives LeftBannerBinding4 for port and LeftBannerBinding2 for land. Number
            // 45 in createLayoutBinding uses LeftBannerBinding3 for another layout.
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
            // Number 238 builds MainGatherBinding for port and MainGatherItemBinding for land. The
            // port test runs first.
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
            // Number 240 gives MainItemParentBindingImpl2 for land and MainMeItemBinding3 for
            // port. Trace: the layout's R.layout id maps to 240, and (240 - 1) / 50 = 4.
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
            // Number 242 builds MainItemBinding10 for port and MainVideoItemBinding3 for land. The
            // classes come from different naming families.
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
            // Number 244 gives PlayerControlBinding3 for port and PlayerControlBinding2 for land,
            // while number 243 uses PlayerControlBinding6 for port. The family spans several
            // player control layouts.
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
            // Number 246 builds OpusPlayerControlBinding for land and OpusPlayerControlBinding2
            // for port. A tag for number 245's layout, passed with 246, throws.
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
            // Number 248 gives NumberKeyBoardBinding2 for land and NumberKeyboardBinding for port.
            // The names differ in letter case as well as suffix, and Java class names are
            // case-sensitive.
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
            // Number 250 is this method's last case; (251 - 1) / 50 = 5 routes 251 onward to
            // createBindingForInternalId. It builds ProgressPercentBinding for port and
            // LoadingItemBinding for land.
            case 250:
                if ("layout-port/view_player_gesture_0".equals(tag)) {
                    return new ProgressPercentBinding(component, view);
                }
                if ("layout-land/view_player_gesture_0".equals(tag)) {
                    return new LoadingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_player_gesture is invalid. Received: " + tag);
        }
        // Reached only for numbers outside 201 to 250, which getDataBinder never passes to this
        // method.
        return null;
    }



  // Creates the bindings for internal layout ids 251 to 289.
  private final ViewDataBinding createBindingForInternalId(final DataBindingComponent bindingComponent,
      final View view, final int internalId, final Object tag) {
    // Block 5 of getDataBinder holds numbers 251 to 289, only 39 numbers, because 289 is the last
    // number assigned. Cases are braced and each ends in return or throw.
    switch(internalId) {
      // Number 251 builds PlayStateBinding for land and PlayButtonBinding for port. Trace: the
      // layout's R.layout id maps to 251, and (251 - 1) / 50 = 5.
      case 251 : {
        if ("layout-land/view_player_status_0".equals(tag)) {
          return new PlayStateBinding(bindingComponent, view);
        }
        if ("layout-port/view_player_status_0".equals(tag)) {
          return new PlayButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_player_status is invalid. Received: " + tag);
      }
      // Number 252 gives AccListPagerBinding for land and PlaylistPageBinding for port. One name
      // mentions accompaniment and the other playlists, for the same layout.
      case 252 : {
        if ("layout-land/view_remote_control_acc_list_0".equals(tag)) {
          return new AccListPagerBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_acc_list_0".equals(tag)) {
          return new PlaylistPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_acc_list is invalid. Received: " + tag);
      }
      case 253 : {
        if ("layout-land/view_remote_control_album_list_0".equals(tag)) {
          return new RemoteAlbumListBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_album_list_0".equals(tag)) {
          return new RemoteControlAlbumListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_album_list is invalid. Received: " + tag);
      }
      // Number 254 builds AllPlaylistPagerBinding for port and AllPlaylistPageBinding for land,
      // names that differ by one letter. The folder literal is the reliable guide.
      case 254 : {
        if ("layout-port/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistPagerBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_all_play_list_grid is invalid. Received: " + tag);
      }
      case 255 : {
        if ("layout-land/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new RemoteControlCollectBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new PagedCollectListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_acc_list is invalid. Received: " + tag);
      }
      // Number 256 gives CollectMvGridBinding2 for land and CollectMvPagerBinding for port. Number
      // 106 uses the unsuffixed CollectMvGridBinding for another layout.
      case 256 : {
        if ("layout-land/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new CollectMvGridBinding2(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new CollectMvPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_mv_grid is invalid. Received: " + tag);
      }
      case 257 : {
        if ("layout-land/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new RemoteControlHistoryMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new ListPagingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_histroy_mv_grid is invalid. Received: " + tag);
      }
      // Number 258 builds LiveProgramListBinding4 for land and LivePageBinding for port. Trace:
      // (258 - 1) / 50 = 5.
      case 258 : {
        if ("layout-land/view_remote_control_live_program_list_0".equals(tag)) {
          return new LiveProgramListBinding4(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_live_program_list_0".equals(tag)) {
          return new LivePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_live_program_list is invalid. Received: " + tag);
      }
      case 259 : {
        if ("layout-port/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new LongAudioGridBinding3(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new AudioGridPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_long_audio_grid is invalid. Received: " + tag);
      }
      // Number 260 gives RemoteControlMusicListBindingImpl for land and MusicListPageBinding for
      // port. The land test runs first.
      case 260 : {
        if ("layout-land/view_remote_control_music_list_0".equals(tag)) {
          return new RemoteControlMusicListBindingImpl(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_music_list_0".equals(tag)) {
          return new MusicListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_music_list is invalid. Received: " + tag);
      }
      case 261 : {
        if ("layout-port/view_remote_control_mv_grid_0".equals(tag)) {
          return new BaseMvGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_mv_grid_0".equals(tag)) {
          return new PageNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_mv_grid is invalid. Received: " + tag);
      }
      // Number 262 builds OpusGridBinding2 for port and BaseOpusGridBinding for land. Numbers 66
      // and 283 use other opus grid classes.
      case 262 : {
        if ("layout-port/view_remote_control_opus_grid_0".equals(tag)) {
          return new OpusGridBinding2(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_opus_grid_0".equals(tag)) {
          return new BaseOpusGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_opus_grid is invalid. Received: " + tag);
      }
      case 263 : {
        if ("layout-port/view_remote_control_playlist_grid_0".equals(tag)) {
          return new PlaylistGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_playlist_grid_0".equals(tag)) {
          return new PlaylistPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_playlist_grid is invalid. Received: " + tag);
      }
      // Number 264 gives QsGatherListBinding2 for port and GatherGridPagingBinding for land. A
      // non-String tag fails both tests.
      case 264 : {
        if ("layout-port/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new QsGatherListBinding2(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new GatherGridPagingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_qs_gather_grid is invalid. Received: " + tag);
      }
      case 265 : {
        if ("layout-land/view_remote_control_radio_grid_0".equals(tag)) {
          return new RadioGridPagerBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_radio_grid_0".equals(tag)) {
          return new RadioGridPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_radio_grid is invalid. Received: " + tag);
      }
      // Number 266 builds RemoteSearchMvBinding for land and RemoteSearchMvBinding2 for port.
      // Trace: (266 - 1) / 50 = 5.
      case 266 : {
        if ("layout-land/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new RemoteSearchMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new RemoteSearchMvBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_search_mv_grid is invalid. Received: " + tag);
      }
      case 267 : {
        if ("layout-port/view_remote_control_singer_grid_0".equals(tag)) {
          return new SingerGridBinding3(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_singer_grid_0".equals(tag)) {
          return new SingerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_singer_grid is invalid. Received: " + tag);
      }
      // Number 268 gives SearchAccBinding3 for port and SearchAccBinding2 for land, while number 9
      // uses SearchAccBinding4 and SearchAccBindingImpl. The family spans two distant layout
      // numbers.
      case 268 : {
        if ("layout-port/view_search_acc_0".equals(tag)) {
          return new SearchAccBinding3(bindingComponent, view);
        }
        if ("layout-land/view_search_acc_0".equals(tag)) {
          return new SearchAccBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_acc is invalid. Received: " + tag);
      }
      case 269 : {
        if ("layout-port/view_search_key_board9_0".equals(tag)) {
          return new KeyBoardBinding(bindingComponent, view);
        }
        if ("layout-land/view_search_key_board9_0".equals(tag)) {
          return new KeyboardPadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_key_board9 is invalid. Received: " + tag);
      }
      // Number 270 builds SearchTipListBinding2 for land and SearchTipBinding for port. The land
      // test runs first.
      case 270 : {
        if ("layout-land/view_search_tip_list_0".equals(tag)) {
          return new SearchTipListBinding2(bindingComponent, view);
        }
        if ("layout-port/view_search_tip_list_0".equals(tag)) {
          return new SearchTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_tip_list is invalid. Received: " + tag);
      }
      case 271 : {
        if ("layout-land/view_singer_have_to_acc_0".equals(tag)) {
          return new SingerHaveToAccDialogBinding(bindingComponent, view);
        }
        if ("layout-port/view_singer_have_to_acc_0".equals(tag)) {
          return new SingerAccBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_singer_have_to_acc is invalid. Received: " + tag);
      }
      // Number 272 has a single land branch. Its throw follows directly, so the case still ends
      // without reaching case 273.
      case 272 : {
        if ("layout-land/view_toast_0".equals(tag)) {
          return new TextSizeBinding(bindingComponent, view);
        }
        // Every tag other than the land string lands here. For example, "layout-port/view_toast_0"
        // gives "The tag for view_toast is invalid. Received: layout-port/view_toast_0".
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      // Number 273 builds AccListBinding2 for port and AccListBinding for land. Trace: the
      // layout's R.layout id maps to 273, and (273 - 1) / 50 = 5.
      case 273 : {
        if ("layout-port/view_touch_acc_list_0".equals(tag)) {
          return new AccListBinding2(bindingComponent, view);
        }
        if ("layout-land/view_touch_acc_list_0".equals(tag)) {
          return new AccListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_acc_list is invalid. Received: " + tag);
      }
      case 274 : {
        if ("layout-land/view_touch_album_list_0".equals(tag)) {
          return new AlbumListRefreshBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_album_list_0".equals(tag)) {
          return new TouchAlbumListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_album_list is invalid. Received: " + tag);
      }
      // Number 275 gives BaseAllPlaylistBinding for port and AllPlaylistBinding2 for land. Each
      // call constructs a new object.
      case 275 : {
        if ("layout-port/view_touch_all_play_list_grid_0".equals(tag)) {
          return new BaseAllPlaylistBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_all_play_list_grid is invalid. Received: " + tag);
      }
      case 276 : {
        if ("layout-port/view_touch_collect_acc_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_collect_acc_list_0".equals(tag)) {
          return new TouchCollectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_acc_list is invalid. Received: " + tag);
      }
      // Number 277 builds CollectMvBinding for land and CollectMvBinding2 for port. The land test
      // runs first.
      case 277 : {
        if ("layout-land/view_touch_collect_mv_grid_0".equals(tag)) {
          return new CollectMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_collect_mv_grid_0".equals(tag)) {
          return new CollectMvBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_mv_grid is invalid. Received: " + tag);
      }
      case 278 : {
        if ("layout-port/view_touch_history_mv_grid_0".equals(tag)) {
          return new RefreshMvGridBinding2(bindingComponent, view);
        }
        if ("layout-land/view_touch_history_mv_grid_0".equals(tag)) {
          return new HistoryMvGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_history_mv_grid is invalid. Received: " + tag);
      }
      // Number 279 gives TouchLiveProgramListBinding2 for land and TouchLiveProgramBinding for
      // port. Trace: (279 - 1) / 50 = 5.
      case 279 : {
        if ("layout-land/view_touch_live_program_list_0".equals(tag)) {
          return new TouchLiveProgramListBinding2(bindingComponent, view);
        }
        if ("layout-port/view_touch_live_program_list_0".equals(tag)) {
          return new TouchLiveProgramBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_live_program_list is invalid. Received: " + tag);
      }
      case 280 : {
        if ("layout-land/view_touch_long_audio_grid_0".equals(tag)) {
          return new RefreshGridBinding2(bindingComponent, view);
        }
        if ("layout-port/view_touch_long_audio_grid_0".equals(tag)) {
          return new LongAudioGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_long_audio_grid is invalid. Received: " + tag);
      }
      // Number 281 builds MusicListBinding7 for port and MusicListBinding5 for land. The
      // MusicListBinding family appears under many layout numbers, so a cast needs both the number
      // and the folder.
      case 281 : {
        if ("layout-port/view_touch_music_list_0".equals(tag)) {
          return new MusicListBinding7(bindingComponent, view);
        }
        if ("layout-land/view_touch_music_list_0".equals(tag)) {
          return new MusicListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_music_list is invalid. Received: " + tag);
      }
      case 282 : {
        if ("layout-land/view_touch_mv_grid_0".equals(tag)) {
          return new MvGridBinding4(bindingComponent, view);
        }
        if ("layout-port/view_touch_mv_grid_0".equals(tag)) {
          return new MvGridRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_mv_grid is invalid. Received: " + tag);
      }
      // Number 283 gives ManageListBinding for port and TouchOpusGridBinding2 for land. The names
      // share no words.
      case 283 : {
        if ("layout-port/view_touch_opus_grid_0".equals(tag)) {
          return new ManageListBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_opus_grid_0".equals(tag)) {
          return new TouchOpusGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_opus_grid is invalid. Received: " + tag);
      }
      case 284 : {
        if ("layout-land/view_touch_playlist_grid_0".equals(tag)) {
          return new BasePlaylistBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_playlist_grid_0".equals(tag)) {
          return new PlaylistGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_playlist_grid is invalid. Received: " + tag);
      }
      // Number 285 builds RefreshGridBinding3 for land and QsGatherListBinding3 for port, while
      // number 288 uses RefreshGridBinding for port. The refresh grid family spans several
      // layouts.
      case 285 : {
        if ("layout-land/view_touch_qs_gather_grid_0".equals(tag)) {
          return new RefreshGridBinding3(bindingComponent, view);
        }
        if ("layout-port/view_touch_qs_gather_grid_0".equals(tag)) {
          return new QsGatherListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_qs_gather_grid is invalid. Received: " + tag);
      }
      case 286 : {
        if ("layout-land/view_touch_radio_grid_0".equals(tag)) {
          return new RadioGridBinding3(bindingComponent, view);
        }
        if ("layout-port/view_touch_radio_grid_0".equals(tag)) {
          return new TouchRadioGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_radio_grid is invalid. Received: " + tag);
      }
      // Number 287 gives RefreshMvGridBinding for port and TouchSearchBinding for land. Trace:
      // (287 - 1) / 50 = 5.
      case 287 : {
        if ("layout-port/view_touch_search_mv_grid_0".equals(tag)) {
          return new RefreshMvGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_search_mv_grid_0".equals(tag)) {
          return new TouchSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_search_mv_grid is invalid. Received: " + tag);
      }
      case 288 : {
        if ("layout-land/view_touch_singer_grid_0".equals(tag)) {
          return new SingerGridBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_singer_grid_0".equals(tag)) {
          return new RefreshGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_singer_grid is invalid. Received: " + tag);
      }
      // Number 289 is the highest number assigned, giving (289 - 1) / 50 = 5. It builds
      // PlayingSongItemBinding for land and PlayingSongBinding for port.
      case 289 : {
        if ("layout-land/view_voice_0".equals(tag)) {
          return new PlayingSongItemBinding(bindingComponent, view);
        }
        if ("layout-port/view_voice_0".equals(tag)) {
          return new PlayingSongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_voice is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 251 to 289, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Lists other mappers the binding runtime should also consult. This one names only the base
   * adapters mapper from the data binding library, so ids from that mapper resolve through it
   * rather than through the tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and the list itself is not cached, so each caller
    // receives its own list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id back into its name by reading VariableNameMap. Ids 0 to 71 have
   * names, with 0 as "_all". SparseArray.get returns null for any other key, so for example 72 or
   * -1 yield null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read loads VariableNameMap. Java runs its static block to completion before get
    // executes, so no call sees a partly filled table.
    String tmpVal = VariableNameMap.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Main entry point: maps an R.layout id and an inflated root view to a new binding. It returns
   * null when the id is not among the 289 registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put. Any foreign id, for example one
    // belonging to the dependency listed in collectDependencies, therefore produces 0 and goes
    // straight to the final return null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // Stored numbers run from 1 to 289, so passing this test guarantees the number falls in one of
    // the six blocks below.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same reference is passed to the helper, so every comparison
      // inside the helper sees that one value.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before any helper runs. That message
      // differs from the helpers' IllegalArgumentException, which tells an untagged root apart
      // from a tag naming the wrong file or folder.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1, numbers 51 to 100. Example: frag_launcher's 63 gives (63 - 1) / 50 = 1.
        case 1: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2, numbers 101 to 150. Number 115, for example, gives (115 - 1) / 50 = 2 and
        // reaches the land-only case in bindLayoutById.
        case 2: {
          return bindLayoutById(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3, numbers 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4, numbers 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
        case 4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 holds the remaining numbers 251 to 289; (289 - 1) / 50 = 5.
        case 5: {
          return createBindingForInternalId(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for ids with no entry in LAYOUT_ID_MAP. For every registered number, the chosen
    // helper has a case that returns a binding or throws, so a registered id never reaches this
    // line.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It only validates: if the id is registered
   * here and the first view has no tag, it throws. Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the map lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Try to find the ID based on LAYOUT_ID_MAP
    if(LAYOUT_ID_MAP.get(layoutId) > 0) {
      // all layouts must have a tag to be bound by DataBinderMapper.
      if(views[0].getTag() == null) {
        // Only views[0] is checked; the tags of the remaining views are not examined.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through LayoutFileMap. Example:
   * "layout-port/frag_launcher_0" returns R.layout.frag_launcher, which getDataBinder then maps to
   * 63.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutFileMap, so a null lookup does not trigger that
    // class's initialization.
    if(tag == null) {
      return 0;
    }
    // Both orientation keys of one layout map to the same id, so this result cannot reveal which
    // folder a tag came from. That distinction survives only in the tag string itself.
    Integer tmpVal = LayoutFileMap.layoutFileIds.get(tag);
    // Unboxes only when a value is present. An unknown tag, such as "layout/act_main_0" with no
    // folder qualifier, is absent and gives 0, the same result as null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM initializes it, running both filling methods, on the first access to
   * layoutFileIds, which in this file happens inside getLayoutId. If getLayoutId is never called
   * with a non-null tag, the table is never built.
   */
  private static class LayoutFileMap {
    /**
     * Capacity 576 equals the number of put calls: two keys for each of 287 layouts, plus one each
     * for fragment_main_car and view_toast. HashMap rounds 576 up to 1024 buckets, with a
     * threshold of 768 at the default 0.75 load factor, so all entries fit without a resize.
     */
    final static HashMap<String, Integer> layoutFileIds = new HashMap<String, Integer>(576);

    static {
      // The two methods put distinct keys, so their order does not change the final contents; they
      // only split the entries across two methods.
      populateLayoutIds();
      putViewLayouts();
    }


    /**
     * Keeps a string-keyed table from a layout file's folder and name to its com.zaltatro.tv.R.layout id.
     * Each layout name appears once per orientation folder, and both keys resolve to the same id.
     */

    private static void populateLayoutIds() {
      // Keys have the form folder, slash, layout name, then _0, and the same strings are compared
      // in the getDataBinder helpers. A key spelled differently here than there would let
      // getLayoutId succeed while binding throws, or the reverse.
      layoutFileIds.put("layout-land/act_main_0", com.zaltatro.tv.R.layout.act_main);
      layoutFileIds.put("layout-port/act_main_0", com.zaltatro.tv.R.layout.act_main);
      // For this layout the port key is put before the land key. Insertion order among distinct
      // keys has no effect on lookups.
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
      layoutFileIds.put("layout-land/frag_acc_ids_list_0", com.zaltatro.tv.R.layout.frag_acc_ids_list);
      layoutFileIds.put("layout-port/frag_acc_ids_list_0", com.zaltatro.tv.R.layout.frag_acc_ids_list);
      layoutFileIds.put("layout-land/frag_activation_host_0", com.zaltatro.tv.R.layout.frag_activation_host);
      layoutFileIds.put("layout-port/frag_activation_host_0", com.zaltatro.tv.R.layout.frag_activation_host);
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
      // These two keys belong to the layout numbered 50, the last one that createLayoutBinding
      // handles.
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
      // These two keys are the ones the trace for number 63 uses: either returns
      // R.layout.frag_launcher, and getDataBinder then picks the class from the tag.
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
      layoutFileIds.put("layout-land/frag_voice_search_0", com.zaltatro.tv.R.layout.frag_voice_search);
      layoutFileIds.put("layout-port/frag_voice_search_0", com.zaltatro.tv.R.layout.frag_voice_search);
      layoutFileIds.put("layout-port/frag_web_view_0", com.zaltatro.tv.R.layout.frag_web_view);
      layoutFileIds.put("layout-land/frag_web_view_0", com.zaltatro.tv.R.layout.frag_web_view);
      layoutFileIds.put("layout-port/frag_web_view_content_0", com.zaltatro.tv.R.layout.frag_web_view_content);
      layoutFileIds.put("layout-land/frag_web_view_content_0", com.zaltatro.tv.R.layout.frag_web_view_content);
      layoutFileIds.put("layout-land/frag_x5_web_view_0", com.zaltatro.tv.R.layout.frag_x5_web_view);
      layoutFileIds.put("layout-port/frag_x5_web_view_0", com.zaltatro.tv.R.layout.frag_x5_web_view);
      layoutFileIds.put("layout-port/fragment_acc_has_sing_0", com.zaltatro.tv.R.layout.fragment_acc_has_sing);
      layoutFileIds.put("layout-land/fragment_acc_has_sing_0", com.zaltatro.tv.R.layout.fragment_acc_has_sing);
      layoutFileIds.put("layout-land/fragment_acc_to_sing_0", com.zaltatro.tv.R.layout.fragment_acc_to_sing);
      layoutFileIds.put("layout-port/fragment_acc_to_sing_0", com.zaltatro.tv.R.layout.fragment_acc_to_sing);
      layoutFileIds.put("layout-port/fragment_activation_0", com.zaltatro.tv.R.layout.fragment_activation);
      layoutFileIds.put("layout-land/fragment_activation_0", com.zaltatro.tv.R.layout.fragment_activation);
      layoutFileIds.put("layout-port/fragment_activation_history_0", com.zaltatro.tv.R.layout.fragment_activation_history);
      // These two keys close the layouts numbered up to 100; the next pair belongs to number 101
      // and bindLayoutById.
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
      // fragment_main_car has only this layout-land key, so
      // getLayoutId("layout-port/fragment_main_car_0") returns 0.
      layoutFileIds.put("layout-land/fragment_main_car_0", com.zaltatro.tv.R.layout.fragment_main_car);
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
      layoutFileIds.put("layout-land/fragment_voice_search_0", com.zaltatro.tv.R.layout.fragment_voice_search);
      layoutFileIds.put("layout-port/fragment_voice_search_0", com.zaltatro.tv.R.layout.fragment_voice_search);
      layoutFileIds.put("layout-land/have_pick_view_0", com.zaltatro.tv.R.layout.have_pick_view);
      layoutFileIds.put("layout-port/have_pick_view_0", com.zaltatro.tv.R.layout.have_pick_view);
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
      layoutFileIds.put("layout-land/item_rv_all_grout_play_list_subtitle_0", com.zaltatro.tv.R.layout.item_rv_all_grout_play_list_subtitle);
      layoutFileIds.put("layout-port/item_rv_all_grout_play_list_subtitle_0", com.zaltatro.tv.R.layout.item_rv_all_grout_play_list_subtitle);
      layoutFileIds.put("layout-land/item_rv_all_grout_playlist_title_0", com.zaltatro.tv.R.layout.item_rv_all_grout_playlist_title);
      layoutFileIds.put("layout-port/item_rv_all_grout_playlist_title_0", com.zaltatro.tv.R.layout.item_rv_all_grout_playlist_title);
      layoutFileIds.put("layout-land/item_rv_all_singer_char_0", com.zaltatro.tv.R.layout.item_rv_all_singer_char);
      // These keys cover the layout numbered 150, the last number bindLayoutById handles.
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
      // These keys cover number 200, the final case of createLayoutBinding2.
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
      // These keys cover number 250, the last layout createBinding2 handles.
      layoutFileIds.put("layout-land/view_player_gesture_0", com.zaltatro.tv.R.layout.view_player_gesture);
      // view_player_status gets its layout-land entry here; putViewLayouts adds the
      // "layout-port/view_player_status_0" one. It is the last put. Any entry added after it is reached only if it
      // is placed inside this method before the closing brace.
      layoutFileIds.put("layout-land/view_player_status_0", com.zaltatro.tv.R.layout.view_player_status);
    }

    // Lookup tables that map layout names to layout IDs and binding variable IDs to variable names.


        // Adds the "view_*" layouts, keyed by orientation-qualified layout tag.
        private static void putViewLayouts() {
            // Most layouts go in twice, once under layout-land and once under layout-port, and
            // both keys map to the same R.layout value. That way the tag from either orientation
            // resolves to one ID. view_player_status gets only this portrait key here; its landscape
            // key is put in populateLayoutIds.
            layoutFileIds.put("layout-port/view_player_status_0", com.zaltatro.tv.R.layout.view_player_status);
            // Starts the keys for the layouts numbered 252 onward in LAYOUT_ID_MAP, all handled by
            // createBindingForInternalId.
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
            // view_toast has only this layout-land key, so the matching port string returns 0 from
            // getLayoutId, consistent with case 272 testing only the land tag.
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
            // view_voice's two keys are the last entries and cover number 289, the highest number
            // in LAYOUT_ID_MAP.
            layoutFileIds.put("layout-land/view_voice_0", com.zaltatro.tv.R.layout.view_voice);
            layoutFileIds.put("layout-port/view_voice_0", com.zaltatro.tv.R.layout.view_voice);
        }
  }

    /**
     * Holder for binding variable names, keyed by the ids convertBrIdToString receives. Like
     * LayoutFileMap, it is initialized on first access, here from convertBrIdToString.
     */
    private static class VariableNameMap {

        /**
         * Capacity 72 matches the keys 0 to 71 put below, so the array holds every entry without
         * growing.
         */
        static final SparseArray<String> variableNames
                = new SparseArray<>(72);

        static {
            // Id 0 maps to "_all", and the other 71 names follow in sorted order with ids 1 to 71.
            // A name's id is therefore its sorted position: for example, "item" is the 35th name
            // after "_all" and has id 35.
            variableNames.put(0, "_all");
            variableNames.put(1, "accAdapter");
            variableNames.put(2, "activationSuccess");
            variableNames.put(3, "adapter");
            variableNames.put(4, "adapterData");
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
            // "item" is followed by "item1" to "item5" with ids 36 to 40. Digits sort before the
            // capital A in "itemAdapter", which takes 41.
            variableNames.put(35, "item");
            variableNames.put(36, "item1");
            variableNames.put(37, "item2");
            variableNames.put(38, "item3");
            variableNames.put(39, "item4");
            variableNames.put(40, "item5");
            variableNames.put(41, "itemAdapter");
            variableNames.put(42, "listType");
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
            // "weChatImg", id 71, is the highest key, so convertBrIdToString(72) returns null.
            variableNames.put(71, "weChatImg");
        }
    }
}
