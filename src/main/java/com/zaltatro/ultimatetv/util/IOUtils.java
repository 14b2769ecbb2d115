/*
 * Closes a possibly null resource and swallows any exception from close, so it can sit in finally
 * blocks.
 */
package com.zaltatro.ultimatetv.util;

import java.io.Closeable;

public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // closing is best effort
            }
        }
    }
}
