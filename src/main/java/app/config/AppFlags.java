/*
 * Holds one compile-time boolean constant, DEBUG, set to false.
 */
package app.config;

public class AppFlags {
    public static final boolean DEBUG = false;
}
