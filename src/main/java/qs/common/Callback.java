package qs.common;

/**
 * Called back with a value of type T (the result of a JS call); returns what the caller needs.
 */
public interface Callback<T, R> {

    R call(T value);
}
