/*
 * Holds the theme and layout settings for the TV screens: background images, title, item and tab
 * colours and sizes, dialog and button texts, VIP entry jump controls and version switches. The
 * Gson @SerializedName annotations fix each field's JSON key. Data comes in through
 * deserialization or the setters and goes out through the getters, with no logic in between.
 * getOpenNewTvLogoVersion and getOpenNewTvVersion are the only getters that replace null,
 * returning an empty string instead. Every other getter returns null, or 0 for the int fields,
 * when its key was absent.
 */
package com.qs.kugou.tv.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 主题模型
 */
public class AppThemeModel implements Serializable {

    /**
     * The annotation string, not the Java field name, fixes the JSON key. Each key here is spelled
     * like its field, so a field can be renamed without changing the parsed key as long as its
     * annotation string stays the same.
     */
    @SerializedName("aliCourseImg")
    private String aliCourseImg;//阿里课程图片

    @SerializedName("apkName")
    private String apkName;//apk名称

    /**
     * A missing key leaves this at 0, which reads the same as an explicit 0 from the source.
     */
    @SerializedName("appFunctionType")
    private int appFunctionType;//app 功能类型

    /**
     * List-valued keys bind to JSON arrays. When the key is absent the field stays null rather
     * than an empty list, and entries keep the array's order.
     */
    @SerializedName("appNameMac")
    private List<String> appNameMac;

    @SerializedName("appNameMovement")
    private List<String> appNameMovement;

    @SerializedName("appOutTitle")
    private String appOutTitle;//退出弹框标题文案

    @SerializedName("appUserOutTitle")
    private String appUserOutTitle;//用户弹框标题文案

    /**
     * Kept as a String even though it is a width. No numeric parsing happens in this class, so
     * callers must convert it, and tabBorderWidth follows the same pattern.
     */
    @SerializedName("borderWidth")
    private String borderWidth;//获取item选中边角线

    @SerializedName("dailyMusicImage")
    private String dailyMusicImage;//每日音乐背景图

    @SerializedName("debugVersionName")
    private String debugVersionName;//调试版本名称

    @SerializedName("firstRecordText")
    private String firstRecordText;//首页推荐文字

    @SerializedName("itemTitleColor")
    private String itemTitleColor;//item标题颜色

    /**
     * itemTitleSize is an int, while pageTitleSize, subTitleSize, tabTextSize and titleSize hold
     * strings, so callers must handle the size fields in different ways.
     */
    @SerializedName("itemTitleSize")
    private int itemTitleSize;//itemTitle大小

    @SerializedName("likeMusicImage")
    private String likeMusicImage;//我喜欢背景图

    /**
     * Null when the key is absent and an empty list for an empty array, so callers may need to
     * handle both cases.
     */
    @SerializedName("longAudiosSearchKey")
    private List<String> longAudiosSearchKey;//长音频搜索关键词

    @SerializedName("mainSearchJumpPage")
    private String mainSearchJumpPage;//跳转搜索页面

    @SerializedName("mainVipBtJumpValue")
    private String mainVipBtJumpValue;//会员按钮跳转类型值

    @SerializedName("mainVipBtText")
    private String mainVipBtText;//首页会员按钮文字

    @SerializedName("musicVipJumpPosition")
    private String musicVipJumpPosition;//主界面VIP音频播放会员入口跳转控制

    @SerializedName("mvVipJumpPosition")
    private String mvVipJumpPosition;//主界面VIP视频播放会员入口跳转控制

    /**
     * May be null after parsing or after a setter call. The getter hides that by returning an
     * empty string.
     */
    @SerializedName("openNewTvLogoVersion")
    private String openNewTvLogoVersion;//新会员logo开启版本

    @SerializedName("openNewTvVersion")
    private String openNewTvVersion;//新会员开启版本

    @SerializedName("pageBgImage")
    private String pageBgImage;// 页面背景图

    @SerializedName("pageTitleColor")
    private String pageTitleColor;//页面标题颜色

    @SerializedName("pageTitleSize")
    private String pageTitleSize;//页面标题尺寸

    @SerializedName("payInterceptImage")
    private String payInterceptImage;//支付拦截弹框图片

    @SerializedName("payRecordText")
    private String payRecordText;//支付拦截弹窗文字

    @SerializedName("payVipNameRule")
    private String payVipNameRule;//支付VIP名称规则

    /**
     * An absent key leaves 0. Any int the source supplies is kept without a range check.
     */
    @SerializedName("tabGravity")
    private int tabGravity;//tab位置

    @SerializedName("accVipJumpPosition")
    private String accVipJumpPosition;// 伴奏会员播放会员入口跳转控制

    @SerializedName("unSupportMic")
    private String unSupportMic;// 不支持麦克风配置

    @SerializedName("vipBgImage")
    private String vipBgImage;// VIP页面背景

    @SerializedName("weChatCourseImg")
    private String weChatCourseImg;// 微信教程图片

