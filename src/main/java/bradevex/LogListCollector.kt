/*
 * Collects the fragment view model's dateSelection flow into a MultiFlowCollector built with 19,
 * the fragment and the binding.
 */
package bradevex

import app.binding.SolroroBinding
import collectors.MultiFlowCollector
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class LogListCollector(private val fragment: SolroroFragment, private val binding: SolroroBinding) {
    suspend fun collect() {
        fragment.viewModel.dateSelection.collect(
            MultiFlowCollector(19, fragment, binding)
        )
    }
}
