/*
 * Holds the app's fixed strings and numbers as static constants, grouped into nested holder
 * classes that cannot be instantiated: app config, preference keys split by purpose, event, page
 * and view keys, sizes, request codes, user, security and player-state keys. Most members are
 * literals. AppConfig also runs code when it is first initialized: it decodes one Base64 value,
 * picks a signature string through ChannelUtils flags, and reads the DeviceInfo2 and SettingsStore
 * singletons. Those singletons must therefore be usable before AppConfig's non-constant fields are
 * touched. A few AppConfig fields are plain mutable statics shared by every caller.
 */
package app.util3;

import android.util.Base64;

import java.util.Arrays;
import java.util.List;

import app.util2.DeviceInfo2;
import app.util2.SettingsStore;

/**
 * 统一管理硬编码字符串和魔法数字
 */
public final class AppKeys {

  private AppKeys() {
    // 工具类，禁止实例化
  }

  /**
   * Static initializers here run in declaration order the first time AppConfig is initialized.
   * Reading a constant expression such as LOG_TAG or VERSION_3 does not trigger that. Reading
   * DECODED_TEXT, SIGNATURE_HASH, the two lists, USER_ID_TEXT or MV_ENABLED does. If any
   * initializer throws, the class fails with ExceptionInInitializerError, and every later use of
   * it throws NoClassDefFoundError.
   */
  public static final class AppConfig {

    private AppConfig() {
    }

    public static final String LOG_TAG = "qsLog";
    /**
     * VERSION_3 and VERSION_STRING carry the same number, one as an int and one as text; changing
     * one without the other makes them disagree.
     */
    public static final int VERSION_3 = 3;
    public static final String VERSION_STRING = "3";
    /**
     * Decoded once at class initialization with flag 0 (Base64.DEFAULT). No charset is passed, so
     * the bytes become text using the platform default charset. Malformed input would make
     * Base64.decode throw IllegalArgumentException and fail AppConfig's initialization.
     */
    public static final String DECODED_TEXT = new String(Base64.decode("aHR0cHM6Ly9hdXRvbWF0aWMucWluZ3Nvbmd4aW54aS5jb20vYXBpLw==", 0));
    /**
     * The channel flags are tested in the order B, H, G, with the last literal as the fallback; B
     * and H map to the same string. With the flags as ChannelUtils returns them (B, H and G all
     * false), both ternaries fall through to the final literal. The choice is fixed once at class
     * initialization.
     */
    public static final String SIGNATURE_HASH =
            ChannelUtils.isVariantB()
                    ? "35:65:D3:26:2D:0E:FF:D7:80:2D:C4:9A:E9:3D:6A:59:39:1B:1C:F7"
                    : (ChannelUtils.isVariantH()
                    ? "35:65:D3:26:2D:0E:FF:D7:80:2D:C4:9A:E9:3D:6A:59:39:1B:1C:F7"
                    : (ChannelUtils.isVariantG()
                    ? "27:19:6E:38:6B:87:5E:76:AD:F7:00:E7:EA:84:E4:C6:EE:E3:3D:FA"
                    : "70:EA:2B:31:E3:EA:B9:33:BF:C5:EC:97:BC:2B:62:8D:B7:C8:0B:AF"));
    /**
     * A fixed URL whose fragment packs six pipe-separated fields after AssistantInfo=. The fields
     * are literal text and are not built from the running device.
     */
    public static final String TV_ASSISTANT_URL = "http://tv-assistant.example/Assistant/index.html#AssistantInfo=86D5PPRO_B76E|10.44.100.210|40:24:B2:CA:A6:16|42:24:b2:ca:a6:15|84:2C:80:EB:B7:6E|7";
    /**
     * Holds 36 entries: A to Z, then 1 to 9, then 0, so "0" sits at index 35, not 26.
     * Arrays.asList gives a fixed-size list: set works and changes it for every caller, while add
     * or remove throws UnsupportedOperationException.
     */
    public static final List<String> ALPHANUMERIC_CHARS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z",
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    /**
     * Holds 34 symbol strings mixing ASCII and full-width marks, starting with Π. The two escaped
     * entries are a single backslash and a single double quote. The same fixed-size rules apply as
     * for ALPHANUMERIC_CHARS.
     */
    public static final List<String> PUNCTUATION_CHARS = Arrays.asList(
            "Π", "?", ":", "@", ",", ".", "、", "+", "-", "*", "/", "%",
            "【", "】", "《", "》", "<", ">", "(", ")", "。",
            "\\", ";", "\"", "！", "=", "_", "&", "#", "~", "`", "|", "…", "·");

