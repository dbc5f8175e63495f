/*
 * Passes a StateFlowCollector for the same fragment to collectWhenStarted on the fragment's view
 * lifecycle owner, which starts the tab state collection through that owner.
 */
package app.home

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleCollector(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = this.fragment.getViewLifecycleOwner()
        viewLifecycleOwner.collectWhenStarted(StateFlowCollector(this.fragment)
        )
    }
}
