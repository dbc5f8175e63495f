/*
 * Waits one second, then copies retryCount, prizes, bonusUsers and entryType from the given
 * OrderDetails into the view model's UI state in one update, keeping all other fields.
 */
package app.compose.start

import app.quatelin.model.OrderDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

class DelayedStateUpdate(
    val `vm`: MainViewModel,
    val `result`: OrderDetails,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1.seconds)
        vm.uiState.update {
            it.copy(retryCount = result.retryCount, prizes = result.prizes, bonusUsers = result.bonusUsers, entryType = result.entryType)
        }
    }
}
