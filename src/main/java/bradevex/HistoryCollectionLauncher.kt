/*
 * Runs LogListCollector for the fragment and binding through collectWhenStarted on the view
 * lifecycle owner. This ties collection to the fragment's view rather than to the fragment itself.
 */
package bradevex

import app.binding.SolroroBinding
import app.util.collectWhenStarted
import kr.landebex.solroro.feature.bradevex.SolroroFragment

class HistoryCollectionLauncher(private val fragment: SolroroFragment, private val binding: SolroroBinding) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.collectWhenStarted {
            LogListCollector(fragment, binding).collect()
        }
    }
}
