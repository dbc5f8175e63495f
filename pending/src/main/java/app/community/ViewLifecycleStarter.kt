/*
 * Inside a block on the fragment's view lifecycle owner, collects the view model's tab flow and
 * hands each value to a CommunityFragmentObserver built with 3.
 */
package app.community

import kotlin.jvm.internal.R0
import kr.landebex.solroro.feature.community.CommunityFragment

suspend fun ViewLifecycleStarter(fragment: CommunityFragment) {
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.R0 {
        val channel = fragment.viewModel.tabFlow

        channel.collect(CommunityFragmentObserver(fragment, 3))
    }
}
