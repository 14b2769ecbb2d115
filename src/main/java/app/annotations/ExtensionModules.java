/*
 * Package-private type annotation, kept in class files but not visible at runtime, holding two
 * string arrays, extensions and modules, which are empty by default.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
/* package */ @interface ExtensionModules {
    String[] extensions() default {};

    String[] modules() default {};
}
