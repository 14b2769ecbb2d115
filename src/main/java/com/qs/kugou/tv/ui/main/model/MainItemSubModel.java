/*
 * Describes one second-level item inside a layout block: text, images, icons, colours, jump info
 * and sizes held as design strings, plus pixel sizes derived from them. The @SerializedName
 * annotations map JSON keys to fields for Gson, while id and itemList use their field names. Gson
 * sets fields directly without calling the setNew* methods. The non-transient new* fields are also
 * read and written by Gson under their own names. Pixel values are computed only by the copy
 * constructor and the long constructor, and each calls all seven setNew* methods after storing the
 * raw values. The plain setters never refresh the derived values.
 */
package com.qs.kugou.tv.ui.main.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.util2.NumberUtil;
import app.util2.StyleParser;

public class MainItemSubModel implements Serializable {

    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle; // 副标题

    @SerializedName("click")
    private int isClick; // 是否可以点击

    @SerializedName("focus")
    private int isFocus; // 是否可聚焦

    @SerializedName("spacingImg")
    private String spacingImage; // 图片和文字间距

    @SerializedName("spacingTitle")
    private String spacingTitle; // title和subTitle间距

    @SerializedName("padding")
    private List<String> padding; // 内边距

    @SerializedName("bgColor")
    private List<String> bgColor; // 背景色

    @SerializedName("bgBorderColor")
    private List<String> backgroundBorderColor; // 背景边框颜色

    /**
     * A design size string with no pixel counterpart in this class, unlike width, height and the
     * icon sizes.
     */
    @SerializedName("bgBorderWidth")
    private String backgroundBorderWidth; // 背景边框宽度

    @SerializedName("radius")
    private List<String> radius; // 圆角

    @SerializedName("gravity")
    private int gravity;

    @SerializedName("jumpType")
    private String jumpType; // 跳转类型

    @SerializedName("jumpValue")
    private String jumpValue; // 跳转内容 根据jumpType

    @SerializedName("image")
    private String image; // 图片

    @SerializedName("selectImage")
    private String selectImage; // 选中时图片

    @SerializedName("textColor")
    private List<String> textColor; // 文字颜色

    @SerializedName("textSize")
    private List<String> textSize; // 文字尺寸

    @SerializedName("textBgColor")
    private List<String> textBgColor; // 文字背景颜色

    @SerializedName("icon")
    private String icon; // icon

    @SerializedName("selectIcon")
    private String selectIcon; // 选中时icon

    @SerializedName("description")
    private String description; // 额外描述

    @SerializedName("width")
    private String width; // 宽度

    @SerializedName("iconWidth")
    private String iconWidth; // icon 宽度

    @SerializedName("iconHeight")
    private String iconHeight; // icon 高度

    @SerializedName("height")
    private String height; // 高度

    @SerializedName("jumpTarget")
    private String jumpTarget; // 跳转目标

    /**
     * Has no annotation, so Gson uses the key itemList; the field may stay null, which getItemList
     * hides.
     */
    private List<MainItemSubItemListModel> itemList;

    /**
     * Declared as ArrayList, and its getter has no null guard, unlike getItemList.
     */
    @SerializedName("kidItems")
    private ArrayList<String> kidItems; // 子集合

    @SerializedName("maxLength")
    private String maxLength; // 最大长度

    /**
     * Pixel values derived from the string fields above; each stays 0 until its setNew* method
     * sees a non-empty string.
     */
    private int newSpacingImage;
    private int newSpacingTitle;
    private int newIconWidth;
    private int newIconHeight;
    private int newHeight;
    private int newWidth;
    /**
     * Four pixel paddings, null until setNewPadding runs.
     */
    private int[] newPadding;

    /**
     * Sets only the three jump fields; no pixel values are computed, so getNewPadding returns null
     * and the other getNew* getters return 0.
     */
    public MainItemSubModel(String jumpType, String jumpValue, String jumpTarget) {
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
    }

    /**
     * Null or empty input keeps the current value, which is 0 on a fresh object. The same rule
     * holds for the single-value setNew* methods below.
     */
    public void setNewIconHeight(String height) {
        if (!TextUtils.isEmpty(height)) {
            newIconHeight = NumberUtil.designHeightToPx(height, 0);
        }
    }

    public void setNewIconWidth(String width) {
        if (!TextUtils.isEmpty(width)) {
            newIconWidth = NumberUtil.designHeightToPx(width, 0);
        }
    }

    public void setNewHeight(String height) {
        if (!TextUtils.isEmpty(height)) {
            newHeight = NumberUtil.designHeightToPx(height, 0);
        }
    }

