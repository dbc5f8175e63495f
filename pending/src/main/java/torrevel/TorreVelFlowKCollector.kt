/*
 * Collects the view model's posts flow into a TorreVelHeaderCollector built from the fragment and
 * the given scope, in that order.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelFragment
import app.payment.ui.d0_2

internal class TorreVelFlowKCollector(
  private val fragment: TorreVelFragment,
  private val scope: d0_2,
) {

  suspend fun run() {
    val model = fragment.homeViewModel
    val collector = TorreVelHeaderCollector(fragment, scope)
    model.posts.collect(collector)
  }
}
