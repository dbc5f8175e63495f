/*
 * Adapts one lambda to the call shape picked by idOp: call and return Unit, call with a map built
 * from a flat list, throw, or wrap it in a numbered SnapshotEntry.
 */
package ui.layout

import app.util.Errors
import ui.snapshot.IdSet
import ui.snapshot.SnapshotEntry
import ui.snapshot.SnapshotIds

internal class DispatchingLambda(
    private val lambda: (Any?) -> Any?,
    private val idOp: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (idOp) {
        1 -> {
            lambda(p1)
            Unit
        }
        2 ->
            lambda(
                (p1 as List<*>).let { list ->
                    // the list holds key/value pairs one after another
                    LinkedHashMap<String, Any?>().apply {
                        // An odd size fails this check; a repeated key keeps its last value, e.g.
                        // [a,1,a,2] gives {a=2}.
                        check(list.size % 2 == 0) { "non-zero remainder" }
                        repeat(list.size / 2) {
                            put(list[(it.times(2))] as String, list[(it.times(2)).plus(1)])
                        }
                    }
                }
            )
        0 -> throw Errors.unexpected(p1)
        else -> {
            val id = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }
            SnapshotEntry(id, p1 as IdSet, lambda)
        }
    }
}
