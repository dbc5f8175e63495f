/*
 * Keeps named value lists given at construction plus named providers registered later, and builds
 * a combined snapshot in which every non-null provided value has passed the matcher. firstValue
 * consumes the construction values one at a time per key, while toMap calls the registered
 * providers again on every call.
 */
package store

import collection.HashTable
import f10.ComposeUtils
import registry.RefreshBlock

/**
 * [ConfigSource] implementation that is backed by key-value pairs.
 */
class KeyedRegistry(initial: Map<String, List<Any?>>?, private val matcher: (Any?) -> Boolean) : ConfigSource {
    // Values passed in at construction, keyed by name.
    private val baseTable: HashTable<String, List<Any?>>? =
        if (initial.isNullOrEmpty()) null else HashTable<String, List<Any?>>(initial.size).apply {
            initial.forEach { (k, v) -> set(k, v) }
        }

    // Value providers registered for each key.
    private var extraEntries: HashTable<String, MutableList<() -> Any?>>? = null

    override fun matches(value: Any?): Boolean = matcher(value)

    override fun toMap(): Map<String, Any?> {
        // With no base values and no providers the result is emptyMap() instead of a new HashMap.
        if (baseTable == null && extraEntries == null) {
            return emptyMap()
        }
        val target = HashMap<String, Any?>((baseTable?.size ?: 0) + (extraEntries?.size ?: 0))
        baseTable?.forEach { k, v -> target[k] = v }
        // Provider entries are written after the base entries, so a key found in both ends up with
        // the provider values.
        extraEntries?.forEach { key, value ->
            if (value.size == 1) {
                value[0]()?.let {
                    if (!matches(it))
                    {
                        throw ComposeUtils.unsaveableMessage(it).let { message -> IllegalStateException(message.toString()) }
                    }
                    target[key] = listOf(it)
                }
            } else {
                target[key] = value.map {
                    val provided = it()
                    if (provided != null && !matches(provided))
                    {
                        throw ComposeUtils.unsaveableMessage(provided).let { message -> IllegalStateException(message.toString()) }
                    }

                    provided
                }
            }
        }
        return target
    }

    override fun firstValue(property: String): Any? {
        // Pops the head of the key's list: for [a, b, c] it returns a and stores [b, c]; for [a]
        // it returns a and the key is gone; a null table or missing key gives null.
        val baseList = baseTable?.remove(property)
        if (baseList.isNullOrEmpty()) {
            return null
        }
        if (baseList.size > 1) {
            baseTable?.set(property, baseList.subList(1, baseList.size))
        }
        return baseList[0]
    }

    /**
     * A key may be registered more than once; every provider is kept in a list for that key.
     */
    override fun register(fn: () -> Any?, property: String): ProviderEntry {
        // A key such as "  " fails with IllegalArgumentException.
        require(property.any { !it.isWhitespace() }) { "Registered key is empty or blank" }
        return (extraEntries ?: HashTable<String, MutableList<() -> Any?>>().also { extraEntries = it }).run {
            (get(property) ?: ArrayList<() -> Any?>().also { set(property, it) }).add(fn)
            RefreshBlock(this, property, fn)
        }
    }
}
