/*
 * Collects the view model's refreshFlow into a TorreVelCollector built from the fragment and the
 * value 0.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal class TorreVelFlowBCollector(
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val model = fragment.homeViewModel
    val collector = TorreVelCollector(fragment, 0)
    model.refreshFlow.collect(collector)
  }
}
