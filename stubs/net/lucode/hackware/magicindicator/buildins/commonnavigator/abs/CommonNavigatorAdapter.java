/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator), which
 * no registry serves: tells a CommonNavigator how many tabs there are and makes each tab's title
 * view and the indicator. Written from the app's callers; only the members they use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for tabs without an indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);
}
