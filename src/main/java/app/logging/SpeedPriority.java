package app.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Download speed priority of a file type: 0 (highest) to 3.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpeedPriority {
}
