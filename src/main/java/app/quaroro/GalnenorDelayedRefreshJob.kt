/*
 * Saves one galnenor's badge-notification choice, empties the popup list, then after a pause
 * republishes the given popups minus the first.
 */
package app.quaroro

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import app.valrera.ValreRa

/** Saves the popup setting, clears the popup list, then restores it without its first entry. */
internal class GalnenorDelayedRefreshJob(
    private val viewModel: GalnenorViewModel,
    private val galnenorId: String,
    private val isBadgeNotificationChecked: Boolean,
    private val popups: List<ValreRa>,
) {
    suspend fun run() {
        viewModel.preferences.saveGalnenorPopup(
            galnenorId,
            isBadgeNotificationChecked,
        )
        viewModel.popupListState.update { _ -> emptyList() }
        // The pause lets collectors see the empty list before the replacement.
        delay(200.milliseconds)
        // An empty or one-item list gives an empty result.
        viewModel.popupListState.update { _ -> popups.drop(1) }
    }
}
