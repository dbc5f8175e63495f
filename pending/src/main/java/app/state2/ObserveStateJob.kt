/*
 * Collects the helper's flow with collectLatest, handing each emission to a MultiRoleHolder built
 * around the helper, so work on an older value is cancelled when a newer one arrives.
 */
package app.state2

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend fun NavPrefetchHelper.observeState() {
    val context = EmptyCoroutineContext
    if (context == EmptyCoroutineContext) {
        val holder = MultiRoleHolder(this)
        flow.collectLatest(holder)
    } else {
        withContext(context) {
            flow.collectLatest(MultiRoleHolder(this@observeState))
        }
    }
}
