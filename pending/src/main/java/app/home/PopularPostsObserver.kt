package app.home

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope

class PopularPostsObserver(private val fragment: HomePopularPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Same shape as LifecycleStateLauncher, but it passes PopularPostsLauncher2 instead.
        k_2.R0(viewLifecycleOwner, PopularPostsLauncher2(fragment))
    }
}
