/*
 * Turns a MapState into a saveable map, or passes a value through unchanged, depending on the mode
 * fixed at construction. Mode 0 walks the registries table one metadata group at a time. It asks
 * each ConfigSource found for its current map, stores non-empty results in the states map under
 * the same key, and removes keys whose source now yields nothing.
 */
package store

class EmptyEntryPruner(private val mode: Int) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, value: Any?): Any? {
        when (mode) {
            0 -> {
                scope as SaveScope
                val state = value as MapState
                val map = state.states
                val table = state.registries
                val keys = table.keys
                val values = table.values
                val metadata = table.metadata
                // length is the index of the last group to visit; fewer than two metadata words
                // means no walk at all.
                val length = metadata.size - 2
                if (length >= 0) {
                    var i = 0
                    while (true) {
                        var group = metadata[i]
                        // A group whose slots are all empty or deleted is skipped.
                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups hold eight slots, except the group at i == length, which gets
                            // seven: there (i - length).inv() is -1, and its sign bit shifted down
                            // gives 1.
                            val bitLimit = 8 - (((i - length).inv()) ushr 31)
                            for (j in 0 until bitLimit) {
                                // The low byte is the current slot's control byte, and values
                                // below 128 mark an occupied slot.
                                if ((255L and group) < 128L) {
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val originalFiles = values[index] as ConfigSource
                                    val newMap = originalFiles.toMap()
                                    if (newMap.isEmpty()) {
                                        map.remove(key)
                                    } else {
                                        map[key] = newMap
                                    }
                                }
                                group = group shr 8
                            }
                            // Only the last group has fewer than eight slots, so this ends the
                            // walk right after it.
                            if (bitLimit != 8) {
                                break
                            }
                        }
                        if (i == length) {
                            break
                        }
                        i++
                    }
                }
                return if (map.isEmpty()) null else map
            }
            else -> {
                scope as SaveScope
                return value
            }
        }
    }

    companion object {
        val PRUNE = EmptyEntryPruner(0)
        val NOOP = EmptyEntryPruner(1)
    }
}
