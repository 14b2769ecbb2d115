/*
 * Logs each banner page-change callback by name at info level. The position, offset and state
 * arguments are ignored and left out of the log line.
 */
package app.base;

import com.youth.banner.listener.OnPageChangeListener;

import qs.log.Logger;

public class PageChangeLogger implements OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.info("onPageScrollStateChanged");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.info("onPageScrolled");
    }

    @Override
    public void onPageSelected(int position) {
        Logger.info("onPageSelected");
    }
}
