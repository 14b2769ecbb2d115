/*
 * Holds the app's current visual theme and related texts as one shared instance. The values are
 * colours, sizes, corner radii, focus zoom, VIP jump targets and dialog texts, mostly kept as
 * strings. Field initializers supply the defaults. Class loading then restores a theme saved
 * earlier through SettingsStore. applyTheme later overwrites the fields from an AppThemeModel and,
 * when asked, saves that model for the next start. A StyleParser splits compound model values into
 * start/end pairs or four corner radii, and the getters hand out whatever the last applyTheme call
 * left behind.
 */
package app.home;

import android.app.Application;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.AppThemeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.StyleParser;
import app.util3.ChannelUtils;

/**
 * Final with a private constructor, so INSTANCE is the only object and every caller shares the
 * same mutable fields; a theme applied anywhere is seen by all later getter calls.
 */
public final class ThemeConfig {

    /**
     * Created eagerly when the class loads. The static block reads SettingsStore, and the field
     * initializers call MyApplication_.getInstance(), so the first access must come after the
     * application instance exists.
     */
    private static final ThemeConfig INSTANCE = new ThemeConfig();

    // 默认配置
    private String pageBgImage = "file:///android_asset/bg.webp";  //页面背景图片

    private int tabGravity = 0;

    private String cornerRadiusTopLeft = "7";  //左上方圆角半径

    private String cornerRadiusTopRight = "7";  //右上方圆角半径

    private String cornerRadiusBottomRight = "7";   //右下方圆角

    private String cornerRadiusBottomLeft = "7";   //左下方圆角

    /** 应用主题 */
    private String borderWidthValue = "2"; //边框宽度
    private String borderColorStart = "#2F8CFF00"; //边框起始颜色
    private String borderColorEnd = "#2F8CFF88"; //边框结束颜色
    /**
     * Parses to 4, the function type used until a model supplies its own value.
     */
    private int appFunctionType = Integer.parseInt("4");

    /** Tab 主题 */
    private String tabTextSizeStart = "14"; //TAB文字尺寸起始值
    private String tabTextSizeEnd = "14"; //TAB文字尺寸结束值
    private String tabTextColorStart = "#FFFFFF"; //TAB文字颜色起始值
    private String tabTextColorEnd = "#2F8CFF88"; //TAB文字颜色结束值

    /** 页面标题主题 */
    private String pageTitleColor = "#FFFFFF"; //页面标题颜色
    private String pageTitleSize = "16"; //页面标题尺寸

    /** 主条目标题尺寸 */
    private String itemTitleSizeStart = "13";
    private String itemTitleSizeEnd = "13";
    private String itemTitleColor = "#FFFFFF";

    /** 歌名字体样式 */
    private String titleSizeStart = "12";
    private String titleSizeEnd = "12";
    private String titleColorStart = "#FFFFFFAA";
    private String titleColorEnd = "#FFFFFF";

    /** 副标题样式 */
    private String subTitleSizeStart = "12";
    private String subTitleSizeEnd = "12";
    private String subTitleColorStart = "#FFFFFFAA";
    private String subTitleColorEnd = "#FFFFFF";

    /** Tab背景色彩 */
    private String tabBgColorStart = "#2F8CFF00"; //选中字体背景色起始值
    private String tabBgColorEnd = "#2F8CFF";//选中字体背景色结束值

    /** 焦点边框宽度 */
    private String borderWidth = "2"; //焦点边框宽度

    /** 焦点缩放倍数 */
    private String zoomFactor = "1.1"; //焦点缩放倍数

    /** VIP跳转参数 */
    private String accVipJumpPosition = "0"; //伴奏开通VIP跳转位置
    private String musicVipJumpPosition = "0"; //歌单开通VIP跳转位置
    private String mvVipJumpPosition = "0"; //MV开通VIP跳转位置

    /** 开通VIP按钮样式 */
    private String mainVipBtTextStart = MyApplication_.getInstance().getString(R.string.button_open_vip); //开通VIP按钮文本起始值
    private String mainVipBtTextEnd = MyApplication_.getInstance().getString(R.string.button_open_vip_end); //开通VIP按钮文本结束值
    private String mainVipBtJumpValue = "0"; //开通VIP按钮跳转参数
    private String mainSearchJumpPage = "page:kSearchMusic"; //主页搜索跳转页面

