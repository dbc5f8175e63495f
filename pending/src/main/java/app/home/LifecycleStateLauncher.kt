/*
 * A coroutine body that, on the fragment's view lifecycle owner, runs a PopularPostsCollector
 * through collectWhenStarted; the scope argument is not used.
 */
package app.home

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope

class LifecycleStateLauncher(private val fragment: HomePopularPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.collectWhenStarted(PopularPostsCollector(fragment))
    }
}
