/*
 * Null-safe emptiness tests: a null collection counts as empty, so isNotEmpty(null) is false.
 */
package com.zaltatro.ultimatetv.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