    /** 退出应用提示文本 */
    private String appUserOutTitle = MyApplication_.getInstance().getString(R.string.tips_exit_account); //退出账号提示文本
    private String appOutTitle = MyApplication_.getInstance().getString(R.string.tips_exit_app); //退出应用提示文本

    /** VIP功能 */
    private String vipBgImage = "";  //VIP图片链接

    /* 长音频搜索关键词 */
    private List<String> longAudiosSearchKey = new ArrayList<>();

    /* 每日歌单 */
    private String dailyMusicImage = "";

    /* 猜你喜欢歌单 */
    private String likeMusicImage = "";

    /* 开发环境版本号 */
    private String debugVersionName = "";

    /**
     * Stays non-null: applyTheme replaces a null list from the model with a new empty list.
     */
    private List<String> appNameMovement = new ArrayList<>();

    private List<String> appNameMac = new ArrayList<>();

    /* 不支持扩音提示 */
    private String unSupportMic = "";

    /* 闯关首次录歌文本 */
    private String firstRecordText = "";

    /* 闯关开通VIP文本 */
    private String payRecordText = "";

    /* 下单拦截异常界面（未下单） */
    private String payInterceptImage = "";

    /* 微信课程展示图 */
    private String weChatCourseImg = "";

    /* 支付宝课程展示图 */
    private String aliCourseImg = "";

    /* 商品名称规则 */
    private String payVipNameRule = "";

    /**
     * Starts true and is recomputed by applyTheme from the model's open-version value; see the
     * matching line there.
     */
    private boolean newTvVersionFlag = true;

    private boolean newTvLogoVersionFlag = true;

    /**
     * Built once in the constructor and exposed through getStyleParser, so other code shares the
     * same parser that applyTheme uses to split compound values.
     */
    private final StyleParser helper;

    private ThemeConfig() {
        helper = new StyleParser();
    }

    static {
        // The stored string is the JSON that applyTheme writes under the same key when isHtml is
        // true; null is the default when nothing was saved.
        String savedStyle = SettingsStore.getInstance().getString("PREF_APP_THEME", null);
        // Restores the last saved theme over the defaults below, once INSTANCE is set (the parser
        // reads its defaults through getInstance()). isHtml is false here, so the
        // model just read is not written back. If the model comes back null, applyTheme does
        // nothing and every default stays.
        INSTANCE.applyTheme(JsonUtils.fromJson(AppThemeModel.class, savedStyle), false);
    }

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    public String getMusicVipJumpPosition() {
        return musicVipJumpPosition;
    }

    public String getMvVipJumpPosition() {
        return mvVipJumpPosition;
    }

    public String getPageBgImage() {
        return pageBgImage;
    }

    public String getPageTitleColor() {
        return pageTitleColor;
    }

    public String getPageTitleSize() {
        return pageTitleSize;
    }

    /**
     * -1 marks "not read yet"; together with cachedState it forms a small cache over
     * SettingsStore.
     */
    private int cachedType = -1;

    /**
     * Remembers the FeatureGate state seen at the last read, so a change of that state forces a
     * reread.
     */
    private boolean cachedState;

    // 状态变化时重新读取缓存值
    public int getCachedType() {
        // Rereads when nothing was read yet or when the gate state differs from the cached one.
        // For example, the first call stores the setting with the state false; a later call after
        // the gate turns true reads the setting again. If the stored value is itself -1, every
        // call rereads it.
        if (cachedType == -1 || cachedState != FeatureGate.isEnabled()) {
            cachedType = SettingsStore.getInstance().getScreenPixelsSecondary();
            cachedState = FeatureGate.isEnabled();
        }
        return cachedType;
    }

    public String getPayInterceptImage() {
        return payInterceptImage;
    }

    public String getPayRecordText() {
        return payRecordText;
    }

    public String getPayVipNameRule() {
        return payVipNameRule;
    }

    public String getSubTitleColorStart() {
        return subTitleColorStart;
    }

    public String getSubTitleSizeStart() {
        return subTitleSizeStart;
    }

    public String getSubTitleColorEnd() {
        return subTitleColorEnd;
    }

    public String getSubTitleSizeEnd() {
        return subTitleSizeEnd;
    }

    public String getTabBgColorStart() {
        return tabBgColorStart;
    }

