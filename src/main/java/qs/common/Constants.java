/*
 * Non-instantiable holder class with a private constructor and no constants declared.
 */
package qs.common;

public final class Constants {
    private Constants() {}                                    // 不可实例化
}
