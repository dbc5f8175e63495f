/*
 * Holds a single shared SharedObject instance, created when the class loads.
 */
package app.shared;

import core.SharedObject;

public abstract class SharedConstants {
    public static final SharedObject DEFAULT = new SharedObject();
}
