/*
 * Passes TabStateCollector's collection to collectWhenStarted on the fragment's view lifecycle
 * owner, which ties it to the fragment's view.
 */
package bradevex

import kr.landebex.solroro.feature.bradevex.SolroroFragment

class TabCollectionLauncher(private val fragment: SolroroFragment) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.collectWhenStarted {
            TabStateCollector(fragment).collect()
        }
    }
}
