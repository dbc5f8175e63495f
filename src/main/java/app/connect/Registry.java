/*
 * Shared static Hashtable; each call on it is synchronized, and null keys or values are rejected.
 */
package app.connect;

import java.util.Hashtable;

public abstract class Registry {
    public static final Hashtable entries = new Hashtable<>();
}
