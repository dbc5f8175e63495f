/*
 * Collects the view model's leaveFlow into a TorreVelCollector built from the fragment and the
 * value 1.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal class TorreVelFlowDCollector(
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val model = fragment.homeViewModel
    val collector = TorreVelCollector(fragment, 1)
    model.leaveFlow.collect(collector)
  }
}
