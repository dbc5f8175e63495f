/*
 * Suspends while the fragment's view lifecycle owner runs collectWhenStarted, which collects the
 * view model's counterStateFlow through a DelegatingCollector bound to the fragment.
 */
package app.version

import app.compose.DelegatingCollector
import app.util.collectWhenStarted
import kr.landebex.solroro.feature.mypage.version.VersionFragment

class VersionLifecycleLauncher(
    private val versionFragment: VersionFragment
){
    suspend fun launch() {
        versionFragment.viewLifecycleOwner.collectWhenStarted {
            val deliveryViewModel = versionFragment.viewModel
            deliveryViewModel.counterStateFlow.collect(
                DelegatingCollector(versionFragment, 28)
            )
        }
    }
}
