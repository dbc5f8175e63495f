/*
 * Reads the fragment's view lifecycle owner, so it needs a created view, and passes it to k_2.R0
 * with a block running TransferStateFlowCollector.
 */
package app.transfer

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment

class TransferLifecycleCollector(private val fragment: TransferFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        k_2.R0(viewLifecycleOwner) {
            TransferStateFlowCollector(fragment).invoke(this)
        }
    }
}
