package app.home

import kotlin.jvm.internal.k_2

/**
 * Starts loadProfileState, not a posts collector, under the view's lifecycle owner.
 */
internal suspend fun HomePopularPostsFragment.launchProfileStateLoader() {
    k_2.R0(getViewLifecycleOwner()) {
        loadProfileState(this@launchProfileStateLoader)
    }
}
