/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which no
 * registry serves: the mark drawn under the selected tab. It gets the page events and, after each
 * layout, where the tab titles stand. Written from the app's callers; only the members they use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The bounds of each tab title in the indicator's own coordinates, one entry per tab.
     */
    void onPositionDataProvide(List<PositionData> positions);
}
