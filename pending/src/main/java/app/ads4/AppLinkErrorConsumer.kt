/*
 * Shows queued app-link failures one at a time. consume snapshots the failures from uiState,
 * clears the list on state so the current one goes away, and after 300 ms writes back the snapshot
 * minus its head.
 */
package app.ads4

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private class AppLinkErrorConsumer(private val viewModel: PageViewModel) {
    suspend fun consume() {
        val uiState = viewModel.state

        val errors =
                viewModel.uiState
                        .value
                        .appLinkErrors

        // Clears the shown errors, waits briefly, then shows the remaining ones without the first.
        uiState
                .update {
                    it.copy(
                            appLinkErrors = emptyList()
                    )
                }

        delay(
                300.milliseconds
        )

        uiState
                .update {
                    // This is built from the snapshot, not from the current value: [a, b, c]
                    // becomes [b, c], and an empty snapshot stays empty.
                    it.copy(
                            appLinkErrors = errors.drop(1),
                    )
                }
    }
}
