/*
 * Collects the close-community view model's submitting flow for the fragment, handing the block to
 * k_2.R0 together with the fragment's view lifecycle owner. Each value goes to a
 * DelegatingCollector bound to the fragment.
 */
package app.community.close

import app.compose.DelegatingCollector
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment

class CloseCommunityLifecycleLauncher(private val fragment: CloseCommunityFragment) {

    suspend fun start() {
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        k_2.R0(viewLifecycleOwner) {
            // The cast assumes the fragment's view model is a CloseCommunityViewModel; any other
            // type throws ClassCastException.
            val viewModel = fragment.viewModel as CloseCommunityViewModel
            viewModel.submitting.collect(
                DelegatingCollector(fragment, 17)
            )
        }
    }
}
