/*
 * Holds no members; its private constructor prevents creating instances.
 */
package qs.util;

public final class Utils {

    private Utils() { }
}
