package qs.palette;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The colours of a bitmap: the dominant colour is the most frequent one, the pixels counted in
 * buckets of similar colours (5 bits a channel) and the bucket's pixels averaged.
 */
public class Palette {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Palette");
        thread.setDaemon(true);
        return thread;
    });

    /** The dominant colour, or 0 when the bitmap had no opaque enough pixel. */
    private final int dominantColor;
    private final boolean hasDominant;

    private Palette(int dominantColor, boolean hasDominant) {
        this.dominantColor = dominantColor;
        this.hasDominant = hasDominant;
    }

    /** The dominant colour, or defaultColor when there is none. */
    public int getDominantColor(int defaultColor) {
        return hasDominant ? dominantColor : defaultColor;
    }

    /** Receives a generated palette on the main thread. */
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    /** Generates the palette of a bitmap. */
    public static class PaletteBuilder {
        private final Bitmap bitmap;
        private PaletteOptions options = new PaletteOptions.PaletteOptionsBuilder().build();

        public PaletteBuilder(Bitmap bitmap) {
            if (bitmap == null || bitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            this.bitmap = bitmap;
        }

        public PaletteBuilder setOptions(PaletteOptions options) {
            this.options = options;
            return this;
        }

        /** Works on a background thread and gives the palette to listener on the main thread. */
        public void generate(PaletteAsyncListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                Palette palette = generate();
                main.post(() -> listener.onGenerated(palette));
            });
        }

        /** Works on the calling thread. */
        public Palette generate() {
            Bitmap scaled = scale(bitmap, options.maxDimension);
            int width = scaled.getWidth();
            int height = scaled.getHeight();
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            if (scaled != bitmap) {
                scaled.recycle();
            }
            int[] counts = new int[1 << 15];
            long[] sumR = new long[1 << 15];
            long[] sumG = new long[1 << 15];
            long[] sumB = new long[1 << 15];
            int best = -1;
            for (int pixel : pixels) {
                if (Color.alpha(pixel) < options.minAlpha) {
                    continue;
                }
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                int bucket = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
                counts[bucket]++;
                sumR[bucket] += r;
                sumG[bucket] += g;
                sumB[bucket] += b;
                if (best < 0 || counts[bucket] > counts[best]) {
                    best = bucket;
                }
            }
            if (best < 0) {
                return new Palette(0, false);
            }
            int n = counts[best];
            return new Palette(Color.rgb((int) (sumR[best] / n), (int) (sumG[best] / n), (int) (sumB[best] / n)), true);
        }

        private static Bitmap scale(Bitmap bitmap, int maxDimension) {
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (maxDimension <= 0 || longer <= maxDimension) {
                return bitmap;
            }
            float ratio = maxDimension / (float) longer;
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), false);
        }
    }
}
