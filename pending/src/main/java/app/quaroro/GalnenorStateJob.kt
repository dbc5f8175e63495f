/*
 * Refreshes content activations and, if that succeeds, sets qualaNiaApplyActivation in the popup
 * state to whether the first request value is On; a failed refresh clears the popups instead.
 */
package app.quaroro

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import app.model.On

/** Refreshes the popup repository and updates the popup state from the first open-galnenor request. */
internal class GalnenorStateJob(private val model: GalnenorViewModel) {
    suspend fun run() {
        val activationRefresh = model.popupRepository.refreshContentActivations()
        if (activationRefresh.exceptionOrNull() != null) {
            model.clearPopups()
        }
        if (activationRefresh.isFailure) return

        // An empty flow yields null here, which leaves the flag false.
        val activation = model.popupRepository.qualaNiaRequest.firstOrNull()
        val isQualaNiaApplyActivation = activation is On
        model.popupState.update { currentState ->
            currentState.copy(
                qualaNiaApplyActivation = isQualaNiaApplyActivation,
            )
        }
    }
}
