/*
 * Wraps a File as a Glide resource that returns that same file.
 */
package app.file;

import java.io.File;

public class FileFetcher extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileFetcher(File data) {
        super(data);
    }
}
