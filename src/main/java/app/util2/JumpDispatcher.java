/*
 * Turns page keys such as "page:kSearchMusic" into screen changes by building the matching
 * fragment and handing it to ActivityStack.switchFragment, or by showing it as a dialog.
 * jumpToItem is the broadest entry point. It reads the jump target of a MainItemSubModel and, by
 * prefix and suffix, picks one of the per-family methods (search, player, app, list group, chart,
 * list, dialog, detail). Each of those does an exact-string switch and, for a key it has no case
 * for, shows the update-app toast and returns false. The player path also starts or pauses music
 * through MusicPlayer and stores in SettingsStore when the play tip was last shown, which decides
 * between the tip page and the player on later jumps. Several pages open only after
 * KaraokeController.login returns true.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.LoginParamModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;

import app.about.AboutFragment;
import app.ui.accompaniment.AccHotFragment;
import app.ui.accompaniment.AccSearchFragment;
import app.ui.accompaniment.CategoryAccFragment;
import app.ui.accompaniment.GroupAccFragment;
import app.ui.accompaniment.HotGroupAccFragment;
import app.ui.accompaniment.IdListAccFragment;
import app.ui.accompaniment.InjectableFragment;
import app.ui.accompaniment.SingerAccFragment;
import app.privinix.player.AccompanimentPlayerFragment;
import app.activation.ActivationTabsFragmentHost;
import me.yokeyword.fragmentation.ISupportFragment;
import app.util3.ChannelUtils;
import app.collect.CollectTabsPositionedFragment;
import ktv.accompany.dialog.AccToSingDialogFragment;
import qs.karaoke.ui.PositionedHistoryTabsFragment;
import app.home.MainVideoController;
import app.hotlist.AlbumFragment;
import app.hotlist.DailyRecommendFragment;
import app.hotlist.HotListFragment;
import app.hotlist.InjectableHotListFragment;
import app.hotlist.KgResourceFragment;
import app.hotlist.LikeMusicFragment;
import app.hotlist.PlaylistFragment;
import app.hotlist.SearchFragment;
import app.hotlist.SingerFragment;
import app.hotlist.SongIdListFragment;
import app.model.PriviNixDownloadTipFragment;
import app.launch.jump.JumpFragment;
import app.liveplayer.LivePlayerPageFragment;
import qs.log.Logger;
import app.ui.main.TvMainFragment;
import app.musicplayer.MusicPlayerFragment2;
import app.musicplayer.TypedPlayerFragment;
import app.mvlist.MvCategoryFragment;
import app.mvlist.MvListFragment;
import app.mvlist.MvSearchFragment;
import qs.mvplayer.MvPlayerBaseFragment;
import qs.mvplayer.MvPlayerPageFragment;
import qs.se.OpusPlayService;
import app.pages.MeHostFragment;
import app.pages.PurchasedHostFragment;
import app.player.MusicPlayer;
import app.playlist.AllPlaylistFragment;
import qs.playtip.PlayTipFragment;
import app.program.ui.ProgramFragment;
import app.dialog.WxSongQrDialogFragment;
import qs.radio.RadioFragment;
import app.search.CategoryPlaylistFragment;
import app.search.ImageTextListFragment;
import app.search.LongAudioSearchFragment;
import app.settings2.PositionedSettingTabFragment;
import app.model.charset.SingerListHostFragment;
import app.model.charset.SingerSearchHostFragment;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.microphone.RenewManagerFragmentWrapper;
import app.microphone.VipPagerFragmentWrapper;
import app.kugou.network.VoiceSearchLauncher;
import app.web.WebViewFragment;
import app.works.WorksFragment;
import qs.util.NetworkUtils;

public class JumpDispatcher {

    /**
     * Lazily created shared instance. The class has no other fields, so every call works only from
     * its arguments and the shared objects it calls.
     */
    private static JumpDispatcher instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards;
     * jumpToDialogPage reaches the player path through it too.
     */
    public static JumpDispatcher getInstance() {
        if (instance == null) {
            instance = new JumpDispatcher();
        }
        return instance;
    }

    /**
     * Last fallback of jumpToItem, for targets no other branch claimed. detailId is the item's
     * jump value and encodeId its image, which the album cases pass on as the album image. Returns
     * true once a case has run; returns false with a log line when jumpPage is empty or context is
     * null, and with the update toast when the key is unknown.
     */
    public boolean jumpToDetailPage(Context context, String jumpPage, String title, String detailId, String encodeId, boolean finish) {
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpAppActivity出错，因为：jumpPage==" + jumpPage + "    context==" + (context == null));
            return false;
        }

        switch (jumpPage) {
            case "page:singerSong":
                // The singer screens take only detailId, as the singer id; title and encodeId are
                // not read in these cases.
                ActivityStack.switchFragment(SingerFragment.builder().withSingerId(detailId).build(), finish);
                break;
            case "page:singerAcc":
                ActivityStack.switchFragment(SingerAccFragment.newBuilder().singerId(detailId).build(), finish);
                break;
            case "page:kLongAudios":
                // Both album keys build the same AlbumFragment and differ only in the album type,
                // which is set to the key itself.
                ActivityStack.switchFragment(AlbumFragment.builder()
                        .setAlbumId(detailId).setAlbumName(title).setAlbumType("page:kLongAudios").setAlbumImage(encodeId)
                        .build(), finish);
                break;
            case "page:kgAlbum":
                ActivityStack.switchFragment(AlbumFragment.builder()
                        .setAlbumId(detailId).setAlbumName(title).setAlbumType("page:kgAlbum").setAlbumImage(encodeId)
                        .build(), finish);
                break;
            case "page:kgRadioPlayer":
                // Radio plays through the music-player key with play mode "7" and detailId as the
                // resource id; this case returns true whatever jumpToPlayer returns.
                jumpToPlayer(context, "page:kPlayerMusic", "7", title, detailId, null, 0, 0, null, null, false, finish);
                break;
            case "page:webView":
                // Here detailId is used as the page URL.
                ActivityStack.switchFragment(WebViewFragment.newBuilder().withUrl(detailId).build(), finish);
                break;

            case "page:purchased":
                // The purchased page is switched to only when login returns true, but this case
                // returns true whether or not login succeeded.
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(PurchasedHostFragment.newFactory().build(), finish);
                }
                return true;


            default:
                // Keys without a case land here: the user sees the update-app toast and false is
                // returned, so callers can tell nothing opened.
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }

    /**
     * Splits the item's jump value on underscores into a channel code and a channel name, then
     * hands off to jumpToChartPage. For "101_5" the code is "101" and the name "5". For "101" the
     * code is "101" and the name defaults to "0". Parts after the second are dropped, and an empty
     * or null jump value leaves both null.
     */
    private boolean jumpToMainItem(Context context, MainItemSubModel subModel, boolean finish) {
        String channelCode = null;
        String channelName = null;
        if (!TextUtils.isEmpty(subModel.getJumpValue())) {
            String[] split = subModel.getJumpValue().split("_");
            // A leading underscore still counts. "_5" gives an empty code and the name "5",
            // because split keeps leading empty strings and drops only trailing ones.
            if (split.length >= 2) {
                channelCode = split[0];
                channelName = split[1];
            } else if (split.length < 1) {
                // nothing but separators: both stay null
            } else {
                channelCode = split[0];
                channelName = "0";
            }
        }
        return jumpToChartPage(context, subModel.getJumpTarget(), subModel.getTitle(), channelCode, channelName,
                subModel.getImage(), finish);
    }

    /**
     * Opens the ranking screens from the code and name that jumpToMainItem derived; qsImage is
     * used only by the single music list. Empty keys, a null context and unknown keys are handled
     * as in the other page switches.
     */
    private boolean jumpToChartPage(Context context, String jumpPage, String title, String channelCode,
                                    String channelName, String qsImage, boolean finish) {
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpAppActivity出错，因为：jumpPage==" + jumpPage + "    context==" + (context == null));
            return false;
        }

        switch (jumpPage) {
            case "page:kMusicTopList":
                // The music ranking screens use channelCode as the hot id and title as its name;
                // channelName is not read in these two cases.
                ActivityStack.switchFragment(InjectableHotListFragment.builder().withHotId(channelCode).withHotName(title).build(), finish);
                break;
            case "page:kMusicTopSingleList":
                ActivityStack.switchFragment(HotListFragment.builder().setHotId(channelCode)
                        .setHotName(title).setHotImage(qsImage)
                        .build(), finish);
                break;
            case "page:kAccTopSingleList":
                // The three accompaniment cases swap the roles: channelName becomes the hot id and
                // channelCode the group id, so "101_5" opens hot id "5" inside group "101".
                ActivityStack.switchFragment(AccHotFragment.newBuilder().hotId(channelName).groupId(channelCode).build(), finish);
                break;
            case "page:kAccTopList":
                ActivityStack.switchFragment(HotGroupAccFragment.newBuilder().setHotId(channelName).setGroupId(channelCode).build(), finish);
                break;
            case "page:kFreeAcc":
                ActivityStack.switchFragment(GroupAccFragment.builder().setHotId(channelName).setGroupId(channelCode).build(), finish);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }


    /**
     * Opens list screens from an id list or a single tag id. qsType carries the maximum length for
     * the two q lists, and channelName carries the playlist type. jumpByTarget and jumpToItem both
     * call this method, filling different arguments with null or empty strings.
     */
    public boolean jumpToListPage(Context context, String jumpPage, String title, ArrayList<String> IDList,
                                  String tagId, String image, String qsType, String channelName, boolean finish) {

        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpAppActivity出错，因为：jumpPage==" + jumpPage + "    context==" + (context == null));
            return false;
        }

        switch (jumpPage) {
            // Both keys open the same category accompaniment screen, keyed by tagId.
            case "page:kCategory":
            case "page:kAccList":
                ActivityStack.switchFragment(CategoryAccFragment.newBuilder().setCategoryId(tagId).build()
                        , finish);
                break;
            case "page:qAccList":
                // The explicit IDList and tagId, as the q ids, both go to the screen.
                ActivityStack.switchFragment(IdListAccFragment.builder()
                        .setTitle(title)
                        .setIds(IDList)
                        .setQsIds(tagId)
                        .build(), finish);
                break;
            case "page:kMusicDailyList":
                // The daily list opens only after login returns true; the case still returns true
                // when login does not succeed.
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(DailyRecommendFragment.newBuilder().build(), finish);
                }
                break;
            case "page:kMusicLikeList":
                ActivityStack.switchFragment(LikeMusicFragment.builder().build(), finish);
                break;
            case "page:songList":
                // The title, image, tag id and type that build the playlist page are also given to
                // login in a LoginParamModel, and the page is switched to only when login returns
                // true.
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null,
                                new LoginParamModel(title, image, tagId, channelName))) {
                    ActivityStack.switchFragment(PlaylistFragment.newBuilder().playListName(title).playListImage(image).playlistId(tagId).type(channelName).build(), finish);
                }
                break;
            // qsType is passed as the maximum length of this MV list and of the music list below.
            case "page:qMvList":
                ActivityStack.switchFragment(MvListFragment.builder()
                        .setTitle(title).setIds(IDList).setQsIds(tagId).setMaxLength(qsType)
                        .build(), finish);
                break;
            case "page:qMusicList":
                ActivityStack.switchFragment(SongIdListFragment.builder()
                        .setTitle(title).setIds(IDList).setResId(tagId).setQsImage(image).setMaxLength(qsType)
                        .build(), finish);
                break;
            case "page:kPlaylistCategory":
                ActivityStack.switchFragment(CategoryPlaylistFragment.newBuilder().setCategoryId(tagId).setTitle(title).build(), finish);
                break;
            case "page:kMvList":
                ActivityStack.switchFragment(MvCategoryFragment.builder().setCategoryId(tagId).setTitle(title).build(), finish);
                break;
            case "page:kgAllSongList":
                ActivityStack.switchFragment(AllPlaylistFragment.builder().setTitle(title).setGroupIds(tagId).build(), finish);
                break;
            case "page:LiveProgramList":
                // Below KITKAT the live program list is refused with a toast and false, matching
                // the live player check in jumpToPlayerPage.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    ToastUtils.show(R.string.toast_tv_not_support_feature);
                    return false;
                }
                ActivityStack.switchFragment(ProgramFragment.newBuilder().build(), finish);
                break;
            case "page:kMusicList":
                ActivityStack.switchFragment(KgResourceFragment.newBuilder().kgResId(tagId).kgResName(title).build(), finish);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }


    /**
     * Every key here opens the same ImageTextListFragment, with the key itself as the list type,
     * tagId as the resource id and title as the heading. Only the five listed keys are accepted.
     */
    public boolean jumpToListGroupPage(Context context, String jumpPage, String title, String tagId,
                                       boolean finish) {

        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpAppActivity出错，因为：jumpPage==" + jumpPage + "    context==" + (context == null));
            return false;
        }

        switch (jumpPage) {
            case "page:musicListGroup":
                ActivityStack.switchFragment(ImageTextListFragment.newBuilder().title(title).resourceId(tagId).listType("page:musicListGroup").build(), finish);
                break;
            case "page:qMusicListList":
                ActivityStack.switchFragment(ImageTextListFragment.newBuilder()
                        .title(title).resourceId(tagId).listType("page:qMusicListList").build(), finish);
                break;
            case "page:qMvListList":
                ActivityStack.switchFragment(ImageTextListFragment.newBuilder()
                        .title(title).resourceId(tagId).listType("page:qMvListList").build(), finish);
                break;
            case "page:qAccListList":
                ActivityStack.switchFragment(ImageTextListFragment.newBuilder()
                        .title(title).resourceId(tagId).listType("page:qAccListList").build(), finish);
                break;
            case "page:albumList":
                ActivityStack.switchFragment(ImageTextListFragment.newBuilder()
                        .title(title).resourceId(tagId).listType("page:albumList").build(), finish);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }

    /**
     * Handles the fixed keys that jumpToItem sends here by exact match. Most open fragments
     * through switchFragment. The "page:wxSongQr" and "page:downLoadTip" keys are shown as dialogs
     * on the launcher's fragment manager and do not use finish.
     */
    private boolean jumpToDialogPage(Context context, String jumpPage, boolean finish) {
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpAppActivity出错，因为：jumpPage==" + jumpPage + "    context==" + (context == null));
            return false;
        }
        switch (jumpPage) {
            case "page:kgRecommendAcc":
                ActivityStack.switchFragment(InjectableFragment.newBuilder().build(), finish);
                break;
            case "page:kAllSinger":
                ActivityStack.switchFragment(SingerListHostFragment.newBuilder().build(), finish);
                break;
            case "page:wxSongQr":
                WxSongQrDialogFragment.builder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "WxSongQrDialogFragment");
                break;
            case "page:kgRadio":
                ActivityStack.switchFragment(RadioFragment.builder().build(), finish);
                break;
            case "page:downLoadTip":
                PriviNixDownloadTipFragment.newBuilder().build().show(ActivityStack.getLauncher().getSupportFragmentManager(), "PriviNixDownLoadTipDialogFragment");
                break;
            case "page:jumpMusicPlayer":
                // Opens the music player with play mode "14", no ids and played false, so
                // jumpToPlayerPage pauses current music and requests playback in that mode before
                // switching. The returned boolean is not passed on.
                JumpDispatcher.getInstance().jumpToPlayer(context, "page:kPlayerMusic", "14", null, null, null, 0, 0, null, null, false, finish);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }

    /**
     * Shared player path for jumpToPlayer and jumpToPlayerWithSong. In order, it checks the key,
     * context and network, may simulate a key press on voice channels, starts or pauses playback,
     * then opens either the player fragment or, outside the ten-day window, the play tip page. The
     * tip timestamp is stored per key, in milliseconds, under jumpPage + "PlayTipActivity_".
     * Returns false when a check fails, playback cannot start or a required id is missing.
     */
    private boolean jumpToPlayerPage(Context context, String jumpPage, String playMode, String title, String tagId, String subTitle, int index, int sourcePage, ArrayList<String> IDList, ArrayList<Song> playSongList, boolean played, String music_id, boolean finish) {
        Logger.e("jumpPlayerActivity出：jumpPage==" + jumpPage + "    finish==" + finish);
        // Captured before the pause() calls below, so the MV and accompaniment pages get the
        // state from before this jump paused the music.
        boolean isPlaying = MusicPlayer.isPlaying();
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpPlayerActivity出错，因为：jumpPage==" + (TextUtils.isEmpty(jumpPage)) + "    context==" + (context == null));
            return false;
        }

        // Without a network the jump stops here with the unknown-host toast, before playback is
        // paused or started.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(R.string.http_request_unknown_host_error);
            return false;
        }

        // On the voice channels, when the open-screen time has expired and the device is in voice
        // mode, an Enter key press is simulated and the open-screen time is saved again.
        if (ChannelUtils.isVoiceChannel() || ChannelUtils.isVoiceLauncherChannel()) {
            if ((SettingsStore.getInstance().isOpenScreenExpired() && VoiceUtils.isVoiceModel())) {
                VoiceUtils.simulateEnterKey();
                SettingsStore.getInstance().saveOpenScreenTime();
            }
        }

        // Only the music key starts playback here; every other key just pauses music that is
        // playing.
        if ("page:kPlayerMusic".equals(jumpPage)) {
            if (!played) {
                // A song already started (played) plays on into the player page.
                MusicPlayer.pause();
                // the play tip was shown within the last ten days
                long zero = Long.parseLong(SettingsStore.getInstance().getString(jumpPage + "PlayTipActivity_", "0"));
                // The window is 1000*60*60*24*10 = 864,000,000 ms, which still fits in an int. A
                // stamp three days old (259,200,000 ms) falls inside it; one eleven days old does
                // not. The default "0" makes the difference the whole current time, so a key that
                // was never stamped is outside the window.
                if (System.currentTimeMillis() - zero < (1000 * 60 * 60 * 24 * 10)) {
                    // playMode "15" is sent as "21" (the songs join the queue and the play log
                    // keeps the first one's slot); only inside the ten-day window is the seventh
                    // argument true instead of false. If playback does not start, the method
                    // returns false before any fragment switch.
                    if (MusicPlayer.playResourceWithCallback("15".equals(playMode) ? "21" : playMode, playSongList, IDList, tagId, index, title, true, music_id, null)) {

                    } else {
                        return false;
                    }
                } else {
                    if (MusicPlayer.playResourceWithCallback("15".equals(playMode) ? "21" : playMode, playSongList, IDList, tagId, index, title, false, music_id, null)) {

                    } else {
                        return false;
                    }
                }
            } else {
                if ("15".equals(playMode)) {
                    // Already queued in mode "15" (from the play tip): play the slot the play log
                    // kept for the song, where it was already queued or where it was added.
                    MusicPlayer.playByIndex(MusicPlayer.currentLog.getPosition());
                }
            }
        } else {
            // For the other player keys, music that is playing is paused, and the main video
            // controller is first told that this pause did not come from the user.
            if (MusicPlayer.isPlaying()) {
                MainVideoController.getInstance().setUserPause(false);
                MusicPlayer.pause();
            }
        }
        boolean isMainPage = false;
        // The current top fragment decides whether a player page is being replaced and, for the
        // music and accompaniment keys, whether the screen already showing can be kept.
        ISupportFragment fragment = ActivityStack.getLauncher().getTopFragment();
        boolean isAccPlayer = fragment instanceof AccompanimentPlayerFragment;
        // When a music, accompaniment or MV player is on top, isMainPage makes the switches below
        // pass true as the finish flag, whatever the caller asked.
        if (isAccPlayer || fragment instanceof TypedPlayerFragment
                || fragment instanceof MvPlayerPageFragment) {
            isMainPage = true;
        }

        // The player opens directly for the live key, for any key whose tip was stamped within the
        // ten days, or when tips are disabled; otherwise the tip page comes first. Both branches
        // write a fresh stamp, so after the tip has shown once, later jumps with that key go
        // straight to the player, and each direct jump renews the window.
        if ("page:kPlayerLive".equals(jumpPage) || System.currentTimeMillis()
                - Long.parseLong(SettingsStore.getInstance().getString(jumpPage + "PlayTipActivity_", "0")) < (1000 * 60 * 60 * 24 * 10) || PlayTipConfig.isTipDisabled()) {
            // The stamp is written before the switch, so it is saved even when a case below then
            // returns false.
            SettingsStore.getInstance().putString(jumpPage + "PlayTipActivity_", String.valueOf(System.currentTimeMillis()));
            switch (jumpPage) {
                case "page:kPlayerMusic":
                    // A music player already on top is left as it is, since playback was handled
                    // above.
                    if (fragment instanceof TypedPlayerFragment) {
                        return true;
                    }
                    // playMode becomes the type of the new music player page.
                    MusicPlayerFragment2 fragment2 = TypedPlayerFragment.newBuilder().withType(playMode).build();
                    ActivityStack.switchFragment(fragment2, isMainPage || finish);
                    return true;
                case "page:kPlayerMv":
                    // The MV player needs at least one id. index and sourcePage become its start
                    // position and current page, and isPlaying is passed as its play-music flag.
                    if (IDList == null || IDList.size() == 0) {
                        ToastUtils.show(R.string.tips_param_error);
                        return false;
                    }
                    ActivityStack.switchFragment(MvPlayerPageFragment.builder().setMvIdList(IDList).setPosition(index).setCurrent(sourcePage).setPlayMusic(isPlaying).build(), isMainPage || finish);
                    return true;
                case "page:kPlayerAcc":
                    // An accompaniment jump without tagId stops with the no-accompaniment toast.
                    if (TextUtils.isEmpty(tagId)) {
                        ToastUtils.show(R.string.tips_has_no_acc);
                        return false;
                    }

                    // An accompaniment player already on top is reused by giving it the new id,
                    // instead of stacking another one.
                    if (isAccPlayer) {
                        ((AccompanimentPlayerFragment) fragment).setAccId(tagId);
                    } else {
                        // Before a new accompaniment page opens, the music player and MV player
                        // are notified both when they are on top and when they are found anywhere
                        // in the stack, so one on top can be notified twice.
                        if (fragment instanceof TypedPlayerFragment) {
                            ((TypedPlayerFragment) fragment).onPlayRequested();
                        }

                        if (fragment instanceof MvPlayerPageFragment) {
                            ((MvPlayerPageFragment) fragment).saveMvState();
                        }

                        if (ActivityStack.findFragment(TypedPlayerFragment.class) != null) {
                            MusicPlayerFragment2 musicPlayerFragment = ActivityStack.findFragment(TypedPlayerFragment.class);
                            musicPlayerFragment.onPlayRequested();
                        }
                        if (ActivityStack.findFragment(MvPlayerPageFragment.class) != null) {
                            MvPlayerBaseFragment mvPlayerBaseFragment = ActivityStack.findFragment(MvPlayerPageFragment.class);
                            mvPlayerBaseFragment.saveMvState();
                        }
                        // The main video view is released before the accompaniment page is
                        // switched in; subTitle travels on as that page's free token.
                        MainVideoController.getInstance().releaseView();
                        ActivityStack.switchFragment(AccompanimentPlayerFragment
                                .newBuilder().withAccId(tagId).withFreeToken(subTitle).withPlayMusic(isPlaying).build(), isMainPage || finish);
                    }
                    return true;
                case "page:kPlayerLive":
                    // The live page needs a room id in tagId and, unlike the other players, passes
                    // only the caller's finish flag.
                    if (TextUtils.isEmpty(tagId)) {
                        ToastUtils.show(R.string.toast_number_invalid);
                        return false;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        ActivityStack.switchFragment(LivePlayerPageFragment.
                                newBuilder().setRoomId(tagId).build(), finish);
                    } else {
                        ToastUtils.show(R.string.toast_tv_not_support_feature);
                        return false;
                    }
                    return true;
                case "page:kPlayerOpus":
                    // index is the position handed to the opus page; the case breaks out and
                    // returns true below.
                    ActivityStack.switchFragment(OpusPlayService.newBuilder().position(index).build(), finish);
                    break;
                default:
                    ToastUtils.show(R.string.toast_update_app);
                    return false;
            }
            return true;
        } else {
            // The tip page receives the key, play mode, id, free token, position, id list and
            // source page of the requested jump.
            ActivityStack.switchFragment(PlayTipFragment.builder()
                    .jumpPage(jumpPage).resType(playMode).resId(tagId).freeToken(subTitle).playPosition(index).playIdList(IDList).current(sourcePage)
                    .build(), isMainPage || finish);
            SettingsStore.getInstance().putString(jumpPage + "PlayTipActivity_", String.valueOf(System.currentTimeMillis()));
        }
        return true;
    }

    /**
     * Entry without a song id. It passes an empty music_id, so jumpToPlayerPage receives exactly
     * the given list and index.
     */
    public boolean jumpToPlayer(Context context, String jumpPage, String playMode, String title, String tagId, String subTitle, int index, int sourcePage, ArrayList<String> IDList, ArrayList<Song> playSongList, boolean played, boolean finish) {
        return jumpToPlayerPage(context, jumpPage, playMode, title, tagId, subTitle, index, sourcePage, IDList, playSongList, played, "", finish);
    }

    /**
     * Entry that also names the song to start on. The song list is rebuilt into a new list from
     * MusicPlayer.filterPlayableSongs; a null or empty input gives an empty list, not null.
     */
    public boolean jumpToPlayerWithSong(Context context, String jumpPage, String playMode, String title, String tagId, String subTitle, int index, String music_id, int sourcePage, ArrayList<String> IDList, ArrayList<Song> playSongList, boolean played, boolean finish) {
        ArrayList<Song> songList = new ArrayList<>();
        if (playSongList != null && playSongList.size() > 0) {
            songList.addAll(MusicPlayer.filterPlayableSongs(playSongList));
        }
        int playIndex = index;
        // When a music id is given and songs remain, the start index is looked up again in the
        // filtered list through findSongIndex, with the caller's index passed along. Otherwise the
        // caller's index is used as it is.
        if (!TextUtils.isEmpty(music_id) && songList.size() > 0) {
            playIndex = MusicPlayer.findSongIndex(songList, index, music_id);
        }
        return jumpToPlayerPage(context, jumpPage, playMode, title, tagId, subTitle, playIndex, sourcePage, IDList, songList, played, music_id, finish);
    }

    /**
     * Opens one of five search screens, with title as the starting title; any other key gives the
     * update toast and false.
     */
    public boolean jumpToSearchPage(Context context, String jumpPage, String title, boolean finish) {
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            Logger.e("jumpSearchActivity出错，因为：jumpPage==" + (TextUtils.isEmpty(jumpPage)) + "    context==" + (context == null));
            return false;
        }

        switch (jumpPage) {
            case "page:kSearchMusic":
                ActivityStack.switchFragment(SearchFragment.builder().setTitle(title).build(), finish);
                break;
            case "page:kSearchAcc":
                ActivityStack.switchFragment(AccSearchFragment.newBuilder().setTitle(title).build(), finish);
                break;
            case "page:kSearchMv":
                ActivityStack.switchFragment(MvSearchFragment.builder().setTitle(title).build(), finish);
                break;
            case "page:kSearchSinger":
                ActivityStack.switchFragment(SingerSearchHostFragment.newBuilder()
                        .title(title).build(), finish);
                break;
            case "page:kSearchLongAudios":
                ActivityStack.switchFragment(LongAudioSearchFragment.newBuilder()
                        .title(title).build(), finish);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }

    /**
     * Opens account and app screens; position carries a tab, VIP type or main tab index, and is -1
     * when there is none. Login-gated cases switch only when login returns true but still return
     * true. The exception is the login key itself, which returns the login result.
     */
    public boolean jumpToAppPage(Context context, String jumpPage, int position, boolean finish) {
        Logger.e("jumpAppActivity：jumpPage==" + jumpPage + "    finish==" + finish);
        if (TextUtils.isEmpty(jumpPage) || context == null) {
            return false;
        }

        switch (jumpPage) {
            case "page:appUserOpus":

                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(WorksFragment.builder().build(), finish);
                }
                break;
            case "page:activationVip":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(ActivationTabsFragmentHost.newBuilder()
                            .build(), finish);
                }
                break;
            case "page:purchased":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(PurchasedHostFragment.newFactory().build(), finish);
                }
                break;
            case "page:appUserHistory":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, new LoginParamModel(position))) {
                    ActivityStack.switchFragment(PositionedHistoryTabsFragment.newBuilder()
                            .setPosition(position).build(), finish);
                }
                break;
            case "page:appCollect":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, new LoginParamModel(position))) {
                    ActivityStack.switchFragment(CollectTabsPositionedFragment.newBuilder()
                            .withPosition(position).build(), finish);
                }
                break;
            case "page:appMe":
                ActivityStack.switchFragment(MeHostFragment.newFactory()
                        .build(), finish);
                break;
            case "page:appVip":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, new LoginParamModel(position))) {
                    ActivityStack.switchFragment(VipPagerFragmentWrapper.builder()
                            .setJumpVip(true).setVipType(position).build(), finish);
                }
                break;
            case "page:appMicrophone":
                // The microphone page opens only when the stored flag parses to a number above
                // zero. With the default "0" the update toast is shown instead, and the case
                // returns true either way.
                int showVipStopMic = Integer.parseInt(SettingsStore.getInstance().
                        getString("PREF_IS_SHOW_VIP_STOP_MIC", "0"));
                if (showVipStopMic > 0) {
                    ActivityStack.switchFragment(VipPagerFragmentWrapper.builder().setJumpVip(false).build(), finish);
                } else {
                    ToastUtils.show(R.string.toast_update_app);
                }
                break;
            case "page:appOrderManager":
                if (KaraokeController.getInstance().
                        login(context, jumpPage, null, null)) {
                    ActivityStack.switchFragment(RenewManagerFragmentWrapper.builder().build(), finish);
                }
                break;
            case "page:appLogin":
                return KaraokeController.getInstance().login(context, jumpPage, null, new LoginParamModel(position));
            case "page:appHelp":
                ActivityStack.switchFragment(AboutFragment.createBuilder().build(), finish);
                break;
            case "page:appSet":
                ActivityStack.switchFragment(PositionedSettingTabFragment.builder()
                        .withPosition(position).build(), finish);
                break;
            case "page:appHaveSomeAcc":
                // This dialog uses the fragment manager of the activity found from context, not
                // the launcher's.
                AccToSingDialogFragment.createFactory().build().show(ActivityStack.findAppCompatActivity(context).getSupportFragmentManager(), "AccToSingDialogFragment");
                break;
            case "page:appMain":
                // The main page is replaced through the launcher with finish fixed at false.
                // Position -1 leaves the main tab type null; any other value is sent as its
                // decimal string, so 2 becomes "2".
                ActivityStack.getLauncher().replaceFragment(TvMainFragment
                        .builder()
                        .withMainTabType(position != -1 ? String.valueOf(position) : null)
                        .build(), false);
                break;
            default:
                ToastUtils.show(R.string.toast_update_app);
                return false;
        }
        return true;
    }

    /**
     * Opens a page from a bare target plus optional login parameters. Only two families are
     * handled. "page:app" keys go to jumpToAppPage with the model's position, or -1 without a
     * model. Keys ending in "List" or "Category" go to jumpToListPage with the model's title,
     * resource id, image and type, or empty strings without a model. Any other target does
     * nothing.
     */
    public void jumpByTarget(Context context, String target, LoginParamModel loginParamModel, boolean finish) {
        if (TextUtils.isEmpty(target)) {
            Logger.e("jumpMainItemSubModel出错，因为：jumpTarget==null");
            return;
        }
        if (target.startsWith("page:app")) {
            jumpToAppPage(context, target, loginParamModel != null ? loginParamModel.getPosition() : -1, finish);
        } else if (target.endsWith("List") || target.endsWith("Category")) {
            jumpToListPage(context, target, loginParamModel == null ? "" : loginParamModel.getTitle(),
                    null, loginParamModel == null ? "" : loginParamModel.getResId(), loginParamModel == null ? "" : loginParamModel.getImage(),
                    null, loginParamModel == null ? "" : loginParamModel.getType(), finish);
        }
    }

    /**
     * Main entry for a clicked item. It rejects a null context, a null item or an empty target,
     * reports the item through NewTvSdkHelper, then picks the handler by the target's prefix or
     * suffix and falls back to jumpToDetailPage. The order of the tests matters, because many keys
     * end in "List".
     */
    public boolean jumpToItem(Context context, MainItemSubModel subModel, boolean finish) {
        if (context == null || subModel == null || TextUtils.isEmpty(subModel.getJumpTarget())) {
            Logger.e("jumpMainItemSubModel出错，因为：item==" + (subModel == null) + "    context==" + (context == null)+ "    finish==" + finish);
            return false;
        }
        NewTvSdkHelper.reportMainItem(subModel);
        if (subModel.getJumpTarget().startsWith("page:kSearch")) {
            return jumpToSearchPage(context, subModel.getJumpTarget(), subModel.getTitle(), finish);
        } else if (subModel.getJumpTarget().startsWith("page:kPlayer")) {
            String resId = null;
            String playMode = "";
            if ("page:kgRadioPlayer".equals(subModel.getJumpTarget())) {
                playMode = "7";
            } else if ("page:kPlayerMusic".equals(subModel.getJumpTarget())) {
                // Only the music key uses the item's own id as the resource id, with play mode
                // "1"; other player keys use the jump value and an empty play mode.
                resId = subModel.getId();
                playMode = "1";
            }
            ArrayList<String> ids = null;
            int currentIndex = 0;
            // With child ids, the item's jump value is located in that list: for ids [a, b, c] and
            // value b the start index is 1, and a value not in the list gives -1. Without child
            // ids the list holds just the jump value, at index 0.
            if (subModel.getKidItems() != null && subModel.getKidItems().size() > 0) {
                ids = subModel.getKidItems();
                currentIndex = subModel.getKidItems().indexOf(subModel.getJumpValue());
            } else {
                ids = new ArrayList<>();
                ids.add(subModel.getJumpValue());
            }
            return jumpToPlayer(context, subModel.getJumpTarget(),
                    playMode,
                    subModel.getTitle(),
                    TextUtils.isEmpty(resId) ? subModel.getJumpValue() : resId,
                    null,
                    currentIndex,
                    0,
                    ids, null, false, finish);
        } else if (subModel.getJumpTarget().startsWith("page:app")) {
            // A non-numeric jump value falls back to position -1 through the catch, the same as an
            // empty one.
            try {
                return jumpToAppPage(context, subModel.getJumpTarget(),
                        TextUtils.isEmpty(subModel.getJumpValue()) ? -1 :
                                Integer.parseInt(subModel.getJumpValue()), finish);
            } catch (NumberFormatException e) {
                return jumpToAppPage(context, subModel.getJumpTarget(), -1, finish);
            }
        } else if (subModel.getJumpTarget().endsWith("ListList") || subModel.getJumpTarget().endsWith("ListGroup")
                || subModel.getJumpTarget().endsWith("albumList")) {
            // This test comes before the general "List" check because "page:qMusicListList" and
            // "page:albumList" also end in "List". When the title equals the "view more" string
            // resource, the item's description becomes the heading instead.
            return jumpToListGroupPage(context, subModel.getJumpTarget(),
                    MyApplication_.getInstance().getString(R.string.text_view_more)
                            .equals(subModel.getTitle()) ? subModel.getDescription() : subModel.getTitle(),
                    subModel.getJumpValue(), finish);
        } else if (subModel.getJumpTarget().endsWith("TopList")
                || subModel.getJumpTarget().endsWith("TopSingleList")
                || subModel.getJumpTarget().endsWith("kFreeAcc")) {
            // Ranking keys such as "page:kMusicTopList" also end in "List", so they are caught
            // here first to get the underscore split of jumpToMainItem.
            return jumpToMainItem(context, subModel, finish);

        } else if (subModel.getJumpTarget().endsWith("List") || subModel.getJumpTarget().endsWith("Category")) {
            // The remaining "List" and "Category" keys pass the child ids, the jump value as tag
            // id and the item's max length as qsType.
            return jumpToListPage(context, subModel.getJumpTarget(), subModel.getTitle(),
                    subModel.getKidItems(), subModel.getJumpValue(), subModel.getImage(), subModel.getMaxLength(), null, finish);
        } else if ("page:kgRecommendAcc".equals(subModel.getJumpTarget())
                || "page:kAllSinger".equals(subModel.getJumpTarget())
                || "page:wxSongQr".equals(subModel.getJumpTarget())
                || "page:kgRadio".equals(subModel.getJumpTarget())
                || "page:downLoadTip".equals(subModel.getJumpTarget())
                || "page:jumpMusicPlayer".equals(subModel.getJumpTarget())
        ) {
            // These six exact keys are the ones jumpToDialogPage handles.
            return jumpToDialogPage(context, subModel.getJumpTarget(), finish);
        }
        // Anything left, including the singer, album, web, purchased and radio player keys, goes
        // to the detail switch, which shows the update toast for unknown keys.
        return jumpToDetailPage(context, subModel.getJumpTarget(), subModel.getTitle(), subModel.getJumpValue(),
                subModel.getImage(), finish);
    }

    /**
     * Handles a typed request with a keyword and a location value. It fails when the context or
     * type is missing, or when both keyword and location are empty; otherwise it returns true.
     */
    public boolean jumpByType(Context context, String type, String keyWord, String location, boolean finish) {
        Log.e("", "type=" + type + "   keyword=" + keyWord + "    value=" + location);
        if (context == null || TextUtils.isEmpty(type)) {
            Logger.e("jumpAppActivity出错，因为：context==null");
            return false;
        }
        if ((TextUtils.isEmpty(keyWord) && TextUtils.isEmpty(location))) {
            ToastUtils.show(R.string.tips_param_error);
            return false;
        }

        // When the stored agreement preference equals this exact string, the request goes to voice
        // search with the type as a number; otherwise JumpFragment receives the raw strings.
        if ("V2.2.46".equals(SettingsStore.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
            int iType = 0;
            try {
                // A type that is not a number becomes 0 instead of failing the jump.
                iType = Integer.parseInt(type);
            } catch (NullPointerException e) {
                iType = 0;
            } catch (NumberFormatException e) {
                iType = 0;
            }

            VoiceSearchLauncher.getInstance().launchVoiceSearch(ActivityStack.getLauncher(), iType, keyWord, location, finish);
        } else {
            ActivityStack.switchFragment(JumpFragment.newBuilder().setType(type)
                    .setKeyword(keyWord).setValue(location)
                    .build(), finish);
        }
        return true;
    }
}
