/*
 * Collects the view model's selected flow into a TorreVelHeaderCollector built from the given
 * scope and the fragment, in that order.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelFragment
import app.payment.ui.d0_2

internal class TorreVelFlowHCollector(
  private val scope: d0_2,
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val model = fragment.homeViewModel
    val collector = TorreVelHeaderCollector(scope, fragment)
    model.selected.collect(collector)
  }
}
