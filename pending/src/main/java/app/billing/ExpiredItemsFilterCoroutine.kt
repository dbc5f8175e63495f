/*
 * Publishes the offerwall items whose window contains the current time as activeOfferwallItems,
 * once a second; it never returns, so callers launch it and stop it by cancelling.
 */
package app.billing

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class ExpiredItemsFilterCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        // Re-filters every second so items leave the list once their period has passed.
        while (true) {
            val now = Clock.System.now()
            // Both bounds are inclusive: an item ending at 10:05:00 still shows at exactly
            // 10:05:00 and drops at 10:05:01.
            val active = viewModel.offerwallItems.filter { item ->
                now <= item.endDateTime && now >= item.startDateTime
            }
            viewModel._uiState.update {
                it.copy(
                    activeOfferwallItems = active,
                )
            }
            delay(1.seconds)
        }
    }
}