    /**
     * Kept as text; no conversion to a number happens here.
     */
    @SerializedName("zoomFactor")
    private String zoomFactor;// 缩放比例

    /**
     * Each List<String> styling field holds one string per entry. The class checks neither the
     * number of entries nor their format, and the code that reads them decides which entry applies
     * where.
     */
    @SerializedName("borderColor")
    private List<String> borderColor;//获取item选中边角线颜色

    @SerializedName("radius")
    private List<String> radius;//获取item的选中圆角直径

    @SerializedName("subTitleColor")
    private List<String> subTitleColor;//副标题颜色

    @SerializedName("subTitleSize")
    private List<String> subTitleSize;//副标题大小

    @SerializedName("tabBgColor")
    private List<String> tabBgColor;//TAB按钮背景色

    @SerializedName("tabBorderRadius")
    private List<String> tabBorderRadius;//TAB按钮圆角大小

    @SerializedName("tabTextColor")
    private List<String> tabTextColor;//TAB按钮内字体的颜色

    @SerializedName("tabTextSize")
    private List<String> tabTextSize;//TAB按钮内字体的大小

    @SerializedName("titleColor")
    private List<String> titleColor;//页面标题颜色

    @SerializedName("titleSize")
    private List<String> titleSize;//页面标题尺寸

    @SerializedName("tabBorderWidth")
    private String tabBorderWidth;//获取TAB按钮边角线大小

    /**
     * Getters without a fallback return the stored value directly, so any absent String key yields
     * null.
     */
    public String getAccVipJumpPosition() {
        return accVipJumpPosition;
    }

    public String getAliCourseImg() {
        return aliCourseImg;
    }

    public String getApkName() {
        return apkName;
    }

