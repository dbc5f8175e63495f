/*
 * Inside a block on the fragment's view lifecycle owner, collects the view model's action flow and
 * hands each value to a CommunityFragmentObserver built with 5.
 */
package app.community

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.community.CommunityFragment

suspend fun ThirdStateStarter(fragment: CommunityFragment) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.R0 {
        val flow = fragment.viewModel.actionFlow

        flow.collect(CommunityFragmentObserver(fragment, 5))
    }
}
