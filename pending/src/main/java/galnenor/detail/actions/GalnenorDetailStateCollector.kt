package galnenor.detail.actions

import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import model.UiState

// Encaminha cada estado da tela ao coletor recebido
internal suspend fun OfficialGalnenorDetailFragment.collectGalnenorState(collector: FlowCollector<UiState>) {
    // Suspends for as long as the flow emits, handing each state to collector in order.
    viewModel.state.collect(collector)
}
