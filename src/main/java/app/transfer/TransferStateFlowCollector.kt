package app.transfer

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment

class TransferStateFlowCollector(private val fragment: TransferFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while balanceState emits; each value goes to the fragment's balance line.
        fragment.viewModel.balanceState.collect { fragment.showBalance(it) }
    }
}
