/*
 * A runtime-retained annotation carrying one h91 value, so the value can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
    h91 value();
}
