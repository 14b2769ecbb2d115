/*
 * Source-only marker annotation for types, itself restricted to library group prefix scope,
 * carrying no runtime data.
 */
package qs.r3;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface RestrictToPrefix {
}
