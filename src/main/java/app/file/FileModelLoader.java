package app.file;

import java.io.File;

import androidx.annotation.NonNull;
import qs.u8.e;
import qs.u8.f;
import qs.x8.c;

/**
 * Accepts any file and hands it back unchanged.
 */
public class FileModelLoader implements f<File, File> {

    /**
     * Accepts every file, whatever the options say.
     */
    @Override
    public boolean a(@NonNull File file, @NonNull e options) {
        return true;
    }

    /**
     * Width, height and options are ignored; the fetcher just wraps the same File.
     */
    @Override
    public c<File> b(@NonNull File file, int width, int height, @NonNull e options) {
        return new FileFetcher(file);
    }
}
