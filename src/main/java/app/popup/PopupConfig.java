/*
 * Describes a popup: a factory for its view plus the gravity, offsets and margins used to place
 * it.
 */
package app.popup;

import android.content.Context;
import android.view.View;

public interface PopupConfig<V extends View> {
    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();

}
