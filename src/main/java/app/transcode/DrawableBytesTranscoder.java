package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts {@link Drawable}s to bytes.  If the given {@link Drawable} is either a {@link GifDrawable}
 * or a {@link BitmapDrawable} with a wrapped {@link Bitmap} the appropriate delegate
 * transcoder to convert the underlying resource appropriately.  Otherwise return null.
 */

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;
    
    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }
    
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new resource wraps the drawable's bitmap for the bitmap transcoder; toTranscode
            // itself is not recycled on this path.
            Resource<Bitmap> bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The resource can be reinterpreted because its drawable was just checked to be a
            // GifDrawable.
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        } else {
            // Other drawable types yield null rather than an exception.
            return null;
        }
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    private static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> resource) {
        // Only called after the instanceof GifDrawable check above.
        return (Resource<GifDrawable>) (Resource<?>) resource;
    }
}
