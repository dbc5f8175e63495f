/*
 * Suspending adapter that ignores its coroutine scope and runs owner.collectUpdates.
 */
package app.ui.compose5

import kotlinx.coroutines.CoroutineScope

class LaunchSuspend(val owner: SuspendingNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.collectUpdates()
    }
}
