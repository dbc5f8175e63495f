/*
 * Dispatches on switchCase to one of five callbacks, each casting the shared example object and
 * the argument to the types its branch needs. Cases 0 and 1 schedule prefetches, case 2 inserts a
 * collection into a list, case 3 requests focus and records the result, and any other value runs a
 * placement.
 */
package app.callbacks

import app.compose.ui.LayoutConstraints
import app.compose.ui.LayoutScope
import app.focus.FocusNode
import app.sync3.ListState
import kotlin.jvm.internal.Ref
import lazylayout.ActionEvent
import snapshot.SnapshotKt

class CollectionLambda(val example: Any, val test: Int, val switchCase: Int): Function1<Any?, Any?>
{
    /**
     * Fixes switchCase at 2, so this form always builds the list-insertion callback, with test as
     * the insert index.
     */
    constructor(test: Int, collection: Collection<*>) : this(collection, test, 2)

    override fun invoke(p1: Any?): Any?
    {
        return when (switchCase)
        {
            0 ->
            {
                val scope = p1 as ActionEvent
                val strategy = (example as DriverPreload).prefetchStrategy
                // Enter and leave a non-observable snapshot so no state read is tracked
                val snapshot = SnapshotKt.currentSnapshot()
                val readObserver = snapshot?.readObserver
                SnapshotKt.restoreNonObservable(snapshot, SnapshotKt.makeCurrentNonObservable(snapshot), readObserver)
                // Schedules two consecutive indices starting at test; for test 5 these are 5 and
                // 6.
                for (offset in 0 until 2)
                {
                    scope.schedulePrefetch(test + offset)
                }
                Unit
            }
            1 ->
            {
                val scope = p1 as ActionEvent
                val strategy = (example as ListState).prefetchStrategy
                val snapshot = SnapshotKt.currentSnapshot()
                val readObserver = snapshot?.readObserver
                SnapshotKt.restoreNonObservable(snapshot, SnapshotKt.makeCurrentNonObservable(snapshot), readObserver)
                for (offset in 0 until 2)
                {
                    scope.schedulePrefetch(test + offset)
                }
                Unit
            }
            // Inserts every element at index test and returns the Boolean from addAll; for [a, b]
            // with test 1 and [x, y] the list becomes [a, x, y, b].
            2 ->
            {
               (p1 as MutableList<Any?>).addAll(test, example as Collection<Any?>)
            }
            3 ->
            {
                // The focus result is both written into the shared ObjectRef and returned, so the
                // caller can read it either way.
                val focused = (p1 as FocusNode).requestFocus(test)
                (example as Ref.ObjectRef<Boolean>).element = focused
                focused
            }
            else ->
            {
                val scope = p1 as LayoutScope
                LayoutScope.place(scope, example as LayoutConstraints, 0, -test)
                Unit
            }
        }
    }
}
