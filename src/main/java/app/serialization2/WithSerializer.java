/*
 * An annotation kept at runtime that names a KSerializer class through with(). When with is left
 * out, it returns KSerializer.class itself.
 */
package app.serialization2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class<? extends KSerializer> with() default KSerializer.class;
}
