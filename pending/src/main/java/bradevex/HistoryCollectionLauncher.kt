package bradevex

import kr.landebex.solroro.databinding.SolroroFragmentBinding
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class HistoryCollectionLauncher(private val fragment: SolroroFragment, private val binding: SolroroFragmentBinding) {
    suspend fun launch() {
        // Scoped to the view lifecycle owner rather than the fragment's own lifecycle.
        fragment.viewLifecycleOwner.collectWhenStarted {
            LogListCollector(fragment, binding).collect()
        }
    }
}
