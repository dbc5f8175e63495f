/*
 * Once a second, in an endless loop, republishes only the event banners that are still in their
 * display period; the loop ends only when the coroutine is cancelled at delay.
 */
package app.home

import app.model.EventBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

class ExpiredItemsPoller(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1.seconds)
            if (viewModel.items.isEmpty()) continue
            val now = Clock.System.now()
            // Keep only the banners whose display period contains the current time
            val currentItems = (viewModel.items as List<EventBanner>).filter { now <= it.endDateTime && now >= it.startDateTime }
            // Composer state is written only when the filtered list differs from the banners
            // already shown, so a second in which nothing starts or expires emits no new state.
            if (currentItems != (viewModel.composerView.value as HomeTabEventSlidesUiState).eventBanners) {
                viewModel.composerState.update {
                    HomeTabEventSlidesUiState(currentItems, Update.INSTANCE)
                }
            }
        }
    }
}
