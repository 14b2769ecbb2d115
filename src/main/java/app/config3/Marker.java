package app.config3;

/**
 * Has no members; only the annotation on this type carries meaning.
 */
@qs.v1.c
public class Marker {
}
