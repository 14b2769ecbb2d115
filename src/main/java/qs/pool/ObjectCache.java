/*
 * Declares a cache of objects fetched by length and type; DEFAULT_MAX_SIZE is 64 * 1024 = 65536.
 */
package qs.pool;

public interface ObjectCache {
    int DEFAULT_MAX_SIZE = 64 * 1024;

    void clear();

    <T> void put(T pooled);

    @Deprecated
    <T> void putLegacy(T pooled, Class<T> type);

    <T> T get(int length, Class<T> type);

    <T> T getIfPresent(int length, Class<T> type);

    void trimMemory(int level);
}
