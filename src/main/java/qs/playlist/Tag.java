/*
 * Another method-less interface; it gives implementers only a type.
 */
package qs.playlist;

public interface Tag {
}
