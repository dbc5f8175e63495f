package app.delegates;

import kotlin.reflect.KProperty;

/**
 * Adds the write side; obj2 is the value being assigned.
 */
public interface PropertyReadWriter extends PropertyGetter {
    void setValue(Object obj, KProperty kProperty, Object obj2);
}
