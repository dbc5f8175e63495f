/*
 * Pairs a key with its item list and ignores the continuation; the class holds no state, so the
 * single shared instance serves every caller.
 */
package app.community3

import kotlin.coroutines.Continuation

class ItemListFactory : Function3<String, List<Any?>, Continuation<*>?, Pair<String, List<Any?>>> {
    override operator fun invoke(key: String, items: List<Any?>, continuation: Continuation<*>?) = Pair(key, items)

    companion object {
        val instance = ItemListFactory()
    }
}
