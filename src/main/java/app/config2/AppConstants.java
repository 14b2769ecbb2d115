/*
 * Holds two directory-name string constants.
 */
package app.config2;

public interface AppConstants {
    String COMMON_DIR = "common";
    String KUGOU_DIR = "kugou";
}
