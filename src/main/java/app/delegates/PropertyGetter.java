package app.delegates;

import kotlin.reflect.KProperty;

/**
 * Read side of a property delegate; thisRef is the owning instance.
 */
public interface PropertyGetter {
    Object getValue(Object thisRef, KProperty property);
}
