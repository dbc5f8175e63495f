/*
 * Runs the posts-flow collector inside the k_2.R0 block for the fragment's viewLifecycleOwner,
 * passing the block's own receiver as scope.
 */
package torrevel

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal class TorreVelFlowKLauncher(
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val owner = fragment.viewLifecycleOwner
    k_2.R0(owner) {
      var f = TorreVelFlowKCollector(fragment, this)
      f.run()
    }
  }
}
