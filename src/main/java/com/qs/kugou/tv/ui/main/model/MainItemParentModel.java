/*
 * Describes one top-level block of a page layout. It keeps the raw design values as received:
 * margins, height and spacings as strings, layout flags as ints, jump info and child items. It
 * also keeps pixel sizes derived from those values. The full-argument and copy constructors store
 * the raw values first, then call the four setNew* methods, which convert through
 * NumberUtil.designHeightToPx and cache results for the getNew* getters. Derived values are
 * computed only at those points: the plain setters do not refresh them, and the empty and
 * two-argument constructors leave them at their defaults.
 */
package com.qs.kugou.tv.ui.main.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util2.NumberUtil;

public class MainItemParentModel implements Serializable {

    private String id;
    private String componentsKey; // 一级Item Key

    private String pageId;//所属page

    private List<String> margin; // 外边距
    private String height; // 高度
    private List<MainItemSubModel> child; // 二级Items
    private String columnSpacing; // 列间距
    private String rowSpacing; // 行间距
    private int columns; // 列数
    private int total; // 数量
    private String childKey; // 二级Item Key
    private int circle; // 是否循环展示
    private int buoy; // 是否浮标展示
    private int hasMore; // 是否有更多入口
    private String moreImage; // 更多button样式
    private String selectMoreImage; // 更多button选中样式
    private String jumpType; // 跳转类型
    private String jumpValue; // 跳转内容 根据jumpType
    private String jumpTarget; // 跳转目标
    private String description; // 描述内容
    private int hasSubTitle; // 是否展示副标题
    private int hasTitle; // 是否展示标题
    private ArrayList<String> resIds;
    /**
     * Pixel margins, where each index 0 to 3 matches the position in margin; stays null until
     * setNewMargin sees a non-empty list.
     */
    private Integer[] newMargin;//转换后的外边距
    /**
     * -1 means no height was converted; it stays -1 when the height string is null or empty.
     */
    private int newHeight = -1;
    /**
     * Holds half of the converted column spacing, or -1 if none was given; newRowSpacing below
     * instead defaults to 0.
     */
    private int newColumnSpacing=-1;
    private int newRowSpacing;

    /**
     * True only for the five exact, case-sensitive grid keys below; a null or empty key gives
     * false.
     */
    private boolean isGridView(String componentsKey){
        if(TextUtils.isEmpty(componentsKey)){
            return false;
        }
      return   componentsKey.equals("view:gridViewCol")||componentsKey.equals("view:gridview")||componentsKey.equals("view:gridViewLine") || componentsKey.equals("view:gridviewButton")
                ||componentsKey.equals("view:gridViewLineRes") ;
    }

    /**
     * Reads the componentsKey and columnSpacing fields, so both must be assigned before this runs;
     * the constructors do assign them first. For grid keys, half the converted column spacing is
     * taken off positions 1 and 3 only. For example, a converted spacing of 30 takes 15 off each
     * of those positions. A null or empty list leaves newMargin as it was. The conversion here
     * passes 100 as the second argument, where the other setNew* methods pass 0.
     */
    public void setNewMargin(List<String> margin) {
        if (margin != null && margin.size() > 0) {
            newMargin = new Integer[4];
            // Four or more entries: position i comes from entry i, and any entries past the fourth
            // are ignored.
            if (margin.size() >= 4) {
                //四个边距分别指定
                newMargin[3] = NumberUtil.designHeightToPx(margin.get(3), 100) - (isGridView(componentsKey) ? NumberUtil.designHeightToPx(columnSpacing,100) / 2 : 0);
                newMargin[0] = NumberUtil.designHeightToPx(margin.get(0), 100);
                newMargin[1] = NumberUtil.designHeightToPx(margin.get(1), 100) - ((isGridView(componentsKey)) ? NumberUtil.designHeightToPx(columnSpacing,100) / 2 : 0);
                newMargin[2] = NumberUtil.designHeightToPx(margin.get(2), 100);
            } else if (margin.size() >= 2) {
                //两两相同
                newMargin[3] = newMargin[1] = NumberUtil.designHeightToPx(margin.get(1), 100) - ((isGridView(componentsKey)) ? NumberUtil.designHeightToPx(columnSpacing,100) / 2 : 0);
                newMargin[0] = newMargin[2] = NumberUtil.designHeightToPx(margin.get(0), 100);
            } else {
                //四周都取同一个值
                newMargin[3] = newMargin[1] = NumberUtil.designHeightToPx(margin.get(0), 100) - ((isGridView(componentsKey)) ? NumberUtil.designHeightToPx(columnSpacing,100) / 2 : 0);
                newMargin[0] = newMargin[2] = NumberUtil.designHeightToPx(margin.get(0), 100);
            }
        }
    }
    /**
     * Null or empty input keeps the previous value, which is -1 on a fresh object.
     */
    public void setNewHeight(String height){
        if (!TextUtils.isEmpty(height)) {
            newHeight=NumberUtil.designHeightToPx(height,0);
        }
    }

