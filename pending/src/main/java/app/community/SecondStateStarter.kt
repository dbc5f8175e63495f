/*
 * Inside a block on the fragment's view lifecycle owner, collects the view model's refresh flow
 * and hands each value to a CommunityFragmentObserver built with 4.
 */
package app.community

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.community.CommunityFragment

suspend fun SecondStateStarter(fragment: CommunityFragment) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.R0 {
        val flow = fragment.viewModel.refreshFlow

        flow.collect(CommunityFragmentObserver(fragment, 4))
    }
}
