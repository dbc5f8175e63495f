/*
 * Holds keyed extras in a map that subclasses fill and read through get; equality, hash and text
 * all come from that map alone.
 */
package viewmodel.extras

import java.util.LinkedHashMap

public abstract class CreationExtras internal constructor() {
    internal val extras: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    public abstract operator fun <T> get(key: Key<T>): T?

    public final override fun equals(other: Any?): Boolean {
        // Only the maps are compared, so two different subclasses with equal entries are equal,
        // and insertion order is ignored.
        return (other is CreationExtras) && extras == other.extras
    }

    public final override fun hashCode(): Int {
        return extras.hashCode()
    }

    public final override fun toString(): String {
        return "CreationExtras(extras=${extras})"
    }
}
