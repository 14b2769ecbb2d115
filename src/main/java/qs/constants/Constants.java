/*
 * Holds no members; the private constructor blocks creating instances.
 */
package qs.constants;

public final class Constants {

    private Constants() { }
}
