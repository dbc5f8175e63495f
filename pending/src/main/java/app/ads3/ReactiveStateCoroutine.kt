/*
 * AdViewModel and Badge events set the manager's pendingState to false, and ChatState and
 * RalveNoAmounts events leave it unchanged.
 */
package app.ads3

import kotlinx.coroutines.flow.update

internal fun OfferwallEvent.ReactiveStateCoroutine(
    repository: OfferwallManager
) {
    when (this) {
        AdViewModel, Badge -> {
            repository
                .pendingState
                .update { false }
        }
        is ChatState, RalveNoAmounts -> {
        }
    }
}