    /**
     * volatile makes a write from one thread visible to readers on other threads. A read followed
     * by a separate write is still two steps, so two threads can both read false before either
     * sets it.
     */
    public static volatile boolean initialized = false;
    /**
     * The memory level is read from DeviceInfo2 once at class initialization and stored as text.
     * The field is neither final nor volatile, so a reassignment is shared by all callers but has
     * no cross-thread visibility guarantee.
     */
    public static String USER_ID_TEXT = String.valueOf(DeviceInfo2.getInstance().getMemoryLevel());
    /**
     * Read from SettingsStore.isLogEnabled() once when AppConfig initializes and final after that,
     * so later changes to that setting are not reflected here for the life of the loaded class.
     */
    public static final boolean MV_ENABLED = SettingsStore.getInstance().isLogEnabled();
    public static final int SIZE_150 = 150;
    public static final int SIZE_18 = 18;
    public static final int SIZE_100 = 100;
    /**
     * SIZE_10_CONST and SIZE_15_CONST hold the same values as SizeKeys.SIZE_10 and SIZE_15 but are
     * separate constants, so editing one does not change the other.
     */
    public static final int SIZE_10_CONST = 10;
    public static final int SIZE_15_CONST = 15;
    /**
     * A mutable slot shared by all callers with no locking; it starts non-null.
     */
    public static String PENDING_VALUE = "";
  }

  /**
   * PREF key 常量
   */
  public static final class PrefKeys {

    /**
     * No two keys across the four groups below have the same value; keep it that way when adding
     * one, or two keys would address the same entry.
     */
    private PrefKeys() {
    }

    /**
     * Each value repeats its constant name, so a key written through the literal string and one
     * read through the constant match. Changing a value makes readers miss anything saved under
     * the old one.
     */
    public static final class PlayerPrefKeys {

      private PlayerPrefKeys() {
      }

      public static final String PREF_K_DEVICE_FREE_LOGIN_TIME = "PREF_K_DEVICE_FREE_LOGIN_TIME";
      public static final String PREF_SHOW_LYRIC = "PREF_SHOW_LYRIC";
      public static final String PREF_MUSIC_PLAYER_DIPLOID = "PREF_MUSIC_PLAYER_DIPLOID";
      public static final String PREF_MUSIC_PLAY_LOG = "PREF_MUSIC_PLAY_LOG";
      public static final String PREF_AI_SHOW_LYRIC = "PREF_AI_SHOW_LYRIC";
      public static final String PREF_AGREE_AGREEMENT = "PREF_AGREE_AGREEMENT";
      public static final String PREF_SOUND_TYPE = "PREF_SOUND_TYPE";
      public static final String PREF_SOUND_QUALITY = "PREF_SOUND_QUALITY";
      /**
       * MAIN_AUTO_PLAYER_MV and PASS_UPDATE_VERSION belong to this group but lack the PREF_
       * prefix, so searching for that prefix misses them.
       */
      public static final String MAIN_AUTO_PLAYER_MV = "MAIN_AUTO_PLAYER_MV";
      public static final String PREF_PLAY_TYPE = "PREF_PLAY_TYPE";
      public static final String PREF_PORT_KIDS = "PREF_PORT_KIDS";
      public static final String PREF_LANG_KIDS = "PREF_LANG_KIDS";
      public static final String PREF_PLAY_MODEL = "PREF_PLAY_MODEL";
      public static final String PREF_MUSIC_MODEL = "PREF_MUSIC_MODEL";
      public static final String PREF_MV_QUALITY = "PREF_MV_QUALITY";
      public static final String PREF_MV_DECODE = "PREF_MV_DECODE";
      public static final String PREF_K_MV_DECODE = "PREF_K_MV_DECODE";
      public static final String PREF_K_RECORD = "PREF_K_RECORD";
      public static final String PREF_KTV_MV_QUALITY = "PREF_KTV_MV_QUALITY";

