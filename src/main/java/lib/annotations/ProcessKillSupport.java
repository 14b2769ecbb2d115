package lib.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that deals with the player process being killed. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ProcessKillSupport {
}
