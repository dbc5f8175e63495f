/*
 * On a refresh, fetches artist fandings for the given ids and emits them; before emitting, it
 * clears the home tab state's second refreshing flag.
 */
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
        // Unless this is a refresh with at least one id, nothing is fetched or emitted and the
        // refreshing flag stays as it is.
        if (!isRefresh || list.isEmpty()) return
        val result = viewModel.galnenorSource.fetchArtistFandings(list)
        // A failed fetch is reported and emits nothing, so the shown fandings stay
        result.onFailure { viewModel.reportError(it) }
        viewModel.inquiryState.update { HomeTabUiState((it as HomeTabUiState).isEventBannerRefreshing, false) }
        result.onSuccess { emitter.emit(it) }
    }
}
