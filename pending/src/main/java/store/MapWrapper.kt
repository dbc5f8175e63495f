/*
 * Adapts a restored value: WRAP casts it to a mutable map from keys to named value lists and wraps
 * it in a MapState, while PASS returns it unchanged.
 */
package store

class MapWrapper(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as MutableMap<Any, Map<String, List<Any?>>>
                return store.MapState(map)
            }
            else -> return value
        }
    }

    companion object {
        val WRAP = MapWrapper(0)
        val PASS = MapWrapper(1)
    }
}
