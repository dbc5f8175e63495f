/*
 * Exposes an enum's entries array as a read-only list in which each constant is looked up at the
 * index equal to its ordinal, so contains and indexOf check one slot instead of scanning.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(
    val entries: Array<T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Same ordinal alone does not prove membership, so compare by identity
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        val size = entries.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // For example, if entries holds only two constants, a constant with ordinal 5 gets null
        // from getOrNull and yields -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