    public int getAppFunctionType() {
        return appFunctionType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * model.
     */
    public List<String> getAppNameMac() {
        return appNameMac;
    }

    public List<String> getAppNameMovement() {
        return appNameMovement;
    }

    public String getAppOutTitle() {
        return appOutTitle;
    }

    public String getAppUserOutTitle() {
        return appUserOutTitle;
    }

    public List<String> getBorderColor() {
        return borderColor;
    }

    public String getBorderWidth() {
        return borderWidth;
    }

    public String getDailyMusicImage() {
        return dailyMusicImage;
    }

    public String getDebugVersionName() {
        return debugVersionName;
    }

    public String getFirstRecordText() {
        return firstRecordText;
    }

    public String getItemTitleColor() {
        return itemTitleColor;
    }

    public int getItemTitleSize() {
        return itemTitleSize;
    }

    public String getLikeMusicImage() {
        return likeMusicImage;
    }

    public List<String> getLongAudiosSearchKey() {
        return longAudiosSearchKey;
    }

    public String getMainSearchJumpPage() {
        return mainSearchJumpPage;
    }

    public String getMainVipBtJumpValue() {
        return mainVipBtJumpValue;
    }

    public String getMainVipBtText() {
        return mainVipBtText;
    }

    public String getMusicVipJumpPosition() {
        return musicVipJumpPosition;
    }

    public String getMvVipJumpPosition() {
        return mvVipJumpPosition;
    }

    /**
     * Null maps to an empty string, so callers can use string methods without a null check. For
     * example, a parse with no openNewTvLogoVersion key gives "", while a stored value is returned
     * unchanged.
     */
    public String getOpenNewTvLogoVersion() {
        return (null == openNewTvLogoVersion) ? "" : openNewTvLogoVersion;
    }

    /**
     * Applies the same null-to-empty mapping as getOpenNewTvLogoVersion, here for
     * openNewTvVersion.
     */
    public String getOpenNewTvVersion() {
        return (null == openNewTvVersion) ? "" : openNewTvVersion;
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

    public String getPayInterceptImage() {
        return payInterceptImage;
    }

    public String getPayRecordText() {
        return payRecordText;
    }

    public String getPayVipNameRule() {
        return payVipNameRule;
    }

    /**
     * Like the other list getters, returns null when the key was absent, so callers indexing into
     * it must check both for null and for size.
     */
    public List<String> getRadius() {
        return radius;
    }

    public List<String> getSubTitleColor() {
        return subTitleColor;
    }

    public List<String> getSubTitleSize() {
        return subTitleSize;
    }

    public List<String> getTabBgColor() {
        return tabBgColor;
    }

    public List<String> getTabBorderRadius() {
        return tabBorderRadius;
    }

    public String getTabBorderWidth() {
        return tabBorderWidth;
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public List<String> getTabTextColor() {
        return tabTextColor;
    }

    public List<String> getTabTextSize() {
        return tabTextSize;
    }

    public List<String> getTitleColor() {
        return titleColor;
    }

    public List<String> getTitleSize() {
        return titleSize;
    }

    public String getUnSupportMic() {
        return unSupportMic;
    }

    public String getVipBgImage() {
        return vipBgImage;
    }

    public String getWeChatCourseImg() {
        return weChatCourseImg;
    }

    public String getZoomFactor() {
        return zoomFactor;
    }

    /**
     * Setters store their argument without validation, including null.
     */
    public void setAccVipJumpPosition(String accVipJumpPosition) {
        this.accVipJumpPosition = accVipJumpPosition;
    }

    public void setAliCourseImg(String aliCourseImg) {
        this.aliCourseImg = aliCourseImg;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setAppFunctionType(int appFunctionType) {
        this.appFunctionType = appFunctionType;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getAppNameMac.
     */
    public void setAppNameMac(List<String> appNameMac) {
        this.appNameMac = appNameMac;
    }

    public void setAppNameMovement(List<String> appNameMovement) {
        this.appNameMovement = appNameMovement;
    }

    public void setAppOutTitle(String appOutTitle) {
        this.appOutTitle = appOutTitle;
    }

    public void setAppUserOutTitle(String appUserOutTitle) {
        this.appUserOutTitle = appUserOutTitle;
    }

    public void setBorderColor(List<String> borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(String borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setDailyMusicImage(String dailyMusicImage) {
        this.dailyMusicImage = dailyMusicImage;
    }

    public void setDebugVersionName(String debugVersionName) {
        this.debugVersionName = debugVersionName;
    }

    public void setFirstRecordText(String firstRecordText) {
        this.firstRecordText = firstRecordText;
    }

    public void setItemTitleColor(String itemTitleColor) {
        this.itemTitleColor = itemTitleColor;
    }

    public void setItemTitleSize(int itemTitleSize) {
        this.itemTitleSize = itemTitleSize;
    }

    public void setLikeMusicImage(String likeMusicImage) {
        this.likeMusicImage = likeMusicImage;
    }

    public void setLongAudiosSearchKey(List<String> longAudiosSearchKey) {
        this.longAudiosSearchKey = longAudiosSearchKey;
    }

    public void setMainSearchJumpPage(String mainSearchJumpPage) {
        this.mainSearchJumpPage = mainSearchJumpPage;
    }

    public void setMainVipBtJumpValue(String mainVipBtJumpValue) {
        this.mainVipBtJumpValue = mainVipBtJumpValue;
    }

    public void setMainVipBtText(String mainVipBtText) {
        this.mainVipBtText = mainVipBtText;
    }

    public void setMusicVipJumpPosition(String musicVipJumpPosition) {
        this.musicVipJumpPosition = musicVipJumpPosition;
    }

    public void setMvVipJumpPosition(String mvVipJumpPosition) {
        this.mvVipJumpPosition = mvVipJumpPosition;
    }

    /**
     * Storing null here is allowed; getOpenNewTvLogoVersion still returns an empty string
     * afterwards.
     */
    public void setOpenNewTvLogoVersion(String openNewTvLogoVersion) {
        this.openNewTvLogoVersion = openNewTvLogoVersion;
    }

    public void setOpenNewTvVersion(String openNewTvVersion) {
        this.openNewTvVersion = openNewTvVersion;
    }

    public void setPageBgImage(String pageBgImage) {
        this.pageBgImage = pageBgImage;
    }

    public void setPageTitleColor(String pageTitleColor) {
        this.pageTitleColor = pageTitleColor;
    }

    public void setPageTitleSize(String pageTitleSize) {
        this.pageTitleSize = pageTitleSize;
    }

    public void setPayInterceptImage(String payInterceptImage) {
        this.payInterceptImage = payInterceptImage;
    }

    public void setPayRecordText(String payRecordText) {
        this.payRecordText = payRecordText;
    }

    public void setPayVipNameRule(String payVipNameRule) {
        this.payVipNameRule = payVipNameRule;
    }

    /**
     * Stores the given list reference as is; nothing checks its size or contents.
     */
    public void setRadius(List<String> radius) {
        this.radius = radius;
    }

    public void setSubTitleColor(List<String> subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setSubTitleSize(List<String> subTitleSize) {
        this.subTitleSize = subTitleSize;
    }

    public void setTabBgColor(List<String> tabBgColor) {
        this.tabBgColor = tabBgColor;
    }

    public void setTabBorderRadius(List<String> tabBorderRadius) {
        this.tabBorderRadius = tabBorderRadius;
    }

    public void setTabBorderWidth(String tabBorderWidth) {
        this.tabBorderWidth = tabBorderWidth;
    }

    /**
     * Any int is accepted, with no check against the values that callers handle.
     */
    public void setTabGravity(int tabGravity) {
        this.tabGravity = tabGravity;
    }

    public void setTabTextColor(List<String> tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    public void setTabTextSize(List<String> tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTitleColor(List<String> titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleSize(List<String> titleSize) {
        this.titleSize = titleSize;
    }

    public void setVipBgImage(String vipBgImage) {
        this.vipBgImage = vipBgImage;
    }

    public void setWeChatCourseImg(String weChatCourseImg) {
        this.weChatCourseImg = weChatCourseImg;
    }

    /**
     * Accepts any string; turning it into a number is left to the reader.
     */
    public void setZoomFactor(String zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
}
