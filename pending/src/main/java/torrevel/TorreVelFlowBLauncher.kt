/*
 * Runs the refreshFlow collector inside the block given to k_2.R0 with the fragment's
 * viewLifecycleOwner.
 */
package torrevel

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.TorreVelFragment

internal class TorreVelFlowBLauncher(
  private val fragment: TorreVelFragment,
) {

  suspend fun run() {
    val owner = fragment.viewLifecycleOwner
    k_2.R0(owner) {
      var f = TorreVelFlowBCollector(fragment)
      f.run()
    }
  }
}
