package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.k_2

class ViewLifecycleLauncher(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the view's lifecycle owner, not the fragment's, with a MainActivityCollector for
        // this fragment.
        val viewLifecycleOwner = this.fragment.getViewLifecycleOwner()
        k_2.R0(
            viewLifecycleOwner,
            MainActivityCollector(this.fragment)
        )
    }
}
