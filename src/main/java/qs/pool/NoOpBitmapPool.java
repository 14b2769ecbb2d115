/*
 * A pool that holds nothing. put recycles the bitmap at once, get and getDirty both allocate a new
 * Bitmap on every call, the size is always 0, and the sizing and trimming calls do nothing.
 */
package qs.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NoOpBitmapPool implements BitmapPool {
    /**
     * After put, the caller must not draw or read the bitmap; a null argument throws
     * NullPointerException.
     */
    @Override
    public void put(Bitmap bitmap) { bitmap.recycle(); }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {}

    @Override
    public long getCurrentSize() { return 0; }

    @Override
    public void clearMemory() {}

    @Override
    public void trimMemory(int level) {}
}
