/*
 * Adapts a task into a suspending function that ignores its scope.
 */
package app.async

class SuspendInvoker(private val task: d3.h_2) : suspend (oo.d0_2) -> Unit {
    override suspend fun invoke(scope: oo.d0_2) {
        task.b()
    }
}
