/*
 * Declares a bitmap pool: put hands a bitmap in, get and getDirty return a non-null bitmap of the
 * given width, height and config, and the remaining calls report or shrink its size.
 */
package qs.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

    void setSizeMultiplier(float sizeMultiplier);

    void put(Bitmap bitmap);

    long getCurrentSize();

    @NonNull Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
