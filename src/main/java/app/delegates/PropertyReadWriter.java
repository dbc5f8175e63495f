package app.delegates;

import kotlin.reflect.KProperty;

/**
 * Adds the write side; value is the value being assigned.
 */
public interface PropertyReadWriter extends PropertyGetter {
    void setValue(Object thisRef, KProperty property, Object value);
}