    /**
     * Converts width with the same designHeightToPx call used for the heights, with second
     * argument 0.
     */
    public void setNewWidth(String width) {
        if (!TextUtils.isEmpty(width)) {
            newWidth = NumberUtil.designHeightToPx(width, 0);
        }
    }

    public void setNewSpacingImage(String spacingImage) {
        if (!TextUtils.isEmpty(spacingImage)) {
            newSpacingImage = NumberUtil.designHeightToPx(spacingImage, 0);
        }
    }

    public void setNewSpacingTitle(String spacingTitle) {
        if (!TextUtils.isEmpty(spacingTitle)) {
            newSpacingTitle = NumberUtil.designHeightToPx(spacingTitle, 0);
        }
    }

    /**
     * Unlike the other setNew* methods, this one always runs and always allocates a new array.
     * StyleParser.parsePadding gets the list with default "0" and must return at least four
     * strings, because indices 0 to 3 are read. Position i of newPadding comes from position i of
     * that result. The local named newMargin holds padding strings.
     */
    public void setNewPadding(List<String> padding) {
        StyleParser styleParser = new StyleParser();
        String[] newMargin;
        newMargin = styleParser.parsePadding(padding, "0");
        newPadding = new int[4];
        newPadding[3] = NumberUtil.designHeightToPx(newMargin[3], 0);
        newPadding[0] = NumberUtil.designHeightToPx(newMargin[0], 0);
        newPadding[1] = NumberUtil.designHeightToPx(newMargin[1], 0);
        newPadding[2] = NumberUtil.designHeightToPx(newMargin[2], 0);
    }

    public int getNewIconHeight() {
        return newIconHeight;
    }

    public int getNewIconWidth() {
        return newIconWidth;
    }

    public int getNewHeight() {
        return newHeight;
    }

    public int getNewWidth() {
        return newWidth;
    }

    /**
     * Returns the array itself, so writes by the caller change this object's padding.
     */
    public int[] getNewPadding() {
        return newPadding;
    }

    public int getNewSpacingImage() {
        return newSpacingImage;
    }

    public int getNewSpacingTitle() {
        return newSpacingTitle;
    }

    /**
     * All fields stay at their defaults: strings and lists null, pixel values 0 and newPadding
     * null.
     */
    public MainItemSubModel() {
    }

    /**
     * Shares the list objects (padding, colours, sizes, radius, itemList, kidItems) with the
     * source and recomputes every pixel value from its raw strings. This turns an instance whose
     * pixel fields were never computed into one with usable values.
     */
    public MainItemSubModel(MainItemSubModel model) {
        this.id = model.id;
        this.title = model.title;
        this.subTitle = model.subTitle;
        this.isClick = model.isClick;
        this.isFocus = model.isFocus;
        this.spacingImage = model.spacingImage;
        this.spacingTitle = model.spacingTitle;
        this.padding = model.padding;
        this.bgColor = model.bgColor;
        this.backgroundBorderColor = model.backgroundBorderColor;
        this.backgroundBorderWidth = model.backgroundBorderWidth;
        this.radius = model.radius;
        this.gravity = model.gravity;
        this.jumpType = model.jumpType;
        this.jumpValue = model.jumpValue;
        this.image = model.image;
        this.selectImage = model.selectImage;
        this.textColor = model.textColor;
        this.textSize = model.textSize;
        this.textBgColor = model.textBgColor;
        this.icon = model.icon;
        this.selectIcon = model.selectIcon;
        this.description = model.description;
        this.width = model.width;
        this.iconWidth = model.iconWidth;
        this.iconHeight = model.iconHeight;
        this.height = model.height;
        this.jumpTarget = model.jumpTarget;
        this.itemList = model.itemList;
        this.kidItems = model.kidItems;
        this.maxLength = model.maxLength;
        // Each conversion depends only on its own argument and no other field, so the order of
        // these calls does not matter.
        setNewPadding(model.padding);
        setNewHeight(model.height);
        setNewWidth(model.width);
        setNewIconHeight(model.iconHeight);
        setNewIconWidth(model.iconWidth);
        setNewSpacingImage(model.spacingImage);
        setNewSpacingTitle(model.spacingTitle);
    }

