/*
 * A growable list of primitive longs backed by a LongArray, where only the first size slots hold
 * live values. add grows the array by copying when it is full, contains and remove scan the live
 * slots linearly, and get checks the index against size rather than the array length.
 */
package app.collect2

import kotlin.math.max

// Kind 0 keeps its elements unique; any other kind appends without checking.
// Only kind 1 allocates its storage here, kind 0 expects it to be assigned before use.
class LongList(
    val kind: Int
) {
    /**
     * Count of live elements; slots at or past it may still hold stale values left behind by
     * remove.
     */
    var size: Int = 0
    lateinit var elements: LongArray

    init {
        when (kind) {
            1 -> {
                elements = LongArray(32)
            }
        }
    }

    fun add(element: Long) {
        when (kind) {
            0 -> {
                if (!contains(element)) {
                    // Grows to at least one more slot, usually double: with 4 elements in 4 slots
                    // the array becomes max(5, 8) = 8 long.
                    if (size >= elements.size) {
                        val newSize = size + 1
                        elements = elements.copyOf(max(newSize, elements.size * 2))
                    }
                    elements[size] = element
                    if (size >= size) size++
                }
            }
            else -> {
                // For kind 1 the 32-slot start doubles to 64 when the 33rd value arrives.
                if (size == elements.size) {
                    elements = elements.copyOf(size * 2)
                }
                elements[size] = element
                size++
            }
        }
    }

    fun contains(element: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == element) return true
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return elements[index]
    }

    /**
     * Removes only the first match, shifting later values one slot left; a value that is not
     * present leaves the list unchanged.
     */
    fun remove(element: Long) {
        for (i in 0 until size) {
            if (element == elements[i]) {
                for (index in i until (size - 1)) {
                    elements[index] = elements[index + 1]
                }
                size--
                return
            }
        }
    }
}
