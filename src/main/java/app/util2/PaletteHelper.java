/*
 * Extracts one color from a bitmap with the palette library and passes it to a ColorListener. When
 * no palette is produced, it falls back to a gray from resources. The holder class creates the
 * single shared instance lazily, without explicit locking.
 */
package app.util2;

import android.graphics.Bitmap;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import androidx.core.content.ContextCompat;
import qs.palette.Palette;
import qs.palette.PaletteOptions;

//调色板工具
public class PaletteHelper {

    public interface ColorListener {
        void onColor(int color);
    }

    private PaletteHelper() {
    }

    public static PaletteHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        static final PaletteHelper INSTANCE = new PaletteHelper();
    }

    // 颜色应用
    private static void applyPaletteColor(ColorListener paletteColorListener, Palette palette) {
        // Serves as the fallback when there is no palette, and as the default when the palette has
        // no dominant color.
        int defaultNavigationBarColor = ContextCompat.getColor(MyApplication_.getInstance(), R.color.gray3);

        // 提取不到色板时使用默认颜色
        if (palette != null) {
            int darkVibrantColor = palette.getDominantColor(defaultNavigationBarColor);
            paletteColorListener.onColor(darkVibrantColor);
        } else {
            paletteColorListener.onColor(defaultNavigationBarColor);
        }
    }

    public void extractPalette(Bitmap bitmap, ColorListener paletteColorListener) {
        // 使用默认配置
        PaletteOptions paletteOptions = new PaletteOptions.PaletteOptionsBuilder().build();

        try {
            Palette.PaletteBuilder builder = new Palette.PaletteBuilder(bitmap).setOptions(paletteOptions);

            // The listener is called from the generate callback. If building throws, the exception
            // is swallowed and the listener may never be called.
            builder.generate(palette -> applyPaletteColor(paletteColorListener, palette));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
