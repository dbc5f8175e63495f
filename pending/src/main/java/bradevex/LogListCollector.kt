package bradevex

import kr.landebex.solroro.databinding.SolroroFragmentBinding
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class LogListCollector(private val fragment: SolroroFragment, private val binding: SolroroFragmentBinding) {
    suspend fun collect() {
        // Suspends for as long as dateSelection keeps emitting; each value goes to
        // MultiFlowCollector.
        fragment.viewModel.dateSelection.collect(
            MultiFlowCollector(
                fragment = fragment,
                binding = binding
            )
        )
    }
}
