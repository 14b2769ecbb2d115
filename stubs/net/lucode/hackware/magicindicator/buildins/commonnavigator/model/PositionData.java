/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no
 * registry serves: where one tab title stands, in pixels. Written from the app's callers.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
