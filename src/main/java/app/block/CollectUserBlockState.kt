package app.block

import app.compose.DelegatingCollector
import kr.landebex.solroro.dialog.userblock.UserBlockDialog

/**
 * Collects the dialog's view-model state into the dialog's collector.
 * The state flow never completes, so this only ends by cancellation.
 */
internal suspend fun CollectUserBlockState(dialog: UserBlockDialog): Unit {
    // Each emitted state is passed, together with the dialog, to the delegating collector.
    dialog.viewModel.uiState.collect(DelegatingCollector(dialog, 14))
}
