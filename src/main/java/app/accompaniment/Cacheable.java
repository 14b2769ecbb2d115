/*
 * Empty interface with no members; LocalCache implements it as a type marker.
 */
package app.accompaniment;

public interface Cacheable {
}
