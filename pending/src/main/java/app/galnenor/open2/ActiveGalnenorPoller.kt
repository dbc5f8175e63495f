package app.galnenor.open2

import app.model.EventBanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 슬라이드 1초 주기 체크
 */

suspend fun ActiveGalnenorPoller(model: QualaNiaMainViewModel) {
    // The first check waits one interval, so nothing is filtered before the loader has had a
    // chance to fill the events.
    val checkStateInterval: Duration = 1.toDuration(DurationUnit.SECONDS)
    delay(checkStateInterval)

    while (true) {
        // Skipped while GalnenorListLoader is replacing the list, so the poll cannot overwrite a
        // refresh that is still running.
        if (model.events.isNotEmpty() && !model.state.value.isEventSlidesRefreshing) {
            val now = Clock.System.now()

            // Both bounds are inclusive: a banner is active exactly at its start and end instants.
            val activeSlides: List<EventBanner> = model.events.filter {
                it.startDateTime <= now && it.endDateTime >= now
            }

            // State is written only when the active set changed.
            if (activeSlides != model.state.value.eventBanners) {
                model.mutableState.update {
                    it.copy(eventBanners = activeSlides)
                }
            }

        }

        delay(checkStateInterval)
    }
}
