/*
 * Glide decoder that turns a File source into a File resource, so Glide can load a file as a File
 * resource without decoding it.
 */
package app.file;

import java.io.File;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Accepts any file and hands it back unchanged.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, and the result wraps the same File object.
        return new FileFetcher(file);
    }
}
