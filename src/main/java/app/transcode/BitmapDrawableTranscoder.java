/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource by wrapping it with Glide's
 * LazyBitmapDrawableResource and the stored Resources, so the drawable is built when the resource
 * is read rather than here. Each constructor ends at the Resources one, which rejects null.
 */
package app.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;
    
    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }
    
    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }
    
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }
    
    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // Options are not consulted, so every call wraps the bitmap the same way.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
