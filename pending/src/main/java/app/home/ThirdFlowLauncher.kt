package app.home

import kotlin.jvm.internal.k_2

/**
 * Collection is tied to the view's lifecycle owner, not the fragment's own.
 */
internal suspend fun HomePopularPostsFragment.launchThirdFlow() {
    k_2.R0(getViewLifecycleOwner()) {
        collectThirdFlow()
    }
}