      // K歌
      public static final String PREF_K_ORIGINAL = "PREF_K_ORIGINAL";
      public static final String PREF_K_ORIGINAL_VOLUME = "PREF_K_ORIGINAL_VOLUME";
      public static final String PREF_K_ACC_VOLUME = "PREF_K_ACC_VOLUME";
      public static final String PREF_K_ACC_TONE = "PREF_K_ACC_TONE";


      public static final String PASS_UPDATE_VERSION = "PASS_UPDATE_VERSION";
      // 其他
      public static final String PREF_KEYBOARD = "PREF_KEYBOARD";

      public static final String PREF_OLD_PLAYER_MV_LIST = "PREF_OLD_PLAYER_MV_LIST";
      public static final String PREF_OLD_PLAYER_MV_POSITION = "PREF_OLD_PLAYER_MV_POSITION";
      public static final String PREF_OLD_PLAYER_MV_CUR = "PREF_OLD_PLAYER_MV_CUR";
      public static final String PREF_MUSIC_EXPIRE_TIME = "PREF_MUSIC_EXPIRE_TIME";
      public static final String PREF_MUSIC_DEVICE_FREE_LOGIN_TIME = "PREF_MUSIC_DEVICE_FREE_LOGIN_TIME";
      public static final String PREF_K_EXPIRE_TIME = "PREF_K_EXPIRE_TIME";
    }

    // 显示/开关类
    public static final class ShowFlagPrefKeys {

      private ShowFlagPrefKeys() {
      }

      public static final String PREF_IS_SHOW_MAIN_SCAN_SONG = "PREF_IS_SHOW_MAIN_SCAN_SONG";
      public static final String PREF_IS_SHOW_MAIN_STOP_MIC = "PREF_IS_SHOW_MAIN_STOP_MIC";
      public static final String PREF_IS_SHOW_MAIN_HAVE_PICK = "PREF_IS_SHOW_MAIN_HAVE_PICK";
      public static final String PREF_IS_SHOW_MAIN_SEARCH = "PREF_IS_SHOW_MAIN_SEARCH";
      public static final String PREF_IS_SHOW_VIP_STOP_MIC = "PREF_IS_SHOW_VIP_STOP_MIC";
      public static final String PREF_IS_MIC_SWITCH = "PREF_IS_MIC_SWITCH";
      public static final String PREF_IS_MIC_SOUND = "PREF_IS_MIC_SOUND";
      public static final String PREF_IS_SHOW_TRANSFER_WINDOW = "PREF_IS_SHOW_TRANSFER_WINDOW";
      public static final String PREF_IS_OBSERVANCE = "PREF_IS_OBSERVANCE";
      public static final String PREF_IS_VIP_CARD = "PREF_IS_VIP_CARD";
      public static final String PREF_IS_HOME_OBSERVANCE = "PREF_IS_HOME_OBSERVANCE";
      public static final String PREF_IS_SHOW_WINDOWS = "PREF_IS_SHOW_WINDOWS";
      public static final String PREF_IS_NEW_TV_CHECK_PASS = "PREF_IS_NEW_TV_CHECK_PASS";

      public static final String PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO = "PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO";
    }

    // 集合/数据类
    public static final class CollectPrefKeys {

      private CollectPrefKeys() {
      }

      public static final String PREF_LAUNCHER_ADVERTISE = "PREF_LAUNCHER_ADVERTISE";
      public static final String PREF_FEEDBACK_DATA = "PREF_FEEDBACK_DATA";

      public static final String PREF_EXIT_APP_DATA = "PREF_EXIT_APP_DATA";
      public static final String PREF_EXIT_ACCOUNT_DATA_NEW = "PREF_EXIT_ACCOUNT_DATA_NEW";

