package lib.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that may still change. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Unstable {
}
