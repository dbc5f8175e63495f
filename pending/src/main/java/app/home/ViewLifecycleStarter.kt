/*
 * Passes a HomePopularPostsCollector for the same fragment to collectWhenStarted on the fragment's
 * view lifecycle owner, which starts the popular posts collection through that owner.
 */
package app.home

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleStarter(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = this.fragment.getViewLifecycleOwner()
        viewLifecycleOwner.collectWhenStarted(HomePopularPostsCollector(this.fragment)
        )
    }
}