      public static final String PREF_RADIO_LIST_DATA = "PREF_RADIO_LIST_DATA";

      public static final String PREF_QUERY2_CONFIG = "PREF_QUERY2_CONFIG";
      public static final String PREF_PAGE_TAB = "PREF_PAGE_TAB";
      public static final String PREF_APP_THEME = "PREF_APP_THEME";
      public static final String PREF_COLLECT_ACC_LIST = "PREF_COLLECT_ACC_LIST";
      public static final String PREF_COLLECT_MV_LIST = "PREF_COLLECT_MV_LIST";
      public static final String PREF_COLLECT_MY_LIKE_LIST = "PREF_COLLECT_MY_LIKE_LIST";
      /**
       * The _VERSION keys here and for playlists and MVs are entries separate from their list
       * keys, so writing a list leaves its version value untouched unless that key is written too.
       */
      public static final String PREF_COLLECT_MY_LIKE_VERSION = "PREF_COLLECT_MY_LIKE_VERSION";
      public static final String PREF_COLLECT_PLAYLIST_ID = "PREF_COLLECT_PLAYLIST_ID";
      public static final String PREF_SELF_BUILD_PLAYLIST_LIST = "PREF_SELF_BUILD_PLAYLIST_LIST";
      public static final String PREF_NEW_COLLECT_PLAYLIST_LIST = "PREF_NEW_COLLECT_PLAYLIST_LIST";
      public static final String PREF_COLLECT_PLAYLIST_VERSION = "PREF_COLLECT_PLAYLIST_VERSION";
      public static final String PREF_COLLECT_MV_VERSION = "PREF_COLLECT_MV_VERSION";
      public static final String PREF_COLLECT_LONG_AUDIO = "PREF_COLLECT_LONG_AUDIO";
      public static final String PREF_RECHARGE_LIST = "PREF_RECHARGE_LIST";
    }

    // 设置列表类
    public static final class ListPrefKeys {

      private ListPrefKeys() {
      }

      public static final String PREF_HELP_CENTER_LIST = "PREF_HELP_CENTER_LIST";
      public static final String PREF_SET_LIST = "PREF_SET_LIST";
      public static final String PREF_SET_BASE_LIST = "PREF_SET_BASE_LIST";
      public static final String PREF_SET_MUSIC_LIST = "PREF_SET_MUSIC_LIST";
      public static final String PREF_SET_MV_LIST = "PREF_SET_MV_LIST";
      public static final String PREF_SET_KTV_LIST = "PREF_SET_KTV_LIST";
      public static final String PREF_LIMIT_SIZE_LIST = "PREF_LIMIT_SIZE_LIST";
      public static final String PREF_MV_QUALITY_LIST = "PREF_MV_QUALITY_LIST";
      public static final String PREF_MV_DECODE_LIST = "PREF_MV_DECODE_LIST";
      public static final String PREF_MUSIC_SOUND_EFFECT_LIST = "PREF_MUSIC_SOUND_EFFECT_LIST";
      public static final String PREF_MUSIC_SOUND_QUALITY_LIST = "PREF_MUSIC_SOUND_QUALITY_LIST";
      /**
       * MODE and MODEL differ by one letter and are two separate keys.
       */
      public static final String PREF_MUSIC_PLAYER_MODE_LIST = "PREF_MUSIC_PLAYER_MODE_LIST";
      public static final String PREF_MUSIC_PLAYER_MODEL_LIST = "PREF_MUSIC_PLAYER_MODEL_LIST";
      public static final String PREF_PLAYER_DIPLOID_LIST = "PREF_PLAYER_DIPLOID_LIST";
      public static final String PREF_COLOR_SET_LIST = "PREF_COLOR_SET_LIST";
      public static final String PREF_MUSIC_LYRIC_COLOR_LIST = "PREF_MUSIC_LYRIC_COLOR_LIST";
      public static final String PREF_KTV_MV_QUALITY_LIST = "PREF_KTV_MV_QUALITY_LIST";
      public static final String PREF_KTV_MV_DECODE_LIST = "PREF_KTV_MV_DECODE_LIST";
      public static final String PREF_KTV_RECORD_LIST = "PREF_KTV_RECORD_LIST";
      public static final String PREF_KTV_LYRIC_COLOR_LIST = "PREF_KTV_LYRIC_COLOR_LIST";
    }

  }

