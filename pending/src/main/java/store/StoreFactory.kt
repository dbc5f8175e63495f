/*
 * Supplies initial state: CREATE returns a new MapState over an empty LinkedHashMap, which keeps
 * insertion order, and NONE returns null.
 */
package store

class StoreFactory(private val mode: Int) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return store.MapState(LinkedHashMap())
            }
            else -> return null
        }
    }

    companion object {
        val CREATE = StoreFactory(0)
        val NONE = StoreFactory(1)
    }
}
