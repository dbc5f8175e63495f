/*
 * Publishes, once a second, the package bundles whose period contains the current time; it loops
 * until its coroutine is cancelled.
 */
package app.billing

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class ActiveItemsFilterCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        // Re-filters every second; bundles without a period always stay.
        while (true) {
            val now = Clock.System.now()
            // packageBundles is read anew each tick, so a replaced list shows within a second; a
            // period ending exactly at now still counts.
            val active = viewModel.packageBundles.filter { bundle ->
                (bundle.period as ClosedRange<Instant>?)?.contains(now) ?: true
            }
            viewModel.uiState.update {
                it.copy(
                    packageBundles = active,
                )
            }
            delay(1.seconds)
        }
    }
}
