package galnenor.detail.actions

import app.util.collectWhenStarted
import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import model.UiState

// Coleta o estado do galnenor vinculada ao ciclo de vida da view
internal suspend fun OfficialGalnenorDetailFragment.collectGalnenorLifecycle(
    collector: FlowCollector<UiState>,
) {
    // Bound to viewLifecycleOwner rather than the fragment, since the view can be destroyed and
    // recreated while the fragment lives.
    viewLifecycleOwner.collectWhenStarted {
        collectGalnenorState(collector)
    }
}
