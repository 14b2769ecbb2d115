/*
 * Runtime-retained annotation with no elements, grouping top, middle and bottom gravity constants
 * 0, 1 and 2.
 */
package app.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GravityMode {
    public static final int GRAVITY_TOP = 0x0;
    public static final int GRAVITY_MIDDLE = 0x01;
    public static final int GRAVITY_BOTTOM = 0x02;
}
