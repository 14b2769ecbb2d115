package qs.mapper;

/**
 * Fills an object of type SELF from a source object S and returns it (an entity made from the
 * model it stores).
 */
public interface ActivityStack<S, SELF> {

    SELF map(S source);
}