  /**
   * 事件类型 key
   */
  public static final class EventKeys {

    private EventKeys() {
    }

    /**
     * As in the preference groups, each value equals its name.
     */
    public static final String NET_CONNECT = "NET_CONNECT";
    public static final String SONG_PLAYER_ERROR = "SONG_PLAYER_ERROR";
  }

  public static final class SizeKeys {

    private SizeKeys() {
    }

    /**
     * These are plain numbers named by their value, so the name must change whenever the number
     * does.
     */
    public static final int SIZE_8 = 8;
    public static final int SIZE_10 = 10;
    public static final int SIZE_12 = 12;
    public static final int SIZE_15 = 15;
    public static final int SIZE_20 = 20;
    public static final int SIZE_30 = 30;
    public static final int SIZE_50 = 50;
  }

  /**
   * 页面 key 常量
   */
  public static final class PageKeys {

    private PageKeys() {
    }

    /**
     * Values are "page:" followed by camel-case text. PAGE_LIVE_PROGRAM_LIST alone starts with a
     * capital (LiveProgramList), and string comparison is case-sensitive, so copy values exactly.
     */
    public static final String PAGE_Q_ACC_LIST_LIST = "page:qAccListList";
    public static final String PAGE_K_MUSIC_TOP_LIST = "page:kMusicTopList";
    public static final String PAGE_K_MUSIC_TOP_SINGLE_LIST = "page:kMusicTopSingleList";
    public static final String PAGE_K_ACC_TOP_LIST = "page:kAccTopList";
    public static final String PAGE_K_ACC_TOP_SINGLE_LIST = "page:kAccTopSingleList";
    public static final String PAGE_K_FREE_ACC = "page:kFreeAcc";

    public static final String PAGE_Q_MUSIC_LIST = "page:qMusicList";
    public static final String PAGE_Q_MV_LIST = "page:qMvList";
    public static final String PAGE_Q_ACC_LIST = "page:qAccList";
    public static final String PAGE_MUSIC_LIST_GROUP = "page:musicListGroup";
    public static final String PAGE_ALBUM_LIST = "page:albumList";

    // 歌单/列表
    public static final String PAGE_K_MUSIC_LIST = "page:kMusicList";
    public static final String PAGE_K_MUSIC_DAILY_LIST = "page:kMusicDailyList";
    public static final String PAGE_K_MUSIC_LIKE_LIST = "page:kMusicLikeList";
    public static final String PAGE_K_ACC_LIST = "page:kAccList";
    public static final String PAGE_K_MV_LIST = "page:kMvList";
    public static final String PAGE_LIVE_PROGRAM_LIST = "page:LiveProgramList";
    public static final String PAGE_SONG_LIST = "page:songList";
    public static final String PAGE_K_PLAYLIST_CATEGORY = "page:kPlaylistCategory";
    public static final String PAGE_K_CATEGORY = "page:kCategory";
    public static final String PAGE_KG_RECOMMEND_ACC = "page:kgRecommendAcc";

    public static final String PAGE_K_ALL_SINGER = "page:kAllSinger";
    public static final String PAGE_WX_SONG_QR = "page:wxSongQr";

    // 电台
    public static final String PAGE_KG_RADIO = "page:kgRadio";

    public static final String PAGE_KG_ALL_SONG_LIST = "page:kgAllSongList";
    public static final String PAGE_DOWN_LOAD_TIP = "page:downLoadTip";

    // 搜索
    public static final String PAGE_K_SEARCH_ACC = "page:kSearchAcc";

