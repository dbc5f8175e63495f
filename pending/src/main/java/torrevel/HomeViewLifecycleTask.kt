/*
 * Collects the home view model's checked flow into a TorreVelCollector with code 3, inside a block
 * passed to k_2.R0 with the fragment's view lifecycle owner.
 */
package torrevel

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.TorreVelFragment

class HomeViewLifecycleTask(private val fragment: TorreVelFragment) {
    suspend fun run() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        k_2.R0(viewLifecycleOwner) {
            val getHomeViewModel = fragment.getHomeViewModel()
            getHomeViewModel.checked.collect(TorreVelCollector(fragment, 3))
        }
    }
}
