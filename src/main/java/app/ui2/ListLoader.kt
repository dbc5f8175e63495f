/*
 * Fetches items and reports failures to handleError. On success it launches FlowRefresher without
 * awaiting it.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ListLoader(owner: TorreVelViewModel2) {
    owner.syncCoordinator.fetchItems()
        .onFailure(owner::handleError)
        .onSuccess {
            owner.viewModelScope.launch { FlowRefresher(owner) }
        }
}
