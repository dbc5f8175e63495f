/*
 * Fetches the active slides, stores them as the view model's events, and shows them as banners,
 * keeping isEventSlidesRefreshing raised for the whole fetch.
 */
package app.galnenor.open2

import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

suspend fun GalnenorListLoader(model: QualaNiaMainViewModel) {
    // The flag is raised before fetching so ActiveGalnenorPoller pauses while the list is replaced.
    model.mutableState.update { it.copy(isEventSlidesRefreshing = true) }
    val repository = model.repository as QualaNiaRepository
    repository.fetchActiveSlides().also { result ->
        if (result.isFailure) {
            model.mutableState.update { it.copy(isEventSlidesRefreshing = false) }
            model.onLoadFailed()
        }
        result
            .onSuccess {
                val events = result.getOrThrow()
                // events keeps the full list that the poller later filters by date, while
                // eventBanners shows it unfiltered until the next poll.
                model.events = events
                model.mutableState.update {
                    it.copy(
                        eventBanners = events,
                        isEventSlidesRefreshing = false,
                    )
                }
            }
    }
}
