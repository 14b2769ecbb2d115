package qs.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Small helpers for collections and hash codes.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A copy of the collection's elements without nulls, to iterate over while the collection may
     * change (for example, a listener removing itself).
     */
    public static <T> List<T> snapshot(Collection<T> collection) {
        List<T> result = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** A hash code of the values together, in order. */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
