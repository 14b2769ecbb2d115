/*
 * Compresses a decoded Bitmap into a byte array and wraps it in a ByteArrayResource, using JPEG at
 * quality 100 unless another format and quality are given.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.ByteArrayResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;
    
    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }
    
    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }
    
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The source resource is recycled right after compression, once the bytes are in the
        // stream, so callers must not use it after transcode.
        toTranscode.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
