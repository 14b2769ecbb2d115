/*
 * A Glide bitmap transformation that clips an image to a rectangle whose four corners each have
 * their own radius. transform hands the input to roundedCorners. That method converts the input to
 * an alpha-capable config if needed, draws it through a shader into a rounded-rect path on a
 * cleared pooled bitmap, and returns any temporary copy to the pool. equals, hashCode and
 * updateDiskCacheKey all derive from the four radii, so instances with equal radii share memory
 * and disk cache entries. Drawing takes a static lock that is real only on the listed device
 * models.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * Prefix hashed into the disk cache key ahead of the four radii.
     */
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(com.bumptech.glide.load.Key.CHARSET);

    /**
     * Matched exactly against Build.MODEL; the choice of lock is made once, when the class loads.
     */
    private static final Set<String> LOCKING_MODELS = new HashSet<String>(Arrays.asList(
            "XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096",
            "XT1097", "XT1098", "XT1031", "XT1028", "XT937C", "XT1032",
            "XT1008", "XT1033", "XT1035", "XT1034", "XT939G", "XT1039",
            "XT1040", "XT1042", "XT1045", "XT1063", "XT1064", "XT1068",
            "XT1069", "XT1072", "XT1077", "XT1078", "XT1079"));

    // Models in LOCKING_MODELS get a real lock; all others get a lock that does nothing.
    private static final Lock CANVAS_LOCK = LOCKING_MODELS.contains(Build.MODEL)
            ? new ReentrantLock() : new NoOpLock();
    /**
     * Corner radii in output pixels; the output keeps the input's size, so the radii are not
     * scaled.
     */
    private final int leftTopRadius;
    private final int rightTopRadius;
    private final int leftBottomRadius;
    private final int rightBottomRadius;

    public RoundedCornersTransform(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
    }

    /**
     * Detaches the bitmap from the given canvas.
     */
    private static void releaseCanvas(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * Returns the input unchanged when its config is already alpha-safe. Otherwise it copies the
     * input into a pooled bitmap of that config, and the caller must put that copy back in the
     * pool.
     */
    private static Bitmap getAlphaSafeBitmap(@androidx.annotation.NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                             @androidx.annotation.NonNull Bitmap maybeAlphaSafe) {
        Bitmap.Config safeConfig = getAlphaSafeConfig(maybeAlphaSafe);
        if (safeConfig.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }

        Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), safeConfig);
        new Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0 /*left*/, 0 /*top*/, null /*paint*/);
        // We now own this Bitmap. It's our responsibility to replace it in the pool outside this method.
        return argbBitmap;
    }

    @androidx.annotation.NonNull
    private static Bitmap.Config getAlphaSafeConfig(@androidx.annotation.NonNull Bitmap inBitmap) {
        // RGBA_F16 inputs on API 26 and later keep that config. Every other config maps to
        // ARGB_8888 so the corners can be transparent.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())
                ? Bitmap.Config.RGBA_F16
                : Bitmap.Config.ARGB_8888;
    }

    public static Bitmap roundedCorners(@androidx.annotation.NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @androidx.annotation.NonNull Bitmap inBitmap, int leftTopRadius,
                                        int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        // The config is derived from inBitmap, which gives the same value as toTransform's config,
        // since toTransform already has the safe config.
        final Bitmap toTransform = getAlphaSafeBitmap(pool, inBitmap);
        final Bitmap.Config safeConfig = getAlphaSafeConfig(inBitmap);
        final Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), safeConfig);

        // The pooled result is marked as having alpha so that the cleared corners stay
        // transparent.
        result.setHasAlpha(true);

        // The CLAMP shader maps the source 1:1 from the origin. Because result has the same size,
        // the path is filled with the whole image, unscaled.
        final BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rectF = new RectF(0f, 0f, (float) result.getWidth(), (float) result.getHeight());
        CANVAS_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clears the reused pool memory to fully transparent so that old pixels don't show in
            // the corners.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Path path = new Path();
            // addRoundRect takes x/y radius pairs clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left. For example, (8, 8, 0, 0) in constructor order gives
            // {8,8,8,8,0,0,0,0}, which rounds only the top corners.
            float[] radius = new float[8];
            radius[0] = radius[1] = leftTopRadius;
            radius[2] = radius[3] = rightTopRadius;
            radius[4] = radius[5] = rightBottomRadius;
            radius[6] = radius[7] = leftBottomRadius;
            path.addRoundRect(rectF, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
            // The bitmap is detached while the lock is still held, before unlock in the finally
            // block.
            releaseCanvas(canvas);
        } finally {
            CANVAS_LOCK.unlock();
        }

        // Only a copy made by getAlphaSafeBitmap goes back to the pool; the input itself is left
        // to Glide.
        if (!toTransform.equals(inBitmap)) {
            pool.put(toTransform);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {
        // After ID, each radius adds 4 big-endian bytes, in the order leftTop, rightTop,
        // leftBottom, rightBottom. Changing the order or ID changes every key.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(leftTopRadius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(rightTopRadius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(leftBottomRadius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(rightBottomRadius).array());
    }

    /**
     * outWidth and outHeight are not used.
     */
    @Override
    protected Bitmap transform(@androidx.annotation.NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @androidx.annotation.NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundedCorners(pool, toTransform, leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return this.leftTopRadius == other.leftTopRadius
                    && this.rightTopRadius == other.rightTopRadius
                    && this.leftBottomRadius == other.leftBottomRadius
                    && this.rightBottomRadius == other.rightBottomRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the radii in reverse order, then a fixed constant. Equal radii give equal hashes,
        // which keeps hashCode consistent with equals.
        int hashCode = com.bumptech.glide.util.Util.hashCode(rightBottomRadius);

        hashCode = com.bumptech.glide.util.Util.hashCode(leftBottomRadius, hashCode);
        hashCode = com.bumptech.glide.util.Util.hashCode(rightTopRadius, hashCode);
        hashCode = com.bumptech.glide.util.Util.hashCode(leftTopRadius, hashCode);
        return com.bumptech.glide.util.Util.hashCode(-569625254, hashCode);
    }

    /**
     * Lock that does nothing, used on models that are not in LOCKING_MODELS.
     */
    private static final class NoOpLock implements Lock {

        NoOpLock() {
        }

        @Override
        public void lock() {
            // Do nothing.
        }

        @Override
        public void lockInterruptibly() {
            // Do nothing.
        }

        @Override
        public boolean tryLock() {
            // Always succeeds without waiting; on unlisted models, draws run concurrently with no
            // guard.
            return true;
        }

        @Override
        public boolean tryLock(long time, @androidx.annotation.NonNull TimeUnit unit) {
            return true;
        }

        @Override
        public void unlock() {
            // Do nothing.
        }

        @androidx.annotation.NonNull
        @Override
        public Condition newCondition() {
            // Unsupported; roundedCorners calls only lock and unlock.
            throw new UnsupportedOperationException("Should not be called");
        }
    }
}
