package app.delegates;

import kotlin.reflect.KProperty;

/**
 * Read side of a property delegate; obj is the owning instance.
 */
public interface PropertyGetter {
    Object getValue(Object obj, KProperty kProperty);
}
