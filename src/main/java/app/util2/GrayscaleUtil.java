/*
 * Desaturates a window's decor view to grayscale through a hardware layer whose Paint carries a
 * zero-saturation color matrix, driven by flags read from SettingsStore. applyGrayscale handles
 * the app-wide flag. applyGrayscaleAt acts only when that flag is off and decides per tab: it
 * either grays only tab 0 or follows each tab's observance value from the stored tab list.
 */
package app.util2;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.List;

public class GrayscaleUtil {
    private GrayscaleUtil() {
        super();
    }

    public static void applyGrayscale(Window window) {
        // Any stored value above 0 turns on the whole-window filter; a non-numeric stored value
        // makes parseInt throw NumberFormatException.
        if (Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_OBSERVANCE", "0")) > 0) {
            Paint paint = new Paint();
            ColorMatrix saturationMatrix = new ColorMatrix();
            saturationMatrix.setSaturation(0);
            ColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
            paint.setColorFilter(filter);
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void applyGrayscaleAt(Window window, int tabIndex) {
        if (Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_OBSERVANCE", "0")) == 0) {
            int isHomeObservance = Integer.parseInt(SettingsStore.getInstance().getString("PREF_IS_HOME_OBSERVANCE", "0"));
            if (isHomeObservance == 1) {
                Paint paint = new Paint();
                ColorMatrix saturationMatrix = new ColorMatrix();
                // Saturation 1 is the identity matrix, so moving away from tab 0 puts normal
                // colour back over the earlier grayscale layer.
                saturationMatrix.setSaturation(tabIndex == 0 ? 0 : 1);
                ColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
                paint.setColorFilter(filter);
                window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                List<AppMainTabModel> tabs = JsonUtils.fromJsonList(AppMainTabModel.class, SettingsStore.getInstance().getString("PREF_PAGE_TAB", "[]"));
                // An empty tab list, or an index at or past its end, leaves the current layer
                // unchanged.
                if (tabs.size() > 0 && tabIndex < tabs.size()) {
                    Paint paint = new Paint();
                    ColorMatrix saturationMatrix = new ColorMatrix();
                    saturationMatrix.setSaturation(tabs.get(tabIndex).getObservance() == 0 ? 1 : 0);
                    ColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
                    paint.setColorFilter(filter);
                    window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        }
    }
}
