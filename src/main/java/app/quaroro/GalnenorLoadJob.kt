package app.quaroro

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import app.valrera.ValreRa

/** Loads the galnenor list and publishes it as popups, leaving out the ids returned by the second lookup. */
internal class GalnenorLoadJob(private val model: GalnenorViewModel) {
    suspend fun run() {
        val activationResult = model.preferences.fetchGalnenorList()
        // Popups are cleared only when this fetch fails. A failed shown-ids lookup below returns
        // without touching the list.
        if (activationResult.exceptionOrNull() != null) {
            model.clearPopups()
        }
        if (activationResult.isFailure) return

        val pendingPopups = activationResult.getOrThrow()
        val shownResult = model.preferences.getPopupArtists()
        if (shownResult.isFailure) return

        val shownIds = shownResult.getOrThrow()
        // The id joins the two fields as text, e.g. galnenorId 12 and celebId 7 give "127", and is
        // matched against shownIds.
        val popups = pendingPopups.map {
            ValreRa(
                "" + it.galnenorId + it.celebId,
                it.galnenorTitle,
                it.celebThumbnail,
                it.celebName,
                it.celebGroupName,
            )
        }
        // Replaces the whole list rather than merging with what was there.
        model.popupListState.update { _ ->
            popups.filterNot { popup -> popup.id in shownIds }
        }
    }
}