    public static final String PAGE_JUMP_MUSIC_PLAYER = "page:jumpMusicPlayer";
    public static final String PAGE_K_SEARCH_MUSIC = "page:kSearchMusic";
    /**
     * LOGIN_TOKEN and EVENT_BACK_TOP sit among the page keys but use the "login:" and "event:"
     * prefixes, so a check for "page:" does not match them.
     */
    public static final String LOGIN_TOKEN = "login:token";
    public static final String PAGE_K_SEARCH_SINGER = "page:kSearchSinger";
    public static final String PAGE_VOICE_SEARCH = "page:voiceSearch";
    public static final String PAGE_K_SEARCH_MV = "page:kSearchMv";
    public static final String EVENT_BACK_TOP = "event:backTop";

    public static final String PAGE_K_SEARCH_LONG_AUDIOS = "page:kSearchLongAudios";

    // 专辑/长音频
    public static final String PAGE_KG_ALBUM = "page:kgAlbum";
    public static final String PAGE_K_LONG_AUDIOS = "page:kLongAudios";

    // 播放器
    public static final String PAGE_K_PLAYER_OPUS = "page:kPlayerOpus";
    public static final String PAGE_KG_RADIO_PLAYER = "page:kgRadioPlayer";
    public static final String PAGE_K_PLAYER_MUSIC = "page:kPlayerMusic";
    public static final String PAGE_K_PLAYER_ACC = "page:kPlayerAcc";

    public static final String PAGE_SINGER_ACC = "page:singerAcc";


    public static final String PAGE_K_PLAYER_MV = "page:kPlayerMv";

    public static final String PAGE_SINGER_SONG = "page:singerSong";

    public static final String PAGE_K_PLAYER_LIVE = "page:kPlayerLive";
    public static final String PAGE_WEB_VIEW = "page:webView";

    public static final String PAGE_APP_ME = "page:appMe";
    public static final String PAGE_APP_VIP = "page:appVip";
    public static final String PAGE_ACTIVATION_VIP = "page:activationVip";
    public static final String PAGE_APP_MICROPHONE = "page:appMicrophone";
    public static final String PAGE_APP_USER_OPUS = "page:appUserOpus";
    public static final String PAGE_APP_USER_HISTORY = "page:appUserHistory";
    public static final String PAGE_APP_SET = "page:appSet";
    public static final String PAGE_APP_HELP = "page:appHelp";
    public static final String PAGE_PURCHASED = "page:purchased";
    public static final String PAGE_APP_COLLECT = "page:appCollect";
    public static final String PAGE_APP_HAVE_SOME_ACC = "page:appHaveSomeAcc";
    public static final String PAGE_APP_LOGIN = "page:appLogin";
    public static final String PAGE_APP_MAIN = "page:appMain";

    public static final String PAGE_APP_ORDER_MANAGER = "page:appOrderManager";
    // 列表列表
    public static final String PAGE_Q_MUSIC_LIST_LIST = "page:qMusicListList";
    public static final String PAGE_Q_MV_LIST_LIST = "page:qMvListList";
  }

  /**
   * 视图类型 key
   */
  public static final class ViewKeys {

    /**
     * VIEW_NULL is the text "view:null", a real string rather than Java null, so it works with
     * equals and as a map key.
     */
    public static final String VIEW_NULL = "view:null";
    public static final String VIEW_BANNER1 = "view:banner1";
    public static final String VIEW_BANNER2 = "view:banner2";
    public static final String VIEW_BANNER3 = "view:banner3";
    public static final String VIEW_TITLE = "view:title";
    public static final String VIEW_GRIDVIEW = "view:gridview";
    public static final String VIEW_BACK_TOP = "view:backTop";
    public static final String VIEW_MV_PLAYER = "view:mvPlayer";

    public static final String VIEW_ME = "view:me";

    /**
     * The grid keys mix "gridview" and "gridView" spellings; since matching is case-sensitive,
     * each must be used exactly as written.
     */
    public static final String VIEW_GRID_VIEW_LINE = "view:gridViewLine";
    public static final String VIEW_GRID_VIEW_LINE_RES = "view:gridViewLineRes";
    public static final String VIEW_GRIDVIEW_BUTTON = "view:gridviewButton";

    public static final String VIEW_GATHER = "view:gather";

    public static final String VIEW_CUSTOM_GRIDVIEW = "view:customGridview";
    public static final String VIEW_GRID_VIEW_COL = "view:gridViewCol";
    public static final String VIEW_LIVE = "view:live";