    public String getTabBgColorEnd() {
        return tabBgColorEnd;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getTabTextColorStart() {
        return tabTextColorStart;
    }

    public String getTabTextSizeStart() {
        return tabTextSizeStart;
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public String getTabTextColorEnd() {
        return tabTextColorEnd;
    }

    public String getTabTextSizeEnd() {
        return tabTextSizeEnd;
    }

    public String getTitleColorStart() {
        return titleColorStart;
    }

    public String getTitleSizeStart() {
        return titleSizeStart;
    }

    public String getTitleColorEnd() {
        return titleColorEnd;
    }

    public String getTitleSizeEnd() {
        return titleSizeEnd;
    }

    public String getCornerRadiusTopLeft() {
        return cornerRadiusTopLeft;
    }

    public String getAccVipJumpPosition() {
        return accVipJumpPosition;
    }

    public String getCornerRadiusTopRight() {
        return cornerRadiusTopRight;
    }

    public String getAliCourseImg() {
        return aliCourseImg;
    }

    public String getUnSupportMic() {
        return unSupportMic;
    }

    public int getAppFunctionType() {
        return appFunctionType;
    }

    public String getVipBgImage() {
        return vipBgImage;
    }

    public List<String> getAppNameMac() {
        List<String> list = appNameMac;
        // A null field yields a new empty list that is not stored, so changes to the returned list
        // never reach the config; a non-null field is returned itself.
        return list == null ? new ArrayList<>() : list;
    }

    public String getWeChatCourseImg() {
        return weChatCourseImg;
    }

    public List<String> getAppNameMovement() {
        List<String> list = appNameMovement;
        return list == null ? new ArrayList<>() : list;
    }

    public String getZoomFactor() {
        return zoomFactor;
    }

    public String getAppOutTitle() {
        return appOutTitle;
    }

    public boolean isNewTvVersion() {
        return newTvVersionFlag;
    }

    public String getAppUserOutTitle() {
        return appUserOutTitle;
    }

    public boolean isNewTvLogoVersion() {
        return newTvLogoVersionFlag;
    }

    public String getCornerRadiusBottomRight() {
        return cornerRadiusBottomRight;
    }

    /**
     * Does nothing for a null model. Otherwise it overwrites nearly every theme field in one pass,
     * so values from an earlier theme do not survive. The VIP button texts are the exception: they
     * change only when the model text splits into at least two parts. Direct string fields with no
     * fallback, such as vipBgImage or payRecordText, take the model value as is, null included.
     */
    public void applyTheme(final AppThemeModel appThemeModel, boolean isHtml) {
        if (appThemeModel != null) {
            if (isHtml) {
                // Saved before any field is touched, so the stored JSON always matches the model
                // being applied even if a later step throws.
                SettingsStore.getInstance().putString("PREF_APP_THEME", JsonUtils.toJson(appThemeModel));
            }
            // An empty or null model image falls back to the bundled asset background.
            pageBgImage = TextUtils.isEmpty(appThemeModel.getPageBgImage()) ? "file:///android_asset/bg.webp"
                    : appThemeModel.getPageBgImage();
            tabGravity = appThemeModel.getTabGravity();
            // The array is read as top-left, top-right, bottom-right, bottom-left and must hold at
            // least four entries, otherwise indexing throws.
            String[] ss = helper.parseRadius(appThemeModel.getRadius());
            cornerRadiusTopLeft = ss[0];
            cornerRadiusTopRight = ss[1];
            cornerRadiusBottomRight = ss[2];
            this.cornerRadiusBottomLeft = ss[3];
            borderWidthValue = ss[3];
            // The model's border width replaces the value set just above, so borderWidthValue ends
            // up as the raw model value with no fallback, unlike borderWidth further down.
            borderWidthValue = appThemeModel.getBorderWidth();
            // Each pair parser must return at least two entries: index 0 feeds the start field and
            // index 1 the end field.
            String[] ss1 = helper.parseDefaultColors(appThemeModel.getBorderColor());
            borderColorStart = ss1[0];
            borderColorEnd = ss1[1];
            appFunctionType = appThemeModel.getAppFunctionType();
            String[] ss2 = helper.parseHintSizes(appThemeModel.getTabTextSize());
            tabTextSizeStart = ss2[0];
            tabTextSizeEnd = ss2[1];
            String[] ss3 = helper.parseHintColors(appThemeModel.getTabTextColor());
            tabTextColorStart = ss3[0];
            tabTextColorEnd = ss3[1];
            pageTitleColor = TextUtils.isEmpty(appThemeModel.getPageTitleColor()) ? "#FFFFFF" : appThemeModel.getPageTitleColor();
            this.pageTitleSize = TextUtils.isEmpty(appThemeModel.getPageTitleSize()) ? "16" : appThemeModel.getPageTitleSize();
            String[] ss4 = helper.parseCaptionSizes(appThemeModel.getTitleSize());
            itemTitleSizeStart = ss4[0];
            itemTitleSizeEnd = ss4[1];
            itemTitleColor = TextUtils.isEmpty(appThemeModel.getItemTitleColor()) ? "#AAFFFFFF" : appThemeModel.getItemTitleColor();
            String[] ss5 = helper.parseBodySizes(appThemeModel.getTitleSize());
            titleSizeStart = ss5[0];
            titleSizeEnd = ss5[1];
            String[] ss6 = helper.parseBodyColors(appThemeModel.getTitleColor());
            titleColorStart = ss6[0];
            this.titleColorEnd = ss6[1];
            String[] ss7 = helper.parseTitleSizes(appThemeModel.getSubTitleSize());
            subTitleSizeStart = ss7[0];
            subTitleSizeEnd = ss7[1];
            String[] ss8 = helper.parseTitleColors(appThemeModel.getSubTitleColor());
            subTitleColorStart = ss8[0];
            subTitleColorEnd = ss8[1];
            String[] ss9 = helper.parseIconColors(appThemeModel.getTabBgColor());
            tabBgColorStart = ss9[0];
            tabBgColorEnd = ss9[1];
            borderWidth = TextUtils.isEmpty(appThemeModel.getBorderWidth()) ? "2" : appThemeModel.getBorderWidth();
            zoomFactor = TextUtils.isEmpty(appThemeModel.getZoomFactor()) ? "1.1" : appThemeModel.getZoomFactor();
            boolean empty = TextUtils.isEmpty(appThemeModel.getAccVipJumpPosition());
            // Serves as the fallback for mainVipBtJumpValue below, the same "0" used for the jump
            // positions.
            String s = "0";
            accVipJumpPosition = empty ? "0" : appThemeModel.getAccVipJumpPosition();
            musicVipJumpPosition = TextUtils.isEmpty(appThemeModel.getMusicVipJumpPosition()) ? "0"
                    : appThemeModel.getMusicVipJumpPosition();
            mvVipJumpPosition = TextUtils.isEmpty(appThemeModel.getMvVipJumpPosition()) ? "0" : appThemeModel.getMvVipJumpPosition();
            // 按钮文本格式：起始值_结束值
            String[] ss10;
            // An empty text gives a zero-length array, which the length check below treats like a
            // single part and so leaves both texts unchanged.
            if (TextUtils.isEmpty(appThemeModel.getMainVipBtText())) {
                ss10 = new String[0];
            } else {
                ss10 = appThemeModel.getMainVipBtText().split("_");
            }
            // split drops trailing empty parts. For example, "Open_Renew" gives start "Open" and
            // end "Renew". "Open_" and "Open" both give one part and keep the previous texts.
            // "a_b_c" uses only "a" and "b".
            if (ss10.length > 1) {
                mainVipBtTextStart = ss10[0];
                mainVipBtTextEnd = ss10[1];
            }
            mainVipBtJumpValue = !TextUtils.isEmpty(appThemeModel.getMainVipBtJumpValue()) ? appThemeModel.getMainVipBtJumpValue() : s;
            mainSearchJumpPage = TextUtils.isEmpty(appThemeModel.getMainSearchJumpPage()) ? "page:kSearchMusic"
                    : appThemeModel.getMainSearchJumpPage();
            Application application;
            int i;
            String string;
            // The bind-channel check comes first, so on that channel the model's exit-account text
            // is ignored and the bind-specific resource string is used. Otherwise a non-empty
            // model text wins, and the plain resource string is the last fallback.
            if (ChannelUtils.isBindChannel()) {
                application = MyApplication_.getInstance();
                i = R.string.tips_exit_bind_account;
                string = application.getString(i);
            } else if (!TextUtils.isEmpty(appThemeModel.getAppUserOutTitle())) {
                string = appThemeModel.getAppUserOutTitle();
            } else {
                application = MyApplication_.getInstance();
                i = R.string.tips_exit_account;
                string = application.getString(i);
            }
            appUserOutTitle = string;
            Application application1;
            int i1;
            String string1;
            // Same three-way choice as above, applied to the exit-app text with its own resource
            // strings.
            if (ChannelUtils.isBindChannel()) {
                application1 = MyApplication_.getInstance();
                i1 = R.string.tips_exit_bind_app;
                string1 = application1.getString(i1);
            } else if (!TextUtils.isEmpty(appThemeModel.getAppOutTitle())) {
                string1 = appThemeModel.getAppOutTitle();
            } else {
                application1 = MyApplication_.getInstance();
                i1 = R.string.tips_exit_app;
                string1 = application1.getString(i1);
            }
            appOutTitle = string1;
            vipBgImage = appThemeModel.getVipBgImage();
            // Copied as is, even when null or empty; getLongAudiosSearchKey fills in the built-in
            // list when it is first read.
            longAudiosSearchKey = appThemeModel.getLongAudiosSearchKey();
            dailyMusicImage = appThemeModel.getDailyMusicImage();
            likeMusicImage = appThemeModel.getLikeMusicImage();
            // Assigns debugVersionName first and then compares it; only an exact match to the
            // given version string turns on song caching in the player library config.
            if ("V2.2.46".equals(debugVersionName = appThemeModel.getDebugVersionName())) {
                UltimateTv.getInstance().getConfig().songPlayerCache(true);
            }
            // A null list from the model is replaced with a new empty list, so the stored field is
            // never null after this point.
            appNameMovement = appThemeModel.getAppNameMovement() == null ? new ArrayList<>() : appThemeModel.getAppNameMovement();
            appNameMac = appThemeModel.getAppNameMac() == null ? new ArrayList<>() : appThemeModel.getAppNameMac();
            unSupportMic = appThemeModel.getUnSupportMic();
            firstRecordText = appThemeModel.getFirstRecordText();
            payRecordText = appThemeModel.getPayRecordText();
            payInterceptImage = appThemeModel.getPayInterceptImage();
            weChatCourseImg = appThemeModel.getWeChatCourseImg();
            aliCourseImg = appThemeModel.getAliCourseImg();
            payVipNameRule = appThemeModel.getPayVipNameRule();
            // Each flag becomes false when the model's open-version value contains the given
            // version marker and true otherwise. These getters must not return null, or contains
            // throws and the remaining assignments in this method are skipped.
            newTvVersionFlag = !appThemeModel.getOpenNewTvVersion().contains("V2.2.46");
            newTvLogoVersionFlag = !appThemeModel.getOpenNewTvLogoVersion().contains("V2.2.46");
        }
    }

    public String getBorderColorStart() {
        return borderColorStart;
    }

    public String getBorderColorEnd() {
        return borderColorEnd;
    }

    public String getBorderWidthValue() {
        return borderWidthValue;
    }

    public String getCornerRadiusBottomLeft() {
        return cornerRadiusBottomLeft;
    }

    public String getDailyMusicImage() {
        return dailyMusicImage;
    }

    public StyleParser getStyleParser() {
        return helper;
    }

    public String getDebugVersionName() {
        return debugVersionName;
    }

    public String getFirstRecordText() {
        return firstRecordText;
    }

    public String getItemTitleSizeStart() {
        return itemTitleSizeStart;
    }

    public String getItemTitleSizeEnd() {
        return itemTitleSizeEnd;
    }

    public String getItemTitleColor() {
        return itemTitleColor;
    }

    public String getLikeMusicImage() {
        return likeMusicImage;
    }

    // 未配置时使用内置的搜索关键词列表
    public List<String> getLongAudiosSearchKey() {
        // Repairs the field in two steps. A null list becomes an empty one, and an empty list is
        // then replaced by the bundled resource array and stored, so later calls reuse it.
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. If the
        // resource array is itself empty, the resource is read again on every call.
        if (longAudiosSearchKey == null) {
            longAudiosSearchKey = new ArrayList<>();
        }
        if (longAudiosSearchKey.size() == 0) {
            longAudiosSearchKey = Arrays.asList(MyApplication_.getInstance().getResources()
                    .getStringArray(R.array.remote_long_audios_search_key_list));
        }
        return longAudiosSearchKey;
    }

    public String getMainSearchJumpPage() {
        return mainSearchJumpPage;
    }

    public String getMainVipBtTextEnd() {
        return mainVipBtTextEnd;
    }

    public String getMainVipBtJumpValue() {
        return mainVipBtJumpValue;
    }

    public String getMainVipBtTextStart() {
        return mainVipBtTextStart;
    }
}
