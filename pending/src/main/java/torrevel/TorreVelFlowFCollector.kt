/*
 * Collects the view model's joinFlow into a TorreVelCollector built from the fragment and the
 * value 2.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal class TorreVelFlowFCollector(
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val model = fragment.homeViewModel
    val collector = TorreVelCollector(fragment, 2)
    model.joinFlow.collect(collector)
  }
}
