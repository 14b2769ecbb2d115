package app.file;

import java.io.File;

import qs.h.n0;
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
    public boolean a(@n0 File file, @n0 e options) {
        return true;
    }

    /**
     * Width, height and options are ignored; the fetcher just wraps the same File.
     */
    @Override
    public c<File> b(@n0 File file, int width, int height, @n0 e options) {
        return new FileFetcher(file);
    }
}