    public static final String VIEW_GRID_VIEW_NOWRAP = "view:gridViewNowrap";
  }

  /**
   * 用户ID 相关常量
   */
  public static final class UserKeys {

    private UserKeys() {
    }

    public static final String TEANA_KG_USER_ID = "TEANA_KG_USER_ID";
  }

  /**
   * 请求码常量
   */
  public static final class RequestCodes {

    private RequestCodes() {
    }

    /**
     * The two codes are distinct, which is what lets a screen using both tell their results apart.
     */
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
  }

  /**
   * 安全相关 key
   */
  public static final class SecurityKeys {

    /**
     * Holds eight Base64 strings, then version keys and context keys in matching pairs for the
     * same five scopes: user, app, children, VIP and K_SONG VIP. Adding a scope means adding both
     * keys.
     */
    private SecurityKeys() {
    }

    /**
     * Kept in encoded form: unlike AppConfig.DECODED_TEXT, nothing here decodes them. A caller
     * must run Base64.decode before use, and a bad character would only fail at that point.
     */
    public static final String ENCODED_VALUE_1 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWM4Zjk1OTg1L2luZGV4Lmh0bWw=";
    public static final String ENCODED_VALUE_2 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTQ2NmVjN2UwL2luZGV4Lmh0bWw=";
    public static final String ENCODED_VALUE_3 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTEyZTI4OTg0L2luZGV4Lmh0bWw=";
    public static final String ENCODED_VALUE_4 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=";
    public static final String ENCODED_VALUE_5 = "aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=";
    public static final String ENCODED_VALUE_6 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L3NlcnZpY2U=";
    public static final String ENCODED_VALUE_7 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L3ByaXZhY3k=";
    public static final String ENCODED_VALUE_8 = "aHR0cHM6Ly9oZC1pbWcua2thcHAuY29tL2V4dGVybmFsUHJvamVjdC9rdWdvdS9hZ3JlZW1lbnRzLyMvYWdyZWVtZW50L2NoaWxkLXByaXZhY3k=";

    // 版本信息 key
    public static final String KG_USER_SECURITY_VERSION = "KG_USER_SECURITY_VERSION";
    public static final String KG_APP_SECURITY_VERSION = "KG_APP_SECURITY_VERSION";
    public static final String KG_CHILDREN_SECURITY_VERSION = "KG_CHILDREN_SECURITY_VERSION";
    public static final String KG_VIP_SECURITY_VERSION = "KG_VIP_SECURITY_VERSION";
    public static final String KG_K_SONG_VIP_SECURITY_VERSION = "KG_K_SONG_VIP_SECURITY_VERSION";

    // 内容上下文 key
    public static final String KG_USER_SECURITY_CONTEXT = "KG_USER_SECURITY_CONTEXT";
    public static final String KG_APP_SECURITY_CONTEXT = "KG_APP_SECURITY_CONTEXT";
    public static final String KG_CHILDREN_SECURITY_CONTEXT = "KG_CHILDREN_SECURITY_CONTEXT";
    public static final String KG_VIP_SECURITY_CONTEXT = "KG_VIP_SECURITY_CONTEXT";
    public static final String KG_K_SONG_VIP_SECURITY_CONTEXT = "KG_K_SONG_VIP_SECURITY_CONTEXT";
  }


  /**
   * 播放器状态 key
   */
  public static final class PlayerStateKeys {

    private PlayerStateKeys() {
    }

    /**
     * Values are camel-case and differ from their constant names, unlike the preference and event
     * keys, so search by value when tracing their uses.
     */
    public static final String IS_PLAYING = "isPlaying";
    public static final String IS_MV_FRAGMENT = "isMvFragment";
    public static final String IS_MV_PLAYING = "isMvPlaying";
    public static final String MV_CURRENT = "mvCurrent";
    public static final String MV_POSITION = "mvPosition";
    public static final String HOT_ID = "hotId";

    public static final String MAIN_UPDATE_APP_DIALOG = "mainUpdateAppDialog";

  }
}
