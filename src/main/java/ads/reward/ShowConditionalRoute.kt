/*
 * Calls one of two suspend callbacks based on the subtype of broadCastable and waits for it to
 * finish, then clears isActive. Any other subtype throws before the flag changes.
 */
package ads.reward

import androidx.compose.runtime.MutableState
import app.model3.BroadCastable
import app.model3.Free
import app.model3.HasAmount

class ShowConditionalRoute(
    private val broadCastable: BroadCastable,
    private val onFree: suspend () -> Unit,
    private val onHasAmount: suspend () -> Unit,
    private val isActive: MutableState<Boolean>
) {
    suspend fun invoke() {
        when (broadCastable) {
            is Free -> onFree()
            is HasAmount -> onHasAmount()
            else -> throw NoWhenBranchMatchedException()
        }
        isActive.value = false
    }
}