    /**
     * Stores half the converted spacing, matching the half that setNewMargin removes from
     * positions 1 and 3 for grid keys; empty input keeps -1.
     */
    public void setNewColumnSpacing(String columnSpacing) {
        if (!TextUtils.isEmpty(columnSpacing)) {
            // Integer division truncates, so a converted value of 25 gives 12.
            newColumnSpacing= NumberUtil.designHeightToPx(columnSpacing,0)/2;
        }
    }

    /**
     * Stores the full converted row spacing, unlike the halved column spacing; empty input leaves
     * the value unchanged.
     */
    public void setNewRowSpacing(String rowSpacing) {
        if (!TextUtils.isEmpty(rowSpacing)) {
            newRowSpacing= NumberUtil.designHeightToPx(rowSpacing,0);
        }
    }

    public Integer[] getNewMargin() {
        return newMargin;
    }

    public int getNewHeight() {
        return newHeight;
    }

    public int getNewColumnSpacing() {
        return newColumnSpacing;
    }

    public int getNewRowSpacing() {
        return newRowSpacing;
    }

    /**
     * Leaves every field at its default: getNewMargin returns null, and getNewHeight and
     * getNewColumnSpacing return -1.
     */
    public MainItemParentModel() {
    }

    /**
     * Sets only the key and jump value and computes no pixel values.
     */
    public MainItemParentModel(String componentsKey, String jumpValue) {
        this.componentsKey = componentsKey;
        this.jumpValue = jumpValue;
    }

    /**
     * Takes no pageId, which stays null until setPageId is called.
     */
    public MainItemParentModel(String id, ArrayList<String> resIds, String componentsKey, List<String> margin,
                               String height, List<MainItemSubModel> child, String columnSpacing, String rowSpacing,
                               int columns, int total, String childKey, int circle, int buoy, int hasMore, String moreImage,
                               String selectMoreImage, String jumpType, String jumpValue, String jumpTarget, String description,
                               int hasSubTitle, int hasTitle) {
        this.id = id;
        this.resIds = resIds;
        this.componentsKey = componentsKey;
        this.margin = margin;
        this.height = height;
        this.child = child;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.columns = columns;
        this.total = total;
        this.childKey = childKey;
        this.circle = circle;
        this.buoy = buoy;
        this.hasMore = hasMore;
        this.moreImage = moreImage;
        this.selectMoreImage = selectMoreImage;
        this.jumpType = jumpType;
        this.jumpValue = jumpValue;
        this.jumpTarget = jumpTarget;
        this.description = description;
        this.hasSubTitle = hasSubTitle;
        this.hasTitle = hasTitle;
        //计算转换后的尺寸
        setNewMargin(margin);
        setNewHeight(height);
        setNewColumnSpacing(columnSpacing);
        setNewRowSpacing(rowSpacing);
    }

