/*
 * Resets isBillingSuccess after a 300 ms window in which the rewards list shows as empty.
 */
package app.flows

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

internal class PromotionRewardCoroutine(private val viewModel: InviteUserViewModel) {
    suspend operator fun invoke() {
        // Clear the rewards briefly, then show the saved ones again
        val savedRewards = viewModel.state.value.receivedUserRewards
        viewModel.mutableState.update { it.copy(receivedUserRewards = emptyList()) }
        delay(300.milliseconds)
        // Rewards written during the delay are replaced by the saved list.
        viewModel.mutableState.update { it.copy(isBillingSuccess = false, receivedUserRewards = savedRewards) }
    }
}
