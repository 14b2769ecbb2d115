/*
 * Runtime-retained annotation grouping start, center and end mode constants 0, 1 and 2.
 */
package app.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DisplayMode {

    int MODE_START = 0x0;
    int MODE_CENTER = 0x1;
    int MODE_END = 0x2;
}
