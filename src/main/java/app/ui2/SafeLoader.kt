/*
 * Runs fetchAllItems inside runCatching, so any thrown exception reaches handleError. On success
 * it launches FlowRefresher unawaited.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SafeLoader(owner: TorreVelViewModel2) {
    runCatching {
        owner.syncCoordinator.fetchAllItems()
    }
    .onFailure(owner::handleError)
    .onSuccess {
        owner.viewModelScope.launch { FlowRefresher(owner) }
    }
}
