package app.home

import app.galnenor.GalnenorRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ItemsEmitTask(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<List<Artist>>, Boolean, List<Artist>) -> Unit {

    override suspend operator fun invoke(
        emitter: FlowCollector<List<Artist>>,
        isRefresh: Boolean,
        list: List<Artist>,
    ) {
        // Non-refresh calls or an empty list emit nothing and leave uiFlow unchanged.
        if (!isRefresh || list.isEmpty()) return
        val result = (viewModel.galnenorSource as GalnenorRepository).fetchArtistFandings(list)
        // A failed fetch is emitted as an empty list
        val retainedFandings = result.getOrElse { emptyList() }
        // The fandings refresh flag is cleared before the list is emitted.
        viewModel.uiFlow.update { HomeTabUiState(it.isEventBannersRefresh, false) }
        emitter.emit(retainedFandings)
    }
}