    /**
     * Copies references, so the margin, child and resIds lists are shared with the source. Unlike
     * the full constructor, it also copies pageId. Pixel values are recomputed from the raw fields
     * rather than copied from the source.
     */
    public MainItemParentModel(MainItemParentModel model) {
        this.id = model.id;
        this.componentsKey = model.componentsKey;
        this.margin = model.margin;
        this.height = model.height;
        this.child = model.child;
        this.columnSpacing = model.columnSpacing;
        this.rowSpacing = model.rowSpacing;
        this.columns = model.columns;
        this.total = model.total;
        this.childKey = model.childKey;
        this.circle = model.circle;
        this.buoy = model.buoy;
        this.hasMore = model.hasMore;
        this.moreImage = model.moreImage;
        this.selectMoreImage = model.selectMoreImage;
        this.jumpType = model.jumpType;
        this.jumpValue = model.jumpValue;
        this.jumpTarget = model.jumpTarget;
        this.description = model.description;
        this.hasTitle = model.hasTitle;
        this.hasSubTitle = model.hasSubTitle;
        this.resIds = model.resIds;
        this.pageId = model.pageId;
        setNewMargin(model.getMargin());
        setNewHeight(model.getHeight());
        setNewColumnSpacing(model.getColumnSpacing());
        setNewRowSpacing(model.getRowSpacing());
    }


    public String getId() {
        return id;
    }

    public ArrayList<String> getResIds() {
        return resIds;
    }

    public void setResIds(ArrayList<String> resIds) {
        this.resIds = resIds;
    }

    public String getComponentsKey() {
        return componentsKey;
    }

    public List<String> getMargin() {
        return margin;
    }

    public String getHeight() {
        return height;
    }

    public List<MainItemSubModel> getChild() {
        return child;
    }

    public String getColumnSpacing() {
        return columnSpacing;
    }

    public String getRowSpacing() {
        return rowSpacing;
    }

    public int getColumns() {
        return columns;
    }

    public int getTotal() {
        return total;
    }

    public String getChildKey() {
        return childKey;
    }

    public int getCircle() {
        return circle;
    }

    public int getBuoy() {
        return buoy;
    }

    public int getHasMore() {
        return hasMore;
    }

    public String getMoreImage() {
        return moreImage;
    }

    public String getSelectMoreImage() {
        return selectMoreImage;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getDescription() {
        return description;
    }

    public int getHasSubTitle() {
        return hasSubTitle;
    }

    public int getHasTitle() {
        return hasTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Changing the key later does not recompute newMargin, which keeps the grid adjustment chosen
     * when it was last computed.
     */
    public void setComponentsKey(String componentsKey) {
        this.componentsKey = componentsKey;
    }

    /**
     * Stores only the raw list; call setNewMargin to update the pixel margins.
     */
    public void setMargin(List<String> margin) {
        this.margin = margin;
    }

    /**
     * Stores only the raw string; newHeight changes only through setNewHeight.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public void setChild(List<MainItemSubModel> child) {
        this.child = child;
    }

    /**
     * Does not update newColumnSpacing or newMargin. setNewMargin reads this field, so set it
     * before calling setNewMargin if both should change.
     */
    public void setColumnSpacing(String columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    /**
     * Stores only the raw string; newRowSpacing changes only through setNewRowSpacing.
     */
    public void setRowSpacing(String rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setChildKey(String childKey) {
        this.childKey = childKey;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public void setBuoy(int buoy) {
        this.buoy = buoy;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setMoreImage(String moreImage) {
        this.moreImage = moreImage;
    }

    public void setSelectMoreImage(String selectMoreImage) {
        this.selectMoreImage = selectMoreImage;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasSubTitle(int hasSubTitle) {
        this.hasSubTitle = hasSubTitle;
    }

    public void setHasTitle(int hasTitle) {
        this.hasTitle = hasTitle;
    }

    /**
     * Only the copy constructor and setPageId set this; the other constructors leave it null.
     */
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
