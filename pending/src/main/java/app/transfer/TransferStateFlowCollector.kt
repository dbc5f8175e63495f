package app.transfer

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment
import bradevex.EventCollector

class TransferStateFlowCollector(private val fragment: TransferFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while balanceState emits; each value goes to EventCollector kind 1.
        fragment.viewModel.balanceState.collect(EventCollector(fragment, 1))
    }
}
