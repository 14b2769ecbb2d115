/*
 * Decompresses a whole gzip byte array in memory, copying 4 KB chunks until the stream reports its
 * end.
 */
package com.zaltatro.ultimatetv.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GZipUtil {

    /**
     * The gunzipped bytes; an IOException when the data is not gzip.
     */
    public static byte[] ungzip(byte[] data) throws IOException {
        // Truncated or corrupt data surfaces as an IOException from read, and try-with-resources
        // closes the stream either way.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
