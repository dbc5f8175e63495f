/*
 * Passes a MainActivityCollector for the same fragment to collectWhenStarted on the fragment's
 * view lifecycle owner, which starts the activity event collection through that owner.
 */
package app.home

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleLauncher(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = this.fragment.getViewLifecycleOwner()
        viewLifecycleOwner.collectWhenStarted(MainActivityCollector(this.fragment)
        )
    }
}
