/*
 * Source-retained annotations that map a method to a string, optionally with named int values and
 * masks; IntMapping has an empty target, so it is only usable inside intMapping arrays.
 */
package qs.r3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.NonNull;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodMapping {

    @NonNull
    String value();

    @Retention(RetentionPolicy.SOURCE)
    @Target({}) // yes, none!
    @interface IntMapping{

        @NonNull
        String name();

        int value();

        int mask() default 0;
    }

    @NonNull
    IntMapping[] intMapping() default {};

}
