/*
 * Helpers for gzip-encoded HTTP payloads: one tells from OkHttp headers whether gzip is declared,
 * and the other inflates a gzip byte array in memory. The two share no state.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import qs.log.Logger;

public class GzipUtils {
    private GzipUtils() {
    }

    public static boolean hasGzipEncoding(Headers headers) {
        for (String name : headers.names()) {
            // Matches Accept-Encoding or Content-Encoding in any letter case when the value
            // returned by get contains gzip as a substring, so "gzip, deflate" matches.
            if (isEncodingHeader(name) && headers.get(name).contains("gzip")) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEncodingHeader(String header) {
        return "Accept-Encoding".equalsIgnoreCase(header) ||
                "Content-Encoding".equalsIgnoreCase(header);
    }

    public static byte[] gunzip(byte[] content) {
        // Null and empty input come back as the same reference, without decoding.
        if (content == null || content.length == 0) {
            return content;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(content);
        try (GZIPInputStream ungzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                byteArrayOutputStream.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On an error, the bytes inflated so far are returned. Input that is not gzip fails in
            // the GZIPInputStream constructor and yields an empty array.
            Logger.e("gzip uncompress error.");
        }
        return byteArrayOutputStream.toByteArray();
    }
}