    /**
     * Parameter order is width, height, iconWidth, iconHeight, with the jump values last. Most
     * parameters are Strings, so swapped arguments still compile. itemList, kidItems and maxLength
     * are not taken and stay null.
     */
    public MainItemSubModel(String id, String title, String subTitle, int isClick, int isFocus, String spacingImage,
                            String spacingTitle, List<String> padding, List<String> bgColor, List<String> backgroundBorderColor,
                            String backgroundBorderWidth, List<String> radius, int gravity, String image, String selectImage,
                            List<String> textColor, List<String> textSize, List<String> textBgColor, String icon,
                            String selectIcon, String description, String width, String height, String iconWidth,
                            String iconHeight, String jumpType, String jumpValue, String jumpTarget) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.isClick = isClick;
        this.isFocus = isFocus;
        this.spacingImage = spacingImage;
        this.spacingTitle = spacingTitle;
        this.padding = padding;
        this.bgColor = bgColor;
        this.backgroundBorderColor = backgroundBorderColor;
        this.backgroundBorderWidth = backgroundBorderWidth;
        this.radius = radius;
        this.gravity = gravity;
        this.image = image;
        this.selectImage = selectImage;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textBgColor = textBgColor;
        this.icon = icon;
        this.selectIcon = selectIcon;
        this.description = description;
        this.width = width;
        this.height = height;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
        // Runs after all fields are set and converts the same argument values that were just
        // stored.
        setNewPadding(padding);
        setNewHeight(height);
        setNewWidth(width);
        setNewIconHeight(iconHeight);
        setNewIconWidth(iconWidth);
        setNewSpacingImage(spacingImage);
        setNewSpacingTitle(spacingTitle);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getSpacingImage() {
        return spacingImage;
    }

    public String getSpacingTitle() {
        return spacingTitle;
    }

    public List<String> getPadding() {
        return padding;
    }

    public List<String> getBgColor() {
        return bgColor;
    }

    public List<String> getBackgroundBorderColor() {
        return backgroundBorderColor;
    }

    public String getBackgroundBorderWidth() {
        return backgroundBorderWidth;
    }

    public List<String> getRadius() {
        return radius;
    }

    public int getGravity() {
        return gravity;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public String getImage() {
        return image;
    }

    public String getSelectImage() {
        return selectImage;
    }

    public List<String> getTextColor() {
        return textColor;
    }

    public List<String> getTextSize() {
        return textSize;
    }

    public List<String> getTextBgColor() {
        return textBgColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getWidth() {
        return width;
    }

    public String getIconWidth() {
        return iconWidth;
    }

    public String getIconHeight() {
        return iconHeight;
    }

    public String getHeight() {
        return height;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    /**
     * A null list gives a fresh empty ArrayList on each call, and it is not stored. Items added to
     * the returned list are therefore lost; use setItemList to keep them.
     */
    public List<MainItemSubItemListModel> getItemList() {
        if (itemList == null) {
            return new ArrayList<>();
        }
        return itemList;
    }

    public ArrayList<String> getKidItems() {
        return kidItems;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    /**
     * Stores only the raw string; newSpacingImage keeps its old value until setNewSpacingImage is
     * called.
     */
    public void setSpacingImage(String spacingImage) {
        this.spacingImage = spacingImage;
    }

    public void setSpacingTitle(String spacingTitle) {
        this.spacingTitle = spacingTitle;
    }

    /**
     * Stores only the raw list; newPadding keeps its old array until setNewPadding is called.
     */
    public void setPadding(List<String> padding) {
        this.padding = padding;
    }

    public void setBgColor(List<String> bgColor) {
        this.bgColor = bgColor;
    }

    public void setBackgroundBorderColor(List<String> backgroundBorderColor) {
        this.backgroundBorderColor = backgroundBorderColor;
    }

    public void setBackgroundBorderWidth(String backgroundBorderWidth) {
        this.backgroundBorderWidth = backgroundBorderWidth;
    }

    public void setRadius(List<String> radius) {
        this.radius = radius;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSelectImage(String selectImage) {
        this.selectImage = selectImage;
    }

    public void setTextColor(List<String> textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(List<String> textSize) {
        this.textSize = textSize;
    }

    public void setTextBgColor(List<String> textBgColor) {
        this.textBgColor = textBgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelectIcon(String selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores only the raw string; newWidth changes only through setNewWidth. The same holds for
     * the icon size and height setters below.
     */
    public void setWidth(String width) {
        this.width = width;
    }

    public void setIconWidth(String iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setIconHeight(String iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    /**
     * Passing null makes getItemList return an empty list again.
     */
    public void setItemList(List<MainItemSubItemListModel> itemList) {
        this.itemList = itemList;
    }

    public void setKidItems(ArrayList<String> kidItems) {
        this.kidItems = kidItems;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }
}
