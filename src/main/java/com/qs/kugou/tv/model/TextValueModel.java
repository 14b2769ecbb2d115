package com.qs.kugou.tv.model;

import java.io.Serializable;

/**
 * FileName: TextValueModel
 * 文本与值模型: one row of a settings list or of an option list, also stored as JSON for the chosen
 * options. A settings row has a key (the action it stands for), a title, a sub title, the text of
 * its current value, the switch state and, for colours, the colour. An option has its text, its
 * value as text and as numbers, the flag that it needs the login and VIP checks, and whether it is
 * the selected one.
 */
public class TextValueModel implements Serializable {

    private String key;//设置项标识

    private String text;//标题/选项文本

    private String subTitle;//副标题

    private String strValue;//字符串值(当前值文本/颜色/描述)

    private String color;//颜色

    private int intValue;//整数值

    private int intValue1;//第二个整数值(如倍速的分母)

    private String resType;//资源类型

    private String resId;//资源id

    private int position;//位置

    private boolean value;//开关状态/需校验会员

    private boolean select;//是否选中

    /** A settings row: key, title, sub title, the text of the current value and the switch state. */
    public TextValueModel(String key, String text, String subTitle, String strValue, boolean value) {
        this.key = key;
        this.text = text;
        this.subTitle = subTitle;
        this.strValue = strValue;
        this.value = value;
    }

    /** A settings row that shows a colour. */
    public TextValueModel(String key, String text, String subTitle, String strValue, boolean value, String color) {
        this(key, text, subTitle, strValue, value);
        this.color = color;
    }

    /** An option: its text, its value as text, its value as a number, the VIP flag and whether it is selected. */
    public TextValueModel(String text, String strValue, int intValue, boolean value, boolean select) {
        this.text = text;
        this.strValue = strValue;
        this.intValue = intValue;
        this.value = value;
        this.select = select;
    }

    /** An option with two numbers (a size limit, or a speed as numerator and denominator). */
    public TextValueModel(String text, int intValue, int intValue1, boolean select) {
        this.text = text;
        this.intValue = intValue;
        this.intValue1 = intValue1;
        this.select = select;
    }

    /** An option whose value comes as text (a size limit from the settings list); a number also sets the int value. */
    public TextValueModel(String text, String strValue, int intValue1, boolean select) {
        this.text = text;
        this.strValue = strValue;
        this.intValue1 = intValue1;
        this.select = select;
        try {
            this.intValue = Integer.parseInt(strValue);
        } catch (NumberFormatException e) {
            this.intValue = 0;
        }
    }

    /** A tab of the play log: its title, its value, the resource type and id and the position to go back to. */
    public TextValueModel(String text, String strValue, String resType, String resId, int position) {
        this.text = text;
        this.strValue = strValue;
        this.resType = resType;
        this.resId = resId;
        this.position = position;
    }

    /** A tab: its title, its sub title and its number. */
    public TextValueModel(String text, String subTitle, int intValue) {
        this.text = text;
        this.subTitle = subTitle;
        this.intValue = intValue;
    }

    /** A plain text with its value. */
    public TextValueModel(String text, String strValue) {
        this.text = text;
        this.strValue = strValue;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getColor() {
        return color;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getIntValue1() {
        return intValue1;
    }

    public boolean isValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
