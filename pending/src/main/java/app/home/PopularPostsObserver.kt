/*
 * A coroutine body that passes a PopularPostsLauncher2 to collectWhenStarted on the fragment's
 * view lifecycle owner, so openSignals collection runs under that helper.
 */
package app.home

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope

class PopularPostsObserver(private val fragment: HomePopularPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.collectWhenStarted(PopularPostsLauncher2(fragment))
    }
}
