package app.home

import app.network.model.NetworkGalnenor
import app.model.ProportionInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ItemsEmitTask(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<List<Pair<NetworkGalnenor, ProportionInfo>>>, Boolean, List<String>) -> Unit {

    override suspend operator fun invoke(
        emitter: FlowCollector<List<Pair<NetworkGalnenor, ProportionInfo>>>,
        isRefresh: Boolean,
        list: List<String>,
    ) {
        // Non-refresh calls or an empty list emit nothing and leave uiFlow unchanged.
        if (!isRefresh || list.isEmpty()) return
        val result = viewModel.galnenorSource.fetchArtistFandings(list)
        // A failed fetch is emitted as an empty list
        val retainedFandings = result.getOrElse { emptyList() }
        // The fandings refresh flag is cleared before the list is emitted.
        viewModel.inquiryState.update { HomeTabUiState((it as HomeTabUiState).isEventBannerRefreshing, false) }
        emitter.emit(retainedFandings)
    }
}
