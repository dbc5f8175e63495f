/*
 * Forwards each event from the main view model's events flow back into that same view model's
 * onEvent.
 */
package app.galnenor.open2

import kotlinx.coroutines.flow.collectLatest

private class QualaNiaMainLoader(
    val host: QualaNiaMainFragment,
) {
    suspend operator fun invoke() {
        val viewModel = host.mainViewModel
        viewModel.events.collectLatest { event -> viewModel.onEvent(event) }
    }
}
