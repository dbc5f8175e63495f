/*
 * Reacts to a billing result: an error is only logged with its cause's message, while a success
 * triggers a link sync on the user repository.
 */
package app.ads4

import timber.log.Timber
import app.purchase.RewardError
import app.purchase.RewardResult
import app.purchase.RewardsSuccess

suspend fun AdController2.handleBillingEvent(event: RewardResult) {
    when (event) {
        is RewardError -> {
            Timber.e("billing error: ${event.cause.message}")
        }

        is RewardsSuccess -> {
            userRepository.syncLinks()
        }
    }
}
