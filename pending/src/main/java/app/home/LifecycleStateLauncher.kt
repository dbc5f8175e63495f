package app.home

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope

class LifecycleStateLauncher(private val fragment: HomePopularPostsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Uses the view's lifecycle owner rather than the fragment's own lifecycle.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        k_2.R0(viewLifecycleOwner, PopularPostsCollector(fragment))
    }
}
